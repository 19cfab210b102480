/*
 * Part of the stand-in for the shop's backend: one request, with its params merged from the query
 * string and a form or JSON body ("" and "null" count as absent) and the user its bearer token names.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {
    public final String method, path;
    public final Map<String, String> params = new HashMap<>();
    public final byte[] body;
    final HttpExchange ex;

    Req(HttpExchange ex) throws Exception {
        this.ex = ex;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        parse(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            body = b.toByteArray();
        }
        String type = String.valueOf(header("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("json") || text.startsWith("{")) {
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (!type.contains("multipart")) {
            parse(text);
        }
    }

    private void parse(String q) throws Exception {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private void put(String k, String v) {
        if (v != null && !v.isEmpty() && !v.equals("null")) params.put(k, v);
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** A param, or null when it is absent, "" or "null". */
    public String str(String k) {
        return params.get(k);
    }

    /** A param that must be there. */
    public String need(String k) {
        String v = str(k);
        if (v == null) throw new ShopServer.Fail("缺少参数: " + k);
        return v;
    }

    public int num(String k, int def) {
        try {
            return str(k) == null ? def : Integer.parseInt(str(k).trim());
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("参数错误: " + k);
        }
    }

    public BigDecimal dec(String k) {
        try {
            return str(k) == null ? null : new BigDecimal(str(k).trim());
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("参数错误: " + k);
        }
    }

    /** The bearer token of the authorization header, or null. */
    public String token() {
        String a = header("Authorization");
        if (a == null || !a.toLowerCase().startsWith("bearer ")) return null;
        String t = a.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    /** The signed-in user, or null. */
    public JsonObject user() {
        String t = token();
        return t == null ? null : Account.ACCESS.get(t);
    }

    /** The signed-in user; else HTTP 401, code 401 without a token and 411 for an unknown one (§3.2). */
    public JsonObject me() {
        String t = token();
        if (t == null) throw new ShopServer.Fail(401, "请先登录", 401);
        JsonObject u = Account.ACCESS.get(t);
        if (u == null) throw new ShopServer.Fail(411, "登录已过期", 401);
        return u;
    }
}
