/*
 * Logs a stub-server user in through LoginActivity in three tries: empty password, wrong password,
 * then the right one. The first try is refused during the click itself and the second after the
 * server answers. Only the third finishes the login screen, starts MainActivity, and stores the
 * token, user id and phone history. MainActivity, built from that intent, must show a four-page
 * pager.
 */
package com.ralvonor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.ui.activity.login.LoginActivity;
import com.ralvonor.ui.activity.pbactivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void logInStoresSessionAndOpensMainWithFourTabs() {
        Map<String, Object> user = Db.addUser("13800000001", "right1", "u1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_user)).setText("13800000001");

        activity.findViewById(R.id.btn_login_load).performClick();
        // No wait is needed here, because the empty-field toast is already shown when the click
        // returns.
        assertEquals("账号或者密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Lets the main looper run before the next click.
        TestUtil.idle();

        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText("wrong1");
        activity.findViewById(R.id.btn_login_load).performClick();
        TestUtil.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText("right1");
        activity.findViewById(R.id.btn_login_load).performClick();
        // Waiting on isFinishing makes sure the success path has closed the login screen before
        // its started intent is read.
        TestUtil.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(user.get("token"), BaseFile.loadToken(context));
        assertEquals(user.get("id"), BaseFile.loadUserID(context));
        // The phone number is saved in the history stored under the key userlist.
        assertTrue(BaseMethod.readHistory(context, "userlist").contains("13800000001"));

        // Running only create is enough to build the four-page pager in vp_main.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().get();
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount());
    }
}
