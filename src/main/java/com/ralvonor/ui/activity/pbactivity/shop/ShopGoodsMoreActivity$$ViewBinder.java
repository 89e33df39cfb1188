/*
 * Fetches the five shop goods views from the source and stores them on the target's bound fields.
 * ll_back is the only view that gets a click listener, and that listener calls the activity's
 * no-argument onClick. unbind clears the same five fields.
 */
package com.ralvonor.ui.activity.pbactivity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

public class ShopGoodsMoreActivity$$ViewBinder<T extends ShopGoodsMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view p0 is dropped because the target's onClick takes no arguments.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    // No listener is attached to ll_noconnect, so a tap on it triggers nothing through this
    // binder.
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.xrv_shop_goods_more, "field 'xrvShopGoodsMore'");
    target.xrvShopGoodsMore = finder.castView(view, R.id.xrv_shop_goods_more, "field 'xrvShopGoodsMore'");
  }

  /**
   * Only the references are cleared; the listener on the back view stays attached.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.xrvShopGoodsMore = null;
  }
}
