/*
 * Connects AddFriendActivity's annotated view fields to the views in its layout and sends clicks
 * on five of them to its single onClick method. bind looks each id up in source through the
 * finder, casts the view to the field's type and stores it on the target. unbind clears the same
 * thirteen fields. bind has to run after the layout is set, because every lookup is required and
 * fails when an id is absent.
 */
package com.ralvonor.ui.activity.pbactivity.msg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;
import com.ralvonor.custom.imageview.CircleImageView;

/**
 * The type bound of T lets bind write straight into the activity's package-private fields.
 */
public class AddFriendActivity$$ViewBinder<T extends AddFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener must be attached before the next lookup
    // overwrites it.
    View view;
    // The description string names the field and the method, and it is only used in the error
    // raised when the id is not found in source.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener drops rapid repeat clicks before they reach the activity, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each of the five listeners forwards the clicked view, so onClick tells the buttons
          // apart by the view's id.
          target.onClick(p0);
        }
      });
    // Display-only views get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.rl_add_friend, "field 'rlAddFriend' and method 'onClick'");
    target.rlAddFriend = finder.castView(view, R.id.rl_add_friend, "field 'rlAddFriend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_myid, "field 'tvMyid'");
    target.tvMyid = finder.castView(view, R.id.tv_myid, "field 'tvMyid'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; the click listeners stay
    // attached to the views themselves.
    target.llBack = null;
    target.tvPublicTitle = null;
    target.llLoading = null;
    target.etSearch = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.rlAddFriend = null;
    target.tvMyid = null;
    target.btnAdd = null;
    target.llDelete = null;
    target.tvSearch = null;
    target.rlFather = null;
  }
}
