/*
 * Part of the server stand-in (see StubServer): the routes of messages: notices, matches, friends.
 * A notice's page (HOST + "notice?nid=<id>") is an HTML page with its title and content.
 *
 * Tables kept here:
 *   "notices"  id, userid (the receiver), title, content, time (epoch s), fage ("0" unread, "1" read)
 *   "matches"  id (the match id "mid"), userid (owner of the post), agid (row of "ag"), gid (row of
 *              "goods"), flag ("0" unread, "1" read), deleted (0/1), time (epoch s). A goods matches
 *              a post of someone else when one title holds the other; the rows are made when the
 *              owner asks for the list.
 *   "friends"  id, userid (who asks), rid (who is asked), flag ("1" waiting, "2" accepted),
 *              time (epoch s)
 * Adds rows to "customers" (kept by FollowRoutes) when a request is accepted: each side becomes the
 * other's customer.
 * Red dot: a user has news while a "notices" row with his userid has fage "0" or a "friends" row
 * with rid = his id has flag "1".
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class MsgRoutes {

    private static final int PAGE_SIZE = 10;

    private MsgRoutes() {
    }

    static void register() {
        StubServer.route("/notice/list", r -> {
            synchronized (Db.class) {
                Map<String, Object> user = r.user();
                if (user == null) {
                    return StubServer.fail("请先登录");
                }
                List<Map<String, Object>> rows = newestFirst(Db.where("notices", "userid", user.get("id")));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> row : Db.page(rows, r.getInt("page", 1), PAGE_SIZE)) {
                    list.add(Db.row("id", row.get("id"), "title", row.get("title"), "content", row.get("content"),
                            "time", time(row.get("time")), "fage", row.get("fage")));
                }
                return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("获取成功", Db.row("list", list));
            }
        });
        StubServer.route("/notice/read", r -> {
            synchronized (Db.class) {
                Map<String, Object> user = r.user();
                Map<String, Object> notice = Db.find("notices", "id", r.get("fid"));
                if (user == null || notice == null || !same(notice.get("userid"), user.get("id"))) {
                    return StubServer.fail("该消息不存在");
                }
                notice.put("fage", "1");
                return StubServer.ok("已读", Db.row("scalar", true));
            }
        });
        StubServer.route("/notice", r -> {
            Map<String, Object> notice = Db.find("notices", "id", r.get("nid"));
            return notice == null ? StubServer.fail("该消息不存在") : StubServer.html(notice.get("title"), notice.get("content"));
        });
        StubServer.route("/match/list", r -> {
            synchronized (Db.class) {
                Map<String, Object> user = r.user();
                if (user == null) {
                    return StubServer.fail("请先登录");
                }
                makeMatches(user.get("id"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : newestFirst(Db.where("matches", "userid", user.get("id")))) {
                    if (same(row.get("deleted"), 0) && Db.find("goods", "id", row.get("gid")) != null) {
                        rows.add(row);
                    }
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> row : Db.page(rows, r.getInt("page", 1), PAGE_SIZE)) {
                    Map<String, Object> goods = Db.find("goods", "id", row.get("gid"));
                    Map<String, Object> shop = Db.find("shops", "id", goods.get("shopid"));
                    Object pics = goods.get("pics");
                    String img = pics instanceof List && !((List<?>) pics).isEmpty() ? String.valueOf(((List<?>) pics).get(0)) : "";
                    list.add(Db.row("time", time(row.get("time")), "match", Db.row(
                            "mid", row.get("id"), "gid", goods.get("id"), "shopid", goods.get("shopid"),
                            "shopname", shop == null ? "" : shop.get("name"), "show", goods.get("title"),
                            "sending", text(goods.get("sending")), "price", text(goods.get("price")), "img", img,
                            "flag", row.get("flag"))));
                }
                return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("获取成功", Db.row("list", list));
            }
        });
        StubServer.route("/match/read", r -> {
            synchronized (Db.class) {
                Map<String, Object> user = r.user();
                Map<String, Object> match = Db.find("matches", "id", r.get("mid"));
                if (user == null || match == null || !same(match.get("userid"), user.get("id"))) {
                    return StubServer.fail("该匹配信息不存在");
                }
                match.put("flag", "1");
                return StubServer.ok("已读", Db.row("scalar", true));
            }
        });
        StubServer.route("/match/delete", r -> {
            synchronized (Db.class) {
                Map<String, Object> user = r.user();
                if (user == null) {
                    return StubServer.fail("请先登录");
                }
                int deleted = 0;
                for (String mid : r.get("mids").split(",")) {
                    Map<String, Object> match = Db.find("matches", "id", mid.trim());
                    if (match != null && same(match.get("userid"), user.get("id")) && same(match.get("deleted"), 0)) {
                        match.put("deleted", 1);
                        deleted++;
                    }
                }
                return deleted == 0 ? StubServer.fail("删除失败") : StubServer.ok("删除成功", Db.row("scalar", true));
            }
        });
        StubServer.route("/friend/search", r -> {
            synchronized (Db.class) {
                Map<String, Object> target = Db.find("users", "mobile", r.get("phone"));
                if (target == null) {
                    return StubServer.fail("该用户不存在");
                }
                Object me = r.get("userid");
                String flag = customer(me, target.get("id")) != null ? "2"
                        : waiting(me, target.get("id")) != null ? "1" : "false";
                return StubServer.ok("获取成功", Db.row("userid", target.get("id"), "shopid", text(target.get("shopid")),
                        "name", text(target.get("name")), "img", text(target.get("avatar")),
                        "signature", text(target.get("signature")), "flag", flag));
            }
        });
        StubServer.route("/friend/add", r -> {
            synchronized (Db.class) {
                Map<String, Object> me = Db.find("users", "id", r.get("userid"));
                Map<String, Object> target = Db.find("users", "id", r.get("rid"));
                if (me == null || target == null) {
                    return StubServer.fail("该用户不存在");
                }
                Object meId = me.get("id");
                Object targetId = target.get("id");
                if (same(meId, targetId)) {
                    return StubServer.fail("不能添加自己");
                }
                if (customer(meId, targetId) != null) {
                    return StubServer.fail("对方已是您的客户");
                }
                Map<String, Object> asked = waiting(targetId, meId);
                if (asked != null) {
                    asked.put("flag", "2");
                    Db.insert("customers", Db.row("userid", meId, "cid", targetId, "time", now()));
                    if (customer(targetId, meId) == null) {
                        Db.insert("customers", Db.row("userid", targetId, "cid", meId, "time", now()));
                    }
                    return StubServer.ok("已添加对方为客户", null);
                }
                if (waiting(meId, targetId) != null) {
                    return StubServer.fail("您已成功添加，请等待对方同意");
                }
                Db.insert("friends", Db.row("userid", meId, "rid", targetId, "flag", "1", "time", now()));
                return StubServer.ok("已发送添加请求，请等待对方同意", null);
            }
        });
        StubServer.route("/friend/list", r -> {
            synchronized (Db.class) {
                Map<String, Object> user = r.user();
                if (user == null) {
                    return StubServer.fail("请先登录");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> row : newestFirst(Db.where("friends", "rid", user.get("id")))) {
                    Map<String, Object> sender = Db.find("users", "id", row.get("userid"));
                    if (sender == null) {
                        continue;
                    }
                    list.add(Db.row("userid", sender.get("id"), "shopid", text(sender.get("shopid")),
                            "name", text(sender.get("name")), "img", text(sender.get("avatar")),
                            "info", "请求添加您为客户",
                            "flag", customer(user.get("id"), sender.get("id")) != null ? "2" : "1"));
                }
                return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("获取成功", Db.row("list", list));
            }
        });
    }

    /**
     * Adds a "matches" row for each goods of someone else whose title holds the title of one of the
     * user's posts, or the other way round, unless that pair has a row already.
     */
    private static void makeMatches(Object userid) {
        for (Map<String, Object> ag : Db.where("ag", "userid", userid)) {
            String want = text(ag.get("title")).trim().toLowerCase();
            if (want.isEmpty()) {
                continue;
            }
            for (Map<String, Object> goods : new ArrayList<>(Db.rows("goods"))) {
                String title = text(goods.get("title")).trim().toLowerCase();
                if (title.isEmpty() || same(goods.get("userid"), userid) || !(title.contains(want) || want.contains(title))) {
                    continue;
                }
                boolean known = false;
                for (Map<String, Object> row : Db.where("matches", "userid", userid)) {
                    known |= same(row.get("agid"), ag.get("id")) && same(row.get("gid"), goods.get("id"));
                }
                if (!known) {
                    Db.insert("matches", Db.row("userid", userid, "agid", ag.get("id"), "gid", goods.get("id"),
                            "flag", "0", "deleted", 0, "time", now()));
                }
            }
        }
    }

    /** The "customers" row that makes cid a customer of userid, or null. */
    static Map<String, Object> customer(Object userid, Object cid) {
        for (Map<String, Object> row : Db.where("customers", "userid", userid)) {
            if (same(row.get("cid"), cid)) {
                return row;
            }
        }
        return null;
    }

    /** The waiting request from userid to rid, or null. */
    private static Map<String, Object> waiting(Object userid, Object rid) {
        for (Map<String, Object> row : Db.where("friends", "userid", userid)) {
            if (same(row.get("rid"), rid) && "1".equals(row.get("flag"))) {
                return row;
            }
        }
        return null;
    }

    /** Rows by time, newest first; the later row first at equal times. */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((Map<String, Object> row) -> number(row.get("time")))
                .thenComparingLong(row -> number(row.get("id"))).reversed());
        return sorted;
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static long number(Object value) {
        try {
            return value == null ? 0 : (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** An epoch-seconds time as the app shows it, e.g. 2024-05-01 09:30. */
    static String time(Object epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(number(epochSeconds) * 1000));
    }
}
