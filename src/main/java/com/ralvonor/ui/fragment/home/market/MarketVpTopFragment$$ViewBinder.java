/*
 * Attaches the banner image and card views of a MarketVpTopFragment layout to its fields.
 * Debounced clicks on the card go to target.onClick, which takes no view, and unbind clears both
 * fields.
 */
package com.ralvonor.ui.fragment.home.market;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class MarketVpTopFragment$$ViewBinder<T extends MarketVpTopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must be present, since findRequiredView fails for a missing view.
    view = finder.findRequiredView(source, R.id.iv_market_vp_top, "field 'ivMarketVpTop'");
    target.ivMarketVpTop = finder.castView(view, R.id.iv_market_vp_top, "field 'ivMarketVpTop'");
    view = finder.findRequiredView(source, R.id.card_vp, "field 'cardVp' and method 'onClick'");
    target.cardVp = finder.castView(view, R.id.card_vp, "field 'cardVp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivMarketVpTop = null;
    target.cardVp = null;
  }
}
