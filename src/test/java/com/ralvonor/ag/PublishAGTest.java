/*
 * Fills the publish form in MyAGDetailActivity by hand. Child screens are never really opened:
 * each test takes the intent the form started and hands a result back with receiveResult. The
 * first test checks that an incomplete form is refused, then completes it and finds the post in
 * the user's list and in the market. The second test checks that a form closed unsent leaves the
 * city of a later edit form as it was.
 */
package com.ralvonor.ag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.ui.activity.user.myag.MyAGActivity;
import com.ralvonor.ui.activity.user.myag.MyAGDetailActivity;
import com.ralvonor.ui.activity.user.myag.MyAGTypeActivity;
import com.ralvonor.user.UserFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PublishAGTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void missingFieldIsRefusedAndPublishedPostShowsInMyListAndMarket() {
        Map<String, Object> me = TestUtil.login("13800000001");
        for (String mode : new String[]{"整柜", "过车", "零售"}) {
            // Seeds three categories of kind mode, which the type screen lists as choices.
            Db.insert("agcategories", Db.row("kind", "mode", "typeid", 0, "title", mode));
        }
        MyAGDetailActivity detail = Robolectric.buildActivity(MyAGDetailActivity.class).setup().get();
        detail.findViewById(R.id.tv_release_now).performClick();
        // Publishing the empty form shows this message under rl_father instead of sending a post.
        assertNotNull(TestUtil.find(detail.findViewById(R.id.rl_father), "必填信息不能为空"));

        // Idling before each click lets ButterKnife's debouncing re-enable clicks; otherwise the
        // next click can be dropped.
        TestUtil.idle();
        detail.findViewById(R.id.rl_type).performClick();
        Intent toType = shadowOf(detail).getNextStartedActivity();
        // The type screen is built from the intent the form started, so it sees whatever extras
        // the form put in.
        MyAGTypeActivity type = Robolectric.buildActivity(MyAGTypeActivity.class, toType).setup().get();
        View choices = type.findViewById(R.id.xrv_agtype);
        TestUtil.waitFor(() -> TestUtil.find(TestUtil.laid(choices), "零售") != null);
        ((View) TestUtil.find(choices, "零售").getParent()).performClick();
        assertTrue(type.isFinishing());
        // Hands the type screen's result back to the form, as the platform would when the child
        // screen closes.
        shadowOf(detail).receiveResult(toType, Activity.RESULT_OK, shadowOf(type).getResultIntent());
        assertEquals("零售", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());

        TestUtil.idle();
        detail.findViewById(R.id.rl_exit_city).performClick();
        // The city picker is never built; a result intent carrying cityname 上海 plays the user's
        // choice.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("cityname", "上海"));
        ((EditText) detail.findViewById(R.id.tv_goods_type)).setText("牛腩");
        ((EditText) detail.findViewById(R.id.tv_factory_num)).setText("123");
        TestUtil.idle();
        detail.findViewById(R.id.tv_release_now).performClick();
        TestUtil.waitFor(detail::isFinishing);
        assertEquals(1, Db.rows("ag").size());
        Map<String, Object> row = Db.rows("ag").get(0);
        assertEquals(me.get("id"), row.get("userid"));
        assertEquals("上海", row.get("city"));
        assertEquals("1", row.get("type"));

        MyAGActivity mine = Robolectric.buildActivity(MyAGActivity.class).setup().get();
        View list = mine.findViewById(R.id.xrv_myag);
        TestUtil.waitFor(() -> !AgFixture.texts(list, R.id.tv_myag_name).isEmpty());
        // A row shows the title, the factory number and the chosen mode, joined by spaces: 牛腩, 123
        // and 零售.
        assertEquals(Collections.singletonList("牛腩 123 零售"), AgFixture.texts(list, R.id.tv_myag_name));

        View market = AgFixture.market();
        TestUtil.waitFor(() -> !AgFixture.texts(market, R.id.tv_myag_three).isEmpty());
        assertEquals(Collections.singletonList("牛腩 123 零售"), AgFixture.texts(market, R.id.tv_myag_three));
    }

    @Test
    public void passThroughOfAFormLeftUnsentDoesNotHideTheNextFormsCity() {
        Map<String, Object> me = TestUtil.login("13800000001");
        // The returned map is the stored row itself, so the assertions at the end read what the
        // server wrote into it.
        Map<String, Object> post = Db.insert("ag", Db.row("userid", me.get("id"), "title", "牛腩", "mode", "零售",
                "city", "上海", "type", "1", "factory", "123", "level", "", "content", ""));
        MyAGDetailActivity left = Robolectric.buildActivity(MyAGDetailActivity.class).setup().get();
        left.findViewById(R.id.rl_type).performClick();
        shadowOf(left).receiveResult(shadowOf(left).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("title", "过车"));
        // Going back from the form with an unsent type choice, 过车, asks for confirmation, and the
        // confirm closes the form without sending.
        left.onBackPressed();
        UserFixture.confirm();

        // The bean carries what the edit form is opened with here: nid, type, title, mode and
        // city, but no factory number.
        MyAGBean.ResultsBean.ListBean bean = new MyAGBean.ResultsBean.ListBean();
        bean.setNid(String.valueOf(post.get("id")));
        bean.setType("1");
        bean.setTitle("牛腩");
        bean.setMode("零售");
        bean.setCity("上海");
        // With mTAG set to MyAGActivity, the form edits the given post, and tv_save is the control
        // that sends it.
        MyAGDetailActivity edit = Robolectric.buildActivity(MyAGDetailActivity.class,
                new Intent().putExtra("mTAG", "MyAGActivity").putExtra("data", bean)).setup().get();
        ((EditText) edit.findViewById(R.id.tv_factory_num)).setText("456");
        edit.findViewById(R.id.tv_save).performClick();
        TestUtil.waitFor(edit::isFinishing);
        // Only the factory number was typed, so the city must still be 上海, the value from the
        // bean.
        assertEquals("456", post.get("factory"));
        assertEquals("上海", post.get("city"));
    }
}
