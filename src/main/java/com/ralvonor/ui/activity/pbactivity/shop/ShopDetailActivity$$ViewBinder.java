/*
 * Connects ShopDetailActivity's annotated view fields and its single click handler to the inflated
 * layout. bind looks up each view by resource id and casts it into the matching field of the
 * target. For the views that take taps, it also attaches a debouncing listener that forwards to
 * target.onClick, where the view id decides the action. unbind later clears the same fields. bind
 * must run after the activity's content view is set, because every lookup here is required and the
 * layout must already contain each id.
 */
package com.ralvonor.ui.activity.pbactivity.shop;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

/**
 * Generic over T so a subclass of ShopDetailActivity can reuse this binder. The fields it writes
 * have no access modifier in the activity, which is why the binder sits in the same package.
 */
public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * One local view variable is reused: each lookup overwrites it, so a click listener must be
     * attached right after its own lookup and before the next one, or it would land on the wrong
     * view. The description strings name the field and, where present, the method, and they only
     * feed the error text when a view is missing or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent from the layout.
        // castView throws when the view's class does not fit the field, for example a TextView
        // found where llBack expects a LinearLayout.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, and that state is shared by all such listeners, so a quick tap on back then
        // share runs only the first. Every listener here calls the same onClick, which branches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search box is also wired to onClick, but that method has no case for its id, so a
        // tap on the box passes through the switch with no effect.
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_home_msg, "field 'tvHomeMsg' and method 'onClick'");
        target.tvHomeMsg = finder.castView(view, R.id.tv_home_msg, "field 'tvHomeMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are only looked up and cast. The activity drives them from
        // its own code, for example the visibility of the loading and no-connection panels.
        view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect'");
        target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
        target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
        view = finder.findRequiredView(source, R.id.xrv_search, "field 'xrvSearch'");
        target.xrvSearch = finder.castView(view, R.id.xrv_search, "field 'xrvSearch'");
        view = finder.findRequiredView(source, R.id.rv_shop_detail, "field 'rvShopDetail'");
        target.rvShopDetail = finder.castView(view, R.id.rv_shop_detail, "field 'rvShopDetail'");
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
        target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");
        view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
        target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_shop, "field 'rlShop'");
        target.rlShop = finder.castView(view, R.id.rl_shop, "field 'rlShop'");
        view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
        target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'");
        view = finder.findRequiredView(source, R.id.sl_shop_detail, "field 'slShopDetail'");
        target.slShopDetail = finder.castView(view, R.id.sl_shop_detail, "field 'slShopDetail'");
        view = finder.findRequiredView(source, R.id.tv_all_goods, "field 'tvAllGoods'");
        target.tvAllGoods = finder.castView(view, R.id.tv_all_goods, "field 'tvAllGoods'");
        view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
        target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sf_shop_detail, "field 'sfShopDetail'");
        target.sfShopDetail = finder.castView(view, R.id.sf_shop_detail, "field 'sfShopDetail'");
        view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
        target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
        view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
        target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No click handler is bound for cbMark here; its container llMark, bound next, is the one
        // wired to onClick.
        view = finder.findRequiredView(source, R.id.cb_mark, "field 'cbMark'");
        target.cbMark = finder.castView(view, R.id.cb_mark, "field 'cbMark'");
        view = finder.findRequiredView(source, R.id.ll_mark, "field 'llMark' and method 'onClick'");
        target.llMark = finder.castView(view, R.id.ll_mark, "field 'llMark'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_user_detail, "field 'tvUserDetail' and method 'onClick'");
        target.tvUserDetail = finder.castView(view, R.id.tv_user_detail, "field 'tvUserDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
        target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
        view = finder.findRequiredView(source, R.id.ll_shop_null_goods, "field 'llShopNullGoods'");
        target.llShopNullGoods = finder.castView(view, R.id.ll_shop_null_goods, "field 'llShopNullGoods'");
    }

    /**
     * Drops the view references set by bind so the activity no longer holds the views. The click
     * listeners stay on the views, and each still refers to the target through the captured
     * variable.
     */
    @Override
    public void unbind(T target) {
        target.llBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.tvHomeMsg = null;
        target.llNoconnect = null;
        target.llLoading = null;
        target.xrvSearch = null;
        target.rvShopDetail = null;
        target.ivLogo = null;
        target.tvTitle = null;
        target.tvInfo = null;
        target.ivLike = null;
        target.llLike = null;
        target.rlShop = null;
        target.tvFans = null;
        target.slShopDetail = null;
        target.tvAllGoods = null;
        target.llShare = null;
        target.sfShopDetail = null;
        target.llFather = null;
        target.llCall = null;
        target.cbMark = null;
        target.llMark = null;
        target.tvUserDetail = null;
        target.textView4 = null;
        target.llShopNullGoods = null;
    }
}
