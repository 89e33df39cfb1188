/*
 * Connects each view in the change-password layout to the matching field of a ChangePwdActivity
 * and sends its clicks to one onClick method. bind looks up each id in the source, casts the view
 * to the field's widget type and stores it. For the back row, the three clear icons, the three eye
 * rows and the confirm button, bind also attaches a debouncing listener. unbind clears the same
 * sixteen fields, so bind must run before the activity reads any of them.
 */
package com.ralvonor.ui.activity.user.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

/**
 * T is bounded by ChangePwdActivity so the binder can assign the activity's package-visible fields
 * directly, which requires it to live in the same package.
 */
public class ChangePwdActivity$$ViewBinder<T extends com.ralvonor.ui.activity.user.setting.ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each find is followed at once by its
    // cast, so a value never carries over into the next pair.
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted text
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = (TextView) finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
    target.etOldPwd = (EditText) finder.castView(view, R.id.et_old_pwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.iv_old_pwd_clean, "field 'ivOldPwdClean' and method 'onClick'");
    target.ivOldPwdClean = (ImageView) finder.castView(view, R.id.iv_old_pwd_clean, "field 'ivOldPwdClean'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkboxes get a field but no listener, because taps on the surrounding eye row flip
    // them inside the activity's onClick.
    view = finder.findRequiredView(source, R.id.cb_old_pwd, "field 'cbOldPwd'");
    target.cbOldPwd = (CheckBox) finder.castView(view, R.id.cb_old_pwd, "field 'cbOldPwd'");
    view = finder.findRequiredView(source, R.id.ll_old_pwd_eye, "field 'llOldPwdEye' and method 'onClick'");
    target.llOldPwdEye = (LinearLayout) finder.castView(view, R.id.ll_old_pwd_eye, "field 'llOldPwdEye'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = (EditText) finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.iv_new_pwd_clean, "field 'ivNewPwdClean' and method 'onClick'");
    target.ivNewPwdClean = (ImageView) finder.castView(view, R.id.iv_new_pwd_clean, "field 'ivNewPwdClean'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_new_pwd, "field 'cbNewPwd'");
    target.cbNewPwd = (CheckBox) finder.castView(view, R.id.cb_new_pwd, "field 'cbNewPwd'");
    view = finder.findRequiredView(source, R.id.ll_new_pwd_eye, "field 'llNewPwdEye' and method 'onClick'");
    target.llNewPwdEye = (LinearLayout) finder.castView(view, R.id.ll_new_pwd_eye, "field 'llNewPwdEye'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_repwd, "field 'etRepwd'");
    target.etRepwd = (EditText) finder.castView(view, R.id.et_repwd, "field 'etRepwd'");
    view = finder.findRequiredView(source, R.id.iv_pwd_clean, "field 'ivPwdClean' and method 'onClick'");
    target.ivPwdClean = (ImageView) finder.castView(view, R.id.iv_pwd_clean, "field 'ivPwdClean'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_pwd, "field 'cbPwd'");
    target.cbPwd = (CheckBox) finder.castView(view, R.id.cb_pwd, "field 'cbPwd'");
    view = finder.findRequiredView(source, R.id.ll_pwd_eye, "field 'llPwdEye' and method 'onClick'");
    target.llPwdEye = (LinearLayout) finder.castView(view, R.id.ll_pwd_eye, "field 'llPwdEye'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The outer layout is bound only to serve as the anchor the activity hands to its drop-down
    // warning.
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = (RelativeLayout) finder.castView(view, R.id.ll_father, "field 'llFather'");
    // This listener on the confirm button is the one that starts the password submission.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = (Button) finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields that bind set, so the activity drops its view references,
   * while the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.etOldPwd = null;
    target.ivOldPwdClean = null;
    target.cbOldPwd = null;
    target.llOldPwdEye = null;
    target.etNewPwd = null;
    target.ivNewPwdClean = null;
    target.cbNewPwd = null;
    target.llNewPwdEye = null;
    target.etRepwd = null;
    target.ivPwdClean = null;
    target.cbPwd = null;
    target.llPwdEye = null;
    target.llFather = null;
    target.btnSure = null;
  }
}
