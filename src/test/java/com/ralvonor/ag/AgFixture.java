package com.ralvonor.ag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.home.HomeMarketActivity;
import com.ralvonor.user.UserFixture;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Db;

/** Posts (AG) in the server replacement and the lists that show them. */
final class AgFixture {

    /** The market that market() opened last. */
    static ActivityController<HomeMarketActivity> shown;

    private AgFixture() {
    }

    static Map<String, Object> post(Map<String, Object> user, String title, String city, long time) {
        return Db.insert("ag", Db.row("userid", user.get("id"), "title", title, "content", "", "categoryid", 0,
                "type", "1", "mode", "整柜", "time", time, "city", city, "price", "", "factory", "", "level", ""));
    }

    /** The texts of one view id in the shown rows of the list, top to bottom. */
    static List<String> texts(View list, int id) {
        RecyclerView laid = TestUtil.laid(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < laid.getChildCount(); i++) {
            TextView text = laid.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Opens the market (HomeMarketActivity) on its posts tab; returns the posts list. */
    static View market() {
        Db.insert("banners", Db.row("type", 3, "img", "", "url", ""));
        shown = Robolectric.buildActivity(HomeMarketActivity.class).setup();
        HomeMarketActivity market = shown.get();
        View rows = market.findViewById(R.id.rv_market);
        TestUtil.waitFor(() -> TestUtil.laid(rows).findViewById(R.id.rb_market_ag) != null);
        rows.findViewById(R.id.rb_market_ag).performClick();
        TestUtil.idle();
        return TestUtil.laid(rows).findViewById(R.id.rv_market_ag);
    }
}
