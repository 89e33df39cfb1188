/*
 * Shows three CustomerFragment pages in a swipeable pager with matching tabs. onCreate binds the
 * views, builds one fragment per period key, each given slot, and hands them to a VpAdapter. It
 * then links the tab strip to the pager and relabels the tabs. The back button closes the screen.
 */
package com.ralvonor.ui.activity.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.base.BaseFragmentActivity;
import com.ralvonor.ui.fragment.user.customer.CustomerFragment;

import java.util.ArrayList;

public class CustomerActivity extends BaseFragmentActivity {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_myag_more)
    LinearLayout llMyagMore;
    @Bind(R.id.tab_customer)
    TabLayout tabCustomer;
    @Bind(R.id.vp_customer)
    ViewPager vpCustomer;

    /**
     * Passed unchanged to every fragment; nothing on this screen changes it.
     */
    int slot = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);

        setupViewPager();
    }

    private void setupViewPager() {

        ArrayList<Fragment> fragments = new ArrayList<>();
        // These keys go to the fragments, not to the tabs; the visible tab labels are set
        // separately below.
        String[] titles = {"week", "month", "sum"};
        for (int i = 0; i < titles.length; i++) {
            fragments.add(CustomerFragment.newInstance(slot, titles[i]));
        }
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        vpCustomer.setAdapter(adapter);
        // With three pages, a limit of 2 keeps both other pages alive from any position, so all
        // three fragments stay created while swiping.
        vpCustomer.setOffscreenPageLimit(2);
        // Must run before getTabAt: setupWithViewPager creates one tab per adapter page, so
        // indexes 0 to 2 exist only afterwards, and the texts set next replace the titles it
        // assigned.
        tabCustomer.setupWithViewPager(vpCustomer);

        tabCustomer.getTabAt(0).setText("本周新增");
        tabCustomer.getTabAt(1).setText("本月新增");
        tabCustomer.getTabAt(2).setText("累计总数");
    }

    @OnClick({R.id.ll_back, R.id.ll_myag_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
