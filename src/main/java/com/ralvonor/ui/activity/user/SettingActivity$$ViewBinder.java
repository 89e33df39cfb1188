/*
 * Fills SettingActivity's six view fields from the layout and gives five of them a debounced click
 * listener that passes the clicked view on to the activity's onClick(View), where its id picks the
 * action. Each view is cast and stored before its listener is attached. The title text view is
 * bound with no listener. unbind resets all six fields to null. findRequiredView makes a missing
 * id fail at bind time.
 */
package com.ralvonor.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a lookup failure points at the
    // binding that needed this view.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through because onClick(View) switches on its id to tell the
        // five sources apart.
        target.onClick(p0
        );
      }
    });
    // Only a field binding; the title is not clickable.
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.rl_setting_pd, "field 'rlSettingPd' and method 'onClick'");
    target.rlSettingPd = finder.castView(view, R.id.rl_setting_pd, "field 'rlSettingPd'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.rl_change_pwd, "field 'rlChangePwd' and method 'onClick'");
    target.rlChangePwd = finder.castView(view, R.id.rl_change_pwd, "field 'rlChangePwd'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_about, "field 'tvSettingAbout' and method 'onClick'");
    // castView casts to the field's declared type, which is RelativeLayout here, so the layout
    // element with this id must be one.
    target.tvSettingAbout = finder.castView(view, R.id.tv_setting_about, "field 'tvSettingAbout'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All six fields set in bind are reset, including the title that had no listener.
    target.llBack = null;
    target.tvPublicTitle = null;
    target.rlSettingPd = null;
    target.rlChangePwd = null;
    target.tvSettingAbout = null;
    target.btnSure = null;
  }
}
