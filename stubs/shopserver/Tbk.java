/*
 * Part of the stand-in for the shop's backend: the Taobao goods mall (tbk) and the user's Taobao orders,
 * endpoints.md §4.14. Catalogue section "tbk": classes, products, stores, limitTimes, hotWords, authUrl.
 */
package shopserver;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public final class Tbk {
    private Tbk() {
    }

    static void install() {
        ShopServer.route("/tbk/getClassify", r -> ShopServer.page(tbk().getAsJsonArray("classes"), r));
        ShopServer.route("/tbk/getHomeTbkProduct", r -> ShopServer.page(r.num("homeType", 0) == 0
                ? Config.where(products(), "featured", "1") : Config.where(products(), "classifyId", r.need("classifyId")), r));
        ShopServer.route("/tbk/getNewProductDay", r -> ShopServer.page(sorted(products(), "createTime", false), r));
        ShopServer.route("/tbk/getLimitTime", r -> {
            // lastTime: the next slot to start (the app counts down to it, GMT+8), else tomorrow's first.
            int now = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8")).get(Calendar.HOUR_OF_DAY), last = 99, first = 99;
            for (JsonElement e : tbk().getAsJsonArray("limitTimes")) {
                int h = e.getAsJsonObject().get("time").getAsInt();
                first = Math.min(first, h);
                if (h > now) last = Math.min(last, h);
            }
            if (last == 99) last = first;
            return obj("lastTime", last, "allTime", tbk().getAsJsonArray("limitTimes"));
        });
        ShopServer.route("/tbk/getPurchaseProduct", r -> ShopServer.page(Config.where(products(), "limitTimeId", r.need("timeId")), r));
        ShopServer.route("/tbk/getClassifyProductList", r -> ShopServer.page(sort(Config.where(products(), "classifyId", r.need("classifyId")), r), r));
        ShopServer.route("/tbk/getProductSearchRank", r -> tbk().get("hotWords"));
        ShopServer.route("/tbk/getRankProduct", r -> ShopServer.page(sorted(products(), "volume", false), r));
        ShopServer.route("/tbk/searchProduct", r -> {
            JsonArray hits = new JsonArray();
            for (JsonElement e : products()) {
                JsonObject o = e.getAsJsonObject();
                if (r.str("content") != null && !String.valueOf(str(o, "title")).contains(r.str("content"))) continue;
                if (r.str("classifyId") != null && !r.str("classifyId").equals(str(o, "classifyId"))) continue;
                hits.add(o);
            }
            return ShopServer.page(sort(hits, r), r);
        });
        ShopServer.route("/tbk/getStoreProductList", r -> {
            JsonArray all = sort(Config.where(products(), "shopid", r.need("storeId")), r);
            return obj("total", all.size(), "list", ShopServer.page(all, r));
        });
        ShopServer.route("/tbk/getProductInfo", r -> {
            JsonObject p = product(r.need("productId")), info = p.deepCopy();
            info.addProperty("storeId", str(p, "shopid"));
            info.addProperty("smallImages", String.valueOf(p.get("smallImages")));
            JsonObject store = null;
            for (JsonElement e : tbk().getAsJsonArray("stores")) if (str(p, "shopid").equals(str(e.getAsJsonObject(), "storeId"))) store = e.getAsJsonObject();
            return obj("clickUrl", str(p, "clickUrl"), "itemImages", p.get("itemImages"), "productInfo", info, "storeInfo", store);
        });
        ShopServer.route("/tbk/getLikeProductList", r -> {
            JsonObject p = product(r.need("productId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : Config.where(products(), "classifyId", str(p, "classifyId"))) if (e != p) out.add(e);
            return ShopServer.page(out, r);
        });
        ShopServer.route("/tbk/checkBindTaoBao", r -> "1".equals(str(r.me(), "taobaoBound")) ? "" : str(tbk(), "authUrl"));
        ShopServer.route("/tbkOrder/getUserOrder", r -> {
            String status = r.str("tkStatus");
            JsonArray out = new JsonArray();
            for (JsonElement e : ShopServer.mine(r.me(), "tbkOrders")) {
                if (status == null || status.equals("0") || status.equals(str(e.getAsJsonObject(), "tkStatus"))) out.add(e);
            }
            return ShopServer.page(out, r);
        });
        ShopServer.route("/tbkOrder/statisticsOrder", r -> obj("paymentNum",
                Config.where(ShopServer.mine(r.me(), "tbkOrders"), "tkStatus", "12").size()));
    }

    static JsonObject tbk() {
        return ShopServer.cat.getAsJsonObject("tbk");
    }

    static JsonArray products() {
        return tbk().getAsJsonArray("products");
    }

    static JsonObject product(String id) {
        for (JsonElement e : products()) if (id.equals(str(e.getAsJsonObject(), "productId"))) return e.getAsJsonObject();
        throw new ShopServer.Fail("商品不存在");
    }

    /** sortType 1 overall (as listed), 2 sales, 31 price up, 32 price down. */
    private static JsonArray sort(JsonArray all, Req r) {
        int s = r.num("sortType", 1);
        return s == 2 ? sorted(all, "volume", false) : s == 31 || s == 32 ? sorted(all, "zkFinalPrice", s == 31) : all;
    }

    private static JsonArray sorted(JsonArray all, String field, boolean up) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : all) l.add(e.getAsJsonObject());
        Comparator<JsonObject> c = field.equals("createTime") ? Comparator.comparing(o -> String.valueOf(str(o, field)))
                : Comparator.comparing(o -> Mall.number(str(o, field)));
        l.sort(up ? c : c.reversed());
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }
}
