/*
 * Fills the ten view fields of a MatchAGAdapter row holder from its inflated row, and clears them
 * again. bind looks up each id in the source view, casts the match to the field's declared type
 * (image, checkbox, layouts, text) and stores it on the target. unbind nulls the same ten fields.
 * It runs from the ButterKnife.bind call in the holder's constructor, before the adapter binds any
 * data.
 */
package com.ralvonor.adapter.pbadapter.msg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;

public class MatchAGAdapter$ViewHolder$$ViewBinder<T extends com.ralvonor.adapter.pbadapter.msg.MatchAGAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_point, "field 'ivPoint'");
    target.ivPoint = finder.castView(view, R.id.iv_point, "field 'ivPoint'");
    view = finder.findRequiredView(source, R.id.cb_delete, "field 'cbDelete'");
    target.cbDelete = finder.castView(view, R.id.cb_delete, "field 'cbDelete'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
    target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    view = finder.findRequiredView(source, R.id.tv_notice_time, "field 'tvNoticeTime'");
    target.tvNoticeTime = finder.castView(view, R.id.tv_notice_time, "field 'tvNoticeTime'");
    view = finder.findRequiredView(source, R.id.tv_notice_title, "field 'tvNoticeTitle'");
    target.tvNoticeTitle = finder.castView(view, R.id.tv_notice_title, "field 'tvNoticeTitle'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rl_look, "field 'rlLook'");
    target.rlLook = finder.castView(view, R.id.rl_look, "field 'rlLook'");
  }

  @Override
  public void unbind(T target) {
    target.ivPoint = null;
    target.cbDelete = null;
    target.llGoods = null;
    target.tvNoticeTime = null;
    target.tvNoticeTitle = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.rlLook = null;
  }
}
