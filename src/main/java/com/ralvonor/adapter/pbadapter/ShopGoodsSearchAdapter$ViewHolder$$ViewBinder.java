/*
 * Connects the image and six text views of one goods search result to a
 * ShopGoodsSearchAdapter.ViewHolder. bind runs from ButterKnife.bind in the holder's constructor
 * and looks up each view by id in source. It casts each view to its field's type and throws with
 * the quoted field name if the id is missing or the type differs. unbind sets all seven fields
 * back to null, so the holder no longer references the item views.
 */
package com.ralvonor.adapter.pbadapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class ShopGoodsSearchAdapter$ViewHolder$$ViewBinder<T extends ShopGoodsSearchAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookups run in field order, so when several ids are missing, only the first one is
        // reported.
        view = finder.findRequiredView(source, R.id.iv_home_gv, "field 'ivHomeGv'");
        target.ivHomeGv = finder.castView(view, R.id.iv_home_gv, "field 'ivHomeGv'");
        view = finder.findRequiredView(source, R.id.tv_home_gv_name, "field 'tvHomeGvName'");
        target.tvHomeGvName = finder.castView(view, R.id.tv_home_gv_name, "field 'tvHomeGvName'");
        view = finder.findRequiredView(source, R.id.tv_home_gv_city, "field 'tvHomeGvCity'");
        target.tvHomeGvCity = finder.castView(view, R.id.tv_home_gv_city, "field 'tvHomeGvCity'");
        view = finder.findRequiredView(source, R.id.tv_home_gv_time, "field 'tvHomeGvTime'");
        target.tvHomeGvTime = finder.castView(view, R.id.tv_home_gv_time, "field 'tvHomeGvTime'");
        view = finder.findRequiredView(source, R.id.tv_home_gv_type, "field 'tvHomeGvType'");
        target.tvHomeGvType = finder.castView(view, R.id.tv_home_gv_type, "field 'tvHomeGvType'");
        view = finder.findRequiredView(source, R.id.tv_home_gv_price, "field 'tvHomeGvPrice'");
        target.tvHomeGvPrice = finder.castView(view, R.id.tv_home_gv_price, "field 'tvHomeGvPrice'");
        view = finder.findRequiredView(source, R.id.tv_home_gv_shop, "field 'tvHomeGvShop'");
        target.tvHomeGvShop = finder.castView(view, R.id.tv_home_gv_shop, "field 'tvHomeGvShop'");
    }

    @Override
    public void unbind(T target) {
        target.ivHomeGv = null;
        target.tvHomeGvName = null;
        target.tvHomeGvCity = null;
        target.tvHomeGvTime = null;
        target.tvHomeGvType = null;
        target.tvHomeGvPrice = null;
        target.tvHomeGvShop = null;
    }
}
