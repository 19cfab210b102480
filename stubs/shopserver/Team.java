/*
 * Part of the stand-in for the shop's backend: the user's team (users whose inviteCode is the user's
 * ownCode, and theirs), its counts, orders and seeded merchant commissions (endpoints.md §4.8), and the
 * real-name check (§4.2), which goes through Alipay's face check: offline it never completes.
 */
package shopserver;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class Team {
    private Team() {
    }

    static void install() {
        ShopServer.route("/user/getDirectAndSecondNodeCount", r -> {
            JsonObject u = r.me();
            return obj("directSonNodeCount", sons(u).size(), "secondLevelNodeCount", team(u).size() - sons(u).size());
        });
        ShopServer.route("/user/getDirectAndSecondLevelSonNodesInfo", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> sons = sons(r.me());
            for (JsonObject t : team(r.me())) {
                String phone = str(t, "phone");
                int orders = 0;
                for (JsonObject o : GroupBuy.ORDERS) if (str(t, "id").equals(str(o, "userId")) && o.get("paid").getAsBoolean()) orders++;
                out.add(obj("userName", str(t, "nickName"), "phone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4),
                        "headImage", str(t, "headImage"), "createTime", str(t, "createTime"), "orderCount", String.valueOf(orders),
                        "directSonNodeCount", sons(t).size(), "lev", sons.contains(t) ? 1 : 2, "gradeNum", t.get("gradeNum")));
            }
            return ShopServer.records(out, r);
        });
        ShopServer.route("/user/getTodayAndYesterdayNodeCount", r -> {
            long day = 24 * 3600 * 1000L;
            String today = ShopServer.time(System.currentTimeMillis()).substring(0, 10), yesterday = ShopServer.time(System.currentTimeMillis() - day).substring(0, 10);
            int t = 0, y = 0;
            for (JsonObject s : team(r.me())) {
                if (str(s, "createTime").startsWith(today)) t++;
                if (str(s, "createTime").startsWith(yesterday)) y++;
            }
            return obj("todayNodeCount", t, "yesterdayNodeCount", y);
        });
        ShopServer.route("/user/getNodeGrade", r -> {
            int[] v = new int[4];
            List<JsonObject> team = team(r.me());
            for (JsonObject t : team) v[Math.min(3, Math.max(0, t.get("gradeNum").getAsInt()))]++;
            return obj("teamNum", team.size(), "v1Num", v[1], "v2Num", v[2], "v3Num", v[3]);
        });
        ShopServer.route("/user/getDirectSonNodeStore", r -> ShopServer.records(ShopServer.mine(r.me(), "sonStores"), r));
        ShopServer.route("/tbkStore/getInviteStore", r -> obj("list", ShopServer.page(ShopServer.mine(r.me(), "inviteStores"), r)));
        ShopServer.route("/tbkStore/getStoreBrokerage", r -> {
            JsonArray rows = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : ShopServer.mine(r.me(), "storeBrokerage")) {
                JsonObject b = e.getAsJsonObject();
                String days = str(b, "days");
                if (r.str("storeId") != null && !r.str("storeId").equals(str(b, "storeId"))) continue;
                if (r.str("storeType") != null && !r.str("storeType").equals(str(b, "storeType"))) continue;
                if (r.str("startTime") != null && days.compareTo(r.str("startTime")) < 0 || r.str("endTime") != null && days.compareTo(r.str("endTime")) > 0) continue;
                rows.add(obj("days", days, "money", b.get("money")));
                sum = sum.add(b.get("money").getAsBigDecimal());
            }
            return obj("sumMoney", sum.intValue(), "list", ShopServer.page(rows, r));
        });
        ShopServer.route("/tbkOrder/getTeamUserOrder", r -> {
            JsonArray out = new JsonArray();
            String status = r.str("tkStatus");
            for (JsonObject t : team(r.me())) {
                for (JsonElement e : ShopServer.mine(t, "tbkOrders")) {
                    if (status == null || status.equals("0") || status.equals(str(e.getAsJsonObject(), "tkStatus"))) out.add(e);
                }
            }
            return ShopServer.page(out, r);
        });
        ShopServer.route("/order/getSonNodeOrders", r -> {
            JsonArray out = new JsonArray();
            int type = r.num("type", 0);
            for (JsonObject t : team(r.me())) {
                for (JsonObject o : Life.ORDERS) {
                    int s = o.get("orderState").getAsInt();
                    if (str(t, "id").equals(str(o, "userId")) && s >= 20 && (type == 0 || s == type * 10)) {
                        out.add(obj("orderState", s, "orderId", str(o, "orderId"), "createTime", str(o, "createTime"), "consumeAmount", o.get("consumeAmount")));
                    }
                }
            }
            return ShopServer.records(out, r);
        });
        ShopServer.route("/user/certify", r -> {
            JsonObject u = r.me();
            String id = ShopServer.newId(32);
            u.add("certify", obj("certifyId", id, "realName", r.need("realName"), "cardCode", r.need("cardCode")));
            return new ShopServer.Raw(200, ShopServer.env(true, 10000, "请完成支付宝人脸认证",
                    obj("certifyId", id, "url", "https://openapi.alipay.com/gateway.do?method=alipay.user.certify.open.certify&certify_id=" + id)));
        });
        ShopServer.route("/user/queryCertifyResult", r -> {
            JsonObject c = r.me().getAsJsonObject("certify");
            if (c == null || !r.need("certifyId").equals(str(c, "certifyId"))) throw new ShopServer.Fail("认证记录不存在");
            throw new ShopServer.Fail("认证未完成");
        });
    }

    /** The users the user invited. */
    static List<JsonObject> sons(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Account.USERS) if (str(u, "ownCode").equals(str(s, "inviteCode"))) out.add(s);
        return out;
    }

    /** The user's direct and second-level team. */
    static List<JsonObject> team(JsonObject u) {
        List<JsonObject> out = sons(u);
        for (JsonObject s : new ArrayList<>(out)) out.addAll(sons(s));
        return out;
    }
}
