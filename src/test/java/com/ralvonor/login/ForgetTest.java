/*
 * Walks the forgotten-password flow through four screens against a stub server user: phone entry,
 * code check, new password, and back to login. Each step waits for the next started intent and
 * builds the next activity from it, so extras such as the phone number carry over. The code to
 * type is read from the smscodes table the stub server fills. The final assertion reads the user
 * row map returned when the user was added.
 */
package com.ralvonor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.login.CheckSumActivity;
import com.ralvonor.ui.activity.login.ForgetActivity;
import com.ralvonor.ui.activity.login.LoginActivity;
import com.ralvonor.ui.activity.login.SetNewPwd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Polls with peek, which leaves the intent queued, then pops it with get and checks that it
     * targets the expected class.
     */
    private static Intent waitForNext(Activity activity, Class<?> expected) {
        TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void codeOnRegisteredMobileSetsNewPassword() {
        Map<String, Object> user = Db.addUser("13700000003", "old111", "u3");
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13700000009");
        forget.findViewById(R.id.btn_sure).performClick();
        // The unknown number is refused with a toast, and no code row is written for it.
        TestUtil.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertNull(Db.find("smscodes", "mobile", "13700000009"));

        ((EditText) forget.findViewById(R.id.et_phone)).setText("13700000003");
        forget.findViewById(R.id.btn_sure).performClick();
        // A registered number moves on to the code screen, with the phone number passed as an
        // extra.
        Intent toCheck = waitForNext(forget, CheckSumActivity.class);
        assertEquals("13700000003", toCheck.getStringExtra("phone"));

        // The verification code is taken from the row the server stored for this number.
        CheckSumActivity check = Robolectric.buildActivity(CheckSumActivity.class, toCheck).setup().get();
        ((EditText) check.findViewById(R.id.et_check_sum))
                .setText((String) Db.find("smscodes", "mobile", "13700000003").get("code"));
        check.findViewById(R.id.btn_sure).performClick();
        Intent toSet = waitForNext(check, SetNewPwd.class);

        SetNewPwd set = Robolectric.buildActivity(SetNewPwd.class, toSet).setup().get();
        ((EditText) set.findViewById(R.id.et_pwd)).setText("new222");
        ((EditText) set.findViewById(R.id.et_repwd)).setText("new222");
        set.findViewById(R.id.btn_sure).performClick();
        waitForNext(set, LoginActivity.class);
        // Relies on the map returned by addUser being the stored row itself, so the server's
        // update of pwd shows through it.
        assertEquals("new222", user.get("pwd"));
    }

    @Test
    public void noNumberLinkOpensTheDialer() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        // The link starts an ACTION_DIAL intent rather than a screen of the app.
        forget.findViewById(R.id.tv_no_num).performClick();
        Intent dial = shadowOf(forget).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }
}
