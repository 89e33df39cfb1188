/*
 * Checks that the user's own post list shows only the session user's posts, newest first. Deleting
 * one after confirming must remove it from the list and from the database, and leave every other
 * row in place.
 */
package com.ralvonor.ag;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.user.myag.MyAGActivity;
import com.ralvonor.user.UserFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyAGListTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void listsOwnPostsNewestFirstAndDeletesOne() {
        Map<String, Object> me = TestUtil.login("13800000001");
        // Times are seconds since the epoch. The own posts are 100 and 10 seconds old, and the
        // other user's post is the newest but must not be listed.
        long now = System.currentTimeMillis() / 1000;
        AgFixture.post(me, "牛腩", "上海", now - 100);
        Map<String, Object> newer = AgFixture.post(me, "羊排", "上海", now - 10);
        AgFixture.post(Db.addUser("13800000002", "123456", "u2"), "猪蹄", "上海", now);

        MyAGActivity activity = Robolectric.buildActivity(MyAGActivity.class).setup().get();
        View list = activity.findViewById(R.id.xrv_myag);
        TestUtil.waitFor(() -> AgFixture.texts(list, R.id.tv_myag_name).size() == 2);
        assertEquals(Arrays.asList("羊排 整柜", "牛腩 整柜"), AgFixture.texts(list, R.id.tv_myag_name));

        // The delete control of the first row (羊排).
        ((RecyclerView) list).getChildAt(1).findViewById(R.id.ll_delete).performClick();
        // Answers the confirmation that the delete control brings up; the list shrinks only after
        // the server's answer, hence the wait.
        UserFixture.confirm();
        TestUtil.waitFor(() -> AgFixture.texts(list, R.id.tv_myag_name).size() == 1);
        assertEquals(Collections.singletonList("牛腩 整柜"), AgFixture.texts(list, R.id.tv_myag_name));
        // Db.find gives null once the deleted post's row is gone.
        assertEquals(null, Db.find("ag", "id", newer.get("id")));
        // Two rows remain, the older own post and the other user's post, so only the chosen row
        // was deleted.
        assertEquals(2, Db.rows("ag").size());
    }
}
