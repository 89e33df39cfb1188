/*
 * Seeds a shop and its goods in the stub server's db, opens the goods-management screen under
 * Robolectric and checks how its list reacts to top, cancel top, delete, an offline delete and
 * paging after failed loads. Each test logs in an owner through the shop fixture before building
 * the activity. Loading is asynchronous, so each step clicks a row button and then polls with
 * TestUtil.waitFor until the list shows the expected state before it asserts.
 */
package com.ralvonor.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.ui.activity.user.shop.myshop.GoodsManageActivity;
import com.ralvonor.user.UserFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import server.Db;
import server.StubServer;

/**
 * A 1200dp-tall screen lets more rows be laid out at once, which matters because first and
 * ShopFixture.row only see rows attached as children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class GoodsManageActivityTest {

    /**
     * Runs before each test, so every test starts from an empty db and its ids, counts and order
     * come only from its own seeding.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Reads the title at adapter position 1, not 0, because the list counts two positions that are
     * not goods (three goods give 5) and the top goods sits at 1. A row that is not laid out
     * yields an empty string, so a waitFor condition stays false instead of throwing.
     */
    private static String first(RecyclerView list) {
        View row = list.getLayoutManager().findViewByPosition(1);
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Job 4: the shop's goods, newest first; top, cancel top and delete reorder and shrink it. */
    @Test
    public void topCancelTopAndDeleteChangeTheList() {
        Map<String, Object> shop = ShopFixture.login("13800000005", true);
        // Times 1, 2 and 3 make 羊排 the newest, so newest-first puts it on top until some goods is
        // topped.
        ShopFixture.goods(shop, "牛腩", "零售", 1);
        Map<String, Object> ribs = ShopFixture.goods(shop, "牛排", "零售", 2);
        ShopFixture.goods(shop, "羊排", "整柜", 3);
        GoodsManageActivity activity = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.xrv_goods_manage);
        TestUtil.waitFor(() -> "羊排".equals(first(list)));
        // The 3 goods plus the 2 extra positions give 5.
        assertEquals(5, list.getAdapter().getItemCount());

        // Topping the oldest goods moves it above the newer ones and flips its button label.
        ShopFixture.row(list, R.id.tv_title, "牛腩").findViewById(R.id.rl_top).performClick();
        TestUtil.waitFor(() -> "牛腩".equals(first(list)));
        assertEquals("牛腩", first(list));
        assertEquals("取消置顶", ((TextView) ShopFixture.row(list, R.id.tv_title, "牛腩").findViewById(R.id.tv_top)).getText().toString());

        // A second click on the same button cancels the top, so time order returns and 羊排 leads
        // again.
        ShopFixture.row(list, R.id.tv_title, "牛腩").findViewById(R.id.rl_top).performClick();
        TestUtil.waitFor(() -> "羊排".equals(first(list)));
        assertEquals("羊排", first(list));

        ShopFixture.row(list, R.id.tv_title, "牛排").findViewById(R.id.rl_delete).performClick();
        // The delete goes through only once the confirm dialog's sure button is pressed, and the
        // dialog is reached through ExitDialog's static field.
        ExitDialog.dialog.findViewById(R.id.tv_dialog_sure).performClick();
        // The 2 goods left plus the 2 extra positions give 4.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        assertNull(ShopFixture.row(list, R.id.tv_title, "牛排"));
        // The goods must also be gone from the server's db, not only from the shown list.
        assertNull(Db.find("goods", "id", ribs.get("id")));
    }

    /** Job 4: deleting the last goods shows the empty note and leaves no row. */
    @Test
    public void deletingTheLastGoodsLeavesNoRow() {
        Map<String, Object> shop = ShopFixture.login("13800000007", true);
        ShopFixture.goods(shop, "牛腩", "零售", 1);
        GoodsManageActivity activity = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.xrv_goods_manage);
        TestUtil.waitFor(() -> "牛腩".equals(first(list)));
        ShopFixture.row(list, R.id.tv_title, "牛腩").findViewById(R.id.rl_delete).performClick();
        ExitDialog.dialog.findViewById(R.id.tv_dialog_sure).performClick();
        View empty = activity.findViewById(R.id.ll_null_data);
        TestUtil.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertNull(ShopFixture.row(list, R.id.tv_title, "牛腩"));
    }

    /** Job 4: a delete confirmed offline keeps the shown goods. */
    @Test
    public void offlineDeleteKeepsTheList() {
        Map<String, Object> shop = ShopFixture.login("13800000009", true);
        ShopFixture.goods(shop, "牛腩", "零售", 1);
        GoodsManageActivity activity = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.xrv_goods_manage);
        TestUtil.waitFor(() -> "牛腩".equals(first(list)));
        // Offline is on only for the delete click and its confirmation. TestUtil.idle then runs
        // pending work, so any late failure callback has landed before the checks.
        UserFixture.online(false);
        ShopFixture.row(list, R.id.tv_title, "牛腩").findViewById(R.id.rl_delete).performClick();
        ExitDialog.dialog.findViewById(R.id.tv_dialog_sure).performClick();
        UserFixture.online(true);
        TestUtil.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_null_data).getVisibility());
        assertEquals("牛腩", first(list));
    }

    /** Job 4: after a refresh and a load-more that failed offline, load-more adds the second page. */
    @Test
    public void failedRefreshAndLoadMoreKeepTheNextPage() throws Exception {
        Map<String, Object> shop = ShopFixture.login("13800000008", true);
        for (int i = 1; i <= 12; i++) {
            ShopFixture.goods(shop, "g" + i, "零售", i);
        }
        GoodsManageActivity activity = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.xrv_goods_manage);
        TestUtil.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        // The private loadingListener field of XRecyclerView is read by reflection so that refresh
        // and load-more can be called directly, without scroll gestures.
        Field field = XRecyclerView.class.getDeclaredField("loadingListener");
        field.setAccessible(true);
        XRecyclerView.LoadingListener listener = (XRecyclerView.LoadingListener) field.get(list);
        // Both calls fail while offline, and the online load-more that follows must still fetch
        // page two. The 12 seeded goods first show as 12 positions, which with the 2 extra
        // positions means 10 goods. Page two adds the last 2, giving 14.
        UserFixture.online(false);
        listener.onRefresh();
        listener.onLoadMore();
        UserFixture.online(true);
        listener.onLoadMore();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertEquals(14, list.getAdapter().getItemCount());
    }
}
