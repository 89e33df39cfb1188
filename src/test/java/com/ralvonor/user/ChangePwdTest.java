/*
 * Drives the password-change screen against the stub server. It fills the three password fields
 * and presses confirm for an empty, a wrong and a mismatched entry, and checks each is refused
 * with an error while the screen stays open. It then makes a valid change and proves it by logging
 * in: the old password must fail and the new one pass.
 */
package com.ralvonor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.login.LoginActivity;
import com.ralvonor.ui.activity.user.setting.ChangePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdTest {

    /**
     * Runs before every test, so each starts with the stub server started and with the state that
     * TestUtil.reset and Db.clear leave, not the rows or login of an earlier test.
     */
    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    private static void submit(ChangePwdActivity activity, String old, String pwd, String repwd) {
        ((EditText) activity.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_repwd)).setText(repwd);
        // Clearing the toasts here means a later wait for a non-null toast can only end on one
        // raised by this click, not on one left by the previous submit.
        ShadowToast.reset();
        TestUtil.idle();
        activity.findViewById(R.id.btn_sure).performClick();
    }

    /**
     * Opens a fresh login screen and tries the first test account with pwd. Success shows as the
     * screen finishing and failure as a toast, and the wait ends on either.
     */
    private static boolean logsIn(String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_user)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(pwd);
        ShadowToast.reset();
        login.findViewById(R.id.btn_login_load).performClick();
        TestUtil.waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login.isFinishing();
    }

    @Test
    public void wrongOldOrMismatchIsRefusedThenOnlyNewPasswordLogsIn() {
        TestUtil.login("13800000001");
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();

        submit(activity, "", "654321", "654321");
        // The empty entry is reported as text in the view tree rather than as a toast, so it is
        // looked up under the decor view.
        assertNotNull(TestUtil.find(activity.getWindow().getDecorView(), "密码不能为空"));

        submit(activity, "111111", "654321", "654321");
        TestUtil.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        submit(activity, "123456", "654321", "654322");
        TestUtil.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // After two refusals the screen must still be open; only the valid submit below finishes
        // it.
        assertFalse(activity.isFinishing());

        submit(activity, "123456", "654321", "654321");
        TestUtil.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());

        assertFalse(logsIn("123456"));
        assertTrue(logsIn("654321"));
    }
}
