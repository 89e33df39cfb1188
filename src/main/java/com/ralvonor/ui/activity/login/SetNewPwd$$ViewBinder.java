/*
 * Binds every view of the new-password screen to its field on a SetNewPwd target and forwards
 * clicks from six of those views to target.onClick through debounced listeners. bind looks up each
 * view by id from the source, casts it to the field's declared type and assigns it. unbind nulls
 * the same thirteen fields. The target's fields therefore hold views only between bind and unbind.
 */
package com.ralvonor.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class SetNewPwd$$ViewBinder<T extends SetNewPwd> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if the layout lacks the id, so every id
   * listed here must exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reassigned for each id, so each listener is attached to the view
    // that was looked up just before it.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on a bound view
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All six listeners pass the clicked view itself, so SetNewPwd.onClick must tell them
        // apart by getId.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.ll_pwd_eye, "field 'llPwdEye' and method 'onClick'");
    target.llPwdEye = finder.castView(view, R.id.ll_pwd_eye, "field 'llPwdEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_repwd, "field 'etRepwd'");
    target.etRepwd = finder.castView(view, R.id.et_repwd, "field 'etRepwd'");
    view = finder.findRequiredView(source, R.id.ll_repwd_eye, "field 'llRepwdEye' and method 'onClick'");
    target.llRepwdEye = finder.castView(view, R.id.ll_repwd_eye, "field 'llRepwdEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two checkboxes get no listener here; their checked state is flipped only by the eye
    // handlers in SetNewPwd.onClick.
    view = finder.findRequiredView(source, R.id.cb_pwd, "field 'cbPwd'");
    target.cbPwd = finder.castView(view, R.id.cb_pwd, "field 'cbPwd'");
    view = finder.findRequiredView(source, R.id.cb_repwd, "field 'cbRepwd'");
    target.cbRepwd = finder.castView(view, R.id.cb_repwd, "field 'cbRepwd'");
    // Only the field is bound; the activity uses this container to clear focus when the screen
    // opens.
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    view = finder.findRequiredView(source, R.id.iv_pwd_clean, "field 'ivPwdClean' and method 'onClick'");
    target.ivPwdClean = finder.castView(view, R.id.iv_pwd_clean, "field 'ivPwdClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_repwd_clean, "field 'ivRepwdClean' and method 'onClick'");
    target.ivRepwdClean = finder.castView(view, R.id.iv_repwd_clean, "field 'ivRepwdClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.tvPhone = null;
    target.etPwd = null;
    target.llPwdEye = null;
    target.etRepwd = null;
    target.llRepwdEye = null;
    target.btnSure = null;
    target.cbPwd = null;
    target.cbRepwd = null;
    target.llFather = null;
    target.ivPwdClean = null;
    target.ivRepwdClean = null;
  }
}
