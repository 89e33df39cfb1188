/*
 * Binds MySaleFinishActivity's views for ButterKnife. bind finds each required view in source by
 * resource ID and casts it into the matching target field. The back row and the three navigation
 * rows also get a debouncing click listener that forwards to target.onClick, where the view ID
 * picks the action. unbind clears the same six fields so the activity stops holding its views.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class MySaleFinishActivity$$ViewBinder<T extends MySaleFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method so that a lookup failure reports what
    // the layout is missing.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops a second tap that arrives right behind the first, so a
        // double tap cannot start two activities.
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title and countdown text views are only stored; they get no listener.
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_sale, "field 'rlSale' and method 'onClick'");
    target.rlSale = finder.castView(view, R.id.rl_sale, "field 'rlSale'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_open_shop, "field 'rlOpenShop' and method 'onClick'");
    target.rlOpenShop = finder.castView(view, R.id.rl_open_shop, "field 'rlOpenShop'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_goods_manage, "field 'rlGoodsManage' and method 'onClick'");
    target.rlGoodsManage = finder.castView(view, R.id.rl_goods_manage, "field 'rlGoodsManage'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay on the views.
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
