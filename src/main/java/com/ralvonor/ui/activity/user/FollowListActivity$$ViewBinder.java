/*
 * Fills FollowListActivity's three view fields from the inflated layout and sends clicks on the
 * back row to its no-argument onClick. unbind clears the same fields. Because findRequiredView is
 * used, a layout missing any of these ids fails when bind runs instead of leaving a null field.
 */
package com.ralvonor.ui.activity.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class FollowListActivity$$ViewBinder<T extends FollowListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method so that a lookup failure says
    // which binding needed the view.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The target's onClick takes no View, so the clicked view p0 is dropped here.
        target.onClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.vp_follow_list, "field 'vpFollowList'");
    target.vpFollowList = finder.castView(view, R.id.vp_follow_list, "field 'vpFollowList'");
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is reset to null, so the activity keeps no views after unbinding.
    target.llBack = null;
    target.vpFollowList = null;
    target.llFather = null;
  }
}
