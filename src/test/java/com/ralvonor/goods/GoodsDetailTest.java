/*
 * Robolectric tests of the goods detail screen and the screens it leads to: the collection list,
 * the picture viewer, the QQ share and the dialer, all served from the stub server's Db. setUp
 * seeds a GoodsFixture seller with a shop and two pictures, then two goods of that shop; the first
 * is newer and carries the extra fields the detail page shows. open builds the detail activity
 * from the gid, shopid and img extras and waits until the page has loaded. login stores a session
 * for a Db user so that later requests go out as that user.
 */
package com.ralvonor.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.Baseurl;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.ImageViewActivity;
import com.ralvonor.ui.activity.user.CollectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    private GoodsFixture fx;
    private Map<String, Object> apple;
    private Map<String, Object> banana;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
        fx = new GoodsFixture();
        // The pairs after the price override the fixture's defaults, so this goods shows its own
        // content and source and has a later time (200 against the other's 100).
        apple = fx.goods("红富士苹果", "5", "content", "新鲜脆甜", "number", "100", "level", "一级", "source", "山东",
                "spec", "5斤", "time", 200L);
        banana = fx.goods("香蕉", "3", "time", 100L);
    }

    /** Runs what the last tap left posted: ButterKnife's taps stay blocked until it runs. */
    @After
    public void tearDown() {
        TestUtil.idle();
    }

    private GoodsDetailActivity open(Map<String, Object> goods) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("gid", "" + goods.get("id"));
        intent.putExtra("shopid", "" + goods.get("shopid"));
        // The img extra is the first picture; the other-goods test checks that it is handed on to
        // the next detail page.
        intent.putExtra("img", fx.pic1);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        ViewPager pictures = (ViewPager) activity.findViewById(R.id.vp_goods_detail);
        // Waits for both the title text and the picture pager's adapter, so callers never assert
        // on a half-loaded page.
        TestUtil.waitFor(() -> text(activity, R.id.tv_gd_sec_title).length() > 0 && pictures.getAdapter() != null);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void login(Map<String, Object> user) {
        // The token comes from Db.newToken for this user, and the id, name, mobile and shopid are
        // read from the user's row.
        BaseFile.saveUserData(RuntimeEnvironment.getApplication(), Db.newToken(user), (Integer) user.get("id"),
                "" + user.get("name"), 1, "" + user.get("mobile"), "" + user.get("shopid"));
    }

    @Test
    public void showsDetailPicturesShopCardAndOtherGoods() {
        GoodsDetailActivity activity = open(apple);
        RecyclerView other = (RecyclerView) activity.findViewById(R.id.gv_gd_other);
        // open's wait covers neither the other-goods list nor the shop card, so both are awaited
        // here.
        TestUtil.waitFor(() -> other.getAdapter() != null && text(activity, R.id.tv_title).length() > 0);

        assertEquals("红富士苹果", text(activity, R.id.tv_gd_sec_title));
        assertEquals("5", text(activity, R.id.tv_price));
        // The expected strings are the fixture's mode and sending defaults, the seller's name and
        // mobile, and the source and content passed in setUp, each behind its screen label.
        assertEquals("零售", text(activity, R.id.tv_type));
        assertEquals("出货地：北京", text(activity, R.id.tv_exit_city));
        assertEquals("出货时间：现货", text(activity, R.id.tv_time));
        assertEquals("联系人：张三", text(activity, R.id.tv_user_name));
        assertEquals("联系电话:13800000001", text(activity, R.id.tv_tel));
        assertEquals("产地：山东", text(activity, R.id.tv_product_city));
        assertEquals("新鲜脆甜", text(activity, R.id.tv_content));
        // Two pages, because every fixture goods lists both pictures.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_goods_detail)).getAdapter().getCount());
        assertEquals("鲜果店", text(activity, R.id.tv_title));

        // Only one other goods: the shop has two, and the one on screen is left out.
        assertEquals(1, other.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_other_title).getVisibility());
        TestUtil.waitFor(() -> other.getChildCount() > 0);
        assertEquals("香蕉", ((TextView) other.getChildAt(0).findViewById(R.id.tv_home_gv_name)).getText().toString());
        // Tapping the other goods opens a new detail page for it, with its id and its first
        // picture as extras.
        other.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + banana.get("id"), next.getStringExtra("gid"));
        assertEquals(fx.pic1, next.getStringExtra("img"));
    }

    @Test
    public void goodsThatIsGoneShowsThePlaceholder() {
        // The row is deleted before the page opens, so the detail request finds no goods and the
        // placeholder view is shown.
        Db.delete("goods", apple.get("id"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("gid", "" + apple.get("id"));
        intent.putExtra("shopid", "" + apple.get("shopid"));
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        View gone = activity.findViewById(R.id.ll_delete_null);
        TestUtil.waitFor(() -> gone.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, gone.getVisibility());
    }

    @Test
    public void markAndUnmarkShowInTheCollection() {
        // A buyer who is not the seller, because marking one's own goods is refused (see
        // sellerCannotMarkOwnGoods).
        Map<String, Object> buyer = Db.addUser("13900000002", "123456", "李四");
        login(buyer);
        GoodsDetailActivity activity = open(apple);
        CheckBox mark = (CheckBox) activity.findViewById(R.id.tv_mark);
        assertFalse(mark.isChecked());

        activity.findViewById(R.id.ll_gd_mark).performClick();
        TestUtil.waitFor(mark::isChecked);
        assertEquals("取消收藏", mark.getText().toString());
        // The confirmation is found as a visible TextView under the root layout.
        assertTrue(GoodsFixture.shows(activity.findViewById(R.id.rl_father), "收藏成功"));

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = (RecyclerView) collect.findViewById(R.id.xrv_collect);
        TestUtil.waitFor(() -> GoodsFixture.shows(list, "红富士苹果"));
        assertTrue(GoodsFixture.shows(list, "红富士苹果"));

        // a fresh detail page knows the mark; tapping again takes it away
        GoodsDetailActivity again = open(apple);
        CheckBox markAgain = (CheckBox) again.findViewById(R.id.tv_mark);
        // The new page reads the mark from the server, so it starts checked without any tap.
        assertTrue(markAgain.isChecked());
        again.findViewById(R.id.ll_gd_mark).performClick();
        TestUtil.waitFor(() -> !markAgain.isChecked());
        assertEquals("马上收藏", markAgain.getText().toString());
        // Unmarking deletes the marks row.
        assertTrue(Db.rows("marks").isEmpty());
    }

    @Test
    public void sellerCannotMarkOwnGoods() {
        // The fixture seller owns the shop the goods belongs to, so the tap is refused with a
        // message and no marks row is written.
        login(fx.seller);
        GoodsDetailActivity activity = open(apple);
        activity.findViewById(R.id.ll_gd_mark).performClick();
        TestUtil.waitFor(() -> GoodsFixture.shows(activity.findViewById(R.id.rl_father), "不能收藏自己的商品"));
        assertTrue(GoodsFixture.shows(activity.findViewById(R.id.rl_father), "不能收藏自己的商品"));
        assertTrue(Db.rows("marks").isEmpty());
    }

    @Test
    public void pictureOpensInPhotoView() {
        GoodsDetailActivity activity = open(apple);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp_goods_detail)).getAdapter();
        // Waits until the first picture page's fragment has a view to tap.
        TestUtil.waitFor(() -> pages.getItem(0).getView() != null);
        pages.getItem(0).getView().findViewById(R.id.iv_home_vp_top).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer gets an img extra that starts with the first picture's address followed by a
        // slash.
        assertTrue(intent.getStringExtra("img").startsWith(fx.pic1 + "/"));

        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        PhotoView photo = (PhotoView) viewer.findViewById(R.id.iv_pic);
        // Volley's ImageLoader hands pictures over 100 ms late: let the clock run
        TestUtil.waitFor(() -> {
            // Each poll advances the main looper clock by 100 ms so that the delayed delivery can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // 40 by 30 is the size pic1 was created at in GoodsFixture, so this shows the viewer
            // holds the first picture.
            return ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 40;
        });
        assertEquals(30, ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());
        assertTrue(photo.canZoom());
        assertEquals("查看大图", text(viewer, R.id.tv_public_title));
    }

    @Test
    public void shareHandsTheGoodsAddressToQQ() throws Exception {
        GoodsDetailActivity activity = open(apple);
        activity.findViewById(R.id.tv_gd_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rl_share_qq).performClick();

        ShadowActivity.IntentForResult qq = shadowOf(activity).getNextStartedActivityForResult();
        Uri uri = qq.intent.getData();
        // The share goes out as an mqqapi intent to /to_fri, whose targetUrl is Baseurl.shareGoods
        // followed by the goods id.
        assertEquals("mqqapi", uri.getScheme());
        assertEquals("/to_fri", uri.getPath());
        String address = Baseurl.shareGoods + apple.get("id");
        assertEquals(address, uri.getQueryParameter("targetUrl"));
        assertEquals("红富士苹果", uri.getQueryParameter("title"));
        // The shared address is fetched from the stub server to check that it serves a page naming
        // the goods.
        assertTrue(TestUtil.fetch(address).contains("红富士苹果"));

        // Returning RESULT_OK to the activity as the share's result produces the success toast.
        shadowOf(activity).receiveResult(qq.intent, Activity.RESULT_OK, null);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callOpensTheDialerWithTheSellersNumber() {
        // A buyer is logged in, so the call goes to the seller.
        login(Db.addUser("13900000002", "123456", "买家"));
        GoodsDetailActivity activity = open(apple);
        activity.findViewById(R.id.ll_gd_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is the seller's mobile, which the fixture also gives the shop.
        assertEquals("tel:13800000001", dial.getDataString());
    }
}
