/*
 * Looks up the image and title views of one grid tile by id, casts them into a
 * MarketShopGvAdapter.ViewHolder, and clears both fields again on unbind; a missing id or wrong
 * view type fails during bind.
 */
package com.ralvonor.adapter.home.market;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class MarketShopGvAdapter$ViewHolder$$ViewBinder<T extends MarketShopGvAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gv, "field 'ivGv'");
        target.ivGv = finder.castView(view, R.id.iv_gv, "field 'ivGv'");
        view = finder.findRequiredView(source, R.id.tv_gv_title, "field 'tvGvTitle'");
        target.tvGvTitle = finder.castView(view, R.id.tv_gv_title, "field 'tvGvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.ivGv = null;
        target.tvGvTitle = null;
    }
}
