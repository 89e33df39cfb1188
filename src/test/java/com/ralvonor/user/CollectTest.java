/*
 * Tests the marked-goods list screen against rows written straight into the stub server's Db. It
 * expects ten rows on the first page and the rest after a load-more, and a load-more tried offline
 * must not keep the next one from getting page two. In delete mode only the chosen mark is
 * removed, and a choice made on a closed screen is not carried to a new one.
 */
package com.ralvonor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.user.CollectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /** The rows the list holds, without the refresh header and the load-more footer. */
    private static int rows(RecyclerView list) {
        // With no adapter yet the list counts as empty. Otherwise the wrapper always adds two
        // positions, so 12 marks give an item count of 14 and 12 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 2;
    }

    @Test
    public void listsMarkedGoodsPageByPageAndDeletesTheChosenOne() throws Exception {
        Map<String, Object> me = TestUtil.login("13800000001");
        Map<String, Object> shop = Db.insert("shops", Db.row("userid", 0, "name", "老王冻品"));
        // Twelve goods in one shop, each marked by the logged-in user, with titles g1 to g12 and
        // time 1 to 12.
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> goods = Db.insert("goods", Db.row("title", "g" + i, "price", "10", "shopid", shop.get("id"),
                    "shipping", "上海", "sending", "现货", "mode", "整柜", "time", i));
            Db.insert("marks", Db.row("userid", me.get("id"), "goodsid", goods.get("id")));
        }
        // This mark belongs to another user id. It must not appear in this user's list, and it
        // stays in the table, which is why the table holds 13 rows before the delete and 12 after.
        Db.insert("marks", Db.row("userid", 12345, "goodsid", 1));

        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        XRecyclerView list = activity.findViewById(R.id.xrv_collect);
        TestUtil.waitFor(() -> rows(list) == 10);
        assertEquals(10, rows(list));
        // The first page must already hold g12, and the shop's name must appear somewhere under
        // the list.
        assertNotNull(TestUtil.find(TestUtil.laid(list), "g12"));
        assertNotNull(TestUtil.find(list, "老王冻品"));

        // The load-more listener is a private field of XRecyclerView, so it is read by reflection
        // and called directly instead of scrolling the list to its end.
        Field listener = XRecyclerView.class.getDeclaredField("loadingListener");
        listener.setAccessible(true);
        ((XRecyclerView.LoadingListener) listener.get(list)).onLoadMore();
        TestUtil.waitFor(() -> rows(list) == 12);
        assertEquals(12, rows(list));

        // ll_delete enters choosing mode. The row is then chosen by clicking its rl_goods
        // ancestor, found by walking up from the title text.
        activity.findViewById(R.id.ll_delete).performClick();
        View title = TestUtil.find(TestUtil.laid(list), "g12");
        // Relies on the title lying somewhere under a view whose id is rl_goods.
        while (title.getId() != R.id.rl_goods) {
            title = (View) title.getParent();
        }
        title.performClick();
        TestUtil.idle();
        activity.findViewById(R.id.ll_tv_delete).performClick();
        // Presses sure on the dialog that the delete button opened.
        UserFixture.confirm();
        // Waits on both sides: 13 marks minus the chosen one leaves 12 in the table, and the list
        // drops back to 10 rows rather than the 11 the user still has.
        TestUtil.waitFor(() -> Db.rows("marks").size() == 12 && rows(list) == 10);
        assertEquals(12, Db.rows("marks").size());
        assertEquals(10, rows(list));
        // g12 is gone and g11 is still listed.
        assertNull(TestUtil.find(TestUtil.laid(list), "g12"));
        assertNotNull(TestUtil.find(list, "g11"));
    }

    /**
     * Puts count goods into one new shop, each marked by me, titled g1 up to g plus count, with
     * time equal to the index.
     */
    private static void marked(Map<String, Object> me, int count) {
        Map<String, Object> shop = Db.insert("shops", Db.row("userid", 0, "name", "老王冻品"));
        for (int i = 1; i <= count; i++) {
            Map<String, Object> goods = Db.insert("goods", Db.row("title", "g" + i, "price", "10", "shopid", shop.get("id"),
                    "shipping", "上海", "sending", "现货", "mode", "整柜", "time", i));
            Db.insert("marks", Db.row("userid", me.get("id"), "goodsid", goods.get("id")));
        }
    }

    @Test
    public void loadMoreAfterAnOfflineOneGetsTheNextPage() throws Exception {
        marked(TestUtil.login("13800000001"), 12);
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        XRecyclerView list = activity.findViewById(R.id.xrv_collect);
        TestUtil.waitFor(() -> rows(list) == 10);
        Field listener = XRecyclerView.class.getDeclaredField("loadingListener");
        listener.setAccessible(true);
        // The first load-more runs with no network and the second with it back. The list must
        // still reach 12, so the failed attempt must neither block the next call nor move past
        // page two.
        UserFixture.online(false);
        ((XRecyclerView.LoadingListener) listener.get(list)).onLoadMore();
        UserFixture.online(true);
        ((XRecyclerView.LoadingListener) listener.get(list)).onLoadMore();
        TestUtil.waitFor(() -> rows(list) == 12);
        assertEquals(12, rows(list));
    }

    @Test
    public void rowsChosenOnAClosedScreenAreNotChosenOnTheNext() {
        marked(TestUtil.login("13800000001"), 1);
        CollectActivity first = Robolectric.buildActivity(CollectActivity.class).setup().get();
        XRecyclerView list = first.findViewById(R.id.xrv_collect);
        TestUtil.waitFor(() -> rows(list) == 1);
        first.findViewById(R.id.ll_delete).performClick();
        View title = TestUtil.find(TestUtil.laid(list), "g1");
        while (title.getId() != R.id.rl_goods) {
            title = (View) title.getParent();
        }
        title.performClick();
        // g1 was chosen in delete mode and the screen is closed without deleting it.
        first.finish();

        CollectActivity next = Robolectric.buildActivity(CollectActivity.class).setup().get();
        XRecyclerView again = next.findViewById(R.id.xrv_collect);
        TestUtil.waitFor(() -> rows(again) == 1);
        TestUtil.idle();
        next.findViewById(R.id.ll_delete).performClick();
        TestUtil.idle();
        next.findViewById(R.id.ll_tv_delete).performClick();
        // On the new screen nothing is chosen, so pressing delete must show its choose-first
        // message under rl_father instead of deleting.
        assertNotNull(TestUtil.find(next.findViewById(R.id.rl_father), "请选择要删除的商品"));
    }
}
