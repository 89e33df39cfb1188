/*
 * Binds the views of the registration screen to the fields of a RegisteredActivity and connects
 * six of them to that activity's single onClick method. bind looks up each view by its resource id
 * in the source, casts it to the field's type and stores it on the target. unbind later sets every
 * one of those fields back to null. Each listener calls target.onClick, which picks its action by
 * switching on the clicked view's id. The views must already be inflated when bind runs, because
 * each lookup is required.
 */
package com.ralvonor.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class RegisteredActivity$$ViewBinder<T extends RegisteredActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * target is final because the anonymous click listeners below capture it. The local view is
   * reused for every lookup. A listener is attached only right after the lookup for a view whose
   * description string names the method 'onClick'.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the inflated layout, and the description string
    // is placed into that error message. castView likewise fails with the same kind of text when
    // the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener filters rapid repeated clicks, so one fast double tap reaches
    // onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title, text inputs and container layouts only get fields here and no listener;
    // RegisteredActivity reads or changes them from its own code.
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.et_registered_name, "field 'etRegisteredName'");
    target.etRegisteredName = finder.castView(view, R.id.et_registered_name, "field 'etRegisteredName'");
    view = finder.findRequiredView(source, R.id.rl_registered_name, "field 'rlRegisteredName'");
    target.rlRegisteredName = finder.castView(view, R.id.rl_registered_name, "field 'rlRegisteredName'");
    view = finder.findRequiredView(source, R.id.et_registered_phone, "field 'etRegisteredPhone'");
    target.etRegisteredPhone = finder.castView(view, R.id.et_registered_phone, "field 'etRegisteredPhone'");
    view = finder.findRequiredView(source, R.id.rl_registered_phone, "field 'rlRegisteredPhone'");
    target.rlRegisteredPhone = finder.castView(view, R.id.rl_registered_phone, "field 'rlRegisteredPhone'");
    view = finder.findRequiredView(source, R.id.et_registered_phone_check, "field 'etRegisteredPhoneCheck'");
    target.etRegisteredPhoneCheck = finder.castView(view, R.id.et_registered_phone_check, "field 'etRegisteredPhoneCheck'");
    // The send button gets both a field and a listener. The field lets the activity run the
    // countdown on this same view after the code has been sent.
    view = finder.findRequiredView(source, R.id.tv_registered_send, "field 'tvRegisteredSend' and method 'onClick'");
    target.tvRegisteredSend = finder.castView(view, R.id.tv_registered_send, "field 'tvRegisteredSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_registered_phone_check, "field 'rlRegisteredPhoneCheck'");
    target.rlRegisteredPhoneCheck = finder.castView(view, R.id.rl_registered_phone_check, "field 'rlRegisteredPhoneCheck'");
    view = finder.findRequiredView(source, R.id.et_registered_pwd, "field 'etRegisteredPwd'");
    target.etRegisteredPwd = finder.castView(view, R.id.et_registered_pwd, "field 'etRegisteredPwd'");
    view = finder.findRequiredView(source, R.id.iv_registered_pwdeye, "field 'ivRegisteredPwdeye'");
    target.ivRegisteredPwdeye = finder.castView(view, R.id.iv_registered_pwdeye, "field 'ivRegisteredPwdeye'");
    // The listener goes on the LinearLayout that wraps the eye CheckBox, not on the CheckBox
    // itself. A tap anywhere on the wrapper therefore toggles password visibility through onClick.
    view = finder.findRequiredView(source, R.id.ll_registered_pwdeye, "field 'llRegisteredPwdeye' and method 'onClick'");
    target.llRegisteredPwdeye = finder.castView(view, R.id.ll_registered_pwdeye, "field 'llRegisteredPwdeye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_registered_repwd, "field 'etRegisteredRepwd'");
    target.etRegisteredRepwd = finder.castView(view, R.id.et_registered_repwd, "field 'etRegisteredRepwd'");
    view = finder.findRequiredView(source, R.id.iv_registered_repwdeye, "field 'ivRegisteredRepwdeye'");
    target.ivRegisteredRepwdeye = finder.castView(view, R.id.iv_registered_repwdeye, "field 'ivRegisteredRepwdeye'");
    view = finder.findRequiredView(source, R.id.ll_registered_repwdeye, "field 'llRegisteredRepwdeye' and method 'onClick'");
    target.llRegisteredRepwdeye = finder.castView(view, R.id.ll_registered_repwdeye, "field 'llRegisteredRepwdeye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_registered_setpwd, "field 'rlRegisteredSetpwd'");
    target.rlRegisteredSetpwd = finder.castView(view, R.id.rl_registered_setpwd, "field 'rlRegisteredSetpwd'");
    view = finder.findRequiredView(source, R.id.btn_registered, "field 'btnRegistered' and method 'onClick'");
    target.btnRegistered = finder.castView(view, R.id.btn_registered, "field 'btnRegistered'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_registered_bamgt, "field 'tvRegisteredBamgt' and method 'onClick'");
    target.tvRegisteredBamgt = finder.castView(view, R.id.tv_registered_bamgt, "field 'tvRegisteredBamgt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two root layouts have no listener; the activity uses them as the root passed to
    // LostFocus and as the anchor for its drop-down warnings.
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
  }

  /**
   * Clears the same twenty fields that bind set. The click listeners stay on the views, and they
   * only lose their reference once the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.etRegisteredName = null;
    target.rlRegisteredName = null;
    target.etRegisteredPhone = null;
    target.rlRegisteredPhone = null;
    target.etRegisteredPhoneCheck = null;
    target.tvRegisteredSend = null;
    target.rlRegisteredPhoneCheck = null;
    target.etRegisteredPwd = null;
    target.ivRegisteredPwdeye = null;
    target.llRegisteredPwdeye = null;
    target.etRegisteredRepwd = null;
    target.ivRegisteredRepwdeye = null;
    target.llRegisteredRepwdeye = null;
    target.rlRegisteredSetpwd = null;
    target.btnRegistered = null;
    target.tvRegisteredBamgt = null;
    target.llFather = null;
    target.rlFather = null;
  }
}
