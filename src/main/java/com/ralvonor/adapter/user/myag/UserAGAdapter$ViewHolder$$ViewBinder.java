/*
 * Copies the two text views and the edit and delete containers of a UserAGAdapter row onto the
 * holder, and nulls all four in unbind.
 */
package com.ralvonor.adapter.user.myag;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class UserAGAdapter$ViewHolder$$ViewBinder<T extends UserAGAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_myag_name, "field 'tvMyagName'");
    target.tvMyagName = finder.castView(view, R.id.tv_myag_name, "field 'tvMyagName'");

    view = finder.findRequiredView(source, R.id.tv_myag_time, "field 'tvMyagTime'");
    target.tvMyagTime = finder.castView(view, R.id.tv_myag_time, "field 'tvMyagTime'");

    // ll_edit and ll_delete must be bound here, because the holder constructor attaches click
    // listeners to them right after ButterKnife.bind returns.
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");

    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
  }

  @Override public void unbind(T target) {
    target.tvMyagName = null;

    target.tvMyagTime = null;

    target.llEdit = null;

    target.llDelete = null;
  }
}
