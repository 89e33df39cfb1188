/*
 * Connects the views of the all-classify layout to an AllClassifyFragment and later clears them.
 * bind finds the two category lists, the no-connection and loading panels, the outer panel and the
 * reset button by id and casts each into its field. Clicks on the no-connection panel, the outer
 * panel and the reset button all go to the fragment's single onClick, which tells them apart by
 * id. unbind nulls all six fields when the fragment's view is destroyed.
 */
package com.ralvonor.ui.fragment.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class AllClassifyFragment$$ViewBinder<T extends AllClassifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_all_classify, "field 'rvAllClassify'");
    target.rvAllClassify = finder.castView(view, R.id.rv_all_classify, "field 'rvAllClassify'");
    view = finder.findRequiredView(source, R.id.rv_all_classify_two, "field 'rvAllClassifyTwo'");
    target.rvAllClassifyTwo = finder.castView(view, R.id.rv_all_classify_two, "field 'rvAllClassifyTwo'");
    // Each description names the field and, where a click listener is attached, onClick;
    // findRequiredView fails with this text if the id is absent.
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    // The debouncing listener ignores a repeat click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    // The outer panel gets a click listener as well as a field, so taps on it reach onClick.
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather' and method 'onClick'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are the six fields set in bind.
    target.rvAllClassify = null;
    target.rvAllClassifyTwo = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.llFather = null;
    target.btnReset = null;
  }
}
