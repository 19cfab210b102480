/*
 * Part of the stand-in for the shop's backend: the user's YiDou assets, ledgers and withdrawals
 * (endpoints.md §4.7) and payout accounts, bank cards and Alipay (§4.6). Amounts are BigDecimal.
 */
package shopserver;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public final class Assets {
    private static final String[] MONEY = {"assetBalance", "assetExpense", "waitSettlement", "withdrawAccount",
            "assetCompensate", "assetRelease", "yesterdayReleased"};
    private static int next = 1;

    private Assets() {
    }

    static void install() {
        ShopServer.route("/asset/getUserAsset", r -> of(r.me()));
        ShopServer.route("/asset/getUserBalance", r -> obj("assetBalance", of(r.me()).get("assetBalance")));
        ShopServer.route("/asset/getBalanceDetail", r -> ShopServer.page(newestFirst(ShopServer.mine(r.me(), "balanceDetail")), r));
        ShopServer.route("/asset/getExpenseDetail", r -> ShopServer.page(newestFirst(ShopServer.mine(r.me(), "expenseDetail")), r));
        ShopServer.route("/asset/getWithdrawRate", r -> ShopServer.cat.get("withdrawRate"));
        ShopServer.route("/exchange/checkAliBind", r -> "1".equals(str(r.me(), "aliBind")));
        ShopServer.route("/exchange/aliUserIdBind", r -> {
            JsonObject u = r.me();
            r.need("authCode");
            u.addProperty("aliBind", "1");
            return ShopServer.ok(null, "授权成功");
        });
        ShopServer.route("/exchange/aliBingExchange", r -> {
            JsonObject u = r.me();
            if (!"1".equals(str(u, "aliBind"))) throw new ShopServer.Fail("请先授权支付宝");
            return withdraw(u, r.dec("applyMoney"));
        });
        ShopServer.route("/exchange/userApplyExchange", r -> {
            JsonObject u = r.me(), ali = u.getAsJsonObject("alipay");
            if (ali == null || !r.need("id").equals(str(ali, "alipayId"))) throw new ShopServer.Fail("提现账户不存在");
            return withdraw(u, r.dec("applyMoney"));
        });
        ShopServer.route("/userBankCard/getBankCardList", r -> {
            JsonArray out = new JsonArray();
            for (int d = 1; d >= 0; d--) out.addAll(Config.where(ShopServer.mine(r.me(), "bankCards"), "isDefault", String.valueOf(d)));
            return out;
        });
        ShopServer.route("/userBankCard/installBankWay", r -> {
            JsonObject u = r.me();
            Account.checkSms(str(u, "phone"), r.need("code"), 200);
            JsonArray cards = ShopServer.mine(u, "bankCards");
            cards.add(obj("cardId", "C" + next++, "bankName", r.need("bankName"), "bankCode", r.need("bankCode"),
                    "cardNum", r.need("cardNum"), "realName", r.need("realName"), "isDefault", cards.size() == 0 ? 1 : 0));
            return ShopServer.ok(null, "添加成功");
        });
        ShopServer.route("/userBankCard/installAliPayWay", r -> {
            JsonObject u = r.me();
            Account.checkSms(str(u, "phone"), r.need("code"), 200);
            u.add("alipay", obj("alipayId", "A" + next++, "alipayName", r.need("name"), "alipayAccount", r.need("account")));
            return ShopServer.ok(null, "添加成功");
        });
        ShopServer.route("/userBankCard/delBankCard", r -> {
            JsonArray cards = ShopServer.mine(r.me(), "bankCards");
            JsonObject c = card(cards, r.need("cardId"));
            cards.remove(c);
            if (c.get("isDefault").getAsInt() == 1 && cards.size() > 0) cards.get(0).getAsJsonObject().addProperty("isDefault", 1);
            return ShopServer.ok(null, "删除成功");
        });
        ShopServer.route("/userBankCard/setDefaultBankCard", r -> {
            JsonArray cards = ShopServer.mine(r.me(), "bankCards");
            JsonObject c = card(cards, r.need("cardId"));
            for (JsonElement e : cards) e.getAsJsonObject().addProperty("isDefault", e == c ? 1 : 0);
            return ShopServer.ok(null, "设置成功");
        });
        ShopServer.route("/userBankCard/getUserWithdrawalWay", r -> {
            JsonObject u = r.me();
            JsonArray d = Config.where(ShopServer.mine(u, "bankCards"), "isDefault", "1");
            return obj("alipay", u.get("alipay"), "bank", d.size() > 0 ? d.get(0) : null);
        });
    }

    /** The user's assets, each amount present (0 unless seeded). */
    public static JsonObject of(JsonObject u) {
        if (!u.has("asset")) u.add("asset", new JsonObject());
        JsonObject a = u.getAsJsonObject("asset");
        a.addProperty("userId", str(u, "id"));
        for (String k : MONEY) if (!a.has(k)) a.addProperty(k, BigDecimal.ZERO);
        if (!a.has("assetAllowance")) a.addProperty("assetAllowance", "0");
        return a;
    }

    /** Adds a signed amount to a user's asset field and, for assetBalance, a balanceDetail row of that type. */
    public static void credit(JsonObject u, String field, BigDecimal amount, int balanceType) {
        JsonObject a = of(u);
        a.addProperty(field, a.get(field).getAsBigDecimal().add(amount));
        if (field.equals("assetBalance")) {
            ShopServer.mine(u, "balanceDetail").add(obj("balanceType", balanceType,
                    "createTime", ShopServer.time(System.currentTimeMillis()), "changeMoney", amount));
        }
    }

    private static Object withdraw(JsonObject u, BigDecimal amount) {
        JsonObject rate = ShopServer.cat.getAsJsonObject("withdrawRate");
        if (amount == null || amount.compareTo(rate.get("mixWithdraw").getAsBigDecimal()) < 0
                || amount.compareTo(rate.get("maxWithdraw").getAsBigDecimal()) > 0 || amount.remainder(BigDecimal.valueOf(50)).signum() != 0)
            throw new ShopServer.Fail("提现金额须为50的整数倍且在限额之内");
        if (amount.compareTo(of(u).get("assetBalance").getAsBigDecimal()) > 0) throw new ShopServer.Fail("可提易豆不足");
        String today = ShopServer.time(System.currentTimeMillis()).substring(0, 10);
        int done = 0;
        for (JsonElement e : Config.where(ShopServer.mine(u, "balanceDetail"), "balanceType", "4")) {
            if (str(e.getAsJsonObject(), "createTime").startsWith(today)) done++;
        }
        if (done >= rate.get("withdrawNum").getAsInt()) throw new ShopServer.Fail("今日提现次数已用完");
        credit(u, "assetBalance", amount.negate(), 4);
        credit(u, "withdrawAccount", amount, 0);
        return ShopServer.ok(null, "提现申请已提交");
    }

    private static JsonObject card(JsonArray cards, String id) {
        for (JsonElement e : cards) if (id.equals(str(e.getAsJsonObject(), "cardId"))) return e.getAsJsonObject();
        throw new ShopServer.Fail("银行卡不存在");
    }

    static JsonArray newestFirst(JsonArray all) {
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) out.add(all.get(i));
        return out;
    }
}
