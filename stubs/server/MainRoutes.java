/*
 * Part of the server stand-in (see StubServer): the routes of the start: red dot and version check;
 * and the titled web pages (HOST + "page?title=<title>", an HTML page with the row's content).
 *
 * Tables kept here:
 *   "versions"  id, code (version code of a published build), url (where to get it)
 *   "pages"     id, title, content: the about page and the user agreement, from the data file
 *               seed.json
 * Reads "notices" and "friends" (kept by MsgRoutes) for the red dot: a user has news while a
 * "notices" row with his userid has fage "0" or a "friends" row with rid = his id has flag "1".
 */
package server;

import java.util.Map;

final class MainRoutes {

    private MainRoutes() {
    }

    static void register() {
        StubServer.route("/main/redpoint", r -> {
            Map<String, Object> user = r.user();
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            boolean news = false;
            for (Map<String, Object> notice : Db.where("notices", "userid", user.get("id"))) {
                news |= "0".equals(String.valueOf(notice.get("fage")));
            }
            for (Map<String, Object> friend : Db.where("friends", "rid", user.get("id"))) {
                news |= "1".equals(String.valueOf(friend.get("flag")));
            }
            return StubServer.ok("成功", Db.row("num", news ? "NEW" : "OLD"));
        });
        StubServer.route("/main/version", r -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> version : Db.rows("versions")) {
                if (newest == null || ((Number) version.get("code")).intValue() > ((Number) newest.get("code")).intValue()) {
                    newest = version;
                }
            }
            if (newest == null) {
                return StubServer.fail("暂无版本");
            }
            return StubServer.ok("成功", Db.row("code", newest.get("code"), "url", newest.get("url")));
        });
        StubServer.route("/page", r -> {
            Map<String, Object> page = Db.find("pages", "title", r.get("title"));
            return page == null ? StubServer.fail("该页面不存在") : StubServer.html(page.get("title"), page.get("content"));
        });
    }
}
