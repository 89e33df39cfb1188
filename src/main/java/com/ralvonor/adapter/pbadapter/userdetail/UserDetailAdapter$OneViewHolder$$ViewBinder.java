/*
 * Copies four views out of a header row into the matching OneViewHolder fields and clears them
 * again. bind finds each view by its resource id in source as a required view, which the finder
 * rejects if it is absent, then casts it to the field's type; unbind sets all four fields back to
 * null.
 */
package com.ralvonor.adapter.pbadapter.userdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class UserDetailAdapter$OneViewHolder$$ViewBinder<T extends UserDetailAdapter.OneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_myag_bg, "field 'ivMyagBg'");
    target.ivMyagBg = finder.castView(view, R.id.iv_myag_bg, "field 'ivMyagBg'");
    view = finder.findRequiredView(source, R.id.iv_myag_head, "field 'ivMyagHead'");
    target.ivMyagHead = finder.castView(view, R.id.iv_myag_head, "field 'ivMyagHead'");
    view = finder.findRequiredView(source, R.id.tv_ud_name, "field 'tvUdName'");
    target.tvUdName = finder.castView(view, R.id.tv_ud_name, "field 'tvUdName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
  }

  @Override public void unbind(T target) {
    target.ivMyagBg = null;
    target.ivMyagHead = null;
    target.tvUdName = null;
    target.tvInfo = null;
  }
}
