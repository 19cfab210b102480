/*
 * Stands in for the shop's backend, which the app reaches under many host names (api.shop.example,
 * api.mall.example, ... over http and https). One in-process server per JVM: com.sun.net.httpserver on
 * port 80 and 443 of the address the JVM's hosts file gives api.shop.example (127.0.0.1), routing by
 * path alone. State lives in memory, seeded from catalogue.json. Each domain class registers its paths
 * in start(); handlers return the envelope's data (or a Raw body) and throw Fail for business errors.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ShopServer {

    /** A handler: returns the envelope's data, or a {@link Raw} body. */
    public interface Api {
        Object call(Req r) throws Exception;
    }

    /** A business error: HTTP 200 with success:false (or another status for logins and auth). */
    public static class Fail extends RuntimeException {
        final int code, http;

        public Fail(String msg) {
            this(400, msg);
        }

        public Fail(int code, String msg) {
            this(code, msg, 200);
        }

        public Fail(int code, String msg, int http) {
            super(msg);
            this.code = code;
            this.http = http;
        }
    }

    /** A body sent as is, with its HTTP status. */
    public static class Raw {
        final int http;
        final JsonElement body;

        public Raw(int http, Object body) {
            this.http = http;
            this.body = tree(body);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Api> ROUTES = new HashMap<>();
    private static final Map<String, JsonArray> MINE = new HashMap<>();
    private static final String PASS = "changeit";
    /** The seeded catalogue, as read from catalogue.json; handlers may keep live values in it. */
    static JsonObject cat;
    private static boolean started;

    private ShopServer() {
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) return;
        try {
            File file = new File(System.getProperty("shopserver.catalogue", "stubs/shopserver/catalogue.json"));
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                cat = new JsonParser().parse(in).getAsJsonObject();
            }
            Account.install();
            Config.install();
            Address.install();
            Tbk.install();
            Mall.install();
            Assets.install();
            GroupBuy.install();
            Life.install();
            Team.install();
            Lottery.install();
            InetAddress ip;
            try {
                ip = InetAddress.getByName("api.shop.example");
            } catch (Exception e) {
                ip = InetAddress.getLoopbackAddress();
            }
            HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 50);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 50);
            String dir = System.getProperty("shopserver.dir", "target/shopserver");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
                ks.load(in, PASS.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            ssl.createSSLEngine();
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", ShopServer::serve);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "shopserver");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("shopserver: can't start (catalogue, key store, or ports 80/443 taken)", e);
        }
    }

    /** Runs the stand-in on its own (the README's start command). */
    public static void main(String[] args) {
        start();
        System.out.println("shopserver: listening on ports 80 and 443");
    }

    /** Registers a path (e.g. "/user/getUserInfo"), for any method. */
    public static void route(String path, Api api) {
        ROUTES.put(path, api);
    }

    /** The last SMS code sent to a phone, or null. */
    public static synchronized String lastSmsCode(String phone) {
        return Account.SMS.get(phone);
    }

    /** A copy of the stored user with that phone (password hashes, pushId, asset ... included), or null. */
    public static synchronized JsonObject user(String phone) {
        JsonObject u = Account.byPhone(phone);
        return u == null ? null : u.deepCopy();
    }

    /** The push id the app bound for the user with that phone, or null. */
    public static synchronized String pushId(String phone) {
        JsonObject u = Account.byPhone(phone);
        return u == null ? null : str(u, "pushId");
    }

    /** For tests only: marks an unpaid order paid, as the payment service would; false if there is none. */
    public static synchronized boolean markPaid(String orderId) {
        return GroupBuy.markPaid(orderId) || Life.markPaid(orderId);
    }

    /** For tests only: marks a paid local order used at the store, as the store's scan would; false if there is none. */
    public static synchronized boolean markUsed(String orderId) {
        return Life.markUsed(orderId);
    }

    /** The seeded catalogue (live: a test may change it, under this class's lock). */
    public static JsonObject catalogue() {
        return cat;
    }

    private static void serve(HttpExchange ex) {
        int http = 200;
        JsonElement body;
        try {
            Req r = new Req(ex);
            Api api = ROUTES.get(r.path);
            if (api == null) throw new Fail(404, "接口不存在: " + r.path, 404);
            Object out;
            synchronized (ShopServer.class) {
                out = api.call(r);
            }
            if (out instanceof Raw) {
                http = ((Raw) out).http;
                body = ((Raw) out).body;
            } else {
                body = env(true, 200, "操作成功", out);
            }
        } catch (Fail f) {
            http = f.http;
            body = env(false, f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            http = 500;
            body = env(false, 500, "服务器错误: " + e, null);
        }
        try {
            byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(http, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        } catch (Exception ignored) {
            ex.close();
        }
    }

    /** The envelope of endpoints.md §2: success, code, msg and message, data. */
    public static JsonObject env(boolean success, int code, String msg, Object data) {
        return obj("success", success, "code", code, "msg", msg, "message", msg, "data", data);
    }

    /** A success envelope with its own msg. */
    public static Raw ok(Object data, String msg) {
        return new Raw(200, env(true, 200, msg, data));
    }

    /** A JSON object from key, value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    public static JsonElement tree(Object o) {
        return o == null ? JsonNull.INSTANCE : o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** A string member, or null when it is absent or JSON null. */
    public static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** An array of the catalogue (an empty one if it has none). */
    public static JsonArray list(String k) {
        JsonElement e = cat.get(k);
        if (e == null) cat.add(k, e = new JsonArray());
        return e.getAsJsonArray();
    }

    /** A list the user owns ("addresses", ...), seeded from that user's entry in the catalogue. */
    public static JsonArray mine(JsonObject user, String kind) {
        return MINE.computeIfAbsent(str(user, "id") + "/" + kind, k -> {
            JsonElement seed = user.remove(kind);
            return seed != null && seed.isJsonArray() ? seed.getAsJsonArray() : new JsonArray();
        });
    }

    /** The page that pageNum (from 1) and pageSize (10; -1 = all) ask for. */
    public static JsonArray page(Iterable<? extends JsonElement> all, Req r) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : all) l.add(e);
        int size = r.num("pageSize", 10), num = Math.max(1, r.num("pageNum", 1));
        JsonArray out = new JsonArray();
        int from = size < 0 ? 0 : (num - 1) * size, to = size < 0 ? l.size() : Math.min(l.size(), from + size);
        for (int i = from; i < to; i++) out.add(l.get(i));
        return out;
    }

    /** A page wrapped as {records, total, size, current, pages}. */
    public static JsonObject records(Iterable<? extends JsonElement> all, Req r) {
        int total = 0;
        for (JsonElement ignored : all) total++;
        int size = r.num("pageSize", 10);
        return obj("records", page(all, r), "total", total, "size", size, "current", Math.max(1, r.num("pageNum", 1)),
                "pages", size <= 0 ? 1 : (total + size - 1) / size);
    }

    /** The time as the backend writes it: yyyy-MM-dd HH:mm:ss. */
    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    /** A random id of hex digits. */
    public static String newId(int len) {
        StringBuilder s = new StringBuilder();
        while (s.length() < len) s.append(Integer.toHexString(RANDOM.nextInt(16)));
        return s.toString();
    }
}
