/*
 * Wires LoginActivity's layout views into its fields and routes taps on eight of them to its
 * single onClick method. bind looks up each view by id in source, casts it to the field's type,
 * stores it on the target, and attaches a click listener for the ids that also carry a method.
 * unbind clears the same thirteen fields. bind must run after the activity's layout has been set,
 * since every lookup is required and none may be missing.
 */
package com.ralvonor.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Reuses one local view for each lookup, so each setOnClickListener below applies to the view
     * found just above it. Every listener forwards to the same target.onClick, which tells the
     * views apart by id.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error, so a layout without one of these ids fails here rather than leaving
        // a null field.
        view = finder.findRequiredView(source, R.id.et_login_user, "field 'etLoginUser'");
        target.etLoginUser = finder.castView(view, R.id.et_login_user, "field 'etLoginUser'");
        view = finder.findRequiredView(source, R.id.ll_login_more, "field 'llLoginMore' and method 'onClick'");
        target.llLoginMore = finder.castView(view, R.id.ll_login_more, "field 'llLoginMore'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the reset it
        // posts to the main thread has run, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_login_pwd, "field 'etLoginPwd'");
        target.etLoginPwd = finder.castView(view, R.id.et_login_pwd, "field 'etLoginPwd'");
        view = finder.findRequiredView(source, R.id.cb_login_eye, "field 'cbLoginEye'");
        target.cbLoginEye = finder.castView(view, R.id.cb_login_eye, "field 'cbLoginEye'");
        view = finder.findRequiredView(source, R.id.ll_login_eye, "field 'llLoginEye' and method 'onClick'");
        target.llLoginEye = finder.castView(view, R.id.ll_login_eye, "field 'llLoginEye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
        target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_login_load, "field 'btnLoginLoad' and method 'onClick'");
        target.btnLoginLoad = finder.castView(view, R.id.btn_login_load, "field 'btnLoginLoad'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login_registered, "field 'tvLoginRegistered' and method 'onClick'");
        target.tvLoginRegistered = finder.castView(view, R.id.tv_login_registered, "field 'tvLoginRegistered'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The dropdown list and its card get no listener here; LoginActivity sets the list's item
        // handler itself each time it refills it.
        view = finder.findRequiredView(source, R.id.list_login_more, "field 'listLoginMore'");
        target.listLoginMore = finder.castView(view, R.id.list_login_more, "field 'listLoginMore'");
        view = finder.findRequiredView(source, R.id.cardview_login, "field 'cardviewLogin'");
        target.cardviewLogin = finder.castView(view, R.id.cardview_login, "field 'cardviewLogin'");
        view = finder.findRequiredView(source, R.id.fl_login_father, "field 'flLoginFather' and method 'onClick'");
        target.flLoginFather = finder.castView(view, R.id.fl_login_father, "field 'flLoginFather'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_user_clean, "field 'ivUserClean' and method 'onClick'");
        target.ivUserClean = finder.castView(view, R.id.iv_user_clean, "field 'ivUserClean'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_pwd_clean, "field 'ivPwdClean' and method 'onClick'");
        target.ivPwdClean = finder.castView(view, R.id.iv_pwd_clean, "field 'ivPwdClean'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field bind assigned, so the activity no longer holds its views after unbinding;
     * listeners already set on those views are not removed.
     */
    @Override public void unbind(T target) {
        target.etLoginUser = null;
        target.llLoginMore = null;
        target.etLoginPwd = null;
        target.cbLoginEye = null;
        target.llLoginEye = null;
        target.tvForget = null;
        target.btnLoginLoad = null;
        target.tvLoginRegistered = null;
        target.listLoginMore = null;
        target.cardviewLogin = null;
        target.flLoginFather = null;
        target.ivUserClean = null;
        target.ivPwdClean = null;
    }
}
