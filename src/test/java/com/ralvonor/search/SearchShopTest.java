/*
 * A Robolectric test of the shop search in market mode: a market extra makes SearchActivity
 * preselect 店铺 in its spinner, and a word search shows SearchShopFragment listing only the shops
 * whose name holds the word.
 */
package com.ralvonor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.pbactivity.SearchActivity;
import com.ralvonor.ui.fragment.pbfragment.search.SearchShopFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchShopTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void marketSearchFindsShopsByWord() {
        Db.insert("shops", Db.row("userid", 1, "name", "老王牛肉店", "city", "杭州", "address", "一号路"));
        Db.insert("shops", Db.row("userid", 2, "name", "小李羊肉店", "city", "杭州", "address", "二号路"));
        // The market extra is what selects the shop type, which the test checks through the
        // spinner's selected item.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("market", true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertEquals("店铺", ((Spinner) activity.findViewById(R.id.sp_search)).getSelectedItem());

        ((EditText) activity.findViewById(R.id.et_search)).setText("牛肉");
        activity.findViewById(R.id.tv_search).performClick();
        // Idling applies the fragment change before the frame is read.
        TestUtil.idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_search);
        assertTrue(shown instanceof SearchShopFragment);
        RecyclerView results = (RecyclerView) shown.getView().findViewById(R.id.rv_search_results);
        TestUtil.waitFor(() -> results.getAdapter() != null);
        // Measuring and laying out the list creates its row views so the shop names can be read.
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        StringBuilder shops = new StringBuilder();
        // Rows without a shop-name view are skipped. Each name found is followed by ';', so one
        // match gives 老王牛肉店; and the lamb shop must be absent.
        for (int i = 0; i < results.getChildCount(); i++) {
            View name = results.getChildAt(i).findViewById(R.id.tv_search_shop_name);
            if (name != null) {
                shops.append(((TextView) name).getText()).append(';');
            }
        }
        assertEquals("老王牛肉店;", shops.toString());
    }
}
