/*
 * Connects the goods-management row holder to its layout: bind looks up eleven views by id in the
 * given source and stores each on the holder, cast to its field type, and unbind clears those same
 * fields. ButterKnife.bind in the holder's constructor reaches bind, so every field is set before
 * that constructor attaches click listeners to rlEdit, rlDelete and rlTop.
 */
package com.ralvonor.adapter.user.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;

public class GoodsManageAdapter$ViewHolder$$ViewBinder<T extends GoodsManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup is required. If the layout lacks an id, findRequiredView fails with the quoted
	 * field description in its message, and castView does the same when the view's type does not
	 * match the field.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
		target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
		target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
		target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
		view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
		target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
		view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
		target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
		view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
		target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
		view = finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'");
		target.rlEdit = finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
		view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete'");
		target.rlDelete = finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
	}

	/**
	 * Drops every view reference that bind set, so a holder that outlives its layout no longer
	 * keeps those views reachable.
	 */
	@Override public void unbind(T target) {
		target.ivHead = null;
		target.tvTitle = null;
		target.tvCity = null;
		target.tvTime = null;
		target.tvPrice = null;
		target.tvType = null;
		target.tvCount = null;
		target.rlTop = null;
		target.tvTop = null;
		target.rlEdit = null;
		target.rlDelete = null;
	}
}
