/*
 * Drives the post detail screen against the server replacement. Each test logs in a user, inserts
 * an author and that author's posts, and opens AGDetailActivity with the post id as the string
 * extra nid. Assertions wait on the main looper until the asynchronous answers have filled the
 * views.
 */
package com.ralvonor.ag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.pbactivity.ag.AGDetailActivity;
import com.ralvonor.user.UserFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AGDetailTest {

    /**
     * Runs before every test, so rows, sessions and static leftovers from an earlier test in the
     * same JVM do not leak in.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void showsPostWithAuthorsOtherPostsAndTogglesFollow() {
        TestUtil.login("13800000001");
        Map<String, Object> author = Db.addUser("13800000002", "123456", "老王");
        author.put("signature", "只卖好肉");
        // Time 300 makes the shown post the newest; the author's other two posts have times 200
        // and 100.
        Map<String, Object> shown = AgFixture.post(author, "牛腩", "上海", 300);
        shown.put("content", "要新货");
        AgFixture.post(author, "羊排", "", 200);
        AgFixture.post(author, "猪蹄", "", 100);

        Intent intent = new Intent().putExtra("nid", String.valueOf(shown.get("id")));
        AGDetailActivity activity = Robolectric.buildActivity(AGDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        View others = activity.findViewById(R.id.rv_other_ag_detail);
        // Waits for both the post's own answer, seen through the author name, and the list of the
        // author's other posts, which can arrive in either order.
        TestUtil.waitFor(() -> "老王".equals(name.getText().toString())
                && AgFixture.texts(others, R.id.tv_myag_name).size() == 2);
        assertEquals("只卖好肉", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());
        // The row's title and its mode 整柜 from AgFixture.post are joined by a space.
        assertEquals("求购：牛腩 整柜", ((TextView) activity.findViewById(R.id.tv_ag_info)).getText().toString());
        assertEquals("出货地：上海", ((TextView) activity.findViewById(R.id.tv_ag_city)).getText().toString());
        assertEquals("备注：要新货", ((TextView) activity.findViewById(R.id.tv_ag_mark)).getText().toString());
        // The shown post is left out of the other posts, and the rest come newest first: 羊排 at 200
        // before 猪蹄 at 100.
        assertEquals(Arrays.asList("羊排 整柜", "猪蹄 整柜"), AgFixture.texts(others, R.id.tv_myag_name));

        // The click goes to ll_gd_mark, not to the CheckBox, and the box changes only once the
        // server has answered, hence the wait.
        CheckBox follow = activity.findViewById(R.id.tv_mark);
        assertFalse(follow.isChecked());
        activity.findViewById(R.id.ll_gd_mark).performClick();
        TestUtil.waitFor(follow::isChecked);
        assertTrue(follow.isChecked());
        assertEquals(1, Db.rows("follows").size());
        // Running the queued main-looper messages lets ButterKnife's debouncing re-enable clicks.
        // Without this, the second click could be ignored.
        TestUtil.idle();
        activity.findViewById(R.id.ll_gd_mark).performClick();
        TestUtil.waitFor(() -> !follow.isChecked());
        // Unfollowing removes the row, so follows goes from 1 back to 0.
        assertEquals(0, Db.rows("follows").size());
    }

    @Test
    public void callOpensTheDialerWithTheAuthorsNumber() {
        TestUtil.login("13800000001");
        Map<String, Object> author = Db.addUser("13800000002", "123456", "老王");
        Intent intent = new Intent().putExtra("nid", String.valueOf(AgFixture.post(author, "牛腩", "上海", 300).get("id")));
        AGDetailActivity activity = Robolectric.buildActivity(AGDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // Waiting for the author name makes sure the answer, with the author's mobile, has arrived
        // before the call control is pressed.
        TestUtil.waitFor(() -> "老王".equals(name.getText().toString()));
        activity.findViewById(R.id.ll_gd_call).performClick();
        // Robolectric records the started intent instead of opening a dialer; its data is tel:
        // followed by the author's mobile.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals("tel:13800000002", dial.getDataString());
    }
}
