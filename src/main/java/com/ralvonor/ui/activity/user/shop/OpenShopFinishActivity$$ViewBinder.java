/*
 * Binds the six views of the shop-opened screen into the target's fields by id. Four of them
 * (back, sale, open shop and goods manage) get a click listener that forwards to the target's
 * single onClick(View). unbind nulls the six fields and leaves the listeners in place.
 */
package com.ralvonor.ui.activity.user.shop;

import android.view.View;

import com.ralvonor.R;

public class OpenShopFinishActivity$$ViewBinder<T extends com.ralvonor.ui.activity.user.shop.OpenShopFinishActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, naming the field and method in its message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The four listeners all call one onClick, which branches on the view's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    // tvTime has no listener; only the activity's countdown writes to it.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_sale, "field 'rlSale' and method 'onClick'");
    target.rlSale = finder.castView(view, R.id.rl_sale, "field 'rlSale'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_open_shop, "field 'rlOpenShop' and method 'onClick'");
    target.rlOpenShop = finder.castView(view, R.id.rl_open_shop, "field 'rlOpenShop'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_goods_manage, "field 'rlGoodsManage' and method 'onClick'");
    target.rlGoodsManage = finder.castView(view, R.id.rl_goods_manage, "field 'rlGoodsManage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * After this, a countdown tick that writes to tvTime would hit null, which is why the activity
   * cancels its timer on destroy.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.tvTime = null;
    target.rlSale = null;
    target.rlOpenShop = null;
    target.rlGoodsManage = null;
  }
}
