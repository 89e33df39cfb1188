/*
 * Walks an owner through publishing a goods on the sale screen: picking a picture, choosing a
 * category and a mode through picker screens, filling title and price, and confirming. It then
 * checks the stored goods row, fetches the goods tab through GoodsBiz to see the goods listed, and
 * opens it from the goods-management screen to change its price. Picker results are fed back with
 * ShadowActivity.receiveResult on the intents the screen started, so each answer must follow the
 * click that starts its picker.
 */
package com.ralvonor.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.goods.GoodsFGBean;
import com.ralvonor.biz.goods.GoodsBiz;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.ui.activity.user.myag.MyAGTypeActivity;
import com.ralvonor.ui.activity.user.shop.myshop.GoodsManageActivity;
import com.ralvonor.ui.activity.user.shop.myshop.MySaleActivity;
import com.ralvonor.ui.activity.user.shop.myshop.MySaleFinishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MySaleActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /** Job 5: a goods with a picked picture is published, shows in the shop and the goods tab, and is edited. */
    @Test
    public void publishesGoodsWithPictureThenEditsIt() throws Exception {
        Map<String, Object> shop = ShopFixture.login("13800000006", true);
        // The category row's field value is what the published goods must carry, as checked below.
        Db.insert("categories", Db.row("title", "国产", "parentid", 0, "field", "1"));
        Context context = RuntimeEnvironment.getApplication();
        // Storage access is granted up front so the picture pick is not held back waiting for a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MySaleActivity activity = Robolectric.buildActivity(MySaleActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // A real 1600 by 1200 PNG is written so the returned URI points at an actual image file.
        File picture = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.iv_pic).performClick();
        TestUtil.idle();
        // The dialog's pick-photo choice starts the gallery pick, whose intent is then answered
        // with the file's URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        LinearLayout pics = (LinearLayout) activity.findViewById(R.id.ll_pic);
        // A thumbnail added to ll_pic shows the picture was taken in, and it is polled for because
        // loading is asynchronous.
        TestUtil.waitFor(() -> pics.getChildCount() == 1);
        assertEquals(1, pics.getChildCount());

        activity.findViewById(R.id.rl_goods_type).performClick();
        TestUtil.idle();
        // The category picker is built from the very intent the screen started, only to read the
        // label of its first source button, so the returned sourcetype is one the picker itself
        // offers.
        Intent toPicker = shadow.getNextStartedActivityForResult().intent;
        MyAGTypeActivity picker = Robolectric.buildActivity(MyAGTypeActivity.class, toPicker).setup().get();
        String source = ((RadioButton) picker.findViewById(R.id.rb_source_one)).getText().toString();
        shadow.receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().putExtra("title", "牛腩").putExtra("sourcetype", source));
        // The mode picker is answered with 零售, which the stored row must then hold as its mode.
        activity.findViewById(R.id.rl_type).performClick();
        TestUtil.idle();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("title", "零售"));
        ((EditText) activity.findViewById(R.id.tv_title)).setText("澳洲牛腩");
        ((EditText) activity.findViewById(R.id.tv_mysale_price)).setText("38");
        activity.findViewById(R.id.tv_now).performClick();
        // Publishing needs the confirm dialog's sure button, after which the screen finishes and
        // starts MySaleFinishActivity.
        ExitDialog.dialog.findViewById(R.id.tv_dialog_sure).performClick();
        TestUtil.waitFor(activity::isFinishing);
        assertEquals(MySaleFinishActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> goods = Db.find("goods", "title", "澳洲牛腩");
        assertEquals("零售", goods.get("mode"));
        assertEquals("1", goods.get("field"));
        assertEquals(shop.get("id"), goods.get("shopid"));
        // The stored pics list holds one entry: the stub server's address, then pic?id= and the id
        // of the only row in pics, that is, the uploaded picture.
        List<String> uploaded = Collections.singletonList(StubServer.address() + "pic?id=" + Db.rows("pics").get(0).get("id"));
        assertEquals(uploaded, goods.get("pics"));

        DataBean query = new DataBean();
        query.setPage(1);
        query.setSearch("");
        query.setPx("");
        query.setShipping("");
        query.setField("");
        query.setSending("");
        query.setGoodstype("");
        query.setCategory("");
        query.setPrice("");
        // The result arrives on a callback, so it is kept in an AtomicReference that the lambda
        // passed to waitFor can read.
        AtomicReference<GoodsFGBean> tab = new AtomicReference<>();
        new GoodsBiz().getData(context, query, new EasyOnListener() {
            @Override
            public void getSuccess(Object bean) {
                tab.set((GoodsFGBean) bean);
            }

            @Override
            public void getFail(Object bean) {
            }
        });
        TestUtil.waitFor(() -> tab.get() != null);
        // Only one goods exists, so it must be the first entry of the tab's list.
        assertEquals("澳洲牛腩", tab.get().getResults().getList().get(0).getTitle());

        GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.xrv_goods_manage);
        TestUtil.waitFor(() -> ShopFixture.row(list, R.id.tv_title, "澳洲牛腩") != null);
        ShopFixture.row(list, R.id.tv_title, "澳洲牛腩").findViewById(R.id.rl_edit).performClick();
        // The edit screen is built from the intent that the edit button started, so it opens with
        // that goods' data.
        MySaleActivity edit = Robolectric.buildActivity(MySaleActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.tv_mysale_price)).setText("40");
        edit.findViewById(R.id.tv_save).performClick();
        // Polls the goods row found earlier until the stub server has set its price to 40.
        TestUtil.waitFor(() -> "40".equals(goods.get("price")));
        assertEquals("40", goods.get("price"));
        // Saving an edit keeps the category chosen at publish and the uploaded picture list.
        assertEquals("牛腩", goods.get("category"));
        assertEquals(uploaded, goods.get("pics"));
    }
}
