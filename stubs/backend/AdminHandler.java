// Part of the local stand-in for the app's backend (not the real server): /admin — OAuth tokens
// (password, SMS, WeChat, refresh), token check, current user, logout, password change.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

class AdminHandler extends Handler {

    AdminHandler(Store store) {
        super(store, "/admin");
        open("/admin/oauth/token", this::token);
        open("/admin/oauth/check_token", this::checkToken);
        open("/admin/oauth/wechat/callback", this::wechatCallback);
        on("/admin/current/user", r -> ok(userInfo(r.user)));
        open("/admin/logout/token", this::logout);
        on("/admin/check/password", this::checkPassword);
    }

    /**
     * Success: the OAuth2 JSON plus "code":0 and no "message" key (clients treat a body holding both
     * "message" and "code" as an error). Failure: {"code":1000|2000|3000,"message":...} without access_token.
     */
    private Reply token(Req r) {
        String grant = r.param("grant_type");
        String username = r.param("username");
        String password = r.param("password");
        Store.User user;
        switch (grant) {
            case "refresh_token": {
                Store.Token t = store.refresh(r.param("refresh_token"));
                if (t == null) return Reply.envelope(RELOGIN, EXPIRED_MESSAGE, null);
                return Reply.raw(tokenJson(t));
            }
            case "password":
                if ("weixin".equals(r.param("loginType"))) {
                    user = store.userByThird("weixin", username);
                    if (user == null) return Reply.envelope(WECHAT_NOT_BOUND, "该微信尚未绑定账号", null);
                } else {
                    user = store.userByLogin(username);
                    if (user == null || user.password == null || !user.password.equals(password)) {
                        return fail("用户名或密码错误");
                    }
                }
                break;
            case "sms":
                if (!store.checkSms(username, "login", password, true)) return fail("验证码错误或已过期");
                user = store.userByLogin(username);
                // First SMS login of an unknown mobile registers it (statusAct "0": the app then asks for a password).
                if (user == null) user = store.register(username, null, username);
                break;
            default:
                return fail("不支持的授权类型: " + grant);
        }
        return Reply.raw(tokenJson(store.issueToken(user, r.param("scope"))));
    }

    private static Map<String, Object> tokenJson(Store.Token t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", t.accessToken);
        m.put("token_type", "bearer");
        m.put("refresh_token", t.refreshToken);
        m.put("expires_in", Math.max(0, (t.accessExpires - System.currentTimeMillis()) / 1000));
        m.put("scope", t.scope);
        m.put("code", OK);
        return m;
    }

    /** {active:true, ...} for a live token, {active:false} otherwise (never "message"+"code"). */
    private Reply checkToken(Req r) {
        String token = r.param("token");
        if (token.isEmpty()) token = r.token;
        Store.Token t = store.token(token);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("active", t != null);
        m.put("is_active", t != null);
        if (t != null) {
            m.put("user_name", store.user(t.userId).username);
            m.put("exp", t.accessExpires / 1000);
            m.put("client_id", "app");
            m.put("scope", new String[]{t.scope});
        } else {
            m.put("error", "invalid_token");
        }
        return Reply.raw(m);
    }

    /**
     * Stands in for the code-for-unionid exchange with WeChat (which this server cannot reach): the
     * unionid is derived from the code, "wx_" + code. Bind it with store.bindThird(userId, "weixin", unionid).
     */
    private Reply wechatCallback(Req r) {
        String code = r.param("code");
        if (code.isEmpty()) return fail("code不能为空");
        JSONObject data = new JSONObject(true);
        data.put("unionid", "wx_" + code);
        data.put("openid", "wx_" + code);
        return ok(data);
    }

    private Reply logout(Req r) {
        store.revoke(r.token);
        store.revoke(r.param("token"));
        return ok(true);
    }

    private Reply checkPassword(Req r) {
        String old = r.param("oldpassword");
        String fresh = r.param("newpassword");
        if (r.user.password != null && !r.user.password.equals(old)) return fail("密码错误");
        if (fresh.isEmpty()) return fail("新密码不能为空");
        r.user.password = fresh;
        r.user.statusAct = "1";
        r.user.updateTime = Store.now();
        return ok(true);
    }

    /** The UserInfo the app keeps as Prefs "info" (hasRenter decides Workbench vs NoOrganization). */
    JSONObject userInfo(Store.User u) {
        Store.Tenant t = store.tenant(u.tid);
        Store.Dept d = store.dept(u.deptId);
        JSONObject o = new JSONObject(true);
        o.put("userId", u.userId);
        o.put("username", u.username);
        o.put("nickName", u.nickName);
        o.put("phone", u.mobile);
        o.put("mobile", u.mobile);
        o.put("avatar", u.avatar);
        o.put("sex", u.sex);
        o.put("email", u.email);
        o.put("statusAct", u.statusAct);
        o.put("tid", u.tid);
        o.put("hasRenter", t != null);
        o.put("isAdmin", t != null && u.userId.equals(t.adminUserId));
        o.put("deptId", u.deptId);
        o.put("deptName", d == null ? "" : d.deptName);
        JSONObject renter = new JSONObject(true);
        renter.put("tid", t == null ? "" : t.tid);
        renter.put("rentname", t == null ? "" : t.name());
        renter.put("logo", t == null ? "" : t.info.getString("logo") == null ? "" : t.info.getString("logo"));
        o.put("renterinf", renter);
        return o;
    }
}
