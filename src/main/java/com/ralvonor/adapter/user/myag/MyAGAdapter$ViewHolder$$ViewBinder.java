/*
 * Copies the six row views of a MyAGAdapter holder out of an inflated layout onto the holder's
 * fields, and clears them again. bind runs each lookup in turn, and unbind sets all six fields
 * back to null.
 */
package com.ralvonor.adapter.user.myag;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class MyAGAdapter$ViewHolder$$ViewBinder<T extends MyAGAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every id here must exist in the row layout. castView then fails if the view isn't of the
    // field's type.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");

    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");

    view = finder.findRequiredView(source, R.id.tv_myag_two, "field 'tvMyagTwo'");
    target.tvMyagTwo = finder.castView(view, R.id.tv_myag_two, "field 'tvMyagTwo'");

    view = finder.findRequiredView(source, R.id.tv_myag_three, "field 'tvMyagThree'");
    target.tvMyagThree = finder.castView(view, R.id.tv_myag_three, "field 'tvMyagThree'");

    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");

    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;

    target.tvName = null;

    target.tvMyagTwo = null;

    target.tvMyagThree = null;

    target.llEdit = null;

    target.llDelete = null;
  }
}
