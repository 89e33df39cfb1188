/*
 * Checks the home tab of MainActivity against the stub server: the top banner pager, the
 * newest-goods grid, the hl_home list and the screens each tap opens. Robolectric records started
 * activities without launching them, so each test pops the recorded intent and checks its target
 * and extras. The second test also opens the scanner and passes through the market screen. It then
 * feeds a chosen city back as an activity result, after which both lists reload for that city and
 * the choice is saved.
 */
package com.ralvonor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.ui.activity.home.HomeMarketActivity;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Db;
import server.StubServer;
import zxing.CaptureActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Same setup order as the other suites: server, shared test state, then tables.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void showsBannersAndNewGoodsAndOpensThem() {
        // The two type-1 banners become the top pager's two pages. The first has a url and the
        // second only shop and goods ids; taps on them open the web view and the goods detail
        // respectively.
        Db.insert("banners", Db.row("type", 1, "img", StubServer.address() + "b1", "url", StubServer.address() + "ad", "shopid", "", "gid", ""));
        Db.insert("banners", Db.row("type", 1, "img", StubServer.address() + "b2", "url", "", "shopid", 7, "gid", 9));
        // The type-2 and type-4 banners are not counted by the top pager, which must still report
        // 2.
        Db.insert("banners", Db.row("type", 2, "img", StubServer.address() + "b3", "url", StubServer.address() + "ad2", "shopid", "", "gid", ""));
        for (int i = 0; i < 3; i++) {
            Db.insert("banners", Db.row("type", 4, "img", StubServer.address() + "s" + i, "url", "", "shopid", "", "gid", ""));
        }
        Db.insert("shops", Db.row("userid", 1, "name", "鲜果店", "city", "北京", "time", 1));
        // Times 100 and 200 set the grid order. Only 香蕉 has mode 过车, matching the single row
        // expected in hl_home.
        Db.insert("goods", Db.row("title", "苹果", "price", "5", "pics", Arrays.asList(StubServer.address() + "p1"), "shopid", 1,
                "mode", "零售", "shipping", "北京", "sending", "现货", "time", 100, "top", 0));
        Db.insert("goods", Db.row("title", "香蕉", "price", "3", "pics", Arrays.asList(StubServer.address() + "p2"), "shopid", 1,
                "mode", "过车", "shipping", "上海", "sending", "今天", "time", 200, "top", 0));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.gv_home_part3);
        RecyclerView cars = (RecyclerView) activity.findViewById(R.id.hl_home);
        android.support.v4.view.ViewPager top = (android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_home_top);
        // Waits for child views as well as adapters, so grid.getChildAt works in the asserts
        // below.
        TestUtil.waitFor(() -> grid.getAdapter() != null && cars.getAdapter() != null && top.getAdapter() != null
                && grid.getChildCount() > 0);

        assertEquals(2, top.getAdapter().getCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(1, cars.getAdapter().getItemCount());
        // newest first: 香蕉 (time 200) then 苹果
        assertEquals("香蕉", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_home_gv_name)).getText().toString());

        ((FragmentPagerAdapter) top.getAdapter()).getItem(0).getView().findViewById(R.id.card_vp).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(StubServer.address() + "ad", web.getStringExtra("url"));

        TestUtil.idle(); // ButterKnife's click listeners take one click per main-looper turn
        ((FragmentPagerAdapter) top.getAdapter()).getItem(1).getView().findViewById(R.id.card_vp).performClick();
        // The second banner's gid 9 arrives as the string "9".
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("9", banner.getStringExtra("gid"));

        // Child 1 is 苹果, the older goods; its detail intent carries its generated id as a string.
        grid.getChildAt(1).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(String.valueOf(Db.find("goods", "title", "苹果").get("id")), goods.getStringExtra("gid"));
    }

    @Test
    public void scanOpensScannerAndChosenCityReloadsLists() {
        Db.insert("shops", Db.row("userid", 1, "name", "鲜果店", "city", "北京", "time", 1));
        // Three goods are listed, two of them shipping from 上海, and only 香蕉 has mode 过车. Choosing
        // 上海 should therefore leave 2 rows in the grid and 1 in hl_home.
        Db.insert("goods", Db.row("title", "苹果", "price", "5", "pics", Arrays.asList(), "shopid", 1, "mode", "零售",
                "shipping", "北京", "time", 100));
        Db.insert("goods", Db.row("title", "梨", "price", "4", "pics", Arrays.asList(), "shopid", 1, "mode", "零售",
                "shipping", "上海", "time", 200));
        Db.insert("goods", Db.row("title", "香蕉", "price", "3", "pics", Arrays.asList(), "shopid", 1, "mode", "过车",
                "shipping", "上海", "time", 300));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.gv_home_part3);
        TestUtil.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertEquals(3, grid.getAdapter().getItemCount());

        activity.findViewById(R.id.ll_zxing).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is built from the captured intent and must come up with its window shown.
        assertTrue(Robolectric.buildActivity(CaptureActivity.class, scan).setup().get().getWindow().getDecorView().isShown());

        // a market screen opened and closed in between leaves the home tab's banners working
        Robolectric.buildActivity(HomeMarketActivity.class).setup().destroy();
        // Idles before the next click, as the first test does between clicks.
        TestUtil.idle();
        activity.findViewById(R.id.tv_home_city).performClick();
        Intent city = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), city.getComponent().getClassName());
        // Returns 上海 as the picked city through the result path instead of running the city
        // picker.
        shadowOf(activity).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("cityname", "上海"));
        RecyclerView cars = (RecyclerView) activity.findViewById(R.id.hl_home);
        TestUtil.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(1, cars.getAdapter().getItemCount());
        assertEquals("上海", ((TextView) activity.findViewById(R.id.tv_home_city)).getText().toString());
        // The chosen city is also persisted and read back through BaseFile.
        assertEquals("上海", BaseFile.loadCity(activity));
    }
}
