/*
 * Binds CustomerActivity's four view fields and wires its back and more buttons to its onClick
 * when ButterKnife.bind runs; unbind clears the same four fields.
 */
package com.ralvonor.ui.activity.user;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class CustomerActivity$$ViewBinder<T extends CustomerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        // Both clickable views use the debouncing listener and share one onClick that switches on
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_myag_more, "field 'llMyagMore' and method 'onClick'");
        target.llMyagMore = (LinearLayout) finder.castView(view, R.id.ll_myag_more, "field 'llMyagMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tab strip and pager are only stored; the activity links them in setupViewPager after
        // binding.
        view = (View) finder.findRequiredView(source, R.id.tab_customer, "field 'tabCustomer'");
        target.tabCustomer = (TabLayout) finder.castView(view, R.id.tab_customer, "field 'tabCustomer'");
        view = (View) finder.findRequiredView(source, R.id.vp_customer, "field 'vpCustomer'");
        target.vpCustomer = (ViewPager) finder.castView(view, R.id.vp_customer, "field 'vpCustomer'");
    }

    /**
     * Nulls the fields in binding order; the listeners remain on the views.
     */
    @Override
    public void unbind(T target) {
        target.llBack = null;
        target.llMyagMore = null;
        target.tabCustomer = null;
        target.vpCustomer = null;
    }
}
