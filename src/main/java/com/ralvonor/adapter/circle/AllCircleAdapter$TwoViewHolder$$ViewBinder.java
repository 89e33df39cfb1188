/*
 * Fills the nine view fields of the second row kind from its layout and nulls them on unbind,
 * using the same lookup-then-cast steps as the first row kind's binder.
 */
package com.ralvonor.adapter.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvonor.R;

public class AllCircleAdapter$TwoViewHolder$$ViewBinder<T extends AllCircleAdapter.TwoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The image field is a NetworkImageView and gvCircle a RecyclerView, so castView's generic
   * return takes those types, and an id missing from the inflated layout throws during binding
   * with the description given here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_item_all_circle, "field 'ivItemAllCircle'");
    target.ivItemAllCircle = finder.castView(view, R.id.iv_item_all_circle, "field 'ivItemAllCircle'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_circle_title, "field 'tvAllCircleTitle'");
    target.tvAllCircleTitle = finder.castView(view, R.id.tv_all_circle_title, "field 'tvAllCircleTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_circle_info, "field 'tvAllCircleInfo'");
    target.tvAllCircleInfo = finder.castView(view, R.id.tv_all_circle_info, "field 'tvAllCircleInfo'");
    view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // gvCircle is the nested grid that the adapter gives a fresh layout manager and adapter on
    // every bind.
    view = (View) finder.findRequiredView(source, R.id.gv_circle, "field 'gvCircle'");
    target.gvCircle = finder.castView(view, R.id.gv_circle, "field 'gvCircle'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_circle_time, "field 'tvAllCircleTime'");
    target.tvAllCircleTime = finder.castView(view, R.id.tv_all_circle_time, "field 'tvAllCircleTime'");
  }

  /**
   * All nine fields are cleared, so none of the row's views stay reachable through the holder
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivItemAllCircle = null;
    target.tvAllCircleTitle = null;
    target.tvGoodsName = null;
    target.tvTime = null;
    target.tvAllCircleInfo = null;
    target.tvType = null;
    target.tvPrice = null;
    target.gvCircle = null;
    target.tvAllCircleTime = null;
  }
}
