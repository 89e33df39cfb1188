/*
 * Binds CircleFragment's three views from its inflated layout and sends taps on the title area to
 * its onClick, while unbind clears the same three fields. Each lookup is required, so bind must
 * run after the layout exists and fails at any id the layout lacks.
 */
package com.ralvonor.ui.fragment.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class CircleFragment$$ViewBinder<T extends CircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_circle_title_iv, "field 'llCircleTitleIv' and method 'onClick'");
    target.llCircleTitleIv = finder.castView(view, R.id.ll_circle_title_iv, "field 'llCircleTitleIv'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tab_circle, "field 'tabCircle'");
    target.tabCircle = finder.castView(view, R.id.tab_circle, "field 'tabCircle'");
    view = finder.findRequiredView(source, R.id.vp_circle, "field 'vpCircle'");
    target.vpCircle = finder.castView(view, R.id.vp_circle, "field 'vpCircle'");
  }

  @Override public void unbind(T target) {
    target.llCircleTitleIv = null;
    target.tabCircle = null;
    target.vpCircle = null;
  }
}
