/*
 * Binds the select-city screen's four header views from the layout into the activity's fields. It
 * routes clicks on the back layout and the no-connection layout to the activity's onClick through
 * a debouncing listener. unbind clears the same four fields so the views are no longer referenced.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message when the id is absent from the
    // layout, so the layout must contain ll_back.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener passes a click on to doClick and ignores further clicks until that
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Loading and title views are bound as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
  }

  /**
   * Nulls exactly the four fields set in bind; add any new bound field to both methods.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.tvPublicTitle = null;
  }
}
