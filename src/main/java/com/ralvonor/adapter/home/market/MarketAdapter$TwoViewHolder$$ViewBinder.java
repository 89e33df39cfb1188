/*
 * Binds the two radio buttons, their group and the frame of a MarketAdapter second-row holder by
 * id. findRequiredView fails on any id the layout lacks, and castView gives each field its
 * declared type.
 */
package com.ralvonor.adapter.home.market;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class MarketAdapter$TwoViewHolder$$ViewBinder<T extends MarketAdapter.TwoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_market_shop, "field 'rbMarketShop'");
    target.rbMarketShop = finder.castView(view, R.id.rb_market_shop, "field 'rbMarketShop'");
    view = finder.findRequiredView(source, R.id.rb_market_ag, "field 'rbMarketAg'");
    target.rbMarketAg = finder.castView(view, R.id.rb_market_ag, "field 'rbMarketAg'");
    view = finder.findRequiredView(source, R.id.rg_market, "field 'rgMarket'");
    target.rgMarket = finder.castView(view, R.id.rg_market, "field 'rgMarket'");
    view = finder.findRequiredView(source, R.id.fl_market, "field 'flMarket'");
    target.flMarket = finder.castView(view, R.id.fl_market, "field 'flMarket'");
  }

  /**
   * Clears all four fields, the same set that bind filled.
   */
  @Override public void unbind(T target) {
    target.rbMarketShop = null;
    target.rbMarketAg = null;
    target.rgMarket = null;
    target.flMarket = null;
  }
}
