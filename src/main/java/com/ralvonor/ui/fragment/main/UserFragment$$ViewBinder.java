/*
 * Binds UserFragment's nineteen views from its inflated layout and wires eleven of them to one
 * click handler, while unbind clears all nineteen fields. Each view is looked up as required, so a
 * missing id stops bind at that view. It is then cast to the field's declared type. Click-bound
 * views pass the clicked view to target.onClick, which tells them apart by id. bind has to run
 * after the layout exists and before the fragment reads any field; after unbind the fields are
 * null and must not be touched.
 */
package com.ralvonor.ui.fragment.main;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;
import com.ralvonor.custom.imageview.CircleImageView;

public class UserFragment$$ViewBinder<T extends UserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only feeds error messages. It names the field and, for click-bound views,
    // the method, so it should follow any rename of either.
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
    // Every listener here is debounced: a second click that arrives before the first has been
    // handled on the main thread is dropped, so a quick double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passing p0 instead of a fixed id lets all eleven listeners share onClick(View); the
        // switch there picks the screen from p0's id.
        target.onClick(p0);
      }
    });
    // The next six click-bound views repeat the head image's three steps with their own ids: find,
    // cast, then attach a listener.
    view = finder.findRequiredView(source, R.id.iv_user_setting, "field 'ivUserSetting' and method 'onClick'");
    target.ivUserSetting = finder.castView(view, R.id.iv_user_setting, "field 'ivUserSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_msg, "field 'ivUserMsg' and method 'onClick'");
    target.ivUserMsg = finder.castView(view, R.id.iv_user_msg, "field 'ivUserMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
    target.rlCollect = finder.castView(view, R.id.rl_collect, "field 'rlCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_open_shop, "field 'rlOpenShop' and method 'onClick'");
    target.rlOpenShop = finder.castView(view, R.id.rl_open_shop, "field 'rlOpenShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_customer_ranking, "field 'rlCustomerRanking' and method 'onClick'");
    target.rlCustomerRanking = finder.castView(view, R.id.rl_customer_ranking, "field 'rlCustomerRanking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_ag, "field 'rlMyAg' and method 'onClick'");
    target.rlMyAg = finder.castView(view, R.id.rl_my_ag, "field 'rlMyAg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_advise, "field 'rlAdvise' and method 'onClick'");
    target.rlAdvise = finder.castView(view, R.id.rl_advise, "field 'rlAdvise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to tvCustomer the views are only stored, for getSuccess to fill with profile text;
    // no listener is attached.
    view = finder.findRequiredView(source, R.id.tv_user_shop_title, "field 'tvUserShopTitle'");
    target.tvUserShopTitle = finder.castView(view, R.id.tv_user_shop_title, "field 'tvUserShopTitle'");
    view = finder.findRequiredView(source, R.id.tv_user_shop_info, "field 'tvUserShopInfo'");
    target.tvUserShopInfo = finder.castView(view, R.id.tv_user_shop_info, "field 'tvUserShopInfo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'");
    view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer'");
    target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
    // The follow, fans and customer rows are click-bound again. onClick sends all three to
    // FollowListActivity with different TAG extras.
    view = finder.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onClick'");
    target.rlFollow = finder.castView(view, R.id.rl_follow, "field 'rlFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onClick'");
    target.rlFans = finder.castView(view, R.id.rl_fans, "field 'rlFans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onClick'");
    target.rlCustomer = finder.castView(view, R.id.rl_customer, "field 'rlCustomer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivMsg gets no listener; onResume sets its image from BaseFile.loadRead.
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
  }

  /**
   * Clears the same nineteen fields, in bind order, so the fragment no longer refers to its old
   * views after onDestroyView.
   */
  @Override public void unbind(T target) {
    target.ivUserHead = null;
    target.ivUserSetting = null;
    target.ivUserMsg = null;
    target.rlCollect = null;
    target.rlOpenShop = null;
    target.rlCustomerRanking = null;
    target.rlMyAg = null;
    target.rlAdvise = null;
    target.tvUserShopTitle = null;
    target.tvUserShopInfo = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvCustomer = null;
    target.rlFollow = null;
    target.rlFans = null;
    target.rlCustomer = null;
    target.ivMsg = null;
  }
}
