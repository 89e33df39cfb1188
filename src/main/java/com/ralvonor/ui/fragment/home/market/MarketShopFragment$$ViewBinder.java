/*
 * Wires the views of a MarketShopFragment layout to the fragment's fields and clicks. bind looks
 * up each view by id and casts it into the matching target field. For the five views the fragment
 * handles by click (rb_city, rb_category, ll_fans, ll_noconnect, ll_null_data), it also attaches a
 * listener that forwards to target.onClick with the clicked view. unbind clears all eight fields
 * so the target no longer holds any view.
 */
package com.ralvonor.ui.fragment.home.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

public class MarketShopFragment$$ViewBinder<T extends MarketShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing, so every
    // id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.xrv_market_shop, "field 'xrvMarketShop'");
    target.xrvMarketShop = finder.castView(view, R.id.xrv_market_shop, "field 'xrvMarketShop'");
    view = finder.findRequiredView(source, R.id.rb_city, "field 'rbCity' and method 'onClick'");
    target.rbCity = finder.castView(view, R.id.rb_city, "field 'rbCity'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    // The clicked view is passed on so the fragment's onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_category, "field 'rbCategory' and method 'onClick'");
    target.rbCategory = finder.castView(view, R.id.rb_category, "field 'rbCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rbFans gets no listener of its own; its checked state is toggled by the click on llFans.
    view = finder.findRequiredView(source, R.id.rb_fans, "field 'rbFans'");
    target.rbFans = finder.castView(view, R.id.rb_fans, "field 'rbFans'");
    view = finder.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
    target.llFans = finder.castView(view, R.id.ll_fans, "field 'llFans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.xrvMarketShop = null;
    target.rbCity = null;
    target.rbCategory = null;
    target.rbFans = null;
    target.llFans = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.llNullData = null;
  }
}
