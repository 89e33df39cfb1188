/*
 * Binds RegisteredFinish's five views to its fields and routes clicks on all five to its onClick
 * method. Each lookup is required and fails with the quoted field description if the id is missing
 * from the layout or has the wrong type. unbind sets the five fields back to null.
 */
package com.ralvonor.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class RegisteredFinish$$ViewBinder<T extends RegisteredFinish> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    // Each view gets its own debouncing listener, but all of them call the same target.onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_time also gets a listener, even though onClick has no case for it. A tap on the countdown
    // text only cancels the timer.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_userinfo, "field 'rlUserinfo' and method 'onClick'");
    target.rlUserinfo = finder.castView(view, R.id.rl_userinfo, "field 'rlUserinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_open_shop, "field 'rlOpenShop' and method 'onClick'");
    target.rlOpenShop = finder.castView(view, R.id.rl_open_shop, "field 'rlOpenShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_myag, "field 'rlMyag' and method 'onClick'");
    target.rlMyag = finder.castView(view, R.id.rl_myag, "field 'rlMyag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvFinish = null;
    target.tvTime = null;
    target.rlUserinfo = null;
    target.rlOpenShop = null;
    target.rlMyag = null;
  }
}
