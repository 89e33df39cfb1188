/*
 * Tests the settings screen. The about row opens a web page whose body comes from the stub server,
 * and each row starts its own screen. Logging out starts the login screen, finishes settings, and
 * leaves the saved token and the push alias as empty strings.
 */
package com.ralvonor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.helper.jpush.JpushUtil;
import com.ralvonor.ui.activity.login.LoginActivity;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;
import com.ralvonor.ui.activity.user.SettingActivity;
import com.ralvonor.ui.activity.user.UserInfoActivity;
import com.ralvonor.ui.activity.user.setting.ChangePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Reads the alias that the JPushInterface stub keeps in a private static field, since it
     * offers no getter.
     */
    private static String alias() throws Exception {
        Field field = JPushInterface.class.getDeclaredField("alias");
        field.setAccessible(true);
        return (String) field.get(null);
    }

    /** The about row's page comes from the server replacement's data file. */
    @Test
    public void aboutShowsTheServersPage() throws Exception {
        Db.seed(); // what the server holds when it starts
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_setting_about).performClick();
        // The intent the about row started is fed to a new WebViewActivity by hand, because
        // Robolectric records started activities but does not launch them.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl();
        // The loaded URL is fetched and its body checked, so the test covers the page the server
        // returns and not only the address.
        assertTrue(TestUtil.fetch(url).contains("<h1>关于手机示例应用</h1>"));
    }

    @Test
    public void rowsOpenTheirScreensAndLogOutClearsTheSession() throws Exception {
        Map<String, Object> me = TestUtil.login("13800000001");
        Context context = RuntimeEnvironment.getApplication();
        // Registers the user id with push first, so that the empty alias asserted after logout
        // shows that logout cleared it.
        JpushUtil.setAliasAndTag(context, Collections.singleton(String.valueOf(me.get("id"))));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        int[] rows = {R.id.rl_setting_pd, R.id.rl_change_pwd, R.id.tv_setting_about};
        Class<?>[] screens = {UserInfoActivity.class, ChangePwdActivity.class, WebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            TestUtil.idle();
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // screen its own row started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        TestUtil.idle();
        activity.findViewById(R.id.btn_sure).performClick();
        // Logout asks in a dialog; confirm presses its sure button.
        UserFixture.confirm();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("", BaseFile.loadToken(context));
        assertEquals("", alias());
    }
}
