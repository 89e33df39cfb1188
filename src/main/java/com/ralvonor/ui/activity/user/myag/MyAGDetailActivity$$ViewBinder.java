/*
 * Binds each view of the detail activity's layout to the matching field on the target and routes
 * the clickable views to the target's single onClick handler. bind looks up each id in the source,
 * casts it to the declared field type and stores it. Views that also handle clicks get a listener
 * that passes the clicked view to target.onClick, which tells them apart by id. Every lookup is
 * required, so bind must run after the layout is inflated, and unbind clears the same fields
 * afterwards.
 */
package com.ralvonor.ui.activity.user.myag;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class MyAGDetailActivity$$ViewBinder<T extends com.ralvonor.ui.activity.user.myag.MyAGDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * One local view is reused for every lookup. Each id is written to a different field, so the
     * pairs do not depend on each other. findRequiredView throws when an id is absent, so a layout
     * missing any of these 21 ids fails here instead of leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only feeds the error message. It names both the field and the
        // click method because this view serves both.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The listener must be attached before the next lookup reassigns view, or it would land on
        // the wrong view. The debouncing listener drops further clicks, on this or any other
        // debouncing listener, until the main thread next runs its queued work, so one tap cannot
        // fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same target method, and the id of the passed view
                // selects the branch there.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_public_title, "field 'tvPublicTitle'");
        target.tvPublicTitle = finder.castView(view, R.id.tv_public_title, "field 'tvPublicTitle'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        // castView takes its result type from the target field, so tv_type is stored as a TextView
        // while tv_goods_type and tv_factory_num below become EditTexts. A layout view of another
        // type fails here.
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
        target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType'");
        target.tvGoodsType = finder.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'");
        // rl_goods_type is bound as a field only, with no listener attached.
        view = finder.findRequiredView(source, R.id.rl_goods_type, "field 'rlGoodsType'");
        target.rlGoodsType = finder.castView(view, R.id.rl_goods_type, "field 'rlGoodsType'");
        view = finder.findRequiredView(source, R.id.tv_factory_num, "field 'tvFactoryNum'");
        target.tvFactoryNum = finder.castView(view, R.id.tv_factory_num, "field 'tvFactoryNum'");
        view = finder.findRequiredView(source, R.id.rl_factory_num, "field 'rlFactoryNum' and method 'onClick'");
        target.rlFactoryNum = finder.castView(view, R.id.rl_factory_num, "field 'rlFactoryNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_exit_city, "field 'tvExitCity'");
        target.tvExitCity = finder.castView(view, R.id.tv_exit_city, "field 'tvExitCity'");
        view = finder.findRequiredView(source, R.id.rl_exit_city, "field 'rlExitCity' and method 'onClick'");
        target.rlExitCity = finder.castView(view, R.id.rl_exit_city, "field 'rlExitCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
        target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
        view = finder.findRequiredView(source, R.id.rl_level, "field 'rlLevel' and method 'onClick'");
        target.rlLevel = finder.castView(view, R.id.rl_level, "field 'rlLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        // Both release buttons and save below use the same handler. Only the id decides whether
        // the request is sent as added or edited.
        view = finder.findRequiredView(source, R.id.tv_release_only, "field 'tvReleaseOnly' and method 'onClick'");
        target.tvReleaseOnly = finder.castView(view, R.id.tv_release_only, "field 'tvReleaseOnly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_release_now, "field 'tvReleaseNow' and method 'onClick'");
        target.tvReleaseNow = finder.castView(view, R.id.tv_release_now, "field 'tvReleaseNow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_hint_city, "field 'tvHintCity'");
        target.tvHintCity = finder.castView(view, R.id.tv_hint_city, "field 'tvHintCity'");
        view = finder.findRequiredView(source, R.id.rl_hint_city, "field 'rlHintCity' and method 'onClick'");
        target.rlHintCity = finder.castView(view, R.id.rl_hint_city, "field 'rlHintCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
        target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
        // viewNum is declared as a plain View, so no cast is needed and the found view is stored
        // as it is.
        view = finder.findRequiredView(source, R.id.view_num, "field 'viewNum'");
        target.viewNum = view;
    }

    /**
     * Drops the target's references to all 21 views so it no longer holds the view tree. The click
     * listeners remain on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.llBack = null;
        target.tvPublicTitle = null;
        target.tvType = null;
        target.rlType = null;
        target.tvGoodsType = null;
        target.rlGoodsType = null;
        target.tvFactoryNum = null;
        target.rlFactoryNum = null;
        target.tvExitCity = null;
        target.rlExitCity = null;
        target.tvLevel = null;
        target.rlLevel = null;
        target.tvInfo = null;
        target.tvReleaseOnly = null;
        target.tvReleaseNow = null;
        target.tvSave = null;
        target.llBottom = null;
        target.tvHintCity = null;
        target.rlHintCity = null;
        target.rlFather = null;
        target.viewNum = null;
    }
}
