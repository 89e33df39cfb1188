/*
 * Binds the pager and the LinearLayout of a MarketAdapter first-row holder by id, with
 * findRequiredView failing if the layout lacks either one. unbind sets both fields back to null.
 */
package com.ralvonor.adapter.home.market;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class MarketAdapter$OneViewHolder$$ViewBinder<T extends MarketAdapter.OneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_market_top, "field 'vpMarketTop'");
    target.vpMarketTop = finder.castView(view, R.id.vp_market_top, "field 'vpMarketTop'");
    view = finder.findRequiredView(source, R.id.ll_point_top, "field 'llPointTop'");
    target.llPointTop = finder.castView(view, R.id.ll_point_top, "field 'llPointTop'");
  }

  @Override public void unbind(T target) {
    target.vpMarketTop = null;
    target.llPointTop = null;
  }
}
