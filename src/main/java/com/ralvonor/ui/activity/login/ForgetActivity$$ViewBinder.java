/*
 * Wires ForgetActivity's views by id into its fields and sends clicks on back, clear, confirm and
 * the no-number text to the activity's onClick(View), which tells them apart by id. Each lookup is
 * required, so bind must run after the activity's layout is in place and fails if any id is
 * missing from it. unbind just nulls the same seven fields.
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

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The view variable is reused for each lookup; a listener is attached right after the cast,
   * before the next lookup replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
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
    // Debounced like the other three listeners, so taps arriving together do not open the dialer
    // twice.
    view = finder.findRequiredView(source, R.id.tv_no_num, "field 'tvNoNum' and method 'onClick'");
    target.tvNoNum = finder.castView(view, R.id.tv_no_num, "field 'tvNoNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // No listener: llFather is only handed to LostFocus by the activity.
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
  }

  /**
   * The listeners set in bind remain attached to the views; only the activity's references are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.etPhone = null;
    target.llDelete = null;
    target.btnSure = null;
    target.tvNoNum = null;
    target.llFather = null;
  }
}
