/*
 * Part of the stand-in for the shop's backend: the partner malls JD, Tmall, Pinduoduo (ddk), Suning and
 * Vipshop (vop), endpoints.md §4.15-4.20. Each mall is a catalogue section {classes, products}; lists
 * filter by class, keyword and price, sort and page; the user's orders of each mall are seeded per user.
 */
package shopserver;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Mall {
    private Mall() {
    }

    static void install() {
        for (String p : new String[]{"jd", "tmall"}) {
            String n = p.equals("jd") ? "Jd" : "Tmall";
            ShopServer.route("/" + p + "/getAll" + n + "Classify", r -> section(p).get("classes"));
            ShopServer.route("/" + p + "/get" + n + "ProductByClassifyId", r -> ShopServer.page(Config.where(products(p), "classId", r.need("id")), r));
            ShopServer.route("/" + p + "/getEliteProduct", r -> {
                JsonArray out = new JsonArray();
                for (JsonElement e : products(p)) {
                    String elite = str(e.getAsJsonObject(), "elite");
                    if (elite != null && (r.str("type") == null || r.str("type").equals(elite))) out.add(e);
                }
                return ShopServer.page(out, r);
            });
            // sortType 1 overall, 2 sales, 3 price; sort 1 ascending, 2 descending
            ShopServer.route(p.equals("jd") ? "/jd/searchJDProduct" : "/tmall/searchTmallProduct", r -> ShopServer.page(search(p, r, r.str("content"),
                    r.num("sortType", 1) == 2 ? "inOrderCount30Days" : r.num("sortType", 1) == 3 ? "productPrice" : null, r.num("sort", 2) == 1), r));
            ShopServer.route("/" + p + "/getProductInfoById", r -> product(p, r.need("productId")));
            ShopServer.route("/" + p + "/getProductDetail", r -> product(p, r.need("productId")).get("goodsIntroList"));
            ShopServer.route("/" + p + "/getSimilarById", r -> ShopServer.page(similar(p, r.need("productId")), r));
            ShopServer.route(p.equals("jd") ? "/jd/getJdOrderList" : "/tmall/getTmallOrder", r -> obj("list", orders(r, p, "orderStatus")));
            ShopServer.route("/" + p + "/deleteOrder", r -> deleteOrder(r, p));
        }
        // ddk and vop: sortType 3/4 price up/down, 5/6 sales up/down
        ShopServer.route("/ddk/goods/class/list", r -> section("ddk").get("classes"));
        ShopServer.route("/ddk/goods/list", r -> ShopServer.page(r.str("optId") != null ? Config.where(products("ddk"), "classId", r.str("optId"))
                : search("ddk", r, r.str("keyword"), field(r.num("sortType", 0), "salesTip"), r.num("sortType", 0) % 2 == 1), r));
        ShopServer.route("/ddk/goods/info", r -> product("ddk", r.need("goodsId")));
        ShopServer.route("/ddk/goods/recommend/list", r -> ShopServer.page(similar("ddk", r.need("goodsId")), r));
        ShopServer.route("/ddk/goods/generateUrl", r -> {
            String url = str(product("ddk", r.need("goodsId")), "clickUrl");
            return obj("schemaUrl", url, "shortUrl", url);
        });
        ShopServer.route("/ddk/order/list", r -> obj("records", orders(r, "ddk", "state")));
        ShopServer.route("/ddk/order/delete", r -> deleteOrder(r, "ddk"));
        ShopServer.route("/vop/goods/class/list", r -> section("vop").get("classes"));
        ShopServer.route("/vop/goods/list", r -> ShopServer.page(r.str("classId") != null ? Config.where(products("vop"), "classId", r.str("classId")) : products("vop"), r));
        ShopServer.route("/vop/goods/search", r -> ShopServer.page(search("vop", r, r.str("keyword"),
                field(r.num("sortType", 0), "inOrderCount30Days"), r.num("sortType", 0) % 2 == 1), r));
        ShopServer.route("/vop/goods/info", r -> product("vop", r.need("goodsId")));
        ShopServer.route("/vop/goods/recommend", r -> ShopServer.page(similar("vop", r.need("goodsId")), r));
        ShopServer.route("/vop/goods/generateUrl", r -> {
            String url = str(product("vop", r.need("goodsId")), "clickUrl");
            return obj("deeplinkUrl", url, "ulUrl", url, "url", url, "longUrl", url);
        });
        ShopServer.route("/vop/order/list", r -> obj("records", orders(r, "vop", "state")));
        ShopServer.route("/vop/order/delete", r -> deleteOrder(r, "vop"));
        // suning: sortType 1 overall, 2 sales, 3 price down, 4 price up
        ShopServer.route("/suning/goods/class/list", r -> section("suning").get("classes"));
        ShopServer.route("/suning/goods/list", r -> ShopServer.page(Config.where(products("suning"), "classId", r.need("categoryId")), r));
        ShopServer.route("/suning/goods/editorsRecommend", r -> ShopServer.page(products("suning"), r));
        ShopServer.route("/suning/goods/search", r -> ShopServer.page(search("suning", r, r.str("keyword"),
                r.num("sortType", 1) == 2 ? "monthSales" : r.num("sortType", 1) >= 3 ? "productPrice" : null, r.num("sortType", 1) == 4), r));
        ShopServer.route("/suning/goods/details", r -> product("suning", r.need("commodityCode")));
        ShopServer.route("/suning/goods/morerecommend", r -> similar("suning", r.need("commodityCode")));
        ShopServer.route("/suning/goods/generateUrl", r -> obj("wapExtendUrl", str(product("suning", r.need("commodityCode")), "clickUrl")));
        ShopServer.route("/suning/order/list", r -> obj("records", orders(r, "suning", "orderLineState")));
        ShopServer.route("/suning/order/delete", r -> deleteOrder(r, "suning"));
    }

    private static String field(int sortType, String sales) {
        return sortType == 3 || sortType == 4 ? "productPrice" : sortType == 5 || sortType == 6 ? sales : null;
    }

    static JsonObject section(String p) {
        return ShopServer.cat.getAsJsonObject(p);
    }

    static JsonArray products(String p) {
        return section(p).getAsJsonArray("products");
    }

    /** The product with that id; a missing one is a business error. */
    static JsonObject product(String p, String id) {
        for (JsonElement e : products(p)) if (id.equals(str(e.getAsJsonObject(), "productId"))) return e.getAsJsonObject();
        throw new ShopServer.Fail("商品不存在");
    }

    /** The other products of the same class. */
    static JsonArray similar(String p, String id) {
        JsonObject it = product(p, id);
        JsonArray out = new JsonArray();
        for (JsonElement e : Config.where(products(p), "classId", str(it, "classId"))) if (e != it) out.add(e);
        return out;
    }

    /** Products whose name holds the keyword, within priceFrom..priceTo, sorted by a field (null: as listed). */
    static JsonArray search(String p, Req r, String keyword, String sortBy, boolean up) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : products(p)) {
            JsonObject o = e.getAsJsonObject();
            BigDecimal price = number(str(o, "productPrice"));
            String name = String.valueOf(str(o, "productName")) + String.valueOf(str(o, "shopName"));
            if (keyword != null && !name.contains(keyword)) continue;
            if (r.dec("priceFrom") != null && price.compareTo(r.dec("priceFrom")) < 0) continue;
            if (r.dec("priceTo") != null && price.compareTo(r.dec("priceTo")) > 0) continue;
            hits.add(o);
        }
        if (sortBy != null) {
            Comparator<JsonObject> c = Comparator.comparing(o -> number(str(o, sortBy)));
            hits.sort(up ? c : c.reversed());
        }
        JsonArray out = new JsonArray();
        hits.forEach(out::add);
        return out;
    }

    /** The leading number of a value such as "12.5" or "1.2万"; 0 when there is none. */
    static BigDecimal number(String s) {
        String n = s == null ? "" : s.replaceAll("^[^0-9.]*([0-9.]*).*$", "$1");
        BigDecimal v = n.isEmpty() ? BigDecimal.ZERO : new BigDecimal(n);
        return s != null && s.contains("万") ? v.multiply(BigDecimal.valueOf(10000)) : v;
    }

    /** The user's orders of a mall filtered by type (0 all, else the state), time range and order id; a page. */
    static JsonArray orders(Req r, String p, String stateField) {
        JsonArray out = new JsonArray();
        String type = r.str("type"), from = r.str("startTime"), to = r.str("endTime"), id = r.str("orderId");
        for (JsonElement e : ShopServer.mine(r.me(), p + "Orders")) {
            JsonObject o = e.getAsJsonObject();
            String time = String.valueOf(str(o, "orderTime"));
            if (type != null && !type.equals("0") && !type.equals(str(o, stateField))) continue;
            if (from != null && time.compareTo(from) < 0) continue;
            if (to != null && time.substring(0, Math.min(time.length(), to.length())).compareTo(to) > 0) continue;
            if (id != null && !String.valueOf(str(o, "orderId")).contains(id)) continue;
            out.add(o);
        }
        return ShopServer.page(out, r);
    }

    private static Object deleteOrder(Req r, String p) {
        JsonArray all = ShopServer.mine(r.me(), p + "Orders");
        for (JsonElement e : all) {
            if (r.need("orderId").equals(str(e.getAsJsonObject(), "orderId"))) {
                all.remove(e);
                return ShopServer.ok(null, "删除成功");
            }
        }
        throw new ShopServer.Fail("订单不存在");
    }
}
