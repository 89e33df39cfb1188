/*
 * Tests the profile screen with native graphics. It loads the logged-in user's fields, then picks,
 * crops and uploads an avatar, and saves edits that must reach the server's user row and the user
 * tab of a new main screen. It also checks the retry after a start with no network, and that a
 * cancelled camera result starts nothing.
 */
package com.ralvonor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.activity.user.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    @Test
    public void editedProfileAndUploadedAvatarAreStoredAndShown() throws Exception {
        // The test relies on the map returned by login being the server's user row: city and sex
        // are set on it before the screen loads, and the saved edits are read back from it.
        Map<String, Object> me = TestUtil.login("13800000001");
        me.put("city", "上海");
        me.put("sex", "1");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_user_name);
        TestUtil.waitFor(() -> "u13800000001".equals(name.getText().toString()));
        assertEquals("13800000001", ((EditText) activity.findViewById(R.id.et_user_connect)).getText().toString());
        assertEquals("上海", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        // sex "1" must show as the boy button checked; choosing the girl option later must store
        // "0".
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_boy)).isChecked());

        // The avatar: picked from the gallery, cropped, then uploaded by the photo dialog.
        activity.findViewById(R.id.iv_user_head).performClick();
        // Choosing the gallery starts a pick intent. Its result is delivered by hand with the file
        // URI of a 20 pixel PNG, and that result in turn starts a crop intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(UserFixture.picture("head.png"))));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The crop result carries a 30 by 30 bitmap under data. The upload that follows must save,
        // through BaseFile, a URL on the stub server.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        TestUtil.waitFor(() -> !BaseFile.loadImg(RuntimeEnvironment.getApplication()).isEmpty());
        String avatar = BaseFile.loadImg(RuntimeEnvironment.getApplication());
        assertTrue(avatar.startsWith(StubServer.address()));
        // the cropped picture stays in the head after the next layout
        ImageView head = activity.findViewById(R.id.iv_user_head);
        // A fresh measure and layout at 480 by 800. A width of 30 afterwards tells the cropped
        // bitmap from the 20 pixel picked file or any other image.
        head.requestLayout();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals(30, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());

        name.setText("老王");
        ((EditText) activity.findViewById(R.id.et_mine)).setText("只卖好肉");
        TestUtil.idle();
        // Chooses the girl option, so the save below must store sex "0".
        activity.findViewById(R.id.ll_girl).performClick();
        TestUtil.idle();
        activity.findViewById(R.id.btn_sure).performClick();
        TestUtil.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The edits are checked on the server's row, and the avatar must be the uploaded URL saved
        // above.
        assertEquals("老王", me.get("name"));
        assertEquals("只卖好肉", me.get("signature"));
        assertEquals("0", me.get("sex"));
        assertEquals(avatar, me.get("avatar"));

        // A new main screen must show the edited name and signature in its user tab, found through
        // UserTabTest.userTab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = UserTabTest.userTab(main);
        TextView shown = tab.findViewById(R.id.tv_name);
        TestUtil.waitFor(() -> "老王".equals(shown.getText().toString()));
        assertEquals("老王", shown.getText().toString());
        assertEquals("只卖好肉", ((TextView) tab.findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void retryAfterNoNetworkShowsTheProfile() {
        TestUtil.login("13800000001");
        // With no active network, ll_noconnect must be shown at start. Clicking it once the
        // network is back reloads the profile and hides it.
        UserFixture.online(false);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        View noConnect = activity.findViewById(R.id.ll_noconnect);
        assertEquals(View.VISIBLE, noConnect.getVisibility());
        UserFixture.online(true);
        noConnect.performClick();
        EditText name = activity.findViewById(R.id.et_user_name);
        TestUtil.waitFor(() -> "u13800000001".equals(name.getText().toString()));
        assertEquals("u13800000001", name.getText().toString());
        assertEquals(View.GONE, noConnect.getVisibility());
    }

    @Test
    public void cancelledCameraStartsNoCrop() {
        TestUtil.login("13800000001");
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity activity = controller.get();
        activity.findViewById(R.id.iv_user_head).performClick();
        // The photo dialog is dismissed, then a cancelled result for request code 1 is delivered;
        // no crop may start from it.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // a screen recreated while the camera was open has no photo dialog yet
        shadowOf(controller.recreate().get()).callOnActivityResult(1, Activity.RESULT_OK, null);
    }
}
