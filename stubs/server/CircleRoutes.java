/*
 * Part of the server stand-in (see StubServer): the routes of circle tab.
 *
 * Keeps no table: the circle of the user of the token is a view over what he follows ("follows",
 * FollowRoutes): the posts ("ag") of the users he follows, entry t 1 (type "need"), and the goods
 * ("goods") of the shops he follows and of the users he follows, entry t 2 (type "seller"); type
 * "whole" holds both. Newest first, 10 a page; a page past the end is an empty list.
 * Reads "users" (name, avatar), "shops" (name).
 */
package server;

import static server.Db.number;
import static server.Db.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CircleRoutes {

    private static final int PAGE_SIZE = 10;

    private CircleRoutes() {
    }

    static void register() {
        StubServer.route("/circle/list", CircleRoutes::list);
    }

    private static Object list(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        String type = r.get("type");
        Set<String> users = new HashSet<>();
        Set<String> shops = new HashSet<>();
        List<Map<String, Object>> found = new ArrayList<>();
        Set<Map<String, Object>> goodsRows = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (Db.class) {
            for (Map<String, Object> follow : Db.where("follows", "userid", user.get("id"))) {
                if ("user".equals(text(follow, "targettype"))) {
                    users.add(text(follow, "targetid"));
                } else if ("shop".equals(text(follow, "targettype"))) {
                    shops.add(text(follow, "targetid"));
                }
            }
            if (!"seller".equals(type)) {
                for (Map<String, Object> post : Db.rows("ag")) {
                    if (users.contains(text(post, "userid"))) {
                        found.add(post);
                    }
                }
            }
            if (!"need".equals(type)) {
                for (Map<String, Object> goods : Db.rows("goods")) {
                    if (shops.contains(text(goods, "shopid")) || users.contains(text(goods, "userid"))) {
                        found.add(goods);
                        goodsRows.add(goods);
                    }
                }
            }
            found.sort(Comparator.comparingDouble(row -> -number(row, "time")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : Db.page(found, r.getInt("page", 1), PAGE_SIZE)) {
                list.add(goodsRows.contains(row) ? goodsEntry(row) : postEntry(row));
            }
            return StubServer.ok("", Db.row("list", list));
        }
    }

    private static Map<String, Object> postEntry(Map<String, Object> post) {
        Map<String, Object> author = Db.find("users", "id", post.get("userid"));
        return Db.row("t", 1, "img", author == null ? "" : text(author, "avatar"),
                "name", author == null ? "" : text(author, "name"),
                "goods", Db.row("nid", text(post, "id"), "show", text(post, "title"), "time", time(post)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> goodsEntry(Map<String, Object> goods) {
        Map<String, Object> shop = Db.find("shops", "id", goods.get("shopid"));
        List<String> pics = new ArrayList<>();
        if (goods.get("pics") instanceof List) {
            for (Object pic : (List<Object>) goods.get("pics")) {
                pics.add(String.valueOf(pic));
            }
        }
        String mode = text(goods, "mode").isEmpty() ? text(goods, "type") : text(goods, "mode");
        return Db.row("t", 2, "img", pics.isEmpty() ? "" : pics.get(0), "name", shop == null ? "" : text(shop, "name"),
                "goods", Db.row("gid", text(goods, "id"), "shopid", text(goods, "shopid"),
                        "shop", shop == null ? "" : text(shop, "name"), "show", text(goods, "title"),
                        "shipping", text(goods, "shipping"), "sending", text(goods, "sending"), "type", mode,
                        "price", text(goods, "price"), "time", time(goods), "images", pics));
    }

    private static String time(Map<String, Object> row) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) number(row, "time") * 1000));
    }
}
