/*
 * Robolectric tests of the message screens. Each test seeds users and rows in the stub server's
 * tables, logs in, builds one activity, then checks its rows, the screens it starts and the rows
 * the server holds afterwards. Rows are found by their text through MsgFixture.row, which lays the
 * list out first, and server replies are awaited with TestUtil.waitFor before each assert. Paging
 * and refresh are driven by calling the list's loading listener directly instead of dragging, and
 * follow-up screens are checked by the intent the activity started.
 */
package com.ralvonor.msg;

import static com.ralvonor.TestUtil.find;
import static com.ralvonor.TestUtil.login;
import static com.ralvonor.msg.MsgFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;
import com.ralvonor.ui.activity.pbactivity.msg.AddFriendActivity;
import com.ralvonor.ui.activity.pbactivity.msg.MatchAGActivity;
import com.ralvonor.ui.activity.pbactivity.msg.MsgActivity;
import com.ralvonor.ui.activity.pbactivity.msg.NoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MsgTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the screen started
     * by the click just before it, not an older one.
     */
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Job 1: the entries open their screens; the requests held by the server show, and adding one accepts it. */
    @Test
    public void msgOpensScreensAndListsFriendRequests() {
        Map<String, Object> asker = Db.addUser("13900000002", "123456", "老王");
        Map<String, Object> me = login("13900000001");
        // A friends row from the asker to the logged-in user, with flag "1", is the request the
        // new-friend list should show under the asker's name.
        Db.insert("friends", Db.row("userid", asker.get("id"), "rid", me.get("id"), "flag", "1", "time", 1L));
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.xrv_new_friend);
        TestUtil.waitFor(() -> row(list, "老王") != null);

        // Accepting the request must change the row to 已添加 and leave two rows in customers, the
        // count this test expects for one accepted request.
        row(list, "老王").findViewById(R.id.btn_add).performClick();
        TestUtil.waitFor(() -> row(list, "已添加") != null);
        assertNotNull(row(list, "已添加"));
        assertEquals(2, Db.rows("customers").size());

        // Each of the three entries starts its own screen, checked one click at a time.
        activity.findViewById(R.id.rl_notice).performClick();
        assertEquals(NoticeActivity.class.getName(), next(activity));
        activity.findViewById(R.id.rl_match).performClick();
        assertEquals(MatchAGActivity.class.getName(), next(activity));
        activity.findViewById(R.id.rl_add_friend).performClick();
        assertEquals(AddFriendActivity.class.getName(), next(activity));
    }

    /** Job 1: a request that comes after an added one, in that one's row, can still be added. */
    @Test
    public void newRequestInTheRowOfAnAddedOneCanBeAdded() {
        Map<String, Object> me = login("13900000001");
        Db.insert("friends", Db.row("userid", Db.addUser("13900000002", "123456", "老王").get("id"), "rid", me.get("id"), "flag", "1", "time", 1L));
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.xrv_new_friend);
        TestUtil.waitFor(() -> row(list, "老王") != null);
        // The first request is accepted, so its row shows 已添加 before the second request arrives.
        row(list, "老王").findViewById(R.id.btn_add).performClick();
        TestUtil.waitFor(() -> row(list, "已添加") != null);

        Db.insert("friends", Db.row("userid", Db.addUser("13900000003", "123456", "老李").get("id"), "rid", me.get("id"), "flag", "1", "time", 2L));
        // Calls the refresh that the list runs on a pull down, reading the private listener field
        // through Robolectric.
        ReflectionHelpers.<XRecyclerView.LoadingListener>getField(list, "loadingListener").onRefresh();
        TestUtil.waitFor(() -> row(list, "老李") != null);
        // The second request, with time 2, must show its own add button reading 添加 and still be
        // clickable. The added state must not carry over from the row that showed the first
        // request.
        Button add = (Button) row(list, "老李").findViewById(R.id.btn_add);
        assertEquals("添加", add.getText().toString());
        assertTrue(add.isClickable());
    }

    /** Job 2: notices page by page; opening one marks it read and opens its page. */
    @Test
    public void noticesPageByPageAndOpeningMarksRead() throws Exception {
        Map<String, Object> me = login("13900000001");
        // Twelve unread notices, with times 1 to 12, so a single page cannot hold them all.
        for (int i = 1; i <= 12; i++) {
            Db.insert("notices", Db.row("userid", me.get("id"), "title", "通知" + i, "content", "", "time", (long) i, "fage", "0"));
        }
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.xrv_notice);
        TestUtil.waitFor(() -> list.getAdapter() != null);
        // The first page shows ten notices plus 2 items the list's adapter adds besides the rows,
        // so 10 + 2 = 12. After the next page loads, 12 + 2 = 14.
        assertEquals(10 + 2, list.getAdapter().getItemCount());
        MsgFixture.loadMore(list);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 12 + 2);
        assertEquals(12 + 2, list.getAdapter().getItemCount());

        // Opening a notice starts WebViewActivity. Building that activity from the intent loads a
        // URL served by the stub server, and that page must carry the notice title.
        row(list, "通知12").performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Map<String, Object> notice = Db.find("notices", "title", "通知12");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl();
        assertEquals(true, TestUtil.fetch(url).contains("<h1>通知12</h1>"));
        // The read mark comes from a request sent by the click, so the test waits for fage to
        // become "1" on the row Db.find returned.
        TestUtil.waitFor(() -> "1".equals(notice.get("fage")));
        assertEquals("1", notice.get("fage"));
    }

    /** Job 3: goods matched to the user's posts; opening one marks it read, deleting one removes it. */
    @Test
    public void matchesListReadAndDelete() {
        Map<String, Object> seller = Db.addUser("13900000002", "123456", "卖家");
        Map<String, Object> shop = Db.insert("shops", Db.row("userid", seller.get("id"), "name", "鲜肉铺"));
        // Two of the three titles contain 牛腩, the word of the user's post inserted below, so the
        // match list holds 2 rows plus the adapter's 2 extra items. 羊排 must not match.
        for (String title : new String[]{"澳洲牛腩", "牛腩块", "羊排"}) {
            Db.insert("goods", Db.row("title", title, "price", "30", "pics", new ArrayList<>(), "shopid", shop.get("id"),
                    "userid", seller.get("id"), "sending", "现货", "time", 1L));
        }
        Map<String, Object> me = login("13900000001");
        Db.insert("ag", Db.row("userid", me.get("id"), "title", "牛腩", "time", 1L));
        MatchAGActivity activity = Robolectric.buildActivity(MatchAGActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.xrv_matchag);
        TestUtil.waitFor(() -> list.getAdapter() != null);
        assertEquals(2 + 2, list.getAdapter().getItemCount());

        row(list, "澳洲牛腩").performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The match row is looked up by the gid extra of the goods intent, and opening the goods
        // must set its flag to "1".
        Map<String, Object> match = Db.find("matches", "gid", goods.getStringExtra("gid"));
        TestUtil.waitFor(() -> "1".equals(match.get("flag")));
        assertEquals("1", match.get("flag"));

        // Deleting takes four steps in this order: enter delete mode, pick the row, press delete,
        // then confirm in the dialog. The idle call lets the mode change settle before the row is
        // picked.
        activity.findViewById(R.id.ll_delete).performClick();
        TestUtil.idle();
        row(list, "澳洲牛腩").performClick();
        activity.findViewById(R.id.ll_tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        // After the delete, the list holds 1 row plus the 2 extra items, and only the chosen goods
        // is gone.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1 + 2);
        assertNull(row(list, "澳洲牛腩"));
        assertNotNull(row(list, "牛腩块"));
    }

    /** Job 4: an unknown phone shows its message; a found user shows whether added, and a request is sent once. */
    @Test
    public void addFriendByPhone() {
        Map<String, Object> other = Db.addUser("13900000002", "123456", "老王");
        Map<String, Object> added = Db.addUser("13900000003", "123456", "老李");
        Map<String, Object> me = login("13900000001");
        // A customers row makes 老李 already a contact, so searching that phone must show 已添加
        // without any click.
        Db.insert("customers", Db.row("userid", me.get("id"), "cid", added.get("id"), "time", 1L));
        AddFriendActivity activity = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        View root = activity.findViewById(R.id.rl_father);
        EditText phone = (EditText) activity.findViewById(R.id.et_search);
        Button add = (Button) activity.findViewById(R.id.btn_add);

        // A phone number with no user behind it must show the not-found text on the screen.
        phone.setText("13900000009");
        activity.findViewById(R.id.tv_search).performClick();
        TestUtil.waitFor(() -> find(root, "该用户不存在") != null);
        assertNotNull(find(root, "该用户不存在"));

        phone.setText("13900000003");
        activity.findViewById(R.id.tv_search).performClick();
        TestUtil.waitFor(() -> find(root, "老李") != null);
        assertEquals("已添加", add.getText().toString());

        phone.setText("13900000002");
        activity.findViewById(R.id.tv_search).performClick();
        TestUtil.waitFor(() -> find(root, "老王") != null);
        assertEquals("添加", add.getText().toString());
        // One press sends one request, giving the friends row to 老王 flag "1". A second press after
        // idle must only show the waiting message, and friends must still hold one row.
        add.performClick();
        TestUtil.waitFor(() -> "已添加".equals(add.getText().toString()));
        assertEquals("1", Db.find("friends", "rid", other.get("id")).get("flag"));
        TestUtil.idle();
        add.performClick();
        assertNotNull(find(root, "您已成功添加，请等待对方同意"));
        assertEquals(1, Db.rows("friends").size());
    }
}
