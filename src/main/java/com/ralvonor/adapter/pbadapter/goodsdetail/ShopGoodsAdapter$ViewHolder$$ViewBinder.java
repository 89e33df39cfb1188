/*
 * Fills the view fields of a ShopGoodsAdapter row holder from its inflated row, and clears them
 * again. bind looks up each of the seven ids in the source, casts the found view to the field's
 * declared type and stores it on the target. unbind sets the same seven fields back to null.
 * ButterKnife.bind in the holder's constructor reaches bind, so the fields are set before the
 * adapter first uses them.
 */
package com.ralvonor.adapter.pbadapter.goodsdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;

public class ShopGoodsAdapter$ViewHolder$$ViewBinder<T extends com.ralvonor.adapter.pbadapter.goodsdetail.ShopGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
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
