/*
 * Wires the views of one shop row into a MarketShopAdapter.ViewHolder and releases them again.
 * ButterKnife.bind in the holder's constructor reaches bind, which finds each of the seven views
 * by id in source and casts it to its field's type. unbind later clears the same seven fields. The
 * quoted field names only appear in the error raised when a lookup or cast fails.
 */
package com.ralvonor.adapter.home.market;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class MarketShopAdapter$ViewHolder$$ViewBinder<T extends MarketShopAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at once if the inflated row layout lacks this id, so every id
        // used here must exist in item_xrv_market_shop; castView then fails if the view found is
        // not the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
        target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'");
        view = finder.findRequiredView(source, R.id.iv_xrv_market_shop, "field 'ivXrvMarketShop'");
        target.ivXrvMarketShop = finder.castView(view, R.id.iv_xrv_market_shop, "field 'ivXrvMarketShop'");
        view = finder.findRequiredView(source, R.id.tv_xrv_market_shop_title, "field 'tvXrvMarketShopTitle'");
        target.tvXrvMarketShopTitle = finder.castView(view, R.id.tv_xrv_market_shop_title, "field 'tvXrvMarketShopTitle'");
        view = finder.findRequiredView(source, R.id.tv_xrv_market_shop_info, "field 'tvXrvMarketShopInfo'");
        target.tvXrvMarketShopInfo = finder.castView(view, R.id.tv_xrv_market_shop_info, "field 'tvXrvMarketShopInfo'");
        view = finder.findRequiredView(source, R.id.iv_xrv_market_shop_like, "field 'ivXrvMarketShopLike'");
        target.ivXrvMarketShopLike = finder.castView(view, R.id.iv_xrv_market_shop_like, "field 'ivXrvMarketShopLike'");
        view = finder.findRequiredView(source, R.id.gv_xrv_market_shop, "field 'gvXrvMarketShop'");
        target.gvXrvMarketShop = finder.castView(view, R.id.gv_xrv_market_shop, "field 'gvXrvMarketShop'");
        view = finder.findRequiredView(source, R.id.tv_xrv_market_shop_in, "field 'tvXrvMarketShopIn'");
        target.tvXrvMarketShopIn = finder.castView(view, R.id.tv_xrv_market_shop_in, "field 'tvXrvMarketShopIn'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each reference means the holder no longer keeps the row views; any field added
        // to bind needs a matching line here.
        target.tvFans = null;
        target.ivXrvMarketShop = null;
        target.tvXrvMarketShopTitle = null;
        target.tvXrvMarketShopInfo = null;
        target.ivXrvMarketShopLike = null;
        target.gvXrvMarketShop = null;
        target.tvXrvMarketShopIn = null;
    }
}
