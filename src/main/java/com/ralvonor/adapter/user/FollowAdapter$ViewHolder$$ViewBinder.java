/*
 * Wires the five widgets of a follow-list row into the matching fields of
 * FollowAdapter.ViewHolder, and clears them again. bind looks up each id under the source view. If
 * an id is absent it fails rather than leaving a field null. It then casts the view to the field's
 * declared type and stores it. unbind nulls the same five fields, so the holder no longer refers
 * to the row's views.
 */
package com.ralvonor.adapter.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralvonor.R;

public class FollowAdapter$ViewHolder$$ViewBinder<T extends FollowAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast carries a field description, which the finder uses to name the field in
    // its error for a missing view or a wrong type.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_follow, "field 'llFollow'");
    target.llFollow = finder.castView(view, R.id.ll_follow, "field 'llFollow'");
    view = finder.findRequiredView(source, R.id.cb_follow, "field 'cbFollow'");
    target.cbFollow = finder.castView(view, R.id.cb_follow, "field 'cbFollow'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
  }

  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.llFollow = null;
    target.cbFollow = null;
    target.tvInfo = null;
  }
}
