/*
 * Copies the seven views of a GvNewOAdapter cell into its holder's fields and clears them again.
 * bind looks up each id under source with findRequiredView, which fails when the layout lacks that
 * id. castView then turns the view into the field's declared type, and the quoted field name only
 * labels that failure. unbind sets the same seven fields back to null.
 */
package com.ralvonor.adapter.home.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class GvNewOAdapter$ViewHolder$$ViewBinder<T extends GvNewOAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found and cast before the next one, so a missing or mistyped view stops binding at
   * that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  @Override public void unbind(T target) {
    target.ivHomeGv = null;
    target.tvHomeGvName = null;
    target.tvHomeGvCity = null;
    target.tvHomeGvTime = null;
    target.tvHomeGvType = null;
    target.tvHomeGvPrice = null;
    target.tvHomeGvShop = null;
  }
}
