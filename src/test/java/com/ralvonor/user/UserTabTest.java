/*
 * Tests the user tab of the main screen: its name, signature and follow counts built from the stub
 * server's rows, and the screen each entry opens. It also checks that a customers screen destroyed
 * during a refresh leaves no request pending. userTab is also used by UserInfoTest.
 */
package com.ralvonor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.activity.pbactivity.msg.MsgActivity;
import com.ralvonor.ui.activity.user.AdviseActivity;
import com.ralvonor.ui.activity.user.CollectActivity;
import com.ralvonor.ui.activity.user.CustomerActivity;
import com.ralvonor.ui.activity.user.FollowListActivity;
import com.ralvonor.ui.activity.user.SettingActivity;
import com.ralvonor.ui.activity.user.UserInfoActivity;
import com.ralvonor.ui.activity.user.myag.MyAGActivity;
import com.ralvonor.ui.activity.user.shop.OpenShopActivity;
import com.ralvonor.ui.fragment.main.UserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.Set;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserTabTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /** The user tab of MainActivity, once the app has made it. */
    static View userTab(MainActivity main) {
        // Searches the support fragment manager for the UserFragment and returns its view. If
        // there is none it throws, so the test fails with that message rather than on a null view
        // later.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no user tab");
    }

    @Test
    public void summaryShowsAndEntriesOpen() {
        Map<String, Object> me = TestUtil.login("13800000001");
        me.put("signature", "卖冻品");
        Map<String, Object> other = Db.addUser("13800000002", "123456", "u2");
        Db.insert("follows", Db.row("userid", other.get("id"), "targettype", "user", "targetid", me.get("id")));
        Db.insert("follows", Db.row("userid", me.get("id"), "targettype", "user", "targetid", other.get("id")));
        Db.insert("follows", Db.row("userid", me.get("id"), "targettype", "shop", "targetid", 99));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tv_main_user switches the main screen to the user tab.
        main.findViewById(R.id.tv_main_user).performClick();
        View tab = userTab(main);
        TextView name = tab.findViewById(R.id.tv_name);
        TestUtil.waitFor(() -> "u13800000001".equals(name.getText().toString()));
        assertEquals("u13800000001", name.getText().toString());
        assertEquals("卖冻品", ((TextView) tab.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_follow)).getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_fans)).getText().toString());
        assertEquals("我要开店", ((TextView) tab.findViewById(R.id.tv_user_shop_title)).getText().toString());

        // entries and screens are parallel arrays: clicking entries[i] must start screens[i].
        int[] entries = {R.id.iv_user_head, R.id.iv_user_setting, R.id.iv_user_msg, R.id.rl_open_shop, R.id.rl_follow,
                R.id.rl_collect, R.id.rl_customer_ranking, R.id.rl_my_ag, R.id.rl_advise};
        Class<?>[] screens = {UserInfoActivity.class, SettingActivity.class, MsgActivity.class, OpenShopActivity.class,
                FollowListActivity.class, CollectActivity.class, CustomerActivity.class, MyAGActivity.class,
                AdviseActivity.class};
        for (int i = 0; i < entries.length; i++) {
            TestUtil.idle();
            tab.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // intent from its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void leavingTheCustomersWhileTheyLoadDropsTheAnswers() {
        TestUtil.login("13800000001");
        ActivityController<CustomerActivity> customers = Robolectric.buildActivity(CustomerActivity.class).setup();
        // The same set is watched twice: first until the initial load empties it, then after the
        // forced refresh and the teardown.
        Set<?> loading = TestUtil.loading();
        TestUtil.waitFor(loading::isEmpty);
        View list = customers.get().findViewById(R.id.xrv_customer_total);
        // The refresh is started through XRecyclerView's private listener field. The screen is
        // then paused, stopped and destroyed before answers arrive, and the set must still empty.
        ReflectionHelpers.<XRecyclerView.LoadingListener>getField(list, "loadingListener").onRefresh();
        customers.pause().stop().destroy();
        TestUtil.waitFor(loading::isEmpty);
        assertTrue(loading.isEmpty());
    }
}
