/*
 * Seeds the Db rows the goods tests share. The constructor adds a seller, a shop owned by that
 * seller and two stored PNG pictures, then copies the shop id into the seller map. goods inserts
 * goods rows for that shop that list both pictures. shows searches a view tree for a visible
 * TextView with an exact text.
 */
package com.ralvonor.goods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import server.Db;
import server.StubServer;

/**
 * Rows of the server replacement that the goods tests share: a seller with a shop and pictures.
 */
final class GoodsFixture {

    final Map<String, Object> seller;
    final Map<String, Object> shop;
    final String pic1;
    final String pic2;

    GoodsFixture() throws IOException {
        seller = Db.addUser("13800000001", "123456", "张三");
        shop = Db.insert("shops", Db.row("userid", seller.get("id"), "name", "鲜果店", "logo", "", "mobile", "13800000001",
                "city", "北京", "address", "", "intro", "", "time", 1L, "main", "水果", "operator", "张三"));
        // GoodsDetailTest.login reads shopid from a user map, so logging in as the seller carries
        // the shop id with it.
        seller.put("shopid", shop.get("id"));
        // The sizes differ so that a test can tell which picture it got; the viewer test expects
        // 40 by 30 for pic1.
        pic1 = picture(40, 30);
        pic2 = picture(20, 20);
    }

    /** A goods of the shop with the given picture list. */
    Map<String, Object> goods(String title, String price, Object... more) {
        Map<String, Object> row = Db.row("title", title, "price", price, "pics", Arrays.asList(pic1, pic2),
                "shopid", shop.get("id"), "userid", seller.get("id"), "field", "1", "category", "苹果", "type", "",
                "mode", "零售", "shipping", "北京", "sending", "现货", "time", 100L, "top", 0, "city", "北京",
                "content", "", "views", 0);
        // The extra key/value pairs replace defaults with the same key; for example, the pair
        // "time", 200L replaces the default 100L.
        row.putAll(Db.row(more));
        return Db.insert("goods", row);
    }

    /** Stores a PNG the way the upload route does and answers its address. */
    static String picture(int width, int height) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A new BufferedImage starts all black; only its size matters here.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        Map<String, Object> pic = Db.insert("pics", Db.row("type", "goods", "data", png.toByteArray()));
        // The picture is served by the stub server's pic route under its row id.
        return StubServer.address() + "pic?id=" + pic.get("id");
    }

    /** Whether a shown TextView under root has this text. */
    static boolean shows(View root, String text) {
        // An invisible or gone view hides its whole subtree, so a text under a hidden parent
        // counts as not shown.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Exact match only: text contained in a longer label does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
