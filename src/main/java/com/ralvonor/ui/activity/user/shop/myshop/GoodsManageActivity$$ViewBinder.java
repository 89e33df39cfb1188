/*
 * Wires GoodsManageActivity's views: each required view is found by id and cast into its field,
 * and the back button, no-connection panel and empty-data panel also get a debounced listener that
 * forwards to onClick. The title, loading panel, list and root layout are only stored. unbind
 * nulls all seven fields again.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

public class GoodsManageActivity$$ViewBinder<T extends GoodsManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order only decides which missing id is reported first, because each lookup must succeed
   * before bind can finish.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
    target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    // A tap on the empty-data panel reaches onClick, which requests the list again.
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // xrvGoodsManage and rlFather have to be set here, since the activity sets up the list and the
    // warning popup from them right after bind.
    view = finder.findRequiredView(source, R.id.xrv_goods_manage, "field 'xrvGoodsManage'");
    target.xrvGoodsManage = finder.castView(view, R.id.xrv_goods_manage, "field 'xrvGoodsManage'");
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
  }

  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvPublicTitle = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.llNullData = null;
    target.xrvGoodsManage = null;
    target.rlFather = null;
  }
}
