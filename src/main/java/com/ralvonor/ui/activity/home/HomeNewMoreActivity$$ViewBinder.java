/*
 * Connects HomeNewMoreActivity to its layout. bind looks up each view by resource id and casts it
 * into the matching field of the target. For six of those views it also installs a click listener
 * that forwards to the target's single onClick(View). unbind sets all nineteen fields back to
 * null. findRequiredView fails when an id is absent from the layout, so bind has to run after the
 * target has set its content view; the target's onCreate calls ButterKnife.bind(this) right after
 * setContentView.
 */
package com.ralvonor.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

public class HomeNewMoreActivity$$ViewBinder<T extends HomeNewMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is not found; it names
    // the field and, here, also the onClick method this view feeds.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops clicks that come in quick succession after one is accepted,
    // so a fast double tap on back, city or search reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box gets a field only and no listener; its text is read when the search button or
    // the clear icon is clicked.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    // The radio buttons and their row containers get no listeners here; the activity attaches its
    // own tab listeners to the containers in init.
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
    view = finder.findRequiredView(source, R.id.xrv_new_more, "field 'xrvNewMore'");
    target.xrvNewMore = finder.castView(view, R.id.xrv_new_more, "field 'xrvNewMore'");
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
    view = finder.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onClick'");
    target.ivEtDelete = finder.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to the views; the click listeners set in
   * bind are not removed from the views.
   */
  @Override
  public void unbind(T target) {
    target.llBack = null;
    target.tvCity = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.rbGoods01 = null;
    target.llRbOne = null;
    target.rbGoods03 = null;
    target.llRbTwo = null;
    target.rbGoods04 = null;
    target.llRbThree = null;
    target.rbGoods05 = null;
    target.llRbFour = null;
    target.rgGoods = null;
    target.xrvNewMore = null;
    target.llNullData = null;
    target.rlFather = null;
    target.ivEtDelete = null;
  }
}
