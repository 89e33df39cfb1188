/*
 * Part of the server stand-in (see StubServer): the routes of follows, customers, user detail.
 *
 * Tables kept here:
 *   "follows"    id, userid (who follows), targettype ("user", "shop" or "ag"), targetid (the id of
 *                that user, shop or "ag" post), time (epoch s). The post detail follows
 *                ("ag", nid), the shop detail ("shop", shopid), the user detail his shop when he
 *                has one (the label there reads the shop's follow state), else ("user", userid).
 *                A user's fans are the users following him, his shop or one of his posts.
 *   "customers"  id, userid (whose customer), cid (the customer's user id), time (epoch s)
 * Reads "users" (name, avatar, signature, shopid), "shops" (userid), "ag" (userid).
 */
package server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.MsgRoutes.customer;
import static server.MsgRoutes.newestFirst;
import static server.MsgRoutes.now;
import static server.MsgRoutes.number;
import static server.MsgRoutes.same;
import static server.MsgRoutes.text;
import static server.MsgRoutes.time;

final class FollowRoutes {

    private static final int PAGE_SIZE = 10;

    private FollowRoutes() {
    }

    static void register() {
        StubServer.route("/follow/toggle", r -> {
            synchronized (Db.class) {
                Map<String, Object> me = Db.find("users", "id", r.get("userid"));
                if (me == null) {
                    return StubServer.fail("请先登录");
                }
                Object meId = me.get("id");
                if (!r.get("header").isEmpty()) {
                    // A row of the follow or fans list stands for a person: all that is followed
                    // of him goes, or, with nothing followed, he is followed.
                    if (same(r.get("rid"), meId)) {
                        return StubServer.fail("用户不能关注自己");
                    }
                    List<Map<String, Object>> of = new ArrayList<>();
                    for (Map<String, Object> row : Db.where("follows", "userid", meId)) {
                        if (same(owner(row.get("targettype"), row.get("targetid")), r.get("rid"))) {
                            of.add(row);
                        }
                    }
                    if (!of.isEmpty()) {
                        Db.rows("follows").removeAll(of);
                        return StubServer.ok("取消关注成功", Db.row("scalar", false));
                    }
                    Db.insert("follows", Db.row("userid", meId, "targettype", "user", "targetid", r.get("rid"), "time", now()));
                    return StubServer.ok("关注成功", Db.row("scalar", true));
                }
                String type;
                String id;
                if (r.getInt("type", 0) == 4) {
                    type = "ag";
                    id = r.get("nid");
                } else if (Db.find("shops", "id", r.get("shopid")) != null) {
                    type = "shop";
                    id = r.get("shopid");
                } else {
                    type = "user";
                    id = r.get("rid");
                }
                Object owner = owner(type, id);
                if (owner == null) {
                    return StubServer.fail("关注对象不存在");
                }
                if (same(owner, meId)) {
                    return StubServer.fail("用户不能关注自己");
                }
                Map<String, Object> follow = follow(meId, type, id);
                if (follow != null) {
                    Db.rows("follows").remove(follow);
                    return StubServer.ok("取消关注成功", Db.row("scalar", false));
                }
                Db.insert("follows", Db.row("userid", meId, "targettype", type, "targetid", id, "time", now()));
                return StubServer.ok("关注成功", Db.row("scalar", true));
            }
        });
        StubServer.route("/follow/add", r -> {
            synchronized (Db.class) {
                Map<String, Object> me = Db.find("users", "id", r.get("userid"));
                if (me == null || Db.find("users", "id", r.get("rid")) == null) {
                    return StubServer.fail("该用户不存在");
                }
                if (same(me.get("id"), r.get("rid"))) {
                    return StubServer.fail("用户不能关注自己");
                }
                if (follow(me.get("id"), "user", r.get("rid")) == null) {
                    Db.insert("follows", Db.row("userid", me.get("id"), "targettype", "user", "targetid", r.get("rid"), "time", now()));
                }
                return StubServer.ok("关注成功", Db.row("scalar", true));
            }
        });
        StubServer.route("/follow/list", r -> {
            synchronized (Db.class) {
                Map<String, Object> me = r.user();
                if (me == null) {
                    return StubServer.fail("请先登录");
                }
                Object meId = me.get("id");
                Set<String> people = new LinkedHashSet<>();
                switch (r.get("header")) {
                    case "follow":
                        for (Map<String, Object> row : newestFirst(Db.where("follows", "userid", meId))) {
                            people.add(text(owner(row.get("targettype"), row.get("targetid"))));
                        }
                        break;
                    case "fans":
                        for (Map<String, Object> row : newestFirst(Db.rows("follows"))) {
                            if (same(owner(row.get("targettype"), row.get("targetid")), meId) && !same(row.get("userid"), meId)) {
                                people.add(text(row.get("userid")));
                            }
                        }
                        break;
                    case "customer":
                        for (Map<String, Object> row : newestFirst(Db.where("customers", "userid", meId))) {
                            people.add(text(row.get("cid")));
                        }
                        break;
                    default:
                        return StubServer.fail("参数错误");
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (String id : people) {
                    Map<String, Object> user = Db.find("users", "id", id);
                    if (user != null && text(user.get("name")).contains(r.get("msg"))) {
                        rows.add(user);
                    }
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> user : Db.page(rows, r.getInt("page", 1), PAGE_SIZE)) {
                    Map<String, Object> item = person(user);
                    item.put("signature", text(user.get("signature")));
                    item.put("flag", follows(meId, user.get("id")) ? 1 : 0);
                    list.add(item);
                }
                return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("获取成功", Db.row("list", list));
            }
        });
        StubServer.route("/customer/delete", r -> {
            synchronized (Db.class) {
                Map<String, Object> me = r.user();
                if (me == null) {
                    return StubServer.fail("请先登录");
                }
                Map<String, Object> row = customer(me.get("id"), r.get("rid"));
                if (row == null) {
                    return StubServer.fail("该客户不存在");
                }
                Db.rows("customers").remove(row);
                return StubServer.ok("删除成功", Db.row("scalar", true));
            }
        });
        StubServer.route("/customer/top", r -> {
            synchronized (Db.class) {
                Map<String, Object> me = Db.find("users", "id", r.get("userid"));
                if (me == null) {
                    return StubServer.fail("请先登录");
                }
                long from = since(r.get("time"));
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (Map<String, Object> row : Db.rows("customers")) {
                    if (number(row.get("time")) >= from) {
                        counts.merge(text(row.get("userid")), 1, Integer::sum);
                    }
                }
                int mine = counts.getOrDefault(text(me.get("id")), 0);
                int px = 1;
                for (int count : counts.values()) {
                    if (count > mine) {
                        px++;
                    }
                }
                List<Map<String, Object>> list = new ArrayList<>();
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : newestFirst(Db.where("customers", "userid", me.get("id")))) {
                    if (number(row.get("time")) >= from && Db.find("users", "id", row.get("cid")) != null) {
                        rows.add(row);
                    }
                }
                for (Map<String, Object> row : Db.page(rows, r.getInt("page", 1), PAGE_SIZE)) {
                    Map<String, Object> item = person(Db.find("users", "id", row.get("cid")));
                    item.put("time", time(row.get("time")));
                    list.add(item);
                }
                if (list.isEmpty()) {
                    return StubServer.fail("数据为空");
                }
                return StubServer.ok("获取成功", Db.row("my", Db.row("img", text(me.get("avatar")), "px", px, "customer", mine),
                        "list", list));
            }
        });
    }

