/*
 * Connects the detail screen's views to its fields and routes its taps. bind finds each required
 * view by resource id in the source, casts it to the field's declared type and assigns it to the
 * target. The back, avatar, call and follow views also get a debouncing click listener that
 * forwards to the target's single onClick, which switches on view id. unbind nulls all 18 fields
 * that bind assigned. bind has to run after the target's layout is inflated, because every lookup
 * searches that layout.
 */
package com.ralvonor.ui.activity.pbactivity.ag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

// Generated code from Butter Knife. Do not modify!
public class AGDetailActivity$$ViewBinder<T extends com.ralvonor.ui.activity.pbactivity.ag.AGDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description is the text used in the error raised when a required id is missing from
   * the layout, so a layout lacking any of these ids fails here rather than later with a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is only needed long enough to assign
    // it and, for four of them, attach a listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Rapid repeat taps are filtered before doClick runs, so one quick double tap on back does not
    // call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four clickable views share this forwarding, so adding a clickable view also needs a
        // matching case in the target's onClick.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views without a listener are only assigned to their fields.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_ag_info, "field 'tvAgInfo'");
    target.tvAgInfo = finder.castView(view, R.id.tv_ag_info, "field 'tvAgInfo'");
    view = finder.findRequiredView(source, R.id.tv_ag_time, "field 'tvAgTime'");
    target.tvAgTime = finder.castView(view, R.id.tv_ag_time, "field 'tvAgTime'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.rl_level, "field 'rlLevel'");
    target.rlLevel = finder.castView(view, R.id.rl_level, "field 'rlLevel'");
    view = finder.findRequiredView(source, R.id.tv_ag_city, "field 'tvAgCity'");
    target.tvAgCity = finder.castView(view, R.id.tv_ag_city, "field 'tvAgCity'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    view = finder.findRequiredView(source, R.id.tv_mode, "field 'tvMode'");
    target.tvMode = finder.castView(view, R.id.tv_mode, "field 'tvMode'");
    view = finder.findRequiredView(source, R.id.rl_mode, "field 'rlMode'");
    target.rlMode = finder.castView(view, R.id.rl_mode, "field 'rlMode'");
    view = finder.findRequiredView(source, R.id.tv_ag_mark, "field 'tvAgMark'");
    target.tvAgMark = finder.castView(view, R.id.tv_ag_mark, "field 'tvAgMark'");
    view = finder.findRequiredView(source, R.id.rl_mark, "field 'rlMark'");
    target.rlMark = finder.castView(view, R.id.rl_mark, "field 'rlMark'");
    // The call button gets both a field and a click listener, like back and the avatar.
    view = finder.findRequiredView(source, R.id.ll_gd_call, "field 'llGdCall' and method 'onClick'");
    target.llGdCall = finder.castView(view, R.id.ll_gd_call, "field 'llGdCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast target is the field's declared CheckBox type, so the view with this id in the
    // layout must be a CheckBox or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
    target.tvMark = finder.castView(view, R.id.tv_mark, "field 'tvMark'");
    view = finder.findRequiredView(source, R.id.ll_gd_mark, "field 'llGdMark' and method 'onClick'");
    target.llGdMark = finder.castView(view, R.id.ll_gd_mark, "field 'llGdMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is only bound here; its layout manager and adapter are set by the activity.
    view = finder.findRequiredView(source, R.id.rv_other_ag_detail, "field 'rvOtherAgDetail'");
    target.rvOtherAgDetail = finder.castView(view, R.id.rv_other_ag_detail, "field 'rvOtherAgDetail'");
  }

  /**
   * Only the fields are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvAgInfo = null;
    target.tvAgTime = null;
    target.tvLevel = null;
    target.rlLevel = null;
    target.tvAgCity = null;
    target.rlCity = null;
    target.tvMode = null;
    target.rlMode = null;
    target.tvAgMark = null;
    target.rlMark = null;
    target.llGdCall = null;
    target.tvMark = null;
    target.llGdMark = null;
    target.rvOtherAgDetail = null;
  }
}
