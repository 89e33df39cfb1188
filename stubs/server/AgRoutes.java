/*
 * Part of the server stand-in (see StubServer): the routes of posts (AG).
 *
 * Tables kept here:
 *   "ag"           id, userid, title (the goods the post asks for), content (the remark),
 *                  categoryid (id of the "agcategories" mode row, 0 if none), type ("1" release now,
 *                  "2" release only), mode, time (epoch s), city, price, factory, level
 *   "agcategories" id, kind ("mode", "level", "interval"), typeid (0 = every type), title
 * The category picker's "category" choices are the second-level rows of "categories" (GoodsRoutes).
 */
package server;

import static server.Db.number;
import static server.Db.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class AgRoutes {

    private static final int PAGE_SIZE = 10;

    private AgRoutes() {
    }

    static void register() {
        StubServer.route("/ag/add", r -> save(r, null));
        StubServer.route("/ag/edit", r -> save(r, r.get("nid")));
        StubServer.route("/ag/list", AgRoutes::list);
        StubServer.route("/ag/other", AgRoutes::other);
        StubServer.route("/ag/detail", AgRoutes::detail);
        StubServer.route("/ag/delete", AgRoutes::delete);
        StubServer.route("/type/goods/mode", r -> choices("mode", r));
        StubServer.route("/type/goods/level", r -> choices("level", r));
        StubServer.route("/type/goods/interval", r -> choices("interval", r));
        StubServer.route("/type/goods/category", r -> categories());
    }

    /** Publishes a post (nid null) or changes one of the user's own posts. */
    private static Object save(StubServer.Request r, String nid) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        if (r.get("mode").isEmpty() || r.get("title").isEmpty()) {
            return StubServer.fail("必填信息不能为空");
        }
        synchronized (Db.class) {
            Map<String, Object> row;
            if (nid == null) {
                row = Db.row("userid", user.get("id"), "time", System.currentTimeMillis() / 1000, "price", "");
            } else {
                row = Db.find("ag", "id", nid);
                if (row == null || !text(row, "userid").equals(text(user, "id"))) {
                    return StubServer.fail("该求购信息不存在");
                }
            }
            Map<String, Object> mode = null;
            for (Map<String, Object> choice : Db.where("agcategories", "kind", "mode")) {
                if (text(choice, "title").equals(r.get("mode"))) {
                    mode = choice;
                }
            }
            row.put("title", r.get("title"));
            row.put("content", r.get("mark"));
            row.put("categoryid", mode == null ? 0 : mode.get("id"));
            row.put("type", r.get("type"));
            row.put("mode", r.get("mode"));
            row.put("city", r.get("city"));
            row.put("factory", r.get("factory"));
            row.put("level", r.get("level"));
            if (nid == null) {
                Db.insert("ag", row);
            }
        }
        return StubServer.ok(nid == null ? "发布成功" : "修改成功", null);
    }

    /**
     * type 1: the market (cityname, px "asc"/"desc" by time); 2: the user's own posts (token, time
     * "jan"/"march"/"year" = the last 30/90/180 days, mode); 3: another user's posts (userid, all).
     */
    private static Object list(StubServer.Request r) {
        String type = r.get("type");
        String city = r.get("cityname");
        Map<String, Object> user = null;
        if ("2".equals(type)) {
            user = r.user();
            if (user == null) {
                return StubServer.fail("用户token失效");
            }
        }
        long days = "jan".equals(r.get("time")) ? 30 : "march".equals(r.get("time")) ? 90
                : "year".equals(r.get("time")) ? 180 : 0;
        long since = System.currentTimeMillis() / 1000 - days * 24 * 3600;
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.rows("ag")) {
                if ("1".equals(type)) {
                    if (!city.isEmpty() && !"全国".equals(city) && !sameCity(text(row, "city"), city)) {
                        continue;
                    }
                } else if ("2".equals(type)) {
                    if (!text(row, "userid").equals(text(user, "id")) || (days > 0 && number(row, "time") < since)
                            || (!r.get("mode").isEmpty() && !r.get("mode").equals(text(row, "mode")))) {
                        continue;
                    }
                } else if ("3".equals(type)) {
                    if (!text(row, "userid").equals(r.get("userid"))) {
                        continue;
                    }
                } else {
                    continue;
                }
                found.add(row);
            }
        }
        Comparator<Map<String, Object>> oldest = Comparator.<Map<String, Object>>comparingDouble(row -> number(row, "time"))
                .thenComparingDouble(row -> number(row, "id"));
        found.sort("1".equals(type) && "asc".equals(r.get("px")) ? oldest : oldest.reversed());
        List<Map<String, Object>> page = "3".equals(type) ? found : Db.page(found, r.getInt("page", 1), PAGE_SIZE);
        return answer(page);
    }

    /** The other posts of the author of post nid. */
    private static Object other(StubServer.Request r) {
        Map<String, Object> post = Db.find("ag", "id", r.get("nid"));
        if (post == null) {
            return StubServer.fail("该求购信息不存在");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.where("ag", "userid", post.get("userid"))) {
                if (!text(row, "id").equals(text(post, "id"))) {
                    found.add(row);
                }
            }
        }
        found.sort(Comparator.<Map<String, Object>>comparingDouble(row -> -number(row, "time"))
                .thenComparingDouble(row -> -number(row, "id")));
        return answer(found);
    }

    /** One post with its author; follow tells whether user userid follows the post. */
    private static Object detail(StubServer.Request r) {
        Map<String, Object> row = Db.find("ag", "id", r.get("nid"));
        if (row == null) {
            return StubServer.fail("该求购信息不存在");
        }
        Map<String, Object> results = item(row);
        Map<String, Object> author = Db.find("users", "id", row.get("userid"));
        int follow = 0;
        synchronized (Db.class) {
            for (Map<String, Object> f : Db.where("follows", "userid", r.get("userid"))) {
                if ("ag".equals(text(f, "targettype")) && text(f, "targetid").equals(text(row, "id"))) {
                    follow = 1;
                }
            }
        }
        results.put("userid", text(row, "userid"));
        results.put("category", text(row, "categoryid"));
        results.put("tel", author == null ? "" : text(author, "mobile"));
        results.put("shopid", author == null ? "" : text(author, "shopid"));
        results.put("signature", author == null ? "" : text(author, "signature"));
        results.put("follow", follow);
        return StubServer.ok("", results);
    }

    private static Object delete(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        Map<String, Object> row = Db.find("ag", "id", r.get("nid"));
        if (row == null || !text(row, "userid").equals(text(user, "id"))) {
            return StubServer.fail("该求购信息不存在");
        }
        Db.delete("ag", row.get("id"));
        return StubServer.ok("删除成功", null);
    }

    /** The choices of one kind; with typeid, those of that type and those of every type. */
    private static Object choices(String kind, StubServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.where("agcategories", "kind", kind)) {
                if (r.get("typeid").isEmpty() || number(row, "typeid") == 0 || text(row, "typeid").equals(r.get("typeid"))) {
                    list.add(Db.row("id", text(row, "id"), "title", text(row, "title")));
                }
            }
        }
        return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("", Db.row("list", list));
    }

    /** The goods categories that goods name: the second-level rows of "categories". */
    private static Object categories() {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.rows("categories")) {
                if (number(row, "parentid") != 0) {
                    list.add(Db.row("id", text(row, "id"), "title", text(row, "title")));
                }
            }
        }
        return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("", Db.row("list", list));
    }

    private static Object answer(List<Map<String, Object>> rows) {
        if (rows.isEmpty()) {
            return StubServer.fail("数据为空");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            list.add(item(row));
        }
        return StubServer.ok("", Db.row("list", list));
    }

    /** One post as the lists show it, with its author's name and picture. */
    private static Map<String, Object> item(Map<String, Object> row) {
        Map<String, Object> author = Db.find("users", "id", row.get("userid"));
        String show = text(row, "title");
        for (String key : new String[]{"level", "factory", "mode"}) {
            if (!text(row, key).isEmpty()) {
                show += " " + text(row, key);
            }
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) number(row, "time") * 1000));
        return Db.row("nid", text(row, "id"), "type", text(row, "type"), "title", text(row, "title"),
                "mode", text(row, "mode"), "city", text(row, "city"), "factory", text(row, "factory"),
                "level", text(row, "level"), "mark", text(row, "content"), "time", time,
                "name", author == null ? "" : text(author, "name"), "img", author == null ? "" : text(author, "avatar"),
                "show", show);
    }

    private static boolean sameCity(String city, String wanted) {
        return !city.isEmpty() && (city.contains(wanted) || wanted.contains(city));
    }
}
