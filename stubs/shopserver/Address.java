/*
 * Part of the stand-in for the shop's backend: the user's delivery addresses (endpoints.md §4.5).
 * An update merges only the fields sent; exactly one address is the default once there is one.
 */
package shopserver;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Address {
    private static final String[] FIELDS = {"receiptName", "receiptPhone", "province", "city", "area", "street"};
    private static int next = 1;

    private Address() {
    }

    static void install() {
        ShopServer.route("/pgAddress/getUserAddress", r -> ShopServer.page(ShopServer.mine(r.me(), "addresses"), r));
        ShopServer.route("/pgAddress/getDefaultAddress", r -> byDefault(r.me()));
        ShopServer.route("/pgAddress/addOrUpdateUserAddress", r -> {
            JsonArray all = ShopServer.mine(r.me(), "addresses");
            JsonObject a;
            if (r.str("id") != null) {
                a = find(all, r.str("id"));
                if (a == null) throw new ShopServer.Fail("地址不存在");
            } else {
                for (String k : FIELDS) r.need(k);
                a = obj("id", String.valueOf(next++), "isDefault", 0);
                all.add(a);
            }
            for (String k : FIELDS) if (r.str(k) != null) a.addProperty(k, r.str(k));
            if (r.num("isDefault", 0) == 1 || all.size() == 1) {
                for (JsonElement e : all) e.getAsJsonObject().addProperty("isDefault", e == a ? 1 : 0);
            } else if (r.str("isDefault") != null) {
                a.addProperty("isDefault", 0);
            }
            return ShopServer.ok(null, "保存成功");
        });
        ShopServer.route("/pgAddress/delUserAddress", r -> {
            JsonArray all = ShopServer.mine(r.me(), "addresses");
            JsonObject a = find(all, r.need("id"));
            if (a == null) throw new ShopServer.Fail("地址不存在");
            all.remove(a);
            if (a.get("isDefault").getAsInt() == 1 && all.size() > 0) all.get(0).getAsJsonObject().addProperty("isDefault", 1);
            return ShopServer.ok(null, "删除成功");
        });
    }

    /** The user's address with that id, or null. */
    public static JsonObject find(JsonArray all, String id) {
        for (JsonElement e : all) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    /** The default address, else the first, else null. */
    public static JsonObject byDefault(JsonObject user) {
        JsonArray all = ShopServer.mine(user, "addresses");
        for (JsonElement e : all) if (e.getAsJsonObject().get("isDefault").getAsInt() == 1) return e.getAsJsonObject();
        return all.size() > 0 ? all.get(0).getAsJsonObject() : null;
    }
}
