/*
 * Exercises the goods list screen, opened with a title and the nationwide city name, against goods
 * inserted into the stub server. The tests wait for each asynchronous reply, then check ordering,
 * paging at 14 rows a page, the sort panel, the empty state and how a search word containing an
 * ampersand is handled. Row 0 of the XRecyclerView is its refresh header and the last row is its
 * footer, so expected counts are written as goods plus 2.
 */
package com.ralvonor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.home.HomeNewMoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeNewMoreTest {

    /**
     * Same order as the other suites: server first, then shared test state, then tables.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Assumes a row exists at position 1, so callers wait for it first.
     */
    private static String firstName(RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1); // 0 is the refresh header
        return ((TextView) holder.itemView.findViewById(R.id.tv_home_gv_name)).getText().toString();
    }

    @Test
    public void sortsPagesAndShowsEmptyState() {
        Db.insert("shops", Db.row("userid", 1, "name", "鲜果店", "city", "北京", "time", 1));
        // The price (i * 7 + 3) % 16 + 1 takes every value from 1 to 16 once, because 7 and 16
        // share no factor. Price 1 falls at i = 11 (11 * 7 + 3 = 80, and 80 % 16 = 0), so g11
        // heads the low-to-high sort, while time 1000 + i puts g15 first by newest.
        for (int i = 0; i < 16; i++) {
            Db.insert("goods", Db.row("title", "g" + i, "price", String.valueOf((i * 7 + 3) % 16 + 1), "shopid", 1,
                    "pics", Arrays.asList(StubServer.address() + "p" + i), "mode", "零售", "shipping", "北京", "sending", "现货",
                    "time", 1000 + i, "top", 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeNewMoreActivity.class)
                .putExtra("title", "新品推荐").putExtra("cityname", "全国");
        HomeNewMoreActivity activity = Robolectric.buildActivity(HomeNewMoreActivity.class, intent).setup().get();
        XRecyclerView list = (XRecyclerView) activity.findViewById(R.id.xrv_new_more);
        TestUtil.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(14 + 2, list.getAdapter().getItemCount()); // 14 a page, plus header and footer
        assertEquals("g15", firstName(list)); // smart sort: newest first

        // sort by price, low to high, through the sort panel
        activity.findViewById(R.id.ll_rb_three).performClick();
        // Clicking ll_rb_three shows the sort panel, a ViewPager whose current page holds the sort
        // choices.
        ViewPager panel = (ViewPager) activity.findViewById(R.id.vp_goods);
        assertEquals(View.VISIBLE, panel.getVisibility());
        android.support.v4.app.Fragment sort = ((FragmentPagerAdapter) panel.getAdapter()).getItem(panel.getCurrentItem());
        TestUtil.waitFor(() -> sort.getView() != null);
        sort.getView().findViewById(R.id.rb_sort_price).performClick();
        // Choosing the price sort reloads page one, closes the panel and relabels the tab with the
        // chosen order, as the three asserts check.
        TestUtil.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && "g11".equals(firstName(list)));
        assertEquals("g11", firstName(list));
        assertEquals("从低到高", ((TextView) activity.findViewById(R.id.rb_goods_04)).getText().toString());
        assertEquals(View.GONE, panel.getVisibility());

        // the next page is appended; past the last page the list has no more
        XRecyclerView.LoadingListener paging = ReflectionHelpers.getField(list, "loadingListener");
        // The listener is private to XRecyclerView and is read by reflection. onLoadMore fetches
        // page two, which appends the last 2 goods and brings the count to 16 + 2.
        paging.onLoadMore();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 16 + 2);
        assertEquals(16 + 2, list.getAdapter().getItemCount());
        // A third page has nothing to add, so the private noMore flag is set and the count stays
        // at 16 + 2.
        paging.onLoadMore();
        TestUtil.waitFor(() -> ReflectionHelpers.<Boolean>getField(list, "noMore"));
        assertTrue(ReflectionHelpers.<Boolean>getField(list, "noMore"));
        assertEquals(16 + 2, list.getAdapter().getItemCount());

        // a search without a match shows the empty state
        ((EditText) activity.findViewById(R.id.et_search)).setText("zzz");
        // Lets the main looper run after the text change and before the search click.
        TestUtil.idle();
        activity.findViewById(R.id.tv_search).performClick();
        View empty = activity.findViewById(R.id.ll_null_data);
        TestUtil.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void wordWithAnAmpersandIsSearchedWhole() {
        Db.insert("shops", Db.row("userid", 1, "name", "鲜果店", "city", "北京", "time", 1));
        // Both titles start with M. A query cut at the ampersand would be just M and match both,
        // so exactly one hit shows M&M was searched whole.
        for (String title : new String[] {"M&M豆", "M记饼"}) {
            Db.insert("goods", Db.row("title", title, "price", "5", "shopid", 1, "pics", Arrays.asList(StubServer.address() + "p"),
                    "mode", "零售", "shipping", "北京", "sending", "现货", "time", 1000, "top", 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeNewMoreActivity.class)
                .putExtra("title", "新品推荐").putExtra("cityname", "全国");
        ActivityController<HomeNewMoreActivity> more = Robolectric.buildActivity(HomeNewMoreActivity.class, intent).setup();
        XRecyclerView list = (XRecyclerView) more.get().findViewById(R.id.xrv_new_more);
        // Waits for the unfiltered load of both goods first, so the search result is not mistaken
        // for it.
        TestUtil.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 + 2);
        ((EditText) more.get().findViewById(R.id.et_search)).setText("M&M");
        more.get().findViewById(R.id.tv_search).performClick();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1 + 2);
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        assertEquals("M&M豆", firstName(list));
        more.destroy(); // the screen's shared state goes back for the next visit
    }
}
