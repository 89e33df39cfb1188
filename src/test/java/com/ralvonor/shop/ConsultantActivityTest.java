/*
 * A Robolectric test that the shop statistics screen shows the counts the stub server works out
 * from seeded visits, follows and goods for the logged-in shop.
 */
package com.ralvonor.shop;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.user.shop.myshop.ConsultantActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConsultantActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    private static String text(ConsultantActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 6: the shop's figures as the server counts them: today's and all visits, fans, goods. */
    @Test
    public void showsTheShopsFigures() {
        Map<String, Object> shop = ShopFixture.login("13800000007", true);
        // Times are Unix seconds. The second visit is 3 × 86400 = 259200 s earlier, so it counts
        // toward all visits but not today's.
        long now = System.currentTimeMillis() / 1000;
        Db.insert("visits", Db.row("shopid", shop.get("id"), "userid", 99, "time", now));
        Db.insert("visits", Db.row("shopid", shop.get("id"), "userid", 98, "time", now - 3 * 86400));
        Db.insert("follows", Db.row("userid", 99, "targettype", "shop", "targetid", shop.get("id"), "time", now));
        ShopFixture.goods(shop, "牛腩", "零售", now);
        ConsultantActivity activity = Robolectric.buildActivity(ConsultantActivity.class).setup().get();
        // A filled tv_time marks the reply as shown, so the other figures are read only after it
        // appears.
        TestUtil.waitFor(() -> !text(activity, R.id.tv_time).isEmpty());
        // The expected counts are one visit today, two visits in all, one follow of the shop and
        // one goods.
        assertEquals("1", text(activity, R.id.tv_today_num));
        assertEquals("2", text(activity, R.id.tv_visits));
        assertEquals("1", text(activity, R.id.tv_fans));
        assertEquals("1", text(activity, R.id.tv_goods));
    }
}
