/*
 * Part of the server stand-in (see StubServer): the routes of log in, register, password reset.
 * Tables: "users" (see Db.addUser) and "smscodes" (id, mobile, code): the last code sent to a
 * mobile, made fresh per request in place of a text message; a test reads it from here.
 */
package server;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register() {
        StubServer.route("/sms", r -> {
            String mobile = r.get("mobile");
            if (mobile.isEmpty()) {
                return StubServer.fail("手机号码不能为空");
            }
            synchronized (Db.class) {
                Db.rows("smscodes").removeIf(row -> mobile.equals(row.get("mobile")));
                String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
                Db.insert("smscodes", Db.row("mobile", mobile, "code", code));
            }
            return StubServer.ok("验证码已发送", null);
        });
        StubServer.route("/login", r -> {
            Map<String, Object> user = Db.find("users", "mobile", r.get("mobile"));
            if (user == null || !String.valueOf(user.get("pwd")).equals(r.get("pwd"))) {
                return StubServer.fail("账号或密码错误");
            }
            Db.newToken(user);
            return StubServer.ok("登录成功", session(user));
        });
        StubServer.route("/registered", r -> {
            String mobile = r.get("mobile");
            if (!codeMatches(mobile, r.get("code"))) {
                return StubServer.fail("验证码错误");
            }
            if (Db.find("users", "mobile", mobile) != null) {
                return StubServer.fail("该手机号已注册");
            }
            if (r.get("pwd").isEmpty() || !r.get("pwd").equals(r.get("repwd"))) {
                return StubServer.fail("两次输入的密码不一致");
            }
            Map<String, Object> user = Db.addUser(mobile, r.get("pwd"), r.get("name"));
            Db.delete("smscodes", Db.find("smscodes", "mobile", mobile).get("id"));
            Db.newToken(user);
            return StubServer.ok("注册成功", session(user));
        });
        StubServer.route("/checkphone", r -> Db.find("users", "mobile", r.get("mobile")) == null
                ? StubServer.fail("该手机号未注册") : StubServer.ok("手机号已注册", null));
        StubServer.route("/checksum", r -> {
            String mobile = r.get("mobile");
            Map<String, Object> user = Db.find("users", "mobile", mobile);
            if (user == null || !codeMatches(mobile, r.get("code"))) {
                return StubServer.fail("验证码错误");
            }
            Db.delete("smscodes", Db.find("smscodes", "mobile", mobile).get("id"));
            Db.newToken(user);
            return StubServer.ok("验证成功", session(user));
        });
        StubServer.route("/setnewpwd", r -> {
            Map<String, Object> user = r.user();
            if (user == null || !String.valueOf(user.get("id")).equals(r.get("userid"))) {
                return StubServer.fail("请重新验证手机号码");
            }
            if (r.get("pwd").isEmpty() || !r.get("pwd").equals(r.get("repwd"))) {
                return StubServer.fail("两次输入的密码不一致");
            }
            synchronized (Db.class) {
                user.put("pwd", r.get("pwd"));
            }
            return StubServer.ok("密码重置成功", null);
        });
    }

    private static boolean codeMatches(String mobile, String code) {
        Map<String, Object> sent = Db.find("smscodes", "mobile", mobile);
        return sent != null && sent.get("code").equals(code);
    }

    /** The session of a user as LoginBean.ResultsBean reads it. */
    private static Map<String, Object> session(Map<String, Object> user) {
        return Db.row("token", user.get("token"), "userid", user.get("id"), "name", user.get("name"),
                "typeid", user.get("typeid"), "mobile", user.get("mobile"), "shopid", user.get("shopid"));
    }
}
