/*
 * Binds the shop screen's views to the activity's fields and sends their clicks to one handler,
 * using ButterKnife's finder. bind looks up each of seventeen views by id in source, casts it to
 * the field's type and stores it on target. Eight of those views also get a click listener that
 * forwards to target.onClick, which switches on the view id. unbind sets every field set in bind
 * back to null, so it belongs after bind, once the views are no longer needed.
 */
package com.ralvonor.ui.activity.user.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class MyShopActivity$$ViewBinder<T extends com.ralvonor.ui.activity.user.shop.MyShopActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is not in source, so the layout must already be inflated; the
   * description string names the field, and the method where one is bound, for that failure's
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local is reused for each lookup, because the field assignment and the listener both need
    // the same view.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // A debouncing listener drops a click that arrives right after another, so a quick double tap
    // does not run onClick twice and open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status panels and display fields below get no listener; the activity only changes their
    // visibility or text.
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_ms_num, "field 'tvMsNum'");
    target.tvMsNum = finder.castView(view, R.id.tv_ms_num, "field 'tvMsNum'");
    view = finder.findRequiredView(source, R.id.ms_today, "field 'msToday'");
    target.msToday = finder.castView(view, R.id.ms_today, "field 'msToday'");
    // viewLine is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    // From here on, every bound view except viewLine forwards its clicks, matching the ids in the
    // activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.btn_sale, "field 'btnSale' and method 'onClick'");
    target.btnSale = finder.castView(view, R.id.btn_sale, "field 'btnSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ms_goods, "field 'tvMsGoods' and method 'onClick'");
    target.tvMsGoods = finder.castView(view, R.id.tv_ms_goods, "field 'tvMsGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ms_advise, "field 'tvMsAdvise' and method 'onClick'");
    target.tvMsAdvise = finder.castView(view, R.id.tv_ms_advise, "field 'tvMsAdvise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ms_seller, "field 'tvMsSeller' and method 'onClick'");
    target.tvMsSeller = finder.castView(view, R.id.tv_ms_seller, "field 'tvMsSeller'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zxing, "field 'tvZxing' and method 'onClick'");
    target.tvZxing = finder.castView(view, R.id.tv_zxing, "field 'tvZxing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shop_father, "field 'rlShopFather' and method 'onClick'");
    target.rlShopFather = finder.castView(view, R.id.rl_shop_father, "field 'rlShopFather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same seventeen fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.llSetting = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.ivLogo = null;
    target.tvShop = null;
    target.tvInfo = null;
    target.tvCity = null;
    target.tvMsNum = null;
    target.msToday = null;
    target.viewLine = null;
    target.btnSale = null;
    target.tvMsGoods = null;
    target.tvMsAdvise = null;
    target.tvMsSeller = null;
    target.tvZxing = null;
    target.rlShopFather = null;
  }
}
