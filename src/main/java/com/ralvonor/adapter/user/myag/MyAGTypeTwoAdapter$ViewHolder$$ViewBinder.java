/*
 * Binds and clears the single check box of a MyAGTypeTwoAdapter row: bind looks up rb_type in the
 * inflated view and stores it, and unbind sets it to null.
 */
package com.ralvonor.adapter.user.myag;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class MyAGTypeTwoAdapter$ViewHolder$$ViewBinder<T extends MyAGTypeTwoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_type, "field 'rbType'");
    target.rbType = finder.castView(view, R.id.rb_type, "field 'rbType'");
  }

  @Override public void unbind(T target) {
    target.rbType = null;
  }
}
