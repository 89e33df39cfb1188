/*
 * Checks the market's posts tab in two ways. The first test checks that posts are filtered by the
 * saved city and that the ll_time control switches the order. The second checks that destroying
 * the market while a request is open still leaves Volley's queue empty.
 */
package com.ralvonor.ag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.user.UserFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MarketAGTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void marketListsThePostsOfTheCityInTheChosenOrder() {
        // Three posts, of which two are in 上海. Only those two should appear, because 上海 is saved
        // as the city before the market opens.
        Map<String, Object> me = TestUtil.login("13800000001");
        AgFixture.post(me, "牛腩", "上海", 100);
        AgFixture.post(me, "羊排", "北京", 200);
        AgFixture.post(me, "猪蹄", "上海", 300);
        BaseFile.saveCity(RuntimeEnvironment.getApplication(), "上海");

        View list = AgFixture.market();
        TestUtil.waitFor(() -> AgFixture.texts(list, R.id.tv_myag_three).size() == 2);
        // The default order is newest first: 猪蹄 at time 300 before 牛腩 at time 100.
        assertEquals(Arrays.asList("猪蹄 整柜", "牛腩 整柜"), AgFixture.texts(list, R.id.tv_myag_three));

        View root = list.getRootView();
        // ll_time sits outside the list, so it is found from the root view; after the click the
        // same two posts come oldest first.
        root.findViewById(R.id.ll_time).performClick();
        List<String> oldestFirst = Arrays.asList("牛腩 整柜", "猪蹄 整柜");
        TestUtil.waitFor(() -> oldestFirst.equals(AgFixture.texts(list, R.id.tv_myag_three)));
        assertEquals(oldestFirst, AgFixture.texts(list, R.id.tv_myag_three));
    }

    @Test
    public void leavingTheMarketWhilePostsLoadDropsTheAnswer() {
        View list = AgFixture.market();
        // This is the queue's own set, not a copy, so later waits see requests being added and
        // removed.
        Set<?> loading = TestUtil.loading();
        // The first wait lets the initial load finish, so afterwards the only open request is the
        // one the ll_time click starts.
        TestUtil.waitFor(loading::isEmpty);
        list.getRootView().findViewById(R.id.ll_time).performClick();
        // Destroying right after the click, before idling, leaves that request in flight; the last
        // wait expects it to leave the queue anyway.
        AgFixture.shown.pause().stop().destroy();
        TestUtil.waitFor(loading::isEmpty);
        assertTrue(loading.isEmpty());
    }
}
