/*
 * Registers a new mobile number through RegisteredActivity: request a code, fail once with a wrong
 * code, then succeed with the code the stub server stored. The success starts RegisteredFinish and
 * writes the user row. A second test drives RegisteredFinish through a leave-and-return lifecycle
 * and a tap on its timer text. It then advances the clock nine seconds to check that no screen was
 * started.
 */
package com.ralvonor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.login.RegisteredActivity;
import com.ralvonor.ui.activity.login.RegisteredFinish;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Fills one text field of the registration screen, looked up by view id.
     */
    private static void type(RegisteredActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void codeForNewMobileRegistersTheUser() {
        RegisteredActivity activity = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        type(activity, R.id.et_registered_phone, "13900000002");
        activity.findViewById(R.id.tv_registered_send).performClick();
        // The code row appears once the server has handled the send request; its code is typed
        // back later.
        TestUtil.waitFor(() -> Db.find("smscodes", "mobile", "13900000002") != null);
        String code = (String) Db.find("smscodes", "mobile", "13900000002").get("code");
        // After sending, the send button becomes disabled, which the wait observes.
        TestUtil.waitFor(() -> !activity.findViewById(R.id.tv_registered_send).isEnabled());
        assertFalse(activity.findViewById(R.id.tv_registered_send).isEnabled());

        type(activity, R.id.et_registered_name, "新用户");
        type(activity, R.id.et_registered_pwd, "abc123");
        type(activity, R.id.et_registered_repwd, "abc123");
        // Picks a wrong code that always differs from the real one: 222222 if the real code
        // happens to be 111111, and 111111 otherwise.
        type(activity, R.id.et_registered_phone_check, code.equals("111111") ? "222222" : "111111");
        activity.findViewById(R.id.btn_registered).performClick();
        TestUtil.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The failed attempt must not create the user.
        assertNull(Db.find("users", "mobile", "13900000002"));

        type(activity, R.id.et_registered_phone_check, code);
        activity.findViewById(R.id.btn_registered).performClick();
        TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisteredFinish.class.getName(), next.getComponent().getClassName());
        // The stored row keeps the entered name and password.
        Map<String, Object> user = Db.find("users", "mobile", "13900000002");
        assertEquals("新用户", user.get("name"));
        assertEquals("abc123", user.get("pwd"));
    }

    @Test
    public void tapAfterReturningStopsTheJumpToMain() {
        ActivityController<RegisteredFinish> controller = Robolectric.buildActivity(RegisteredFinish.class).setup();
        controller.pause().stop().restart().start().resume(); // home button, then back to the app
        controller.get().findViewById(R.id.tv_time).performClick();
        // Moves the main looper's clock 9 seconds so any delayed task the screen posted gets to
        // run; none of them may have started an activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
