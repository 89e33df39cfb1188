package com.ralvonor.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.home.HomeMarketActivity;
import com.ralvonor.ui.activity.home.HomeMarketCategoryActivity;
import com.ralvonor.ui.fragment.home.market.MarketAGFragment;
import com.ralvonor.ui.fragment.home.market.MarketShopFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeMarketTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    private static <T extends Fragment> T find(HomeMarketActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static RecyclerView.Adapter shops(HomeMarketActivity activity) {
        MarketShopFragment fragment = find(activity, MarketShopFragment.class);
        return fragment == null ? null : ((RecyclerView) fragment.getView().findViewById(R.id.xrv_market_shop)).getAdapter();
    }

    private static String firstShop(HomeMarketActivity activity) {
        RecyclerView list = (RecyclerView) find(activity, MarketShopFragment.class).getView().findViewById(R.id.xrv_market_shop);
        return ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_xrv_market_shop_title))
                .getText().toString();
    }

    @Test
    public void showsBannersPostsShopsAndNarrowsByCategory() {
        Db.insert("banners", Db.row("type", 3, "img", StubServer.address() + "m1", "url", StubServer.address() + "ad", "shopid", "", "gid", ""));
        Object group = Db.insert("categories", Db.row("title", "果蔬", "parentid", 0, "field", "1")).get("id");
        Db.insert("categories", Db.row("title", "水果", "parentid", group, "field", "1"));
        Db.insert("categories", Db.row("title", "蔬菜", "parentid", group, "field", "1"));
        Db.insert("shops", Db.row("userid", 1, "name", "水果店", "main", "水果", "city", "北京", "intro", "", "time", 1));
        Db.insert("shops", Db.row("userid", 2, "name", "蔬菜店", "main", "蔬菜", "city", "北京", "intro", "新鲜", "time", 2));
        Object fruitShop = Db.find("shops", "name", "水果店").get("id");
        Db.insert("goods", Db.row("title", "苹果", "price", "5", "pics", Arrays.asList(StubServer.address() + "p"), "shopid", fruitShop,
                "time", 5));
        Db.insert("follows", Db.row("userid", 3, "targettype", "shop", "targetid", fruitShop));
        Db.insert("follows", Db.row("userid", 4, "targettype", "shop", "targetid", fruitShop));
        Db.insert("ag", Db.row("userid", 1, "title", "求购苹果", "city", "北京", "time", 10));
        Db.insert("ag", Db.row("userid", 2, "title", "求购白菜", "city", "北京", "time", 20));

        HomeMarketActivity activity = Robolectric.buildActivity(HomeMarketActivity.class).setup().get();
        TestUtil.waitFor(() -> shops(activity) != null && shops(activity).getItemCount() == 2 + 2
                && find(activity, MarketShopFragment.class).getView().findViewById(R.id.tv_fans) != null);
        assertEquals(2 + 2, shops(activity).getItemCount()); // two shops, plus header and footer
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_market_top)).getAdapter().getCount());
        assertEquals("蔬菜店", firstShop(activity)); // newest first

        View shopView = find(activity, MarketShopFragment.class).getView();
        shopView.findViewById(R.id.ll_fans).performClick();
        TestUtil.waitFor(() -> "水果店".equals(firstShop(activity)));
        assertEquals("水果店", firstShop(activity)); // most fans first

        // the posts tab
        activity.findViewById(R.id.rb_market_ag).performClick();
        TestUtil.waitFor(() -> find(activity, MarketAGFragment.class) != null && ((RecyclerView) find(activity, MarketAGFragment.class)
                .getView().findViewById(R.id.rv_market_ag)).getAdapter() != null);
        assertEquals(2 + 2, ((RecyclerView) find(activity, MarketAGFragment.class).getView()
                .findViewById(R.id.rv_market_ag)).getAdapter().getItemCount());

        // the category picker narrows the shops
        TestUtil.idle();
        shopView.findViewById(R.id.rb_category).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMarketCategoryActivity.class.getName(), pick.getComponent().getClassName());
        HomeMarketCategoryActivity picker = Robolectric.buildActivity(HomeMarketCategoryActivity.class, pick).setup().get();
        RecyclerView categories = (RecyclerView) picker.findViewById(R.id.rv_category);
        TestUtil.waitFor(() -> categories.findViewHolderForAdapterPosition(1) != null);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("蔬菜", shadowOf(picker).getResultIntent().getStringExtra("title"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestUtil.waitFor(() -> shops(activity).getItemCount() == 1 + 2);
        assertEquals(1 + 2, shops(activity).getItemCount());
        activity.findViewById(R.id.rb_market_shop).performClick();
        RecyclerView shopList = (RecyclerView) shopView.findViewById(R.id.xrv_market_shop);
        TestUtil.waitFor(() -> shopList.findViewHolderForAdapterPosition(1) != null);
        assertEquals("蔬菜店", firstShop(activity));
    }
}
