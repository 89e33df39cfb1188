/*
 * Binds nine views of the purchase-request screen into the activity's fields, and sends clicks on
 * five of them to the activity's single onClick. bind finds each view by id and casts it to the
 * field's type. Each clickable view gets a debouncing listener. unbind sets all nine fields back
 * to null. bind must run before any bound field is read, and after unbind every field is null
 * again.
 */
package com.ralvonor.ui.activity.user.myag;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

public class MyAGActivity$$ViewBinder<T extends MyAGActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, so an id missing from the layout fails at once,
   * with the quoted field name in the error, instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops quick repeated clicks, so a double tap on back or retry
    // calls target.onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_myag_delete, "field 'llMyagDelete' and method 'onClick'");
    target.llMyagDelete = (LinearLayout) finder.castView(view, R.id.ll_myag_delete, "field 'llMyagDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = (LinearLayout) finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The loading overlay gets no listener, because it is only shown and hidden from code.
    view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = (View) finder.findRequiredView(source, R.id.xrv_myag, "field 'xrvMyag'");
    target.xrvMyag = (XRecyclerView) finder.castView(view, R.id.xrv_myag, "field 'xrvMyag'");
    view = (View) finder.findRequiredView(source, R.id.btn_myag, "field 'btnMyag' and method 'onClick'");
    target.btnMyag = (Button) finder.castView(view, R.id.btn_myag, "field 'btnMyag'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = (LinearLayout) finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The two tab rows get no listener here; the activity adds its own txListener to each of them
    // in setVP.
    view = (View) finder.findRequiredView(source, R.id.ll_rb_one, "field 'llRbOne'");
    target.llRbOne = (LinearLayout) finder.castView(view, R.id.ll_rb_one, "field 'llRbOne'");
    view = (View) finder.findRequiredView(source, R.id.ll_rb_two, "field 'llRbTwo'");
    target.llRbTwo = (LinearLayout) finder.castView(view, R.id.ll_rb_two, "field 'llRbTwo'");
  }

  /**
   * Clearing the fields lets the view tree be freed while the target object still exists.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.llMyagDelete = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.xrvMyag = null;
    target.btnMyag = null;
    target.llNullData = null;
    target.llRbOne = null;
    target.llRbTwo = null;
  }
}
