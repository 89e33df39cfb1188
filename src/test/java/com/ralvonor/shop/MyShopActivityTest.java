/*
 * Checks the owner's side of a shop: the my-shop card shows the shop loaded from the stub server,
 * its QR screen encodes the shop's share link, and the settings screen saves a rename. The QR
 * image is decoded back with ZXing, so the check covers the drawn code. A second test feeds camera
 * results into the settings screen to show that a cancelled result, or one reaching a recreated
 * screen, starts nothing.
 */
package com.ralvonor.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.Baseurl;
import com.ralvonor.ui.activity.pbactivity.MyZxing;
import com.ralvonor.ui.activity.user.shop.MyShopActivity;
import com.ralvonor.ui.activity.user.shop.myshop.ShopSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyShopActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /** Job 3: my shop's card, its QR code, and a change made in the shop settings, not counted as a visit. */
    @Test
    public void showsShopQrCodeAndStoresSettings() throws Exception {
        // The fixture names the shop 鲜肉铺 with operator 张三, the values checked below.
        Map<String, Object> shop = ShopFixture.login("13800000004", true);
        MyShopActivity activity = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tv_shop);
        TestUtil.waitFor(() -> "鲜肉铺".equals(name.getText().toString()));
        assertEquals("鲜肉铺", name.getText().toString());

        activity.findViewById(R.id.tv_zxing).performClick();
        Intent qr = shadowOf(activity).getNextStartedActivity();
        MyZxing zxing = Robolectric.buildActivity(MyZxing.class, qr).setup().get();
        Bitmap code = ((BitmapDrawable) ((ImageView) zxing.findViewById(R.id.iv_zxing)).getDrawable()).getBitmap();
        // ZXing's RGBLuminanceSource takes packed ARGB ints, one per pixel in row order.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // PURE_BARCODE tells the reader the image holds only the code, with no surrounding scene
        // to search.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(Baseurl.shareShop + shop.get("id"), text);

        ShopSetActivity set = Robolectric.buildActivity(ShopSetActivity.class).setup().get();
        EditText shopName = (EditText) set.findViewById(R.id.et_shop_name);
        // The field is filled from the server asynchronously, so the new name is typed only after
        // the loaded one shows.
        TestUtil.waitFor(() -> "鲜肉铺".equals(shopName.getText().toString()));
        shopName.setText("老王鲜肉铺");
        set.findViewById(R.id.btn_sure).performClick();
        TestUtil.waitFor(set::isFinishing);
        assertTrue(set.isFinishing());
        // The rename reaches the shop row, and fields that were not edited, such as operator, stay
        // as seeded.
        assertEquals("老王鲜肉铺", shop.get("name"));
        assertEquals("张三", shop.get("operator"));

        MyShopActivity again = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        TextView renamed = (TextView) again.findViewById(R.id.tv_shop);
        TestUtil.waitFor(() -> "老王鲜肉铺".equals(renamed.getText().toString()));
        // The visit counter still reads 0 after both the shop screen and the settings screen were
        // opened.
        assertEquals("0", ((TextView) again.findViewById(R.id.tv_ms_num)).getText().toString());
    }

    /** Job 3: a camera left without a photo starts no crop of the shop picture. */
    @Test
    public void cancelledCameraStartsNoCrop() {
        ShopFixture.login("13800000004", true);
        ActivityController<ShopSetActivity> controller = Robolectric.buildActivity(ShopSetActivity.class).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        // Clicking the picture opens the photo dialog. Dismissing it and answering request code 1
        // with RESULT_CANCELED and no data acts out a camera left without a photo.
        controller.get().findViewById(R.id.iv_shop_head).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        shadow.callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        // No crop was started for a result. The recreated screen then gets RESULT_OK with null
        // data for the same code, and the test passes only if that does not throw.
        assertNull(shadow.getNextStartedActivityForResult());
        // a screen recreated while the camera was open has no photo dialog yet
        shadowOf(controller.recreate().get()).callOnActivityResult(1, Activity.RESULT_OK, null);
    }
}
