/*
 * Part of the stand-in for the shop's backend: users, SMS codes, logins and tokens (endpoints.md §3,
 * §4.1), the profile and settings (§4.2) and the version check. Tokens are random and never expire.
 * The WeChat login takes the WeChat code as the WeChat account it stands for.
 */
package shopserver;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Account {
    static final List<JsonObject> USERS = new ArrayList<>();
    static final Map<String, JsonObject> ACCESS = new HashMap<>(), REFRESH = new HashMap<>();
    static final Map<String, String> SMS = new HashMap<>(), WX_AUTH = new HashMap<>();
    private static final String[] PRIVATE = {"password", "payPassword", "wechatId", "pushId"};

    private Account() {
    }

    static void install() {
        for (JsonElement e : ShopServer.list("users")) {
            JsonObject seed = e.getAsJsonObject(), u = newUser(str(seed, "phone"));
            for (String k : seed.keySet()) u.add(k, seed.get(k).deepCopy());
            for (String k : new String[]{"password", "payPassword"}) if (str(u, k) != null) u.addProperty(k, hash(str(u, k)));
            for (String k : seed.keySet()) if (seed.get(k).isJsonArray()) ShopServer.mine(u, k);
        }
        ShopServer.route("/code/sms", r -> {
            String phone = r.need("mobile");
            sendSms(phone);
            return ShopServer.ok(null, "验证码发送成功");
        });
        ShopServer.route("/code/sms2", r -> {
            checkSms(r.need("mobile1"), r.need("code1"), 200);
            String phone = r.need("mobile2");
            if (byPhone(phone) != null) throw new ShopServer.Fail("该手机号已被注册");
            sendSms(phone);
            return ShopServer.ok(null, "验证码发送成功");
        });
        ShopServer.route("/authentication/mobile", r -> {
            String phone = r.need("mobile");
            checkSms(phone, r.need("code"), 400);
            JsonObject u = byPhone(phone);
            return new ShopServer.Raw(200, tokens(u != null ? u : newUser(phone)));
        });
        ShopServer.route("/authentication/form", r -> {
            JsonObject u = byPhone(r.need("username"));
            if (u == null || str(u, "password") == null || !str(u, "password").equals(hash(r.need("password"))))
                throw new ShopServer.Fail(400, "账号或密码错误", 400);
            return new ShopServer.Raw(200, tokens(u));
        });
        ShopServer.route("/authentication/wechat", Account::wechat);
        ShopServer.route("/oauth/token", r -> {
            if (!"refresh_token".equals(r.str("grant_type"))) throw new ShopServer.Fail(400, "unsupported_grant_type", 400);
            JsonObject u = REFRESH.get(r.need("refresh_token"));
            if (u == null) throw new ShopServer.Fail(401, "invalid_token", 401);
            String access = ShopServer.newId(32);
            ACCESS.put(access, u);
            return new ShopServer.Raw(200, obj("access_token", access, "refresh_token", r.str("refresh_token"),
                    "token_type", "bearer", "expires_in", Integer.MAX_VALUE, "scope", "all"));
        });
        ShopServer.route("/user/getUserInfo", r -> {
            JsonObject u = r.me().deepCopy();
            for (String k : PRIVATE) u.remove(k);
            for (String k : new ArrayList<>(u.keySet())) if (!u.get(k).isJsonPrimitive()) u.remove(k);
            return u;
        });
        ShopServer.route("/user/updateUserBasicInfo", r -> {
            JsonObject u = r.me();
            for (String k : new String[]{"nickName", "headImage", "sex", "birthday"}) {
                if (r.str(k) != null) u.addProperty(k, r.str(k));
            }
            return null;
        });
        ShopServer.route("/user/queryLoginPasswordSetted", r -> str(r.me(), "password") != null);
        ShopServer.route("/user/queryPayPasswordSetted", r -> str(r.me(), "payPassword") != null);
        ShopServer.route("/user/updateLoginPassword", r -> {
            JsonObject u = r.me();
            checkSms(str(u, "phone"), r.need("code"), 200);
            u.addProperty("password", hash(r.need("newLoginPassword")));
            return ShopServer.ok(null, "修改成功");
        });
        ShopServer.route("/user/updateLoginPasswordBySmsCodeNotLogin", r -> {
            JsonObject u = byPhone(r.need("mobile"));
            if (u == null) throw new ShopServer.Fail("该手机号未注册");
            checkSms(r.need("mobile"), r.need("code"), 200);
            u.addProperty("password", hash(r.need("newLoginPassword")));
            return ShopServer.ok(null, "修改成功");
        });
        ShopServer.route("/user/updatePayPassword", r -> {
            JsonObject u = r.me();
            checkSms(str(u, "phone"), r.need("code"), 200);
            u.addProperty("payPassword", hash(r.need("newPayPassword")));
            return ShopServer.ok(null, "支付密码设置成功");
        });
        ShopServer.route("/user/preUpdateUserPhone", r -> {
            JsonObject u = r.me();
            if (!r.need("mobile").equals(str(u, "phone"))) throw new ShopServer.Fail("手机号与当前账号不符");
            checkSms(r.need("mobile"), r.need("code"), 200);
            return ShopServer.ok(null, "操作成功");
        });
        ShopServer.route("/user/updateUserPhone", r -> {
            JsonObject u = r.me();
            String phone = r.need("newMobile");
            if (!r.need("oldMobile").equals(str(u, "phone"))) throw new ShopServer.Fail("手机号与当前账号不符");
            checkSms(r.need("oldMobile"), r.need("oldMobileCode"), 200);
            checkSms(phone, r.need("newMobileCode"), 200);
            if (byPhone(phone) != null) throw new ShopServer.Fail("该手机号已被注册");
            u.addProperty("phone", phone);
            return ShopServer.ok(null, "操作成功");
        });
        ShopServer.route("/user/jiPushCilentBind", r -> {
            r.me().addProperty("pushId", r.need("clientPushId"));
            return null;
        });
        ShopServer.route("/user/unbindWeChat", r -> {
            JsonObject u = r.me();
            u.remove("wechatId");
            u.addProperty("weChatBinded", 0);
            return ShopServer.ok(null, "解绑成功");
        });
        ShopServer.route("/version/check", r -> {
            JsonObject v = ShopServer.cat.getAsJsonObject("version");
            if (v == null || compare(str(v, "versionName"), r.str("versionCode")) <= 0) return ShopServer.ok(null, "已是最新版本");
            boolean force = v.has("force") && v.get("force").getAsInt() == 1;
            return new ShopServer.Raw(200, ShopServer.env(true, force ? 11114 : 11113, "发现新版本", v));
        });
    }

    /** POST /authentication/wechat: a WeChat code (WXEntryActivity), or authCode + mobile + code (BindPhone). */
    private static Object wechat(Req r) {
        String wx = r.str("weChatCode");
        if (wx != null) {
            for (JsonObject u : USERS) {
                if (wx.equals(str(u, "wechatId"))) {
                    JsonObject t = tokens(u);
                    for (Map.Entry<String, JsonElement> e : ShopServer.env(true, 0, "登录成功", null).entrySet()) t.add(e.getKey(), e.getValue());
                    return new ShopServer.Raw(200, t);
                }
            }
            String auth = ShopServer.newId(32);
            WX_AUTH.put(auth, wx);
            return new ShopServer.Raw(200, ShopServer.env(false, 12000, "微信未绑定手机号", auth));
        }
        String openId = WX_AUTH.get(r.need("authCode"));
        if (openId == null) throw new ShopServer.Fail(12002, "微信授权已失效", 400);
        String phone = r.need("mobile");
        checkSms(phone, r.need("code"), 400);
        JsonObject u = byPhone(phone);
        if (u == null) u = newUser(phone);
        else if (str(u, "wechatId") != null && !openId.equals(str(u, "wechatId")))
            throw new ShopServer.Fail(12004, "当前手机已被绑定其它微信账号", 400);
        WX_AUTH.remove(r.str("authCode"));
        u.addProperty("wechatId", openId);
        u.addProperty("weChatBinded", 1);
        return new ShopServer.Raw(200, tokens(u));
    }

    /** The user with that phone, or null. */
    public static JsonObject byPhone(String phone) {
        for (JsonObject u : USERS) if (phone != null && phone.equals(str(u, "phone"))) return u;
        return null;
    }

    /** The user with that id, or null. */
    public static JsonObject byId(String id) {
        for (JsonObject u : USERS) if (str(u, "id").equals(id)) return u;
        return null;
    }

    /** The user whose own (invite) code that is, or null. */
    public static JsonObject byOwnCode(String code) {
        for (JsonObject u : USERS) if (code != null && code.equals(str(u, "ownCode"))) return u;
        return null;
    }

    /** Registers a user with that phone (the app's fields, each present). */
    static JsonObject newUser(String phone) {
        String own;
        do own = ShopServer.newId(6).toUpperCase(); while (byOwnCode(own) != null);
        JsonObject u = obj("id", String.valueOf(100001 + USERS.size()), "phone", phone, "nickName",
                "用户" + phone.substring(Math.max(0, phone.length() - 4)), "headImage", "", "realName", "", "sex", "0",
                "birthday", "", "gradeNum", 0, "ownCode", own, "inviteCode", "", "weChatBinded", 0, "realState", 0,
                "createTime", ShopServer.time(System.currentTimeMillis()));
        USERS.add(u);
        return u;
    }

    private static void sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ShopServer.Fail("手机号格式错误");
        String code = String.format("%06d", ShopServer.RANDOM.nextInt(1000000));
        SMS.put(phone, code);
        // The code is only printed to standard output; no text message goes to the phone, though
        // the route's answer reports the code as sent.
        System.out.println("shopserver: SMS code for " + phone + " is " + code);
    }

    /** Checks the last code sent to a phone; a mismatch fails with that HTTP status. */
    static void checkSms(String phone, String code, int http) {
        if (!code.equals(SMS.get(phone))) throw new ShopServer.Fail(400, "验证码错误", http);
    }

    /** A fresh token pair for the user, as the raw OAuth2 answer. */
    static JsonObject tokens(JsonObject u) {
        String access = ShopServer.newId(32), refresh = ShopServer.newId(32);
        ACCESS.put(access, u);
        REFRESH.put(refresh, u);
        return obj("access_token", access, "refresh_token", refresh, "token_type", "bearer",
                "expires_in", Integer.MAX_VALUE, "scope", "all");
    }

    static String hash(String s) throws RuntimeException {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted version names ("1.0.2" vs "1.0"); a missing one counts as 0. */
    private static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
