/*
 * Connects SearchGoodsFragment's eight annotated view fields to its layout by id and wires click
 * handling for three of them. Each findRequiredView call carries a text naming the field, which
 * ButterKnife puts in the exception it throws when the id is absent from the layout. The city
 * label, the no-connection panel and the empty-data panel all pass the tapped view to the one
 * onClick(View), which tells them apart by id. unbind nulls every field; the fragment's null
 * checks on xrvGoods and llLoading rely on this after the view is gone.
 */
package com.ralvonor.ui.fragment.pbfragment.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class SearchGoodsFragment$$ViewBinder<T extends SearchGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    // DebouncingOnClickListener filters rapid repeated clicks before doClick passes the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rb_two, "field 'llRbTwo'");
    target.llRbTwo = finder.castView(view, R.id.ll_rb_two, "field 'llRbTwo'");
    view = finder.findRequiredView(source, R.id.ll_rb_three, "field 'llRbThree'");
    target.llRbThree = finder.castView(view, R.id.ll_rb_three, "field 'llRbThree'");
    view = finder.findRequiredView(source, R.id.ll_rb_four, "field 'llRbFour'");
    target.llRbFour = finder.castView(view, R.id.ll_rb_four, "field 'llRbFour'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xrv_goods, "field 'xrvGoods'");
    target.xrvGoods = finder.castView(view, R.id.xrv_goods, "field 'xrvGoods'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.llNoconnect = null;
    target.llRbTwo = null;
    target.llRbThree = null;
    target.llRbFour = null;
    target.llLoading = null;
    target.llNullData = null;
    target.xrvGoods = null;
    target.tvCity = null;
  }
}
