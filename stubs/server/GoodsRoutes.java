/*
 * Part of the server stand-in (see StubServer): the routes of goods tab, goods detail, marks, sharing.
 *
 * Tables kept here:
 *   "goods"      id, title, price, pics (list of picture URLs), shopid, userid, category, type,
 *                shipping, sending, field, time (epoch s), top (0/1), city, content, views;
 *                may also hold mode (零售/过车/整柜), factory, level, source, spec, number.
 *                field is the number of the first-level group of "categories" ("1", "2", ...),
 *                category the title of a second-level row in it; sending is the text of a time
 *                choice (现货, 期货, 今天 ...); the goods tab's "type" filter matches mode (type
 *                when a row has no mode).
 *   "marks"      id, userid, goodsid: a user's collection (one row per marked goods).
 *   "categories" id, title, parentid (0 for a first-level group), field (a group's number, "1",
 *                "2", ... in id order; the same on its second-level rows).
 * Reads "users" (name, mobile) and "shops" (name, mobile).
 * Goods list order: px "asc"/"desc" with order naming the key ("price" or "time"; empty: price
 * for "asc", time for "desc"); px empty: top rows first, then newest.
 */
package server;

import static server.Db.number;
import static server.Db.text;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GoodsRoutes {

    private static final int PAGE_SIZE = 10;

    private GoodsRoutes() {
    }

    static void register() {
        StubServer.route("/goods/list", GoodsRoutes::list);
        StubServer.route("/goods/category", r -> categories());
        StubServer.route("/goods/sending", r -> sendings());
        StubServer.route("/goods/detail", GoodsRoutes::detail);
        StubServer.route("/goods/pics", GoodsRoutes::pics);
        StubServer.route("/goods/mark", GoodsRoutes::mark);
        StubServer.route("/goods/other", GoodsRoutes::other);
        StubServer.route("/share/goods", GoodsRoutes::share);
    }

    /** The goods tab: every filter narrows, px/order sort, then one page. */
    private static Object list(StubServer.Request r) {
        String search = r.get("search");
        String shipping = r.get("shipping");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.rows("goods")) {
                if (!search.isEmpty() && !text(row, "title").contains(search)) {
                    continue;
                }
                if (!shipping.isEmpty() && !"全国".equals(shipping) && !sameCity(text(row, "shipping"), shipping)) {
                    continue;
                }
                if (!matches(text(row, "field"), r.get("field")) || !matches(text(row, "sending"), r.get("sending"))
                        || !matches(mode(row), r.get("type")) || !matches(text(row, "category"), r.get("category"))) {
                    continue;
                }
                found.add(row);
            }
        }
        found.sort(order(r.get("px"), r.get("order")));
        List<Map<String, Object>> page = Db.page(found, r.getInt("page", 1), PAGE_SIZE);
        if (page.isEmpty()) {
            return StubServer.fail("数据为空");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : page) {
            list.add(item(row));
        }
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("search", !search.isEmpty());
        results.put("list", list);
        return StubServer.ok("", results);
    }

    static boolean matches(String value, String wanted) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    private static boolean sameCity(String city, String wanted) {
        return !city.isEmpty() && (city.contains(wanted) || wanted.contains(city));
    }

    static Comparator<Map<String, Object>> order(String px, String order) {
        Comparator<Map<String, Object>> newest = Comparator.comparingDouble(row -> -number(row, "time"));
        if (px.isEmpty()) {
            return Comparator.<Map<String, Object>>comparingDouble(row -> -number(row, "top")).thenComparing(newest);
        }
        String key = !order.isEmpty() ? order : "asc".equals(px) ? "price" : "time";
        Comparator<Map<String, Object>> byKey = Comparator.comparingDouble(row -> number(row, key));
        return "asc".equals(px) ? byKey : byKey.reversed();
    }

    private static Object categories() {
        List<Map<String, Object>> groups = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> group : Db.where("categories", "parentid", 0)) {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> child : Db.where("categories", "parentid", group.get("id"))) {
                    data.add(Db.row("title", child.get("title")));
                }
                groups.add(Db.row("title", group.get("title"), "data", data));
            }
        }
        if (groups.isEmpty()) {
            return StubServer.fail("分类为空");
        }
        return StubServer.ok("", Db.row("list", groups));
    }

    /** The time choices that goods hold. */
    private static Object sendings() {
        Set<String> sendings = new LinkedHashSet<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.rows("goods")) {
                if (!text(row, "sending").isEmpty()) {
                    sendings.add(text(row, "sending"));
                }
            }
        }
        if (sendings.isEmpty()) {
            return StubServer.fail("数据为空");
        }
        return StubServer.ok("", Db.row("list", new ArrayList<>(sendings)));
    }

    private static Object detail(StubServer.Request r) {
        Map<String, Object> row = Db.find("goods", "id", r.get("gid"));
        if (row == null) {
            return StubServer.fail("该商品信息不存在");
        }
        Map<String, Object> user = r.user();
        Map<String, Object> seller = Db.find("users", "id", row.get("userid"));
        Map<String, Object> shop = Db.find("shops", "id", row.get("shopid"));
        String tel = shop != null && !text(shop, "mobile").isEmpty() ? text(shop, "mobile")
                : seller != null ? text(seller, "mobile") : "";
        synchronized (Db.class) {
            row.put("views", (int) number(row, "views") + 1);
        }
        Map<String, Object> results = Db.row("show", text(row, "title"), "price", text(row, "price"),
                "level", text(row, "level"), "source", text(row, "source"), "number", text(row, "number"),
                "spec", text(row, "spec"), "mode", mode(row), "shipping", text(row, "shipping"),
                "sending", text(row, "sending"), "content", text(row, "content"),
                "username", seller == null ? "" : text(seller, "name"), "tel", tel,
                "flag", user != null && markOf(user, row) != null);
        return StubServer.ok("", results);
    }

    private static Object pics(StubServer.Request r) {
        Map<String, Object> row = Db.find("goods", "id", r.get("gid"));
        if (row == null) {
            return StubServer.fail("该商品信息不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String pic : pics(row)) {
            list.add(Db.row("img", pic));
        }
        return StubServer.ok("", Db.row("list", list));
    }

    /** Marks the goods for the user, or takes the mark away; scalar tells whether it is marked now. */
    private static Object mark(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("请重新登录");
        }
        Map<String, Object> row = Db.find("goods", "id", r.get("gid"));
        if (row == null) {
            return StubServer.fail("该商品信息不存在");
        }
        if (text(row, "userid").equals(text(user, "id"))) {
            return StubServer.fail("不能收藏自己的商品");
        }
        synchronized (Db.class) {
            Map<String, Object> mark = markOf(user, row);
            if (mark != null) {
                Db.delete("marks", mark.get("id"));
            } else {
                Db.insert("marks", Db.row("userid", user.get("id"), "goodsid", row.get("id")));
            }
            return StubServer.ok(mark != null ? "成功取消收藏" : "收藏成功", Db.row("scalar", mark == null));
        }
    }

    private static Map<String, Object> markOf(Map<String, Object> user, Map<String, Object> goods) {
        synchronized (Db.class) {
            for (Map<String, Object> mark : Db.where("marks", "userid", user.get("id"))) {
                if (text(mark, "goodsid").equals(text(goods, "id"))) {
                    return mark;
                }
            }
        }
        return null;
    }

    /** The shop's goods other than the one shown, newest first. */
    private static Object other(StubServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (Db.class) {
            List<Map<String, Object>> rows = Db.where("goods", "shopid", r.get("shopid"));
            rows.sort(Comparator.comparingDouble(row -> -number(row, "time")));
            for (Map<String, Object> row : rows) {
                if (!text(row, "id").equals(r.get("gid"))) {
                    list.add(item(row));
                }
            }
        }
        if (list.isEmpty()) {
            return StubServer.fail("数据为空");
        }
        return StubServer.ok("", Db.row("list", list));
    }

    /** What a shared goods address shows. */
    private static Object share(StubServer.Request r) {
        Map<String, Object> row = Db.find("goods", "id", r.get("gid"));
        if (row == null) {
            return StubServer.fail("该商品信息不存在");
        }
        return StubServer.ok("", item(row));
    }

    /** One goods as the lists show it. */
    private static Map<String, Object> item(Map<String, Object> row) {
        Map<String, Object> shop = Db.find("shops", "id", row.get("shopid"));
        List<String> pics = pics(row);
        return Db.row("gid", row.get("id"), "title", text(row, "title"), "show", text(row, "title"),
                "price", text(row, "price"), "img", pics.isEmpty() ? "" : pics.get(0),
                "images", String.join(",", pics), "shopid", text(row, "shopid"),
                "shopname", shop == null ? "" : text(shop, "name"), "userid", text(row, "userid"),
                "type", text(row, "type"), "mode", mode(row), "field", text(row, "field"),
                "category", text(row, "category"), "shipping", text(row, "shipping"),
                "sending", text(row, "sending"), "time", text(row, "time"), "content", text(row, "content"));
    }

    static String mode(Map<String, Object> row) {
        return text(row, "mode").isEmpty() ? text(row, "type") : text(row, "mode");
    }

    @SuppressWarnings("unchecked")
    static List<String> pics(Map<String, Object> row) {
        List<String> pics = new ArrayList<>();
        Object value = row.get("pics");
        if (value instanceof List) {
            for (Object pic : (List<Object>) value) {
                pics.add(String.valueOf(pic));
            }
        }
        return pics;
    }
}
