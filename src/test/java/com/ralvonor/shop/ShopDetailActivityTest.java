/*
 * A visitor opens an owner's shop page, passed the shop id as a string extra. The test checks the
 * card, the goods grouped by mode, an in-shop search, the more screen for one mode, the follow
 * button and the saved QR image. The owner and three goods are seeded first: two 零售 and one 整柜.
 */
package com.ralvonor.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.ui.activity.pbactivity.shop.ShopDetailActivity;
import com.ralvonor.ui.activity.pbactivity.shop.ShopGoodsMoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /** Job 1: the shop's card, goods by mode, search in the shop, "more", follow and QR code. */
    @Test
    public void showsShopGoodsSearchMoreFollowAndQrCode() {
        Map<String, Object> shop = ShopFixture.login("13800000001", true);
        ShopFixture.goods(shop, "牛腩", "零售", 1);
        ShopFixture.goods(shop, "牛排", "零售", 2);
        ShopFixture.goods(shop, "羊排", "整柜", 3);
        // The session saved last belongs to a second user who has no shop, so the page is seen by
        // someone other than the owner.
        ShopFixture.login("13800000002", false);
        Intent intent = new Intent().putExtra("shopid", String.valueOf(shop.get("id")));
        ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        RecyclerView groups = (RecyclerView) activity.findViewById(R.id.rv_shop_detail);
        TextView title = (TextView) activity.findViewById(R.id.tv_title);
        TestUtil.waitFor(() -> "鲜肉铺".equals(title.getText().toString()) && ShopFixture.row(groups, R.id.tv_shop_mode, "零售") != null);
        // The all-goods tab shows the count 3 above its label.
        assertEquals("3\n全部商品", ((TextView) activity.findViewById(R.id.tv_all_goods)).getText().toString());
        assertEquals(3, groups.getAdapter().getItemCount());
        RecyclerView retail = (RecyclerView) ShopFixture.row(groups, R.id.tv_shop_mode, "零售").findViewById(R.id.rv_shop_mode);
        // The 零售 group lists 牛腩 and 牛排.
        assertEquals(2, retail.getAdapter().getItemCount());
        // The page writes its QR image to external storage at ralvonor/ico/zxing.jpg.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "ralvonor/ico/zxing.jpg").isFile());

        ((EditText) activity.findViewById(R.id.et_search)).setText("排");
        activity.findViewById(R.id.tv_search).performClick();
        RecyclerView found = (RecyclerView) activity.findViewById(R.id.xrv_search);
        // 排 matches 牛排 and 羊排, and with the list's 2 extra positions the count is 4.
        TestUtil.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 4);
        assertEquals(4, found.getAdapter().getItemCount());

        ShopFixture.row(groups, R.id.tv_shop_mode, "零售").findViewById(R.id.tv_shop_more).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("零售", more.getStringExtra("mode"));
        ShopGoodsMoreActivity moreActivity = Robolectric.buildActivity(ShopGoodsMoreActivity.class, more).setup().get();
        RecyclerView moreList = (RecyclerView) moreActivity.findViewById(R.id.xrv_shop_goods_more);
        // The more screen for 零售 gets the 2 retail goods, again 4 positions with the extras.
        TestUtil.waitFor(() -> moreList.getAdapter() != null && moreList.getAdapter().getItemCount() == 4);
        assertEquals(4, moreList.getAdapter().getItemCount());

        activity.findViewById(R.id.ll_like).performClick();
        CheckBox mark = (CheckBox) activity.findViewById(R.id.cb_mark);
        TestUtil.waitFor(mark::isChecked);
        assertTrue(mark.isChecked());
        // A follow is stored as a follows row whose targettype is shop.
        assertNotNull(Db.find("follows", "targettype", "shop"));
    }
}
