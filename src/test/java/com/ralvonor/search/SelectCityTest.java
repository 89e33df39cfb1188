/*
 * Robolectric tests of the city picker. SelectCityActivity loads its city list from the stub
 * server, tries to locate the device, and hands a chosen city back as a result. No location reply
 * comes, so each test that needs the location text advances the main looper's clock until it reads
 * 全国. The tests then check ordering, the hot-city grid, the side bar jump, filtering and the
 * returned extra. They also check that a header tap or a retry leaves the list as it was.
 */
package com.ralvonor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.bean.pbbean.SelectcityBean;
import com.ralvonor.helper.city.SideBar;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Reads the list item at a position; callers keep away from position 0, the header.
     */
    private static SelectcityBean.ResultsBean.ListBean city(ListView list, int position) {
        return (SelectcityBean.ResultsBean.ListBean) list.getItemAtPosition(position);
    }

    /** No location service answers: the client gives up after some seconds and shows 全国. */
    private static void locatingGivesUp(TextView location) throws InterruptedException {
        // Runs at most 200 rounds, each moving the main looper's clock 1 second and sleeping 50 ms
        // of real time: up to 200 simulated seconds and about 10 real ones. It stops as soon as
        // the text reads 全国 and never fails by itself, so callers assert afterwards.
        for (int i = 0; i < 200 && !"全国".equals(location.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
    }

    @Test
    public void citiesSortedByPinyinFilteredAndChosenGoBack() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class)
                .putExtra("mTAG", "SearchShopFragment");
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.country_lvcountry);
        TestUtil.waitFor(() -> list.getAdapter() != null);
        TextView location = (TextView) activity.findViewById(R.id.tv_city_location);
        locatingGivesUp(location);
        assertEquals("全国", location.getText().toString());

        // header first, then every city of the data file, letters in order
        assertEquals(1 + Db.rows("cities").size(), list.getCount());
        // Starting at 2 compares each neighbouring pair from positions 1 and 2 onward, leaving out
        // the header at 0. Names must never decrease.
        for (int i = 2; i < list.getCount(); i++) {
            assertTrue(city(list, i - 1).getName().compareTo(city(list, i).getName()) <= 0);
        }
        RecyclerView hot = (RecyclerView) activity.findViewById(R.id.rv_city);
        // The hot grid shows one item per cities row with hot set to 1.
        assertEquals(Db.where("cities", "hot", 1).size(), hot.getAdapter().getItemCount());

        // the side bar jumps to the first city under H
        SideBar sideBar = (SideBar) activity.findViewById(R.id.sidrbar);
        // Aims at the middle of slot 7 of the side bar's letters, the slot the test expects to be
        // H. For example, with a 260-pixel bar and 26 letters, y = 260 × 7.5 / 26 = 75.
        float y = sideBar.getHeight() * (7 + 0.5f) / SideBar.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Lets the jump started by the touch be applied before the first visible item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SelectcityBean.ResultsBean.ListBean top = city(list, list.getFirstVisiblePosition());
        assertEquals("H", top.getName());
        assertEquals("H", ((TextView) list.getChildAt(0).findViewById(R.id.tv_city_letter)).getText().toString());

        ((EditText) activity.findViewById(R.id.filter_edit)).setText("hang");
        // Filtering by hang leaves one entry, whose title is 杭州.
        assertEquals(1, list.getCount());
        assertEquals("杭州", city(list, 0).getTitle());
        // Tapping that entry must set RESULT_OK with cityname 杭州 and finish the activity.
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("杭州", shadowOf(activity).getResultIntent().getStringExtra("cityname"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLocatingHandsBackAllOfChina() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class)
                .putExtra("mTAG", "HomeFragment");
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.country_lvcountry);
        TestUtil.waitFor(() -> list.getAdapter() != null);
        TextView location = (TextView) activity.findViewById(R.id.tv_city_location);
        locatingGivesUp(location);
        // Once locating has given up, tapping the location text returns 全国 as the city.
        location.performClick();
        assertEquals("全国", shadowOf(activity).getResultIntent().getStringExtra("cityname"));
    }

    @Test
    public void headerRowTapAndRetryKeepTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class)
                .putExtra("mTAG", "HomeFragment");
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.country_lvcountry);
        RecyclerView hot = (RecyclerView) activity.findViewById(R.id.rv_city);
        TestUtil.waitFor(() -> list.getAdapter() != null);
        // A tap on position 0 must not pick anything or finish the activity.
        list.performItemClick(null, 0, 0); // the header row, outside its own buttons
        assertFalse(activity.isFinishing());

        RecyclerView.Adapter first = hot.getAdapter();
        activity.findViewById(R.id.ll_noconnect).performClick(); // retry: a second list reply
        // A new hot-grid adapter shows that the retry reply has been handled. The list must still
        // hold one header, not a second one.
        TestUtil.waitFor(() -> hot.getAdapter() != first);
        assertEquals(1, list.getHeaderViewsCount());
    }
}
