/*
 * Connects the activity's layout views to its fields and its click handling. bind finds each
 * required view by id in the given source, casts it to the field's type and stores it on the
 * target. For the back area and the confirm text it also installs a click listener that forwards
 * to the target's single onClick handler. unbind clears the same twelve fields, so bind must run
 * before those fields are read.
 */
package com.ralvonor.ui.activity.user.myag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

/**
 * Generic over MyAGTypeActivity and its subclasses, so one binder can fill the fields of any of
 * them.
 */
public class MyAGTypeActivity$$ViewBinder<T extends MyAGTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field
    // and method for that failure message.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener ignores further taps until the current one has been handled, then
    // passes the view to onClick, which tells the back area and the confirm text apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.xrv_agtype, "field 'xrvAgtype'");
    target.xrvAgtype = finder.castView(view, R.id.xrv_agtype, "field 'xrvAgtype'");
    view = finder.findRequiredView(source, R.id.tv_one_title, "field 'tvOneTitle'");
    target.tvOneTitle = finder.castView(view, R.id.tv_one_title, "field 'tvOneTitle'");
    view = finder.findRequiredView(source, R.id.iv_one_ex, "field 'ivOneEx'");
    target.ivOneEx = finder.castView(view, R.id.iv_one_ex, "field 'ivOneEx'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_source_one, "field 'rbSourceOne'");
    target.rbSourceOne = finder.castView(view, R.id.rb_source_one, "field 'rbSourceOne'");
    view = finder.findRequiredView(source, R.id.rb_source_two, "field 'rbSourceTwo'");
    target.rbSourceTwo = finder.castView(view, R.id.rb_source_two, "field 'rbSourceTwo'");
    view = finder.findRequiredView(source, R.id.cv_source, "field 'cvSource'");
    target.cvSource = finder.castView(view, R.id.cv_source, "field 'cvSource'");
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
  }

  /**
   * Only the target's references to the bound views are dropped here; the listeners set in bind
   * stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.xrvAgtype = null;
    target.tvOneTitle = null;
    target.ivOneEx = null;
    target.rlTitle = null;
    target.tvSure = null;
    target.rbSourceOne = null;
    target.rbSourceTwo = null;
    target.cvSource = null;
    target.llNoconnect = null;
    target.llLoading = null;
  }
}
