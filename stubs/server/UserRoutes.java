/*
 * Part of the server stand-in (see StubServer): the routes of user tab, profile, feedback, collection.
 *
 * Tables kept here:
 *   "feedback" id, userid, content, img (uploaded picture URLs joined with "|"), time (epoch s)
 * Profile fields go on the "users" rows (Db): name, avatar, and sex ("1" male, "0" female),
 * signature, tel (the mobile until set), city, each "" until set.
 * The collection is the user's rows of "marks" (GoodsRoutes) joined with "goods" and "shops".
 */
package server;

import static server.Db.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class UserRoutes {

    private static final int PAGE_SIZE = 10;

    private UserRoutes() {
    }

    static void register() {
        StubServer.route("/user/owner", UserRoutes::owner);
        StubServer.route("/user/info", UserRoutes::info);
        StubServer.route("/user/edit", UserRoutes::edit);
        StubServer.route("/user/changepwd", UserRoutes::changePwd);
        StubServer.route("/user/advise", UserRoutes::advise);
        StubServer.route("/collect/list", UserRoutes::collectList);
        StubServer.route("/collect/delete", UserRoutes::collectDelete);
    }

    /**
     * The user tab's summary. follow: the follows the user made; fans: the users following him, his
     * shop or one of his posts; customer: his "customers" rows.
     */
    private static Object owner(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        String id = text(user, "id");
        Set<String> fans = new HashSet<>();
        int follow;
        int customer;
        synchronized (Db.class) {
            follow = Db.where("follows", "userid", id).size();
            customer = Db.where("customers", "userid", id).size();
            for (Map<String, Object> f : Db.rows("follows")) {
                String type = text(f, "targettype");
                String target = text(f, "targetid");
                Map<String, Object> post = "ag".equals(type) ? Db.find("ag", "id", target) : null;
                if (("user".equals(type) && target.equals(id))
                        || ("shop".equals(type) && target.equals(text(user, "shopid")))
                        || (post != null && text(post, "userid").equals(id))) {
                    fans.add(text(f, "userid"));
                }
            }
        }
        return StubServer.ok("", Db.row("name", text(user, "name"), "img", text(user, "avatar"),
                "signature", text(user, "signature"), "follow", String.valueOf(follow), "fans", fans.size(),
                "customer", customer, "typeid", user.get("typeid")));
    }

    /** Anyone's profile, by userid. */
    private static Object info(StubServer.Request r) {
        Map<String, Object> user = Db.find("users", "id", r.get("userid"));
        if (user == null) {
            return StubServer.fail("该用户不存在");
        }
        return StubServer.ok("", Db.row("name", text(user, "name"), "img", text(user, "avatar"),
                "tel", user.containsKey("tel") ? text(user, "tel") : text(user, "mobile"),
                "city", text(user, "city"), "sex", text(user, "sex"), "signature", text(user, "signature")));
    }

    /** Stores the profile of user userid, who must be the token's user. */
    private static Object edit(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null || !text(user, "id").equals(r.get("userid"))) {
            return StubServer.fail("用户token失效");
        }
        synchronized (Db.class) {
            user.put("name", r.get("name"));
            user.put("sex", r.get("sex"));
            user.put("signature", r.get("signature"));
            user.put("tel", r.get("tel"));
            user.put("city", r.get("city"));
            user.put("avatar", r.get("img"));
        }
        return StubServer.ok("修改成功", null);
    }

    private static Object changePwd(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        if (!text(user, "pwd").equals(r.get("oldpwd"))) {
            return StubServer.fail("原密码错误");
        }
        if (r.get("pwd").isEmpty() || !r.get("pwd").equals(r.get("repwd"))) {
            return StubServer.fail("两次输入的新密码不一致");
        }
        synchronized (Db.class) {
            user.put("pwd", r.get("pwd"));
        }
        return StubServer.ok("密码修改成功", null);
    }

    /** Keeps a feedback: its text and the addresses of its uploaded pictures. */
    private static Object advise(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        if (r.get("content").trim().isEmpty()) {
            return StubServer.fail("反馈内容不能为空");
        }
        Db.insert("feedback", Db.row("userid", user.get("id"), "content", r.get("content"), "img", r.get("img"),
                "time", System.currentTimeMillis() / 1000));
        return StubServer.ok("提交成功", null);
    }

    /** The user's marked goods, the latest mark first, one page. */
    private static Object collectList(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (Db.class) {
            List<Map<String, Object>> marks = Db.where("marks", "userid", user.get("id"));
            for (int i = marks.size() - 1; i >= 0; i--) {
                Map<String, Object> goods = Db.find("goods", "id", marks.get(i).get("goodsid"));
                if (goods == null) {
                    continue;
                }
                Map<String, Object> shop = Db.find("shops", "id", goods.get("shopid"));
                Object pics = goods.get("pics");
                found.add(Db.row("fid", text(marks.get(i), "id"), "gid", text(goods, "id"),
                        "shopid", text(goods, "shopid"), "shopname", shop == null ? "" : text(shop, "name"),
                        "img", pics instanceof List && !((List<?>) pics).isEmpty() ? String.valueOf(((List<?>) pics).get(0)) : "",
                        "show", text(goods, "title"), "shipping", text(goods, "shipping"),
                        "sending", text(goods, "sending"),
                        "mode", text(goods, "mode").isEmpty() ? text(goods, "type") : text(goods, "mode"),
                        "price", text(goods, "price")));
            }
        }
        List<Map<String, Object>> page = Db.page(found, r.getInt("page", 1), PAGE_SIZE);
        if (page.isEmpty()) {
            return StubServer.fail("数据为空");
        }
        return StubServer.ok("", Db.row("list", page));
    }

    /** Takes away the user's marks whose ids fids lists ("3,7"). */
    private static Object collectDelete(StubServer.Request r) {
        Map<String, Object> user = r.user();
        if (user == null) {
            return StubServer.fail("用户token失效");
        }
        List<String> fids = Arrays.asList(r.get("fids").split(","));
        boolean removed;
        synchronized (Db.class) {
            removed = Db.rows("marks").removeIf(mark -> fids.contains(text(mark, "id"))
                    && text(mark, "userid").equals(text(user, "id")));
        }
        return StubServer.ok(removed ? "删除成功" : "没有可删除的收藏", Db.row("scalar", removed));
    }
}
