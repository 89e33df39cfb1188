/*
 * Takes a user without a shop through the open-shop screen. A first submit with name and type but
 * no city is refused; then a logo is picked, cropped and uploaded, a city is chosen, and the shop
 * is stored with its id saved on the device. Picker and crop results are fed with receiveResult on
 * the intents the screen started. Last, the main screen's user tab is expected to lead to the
 * user's own shop.
 */
package com.ralvonor.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.activity.user.shop.MyShopActivity;
import com.ralvonor.ui.activity.user.shop.OpenShopActivity;
import com.ralvonor.ui.activity.user.shop.OpenShopFinishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Db;
import server.StubServer;

/**
 * Native graphics mode makes Bitmap calls draw real pixels instead of using Robolectric's legacy
 * shadows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenShopActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Job 2: a missing city is refused; with its logo uploaded the shop opens and its id is kept,
     * and the user tab then leads to the own shop.
     */
    @Test
    public void opensShopWithUploadedLogo() {
        Map<String, Object> user = ShopFixture.login("13800000003", false);
        OpenShopActivity activity = Robolectric.buildActivity(OpenShopActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ((EditText) activity.findViewById(R.id.et_shop_name)).setText("鲜肉铺");
        activity.findViewById(R.id.tv_type).performClick();
        TestUtil.idle();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("title", "牛肉"));
        // Submitted with name and type only, so the refusal toast shows and no shops row is made.
        activity.findViewById(R.id.btn_sure).performClick();
        TestUtil.idle();
        assertEquals("请输入正确的信息", ShadowToast.getTextOfLatestToast());
        assertTrue(Db.rows("shops").isEmpty());

        activity.findViewById(R.id.iv_open_shop_logo).performClick();
        TestUtil.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        // The gallery answer with a content URI is followed by a second for-result start, the
        // crop, which is answered with the bitmap under data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Bitmap logo = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", logo));
        Context context = activity;
        // The uploaded logo's address is saved through BaseFile, and waiting for it before the
        // submit makes the shop row carry it.
        TestUtil.waitFor(() -> !BaseFile.loadImg(context).isEmpty());
        activity.findViewById(R.id.tv_address).performClick();
        TestUtil.idle();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("cityname", "广州"));
        activity.findViewById(R.id.btn_sure).performClick();
        TestUtil.idle();
        TestUtil.waitFor(() -> !Db.rows("shops").isEmpty() && activity.isFinishing());

        Map<String, Object> shop = Db.find("shops", "userid", user.get("id"));
        assertEquals("鲜肉铺", shop.get("name"));
        // The shop's logo is the address saved on the device, and the device now keeps the new
        // shop id as a string.
        assertEquals(BaseFile.loadImg(context), shop.get("logo"));
        assertEquals(String.valueOf(shop.get("id")), BaseFile.loadShopId(context));
        assertEquals(OpenShopFinishActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_user).performClick();
        // The user tab fills asynchronously. Once its 我是商家 text shows, rl_open_shop is expected to
        // open MyShopActivity.
        TestUtil.waitFor(() -> TestUtil.find(main.getWindow().getDecorView(), "我是商家") != null);
        main.findViewById(R.id.rl_open_shop).performClick();
        assertEquals(MyShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledCameraStartsNoCrop() {
        ShopFixture.login("13800000003", false);
        ActivityController<OpenShopActivity> controller = Robolectric.buildActivity(OpenShopActivity.class).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        controller.get().findViewById(R.id.iv_open_shop_logo).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        // A cancelled camera result for request code 1 with no data must start no crop.
        shadow.callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        // The recreated screen's RESULT_OK with null data must not throw, and nothing else is
        // asserted about it.
        assertNull(shadow.getNextStartedActivityForResult());
        // a screen recreated while the camera was open has no photo dialog yet
        shadowOf(controller.recreate().get()).callOnActivityResult(1, Activity.RESULT_OK, null);
    }
}