    /** The user that a followed target belongs to: the user himself, a shop's or a post's owner. */
    private static Object owner(Object type, Object id) {
        Map<String, Object> row = null;
        if ("user".equals(type)) {
            row = Db.find("users", "id", id);
            return row == null ? null : row.get("id");
        }
        if ("shop".equals(type)) {
            row = Db.find("shops", "id", id);
        } else if ("ag".equals(type)) {
            row = Db.find("ag", "id", id);
        }
        return row == null ? null : row.get("userid");
    }

    private static Map<String, Object> follow(Object userid, String type, Object id) {
        for (Map<String, Object> row : Db.where("follows", "userid", userid)) {
            if (type.equals(row.get("targettype")) && same(row.get("targetid"), id)) {
                return row;
            }
        }
        return null;
    }

    /** Whether userid follows anything of the user rid. */
    private static boolean follows(Object userid, Object rid) {
        for (Map<String, Object> row : Db.where("follows", "userid", userid)) {
            if (same(owner(row.get("targettype"), row.get("targetid")), rid)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> person(Map<String, Object> user) {
        return Db.row("userid", user.get("id"), "shopid", text(user.get("shopid")), "name", text(user.get("name")),
                "img", text(user.get("avatar")));
    }

    /** The start of a period in epoch seconds: this week (from Monday), this month, or all time. */
    private static long since(String period) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        switch (period) {
            case "week":
                start = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                break;
            case "month":
                start = today.withDayOfMonth(1);
                break;
            default:
                return 0;
        }
        return start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }
}
