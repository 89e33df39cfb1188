/*
 * Robolectric tests that drive the follow, fan and customer screens against the stub server and
 * its in-memory Db. Each test seeds rows through Db, logs in a viewer with TestUtil.login and
 * builds an activity with the extras it reads. It then polls with TestUtil.waitFor until the
 * asynchronous loads reach the views, and asserts on both the views and the Db rows. The list
 * helper finds a RecyclerView inside one page of a ViewPager, and cancel drives the follow
 * control's dialog; both need their page or row loaded first.
 */
package com.ralvonor.follow;

import static com.ralvonor.TestUtil.find;
import static com.ralvonor.TestUtil.login;
import static com.ralvonor.msg.MsgFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.pbactivity.UserDetailActivity;
import com.ralvonor.ui.activity.pbactivity.ag.AGDetailActivity;
import com.ralvonor.ui.activity.user.CustomerActivity;
import com.ralvonor.ui.activity.user.FollowListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowTest {

    /**
     * Seconds in a day, 24 * 3600 = 86400, in the same unit as now(), so now() - 40 * DAY dates a
     * row forty days back.
     */
    private static final long DAY = 24 * 3600;

    /**
     * Every test starts with the stub server running and an empty Db, so the row counts asserted
     * below count only rows the test itself inserts.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    private static long now() {
        // Epoch seconds, the unit this test writes into the customers rows' time column.
        return System.currentTimeMillis() / 1000;
    }

    /** The list of a pager's page (its fragment is found by the pager's tag). */
    private static RecyclerView list(FragmentActivity activity, int pager, int page, int list) {
        // FragmentPagerAdapter tags each page's fragment as "android:switcher:" + pager id + ":" +
        // position, so page 2 of R.id.vp_follow_list is found under "android:switcher:<that
        // id>:2". The page must already be attached; otherwise the lookup yields null and getView
        // throws a NullPointerException.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + page);
        return (RecyclerView) fragment.getView().findViewById(list);
    }

    /** Taps the follow control of a row and picks the dialog's cancel-follow. */
    private static void cancel(RecyclerView list, String name) {
        row(list, name).findViewById(R.id.ll_follow).performClick();
        // The tap on the row opens a dialog; getLatestDialog picks it up so the cancel choice
        // inside it can be tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_cancel_follow).performClick();
    }

    /** Job 1: a user and a post followed from their detail screens and unfollowed; the label follows. */
    @Test
    public void followFromDetailScreens() {
        Map<String, Object> owner = Db.addUser("13900000002", "123456", "老王");
        Map<String, Object> post = Db.insert("ag", Db.row("userid", owner.get("id"), "title", "牛腩", "content", "",
                "categoryid", 0, "type", "1", "mode", "", "time", 1L, "city", "", "price", ""));
        // The viewer is a separate account from the owner, so the follow goes from one user to
        // another.
        login("13900000001");
        Intent intent = new Intent().putExtra("userid", "" + owner.get("id")).putExtra("shopid", "");
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        CheckBox mark = (CheckBox) detail.findViewById(R.id.tv_mark);
        // The first tap follows; the checkbox flips only once the server has answered, hence the
        // wait.
        detail.findViewById(R.id.ll_gd_mark).performClick();
        TestUtil.waitFor(mark::isChecked);
        assertEquals("取消关注", mark.getText().toString());
        // The follow row records the kind of target: "user" for a person here, "ag" for the post
        // below.
        assertEquals("user", Db.find("follows", "targetid", owner.get("id")).get("targettype"));
        // Runs the work the first tap left posted, without which the second tap on the same
        // control is not taken.
        TestUtil.idle();
        detail.findViewById(R.id.ll_gd_mark).performClick();
        TestUtil.waitFor(() -> !mark.isChecked());
        assertEquals("添加关注", mark.getText().toString());
        // Unfollowing removes the row outright, so the table is empty again.
        assertEquals(0, Db.rows("follows").size());

        AGDetailActivity agDetail = Robolectric.buildActivity(AGDetailActivity.class,
                new Intent().putExtra("nid", "" + post.get("id"))).setup().get();
        CheckBox agMark = (CheckBox) agDetail.findViewById(R.id.tv_mark);
        // Waits until the post page shows its owner's name, which shows it has loaded, and
        // rechecks that the earlier unfollow left no follow row, so the tap below starts from
        // unfollowed.
        TestUtil.waitFor(() -> Db.rows("follows").isEmpty() && find(agDetail.getWindow().getDecorView(), "老王") != null);
        agDetail.findViewById(R.id.ll_gd_mark).performClick();
        TestUtil.waitFor(agMark::isChecked);
        assertEquals("ag", Db.find("follows", "targetid", post.get("id")).get("targettype"));
    }

    /** Job 2: follows and fans listed; cancelling a follow in the dialog takes it off the list. */
    @Test
    public void followsAndFansListedAndCancelRemoves() {
        Map<String, Object> followed = Db.addUser("13900000002", "123456", "老王");
        Map<String, Object> seller = Db.addUser("13900000003", "123456", "老李");
        Map<String, Object> shop = Db.insert("shops", Db.row("userid", seller.get("id"), "name", "鲜肉铺"));
        Map<String, Object> fan = Db.addUser("13900000004", "123456", "小张");
        Map<String, Object> me = login("13900000001");
        // The viewer follows one user (time 1) and one shop (time 2), and the fan follows the
        // viewer (time 3); page 0 should list the two follows and page 1 the one fan.
        Db.insert("follows", Db.row("userid", me.get("id"), "targettype", "user", "targetid", followed.get("id"), "time", 1L));
        Db.insert("follows", Db.row("userid", me.get("id"), "targettype", "shop", "targetid", shop.get("id"), "time", 2L));
        Db.insert("follows", Db.row("userid", fan.get("id"), "targettype", "user", "targetid", me.get("id"), "time", 3L));
        FollowListActivity activity = Robolectric.buildActivity(FollowListActivity.class,
                new Intent().putExtra("TAG", "follow")).setup().get();
        RecyclerView follows = list(activity, R.id.vp_follow_list, 0, R.id.xrv_follow);
        RecyclerView fans = list(activity, R.id.vp_follow_list, 1, R.id.xrv_follow);
        // Waiting for a row on page 0 and a row on page 1 covers the loads of both pages.
        TestUtil.waitFor(() -> row(follows, "老李") != null && row(fans, "小张") != null);
        // Each expected count is the data rows plus two further adapter items: two follows give 4,
        // and one fan gives 3.
        assertEquals(2 + 2, follows.getAdapter().getItemCount());
        assertEquals(1 + 2, fans.getAdapter().getItemCount());

        cancel(follows, "老王");
        // Cancelling removes the followed user, so page 0 drops from 4 items to 3.
        TestUtil.waitFor(() -> follows.getAdapter().getItemCount() == 1 + 2);
        // Looks the list up again through the pager, so the assertions hold for the RecyclerView
        // that page 0 shows now and not only for the reference taken before the cancel.
        RecyclerView shown = list(activity, R.id.vp_follow_list, 0, R.id.xrv_follow);
        assertEquals(1 + 2, shown.getAdapter().getItemCount());
        assertNull(row(shown, "老王"));
        assertNotNull(row(shown, "老李"));
    }

    /** Job 3: customers by period with the user's count and rank; deleting one removes it. */
    @Test
    public void customersListedAndDeleteRemoves() {
        Map<String, Object> fresh = Db.addUser("13900000002", "123456", "老王");
        Map<String, Object> old = Db.addUser("13900000003", "123456", "老李");
        Map<String, Object> me = login("13900000001");
        // One customer is dated now and one forty days ago; the week page (0) should hold only the
        // recent one, and the total page (2) both.
        Db.insert("customers", Db.row("userid", me.get("id"), "cid", fresh.get("id"), "time", now()));
        Db.insert("customers", Db.row("userid", me.get("id"), "cid", old.get("id"), "time", now() - 40 * DAY));
        CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        RecyclerView week = list(activity, R.id.vp_customer, 0, R.id.xrv_customer_total);
        RecyclerView sum = list(activity, R.id.vp_customer, 2, R.id.xrv_customer_total);
        TestUtil.waitFor(() -> row(week, "老王") != null && row(sum, "老李") != null);
        // Week: 1 customer + 2 = 3 items; total: 2 customers + 2 = 4 items.
        assertEquals(1 + 2, week.getAdapter().getItemCount());
        assertEquals(2 + 2, sum.getAdapter().getItemCount());
        // Two parents up from the total list is the page view, where the total count label sits
        // outside the list.
        View sumPage = (View) sum.getParent().getParent();
        assertNotNull(find(sumPage, "总客户数：2"));

        // Opened with TAG "customer", the follow list shows customers on its third page (index 2),
        // and each row there has the same follow control as the follows page.
        FollowListActivity follow = Robolectric.buildActivity(FollowListActivity.class,
                new Intent().putExtra("TAG", "customer")).setup().get();
        RecyclerView customers = list(follow, R.id.vp_follow_list, 2, R.id.xrv_follow);
        TestUtil.waitFor(() -> row(customers, "老李") != null);
        cancel(customers, "老李");
        // Cancelling there deletes the older customer's row, which leaves one.
        TestUtil.waitFor(() -> Db.rows("customers").size() == 1);
        // A new CustomerActivity loads from the server again, so its total page shows 1 + 2 = 3
        // items.
        CustomerActivity again = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        RecyclerView sumAgain = list(again, R.id.vp_customer, 2, R.id.xrv_customer_total);
        TestUtil.waitFor(() -> row(sumAgain, "老王") != null);
        assertEquals(1 + 2, sumAgain.getAdapter().getItemCount());
    }

    /** Job 4: a user's info, posts and shop. */
    @Test
    public void userDetailShowsInfoPostsAndShop() {
        Map<String, Object> owner = Db.addUser("13900000002", "123456", "老王");
        // The signature and shopid are put on the owner map after it is created; the assertions
        // below on the signature and shop depend on the server reporting these values.
        owner.put("signature", "卖好肉");
        Map<String, Object> shop = Db.insert("shops", Db.row("userid", owner.get("id"), "name", "鲜肉铺", "logo", "",
                "mobile", "13900000002", "city", "广州", "address", "", "intro", "", "time", 1L, "main", "牛肉", "operator", ""));
        owner.put("shopid", shop.get("id"));
        // Two posts, so the nested post list rv_item inside the detail list should count exactly
        // 2, with no extra items.
        for (String title : new String[]{"牛腩", "羊排"}) {
            Db.insert("ag", Db.row("userid", owner.get("id"), "title", title, "content", "", "categoryid", 0, "type", "1",
                    "mode", "", "time", 1L, "city", "", "price", ""));
        }
        login("13900000001");
        Intent intent = new Intent().putExtra("userid", "" + owner.get("id")).putExtra("shopid", "" + shop.get("id"));
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        RecyclerView detail = (RecyclerView) activity.findViewById(R.id.xrv_user_detail);
        // Waits until all three parts are present: the owner's row, the shop's row and both posts
        // in the nested list.
        TestUtil.waitFor(() -> row(detail, "老王") != null && row(detail, "鲜肉铺") != null
                && ((RecyclerView) detail.findViewById(R.id.rv_item)).getAdapter().getItemCount() == 2);
        assertNotNull(row(detail, "卖好肉"));
        assertNotNull(row(detail, "鲜肉铺"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_item)).getAdapter().getItemCount());
    }

    /** Job 4: call dials the user's number. */
    @Test
    public void userDetailCallOpensTheDialer() {
        Map<String, Object> owner = Db.addUser("13900000002", "123456", "老王");
        login("13900000001");
        Intent intent = new Intent().putExtra("userid", "" + owner.get("id")).putExtra("shopid", "");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        RecyclerView detail = (RecyclerView) activity.findViewById(R.id.xrv_user_detail);
        TestUtil.waitFor(() -> row(detail, "老王") != null);
        activity.findViewById(R.id.ll_gd_call).performClick();
        // The call control starts an activity whose data is tel: followed by the owner's mobile.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals("tel:13900000002", dial.getDataString());
    }

    /** Job 4: opened from a shop before its owner is known, the screen shows the shop; call waits. */
    @Test
    public void userDetailWithOnlyTheShopShowsTheShop() {
        Map<String, Object> owner = Db.addUser("13900000002", "123456", "老王");
        Map<String, Object> shop = Db.insert("shops", Db.row("userid", owner.get("id"), "name", "鲜肉铺", "logo", "",
                "mobile", "13900000002", "city", "广州", "address", "", "intro", "", "time", 1L, "main", "牛肉", "operator", ""));
        login("13900000001");
        // With an empty userid and a shop id, the screen loads from the shop alone.
        Intent intent = new Intent().putExtra("userid", "").putExtra("shopid", "" + shop.get("id"));
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        RecyclerView detail = (RecyclerView) activity.findViewById(R.id.xrv_user_detail);
        TestUtil.waitFor(() -> row(detail, "鲜肉铺") != null);
        assertNotNull(row(detail, "鲜肉铺"));
        activity.findViewById(R.id.ll_gd_call).performClick(); // no user info to dial
        // getNextStartedActivity returns null when the tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
