/*
 * Part of the stand-in for the shop's backend: app config, uploads and feedback (endpoints.md §4.3) and
 * the activity banners (§4.10). It also stands in for Qiniu's upload host: POST / (multipart) with a
 * token from /qiniu/getToken answers {hash, key} as Qiniu does.
 */
package shopserver;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Config {
    static final Set<String> UPLOAD_TOKENS = new HashSet<>();

    private Config() {
    }

    static void install() {
        ShopServer.route("/pgOrder/getConsumerPhone", r -> str(ShopServer.cat, "consumerPhone"));
        ShopServer.route("/qiniu/getToken", r -> {
            r.me();
            String policy = obj("scope", "elian", "deadline", System.currentTimeMillis() / 1000 + 3600).toString();
            String token = "shopserver:" + ShopServer.newId(27) + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            UPLOAD_TOKENS.add(token);
            return token;
        });
        ShopServer.route("/", r -> {
            String form = new String(r.body, StandardCharsets.ISO_8859_1);
            String token = field(form, "token"), key = field(form, "key");
            if (token == null || !UPLOAD_TOKENS.contains(token)) return new ShopServer.Raw(401, obj("error", "bad token"));
            if (key == null) key = ShopServer.newId(28);
            return new ShopServer.Raw(200, obj("hash", ShopServer.newId(28), "key", new String(key.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
        });
        ShopServer.route("/suggestion/add", r -> {
            ShopServer.mine(r.me(), "suggestions").add(obj("content", r.str("content"), "images", r.str("images"),
                    "mobileType", r.str("mobileType"), "createTime", ShopServer.time(System.currentTimeMillis())));
            return ShopServer.ok(null, "提交成功");
        });
        ShopServer.route("/activity/class/list", r -> where(ShopServer.list("activityClasses"), "moduleType", r.need("moduleType")));
        ShopServer.route("/activity/list", r -> ShopServer.records(where(ShopServer.list("activities"), "classId", r.need("classId")), r));
        // The Retrofit ApiService's: the activities of the classes of module `type`, as {activityId, activityImage}.
        ShopServer.route("/activity/queryActivity", r -> {
            Set<String> classes = new HashSet<>();
            for (JsonElement c : where(ShopServer.list("activityClasses"), "moduleType", r.need("type"))) classes.add(str(c.getAsJsonObject(), "classId"));
            JsonArray all = ShopServer.list("activities"), out = new JsonArray();
            for (int i = 0; i < all.size(); i++) {
                JsonObject a = all.get(i).getAsJsonObject();
                if (classes.contains(str(a, "classId"))) out.add(obj("activityId", String.valueOf(i), "activityImage", str(a, "imgs")));
            }
            return out;
        });
    }

    /** The entries of a list whose field k equals v. */
    static JsonArray where(JsonArray all, String k, String v) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (v.equals(str(e.getAsJsonObject(), k))) out.add(e);
        return out;
    }

    /** A field of a multipart form, or null. */
    private static String field(String form, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").matcher(form);
        return m.find() ? m.group(1) : null;
    }
}
