/*
 * Tests the circle tab of MainActivity, with a session user who follows one user and one shop. The
 * pager's page 0 mixes both kinds of item, page 1 holds the followed user's posts and page 2 the
 * shop's goods. Lists are reached through the fragments of the inner pager's adapter. Paging and
 * refreshing are started by calling each XRecyclerView's loadingListener, read by reflection,
 * instead of scrolling.
 */
package com.ralvonor.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.activity.pbactivity.ag.AGDetailActivity;
import com.ralvonor.ui.fragment.main.CircleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import server.Db;
import server.StubServer;

// Native graphics: BitmapFactory.decodeResource of a non-bitmap resource (the user tab, built
// with the session's tabs) returns null as on a device instead of throwing.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CircleTabTest {

    /**
     * Kept so that a test can pause and destroy the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The adapter of the inner circle pager, set once setUp has waited for it.
     */
    private FragmentPagerAdapter pages;

    /**
     * The user of the session follows user "卖家" (3 posts) and shop "果园" (9 goods with 2 pictures
     * each, newer than the posts); the circle tab is opened.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
        Map<String, Object> me = Db.addUser("13800000001", "123456", "me");
        Map<String, Object> seller = Db.addUser("13800000002", "123456", "卖家");
        Map<String, Object> shop = Db.insert("shops", Db.row("userid", 99, "name", "果园", "time", 1));
        Db.insert("follows", Db.row("userid", me.get("id"), "targettype", "user", "targetid", seller.get("id")));
        Db.insert("follows", Db.row("userid", me.get("id"), "targettype", "shop", "targetid", shop.get("id")));
        for (int i = 0; i < 3; i++) {
            // Post times 100 to 102 and goods times 200 to 208 make every goods newer than every
            // post, so the newest item is 苹果8.
            Db.insert("ag", Db.row("userid", seller.get("id"), "title", "求购" + i, "time", 100 + i));
        }
        for (int i = 0; i < 9; i++) {
            // Each goods has two picture addresses on the stub server.
            Db.insert("goods", Db.row("title", "苹果" + i, "price", "5", "shopid", shop.get("id"), "userid", 99,
                    "pics", Arrays.asList(StubServer.address() + "a" + i, StubServer.address() + "b" + i), "time", 200 + i));
        }
        // The session is saved before MainActivity is built, so the activity starts logged in with
        // the session's tabs.
        BaseFile.saveUserData(RuntimeEnvironment.getApplication(), Db.newToken(me), (Integer) me.get("id"), "me", 1,
                "13800000001", "0");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.vp_main)).setCurrentItem(2);
        TestUtil.waitFor(() -> circle() != null && circle().getView().findViewById(R.id.vp_circle) != null
                && ((ViewPager) circle().getView().findViewById(R.id.vp_circle)).getAdapter() != null);
        pages = (FragmentPagerAdapter) ((ViewPager) circle().getView().findViewById(R.id.vp_circle)).getAdapter();
    }

    /**
     * Null until the circle fragment has been added, which the wait in setUp relies on.
     */
    private CircleFragment circle() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CircleFragment) {
                return (CircleFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Looks the list up on every call, so a waiting lambda always reads the page's current view.
     */
    private XRecyclerView list(int page) {
        return (XRecyclerView) pages.getItem(page).getView().findViewById(R.id.xrv_all_circle);
    }

    /**
     * Waits until the row at this adapter position is bound; position 0 is the header, so position
     * 1 is the first entry.
     */
    private View entry(int page, int position) {
        TestUtil.waitFor(() -> list(page).findViewHolderForAdapterPosition(position) != null);
        return list(page).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsEachTypePageByPageAndRefreshes() {
        XRecyclerView whole = list(0);
        // There are 12 items in all (3 posts and 9 goods), but only the first page of 10 loads,
        // plus the header and footer.
        TestUtil.waitFor(() -> whole.getAdapter() != null && whole.getAdapter().getItemCount() == 10 + 2);
        assertEquals(10 + 2, whole.getAdapter().getItemCount()); // a page of 10, plus header and footer
        // The mixed page is newest first, so 苹果8 at time 208 comes first.
        View newest = entry(0, 1);
        assertEquals("苹果8", ((TextView) newest.findViewById(R.id.tv_goods_name)).getText().toString());
        // gv_circle shows the goods pictures, two for each goods.
        assertEquals(2, ((RecyclerView) newest.findViewById(R.id.gv_circle)).getAdapter().getItemCount());

        XRecyclerView.LoadingListener paging = ReflectionHelpers.getField(whole, "loadingListener");
        // The second page adds the remaining 2 of the 12 items, giving 14 adapter items.
        paging.onLoadMore();
        TestUtil.waitFor(() -> whole.getAdapter().getItemCount() == 12 + 2);
        assertEquals(12 + 2, whole.getAdapter().getItemCount());
        // A third load finds nothing more and sets the list's noMore flag.
        paging.onLoadMore();
        TestUtil.waitFor(() -> ReflectionHelpers.<Boolean>getField(whole, "noMore"));
        assertTrue(ReflectionHelpers.<Boolean>getField(whole, "noMore"));
        // A refresh drops the loaded pages and brings back only the first 10 items.
        paging.onRefresh();
        TestUtil.waitFor(() -> whole.getAdapter().getItemCount() == 10 + 2);
        assertEquals(10 + 2, whole.getAdapter().getItemCount());

        TestUtil.waitFor(() -> list(1).getAdapter() != null && list(2).getAdapter() != null);
        assertEquals(3 + 2, list(1).getAdapter().getItemCount()); // need: the posts
        assertEquals(9 + 2, list(2).getAdapter().getItemCount()); // seller: the goods

        // without follows the type is empty
        Db.rows("follows").clear();
        // With the follows cleared, a refresh of the goods page gets no rows, and the page shows
        // its empty view.
        ReflectionHelpers.<XRecyclerView.LoadingListener>getField(list(2), "loadingListener").onRefresh();
        View empty = pages.getItem(2).getView().findViewById(R.id.ll_null_data);
        TestUtil.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void leavingWhileAListLoadsDropsItsAnswer() {
        // A refresh is started and the activity destroyed at once, so the request is still open
        // when the screen goes.
        ReflectionHelpers.<XRecyclerView.LoadingListener>getField(list(0), "loadingListener").onRefresh();
        controller.pause().stop().destroy();
        // The set is read after the destroy; the wait expects every open request to leave the
        // queue.
        Set<?> loading = TestUtil.loading();
        TestUtil.waitFor(loading::isEmpty);
        assertTrue(loading.isEmpty());
    }

    @Test
    public void leavingWithinTheHalfSecondLeavesThePagerUnbuilt() throws InterruptedException {
        // A second MainActivity is destroyed right after selecting the circle page, before its
        // pager is built. The test has no assertion and fails only if the later work throws.
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) other.get().findViewById(R.id.vp_main)).setCurrentItem(2);
        other.pause().stop().destroy();
        // The sleep and the idle give any work of the destroyed activity that is still waiting a
        // chance to run.
        Thread.sleep(1000);
        TestUtil.idle();
    }

    @Test
    public void entriesOpenThePostOrTheGoods() {
        // Row 1 of the posts page is the newest post, 求购2 at time 102.
        entry(1, 1).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(AGDetailActivity.class.getName(), post.getComponent().getClassName());
        // The post id travels as a string extra nid.
        assertEquals(String.valueOf(Db.find("ag", "title", "求购2").get("id")), post.getStringExtra("nid"));

        // Row 1 of the goods page is the newest goods, 苹果8, which opens the goods screen with gid
        // and shopid as strings.
        entry(2, 1).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        Map<String, Object> row = Db.find("goods", "title", "苹果8");
        assertEquals(String.valueOf(row.get("id")), goods.getStringExtra("gid"));
        assertEquals(String.valueOf(row.get("shopid")), goods.getStringExtra("shopid"));
    }
}
