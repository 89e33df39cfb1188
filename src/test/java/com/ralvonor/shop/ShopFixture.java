package com.ralvonor.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvonor.base.BaseFile;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import server.Db;

/** Rows of the server replacement and the app's session for the shop tests. */
final class ShopFixture {

    private ShopFixture() {
    }

    /** A user with a session on this device; with shop, also his shop (its row is returned then). */
    static Map<String, Object> login(String mobile, boolean shop) {
        Map<String, Object> user = Db.addUser(mobile, "123456", "u" + mobile);
        String token = Db.newToken(user);
        Map<String, Object> row = user;
        if (shop) {
            row = Db.insert("shops", Db.row("userid", user.get("id"), "name", "鲜肉铺", "logo", "", "mobile", mobile,
                    "city", "广州", "address", "一路1号", "intro", "冷鲜肉", "time", 1L, "main", "牛肉", "operator", "张三"));
            user.put("shopid", row.get("id"));
        }
        Context context = RuntimeEnvironment.getApplication();
        BaseFile.saveUserData(context, token, (Integer) user.get("id"), "u" + mobile, 1, mobile,
                String.valueOf(user.get("shopid")));
        return row;
    }

    static Map<String, Object> goods(Map<String, Object> shop, String title, String mode, long time) {
        return Db.insert("goods", Db.row("title", title, "price", "30", "pics", new ArrayList<>(Arrays.asList()),
                "shopid", shop.get("id"), "userid", shop.get("userid"), "category", "牛腩", "type", "1",
                "shipping", "广州", "sending", "现货", "field", "1", "time", time, "top", 0, "city", "广州",
                "content", "", "views", 0, "mode", mode));
    }

    /** The shown row of the list whose view id holds text, or null. */
    static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = (TextView) list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
