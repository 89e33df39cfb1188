/*
 * Binds the views of CollectActivity's layout to its annotated fields and attaches click handlers
 * when ButterKnife.bind is called on the activity after setContentView. bind looks up each id in
 * the given source, casts it to the field's type and stores it in the target. For six of the views
 * it also installs a debouncing listener that forwards to the activity's single onClick. unbind
 * later drops all fourteen view references so the activity no longer holds them.
 */
package com.ralvonor.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;

public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The description string passed with each lookup names the field, and the method where there
     * is one, so a missing id or a view of the wrong type fails with a message pointing at that
     * member instead of a bare cast error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener captures target, not view, so
        // reassigning view does not affect listeners already set.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The debouncing wrapper suppresses clicks that arrive in quick succession, so a fast
        // second tap is ignored rather than handled again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share the activity's onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        // cbDelete and the other views bound without a listener are only stored; the activity
        // changes their state itself.
        view = (View) finder.findRequiredView(source, R.id.cb_delete, "field 'cbDelete'");
        target.cbDelete = (CheckBox) finder.castView(view, R.id.cb_delete, "field 'cbDelete'");
        view = (View) finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
        target.llDelete = (LinearLayout) finder.castView(view, R.id.ll_delete, "field 'llDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
        target.llNoconnect = (LinearLayout) finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
        target.llLoading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'llLoading'");
        view = (View) finder.findRequiredView(source, R.id.ll_null_data, "field 'llNullData' and method 'onClick'");
        target.llNullData = (LinearLayout) finder.castView(view, R.id.ll_null_data, "field 'llNullData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Stored as XRecyclerView, so the layout element must be that class or a subclass, or the
        // cast fails.
        view = (View) finder.findRequiredView(source, R.id.xrv_collect, "field 'xrvCollect'");
        target.xrvCollect = (XRecyclerView) finder.castView(view, R.id.xrv_collect, "field 'xrvCollect'");
        view = (View) finder.findRequiredView(source, R.id.ll_sec_father, "field 'llSecFather'");
        target.llSecFather = (LinearLayout) finder.castView(view, R.id.ll_sec_father, "field 'llSecFather'");
        view = (View) finder.findRequiredView(source, R.id.cb_all, "field 'cbAll'");
        target.cbAll = (CheckBox) finder.castView(view, R.id.cb_all, "field 'cbAll'");
        view = (View) finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
        target.tvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'tvAll'");
        view = (View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
        target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_tv_delete, "field 'llTvDelete' and method 'onClick'");
        target.llTvDelete = (LinearLayout) finder.castView(view, R.id.ll_tv_delete, "field 'llTvDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_delete_hint, "field 'rlDeleteHint'");
        target.rlDeleteHint = (RelativeLayout) finder.castView(view, R.id.rl_delete_hint, "field 'rlDeleteHint'");
        // The activity uses rlFather as the parent of its drop-down warning, which it builds in
        // onCreate after this binding has run.
        view = (View) finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
        target.rlFather = (RelativeLayout) finder.castView(view, R.id.rl_father, "field 'rlFather'");
    }

    /**
     * Clears every field set in bind, in the same order; the click listeners stay on the views,
     * but the views are no longer reachable from the activity.
     */
    @Override
    public void unbind(T target) {
        target.llBack = null;
        target.cbDelete = null;
        target.llDelete = null;
        target.llNoconnect = null;
        target.llLoading = null;
        target.llNullData = null;
        target.xrvCollect = null;
        target.llSecFather = null;
        target.cbAll = null;
        target.tvAll = null;
        target.rlAll = null;
        target.llTvDelete = null;
        target.rlDeleteHint = null;
        target.rlFather = null;
    }
}
