/*
 * Connects EGTimeFragment to its inflated layout. bind looks up fourteen views by id and stores
 * each in the matching package-visible field of the target. For eleven of those views it also
 * installs a click listener that forwards to target.onClick. unbind later clears the same fourteen
 * fields, so the fragment no longer holds its old views. bind has to run after the layout is
 * inflated and before any field is read; the fragment starts it through ButterKnife.bind and ends
 * it through ButterKnife.unbind.
 */
package com.ralvonor.ui.fragment.goods;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class EGTimeFragment$$ViewBinder<T extends EGTimeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder controls where views are searched, here in the fragment's root view passed as source.
   * findRequiredView throws when an id is absent, and the quoted string names the field and method
   * in that error, so a layout missing any of these ids fails during bind rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onClick only once. Every listener here calls the same
    // onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llLoading is bound as a field only, with no click handler.
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.rb_xianhuo, "field 'rbXianhuo' and method 'onClick'");
    target.rbXianhuo = finder.castView(view, R.id.rb_xianhuo, "field 'rbXianhuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_qihuo, "field 'rbQihuo' and method 'onClick'");
    target.rbQihuo = finder.castView(view, R.id.rb_qihuo, "field 'rbQihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_banqihuo, "field 'rbBanqihuo' and method 'onClick'");
    target.rbBanqihuo = finder.castView(view, R.id.rb_banqihuo, "field 'rbBanqihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_jintian, "field 'rbJintian' and method 'onClick'");
    target.rbJintian = finder.castView(view, R.id.rb_jintian, "field 'rbJintian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mingtian, "field 'rbMingtian' and method 'onClick'");
    target.rbMingtian = finder.castView(view, R.id.rb_mingtian, "field 'rbMingtian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_jintian_1, "field 'rbJintian1' and method 'onClick'");
    target.rbJintian1 = finder.castView(view, R.id.rb_jintian_1, "field 'rbJintian1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llAllTime is one of the two containers whose visibility the fragment switches, so it gets a
    // field but no listener.
    view = finder.findRequiredView(source, R.id.ll_all_time, "field 'llAllTime'");
    target.llAllTime = finder.castView(view, R.id.ll_all_time, "field 'llAllTime'");
    view = finder.findRequiredView(source, R.id.rb_jintian_temai, "field 'rbJintianTemai' and method 'onClick'");
    target.rbJintianTemai = finder.castView(view, R.id.rb_jintian_temai, "field 'rbJintianTemai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mingtian_temai, "field 'rbMingtianTemai' and method 'onClick'");
    target.rbMingtianTemai = finder.castView(view, R.id.rb_mingtian_temai, "field 'rbMingtianTemai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTemaiTime is the other switched container, also bound as a field with no listener.
    view = finder.findRequiredView(source, R.id.ll_temai_time, "field 'llTemaiTime'");
    target.llTemaiTime = finder.castView(view, R.id.ll_temai_time, "field 'llTemaiTime'");
    // btnReset forwards to onClick, which clears the selection.
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llFather also forwards its clicks, so a tap on the layout's outer container reaches onClick
    // as well.
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather' and method 'onClick'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field bound above. The listeners set on the views are not removed here, but once
   * the fields are null the fragment no longer reaches its old views through them.
   */
  @Override public void unbind(T target) {
    target.llNoconnect = null;
    target.llLoading = null;
    target.rbXianhuo = null;
    target.rbQihuo = null;
    target.rbBanqihuo = null;
    target.rbJintian = null;
    target.rbMingtian = null;
    target.rbJintian1 = null;
    target.llAllTime = null;
    target.rbJintianTemai = null;
    target.rbMingtianTemai = null;
    target.llTemaiTime = null;
    target.btnReset = null;
    target.llFather = null;
  }
}
