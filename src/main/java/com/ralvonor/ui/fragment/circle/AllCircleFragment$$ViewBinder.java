/*
 * Connects the views of the all-circle layout to an AllCircleFragment and later clears them. bind
 * finds each required view by id, casts it into its field, and routes clicks on the no-connection
 * and empty-data panels to the fragment's onClick. unbind nulls the same four fields, and the
 * fragment's null checks on its views depend on that.
 */
package com.ralvonor.ui.fragment.circle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class AllCircleFragment$$ViewBinder<T extends AllCircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrv_all_circle, "field 'xrvAllCircle'");
    target.xrvAllCircle = finder.castView(view, R.id.xrv_all_circle, "field 'xrvAllCircle'");
    // This description names both the field and onClick because the view is stored and also gets a
    // click listener; findRequiredView fails with this text if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    // DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so a quick double tap starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are the fields bind filled in.
    target.xrvAllCircle = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.llNullData = null;
  }
}
