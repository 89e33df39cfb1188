/*
 * Looks up each view of the shop-opening layout by id in the given source and stores it, cast, in
 * the matching field of the target activity. Six of the twelve views also get a click listener,
 * and every listener forwards to the target's single onClick(View). bind has to run before the
 * activity reads any of these fields. unbind sets all twelve fields back to null.
 */
package com.ralvonor.ui.activity.user.shop;

import android.view.View;

import com.ralvonor.R;

public class OpenShopActivity$$ViewBinder<T extends com.ralvonor.ui.activity.user.shop.OpenShopActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, and the quoted text names the
   * field and method in that error. Each lookup uses its own id, so the order of the lookups does
   * not matter.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All six listeners call the same onClick, which tells the views apart by view.getId().
          // A view that gets a listener here therefore also needs a matching case there, or its
          // taps do nothing.
          target.onClick(p0);
        }
      });
    // The title, the text fields and llFather get a field only and no listener. Their contents are
    // read or set directly by the activity.
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.iv_open_shop_logo, "field 'ivOpenShopLogo' and method 'onClick'");
    target.ivOpenShopLogo = finder.castView(view, R.id.iv_open_shop_logo, "field 'ivOpenShopLogo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_shop_name, "field 'etShopName'");
    target.etShopName = finder.castView(view, R.id.et_shop_name, "field 'etShopName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_shop_address, "field 'etShopAddress'");
    target.etShopAddress = finder.castView(view, R.id.et_shop_address, "field 'etShopAddress'");
    view = finder.findRequiredView(source, R.id.et_shop_info, "field 'etShopInfo'");
    target.etShopInfo = finder.castView(view, R.id.et_shop_info, "field 'etShopInfo'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_ralvonor, "field 'tvRalvonor' and method 'onClick'");
    target.tvRalvonor = finder.castView(view, R.id.tv_ralvonor, "field 'tvRalvonor'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_connect, "field 'etConnect'");
    target.etConnect = finder.castView(view, R.id.et_connect, "field 'etConnect'");
    // llFather is the container that the activity passes to DropDownWarning.Builder, so it must be
    // bound before onCreate builds the warning.
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
  }

  /**
   * Only the target's references are cleared here; the listeners stay attached to the views. After
   * this, any use of these fields in the activity throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.ivOpenShopLogo = null;
    target.etShopName = null;
    target.tvAddress = null;
    target.etShopAddress = null;
    target.etShopInfo = null;
    target.btnSure = null;
    target.tvRalvonor = null;
    target.tvType = null;
    target.etConnect = null;
    target.llFather = null;
  }
}
