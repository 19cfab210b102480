/*
 * Part of the stand-in for the shop's backend: group buying (endpoints.md §4.9) and its push messages
 * (§4.4). Today's sessions come from the clock. A paid order joins its goods' current group; when the
 * group is full, winNum random orders win (30) and the rest (20) get the price back plus the subsidy;
 * orders of a session that ends first are cancelled (21) and refunded. With the balance toggle on, the
 * balance pays first, held at once (refunded if the order lapses unpaid); the balance is the only way to
 * pay here, so Alipay and WeChat orders, or their rest, stay unpaid unless a test marks them paid. A user's seeded
 * "pgOrders" (e.g. a shipped order, 31, with its logistics) join the orders at the start.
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
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class GroupBuy {
    static final List<JsonObject> ORDERS = new ArrayList<>();
    private static final long UNPAID_MS = 15 * 60 * 1000;

    private GroupBuy() {
    }

    static void install() {
        for (JsonObject u : Account.USERS) {
            for (JsonElement e : ShopServer.mine(u, "pgOrders")) {
                e.getAsJsonObject().addProperty("userId", str(u, "id"));
                ORDERS.add(e.getAsJsonObject());
            }
        }
        ShopServer.route("/pg/goods/time/listByToday", r -> {
            long now = System.currentTimeMillis(), left = -1;
            int started = 0;
            JsonArray times = new JsonArray();
            for (JsonElement e : pg().getAsJsonArray("sessions")) {
                JsonObject s = e.getAsJsonObject();
                long start = start(s), end = start + s.get("hours").getAsLong() * 3600000L;
                boolean open = now >= start && now < end;
                if (open) {
                    started = 1;
                    left = (end - now) / 1000;
                } else if (started == 0 && start > now && (left < 0 || (start - now) / 1000 < left)) {
                    left = (start - now) / 1000;
                }
                times.add(obj("pgTimeId", str(s, "pgTimeId"), "isOpen", open ? 1 : 0, "timeStartH", str(s, "timeStartH")));
            }
            return obj("countDownSec", Math.max(0, left), "isStart", started, "timeList", times);
        });
        ShopServer.route("/pg/goods/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Config.where(pg().getAsJsonArray("goods"), "timeId", r.need("timeId"))) {
                JsonObject g = e.getAsJsonObject(), row = g.deepCopy();
                int n = g.get("saleNum").getAsInt();
                row.addProperty("saleNumCN", n < 10000 ? String.valueOf(n) : BigDecimal.valueOf(n).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN) + "万");
                row.addProperty("goodsImgs", str(g, "goodsImgs"));
                out.add(row);
            }
            return ShopServer.records(out, r);
        });
        ShopServer.route("/pg/goods/info", r -> {
            JsonObject g = goods(r.need("goodsId")).deepCopy();
            g.addProperty("isOpen", open(g) ? 1 : 0);
            return g;
        });
        ShopServer.route("/pgOrder/getPgRule", r -> pg().get("rules"));
        ShopServer.route("/pgOrder/getParticipationUser", r -> {
            JsonObject g = goods(r.need("goodsId")), me = r.user();
            sweep();
            List<JsonObject> group = group(g);
            JsonArray users = new JsonArray();
            for (JsonObject o : group) users.add(obj("headImage", str(Account.byId(str(o, "userId")), "headImage")));
            return obj("isParticipate", me != null && mineOpen(g, me) != null ? 1 : 0, "joinNum", group.size(),
                    "notEnoughNum", g.get("peopleNum").getAsInt() - group.size(), "userList", users);
        });
        ShopServer.route("/pgOrder/joinBuy", GroupBuy::join);
        ShopServer.route("/pgOrder/getOrderList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : mine(r.me(), r.num("type", 0))) {
                JsonObject row = o.deepCopy();
                row.addProperty("accumulativeNum", round(o).size());
                out.add(row);
            }
            return ShopServer.page(out, r);
        });
        ShopServer.route("/pgOrder/getPgSuccessNum", r -> String.valueOf(mine(r.me(), 3).size()));
        ShopServer.route("/pgOrder/getSpellNum", r -> String.valueOf(mine(r.me(), 1).size()));
        ShopServer.route("/pgOrder/getTeamUserPgOrder", r -> {
            JsonArray out = new JsonArray();
            String own = str(r.me(), "ownCode");
            for (JsonObject u : Account.USERS) {
                if (!own.equals(str(u, "inviteCode"))) continue;
                String phone = str(u, "phone");
                for (JsonObject o : mine(u, r.num("type", 0))) {
                    out.add(obj("id", str(o, "id"), "orderStatus", o.get("orderStatus"), "createTime", str(o, "createTime"),
                            "payPrice", o.get("payPrice"), "goodsImgs", str(o, "goodsImgs"),
                            "phoneStr", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4)));
                }
            }
            return ShopServer.page(out, r);
        });
        ShopServer.route("/pgOrder/getOrderInfo", r -> {
            JsonObject o = order(r.me(), r.need("id"));
            JsonArray users = new JsonArray();
            List<JsonObject> round = round(o);
            for (JsonObject x : round) users.add(obj("headImage", str(Account.byId(str(x, "userId")), "headImage"), "isWin", x.get("isWin")));
            long left = o.get("orderStatus").getAsInt() == 10 ? Math.max(0, (o.get("closeTs").getAsLong() - System.currentTimeMillis()) / 1000) : 0;
            return obj("effectiveOrderNum", round.size(), "orderCloseTime", left, "userLists", users, "orderInfo", o);
        });
        ShopServer.route("/pgOrder/updateOrderAddress", r -> {
            JsonObject u = r.me(), o = order(u, r.need("orderId"));
            o.addProperty("addressInfo", address(u, r.need("addressId")));
            return ShopServer.ok(null, "修改成功");
        });
        ShopServer.route("/pgOrder/deleteOrderById", r -> {
            JsonObject o = order(r.me(), r.need("id"));
            int s = o.get("orderStatus").getAsInt();
            if (s != 20 && s != 21 && s != 31) throw new ShopServer.Fail("该订单不能删除");
            ORDERS.remove(o);
            return ShopServer.ok(null, "删除成功");
        });
        ShopServer.route("/pgOrder/getOrderReceiveCode", r -> {
            JsonObject o = order(r.me(), r.need("id"));
            if (o.get("orderStatus").getAsInt() != 30) throw new ShopServer.Fail("该订单不能赠送");
            if (!o.has("receiveCode")) o.addProperty("receiveCode", String.format("%08d", ShopServer.RANDOM.nextInt(100000000)));
            return obj("receiveCode", str(o, "receiveCode"));
        });
        ShopServer.route("/pgOrder/getOrderLogisticsInfo", r -> {
            JsonObject o = order(r.me(), r.need("orderId"));
            return o.has("logistics") ? o.get("logistics") : obj("logisticsMame", "", "logisticsId", "", "tracesList", new JsonArray());
        });
        ShopServer.route("/pgOrder/getMessageList", r -> ShopServer.page(Assets.newestFirst(ShopServer.mine(r.me(), "pgMessages")), r));
    }

    private static Object join(Req r) {
        JsonObject u = r.me(), g = goods(r.need("goodsId"));
        sweep();
        if (!open(g)) return reject(103, "本场拼购未开始或已结束");
        if (g.get("saleNum").getAsInt() >= g.get("goodsNum").getAsInt()) return reject(103, "商品已抢光");
        if (mineOpen(g, u) != null) return reject(102, "您已参与该商品的拼购");
        BigDecimal price = g.get("pgPrice").getAsBigDecimal(), balance = Assets.of(u).get("assetBalance").getAsBigDecimal();
        // with the balance toggle on, the balance pays first and the chosen payment only the rest
        boolean deduct = "1".equals(r.str("isDeduction")), byBalance = deduct && balance.compareTo(price) >= 0;
        BigDecimal fromBalance = deduct ? balance.min(price).max(BigDecimal.ZERO) : BigDecimal.ZERO;
        int payType = byBalance ? 3 : r.num("payType", 1);
        long now = System.currentTimeMillis();
        JsonObject o = obj("id", "PG" + (1001 + ORDERS.size()) + ShopServer.newId(4), "userId", str(u, "id"), "goodId", str(g, "goodsId"),
                "goodsName", str(g, "goodsName"), "goodsImgs", str(g, "goodsImgs").split(",")[0], "giftName", str(g, "giftName"),
                "giftUrl", str(g, "giftUrl"), "payPrice", price, "price", g.get("price"),
                "subsidyPrice", price.multiply(g.get("subsidyRate").getAsBigDecimal()).setScale(2, RoundingMode.DOWN),
                "peopleNum", g.get("peopleNum"), "addressInfo", address(u, r.need("addressId")), "createTime", ShopServer.time(now),
                "payType", payType, "buyerMessage", r.str("buyerMessage") == null ? "" : r.str("buyerMessage"),
                "orderStatus", 10, "isWin", 0, "paid", false,
                "round", 0, "closeTs", end(g), "fromBalance", fromBalance);
        ORDERS.add(o);
        if (!byBalance && fromBalance.signum() > 0) Assets.credit(u, "assetBalance", fromBalance.negate(), 9);
        Object payData = null;
        if (byBalance) {
            pay(o);
        } else if (payType == 2) {
            // The appId and partnerId are fixed strings, and the sign comes from newId(32) alone
            // rather than from the other fields. WeChat's app payment, by contrast, expects an
            // appId that WeChat issued and a sign computed over these fields with the merchant
            // key.
            payData = obj("appId", "shopserver", "partnerId", "shopserver", "prepayId", "wx" + str(o, "id"), "nonceStr", ShopServer.newId(16),
                    "packageValue", "Sign=WXPay", "sign", ShopServer.newId(32), "timeStamp", String.valueOf(now / 1000));
        } else {
            // This order string carries only app_id, method and biz_content. Alipay's app payment
            // also expects charset, sign_type, timestamp, version and a sign in the string it is
            // given.
            payData = "app_id=shopserver&method=alipay.trade.app.pay&biz_content=" + obj("out_trade_no", str(o, "id"),
                    "total_amount", price.subtract(fromBalance).toPlainString(), "subject", str(g, "goodsName"));
        }
        return ShopServer.ok(obj("payType", payType, "orderId", str(o, "id"), "payData", payData), byBalance ? "支付成功" : "下单成功");
    }

    private static ShopServer.Raw reject(int code, String msg) {
        return new ShopServer.Raw(200, ShopServer.env(false, code, msg, null));
    }

    /** Marks an order paid (from the balance, or by a test for Alipay/WeChat); false if there is none unpaid. */
    static boolean markPaid(String id) {
        for (JsonObject o : ORDERS) {
            if (id.equals(str(o, "id")) && !o.get("paid").getAsBoolean() && o.get("orderStatus").getAsInt() == 10) {
                pay(o);
                return true;
            }
        }
        return false;
    }

    private static void pay(JsonObject o) {
        JsonObject u = Account.byId(str(o, "userId")), g = goods(str(o, "goodId"));
        BigDecimal price = o.get("payPrice").getAsBigDecimal();
        if (o.get("payType").getAsInt() == 3) Assets.credit(u, "assetBalance", price.negate(), 9);
        o.addProperty("paid", true);
        o.addProperty("round", g.get("round") == null ? 0 : g.get("round").getAsInt());
        g.addProperty("saleNum", g.get("saleNum").getAsInt() + 1);
        notice(o, 0, "您已成功参与拼购，等待成团");
        List<JsonObject> group = round(o);
        if (group.size() < g.get("peopleNum").getAsInt()) return;
        Collections.shuffle(group, ShopServer.RANDOM);
        int win = g.has("winNum") ? g.get("winNum").getAsInt() : 1;
        for (JsonObject x : group) {
            if (win-- > 0) {
                x.addProperty("orderStatus", 30);
                x.addProperty("isWin", 1);
                notice(x, 1, "恭喜您拼中了！");
            } else {
                x.addProperty("orderStatus", 20);
                JsonObject xu = Account.byId(str(x, "userId"));
                Assets.credit(xu, "assetBalance", x.get("payPrice").getAsBigDecimal(), 10);
                Assets.credit(xu, "assetBalance", x.get("subsidyPrice").getAsBigDecimal(), 8);
                notice(x, 0, "很遗憾未拼中，货款已退回并发放拼购补贴");
            }
        }
        g.addProperty("round", o.get("round").getAsInt() + 1);
    }

    /** Cancels open orders whose session has ended (refunding paid ones) and unpaid ones left too long. */
    private static void sweep() {
        long now = System.currentTimeMillis();
        for (JsonObject o : ORDERS) {
            if (o.get("orderStatus").getAsInt() != 10) continue;
            boolean paid = o.get("paid").getAsBoolean();
            if (now < o.get("closeTs").getAsLong() && (paid || now - ShopServer.parseTime(str(o, "createTime")) < UNPAID_MS)) continue;
            o.addProperty("orderStatus", 21);
            if (paid) {
                Assets.credit(Account.byId(str(o, "userId")), "assetBalance", o.get("payPrice").getAsBigDecimal(), 10);
                notice(o, 0, "拼购未成团，货款已退回");
            } else if (o.has("fromBalance") && o.get("fromBalance").getAsBigDecimal().signum() > 0) {
                Assets.credit(Account.byId(str(o, "userId")), "assetBalance", o.get("fromBalance").getAsBigDecimal(), 10);
            }
        }
    }

    private static void notice(JsonObject o, int pgType, String message) {
        JsonObject g = goods(str(o, "goodId"));
        ShopServer.mine(Account.byId(str(o, "userId")), "pgMessages").add(obj("noticeContent", obj("goodsImgs", str(o, "goodsImgs"),
                "pgType", pgType, "message", message, "goodsName", str(o, "goodsName"), "pgPrice", o.get("payPrice"),
                "subsidyRate", g.get("subsidyRate"), "price", o.get("price"), "orderId", str(o, "id")).toString(),
                "createTime", ShopServer.time(System.currentTimeMillis())));
    }

    static JsonObject pg() {
        return ShopServer.cat.getAsJsonObject("pg");
    }

    static JsonObject goods(String id) {
        for (JsonElement e : pg().getAsJsonArray("goods")) if (id.equals(str(e.getAsJsonObject(), "goodsId"))) return e.getAsJsonObject();
        throw new ShopServer.Fail("商品不存在");
    }

    /** Today's start of a session ("10:00"). */
    private static long start(JsonObject s) {
        String[] hm = str(s, "timeStartH").split(":");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static JsonObject session(JsonObject g) {
        return Config.where(pg().getAsJsonArray("sessions"), "pgTimeId", str(g, "timeId")).get(0).getAsJsonObject();
    }

    private static long end(JsonObject g) {
        JsonObject s = session(g);
        return start(s) + s.get("hours").getAsLong() * 3600000L;
    }

    private static boolean open(JsonObject g) {
        long now = System.currentTimeMillis();
        return now >= start(session(g)) && now < end(g);
    }

    /** The paid orders of the current group of a goods. */
    private static List<JsonObject> group(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        int round = g.get("round") == null ? 0 : g.get("round").getAsInt();
        for (JsonObject o : ORDERS) {
            if (str(g, "goodsId").equals(str(o, "goodId")) && o.get("round").getAsInt() == round && o.get("paid").getAsBoolean()
                    && o.get("orderStatus").getAsInt() == 10) out.add(o);
        }
        return out;
    }

    /** The paid orders of the group an order belongs to (its own included once paid). */
    private static List<JsonObject> round(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : ORDERS) {
            if (str(o, "goodId").equals(str(x, "goodId")) && o.get("round").getAsInt() == x.get("round").getAsInt()
                    && x.get("paid").getAsBoolean() && x.get("orderStatus").getAsInt() != 21) out.add(x);
        }
        return out;
    }

    /** The user's open (status 10) order of a goods, or null. */
    private static JsonObject mineOpen(JsonObject g, JsonObject u) {
        for (JsonObject o : ORDERS) {
            if (str(u, "id").equals(str(o, "userId")) && str(g, "goodsId").equals(str(o, "goodId")) && o.get("orderStatus").getAsInt() == 10) return o;
        }
        return null;
    }

    /** The user's paid orders, newest first, of a list type: 0 all, 1 拼购中, 2 未拼中, 3 已拼中. */
    private static List<JsonObject> mine(JsonObject u, int type) {
        sweep();
        List<JsonObject> out = new ArrayList<>();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            JsonObject o = ORDERS.get(i);
            int s = o.get("orderStatus").getAsInt() / 10;
            if (str(u, "id").equals(str(o, "userId")) && o.get("paid").getAsBoolean() && (type == 0 || s == type)) out.add(o);
        }
        return out;
    }

    private static JsonObject order(JsonObject u, String id) {
        for (JsonObject o : ORDERS) if (id.equals(str(o, "id")) && str(u, "id").equals(str(o, "userId"))) return o;
        throw new ShopServer.Fail("订单不存在");
    }

    /** An address of the user as the json string orders keep. */
    private static String address(JsonObject u, String id) {
        JsonObject a = Address.find(ShopServer.mine(u, "addresses"), id);
        if (a == null) throw new ShopServer.Fail("收货地址不存在");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"receiptName", "receiptPhone", "province", "city", "area", "street"}) out.add(k, a.get(k));
        return out.toString();
    }
}
