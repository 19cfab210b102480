/*
 * Part of the stand-in for the shop's backend: local stores and store search (endpoints.md §4.12),
 * discount goods, local orders and store pay (§4.13). Distances are computed from the caller's
 * latitude/longitude (0 when unknown). Payment goes through Alipay, so orders stay unpaid unless a
 * test marks them paid; a paid order gets its pay code and an expense row.
 */
package shopserver;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Life {
    static final List<JsonObject> ORDERS = new ArrayList<>();
    private static final long PAY_SECONDS = 15 * 60;

    private Life() {
    }

    static void install() {
        ShopServer.route("/store/list", r -> {
            JsonArray stores = life().getAsJsonArray("stores");
            if (r.str("firstClassId") != null) stores = Config.where(stores, "firstClassId", r.str("firstClassId"));
            if (r.str("secondClassId") != null) stores = Config.where(stores, "secondClassId", r.str("secondClassId"));
            if (r.num("sortType", 1) == 2) stores = Config.where(stores, "top", "1");
            return ShopServer.records(rows(stores, r, r.num("sortType", 1) == 1), r);
        });
        ShopServer.route("/store/class/list", r -> {
            JsonArray classes = life().getAsJsonArray("classes");
            if (r.str("firstClassId") == null) return ShopServer.records(classes, r);
            return ShopServer.records(Config.where(classes, "id", r.str("firstClassId")).get(0).getAsJsonObject().getAsJsonArray("sonClassList"), r);
        });
        ShopServer.route("/store/class/all", r -> life().get("classes"));
        ShopServer.route("/store/detail", r -> store(r.need("storeId")));
        ShopServer.route("/store/info", r -> {
            JsonObject s = store(r.need("storeId"));
            return obj("phone", s.get("phone"), "longitude", s.get("longitude"), "latitude", s.get("latitude"));
        });
        ShopServer.route("/store/goods/listByStoreId", r -> ShopServer.records(Config.where(life().getAsJsonArray("goods"), "storeId", r.need("storeId")), r));
        ShopServer.route("/store/goods/disc/listByStoreId", r -> ShopServer.records(Config.where(disc(), "storeId", r.need("storeId")), r));
        ShopServer.route("/search/store", r -> {
            JsonArray hits = new JsonArray();
            for (JsonElement e : life().getAsJsonArray("stores")) {
                JsonObject s = e.getAsJsonObject();
                if (r.str("keyword") == null || (str(s, "name") + str(s, "address") + str(s, "secondClassName")).contains(r.str("keyword"))) hits.add(s);
            }
            return ShopServer.records(rows(hits, r, true), r);
        });
        ShopServer.route("/search/getHotKeywords", r -> life().get("hotKeywords"));
        ShopServer.route("/store/feedback/commit", r -> {
            JsonObject u = r.me();
            store(r.need("storeId"));
            ShopServer.mine(u, "storeFeedback").add(obj("storeId", r.str("storeId"), "feedbackType", r.str("feedbackType"),
                    "details", r.str("details"), "infoContent", r.str("infoContent"), "feedbackImgs", r.str("feedbackImgs"),
                    "createTime", ShopServer.time(System.currentTimeMillis())));
            return ShopServer.ok(null, "提交成功");
        });
        ShopServer.route("/store/class/disc", r -> life().get("discClasses"));
        ShopServer.route("/store/goods/disc/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.str("firstClassId") == null ? disc() : Config.where(disc(), "firstClassId", r.str("firstClassId"))) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("distance", distance(store(str(g, "storeId")), r));
                out.add(g);
            }
            return ShopServer.records(byDistance(out), r);
        });
        ShopServer.route("/store/goods/disc/detail", r -> {
            JsonObject g = discGoods(r.need("goodsId")).deepCopy(), s = store(str(g, "storeId"));
            g.addProperty("goods", String.valueOf(g.get("goods")));
            g.addProperty("storeName", str(s, "name"));
            for (String k : new String[]{"address", "doorFaceImg", "longitude", "latitude", "phone"}) g.add(k, s.get(k));
            g.addProperty("distance", distance(s, r));
            return g;
        });
        ShopServer.route("/order/buyCommonGoods", r -> {
            JsonObject u = r.me(), g = discGoods(r.need("goodsId")), s = store(str(g, "storeId"));
            if (g.get("stockNumber").getAsInt() <= 0) throw new ShopServer.Fail("库存不足");
            g.addProperty("stockNumber", g.get("stockNumber").getAsInt() - 1);
            JsonObject o = order(u, s, 2, g.get("price").getAsBigDecimal(), g.get("totalPrice").getAsBigDecimal());
            o.addProperty("goodsId", str(g, "goodsId"));
            o.addProperty("attachedInfo", obj("storeName", str(s, "name"), "storeImage", str(s, "doorFaceImg"),
                    "goodsName", str(g, "name"), "goodsImage", str(g, "imgs")).toString());
            return ShopServer.ok(obj("orderId", str(o, "orderId"), "countDownTime", PAY_SECONDS), "下单成功");
        });
        ShopServer.route("/order/payCommonGoodsOrder", r -> {
            JsonObject o = mine(r.me(), r.need("orderId"));
            if (o.get("orderState").getAsInt() != 10) throw new ShopServer.Fail("订单已失效");
            return alipay(o);
        });
        ShopServer.route("/order/directPayOrder", r -> {
            JsonObject s = store(r.need("storeId"));
            BigDecimal amount = r.dec("payAmount");
            if (amount == null || amount.signum() <= 0) throw new ShopServer.Fail("请输入正确的金额");
            JsonObject o = order(r.me(), s, 1, amount, amount);
            o.addProperty("attachedInfo", obj("storeName", str(s, "name"), "storeImage", str(s, "doorFaceImg"), "goodsName", "到店支付", "goodsImage", "").toString());
            return alipay(o);
        });
        ShopServer.route("/order/getGoodsOrders", r -> {
            int type = r.num("type", 0);
            JsonArray out = new JsonArray();
            for (JsonObject o : mine(r.me())) {
                int s = o.get("orderState").getAsInt();
                boolean refund = o.has("refundInfo");
                if (type == 0 || type == 1 && s == 10 || type == 2 && s == 20 && !refund || type == 3 && (refund || s == 30)
                        || type == 4 && s == 40 || type == 5 && s == 50) out.add(o);
            }
            return ShopServer.records(out, r);
        });
        ShopServer.route("/order/getOrderQRCode", r -> {
            JsonObject o = mine(r.me(), r.need("orderId"));
            if (o.get("orderState").getAsInt() != 20 || o.has("refundInfo")) throw new ShopServer.Fail("该订单不可使用");
            return obj("payCode", str(o, "payCode"));
        });
        ShopServer.route("/order/applyRefund", r -> {
            JsonObject o = mine(r.me(), r.need("orderId"));
            if (o.get("orderState").getAsInt() != 20 || o.has("refundInfo")) throw new ShopServer.Fail("该订单不可退款");
            o.addProperty("refundInfo", r.str("refundInfo") == null ? "" : r.str("refundInfo"));
            o.addProperty("refundImages", r.str("refundImages") == null ? "" : r.str("refundImages"));
            return ShopServer.ok(null, "退款申请已提交");
        });
        ShopServer.route("/order/getOrderStatistics", r -> {
            int created = 0, payed = 0;
            for (JsonObject o : mine(r.me())) {
                int s = o.get("orderState").getAsInt();
                if (s == 10) created++;
                if (s == 20 && !o.has("refundInfo")) payed++;
            }
            return obj("orderCreatedCount", created, "orderPayedCount", payed);
        });
    }

    /** For tests: marks an unpaid local order paid (state 20, a pay code, an expense row). */
    static boolean markPaid(String id) {
        for (JsonObject o : ORDERS) {
            if (id.equals(str(o, "orderId")) && o.get("orderState").getAsInt() == 10) {
                o.addProperty("orderState", 20);
                o.addProperty("countDownTime", 0);
                o.addProperty("payCode", ShopServer.newId(16));
                ShopServer.mine(Account.byId(str(o, "userId")), "expenseDetail").add(obj("consumeType", o.get("orderType").getAsInt() == 1 ? 0 : 1,
                        "consumeTime", ShopServer.time(System.currentTimeMillis()), "assetExpense", BigDecimal.ZERO, "consumeMoney", o.get("consumeAmount")));
                return true;
            }
        }
        return false;
    }

    /** For tests: marks a paid local order used at the store (state 40), as the store's scan of its code would. */
    static boolean markUsed(String id) {
        for (JsonObject o : ORDERS) {
            if (id.equals(str(o, "orderId")) && o.get("orderState").getAsInt() == 20 && !o.has("refundInfo")) {
                o.addProperty("orderState", 40);
                return true;
            }
        }
        return false;
    }

    private static JsonObject order(JsonObject u, JsonObject s, int type, BigDecimal amount, BigDecimal original) {
        JsonObject o = obj("orderId", "L" + (1001 + ORDERS.size()) + ShopServer.newId(4), "userId", str(u, "id"), "storeId", str(s, "storeId"),
                "goodsId", "", "consumeAmount", amount, "originalAmount", original, "createTime", ShopServer.time(System.currentTimeMillis()),
                "countDownTime", PAY_SECONDS, "orderState", 10, "orderType", type);
        ORDERS.add(o);
        return o;
    }

    private static ShopServer.Raw alipay(JsonObject o) {
        return ShopServer.ok("app_id=shopserver&method=alipay.trade.app.pay&biz_content=" + obj("out_trade_no", str(o, "orderId"),
                "total_amount", o.get("consumeAmount").getAsBigDecimal().toPlainString(), "subject", "易联生活订单"), "请在15分钟内完成支付");
    }

    /** The user's orders, newest first, with unpaid ones past their time marked invalid (50). */
    private static List<JsonObject> mine(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            JsonObject o = ORDERS.get(i);
            if (!str(u, "id").equals(str(o, "userId"))) continue;
            if (o.get("orderState").getAsInt() == 10) {
                long left = PAY_SECONDS - (now - ShopServer.parseTime(str(o, "createTime"))) / 1000;
                o.addProperty("countDownTime", Math.max(0, left));
                if (left <= 0) o.addProperty("orderState", 50);
            }
            out.add(o);
        }
        return out;
    }

    private static JsonObject mine(JsonObject u, String id) {
        for (JsonObject o : mine(u)) if (id.equals(str(o, "orderId"))) return o;
        throw new ShopServer.Fail("订单不存在");
    }

    static JsonObject life() {
        return ShopServer.cat.getAsJsonObject("life");
    }

    private static JsonArray disc() {
        return life().getAsJsonArray("discGoods");
    }

    static JsonObject store(String id) {
        JsonArray s = Config.where(life().getAsJsonArray("stores"), "storeId", id);
        if (s.size() == 0) throw new ShopServer.Fail("商家不存在");
        return s.get(0).getAsJsonObject();
    }

    private static JsonObject discGoods(String id) {
        JsonArray g = Config.where(disc(), "goodsId", id);
        if (g.size() == 0) throw new ShopServer.Fail("商品不存在");
        return g.get(0).getAsJsonObject();
    }

    /** Store rows with their distance, nearest first when asked. */
    private static JsonArray rows(JsonArray stores, Req r, boolean nearest) {
        JsonArray out = new JsonArray();
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject(), row = obj("storeId", s.get("storeId"), "name", s.get("name"), "doorFaceImg", s.get("doorFaceImg"),
                    "address", s.get("address"), "distance", distance(s, r), "perConsumeStart", s.get("perConsumeStart"), "perConsumeEnd", s.get("perConsumeEnd"));
            out.add(row);
        }
        return nearest ? byDistance(out) : out;
    }

    private static JsonArray byDistance(JsonArray all) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : all) l.add(e.getAsJsonObject());
        l.sort(Comparator.comparing(o -> o.get("distance").getAsBigDecimal()));
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    /** Kilometres from the caller's latitude/longitude to the store (haversine); 0 when the caller's place is unknown. */
    private static BigDecimal distance(JsonObject s, Req r) {
        BigDecimal lat = r.dec("latitude"), lng = r.dec("longitude");
        if (lat == null || lng == null) return BigDecimal.ZERO;
        double p1 = Math.toRadians(lat.doubleValue()), p2 = Math.toRadians(s.get("latitude").getAsDouble());
        double dp = p2 - p1, dl = Math.toRadians(s.get("longitude").getAsDouble() - lng.doubleValue());
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return BigDecimal.valueOf(2 * 6371.0 * Math.asin(Math.sqrt(a))).setScale(2, RoundingMode.HALF_UP);
    }
}
