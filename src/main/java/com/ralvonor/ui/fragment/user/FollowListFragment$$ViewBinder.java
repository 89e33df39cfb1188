/*
 * Binds the six view fields of a FollowListFragment to views looked up by id in the inflated
 * layout, and clears them again on unbind. bind finds each id as a required view and casts it to
 * the field's type. For the no-connection panel and the empty-data panel it also installs a click
 * listener that forwards to the fragment's onClick. unbind nulls the same six fields, so fragment
 * code that can run after it must check them for null.
 */
package com.ralvonor.ui.fragment.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class FollowListFragment$$ViewBinder<T extends com.ralvonor.ui.fragment.user.FollowListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.xrv_follow, "field 'xrvFollow'");
    target.xrvFollow = finder.castView(view, R.id.xrv_follow, "field 'xrvFollow'");
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is passed on, so onClick tells the two panels apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_null_data, "field 'tvNullData'");
    target.tvNullData = finder.castView(view, R.id.tv_null_data, "field 'tvNullData'");
  }

  @Override public void unbind(T target) {
    // After this, callbacks that reach the fragment late see null fields.
    target.xrvFollow = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.llNullData = null;
    target.etSearch = null;
    target.tvNullData = null;
  }
}
