/*
 * Part of the server stand-in (see StubServer): the routes of shops, selling and goods upkeep.
 *
 * Tables kept here:
 *   "shops"   id, userid, name, logo, mobile, city, address, intro, time (epoch s),
 *             main (main category), operator (contact person)
 *   "visits"  id, shopid, userid, time (epoch s): one row per look at a shop by someone else
 *   "pics"    id, type, data (byte[]): uploaded pictures, served at HOST + "pic?id=<id>"
 * Rows added to "goods" (kept by GoodsRoutes) with its keys id, title, price, pics, shopid, userid,
 * category, type, shipping, sending, field ("1" 国产 / "2" 进口), time, top, city, content, views,
 * plus: mode (零售/过车/整柜), factory, level, source, spec, number.
 * Sets on "users" the owner's shopid and typeid 2 (seller) when he opens a shop.
 * Reads "follows" (targettype "shop").
 */
package server;

import static server.Db.number;
import static server.Db.text;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopRoutes {

    private static final int PAGE_SIZE = 10;
    /** The sale modes of the app's sale form (its type codes 1, 2, 3): the shop page's groups. */
    private static final List<String> MODES = Arrays.asList("零售", "过车", "整柜");
    /** Goods per group on the shop page. */
    private static final int GROUP_SIZE = 4;

    private ShopRoutes() {
    }

    static void register() {
        StubServer.route("/upload", ShopRoutes::upload);
        StubServer.route("/pic", ShopRoutes::pic);
        StubServer.route("/shop/open", ShopRoutes::open);
        StubServer.route("/shop/edit", ShopRoutes::edit);
        StubServer.route("/shop/info", ShopRoutes::info);
        StubServer.route("/share/shop", ShopRoutes::share);
        StubServer.route("/shop/goods", ShopRoutes::groups);
        StubServer.route("/shop/search", ShopRoutes::search);
        StubServer.route("/shop/manage", ShopRoutes::manage);
        StubServer.route("/shop/top", r -> top(r, true));
        StubServer.route("/shop/canceltop", r -> top(r, false));
        StubServer.route("/shop/delete", ShopRoutes::delete);
        StubServer.route("/shop/consultant", ShopRoutes::consultant);
        StubServer.route("/goods/add", r -> sale(r, false));
        StubServer.route("/goods/edit", r -> sale(r, true));
    }

    /** Keeps the uploaded picture; answers the address it is served at. */
    private static Object upload(StubServer.Request r) {
        byte[] data = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (data == null || data.length == 0) {
            return StubServer.fail("请选择图片");
        }
        Map<String, Object> pic = Db.insert("pics", Db.row("type", r.get("type"), "data", data));
        return StubServer.ok("上传成功", Db.row("img", StubServer.address() + "pic?id=" + pic.get("id")));
    }

    /** Serves a picture; the lists add "/width/height" to its address, which is ignored. */
    private static Object pic(StubServer.Request r) {
        String id = r.get("id").split("/")[0];
        Map<String, Object> pic = Db.find("pics", "id", id);
        return pic == null ? StubServer.fail("图片不存在") : pic.get("data");
    }

    private static Object open(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        if (Db.find("shops", "userid", user.get("id")) != null) {
            return StubServer.fail("您已开通店铺");
        }
        String missing = missing(r);
        if (missing != null) {
            return StubServer.fail(missing);
        }
        Map<String, Object> shop;
        synchronized (Db.class) {
            shop = Db.insert("shops", Db.row("userid", user.get("id"), "name", r.get("title"), "logo", r.get("img"),
                    "mobile", text(user, "mobile"), "city", r.get("city"), "address", r.get("address"),
                    "intro", r.get("info"), "time", now(), "main", r.get("main"), "operator", r.get("operator")));
            user.put("shopid", shop.get("id"));
            user.put("typeid", 2);
        }
        return StubServer.ok("开店成功", Db.row("shopid", String.valueOf(shop.get("id"))));
    }

    /** The first field the shop form lacks, as the refusal says it; null when none. */
    private static String missing(StubServer.Request r) {
        if (r.get("title").trim().isEmpty()) {
            return "请填写店铺名称";
        }
        if (r.get("main").trim().isEmpty()) {
            return "请选择主营品类";
        }
        if (r.get("city").trim().isEmpty()) {
            return "请选择所在城市";
        }
        return null;
    }

    private static Object edit(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        Map<String, Object> shop = Db.find("shops", "id", r.get("shopid"));
        if (shop == null || !text(shop, "userid").equals(text(user, "id"))) {
            return StubServer.fail("无权修改该店铺");
        }
        String missing = missing(r);
        if (missing != null) {
            return StubServer.fail(missing);
        }
        synchronized (Db.class) {
            shop.put("name", r.get("title"));
            shop.put("main", r.get("main"));
            shop.put("city", r.get("city"));
            shop.put("intro", r.get("info"));
            shop.put("operator", r.get("operator"));
            if (!r.get("img").isEmpty()) {
                shop.put("logo", r.get("img"));
            }
        }
        return StubServer.ok("修改成功", null);
    }

    /** The shop's card for the user cardid (else userid); a look by someone else counts as a visit. */
    private static Object info(StubServer.Request r) {
        Map<String, Object> shop = Db.find("shops", "id", r.get("shopid"));
        if (shop == null) {
            return StubServer.fail("店铺不存在");
        }
        int viewer = r.getInt("cardid", 0) > 0 ? r.getInt("cardid", 0) : r.getInt("userid", 0);
        if (!String.valueOf(viewer).equals(text(shop, "userid"))) {
            Db.insert("visits", Db.row("shopid", shop.get("id"), "userid", viewer, "time", now()));
        }
        return StubServer.ok("", card(shop, viewer));
    }

    /** What a shared shop address shows. */
    private static Object share(StubServer.Request r) {
        Map<String, Object> shop = Db.find("shops", "id", r.get("shopid"));
        return shop == null ? StubServer.fail("店铺不存在") : StubServer.ok("", card(shop, 0));
    }

    private static Map<String, Object> card(Map<String, Object> shop, int viewer) {
        boolean follows = false;
        synchronized (Db.class) {
            for (Map<String, Object> follow : shopFollows(shop)) {
                follows |= text(follow, "userid").equals(String.valueOf(viewer));
            }
        }
        return Db.row("shopid", text(shop, "id"), "userid", shop.get("userid"), "shop", text(shop, "name"),
                "img", text(shop, "logo"), "main", text(shop, "main"), "city", text(shop, "city"),
                "address", text(shop, "address"), "info", text(shop, "intro"), "operator", text(shop, "operator"),
                "tel", text(shop, "mobile"), "follow", follows ? "1" : "0", "fans", shopFollows(shop).size(),
                "goods", Db.where("goods", "shopid", shop.get("id")).size(), "visit", visitsToday(shop));
    }

    private static List<Map<String, Object>> shopFollows(Map<String, Object> shop) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> follow : Db.where("follows", "targettype", "shop")) {
            if (text(follow, "targetid").equals(text(shop, "id"))) {
                found.add(follow);
            }
        }
        return found;
    }

    private static int visitsToday(Map<String, Object> shop) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int count = 0;
        for (Map<String, Object> visit : Db.where("visits", "shopid", shop.get("id"))) {
            count += number(visit, "time") >= today ? 1 : 0;
        }
        return count;
    }

    /** The shop's goods, pinned first, then newest. */
    private static List<Map<String, Object>> goodsOf(Object shopid) {
        List<Map<String, Object>> rows = Db.where("goods", "shopid", shopid);
        rows.sort(Comparator.<Map<String, Object>>comparingDouble(row -> -number(row, "top"))
                .thenComparingDouble(row -> -number(row, "time")));
        return rows;
    }

    /** The shop page: a group per sale mode with its first goods. */
    private static Object groups(StubServer.Request r) {
        Map<String, Object> shop = Db.find("shops", "id", r.get("shopid"));
        if (shop == null) {
            return StubServer.fail("店铺不存在");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        synchronized (Db.class) {
            List<Map<String, Object>> rows = goodsOf(shop.get("id"));
            for (String mode : MODES) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> row : rows) {
                    if (mode.equals(text(row, "mode")) && list.size() < GROUP_SIZE) {
                        list.add(card(row, shop));
                    }
                }
                data.add(Db.row("title", mode, "list", list));
            }
        }
        return StubServer.ok("", Db.row("data", data));
    }

    /** A page of the shop's goods whose title holds search and whose mode is mode (each when given). */
    private static Object search(StubServer.Request r) {
        Map<String, Object> shop = Db.find("shops", "id", r.get("shopid"));
        if (shop == null) {
            return StubServer.fail("店铺不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (Db.class) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : goodsOf(shop.get("id"))) {
                if (text(row, "title").contains(r.get("search"))
                        && (r.get("mode").isEmpty() || r.get("mode").equals(text(row, "mode")))) {
                    found.add(row);
                }
            }
            for (Map<String, Object> row : Db.page(found, r.getInt("page", 1), PAGE_SIZE)) {
                list.add(card(row, shop));
            }
        }
        return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("", Db.row("list", list));
    }

    /** One goods as the shop's grids show it. */
    private static Map<String, Object> card(Map<String, Object> row, Map<String, Object> shop) {
        List<String> pics = pics(row);
        return Db.row("gid", text(row, "id"), "shopid", text(row, "shopid"), "shopname", text(shop, "name"),
                "show", show(row), "img", pics.isEmpty() ? "" : pics.get(0), "price", text(row, "price"),
                "mode", text(row, "mode"), "shipping", text(row, "shipping"), "sending", text(row, "sending"));
    }

    private static String show(Map<String, Object> row) {
        return text(row, "title").isEmpty() ? text(row, "category") : text(row, "title");
    }

    /** A page of the user's own shop's goods with every field of the sale form. */
    private static Object manage(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        Map<String, Object> shop = Db.find("shops", "id", r.get("shopid"));
        if (shop == null || !text(shop, "userid").equals(text(user, "id"))) {
            return StubServer.fail("无权管理该店铺");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.page(goodsOf(shop.get("id")), r.getInt("page", 1), PAGE_SIZE)) {
                Map<String, Object> item = card(row, shop);
                item.put("title", text(row, "title"));
                item.put("images", String.join("|", pics(row)));
                for (String key : new String[]{"category", "field", "factory", "level", "source", "spec", "number",
                        "content"}) {
                    item.put(key, text(row, key));
                }
                item.put("type", (int) number(row, "type"));
                item.put("look", (int) number(row, "views"));
                item.put("sort", (int) number(row, "top"));
                list.add(item);
            }
        }
        return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("", Db.row("list", list));
    }

    /** The goods gid of the token's user, or null. */
    private static Map<String, Object> ownGoods(StubServer.Request r) {
        Map<String, Object> user = r.user();
        Map<String, Object> row = Db.find("goods", "id", r.get("gid"));
        return user == null || row == null || !text(row, "userid").equals(text(user, "id")) ? null : row;
    }

    /** Pins (or unpins) the goods; scalar tells whether its pin changed. */
    private static Object top(StubServer.Request r, boolean pin) {
        if (r.user() == null) {
            return StubServer.fail("用户token失效");
        }
        Map<String, Object> row = ownGoods(r);
        if (row == null) {
            return StubServer.fail("该商品信息不存在");
        }
        synchronized (Db.class) {
            boolean changed = (number(row, "top") > 0) != pin;
            row.put("top", pin ? 1 : 0);
            return StubServer.ok(pin ? "置顶成功" : "成功取消置顶", Db.row("scalar", changed));
        }
    }

    private static Object delete(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.fail("用户token失效");
        }
        Map<String, Object> row = ownGoods(r);
        if (row == null) {
            return StubServer.fail("该商品信息不存在");
        }
        Db.delete("goods", row.get("id"));
        return StubServer.ok("删除成功", null);
    }

    private static Object consultant(StubServer.Request r) {
        Map<String, Object> shop = Db.find("shops", "id", r.get("shopid"));
        if (shop == null) {
            return StubServer.fail("店铺不存在");
        }
        Map<String, Object> results;
        synchronized (Db.class) {
            results = Db.row("visit", visitsToday(shop), "visits", Db.where("visits", "shopid", shop.get("id")).size(),
                    "fans", shopFollows(shop).size(), "goods", Db.where("goods", "shopid", shop.get("id")).size(),
                    "text", "统计时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        }
        return StubServer.ok("", results);
    }

    /** A new goods of the user's shop, or (edit) a change of the goods gid. */
    private static Object sale(StubServer.Request r, boolean edit) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        Map<String, Object> shop = Db.find("shops", "userid", user.get("id"));
        if (shop == null) {
            return StubServer.fail("请先开通店铺");
        }
        Map<String, Object> row = edit ? ownGoods(r) : new LinkedHashMap<>();
        if (row == null) {
            return StubServer.fail("该商品信息不存在");
        }
        if (r.get("category").isEmpty() || r.get("mode").isEmpty()) {
            return StubServer.fail("请将必填信息填写完整");
        }
        List<String> pics = new ArrayList<>();
        for (String pic : r.get("images").split("\\|")) {
            if (!pic.isEmpty()) {
                pics.add(pic);
            }
        }
        synchronized (Db.class) {
            row.put("title", r.get("title"));
            row.put("price", r.get("price"));
            row.put("pics", pics);
            row.put("shopid", shop.get("id"));
            row.put("userid", user.get("id"));
            row.put("category", r.get("category"));
            row.put("type", r.get("type"));
            row.put("shipping", r.get("shipping"));
            row.put("sending", r.get("sending"));
            row.put("field", field(r.get("field")));
            row.put("city", text(shop, "city"));
            row.put("content", r.get("content"));
            for (String key : new String[]{"mode", "factory", "level", "source", "spec", "number"}) {
                row.put(key, r.get(key));
            }
            if (!edit) {
                row.put("time", now());
                row.put("top", 0);
                row.put("views", 0);
                Db.insert("goods", row);
            }
        }
        return StubServer.ok(edit ? "修改成功" : "发布成功", null);
    }

    /** The number of the first-level category group titled as the form's source (国产, 进口 ...). */
    private static String field(String source) {
        for (Map<String, Object> group : Db.where("categories", "parentid", 0)) {
            if (source.equals(text(group, "title"))) {
                return text(group, "field");
            }
        }
        return source;
    }

    @SuppressWarnings("unchecked")
    private static List<String> pics(Map<String, Object> row) {
        List<String> pics = new ArrayList<>();
        if (row.get("pics") instanceof List) {
            for (Object pic : (List<Object>) row.get("pics")) {
                pics.add(String.valueOf(pic));
            }
        }
        return pics;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
