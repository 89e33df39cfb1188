/*
 * Looks up each view CheckSumActivity needs by resource id, stores it in the matching field of the
 * activity, and routes clicks on four of those views to the activity's single onClick(View), which
 * tells them apart by id. Every lookup is required, so bind must run after the activity's layout
 * is set and fails if any id is absent from it. unbind only clears the fields again.
 */
package com.ralvonor.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class CheckSumActivity$$ViewBinder<T extends CheckSumActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused: each step finds a view, casts it to the field's type and,
   * for clickable views, attaches a listener before the next lookup overwrites the variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener ignores clicks that arrive together in quick succession, so a
    // double tap on back does not finish twice; doClick passes the clicked view on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.tv_checksum_one, "field 'tvChecksumOne'");
    target.tvChecksumOne = finder.castView(view, R.id.tv_checksum_one, "field 'tvChecksumOne'");
    view = finder.findRequiredView(source, R.id.tv_checksum_user, "field 'tvChecksumUser'");
    target.tvChecksumUser = finder.castView(view, R.id.tv_checksum_user, "field 'tvChecksumUser'");
    view = finder.findRequiredView(source, R.id.et_check_sum, "field 'etCheckSum'");
    target.etCheckSum = finder.castView(view, R.id.et_check_sum, "field 'etCheckSum'");
    view = finder.findRequiredView(source, R.id.ll_check_sum_delete, "field 'llCheckSumDelete' and method 'onClick'");
    target.llCheckSumDelete = finder.castView(view, R.id.ll_check_sum_delete, "field 'llCheckSumDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_sum_send, "field 'tvCheckSumSend' and method 'onClick'");
    target.tvCheckSumSend = finder.castView(view, R.id.tv_check_sum_send, "field 'tvCheckSumSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // llFather gets no listener here; the activity hands it to LostFocus itself.
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
  }

  /**
   * Clearing the fields drops the activity's references to its views; the click listeners attached
   * in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.tvChecksumOne = null;
    target.tvChecksumUser = null;
    target.etCheckSum = null;
    target.llCheckSumDelete = null;
    target.tvCheckSumSend = null;
    target.btnSure = null;
    target.llFather = null;
  }
}
