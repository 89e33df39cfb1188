/*
 * Connects HomeMarketActivity to its layout: bind looks up eight views by id, stores each in the
 * activity's matching field, and routes clicks on four of them to the activity's single onClick
 * method. unbind clears the same eight fields so the activity no longer holds the views. bind must
 * run after the layout is set, because every lookup is required and fails when the id is absent or
 * the view has another type.
 */
package com.ralvonor.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class HomeMarketActivity$$ViewBinder<T extends com.ralvonor.ui.activity.home.HomeMarketActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each lookup names the field and method for the error ButterKnife raises
   * when that view cannot be found or cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on back reaches
    // onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The message icon and text only get fields; taps land on the surrounding ll_msg container
    // instead.
    view = (View) finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivMsg = (ImageView) finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
    view = (View) finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = (TextView) finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    view = (View) finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onClick'");
    target.llMsg = (LinearLayout) finder.castView(view, R.id.ll_msg, "field 'llMsg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = (LinearLayout) finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = (View) finder.findRequiredView(source, R.id.ll_market, "field 'llMarket'");
    target.llMarket = (LinearLayout) finder.castView(view, R.id.ll_market, "field 'llMarket'");
  }

  /**
   * Nulls exactly the fields that bind filled; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvSearch = null;
    target.ivMsg = null;
    target.tvMsg = null;
    target.llMsg = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.llMarket = null;
  }
}
