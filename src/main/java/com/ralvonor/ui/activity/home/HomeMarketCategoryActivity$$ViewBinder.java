/*
 * Connects HomeMarketCategoryActivity to its layout: bind fills six view fields by id and sends
 * clicks on the back container and the reset button to the activity's onClick. unbind nulls the
 * same six fields. Every lookup is required, so bind fails if any id is missing or its view has a
 * different type.
 */
package com.ralvonor.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class HomeMarketCategoryActivity$$ViewBinder<T extends com.ralvonor.ui.activity.home.HomeMarketCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The title, the category grid and the status layouts get fields only; taps on grid items go
    // through the adapter listener the activity sets, not through this class.
    view = (View) finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = (TextView) finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = (View) finder.findRequiredView(source, R.id.rv_category, "field 'rvCategory'");
    target.rvCategory = (RecyclerView) finder.castView(view, R.id.rv_category, "field 'rvCategory'");
    view = (View) finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = (Button) finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    // Debounced like the back container, so rapid repeat taps on reset are dropped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect'");
    target.llNoconnect = (LinearLayout) finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'llLoading'");
  }

  /**
   * Leaves the click listeners on the views; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.rvCategory = null;
    target.btnReset = null;
    target.llNoconnect = null;
    target.llLoading = null;
  }
}
