/*
 * Robolectric tests of the main screen's goods tab: its sorted and paged list, the four filter
 * pages, search on enter, and paging after a failed load. setUp seeds two category groups, three
 * modes and eleven goods, then builds MainActivity. The tests read the tab's state from
 * GoodsFragment's static mList and vpGoods. Filters stack, so each filter call narrows or reorders
 * what the previous one left.
 */
package com.ralvonor.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.bean.goods.GoodsFGBean;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.fragment.main.GoodsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsTabTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
        GoodsFixture fx = new GoodsFixture();
        // Two groups by field: field 1 with one child category and field 2 with two; the filter
        // test picks the second group, then its first child.
        Map<String, Object> home = Db.insert("categories", Db.row("title", "国产", "parentid", 0, "field", "1"));
        Db.insert("categories", Db.row("title", "牛肉", "parentid", home.get("id"), "field", "1"));
        Map<String, Object> imported = Db.insert("categories", Db.row("title", "进口", "parentid", 0, "field", "2"));
        Db.insert("categories", Db.row("title", "海鲜", "parentid", imported.get("id"), "field", "2"));
        Db.insert("categories", Db.row("title", "水果", "parentid", imported.get("id"), "field", "2"));
        // The modes are inserted in this order, which the screen filter test relies on when it
        // taps row 2, the third mode.
        for (String mode : new String[]{"零售", "过车", "整柜"}) {
            Db.insert("agcategories", Db.row("kind", "mode", "typeid", 0, "title", mode));
        }
        // Eight field-1 goods priced 11 to 18 with times 1 to 8, so number 1 is the oldest.
        for (int i = 1; i <= 8; i++) {
            fx.goods("国产牛肉" + i, "" + (10 + i), "field", "1", "category", "牛肉", "time", (long) i);
        }
        // Only this goods is top, so the full order is: this one, the time-22 goods, the time-21
        // goods, then the field-1 goods from 8 down to 1.
        fx.goods("进口三文鱼", "80", "field", "2", "category", "海鲜", "mode", "整柜", "time", 20L, "top", 1);
        fx.goods("进口龙虾", "60", "field", "2", "category", "海鲜", "mode", "过车", "sending", "今天", "time", 21L);
        fx.goods("进口车厘子", "50", "field", "2", "category", "水果", "mode", "整柜", "time", 22L);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Runs what the last tap left posted: ButterKnife's taps stay blocked until it runs. Leaving
     * the screen resets the search and filters that the goods tab keeps for the next test.
     */
    @After
    public void tearDown() {
        TestUtil.idle();
        controller.pause().stop().destroy();
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (GoodsFGBean.ResultsBean.ListBean bean : GoodsFragment.mList) {
            titles.add(bean.getTitle());
        }
        return titles;
    }

    private static View page(int index) {
        Fragment fragment = ((FragmentPagerAdapter) GoodsFragment.vpGoods.getAdapter()).getItem(index);
        // Waits until the page's fragment has a view before returning it.
        TestUtil.waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** Taps the filter tab, then the choice on the filter page; waits for the list to load again. */
    private static void filter(View root, int tab, Supplier<View> choice, int count) {
        root.findViewById(tab).performClick();
        // The filter tab opens the filter pager; the choice closes it and starts a reload, and the
        // loading view stays shown until the reload finishes.
        assertEquals(View.VISIBLE, GoodsFragment.vpGoods.getVisibility());
        choice.get().performClick();
        assertEquals(View.GONE, GoodsFragment.vpGoods.getVisibility());
        View loading = root.findViewById(R.id.ll_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        TestUtil.waitFor(() -> loading.getVisibility() == View.GONE);
        // count is the expected list size after this filter, applied on top of those already set.
        assertEquals(count, GoodsFragment.mList.size());
    }

    /** The goods tab, once its first page has loaded. */
    private View goodsTab() {
        activity.findViewById(R.id.tv_main_goods).performClick();
        // The first load fills 10 of the 11 goods; the eleventh arrives only by paging.
        TestUtil.waitFor(() -> GoodsFragment.mList.size() == 10);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsFragment) {
                return fragment.getView();
            }
        }
        // Reached only when MainActivity holds no GoodsFragment.
        throw new AssertionError("no goods tab");
    }

    private static View row(View page, int list, int index) {
        RecyclerView rv = (RecyclerView) page.findViewById(list);
        // Waits until at least index + 1 rows are laid out before taking the one at index.
        TestUtil.waitFor(() -> rv.getChildCount() > index);
        return rv.getChildAt(index);
    }

    @Test
    public void listsPagesAndEachFilterNarrowsOrReorders() {
        activity.findViewById(R.id.tv_main_goods).performClick();
        TestUtil.waitFor(() -> GoodsFragment.mList.size() == 10);
        View root = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsFragment) {
                root = fragment.getView();
            }
        }
        assertEquals("进口三文鱼", titles().get(0)); // top first, then newest
        assertEquals("进口车厘子", titles().get(1));

        RecyclerView list = (RecyclerView) root.findViewById(R.id.xrv_goods);
        // A long fling reaches the end of the list and asks for the next page.
        list.fling(0, 20000);
        TestUtil.waitFor(() -> GoodsFragment.mList.size() == 11);
        // The eleventh in order is the oldest field-1 goods, the one with time 1.
        assertEquals("国产牛肉1", titles().get(10));

        // category: second group (进口), then its first category (海鲜)
        filter(root, R.id.ll_rb_one, () -> {
            row(page(0), R.id.rv_all_classify, 1).performClick();
            return row(page(0), R.id.rv_all_classify_two, 0);
        }, 2);
        // Of the field-2 goods, only the two in the first child category remain.
        assertEquals("[进口三文鱼, 进口龙虾]", titles().toString());
        assertTrue(GoodsFixture.shows(root, "海鲜"));

        // time; a time no goods has shows the empty state
        filter(root, R.id.ll_rb_two, () -> page(1).findViewById(R.id.rb_jintian), 1);
        assertEquals("进口龙虾", titles().get(0));
        filter(root, R.id.ll_rb_two, () -> page(1).findViewById(R.id.rb_qihuo), 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_null_data).getVisibility());
        // Reset clears only the time filter; the category filter still holds, so the list is back
        // to 2.
        filter(root, R.id.ll_rb_two, () -> page(1).findViewById(R.id.btn_reset), 2);

        // sort: price from low to high
        filter(root, R.id.ll_rb_three, () -> page(2).findViewById(R.id.rb_sort_price), 2);
        // Ascending price puts 60 before 80.
        assertEquals("[进口龙虾, 进口三文鱼]", titles().toString());

        // screen: the mode 整柜
        filter(root, R.id.ll_rb_four, () -> row(page(3), R.id.rv_type, 2), 1);
        // Row 2 of the mode list is the third mode inserted; of the two goods left, only the top
        // goods has it.
        assertEquals("进口三文鱼", titles().get(0));
    }

    @Test
    public void enterSearchesOnce() {
        EditText box = goodsTab().findViewById(R.id.tv_goods_search);
        box.setText("进口");
        // Sends both halves of the enter key press; the list must then hold each match exactly
        // once, in top-then-newest order.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TestUtil.waitFor(() -> TestUtil.loading().isEmpty());
        assertEquals("[进口三文鱼, 进口车厘子, 进口龙虾]", titles().toString());
    }

    @Test
    public void aFailedLaterPageIsAskedForAgain() throws Exception {
        // The paging listener is a private field of XRecyclerView, so it is read by reflection and
        // called directly instead of flinging.
        XRecyclerView.LoadingListener paging = ReflectionHelpers.getField(goodsTab().findViewById(R.id.xrv_goods), "loadingListener");
        // The original handler is taken from the static route map so that it can be put back.
        Map<String, StubServer.Handler> routes = ReflectionHelpers.getStaticField(StubServer.class, "ROUTES");
        StubServer.Handler list = routes.get("/goods/list");
        // Every list request now fails on the server side with an IOException.
        StubServer.route("/goods/list", r -> {
            throw new java.io.IOException("down");
        });
        try {
            paging.onLoadMore();
            TestUtil.waitFor(() -> TestUtil.loading().isEmpty());
        } finally {
            StubServer.route("/goods/list", list);
        }
        // The retry must ask again for the page that failed, since only that page holds the
        // eleventh goods, which comes last in the list.
        paging.onLoadMore();
        TestUtil.waitFor(() -> GoodsFragment.mList.size() == 11);
        assertEquals("国产牛肉1", titles().get(10));
    }
}
