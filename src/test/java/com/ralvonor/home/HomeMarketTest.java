/*
 * Drives the market screen under Robolectric against a local stub server whose tables each test
 * fills through Db, then checks what the screen shows once the asynchronous replies arrive. Each
 * test starts the server, resets shared test state and empties the tables in setUp. It then builds
 * HomeMarketActivity and polls with TestUtil.waitFor until the lists, pagers or fragments reach
 * the awaited state before asserting. The helpers find the shop and post fragments only once their
 * views exist, and they read rows at adapter position 1 because position 0 holds the list header.
 * One test also builds MainActivity to check its banner pagers against the same seeded data.
 */
package com.ralvonor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.Baseurl;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.ui.activity.home.HomeMarketActivity;
import com.ralvonor.ui.activity.home.HomeMarketCategoryActivity;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.fragment.home.market.MarketAGFragment;
import com.ralvonor.ui.fragment.home.market.MarketShopFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeMarketTest {

    /**
     * Runs in this order before each test: server up, shared test state reset, then tables
     * cleared, so each test sees only the rows it inserts itself.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Returns the first fragment of the given type whose view has been created, or null when there
     * is none. Skipping fragments without a view lets callers use getView() at once, which is why
     * the wait conditions check this result for null first.
     */
    private static <T extends Fragment> T find(HomeMarketActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Yields null until the shop fragment has a view, so it can sit inside a waitFor condition.
     * Otherwise it returns the shop list's adapter, whose count includes the header and footer
     * rows.
     */
    private static RecyclerView.Adapter shops(HomeMarketActivity activity) {
        MarketShopFragment fragment = find(activity, MarketShopFragment.class);
        return fragment == null ? null : ((RecyclerView) fragment.getView().findViewById(R.id.xrv_market_shop)).getAdapter();
    }

    /**
     * Reads the title at adapter position 1, since position 0 is the header. It makes no null
     * checks, so call it only after a wait has made that row exist.
     */
    private static String firstShop(HomeMarketActivity activity) {
        RecyclerView list = (RecyclerView) find(activity, MarketShopFragment.class).getView().findViewById(R.id.xrv_market_shop);
        return ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_xrv_market_shop_title))
                .getText().toString();
    }

    @Test
    public void showsBannersPostsShopsAndNarrowsByCategory() {
        // One banner of type 3; the market pager is expected to show exactly this one page.
        Db.insert("banners", Db.row("type", 3, "img", StubServer.address() + "m1", "url", StubServer.address() + "ad", "shopid", "", "gid", ""));
        // The returned row map carries the generated id, which is used as the parentid of the two
        // subcategories so they form one group under 果蔬.
        Object group = Db.insert("categories", Db.row("title", "果蔬", "parentid", 0, "field", "1")).get("id");
        Db.insert("categories", Db.row("title", "水果", "parentid", group, "field", "1"));
        Db.insert("categories", Db.row("title", "蔬菜", "parentid", group, "field", "1"));
        // Each shop's main field matches one subcategory title, so picking 蔬菜 later leaves only
        // 蔬菜店. Its time of 2 against 1 makes it the newer shop.
        Db.insert("shops", Db.row("userid", 1, "name", "水果店", "main", "水果", "city", "北京", "intro", "", "time", 1));
        Db.insert("shops", Db.row("userid", 2, "name", "蔬菜店", "main", "蔬菜", "city", "北京", "intro", "新鲜", "time", 2));
        // The goods row and both follows point at the fruit shop's id, giving it two fans against
        // none for the vegetable shop; the fan sort below relies on this.
        Object fruitShop = Db.find("shops", "name", "水果店").get("id");
        Db.insert("goods", Db.row("title", "苹果", "price", "5", "pics", Arrays.asList(StubServer.address() + "p"), "shopid", fruitShop,
                "time", 5));
        Db.insert("follows", Db.row("userid", 3, "targettype", "shop", "targetid", fruitShop));
        Db.insert("follows", Db.row("userid", 4, "targettype", "shop", "targetid", fruitShop));
        // Two posts, which the posts tab shows as 2 + 2 rows once the header and footer are added.
        Db.insert("ag", Db.row("userid", 1, "title", "求购苹果", "city", "北京", "time", 10));
        Db.insert("ag", Db.row("userid", 2, "title", "求购白菜", "city", "北京", "time", 20));

        HomeMarketActivity activity = Robolectric.buildActivity(HomeMarketActivity.class).setup().get();
        // Also waits for tv_fans in the shop fragment's view, so the fan sort control is in place
        // before it is clicked.
        TestUtil.waitFor(() -> shops(activity) != null && shops(activity).getItemCount() == 2 + 2
                && find(activity, MarketShopFragment.class).getView().findViewById(R.id.tv_fans) != null);
        assertEquals(2 + 2, shops(activity).getItemCount()); // two shops, plus header and footer
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_market_top)).getAdapter().getCount());
        assertEquals("蔬菜店", firstShop(activity)); // newest first

        View shopView = find(activity, MarketShopFragment.class).getView();
        // Switching to fan order reloads the list: 水果店 with two follows now outranks 蔬菜店 with
        // none.
        shopView.findViewById(R.id.ll_fans).performClick();
        TestUtil.waitFor(() -> "水果店".equals(firstShop(activity)));
        assertEquals("水果店", firstShop(activity)); // most fans first

        // the posts tab
        activity.findViewById(R.id.rb_market_ag).performClick();
        // The post fragment exists only after its tab is chosen, so the wait checks both its
        // presence and its list's adapter.
        TestUtil.waitFor(() -> find(activity, MarketAGFragment.class) != null && ((RecyclerView) find(activity, MarketAGFragment.class)
                .getView().findViewById(R.id.rv_market_ag)).getAdapter() != null);
        assertEquals(2 + 2, ((RecyclerView) find(activity, MarketAGFragment.class).getView()
                .findViewById(R.id.rv_market_ag)).getAdapter().getItemCount());

        // the category picker narrows the shops
        TestUtil.idle();
        // rb_category sits in the shop fragment's view kept from earlier. The click starts the
        // picker for a result instead of changing the list itself.
        shopView.findViewById(R.id.rb_category).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMarketCategoryActivity.class.getName(), pick.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the picker is built
        // from the captured intent.
        HomeMarketCategoryActivity picker = Robolectric.buildActivity(HomeMarketCategoryActivity.class, pick).setup().get();
        RecyclerView categories = (RecyclerView) picker.findViewById(R.id.rv_category);
        TestUtil.waitFor(() -> categories.findViewHolderForAdapterPosition(1) != null);
        // Row 1 holds 蔬菜, as the assertion on the result extra confirms; the click sets that title
        // as the picker's result.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("蔬菜", shadowOf(picker).getResultIntent().getStringExtra("title"));
        // Delivers the picker's result to the market screen with the same intent it was started
        // with, as onActivityResult would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Only 蔬菜店 has main 蔬菜, so the count drops from 2 + 2 to 1 + 2.
        TestUtil.waitFor(() -> shops(activity).getItemCount() == 1 + 2);
        assertEquals(1 + 2, shops(activity).getItemCount());
        // After returning to the shops tab the first row is still 蔬菜店; an unfiltered list in fan
        // order would instead start with 水果店.
        activity.findViewById(R.id.rb_market_shop).performClick();
        RecyclerView shopList = (RecyclerView) shopView.findViewById(R.id.xrv_market_shop);
        TestUtil.waitFor(() -> shopList.findViewHolderForAdapterPosition(1) != null);
        assertEquals("蔬菜店", firstShop(activity));
    }

    @Test
    public void secondVisitRefreshesTheShopsTab() {
        // A bare banner is enough here, since this test is about the shop list.
        Db.insert("banners", Db.row("type", 3, "img", "", "url", ""));
        Db.insert("shops", Db.row("userid", 1, "name", "水果店", "city", "北京", "time", 1));
        ActivityController<HomeMarketActivity> first = Robolectric.buildActivity(HomeMarketActivity.class).setup();
        View rows = first.get().findViewById(R.id.rv_market);
        // The tab button lives in one of the row list's items, so TestUtil.laid is applied to the
        // list before the lookup.
        TestUtil.waitFor(() -> TestUtil.laid(rows).findViewById(R.id.rb_market_ag) != null);
        rows.findViewById(R.id.rb_market_ag).performClick(); // 求货
        TestUtil.idle();
        // Destroys the first screen while the posts tab is chosen; the second visit must still
        // open on the shops tab.
        first.destroy();

        HomeMarketActivity activity = Robolectric.buildActivity(HomeMarketActivity.class).setup().get();
        // The second screen shows the one shop even though the first screen was left on the posts
        // tab.
        TestUtil.waitFor(() -> shops(activity) != null && shops(activity).getItemCount() == 1 + 2);
        Db.insert("shops", Db.row("userid", 2, "name", "蔬菜店", "city", "北京", "time", 2));
        // rvMarket is a static field of HomeMarketActivity. Its private loadingListener is read by
        // reflection and onRefresh is called as a pull-down would; the refresh must reach this
        // second screen's shop list and grow it to 2 + 2 with the new row.
        ReflectionHelpers.<XRecyclerView.LoadingListener>getField(HomeMarketActivity.rvMarket, "loadingListener").onRefresh();
        TestUtil.waitFor(() -> shops(activity).getItemCount() == 2 + 2);
        assertEquals(2 + 2, shops(activity).getItemCount());
    }

    @Test
    public void leavingBeforeTheRepliesArriveDropsThem() {
        Db.insert("banners", Db.row("type", 3, "img", "", "url", ""));
        Db.insert("shops", Db.row("userid", 1, "name", "水果店", "city", "北京", "time", 1));
        AtomicInteger answered = new AtomicInteger(); // banners, shops and posts handed over to the app
        // Counts finished Volley requests whose URL begins with the banner, shop or post endpoint;
        // all other requests are ignored.
        VolleyController.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().addRequestFinishedListener(request -> {
            if (request.getUrl().startsWith(Baseurl.adBanner) || request.getUrl().startsWith(Baseurl.marketShop)
                    || request.getUrl().startsWith(Baseurl.myAG)) {
                answered.incrementAndGet();
            }
        });
        Robolectric.buildActivity(HomeMarketActivity.class).create().destroy(); // banners still asked for
        // The expected total is four: one banner request from the create-only screen above, then
        // banners and shops from this screen, and posts once the tab is clicked.
        ActivityController<HomeMarketActivity> market = Robolectric.buildActivity(HomeMarketActivity.class).setup();
        View rows = market.get().findViewById(R.id.rv_market);
        TestUtil.waitFor(() -> ((RecyclerView) rows).getAdapter() != null);
        TestUtil.laid(rows).findViewById(R.id.rb_market_ag).performClick();
        market.get().getSupportFragmentManager().executePendingTransactions(); // shops and posts asked for
        // The screen is destroyed before any reply is processed. The wait below then lets all four
        // requests finish after both screens are gone.
        market.destroy();
        TestUtil.waitFor(() -> answered.get() == 4);
        assertEquals(4, answered.get());
    }

    @Test
    public void rebindingTheTabRowKeepsOneShopList() {
        // Only a banner is inserted; counting fragments needs no shops.
        Db.insert("banners", Db.row("type", 3, "img", "", "url", ""));
        HomeMarketActivity activity = Robolectric.buildActivity(HomeMarketActivity.class).setup().get();
        View rows = activity.findViewById(R.id.rv_market);
        TestUtil.waitFor(() -> TestUtil.laid(rows).findViewById(R.id.rb_market_ag) != null);
        ((RecyclerView) rows).getAdapter().notifyDataSetChanged(); // as when the row scrolls back
        // Laying out again carries out the rebind, and idling runs any fragment transaction it
        // queued, so a second shop fragment would show up in the count.
        TestUtil.laid(rows);
        TestUtil.idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MarketShopFragment).count());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes pictures for real, so a broken one fails
    public void freshStartShowsTheSeededBanners() {
        Db.seed(); // what the server holds when it starts
        HomeMarketActivity activity = Robolectric.buildActivity(HomeMarketActivity.class).setup().get();
        View rows = activity.findViewById(R.id.rv_market);
        TestUtil.waitFor(() -> TestUtil.laid(rows).findViewById(R.id.vp_market_top) != null);
        ViewPager pager = (ViewPager) rows.findViewById(R.id.vp_market_top);
        assertEquals(1, pager.getAdapter().getCount());
        // Page 0 of the pager is a fragment whose ImageView receives the banner picture; native
        // graphics make the decode real.
        ImageView picture = (ImageView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.iv_market_vp_top);
        assertShows(R.mipmap.ic_erro_download_vp, picture); // the server holds no such picture

        // MainActivity is built in the same test so its two banner pagers and its sale image are
        // checked against the same seeded data.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager top = (ViewPager) main.findViewById(R.id.vp_home_top);
        ViewPager two = (ViewPager) main.findViewById(R.id.vp_home_two);
        ImageView sale = (ImageView) main.findViewById(R.id.iv_home_one_sale);
        TestUtil.waitFor(() -> top.getAdapter() != null && two.getAdapter() != null);
        assertEquals(1, top.getAdapter().getCount());
        assertEquals(1, two.getAdapter().getCount());
        assertShows(R.mipmap.ic_erro_download_small, sale);
    }

    /** Asserts that the view comes to show the bitmap of the resource; Volley answers 100 ms late. */
    private static void assertShows(int resource, ImageView view) {
        // True only once the drawable is a BitmapDrawable whose bitmap Robolectric records as
        // created from the given resource id, so any other picture or placeholder does not pass.
        BooleanSupplier shows = () -> view.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId() == resource;
        TestUtil.waitFor(() -> {
            // Each poll moves the main looper 100 ms forward so Volley's delayed delivery can run;
            // without this the image would never change during the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows.getAsBoolean();
        });
        // Checks again after the wait, so a condition that never came true fails here.
        assertTrue(shows.getAsBoolean());
    }
}
