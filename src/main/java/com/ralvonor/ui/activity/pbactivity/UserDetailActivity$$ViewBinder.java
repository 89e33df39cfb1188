/*
 * Binds the views of UserDetailActivity's layout into its fields and sends taps on three of them
 * to its onClick. bind looks up each id in the source view, casts the view to the field's type and
 * stores it on the target. The back, call and follow containers also get a listener that passes
 * the tapped view to onClick. unbind clears the same six fields so the activity stops holding its
 * views.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

public class UserDetailActivity$$ViewBinder<T extends UserDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the layout lacks this id, so the
        // layout must contain all six ids for binding to succeed.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // ButterKnife's debouncing listener drops a tap that comes right after another, so a quick
        // double tap on back, call or follow acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list view gets no click listener here; the activity sets its loading callbacks
        // itself in setList.
        view = finder.findRequiredView(source, R.id.xrv_user_detail, "field 'xrvUserDetail'");
        target.xrvUserDetail = finder.castView(view, R.id.xrv_user_detail, "field 'xrvUserDetail'");
        view = finder.findRequiredView(source, R.id.ll_gd_call, "field 'llGdCall' and method 'onClick'");
        target.llGdCall = finder.castView(view, R.id.ll_gd_call, "field 'llGdCall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
        target.tvMark = finder.castView(view, R.id.tv_mark, "field 'tvMark'");
        view = finder.findRequiredView(source, R.id.ll_gd_mark, "field 'llGdMark' and method 'onClick'");
        target.llGdMark = finder.castView(view, R.id.ll_gd_mark, "field 'llGdMark'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_ud_father, "field 'rlUdFather'");
        target.rlUdFather = finder.castView(view, R.id.rl_ud_father, "field 'rlUdFather'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the click listeners set in bind stay attached to
        // the views.
        target.llBack = null;
        target.xrvUserDetail = null;
        target.llGdCall = null;
        target.tvMark = null;
        target.llGdMark = null;
        target.rlUdFather = null;
    }
}
