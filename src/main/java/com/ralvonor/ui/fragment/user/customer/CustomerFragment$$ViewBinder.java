/*
 * Binds CustomerFragment's nine views to its fields by id. Two of them, the no-connection and
 * empty-data layouts, get a click listener that forwards to target.onClick; the other seven are
 * looked up only to fill their fields. unbind nulls all nine, so the fields hold views only
 * between ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.ralvonor.ui.fragment.user.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.custom.imageview.CircleImageView;

public class CustomerFragment$$ViewBinder<T extends CustomerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: an id missing from fragment_customer_total fails the whole bind with
   * an error that quotes the field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrv_customer_total, "field 'xrvCustomerTotal'");
    // castView checks the layout's view against the field type, here XRecyclerView, and fails the
    // bind on a mismatch.
    target.xrvCustomerTotal = finder.castView(view, R.id.xrv_customer_total, "field 'xrvCustomerTotal'");
    view = finder.findRequiredView(source, R.id.iv_customer_head, "field 'ivCustomerHead'");
    target.ivCustomerHead = finder.castView(view, R.id.iv_customer_head, "field 'ivCustomerHead'");
    view = finder.findRequiredView(source, R.id.tv_customer_one, "field 'tvCustomerOne'");
    target.tvCustomerOne = finder.castView(view, R.id.tv_customer_one, "field 'tvCustomerOne'");
    view = finder.findRequiredView(source, R.id.tv_customer_num, "field 'tvCustomerNum'");
    target.tvCustomerNum = finder.castView(view, R.id.tv_customer_num, "field 'tvCustomerNum'");
    view = finder.findRequiredView(source, R.id.tv_customer_two, "field 'tvCustomerTwo'");
    target.tvCustomerTwo = finder.castView(view, R.id.tv_customer_two, "field 'tvCustomerTwo'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    // Debounced so that a quick double tap on the offline view starts only one retry request
    // through onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
    target.llNullData = finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
    // Same forwarding for the empty-data layout; onClick handles both views as a retry from page
    // 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind, including the seven that have no listener.
   */
  @Override public void unbind(T target) {
    target.xrvCustomerTotal = null;
    target.ivCustomerHead = null;
    target.tvCustomerOne = null;
    target.tvCustomerNum = null;
    target.tvCustomerTwo = null;
    target.rlTop = null;
    target.llNoconnect = null;
    target.llLoading = null;
    target.llNullData = null;
  }
}
