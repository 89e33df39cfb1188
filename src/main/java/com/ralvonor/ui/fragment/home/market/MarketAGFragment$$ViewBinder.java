/*
 * Binds MarketAGFragment's status panels, city and time controls and list from its layout. It
 * wires four of them to one onClick(View) handler, and unbind nulls all seven fields.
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

public class MarketAGFragment$$ViewBinder<T extends MarketAGFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, so a missing id makes binding fail. A tap on the no-connection
    // panel reaches onClick, which reloads from page one.
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    // All four listeners pass the tapped view itself, so the shared onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_city, "field 'rbCity' and method 'onClick'");
    target.rbCity = finder.castView(view, R.id.rb_city, "field 'rbCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // rbTime gets no listener; its checked state is toggled from onClick when llTime is tapped.
    view = finder.findRequiredView(source, R.id.rb_time, "field 'rbTime'");
    target.rbTime = finder.castView(view, R.id.rb_time, "field 'rbTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_market_ag, "field 'rvMarketAg'");
    target.rvMarketAg = finder.castView(view, R.id.rv_market_ag, "field 'rvMarketAg'");
  }

  /**
   * Clearing the fields lets the fragment's null checks on rvMarketAg and llLoading detect that
   * the view is gone.
   */
  @Override public void unbind(T target) {
    target.llNoconnect = null;
    target.llLoading = null;
    target.llNullData = null;
    target.rbCity = null;
    target.rbTime = null;
    target.llTime = null;
    target.rvMarketAg = null;
  }
}
