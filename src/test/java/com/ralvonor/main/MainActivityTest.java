/*
 * Robolectric tests of the main screen against the stub server. Each test seeds the server's
 * tables through Db, builds MainActivity, then checks the pager's page count, where the user tab
 * leads, the red dot and the update dialog. Whether a session exists decides the page count: two
 * without one, four with one. A pause and resume is how a test makes the activity see a session or
 * notice change made after it was created. Server replies arrive later, so checks on them go
 * through TestUtil.waitFor before asserting.
 */
package com.ralvonor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.ui.activity.login.LoginActivity;
import com.ralvonor.ui.activity.pbactivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * The stub server is started, then TestUtil state and every Db table are cleared, so each test
     * seeds its own rows into empty tables.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Counts the pages held by the main pager's adapter: two without a session and four with one,
     * as the tests below expect.
     */
    private static int pages(MainActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.vp_main)).getAdapter().getCount();
    }

    @Test
    public void startsWithoutSessionOnHomeAndGoods() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, pages(activity));
        activity.findViewById(R.id.tv_main_user).performClick();
        // Without a session, the user tab starts LoginActivity instead of switching pages, and the
        // shadow records that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Logging in from the user tab and coming back: the first MainActivity's user tab shows the user page. */
    @Test
    public void userTabAfterLogInShowsUserPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.tv_main_user).performClick();
        TestUtil.login("13800000001");
        // Running onPause then onResume on the same activity is what the test relies on to make it
        // see the new login. The second click then selects page index 3, the last of four.
        controller.pause().resume();

        activity.findViewById(R.id.tv_main_user).performClick();
        assertEquals(4, pages(activity));
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_main)).getCurrentItem());
        View root = activity.getWindow().getDecorView();
        // The user's name is filled in from a server reply, so the test waits for it. The assert
        // repeats the check so that a timeout still fails.
        TestUtil.waitFor(() -> TestUtil.find(root, "u13800000001") != null);
        assertNotNull(TestUtil.find(root, "u13800000001"));
    }

    @Test
    public void sessionGivesFourTabsAndRedDotFollowsServer() {
        Map<String, Object> user = Db.addUser("13800000001", "123456", "u1");
        String token = Db.newToken(user);
        Context context = RuntimeEnvironment.getApplication();
        // Saving the token and user fields before the activity is built means it starts with a
        // session and shows four pages at once.
        BaseFile.saveUserData(context, token, (Integer) user.get("id"), "u1", 1, "13800000001", "0");
        // A notice for this user with fage "0" should make the red dot visible. Setting it to "1"
        // below must hide the dot after a resume.
        Map<String, Object> notice = Db.insert("notices", Db.row("userid", user.get("id"), "title", "t", "fage", "0"));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View redDot = activity.findViewById(R.id.v_main_red);
        assertEquals(4, pages(activity));
        TestUtil.waitFor(() -> redDot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, redDot.getVisibility());

        // The test changes the map that Db.insert returned and relies on it being the row the stub
        // server answers from.
        notice.put("fage", "1");
        controller.pause().resume();
        TestUtil.waitFor(() -> redDot.getVisibility() == View.GONE);
        assertEquals(View.GONE, redDot.getVisibility());
    }

    @Test
    public void versionCheckOffersNewerBuild() {
        // A versions row with code 2 and an apk address on the stub server is enough for the
        // activity to show an update dialog at start.
        Db.insert("versions", Db.row("code", 2, "url", StubServer.address() + "app.apk"));
        Robolectric.buildActivity(MainActivity.class).setup();
        TestUtil.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
