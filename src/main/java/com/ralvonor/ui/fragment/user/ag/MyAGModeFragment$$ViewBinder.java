/*
 * Connects MyAGModeFragment's five views to its fields and click handler under ButterKnife's
 * ViewBinder contract. bind looks up each view by id in the source, stores it in the matching
 * package-private field, and attaches a listener that sends clicks to target.onClick. unbind nulls
 * the same five fields. ButterKnife.bind in onCreateView runs bind, and ButterKnife.unbind in
 * onDestroyView runs unbind, so the fields hold views only between those two calls.
 */
package com.ralvonor.ui.fragment.user.ag;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class MyAGModeFragment$$ViewBinder<T extends MyAGModeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this field and method if the id is absent from
    // the layout, so all five ids must exist in fragment_my_agmode.
    view = finder.findRequiredView(source, R.id.rb_one, "field 'rbOne' and method 'onClick'");
    // castView checks the found view against the field's type, so a layout view of another type
    // fails here rather than later inside onClick.
    target.rbOne = finder.castView(view, R.id.rb_one, "field 'rbOne'");
    // The debouncing listener drops repeat clicks that come in quick succession, so one tap runs
    // onClick once; all five listeners call the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_two, "field 'rbTwo' and method 'onClick'");
    target.rbTwo = finder.castView(view, R.id.rb_two, "field 'rbTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_three, "field 'rbThree' and method 'onClick'");
    target.rbThree = finder.castView(view, R.id.rb_three, "field 'rbThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather' and method 'onClick'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops every reference set in bind so the fragment keeps no hold on the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.btnReset = null;
    target.llFather = null;
  }
}
