/*
 * Connects AdviseActivity to its inflated layout. bind looks up seven views by id and casts each
 * into the matching field of the target. It gives the back row, the camera icon and the submit
 * button listeners that forward to target.onClick. unbind clears those same seven fields. bind
 * needs the layout to be set already, since every lookup is required.
 */
package com.ralvonor.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class AdviseActivity$$ViewBinder<T extends com.ralvonor.ui.activity.user.AdviseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the text names the field and
    // method so the failure points at the binding that broke. The debouncing wrapper drops rapid
    // repeat taps before they reach onClick.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.et_advise_goods, "field 'etAdviseGoods'");
    target.etAdviseGoods = finder.castView(view, R.id.et_advise_goods, "field 'etAdviseGoods'");
    view = finder.findRequiredView(source, R.id.iv_advise_shop_camera, "field 'ivAdviseShopCamera' and method 'onClick'");
    target.ivAdviseShopCamera = finder.castView(view, R.id.iv_advise_shop_camera, "field 'ivAdviseShopCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same seven fields that bind set; the listeners attached to the views are left in
    // place.
    target.llBack = null;
    target.tvPublicTitle = null;
    target.etAdviseGoods = null;
    target.ivAdviseShopCamera = null;
    target.btnSure = null;
    target.llPic = null;
    target.rlFather = null;
  }
}
