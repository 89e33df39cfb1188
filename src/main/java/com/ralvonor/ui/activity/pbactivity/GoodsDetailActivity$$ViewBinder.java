/*
 * Connects the views of the inflated goods-detail layout to the matching fields of a
 * GoodsDetailActivity and routes clicks on eight of those views to its onClick method. bind looks
 * up each view by resource id, checks its type and stores it in the target field. Clickable views
 * also get a listener that forwards the click. unbind clears the same 44 fields. bind has to run
 * before the activity reads any of these fields, and unbind after it has stopped using them.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.custom.scroll.CircleViewpager;

/**
 * The type parameter lets the same binder fill any GoodsDetailActivity subclass; the binder
 * reaches the target's package-private fields directly, with no reflection.
 */
public class GoodsDetailActivity$$ViewBinder<T extends com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(activity) looks up this binder and calls it with the activity as both target
   * and source, so finder searches the activity's content view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each block overwrites it before use, so a later block
    // never sees an earlier view.
    View view;
    // findRequiredView throws if the id is not in the layout, so a layout that drops any of these
    // ids fails on bind rather than leaving a null field. The description string only names the
    // field and method in that error message.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, again naming the field in the
    // message, so a type mismatch between the layout and the declared field surfaces here.
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The listener is set on the raw view just found, before the variable is reused for the next
    // lookup. DebouncingOnClickListener drops further clicks until the current one has been
    // handled and the main thread has moved on, which stops a double tap from, for example,
    // finishing twice or opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, which tells the sources apart
        // by view.getId().
        target.onClick(p0);
      }
    });
    // Display-only views such as this title get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = (TextView) finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.vp_goods_detail, "field 'vpGoodsDetail'");
    target.vpGoodsDetail = (CircleViewpager) finder.castView(view, R.id.vp_goods_detail, "field 'vpGoodsDetail'");
    view = finder.findRequiredView(source, R.id.ll_point_top, "field 'llPointTop'");
    target.llPointTop = (LinearLayout) finder.castView(view, R.id.ll_point_top, "field 'llPointTop'");
    view = finder.findRequiredView(source, R.id.tv_gd_sec_title, "field 'tvGdSecTitle'");
    target.tvGdSecTitle = (TextView) finder.castView(view, R.id.tv_gd_sec_title, "field 'tvGdSecTitle'");
    // The share text view is both a field and a click source, so it gets the same lookup, cast and
    // listener triple as the back button.
    view = finder.findRequiredView(source, R.id.tv_gd_share, "field 'tvGdShare' and method 'onClick'");
    target.tvGdShare = (TextView) finder.castView(view, R.id.tv_gd_share, "field 'tvGdShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = (RelativeLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_exit_city, "field 'tvExitCity'");
    target.tvExitCity = (TextView) finder.castView(view, R.id.tv_exit_city, "field 'tvExitCity'");
    view = finder.findRequiredView(source, R.id.tv_product_city, "field 'tvProductCity'");
    target.tvProductCity = (TextView) finder.castView(view, R.id.tv_product_city, "field 'tvProductCity'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = (TextView) finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    // The shop logo is a Volley NetworkImageView, so the activity can later give it a URL and an
    // ImageLoader directly.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
    target.ivLogo = (NetworkImageView) finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = (TextView) finder.castView(view, R.id.tv_fans, "field 'tvFans'");
    // The shop card and the bottom shop button below both forward here, and onClick sends both to
    // the same shop screen.
    view = finder.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = (RelativeLayout) finder.castView(view, R.id.rl_shop, "field 'rlShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = (LinearLayout) finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.gv_gd_other, "field 'gvGdOther'");
    target.gvGdOther = (RecyclerView) finder.castView(view, R.id.gv_gd_other, "field 'gvGdOther'");
    view = finder.findRequiredView(source, R.id.ll_gd_shop, "field 'llGdShop' and method 'onClick'");
    target.llGdShop = (LinearLayout) finder.castView(view, R.id.ll_gd_shop, "field 'llGdShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The call button's click reaches onClick, which dials only when a user is logged in.
    view = finder.findRequiredView(source, R.id.ll_gd_call, "field 'llGdCall' and method 'onClick'");
    target.llGdCall = (LinearLayout) finder.castView(view, R.id.ll_gd_call, "field 'llGdCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a CheckBox although the id and field name start with tv; the activity calls
    // setChecked and setText on it to show the favourite state.
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
    target.tvMark = (CheckBox) finder.castView(view, R.id.tv_mark, "field 'tvMark'");
    // Clicks land on the row containing tvMark, not on the CheckBox itself, which has no listener
    // of its own here.
    view = finder.findRequiredView(source, R.id.ll_gd_mark, "field 'llGdMark' and method 'onClick'");
    target.llGdMark = (LinearLayout) finder.castView(view, R.id.ll_gd_mark, "field 'llGdMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_gd_father, "field 'flGdFather'");
    target.flGdFather = (RelativeLayout) finder.castView(view, R.id.fl_gd_father, "field 'flGdFather'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // This view gets a click listener like the others, but onClick has no case for its id, so
    // tapping it currently does nothing.
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = (LinearLayout) finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = (TextView) finder.castView(view, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.ll_other_title, "field 'llOtherTitle'");
    target.llOtherTitle = (LinearLayout) finder.castView(view, R.id.ll_other_title, "field 'llOtherTitle'");
    view = finder.findRequiredView(source, R.id.ll_other_buttom, "field 'llOtherButtom'");
    target.llOtherButtom = (LinearLayout) finder.castView(view, R.id.ll_other_buttom, "field 'llOtherButtom'");
    view = finder.findRequiredView(source, R.id.ll_delete_null, "field 'llDeleteNull'");
    target.llDeleteNull = (LinearLayout) finder.castView(view, R.id.ll_delete_null, "field 'llDeleteNull'");
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = (RelativeLayout) finder.castView(view, R.id.rl_father, "field 'rlFather'");
    // The field is typed as plain View, so no castView check is needed and the found view is
    // stored as is.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_product_level, "field 'tvProductLevel'");
    target.tvProductLevel = (TextView) finder.castView(view, R.id.tv_product_level, "field 'tvProductLevel'");
    view = finder.findRequiredView(source, R.id.tv_product_model, "field 'tvProductModel'");
    target.tvProductModel = (TextView) finder.castView(view, R.id.tv_product_model, "field 'tvProductModel'");
    view = finder.findRequiredView(source, R.id.rl_goods_all, "field 'rlGoodsAll'");
    target.rlGoodsAll = (RelativeLayout) finder.castView(view, R.id.rl_goods_all, "field 'rlGoodsAll'");
    // Same untyped case for the field literally named view; it shadows nothing here because the
    // binder's local is also called view only inside this method.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    // CardView from the support library is bound like any other typed view.
    view = finder.findRequiredView(source, R.id.card_iv, "field 'cardIv'");
    target.cardIv = (CardView) finder.castView(view, R.id.card_iv, "field 'cardIv'");
    // tv_5 and tv_6 are bound only so the activity can hide them when number or spec data is
    // missing.
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
    target.tv5 = (TextView) finder.castView(view, R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
    target.tv6 = (TextView) finder.castView(view, R.id.tv_6, "field 'tv6'");
  }

  /**
   * unbind drops only the field references; the click listeners stay attached to the views
   * themselves, and no view is removed from the layout.
   */
  @Override
  public void unbind(T target) {
    // The nulling order mirrors bind; every field that bind set is cleared, so any access after
    // unbind yields null rather than a stale view.
    target.llBack = null;
    target.tvPublicTitle = null;
    target.vpGoodsDetail = null;
    target.llPointTop = null;
    target.tvGdSecTitle = null;
    target.tvGdShare = null;
    target.llContent = null;
    target.tvType = null;
    target.tvExitCity = null;
    target.tvProductCity = null;
    target.tvTime = null;
    target.tvTel = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvAll = null;
    target.tvFans = null;
    target.rlShop = null;
    target.tvContent = null;
    target.llDetail = null;
    target.gvGdOther = null;
    target.llGdShop = null;
    target.llGdCall = null;
    target.tvMark = null;
    target.llGdMark = null;
    target.flGdFather = null;
    target.tvPrice = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.tvGoodsNumber = null;
    target.tvUserName = null;
    target.llOtherTitle = null;
    target.llOtherButtom = null;
    target.llDeleteNull = null;
    target.rlFather = null;
    target.viewLine = null;
    target.tvProductLevel = null;
    target.tvProductModel = null;
    target.rlGoodsAll = null;
    target.view = null;
    target.linearLayout = null;
    target.cardIv = null;
    target.tv5 = null;
    // Last field cleared; after this the target holds no reference to any view this binder found.
    target.tv6 = null;
  }
}
