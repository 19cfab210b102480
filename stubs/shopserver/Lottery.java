/*
 * Part of the stand-in for the shop's backend: the turntable lottery (endpoints.md §4.11). Each day a
 * user has dailyFreeNum free draws and lotteryNumDay paid ones (expendValue YiDou each, code 15000 when
 * the balance is too low); prizes are drawn by weight and credited: type 1 to the balance, 2 to the
 * locked YiDou, 4 one more free draw. The records (winners list, my prizes) start from lottery.records.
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

public final class Lottery {
    static final List<JsonObject> RECORDS = new ArrayList<>();

    private Lottery() {
    }

    static void install() {
        for (JsonElement e : cfg().getAsJsonArray("records")) RECORDS.add(e.getAsJsonObject());
        ShopServer.route("/echain/lottery/info", r -> {
            JsonObject u = r.me(), day = today(u), info = cfg().deepCopy();
            info.remove("goodsList");
            info.remove("records");
            info.add("dailyFreeNum", day.get("free"));
            info.add("lotteryNumDay", day.get("paid"));
            return obj("balance", Assets.of(u).get("assetBalance"), "lotteryInfo", info, "goodsList", cfg().get("goodsList"));
        });
        ShopServer.route("/lottery/draw", r -> {
            JsonObject u = r.me(), day = today(u);
            if (!r.need("lotteryId").equals(str(cfg(), "lotteryId"))) throw new ShopServer.Fail("活动不存在");
            BigDecimal cost = cfg().get("expendValue").getAsBigDecimal();
            if (day.get("free").getAsInt() > 0) {
                day.addProperty("free", day.get("free").getAsInt() - 1);
            } else if (day.get("paid").getAsInt() <= 0) {
                throw new ShopServer.Fail("今日抽奖次数已用完");
            } else if (Assets.of(u).get("assetBalance").getAsBigDecimal().compareTo(cost) < 0) {
                throw new ShopServer.Fail(15000, "易豆余额不足");
            } else {
                day.addProperty("paid", day.get("paid").getAsInt() - 1);
                Assets.credit(u, "assetBalance", cost.negate(), 9);
            }
            int total = 0;
            for (JsonElement e : cfg().getAsJsonArray("goodsList")) total += e.getAsJsonObject().get("weight").getAsInt();
            int pick = ShopServer.RANDOM.nextInt(total);
            JsonObject prize = null;
            for (JsonElement e : cfg().getAsJsonArray("goodsList")) {
                prize = e.getAsJsonObject();
                if ((pick -= prize.get("weight").getAsInt()) < 0) break;
            }
            int type = prize.get("goodsType").getAsInt();
            if (type == 1 || type == 2) Assets.credit(u, type == 1 ? "assetBalance" : "assetExpense", prize.get("goodsValue").getAsBigDecimal(), 5);
            if (type == 4) day.addProperty("free", day.get("free").getAsInt() + 1);
            long now = System.currentTimeMillis();
            RECORDS.add(obj("lotteryRecordId", "R" + (1001 + RECORDS.size()), "userId", str(u, "id"), "createTime", ShopServer.time(now), "lotteryGoodsType", type,
                    "lotteryGoodsData", obj("goodsName", str(prize, "goodsName"), "goodsValue", prize.get("goodsValue"),
                            "goodsImg", str(prize, "goodsImg"), "createTime", ShopServer.time(now)).toString(), "otherData", "", "deliverState", 0));
            return ShopServer.ok(obj("lotteryGoodsId", str(prize, "lotteryGoodsId")), "恭喜您抽中" + str(prize, "goodsName"));
        });
        ShopServer.route("/lottery/record/home/list", r -> {
            JsonArray out = new JsonArray();
            long now = System.currentTimeMillis();
            for (int i = RECORDS.size() - 1; i >= 0 && out.size() < 20; i--) {
                JsonObject x = RECORDS.get(i);
                String phone = str(Account.byId(str(x, "userId")), "phone");
                out.add(obj("phone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4),
                        "minutes", String.valueOf((now - ShopServer.parseTime(str(x, "createTime"))) / 60000), "lotteryGoodsData", str(x, "lotteryGoodsData")));
            }
            return out;
        });
        ShopServer.route("/lottery/record/user/list", r -> {
            JsonArray out = new JsonArray();
            for (int i = RECORDS.size() - 1; i >= 0; i--) if (str(r.me(), "id").equals(str(RECORDS.get(i), "userId"))) out.add(RECORDS.get(i));
            return ShopServer.records(out, r);
        });
        ShopServer.route("/lottery/record/setDeliveryAddress", r -> {
            JsonObject x = null;
            for (JsonObject e : RECORDS) if (r.need("recordId").equals(str(e, "lotteryRecordId")) && str(r.me(), "id").equals(str(e, "userId"))) x = e;
            if (x == null || x.get("lotteryGoodsType").getAsInt() != 3) throw new ShopServer.Fail("奖品记录不存在");
            if (x.get("deliverState").getAsInt() == 1) throw new ShopServer.Fail("奖品已发货，不能修改地址");
            x.addProperty("otherData", obj("name", r.need("name"), "phone", r.need("phone"), "areaAddress", r.need("areaAddress"),
                    "address", r.need("address")).toString());
            return ShopServer.ok(null, "提交成功");
        });
    }

    static JsonObject cfg() {
        return ShopServer.cat.getAsJsonObject("lottery");
    }

    /** The user's draws left today: {date, free, paid}. */
    private static JsonObject today(JsonObject u) {
        String date = ShopServer.time(System.currentTimeMillis()).substring(0, 10);
        JsonObject d = u.getAsJsonObject("lotteryDay");
        if (d == null || !date.equals(str(d, "date"))) {
            u.add("lotteryDay", d = obj("date", date, "free", cfg().get("dailyFreeNum"), "paid", cfg().get("lotteryNumDay")));
        }
        return d;
    }
}
