package com.telmevik.elian;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmevik.elian.ui.personal.PersonalFragment;
import com.telmevik.elian.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.math.BigDecimal;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.Account;
import shopserver.Assets;
import shopserver.ShopServer;

/** Jobs J45–J54: the personal tab's profile, assets, withdrawal, payout accounts, certification and store orders. */
public class PersonalAssetsJobsTest extends AppTest {

    @Test
    public void j45ProfileAssetsAndBadges() {
        String phone = signIn();
        credit(phone, "assetBalance", "300");
        String order = api("/order/directPayOrder", "payAmount", "20", "storeId", "ST1").get("data").getAsString();
        MainActivity main = startMain();
        View p = tab(main, 4).getView();
        waitFor("the profile", () -> shows(p, "用户" + phone.substring(7)));
        assertEquals("1", text(p, R.id.tv_pay_nudmber));
        assertEquals(View.GONE, p.findViewById(R.id.rl_watie_use).getVisibility());
        click(p.findViewById(R.id.eye_sdsd));
        waitFor("the assets", () -> "300".equals(text(p, R.id.tv_keti_ddd)));
        assertEquals("300.00", text(p, R.id.tv_yi_dou_num));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(p.findViewById(R.id.eye_sdsd));
        assertEquals("*****", text(p, R.id.tv_yi_dou_num));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void credit(String phone, String field, String amount) {
        synchronized (ShopServer.class) {
            Assets.credit(Account.byPhone(phone), field, new BigDecimal(amount), 3);
        }
    }

    /** Calls the backend stand-in as the signed-in user (test set-up only). */
    private static JsonObject api(String path, String... kv) {
        FormBody.Builder f = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) f.add(kv[i], kv[i + 1]);
        Request q = new Request.Builder().url("https://api.shop.example" + path).post(f.build())
                .header("Authorization", "bearer " + MyApp.token).build();
        try (Response res = new OkHttpClient().newCall(q).execute()) {
            return new JsonParser().parse(res.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
