/*
 * Shows three lists in a swipeable pager, one FollowListFragment per tag ("follow", "fans",
 * "customer"), and keeps a row of radio buttons in step with the page shown. onCreate binds the
 * views, builds the pages and their listeners in init, then applies LostFocus to the root layout.
 * The intent extra "TAG" picks the starting page. The pager adapter sits in a static field, so the
 * static upDate can refresh one page from outside; it reaches only the pages built by the most
 * recent init.
 */
package com.ralvonor.ui.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.base.BaseFragmentActivity;
import com.ralvonor.ui.fragment.user.FollowListFragment;
import com.ralvonor.util.LostFocus;

import java.util.ArrayList;

public class FollowListActivity extends BaseFragmentActivity {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.vp_follow_list)
    ViewPager vpFollowList;
    @Bind(R.id.ll_father)
    LinearLayout llFather;

    /**
     * ids and tabTags are parallel arrays: index i gives the radio button, the fragment's tag and
     * the pager position.
     */
    private RadioButton[] radioButtons;
    private int[] ids = new int[]{
            R.id.rb_follow,
            R.id.rb_fans,
            R.id.rb_customer
    };
    private String[] tabTags = new String[]{
            "follow",
            "fans",
            "customer"
    };
    /**
     * Reassigned by every init, so upDate always works on the adapter of the latest instance and
     * fails if no instance has run init yet.
     */
    public static VpAdapter adapter;
    public static boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_list);
        ButterKnife.bind(this);
        init();
        LostFocus.lostByViewGroup(this, llFather);
    }

    /**
     * 初始化
     */
    private void init() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The tag chooses the starting page; any value other than the three tab tags leaves the
        // pager on its first page and checks no button here.
        String tag = getIntent().getStringExtra("TAG");
        radioButtons = new RadioButton[ids.length];
        for (int i = 0; i < ids.length; i++) {
            radioButtons[i] = ((RadioButton) findViewById(ids[i]));
            // 按钮的点击事件
            radioButtons[i].setOnClickListener(new txlistener(i));
            // Fragments are added in the same order as ids, so page i belongs to radioButtons[i].
            fragments.add(FollowListFragment.newInstance(tabTags[i]));
        }
        adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        vpFollowList.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive beside any selected one, so no
        // fragment is torn down when swiping between the ends.
        vpFollowList.setOffscreenPageLimit(2);

        //不同的状态显示不同的页面
        if (tag.equals("follow")) {
            radioButtons[0].setChecked(true);
            vpFollowList.setCurrentItem(0);
        } else if (tag.equals("fans")) {
            radioButtons[1].setChecked(true);
            vpFollowList.setCurrentItem(1);
        } else if (tag.equals("customer")) {
            radioButtons[2].setChecked(true);
            vpFollowList.setCurrentItem(2);
        }
        vpFollowList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checks only the button whose index equals the selected page and unchecks the
                // rest; selecting page 2 checks rb_customer and clears rb_follow and rb_fans.
                for (int i = 0; i < ids.length; i++) {
                    if (position == i) {
                        radioButtons[i].setChecked(true);
                    } else {
                        radioButtons[i].setChecked(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * viewPage的切换
     */
    private class txlistener implements View.OnClickListener {
        /**
         * Fixed at construction to the button's position, which is also its page number.
         */
        int index = 0;

        public txlistener(int position) {
            index = position;
        }

        @Override
        public void onClick(View v) {
            vpFollowList.setCurrentItem(index);
        }
    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }

    /**
     * 数据刷新
     */
    public static void upDate(final int index){
        FollowListFragment.FragmentListener listener = new FollowListFragment.FragmentListener() {
            @Override
            public void getDate() {
                ((FollowListFragment) adapter.getItem(index)).setRefresh();
            }
        };
        listener.getDate();
        // After the page is flagged, the adapter is told its data changed so the pager revisits
        // its pages.
        adapter.notifyDataSetChanged();
    }
}
