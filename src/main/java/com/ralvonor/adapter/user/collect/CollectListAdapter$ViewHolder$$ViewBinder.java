/*
 * Wires the eleven views of a collected-goods row into CollectListAdapter.ViewHolder and clears
 * them in unbind. For every id, bind calls findRequiredView on the source, so a layout missing any
 * of them fails at bind time. Nine of the views are cast to their field types. The hint and
 * divider fields are declared as plain View, so they are stored without a cast. unbind nulls all
 * eleven fields.
 */
package com.ralvonor.adapter.user.collect;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralvonor.R;

public class CollectListAdapter$ViewHolder$$ViewBinder<T extends CollectListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // viewHint is typed as plain View, so the found view is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.view_hint, "field 'viewHint'");
    target.viewHint = view;
    view = finder.findRequiredView(source, R.id.rl_goods, "field 'rlGoods'");
    target.rlGoods = finder.castView(view, R.id.rl_goods, "field 'rlGoods'");
    view = finder.findRequiredView(source, R.id.iv_rv_collect, "field 'ivRvCollect'");
    target.ivRvCollect = finder.castView(view, R.id.iv_rv_collect, "field 'ivRvCollect'");
    view = finder.findRequiredView(source, R.id.tv_rv_collect_title, "field 'tvRvCollectTitle'");
    target.tvRvCollectTitle = finder.castView(view, R.id.tv_rv_collect_title, "field 'tvRvCollectTitle'");
    view = finder.findRequiredView(source, R.id.tv_rv_collect_city, "field 'tvRvCollectCity'");
    target.tvRvCollectCity = finder.castView(view, R.id.tv_rv_collect_city, "field 'tvRvCollectCity'");
    view = finder.findRequiredView(source, R.id.tv_rv_collect_shop, "field 'tvRvCollectShop'");
    target.tvRvCollectShop = finder.castView(view, R.id.tv_rv_collect_shop, "field 'tvRvCollectShop'");
    view = finder.findRequiredView(source, R.id.tv_rv_collect_time, "field 'tvRvCollectTime'");
    target.tvRvCollectTime = finder.castView(view, R.id.tv_rv_collect_time, "field 'tvRvCollectTime'");
    view = finder.findRequiredView(source, R.id.tv_rv_collect_price, "field 'tvRvCollectPrice'");
    target.tvRvCollectPrice = finder.castView(view, R.id.tv_rv_collect_price, "field 'tvRvCollectPrice'");
    view = finder.findRequiredView(source, R.id.tv_rv_collect_type, "field 'tvRvCollectType'");
    target.tvRvCollectType = finder.castView(view, R.id.tv_rv_collect_type, "field 'tvRvCollectType'");
    // viewLine is also a plain View and is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.cb_delete, "field 'cbDelete'");
    target.cbDelete = finder.castView(view, R.id.cb_delete, "field 'cbDelete'");
  }

  @Override
  public void unbind(T target) {
    target.viewHint = null;
    target.rlGoods = null;
    target.ivRvCollect = null;
    target.tvRvCollectTitle = null;
    target.tvRvCollectCity = null;
    target.tvRvCollectShop = null;
    target.tvRvCollectTime = null;
    target.tvRvCollectPrice = null;
    target.tvRvCollectType = null;
    target.viewLine = null;
    target.cbDelete = null;
  }
}
