/*
 * Binds ShopSetActivity's thirteen view fields for ButterKnife. bind looks up each required view
 * in source by resource ID, casts it to the field's declared type and stores it in target. Six of
 * them get a debouncing click listener that forwards to target.onClick: the back row, the
 * no-network row, the head image, the city and category fields, and the save button. These match
 * the IDs in the activity's @OnClick list. unbind nulls all thirteen fields.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class ShopSetActivity$$ViewBinder<T extends ShopSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method so that a missing ID reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // Each forwarding listener calls the same onClick, which branches on the view ID; the
        // debouncing drops rapid repeat taps such as a double tap on save.
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    // The no-network row is clickable because tapping it retries the shop info load.
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The loading overlay is only shown and hidden by the activity, so it needs no listener.
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    // Tapping the head image opens the photo picker and crop flow.
    view = finder.findRequiredView(source, R.id.iv_shop_head, "field 'ivShopHead' and method 'onClick'");
    target.ivShopHead = finder.castView(view, R.id.iv_shop_head, "field 'ivShopHead'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_shop_name, "field 'etShopName'");
    target.etShopName = finder.castView(view, R.id.et_shop_name, "field 'etShopName'");
    // The field is a TextView, so castView returns that type. Tapping it opens the city picker
    // instead of taking typed input.
    view = finder.findRequiredView(source, R.id.et_shop_city, "field 'etShopCity' and method 'onClick'");
    target.etShopCity = finder.castView(view, R.id.et_shop_city, "field 'etShopCity'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_shop_connect, "field 'etShopConnect'");
    target.etShopConnect = finder.castView(view, R.id.et_shop_connect, "field 'etShopConnect'");
    view = finder.findRequiredView(source, R.id.et_shop_info, "field 'etShopInfo'");
    target.etShopInfo = finder.castView(view, R.id.et_shop_info, "field 'etShopInfo'");
    // The save button starts the length checks and the edit request.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Like the city field, the main-category field is filled from a picker result and opened by a
    // click.
    view = finder.findRequiredView(source, R.id.et_shop_main, "field 'etShopMain' and method 'onClick'");
    target.etShopMain = finder.castView(view, R.id.et_shop_main, "field 'etShopMain'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvLastNum shows the remaining character count for the shop description.
    view = finder.findRequiredView(source, R.id.tv_last_num, "field 'tvLastNum'");
    target.tvLastNum = finder.castView(view, R.id.tv_last_num, "field 'tvLastNum'");
    // rlFather is the container the activity uses to anchor its drop-down warnings.
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
  }

  /**
   * Nulls every bound field so the activity drops its view references; the listeners stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.ivShopHead = null;
    target.etShopName = null;
    target.etShopCity = null;
    target.etShopConnect = null;
    target.etShopInfo = null;
    target.btnSure = null;
    target.etShopMain = null;
    target.tvLastNum = null;
    target.rlFather = null;
  }
}
