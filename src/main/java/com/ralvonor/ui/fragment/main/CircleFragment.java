/*
 * Shows the circle screen: a title area that opens AddFriendActivity, and a three-tab pager of
 * AllCircleFragment pages. onCreateView inflates the layout only once and keeps it in view, so
 * later calls reuse it and rebind fields, and onDestroyView must detach it first. lazyLoad builds
 * the pager at most once. It waits until the view exists, isVisible holds and nothing has been
 * loaded, then sleeps 500 ms on a background thread and calls setupViewPager on the main thread.
 */
package com.ralvonor.ui.fragment.main;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.base.BaseFragment;
import com.ralvonor.ui.activity.pbactivity.msg.AddFriendActivity;
import com.ralvonor.ui.fragment.circle.AllCircleFragment;

import java.util.ArrayList;

/**
 * 圈子界面
 */
public class CircleFragment extends BaseFragment {

    private View view;
    /**
     * Set once the layout is inflated; lazyLoad returns early until then.
     */
    private boolean isPrepared;
    /**
     * Becomes true after the pager is built, so repeated lazyLoad calls return without building it
     * again.
     */
    private boolean mHasLoadedOnce;
    @Bind(R.id.vp_circle) ViewPager vpCircle;
    @Bind(R.id.ll_circle_title_iv) LinearLayout llCircleTitleIv;
    @Bind(R.id.tab_circle) TabLayout tabCircle;
    /**
     * Type keys passed to AllCircleFragment.newInstance, one per tab, in tab order.
     */
    private String[] circleTypes = new String[]{"whole", "need", "seller"};

    public CircleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_circle, container, false);
            isPrepared = true;
            // Runs before ButterKnife.bind below, so vpCircle can still be null here.
            // onPostExecute runs on the main thread, which cannot happen until this method
            // returns, so bind has set the fields by then.
            lazyLoad();
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }


        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }


            @Override
            protected void onPostExecute(Boolean isSuccess) {
                // The view may be gone by now; the pager is then built by a later lazyLoad.
                if (vpCircle == null) {
                    return;
                }
                // doInBackground always returns true, so this branch runs whenever the view is
                // still bound.
                if (isSuccess) {
                    mHasLoadedOnce = true;
                    setupViewPager();
                }
            }

        }.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // A View can have only one parent. Detaching the cached view lets the next onCreateView
        // return it into a new container without an IllegalStateException.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }


    private void setupViewPager() {
        ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();


        // i runs 1 to 3, reading circleTypes[0] to circleTypes[2]: one page each for "whole", "need"
        // and "seller".
        for (int i = 1; i < 4; i++) {
            AllCircleFragment allCircleFragment = AllCircleFragment.newInstance(circleTypes[i - 1]);
            fragments.add(allCircleFragment);
        }

        // getChildFragmentManager makes the pages owned by this fragment rather than by the
        // activity.
        VpAdapter adapter = new VpAdapter(getChildFragmentManager(),fragments);

        vpCircle.setAdapter(adapter);

        // With three pages, a limit of 2 on each side keeps all of them alive, so switching tabs
        // never recreates an AllCircleFragment page.
        vpCircle.setOffscreenPageLimit(2);

        // This creates the tabs from the adapter. The titles below must follow it, and their
        // indexes 0 to 2 match the order of circleTypes.
        tabCircle.setupWithViewPager(vpCircle);

        // These replace the tab texts that setupWithViewPager set. getTabAt returns null beyond
        // the last tab, so these indexes must stay within the three pages built above.
        tabCircle.getTabAt(0).setText("全部");
        tabCircle.getTabAt(1).setText("求货");

        tabCircle.getTabAt(2).setText("卖货");

    }

    /**
     * Opens AddFriendActivity; the binder attaches this method to the title area through a
     * debounced listener.
     */
    @OnClick(R.id.ll_circle_title_iv)
    public void onClick() {
        startActivity(new Intent(getContext(), AddFriendActivity.class));
    }
}
