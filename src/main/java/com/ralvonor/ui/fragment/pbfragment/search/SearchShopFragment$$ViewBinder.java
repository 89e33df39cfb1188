/*
 * Binds the five views of the shop search layout into SearchShopFragment's fields. Clicks on the
 * no-connection block, the empty-data block and the city label all go to its single onClick, which
 * tells them apart by view id. unbind nulls each field so the fragment keeps no view after its
 * view is gone.
 */
package com.ralvonor.ui.fragment.pbfragment.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class SearchShopFragment$$ViewBinder<T extends SearchShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading block and the results list only get bound and have no click listener.
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_search_results, "field 'rvSearchResults'");
    // castView casts the view to the field's type, here the XRecyclerView that holds the results.
    target.rvSearchResults = finder.castView(view, R.id.rv_search_results, "field 'rvSearchResults'");
  }

  @Override public void unbind(T target) {
    target.llNoconnect = null;
    target.llNullData = null;
    target.llLoading = null;
    target.tvCity = null;
    target.rvSearchResults = null;
  }
}
