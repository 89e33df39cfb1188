/*
 * Looks up the nested list and its surrounding layout in a row's view by resource id, casts them
 * and stores them on a ThreeViewHolder; unbind drops both references by setting them to null.
 */
package com.ralvonor.adapter.pbadapter.userdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class UserDetailAdapter$ThreeViewHolder$$ViewBinder<T extends UserDetailAdapter.ThreeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_item, "field 'rvItem'");
    target.rvItem = finder.castView(view, R.id.rv_item, "field 'rvItem'");
    view = finder.findRequiredView(source, R.id.rl_near_ag, "field 'rlNearAg'");
    target.rlNearAg = finder.castView(view, R.id.rl_near_ag, "field 'rlNearAg'");
  }

  @Override public void unbind(T target) {
    target.rvItem = null;
    target.rlNearAg = null;
  }
}
