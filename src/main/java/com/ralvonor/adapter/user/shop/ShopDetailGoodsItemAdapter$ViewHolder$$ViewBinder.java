/*
 * Connects the shop-detail goods row holder to its layout: bind looks up seven views by id in the
 * given source and stores each on the holder, cast to its field type, and unbind clears them.
 */
package com.ralvonor.adapter.user.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;

public class ShopDetailGoodsItemAdapter$ViewHolder$$ViewBinder<T extends ShopDetailGoodsItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * A missing id makes findRequiredView fail and a mismatched view type makes castView fail,
	 * each naming the quoted field, so the layout must provide all seven views.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_home_gv, "field 'ivHomeGv'");
		target.ivHomeGv = finder.castView(view, R.id.iv_home_gv, "field 'ivHomeGv'");
		view = finder.findRequiredView(source, R.id.tv_home_gv_name, "field 'tvHomeGvName'");
		target.tvHomeGvName = finder.castView(view, R.id.tv_home_gv_name, "field 'tvHomeGvName'");
		view = finder.findRequiredView(source, R.id.tv_home_gv_city, "field 'tvHomeGvCity'");
		target.tvHomeGvCity = finder.castView(view, R.id.tv_home_gv_city, "field 'tvHomeGvCity'");
		view = finder.findRequiredView(source, R.id.tv_home_gv_time, "field 'tvHomeGvTime'");
		target.tvHomeGvTime = finder.castView(view, R.id.tv_home_gv_time, "field 'tvHomeGvTime'");
		view = finder.findRequiredView(source, R.id.tv_home_gv_type, "field 'tvHomeGvType'");
		target.tvHomeGvType = finder.castView(view, R.id.tv_home_gv_type, "field 'tvHomeGvType'");
		view = finder.findRequiredView(source, R.id.tv_home_gv_price, "field 'tvHomeGvPrice'");
		target.tvHomeGvPrice = finder.castView(view, R.id.tv_home_gv_price, "field 'tvHomeGvPrice'");
		view = finder.findRequiredView(source, R.id.tv_home_gv_shop, "field 'tvHomeGvShop'");
		target.tvHomeGvShop = finder.castView(view, R.id.tv_home_gv_shop, "field 'tvHomeGvShop'");
	}

	/**
	 * Clears every reference that bind set, so the holder stops keeping those views reachable.
	 */
	@Override public void unbind(T target) {
		target.ivHomeGv = null;
		target.tvHomeGvName = null;
		target.tvHomeGvCity = null;
		target.tvHomeGvTime = null;
		target.tvHomeGvType = null;
		target.tvHomeGvPrice = null;
		target.tvHomeGvShop = null;
	}
}
