/*
 * Fills the nine view fields of a TwoViewHolder from a shop card row and releases them later. bind
 * looks up each view by resource id as a required view, casts it to the field's declared type and
 * assigns it; unbind nulls the same nine fields, so the holder stops referencing the row's views.
 */
package com.ralvonor.adapter.pbadapter.userdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class UserDetailAdapter$TwoViewHolder$$ViewBinder<T extends UserDetailAdapter.TwoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_ms_num, "field 'tvMsNum'");
    target.tvMsNum = finder.castView(view, R.id.tv_ms_num, "field 'tvMsNum'");
    view = finder.findRequiredView(source, R.id.ms_today, "field 'msToday'");
    target.msToday = finder.castView(view, R.id.ms_today, "field 'msToday'");
    // The divider field is declared as a plain View, so the found view is assigned directly
    // without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_all_goods, "field 'tvAllGoods'");
    target.tvAllGoods = finder.castView(view, R.id.tv_all_goods, "field 'tvAllGoods'");
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'");
    // rl_shop has to be bound before the holder's constructor returns from binding, because it
    // attaches its click handler to this field right after.
    view = finder.findRequiredView(source, R.id.rl_shop, "field 'rlShop'");
    target.rlShop = finder.castView(view, R.id.rl_shop, "field 'rlShop'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvMsNum = null;
    target.msToday = null;
    target.viewLine = null;
    target.tvAllGoods = null;
    target.tvFans = null;
    target.rlShop = null;
  }
}
