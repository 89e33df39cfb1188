/*
 * Exercises the feedback screen. An empty text is refused, a text with a picked picture is stored
 * with its sender and uploaded image, the picture pick waits for storage access, and back asks
 * before dropping typed text. Pick results and permission answers are fed in through Robolectric
 * shadows, and replies from the stub server are awaited by polling.
 */
package com.ralvonor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.user.AdviseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdviseTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void emptyTextIsRefusedAndTextWithPictureIsKept() throws Exception {
        Map<String, Object> me = TestUtil.login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AdviseActivity activity = Robolectric.buildActivity(AdviseActivity.class).setup().get();

        activity.findViewById(R.id.btn_sure).performClick();
        // The refusal is looked up as text in the screen's view tree under rl_father.
        assertNotNull(TestUtil.find(activity.findViewById(R.id.rl_father), "请您认真填写反馈意见~"));
        assertTrue(Db.rows("feedback").isEmpty());

        TestUtil.idle();
        activity.findViewById(R.id.iv_advise_shop_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        // Storage was granted at the start, so the pick-photo choice starts the pick at once.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(UserFixture.picture("shot.png"))));
        LinearLayout pics = activity.findViewById(R.id.ll_pic);
        TestUtil.waitFor(() -> pics.getChildCount() == 1);
        assertEquals(1, pics.getChildCount());

        ((EditText) activity.findViewById(R.id.et_advise_goods)).setText("物流太慢");
        TestUtil.idle();
        activity.findViewById(R.id.btn_sure).performClick();
        TestUtil.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        List<Map<String, Object>> kept = Db.rows("feedback");
        assertEquals(1, kept.size());
        assertEquals("物流太慢", kept.get(0).get("content"));
        assertEquals(me.get("id"), kept.get(0).get("userid"));
        // The stored img is an address on the stub server, which shows the picture was uploaded
        // before the feedback was sent.
        assertTrue(String.valueOf(kept.get(0).get("img")).startsWith(StubServer.address()));
    }

    @Test
    public void pictureIsPickedOnlyOnceStorageIsGranted() {
        // No login and no storage grant here; only the pick's wait for permission is under test.
        AdviseActivity activity = Robolectric.buildActivity(AdviseActivity.class).setup().get();
        activity.findViewById(R.id.iv_advise_shop_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        // the permission is asked for, and the pick waits for it
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The request code and permissions recorded by the shadow are sent back with a granted
        // result, as the system would answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once access is granted, the held pick starts as ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backAsksWithTextAndClosesWhenEmpty() {
        AdviseActivity activity = Robolectric.buildActivity(AdviseActivity.class).setup().get();
        EditText text = activity.findViewById(R.id.et_advise_goods);
        text.setText("物流太慢");
        // With text typed, back shows the leave-editing dialog and the screen stays open.
        activity.findViewById(R.id.ll_back).performClick();
        assertEquals("是否确认退出编辑？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        assertFalse(activity.isFinishing());

        ShadowDialog.getLatestDialog().dismiss();
        text.setText("");
        // With the text cleared, system back closes the screen at once without asking.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
