/*
 * Finds each of the activity's thirteen bound views in source by id, casts it into the matching
 * field of target, and wires six of them (back, delete toggle, no-connection, no-data, select-all
 * and confirm-delete) to the target's single onClick handler. Because every lookup is required,
 * bind must run after the layout holding these ids has been set. unbind clears the same thirteen
 * fields, so the activity no longer holds its views. All six click sources share one method, so
 * MatchAGActivity.onClick tells them apart by view id.
 */
package com.ralvonor.ui.activity.pbactivity.msg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

/**
 * The type parameter lets the binder write the package-visible fields of MatchAGActivity, or of a
 * subclass, directly.
 */
public class MatchAGActivity$$ViewBinder<T extends com.ralvonor.ui.activity.pbactivity.msg.MatchAGActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so each
    // id here must exist in the layout. The description names both the field and the handler that
    // depend on that view.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener ignores a click that follows too quickly after one it has just
    // passed on, so a rapid double tap reaches onClick once. target is final so the anonymous
    // listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener; the view is just stored on target.
    view = finder.findRequiredView(source, R.id.cb_delete, "field 'cbDelete'");
    target.cbDelete = finder.castView(view, R.id.cb_delete, "field 'cbDelete'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is only stored here; its refresh and load-more callbacks are set by the
    // activity itself.
    view = finder.findRequiredView(source, R.id.xrv_matchag, "field 'xrvMatchag'");
    target.xrvMatchag = finder.castView(view, R.id.xrv_matchag, "field 'xrvMatchag'");
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cbAll'");
    target.cbAll = finder.castView(view, R.id.cb_all, "field 'cbAll'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tv_delete, "field 'llTvDelete' and method 'onClick'");
    target.llTvDelete = finder.castView(view, R.id.ll_tv_delete, "field 'llTvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_delete_hint, "field 'rlDeleteHint'");
    target.rlDeleteHint = finder.castView(view, R.id.rl_delete_hint, "field 'rlDeleteHint'");
  }

  /**
   * Nulls exactly the fields that bind set. The click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.llBack = null;
    target.cbDelete = null;
    target.llDelete = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.llNullData = null;
    target.xrvMatchag = null;
    target.rlFather = null;
    target.cbAll = null;
    target.tvAll = null;
    target.rlAll = null;
    target.llTvDelete = null;
    target.rlDeleteHint = null;
  }
}
