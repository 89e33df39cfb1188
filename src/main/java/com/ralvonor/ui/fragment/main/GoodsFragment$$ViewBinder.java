/*
 * Connects GoodsFragment's widget fields to the views of an inflated layout, and detaches them
 * again. bind looks up each id through the ButterKnife finder, casts the view to the field's type
 * and stores it on the target. Six of the views also get a debouncing click listener that forwards
 * to the target's single onClick, which switches on the view id. unbind only nulls the fields, so
 * bind must run again before the fields are used.
 */
package com.ralvonor.ui.fragment.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

/**
 * T is bounded to GoodsFragment so the assignments can reach its package-private fields with their
 * declared widget types; ButterKnife finds this class by the target's class name plus the
 * $$ViewBinder suffix.
 */
public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object passed to ButterKnife.bind; for the fragment it is the kept root view, so
   * every id below must exist under that view. The quoted descriptions are used only in the
   * exception message when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout without this id fails at bind
    // time rather than at first use of the field.
    view = finder.findRequiredView(source, R.id.tv_goods_city, "field 'tvGoodsCity' and method 'onClick'");
    target.tvGoodsCity = finder.castView(view, R.id.tv_goods_city, "field 'tvGoodsCity'");
    // The listener is attached before the next lookup reuses the view variable. The debouncing
    // base collapses rapid repeated clicks into one call, so a double tap does not start two
    // actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_search, "field 'tvGoodsSearch'");
    target.tvGoodsSearch = finder.castView(view, R.id.tv_goods_search, "field 'tvGoodsSearch'");
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
    view = finder.findRequiredView(source, R.id.tv_home_msg, "field 'tvHomeMsg'");
    target.tvHomeMsg = finder.castView(view, R.id.tv_home_msg, "field 'tvHomeMsg'");
    view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onClick'");
    target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These radio buttons are the same views that GoodsFragment.init later collects into its rb
    // array by id.
    view = finder.findRequiredView(source, R.id.rb_goods_01, "field 'rbGoods01'");
    target.rbGoods01 = finder.castView(view, R.id.rb_goods_01, "field 'rbGoods01'");
    view = finder.findRequiredView(source, R.id.ll_rb_one, "field 'llRbOne'");
    target.llRbOne = finder.castView(view, R.id.ll_rb_one, "field 'llRbOne'");
    view = finder.findRequiredView(source, R.id.rb_goods_03, "field 'rbGoods03'");
    target.rbGoods03 = finder.castView(view, R.id.rb_goods_03, "field 'rbGoods03'");
    view = finder.findRequiredView(source, R.id.ll_rb_two, "field 'llRbTwo'");
    target.llRbTwo = finder.castView(view, R.id.ll_rb_two, "field 'llRbTwo'");
    view = finder.findRequiredView(source, R.id.rb_goods_04, "field 'rbGoods04'");
    target.rbGoods04 = finder.castView(view, R.id.rb_goods_04, "field 'rbGoods04'");
    view = finder.findRequiredView(source, R.id.ll_rb_three, "field 'llRbThree'");
    target.llRbThree = finder.castView(view, R.id.ll_rb_three, "field 'llRbThree'");
    view = finder.findRequiredView(source, R.id.rb_goods_05, "field 'rbGoods05'");
    target.rbGoods05 = finder.castView(view, R.id.rb_goods_05, "field 'rbGoods05'");
    view = finder.findRequiredView(source, R.id.ll_rb_four, "field 'llRbFour'");
    target.llRbFour = finder.castView(view, R.id.ll_rb_four, "field 'llRbFour'");
    view = finder.findRequiredView(source, R.id.rg_goods, "field 'rgGoods'");
    target.rgGoods = finder.castView(view, R.id.rg_goods, "field 'rgGoods'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xrv_goods, "field 'xrvGoods'");
    target.xrvGoods = finder.castView(view, R.id.xrv_goods, "field 'xrvGoods'");
    view = finder.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onClick'");
    target.ivEtDelete = finder.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views. Any code that can
   * run after unbind, such as a late network callback, has to check these fields for null.
   */
  @Override public void unbind(T target) {
    target.tvGoodsCity = null;
    target.tvGoodsSearch = null;
    target.ivMsg = null;
    target.tvHomeMsg = null;
    target.llMsg = null;
    target.llNoconnect = null;
    target.rbGoods01 = null;
    target.llRbOne = null;
    target.rbGoods03 = null;
    target.llRbTwo = null;
    target.rbGoods04 = null;
    target.llRbThree = null;
    target.rbGoods05 = null;
    target.llRbFour = null;
    target.rgGoods = null;
    target.llLoading = null;
    target.llNullData = null;
    target.xrvGoods = null;
    target.ivEtDelete = null;
    target.tvSearch = null;
  }
}
