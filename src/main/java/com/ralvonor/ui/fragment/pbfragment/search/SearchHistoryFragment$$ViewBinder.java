/*
 * Binds the search history layout's views into a SearchHistoryFragment's package-visible fields
 * and sends clean-button clicks to its onClick. unbind clears those fields again.
 */
package com.ralvonor.ui.fragment.pbfragment.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class SearchHistoryFragment$$ViewBinder<T extends SearchHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the inflated
    // layout, so each bound view must exist in it.
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view = finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_history, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.btn_clean, "field 'btnClean' and method 'onClick'");
    target.btnClean = finder.castView(view, R.id.btn_clean, "field 'btnClean'");
    // Debounced, so quick repeated taps are not all passed on to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
  }

  @Override public void unbind(T target) {
    // ButterKnife.unbind in onDestroyView reaches this, so the fragment stops holding the
    // destroyed views.
    target.llNullData = null;
    target.rvHistory = null;
    target.btnClean = null;
    target.llHistory = null;
  }
}
