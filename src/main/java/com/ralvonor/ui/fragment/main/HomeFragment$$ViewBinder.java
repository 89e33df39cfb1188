/*
 * Binds the home fragment's view fields and click handlers to the views in its inflated layout,
 * and clears those fields again. bind looks up each required view by id, casts it to the declared
 * type of the matching field, and stores it on the target. Ten of the views also get a listener
 * that forwards to the target's single onClick method, which then switches on the view id. unbind
 * sets every bound field back to null, so bind has to run again before the fields are used.
 */
package com.ralvonor.ui.fragment.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

/**
 * The type parameter lets the same binder fill any subclass of HomeFragment, since it only touches
 * fields declared there.
 */
public class HomeFragment$$ViewBinder<T extends com.ralvonor.ui.fragment.main.HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup in turn, so the first missing or wrongly typed view stops binding and leaves
   * the fields after it unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until its field is
    // set and its listener is attached.
    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.tv_home_city, "field 'tvHomeCity' and method 'onClick'");
    // castView casts to the field's declared type, here TextView, and reports the same description
    // if the view has another type.
    target.tvHomeCity = finder.castView(view, R.id.tv_home_city, "field 'tvHomeCity'");
    // The debouncing listener drops extra clicks until the main thread re-enables it, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick; the view passed in carries the id that picks the
        // branch there.
        target.onClick(p0);
      }
    });
    // No listener here: this view is only read or changed by the fragment and is not part of the
    // onClick id list.
    view = finder.findRequiredView(source, R.id.tv_home_msg, "field 'tvHomeMsg'");
    target.tvHomeMsg = finder.castView(view, R.id.tv_home_msg, "field 'tvHomeMsg'");
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearch' and method 'onClick'");
    target.tvHomeSearch = finder.castView(view, R.id.tv_home_search, "field 'tvHomeSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_one_market, "field 'ivHomeOneMarket'");
    target.ivHomeOneMarket = finder.castView(view, R.id.iv_home_one_market, "field 'ivHomeOneMarket'");
    view = finder.findRequiredView(source, R.id.rl_home_one_market, "field 'rlHomeOneMarket' and method 'onClick'");
    target.rlHomeOneMarket = finder.castView(view, R.id.rl_home_one_market, "field 'rlHomeOneMarket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_one_askgoods, "field 'ivHomeOneAskgoods'");
    target.ivHomeOneAskgoods = finder.castView(view, R.id.iv_home_one_askgoods, "field 'ivHomeOneAskgoods'");
    view = finder.findRequiredView(source, R.id.rl_home_one_askgoods, "field 'rlHomeOneAskgoods' and method 'onClick'");
    target.rlHomeOneAskgoods = finder.castView(view, R.id.rl_home_one_askgoods, "field 'rlHomeOneAskgoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_one_sale, "field 'ivHomeOneSale'");
    target.ivHomeOneSale = finder.castView(view, R.id.iv_home_one_sale, "field 'ivHomeOneSale'");
    view = finder.findRequiredView(source, R.id.rl_home_one_sale, "field 'rlHomeOneSale' and method 'onClick'");
    target.rlHomeOneSale = finder.castView(view, R.id.rl_home_one_sale, "field 'rlHomeOneSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_two_more, "field 'llHomeTwoMore' and method 'onClick'");
    target.llHomeTwoMore = finder.castView(view, R.id.ll_home_two_more, "field 'llHomeTwoMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The horizontal list gets no listener of its own; item taps come through the adapter's item
    // listener, which the fragment sets.
    view = finder.findRequiredView(source, R.id.hl_home, "field 'hlHome'");
    target.hlHome = finder.castView(view, R.id.hl_home, "field 'hlHome'");
    view = finder.findRequiredView(source, R.id.tv_home_part3_more, "field 'tvHomePart3More' and method 'onClick'");
    target.tvHomePart3More = finder.castView(view, R.id.tv_home_part3_more, "field 'tvHomePart3More'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_home_father, "field 'clHomeFather'");
    target.clHomeFather = finder.castView(view, R.id.cl_home_father, "field 'clHomeFather'");
    view = finder.findRequiredView(source, R.id.tv_home_part1_ask, "field 'tvHomePart1Ask'");
    target.tvHomePart1Ask = finder.castView(view, R.id.tv_home_part1_ask, "field 'tvHomePart1Ask'");
    view = finder.findRequiredView(source, R.id.tv_home_part1_sale, "field 'tvHomePart1Sale'");
    target.tvHomePart1Sale = finder.castView(view, R.id.tv_home_part1_sale, "field 'tvHomePart1Sale'");
    view = finder.findRequiredView(source, R.id.vp_home_top, "field 'vpHomeTop'");
    target.vpHomeTop = finder.castView(view, R.id.vp_home_top, "field 'vpHomeTop'");
    view = finder.findRequiredView(source, R.id.vp_home_two, "field 'vpHomeTwo'");
    target.vpHomeTwo = finder.castView(view, R.id.vp_home_two, "field 'vpHomeTwo'");
    view = finder.findRequiredView(source, R.id.gv_home_part3, "field 'gvHomePart3'");
    target.gvHomePart3 = finder.castView(view, R.id.gv_home_part3, "field 'gvHomePart3'");
    view = finder.findRequiredView(source, R.id.ll_top_point, "field 'llTopPoint'");
    target.llTopPoint = finder.castView(view, R.id.ll_top_point, "field 'llTopPoint'");
    view = finder.findRequiredView(source, R.id.ll_point_two, "field 'llPointTwo'");
    target.llPointTwo = finder.castView(view, R.id.ll_point_two, "field 'llPointTwo'");
    // The refresh layout gets its refresh listener from the fragment in setRefresh, not here.
    view = finder.findRequiredView(source, R.id.srl_home, "field 'srlHome'");
    target.srlHome = finder.castView(view, R.id.srl_home, "field 'srlHome'");
    view = finder.findRequiredView(source, R.id.ll_zxing, "field 'llZxing' and method 'onClick'");
    target.llZxing = finder.castView(view, R.id.ll_zxing, "field 'llZxing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
    view = finder.findRequiredView(source, R.id.sl_home, "field 'slHome'");
    target.slHome = finder.castView(view, R.id.sl_home, "field 'slHome'");
    view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onClick'");
    target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_car, "field 'llCar'");
    target.llCar = finder.castView(view, R.id.ll_car, "field 'llCar'");
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Nulls all thirty fields that bind set, so later null checks in the fragment can tell the view
   * is gone. The click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvHomeCity = null;
    target.tvHomeMsg = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.tvHomeSearch = null;
    target.ivHomeOneMarket = null;
    target.rlHomeOneMarket = null;
    target.ivHomeOneAskgoods = null;
    target.rlHomeOneAskgoods = null;
    target.ivHomeOneSale = null;
    target.rlHomeOneSale = null;
    target.llHomeTwoMore = null;
    target.hlHome = null;
    target.tvHomePart3More = null;
    target.clHomeFather = null;
    target.tvHomePart1Ask = null;
    target.tvHomePart1Sale = null;
    target.vpHomeTop = null;
    target.vpHomeTwo = null;
    target.gvHomePart3 = null;
    target.llTopPoint = null;
    target.llPointTwo = null;
    target.srlHome = null;
    target.llZxing = null;
    target.ivMsg = null;
    target.slHome = null;
    target.llMsg = null;
    target.llCar = null;
    target.tvNew = null;
    target.llBottom = null;
  }
}
