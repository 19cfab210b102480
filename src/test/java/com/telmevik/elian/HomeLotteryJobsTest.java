/*
 * Runs the lucky wheel end to end against ShopServer in the same JVM. Each test edits the shared
 * lottery catalogue (prize weights, free and daily draw counts, a prize's value), opens the wheel
 * through the home banner and taps draws. It then reads the prize dialog and checks the balance
 * and the day's paid-draw counter that the server holds for the user. keepTheSeed copies the
 * catalogue's lottery object before each test and restoreTheSeed puts that copy back afterwards,
 * so edits such as win's weights never carry into the next test.
 */
package com.telmevik.elian;

import static com.telmevik.elian.HomeJobsTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmevik.elian.ui.home.DeliveryAddressActivity;
import com.telmevik.elian.ui.home.TurntableActivity;
import com.telmevik.elian.widget.ChPopup;
import com.telmevik.elian.widget.ChPopupList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import shopserver.ShopServer;

/** The lucky wheel behind the home banner: draws and their checks, my prizes and their delivery address. */
public class HomeLotteryJobsTest extends AppTest {
    /**
     * A deep copy of the lottery object as seeded, taken before any edit. everySectorOfTheWheel…
     * iterates this copy's goodsList, so it visits each seeded prize exactly once whatever the
     * live catalogue holds.
     */
    private JsonObject seeded;
    /**
     * Created on the first wheel() call and reused for later opens within the same test. JUnit 4
     * builds a new instance for each test, so it starts null every time.
     */
    private MainActivity main;

    @Before
    public void keepTheSeed() {
        // deepCopy is needed because the tests mutate the live JsonObject in place; a plain
        // reference would be restored already edited.
        seeded = lottery().deepCopy();
    }

    @After
    public void restoreTheSeed() {
        // Held on ShopServer.class, the same lock win takes while rewriting weights. add replaces
        // the whole lottery member with the seeded copy.
        synchronized (ShopServer.class) {
            ShopServer.catalogue().add("lottery", seeded);
        }
    }

    @Test
    public void freeDrawsADrawAgainAndPaidDrawsUntilTheServerFindsTooLittleBalance() throws Exception {
        String phone = signIn();
        win("LG4");
        // The first prize in the list, the LG1 this test wins next, is raised to 25, so one win of
        // it leaves the balance at exactly 25.
        lottery().getAsJsonArray("goodsList").get(0).getAsJsonObject().addProperty("goodsValue", 25);
        TurntableActivity a = wheel();
        // The two counters as shown before any draw. The draw-count icon stays visible while a
        // free draw remains.
        assertEquals("10", text(a, R.id.yidou_num_aaa));
        assertEquals("5", text(a, R.id.lottery_num_aaa));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_choujiangcishu).getVisibility());
        // The free draw lands on LG4, whose dialog has the draw-again button. Weights are switched
        // to LG1 before that button is tapped, so the repeated draw wins LG1.
        tap(a.findViewById(R.id.lottery_start));
        View again = prize(a);
        win("LG1");
        tap(again.findViewById(R.id.iv_again_chou));
        View won = prize(a);
        assertEquals("25个可提易豆", text(won, R.id.tv_yidou_numss));
        // Neither draw so far cost anything, so the 25 won is the whole balance.
        assertEquals(25, balance(phone), 0);
        tap(won.findViewById(R.id.iv_sure_back));
        // With the free draw spent, the icon is hidden as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_choujiangcishu).getVisibility());

        win("LG2");
        // First paid draw: 25 minus the cost of 10 leaves 15. The 20 locked beans of LG2 don't
        // count toward assetBalance.
        tap(a.findViewById(R.id.lottery_start));
        won = prize(a);
        assertEquals("20个锁定易豆", text(won, R.id.tv_yidou_numss));
        assertEquals(15, balance(phone), 0);
        // The counter refreshes after the draw is answered, so it is waited for; it drops from 5
        // to 4.
        waitFor("the draws left", () -> "4".equals(text(a, R.id.lottery_num_aaa)));
        tap(won.findViewById(R.id.iv_sure_back));

        win("LG5");
        // A second client using the same token draws directly on the server, taking 15 - 10 = 5
        // while the screen still shows the old figures.
        String token = (String) com.telmevik.elian.utils.SPUtils.get(a, "access_token", "");
        okhttp3.Request other = new okhttp3.Request.Builder().url("https://api.lottery.example/lottery/draw").header("authorization", "bearer " + token)
                .post(new okhttp3.FormBody.Builder().add("lotteryId", "LT1").build()).build();
        new okhttp3.OkHttpClient().newCall(other).execute().close();
        assertEquals(5, balance(phone), 0);
        // The screen's next draw meets a balance of 5 against a cost of 10. The dialog it shows
        // offers the shop, and tapping that finishes the wheel.
        tap(a.findViewById(R.id.lottery_start));
        tap(prize(a).findViewById(R.id.iv_go_shop));
        assertTrue(a.isFinishing());
        assertEquals(5, balance(phone), 0);
        // The counter starts at 5 and falls by one for each paid draw the server took, the LG2
        // draw and the direct one, leaving 3. The refused draw left it alone.
        assertEquals(3, ShopServer.user(phone).getAsJsonObject("lotteryDay").get("paid").getAsInt());
    }

    @Test
    public void everySectorOfTheWheelOpensItsPrizeAndTheNextPaidDrawStillGoesOut() {
        String phone = signIn();
        // With no free draws, every draw in the loop is paid except the one after draw-again; the
        // 100 credited covers them all.
        lottery().addProperty("dailyFreeNum", 0);
        credit(phone, "100");
        double start = balance(phone);
        TurntableActivity a = wheel();
        for (JsonElement e : seeded.getAsJsonArray("goodsList")) {
            win(e.getAsJsonObject().get("lotteryGoodsId").getAsString());
            tap(a.findViewById(R.id.lottery_start));
            View shown = prize(a);
            // Each prize dialog has a different close button. Whichever of the three exists is
            // tapped, so the next draw starts from the bare wheel.
            for (int close : new int[]{R.id.iv_sure_back, R.id.iv_tianxie_ss, R.id.rl_hind_pop}) {
                if (shown.findViewById(close) != null) tap(shown.findViewById(close));
            }
        }
        // five paid draws at 10 each (the one after 再抽一次 is free), 5 and 1 won back
        assertEquals(start - 50 + 5 + 1, balance(phone), 0);
        // Once all draws of the day are used, one more tap is refused with the daily-limit toast.
        waitFor("no draws left", () -> "0".equals(text(a, R.id.lottery_num_aaa)));
        tap(a.findViewById(R.id.lottery_start));
        assertEquals("超过每日可抽奖最大次数！", toast());
    }

    @Test
    public void theWheelNeedsTheCostInBalanceAndADrawLeftToday() {
        String phone = signIn();
        // No free draws and no credit, so the first draw cannot be paid for.
        lottery().addProperty("dailyFreeNum", 0);
        TurntableActivity a = wheel();
        tap(a.findViewById(R.id.lottery_start));
        // A refused draw shows a dialog with iv_delected_back instead of a prize, and the paid
        // counter stays at 5.
        assertNotNull(prize(a).findViewById(R.id.iv_delected_back));
        assertEquals(5, ShopServer.user(phone).getAsJsonObject("lotteryDay").get("paid").getAsInt());
        // shown while the screen is re-created, the popup comes back and closes
        TurntableActivity back = recreated(a, w -> {
            waitFor("the wheel", () -> !text(w, R.id.lottery_num_aaa).isEmpty());
            tap(w.findViewById(R.id.lottery_start));
            prize(w);
        });
        tap(prize(back).findViewById(R.id.iv_delected_back));

        // a balance equal to the cost pays for one draw
        credit(phone, "10");
        // A balance of exactly 10 meets the cost of 10, so this draw goes through, wins the cup
        // and takes the counter from 5 to 4.
        win("LG3");
        TurntableActivity paid = wheel();
        tap(paid.findViewById(R.id.lottery_start));
        assertEquals("保温杯", text(prize(paid), R.id.tv_shiwuyname_numss));
        assertEquals(4, ShopServer.user(phone).getAsJsonObject("lotteryDay").get("paid").getAsInt());

        signIn();
        // With lotteryNumDay at 0 the draw is refused with the same daily-limit toast.
        lottery().addProperty("lotteryNumDay", 0);
        a = wheel();
        tap(a.findViewById(R.id.lottery_start));
        assertEquals("超过每日可抽奖最大次数！", toast());
    }

    @Test
    public void aPhysicalPrizeTakesADeliveryAddressOnce() {
        signIn();
        win("LG3");
        TurntableActivity a = wheel();
        tap(a.findViewById(R.id.lottery_start));
        View cup = prize(a);
        assertEquals("保温杯", text(cup, R.id.tv_shiwuyname_numss));
        // The cup's dialog button leads to filling in an address; the form is then reached through
        // myPrize.
        tap(cup.findViewById(R.id.iv_tianxie_ss));

        DeliveryAddressActivity form = myPrize(a);
        assertEquals("未发货", text(form, R.id.tv_is_fahuo));
        View submit = form.findViewById(R.id.tv_sure_commist);
        String[] missing = {"收货人姓名未填写！", "收货人联系方式未填写！", "请选择省市区！", "详细地址 如街道、小区、楼栋号等未填写！"};
        // Each submit reports the first empty field, in the order name, phone, region, detail.
        // After each toast that one field is filled, so the next tap reports the next field.
        for (int i = 0; i < 4; i++) {
            tap(submit);
            assertEquals(missing[i], toast());
            if (i == 0) ((TextView) form.findViewById(R.id.et_shou_namedf)).setText("李四");
            if (i == 1) ((TextView) form.findViewById(R.id.et_phone_num)).setText("13912345678");
            if (i == 2) {
                // The region field opens a picker dialog. Confirming its current choice writes the
                // region into the field.
                tap(form.findViewById(R.id.et_dphone_num));
                tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            }
        }
        // The region text is three comma-joined parts, the third allowed to be empty.
        assertTrue(text(form, R.id.et_dphone_num).matches("[^,]+,[^,]+,[^,]*"));
        ((TextView) form.findViewById(R.id.et_detailes_address)).setText("滨海大道2号");
        tap(submit);
        assertEquals("提交成功", toast());
        // Reopening the form shows the saved values, so the submission was stored on the server.
        DeliveryAddressActivity again = myPrize(a);
        assertEquals("李四", text(again, R.id.et_shou_namedf));
        assertEquals("滨海大道2号", text(again, R.id.et_detailes_address));

        // This seeded user already has a shipped prize. Its form shows the stored address and
        // cannot be edited or submitted.
        signIn("13800000001");
        DeliveryAddressActivity shipped = myPrize(wheel());
        assertEquals("已发货", text(shipped, R.id.tv_is_fahuo));
        assertEquals("科技园路1号", text(shipped, R.id.et_detailes_address));
        assertFalse(shipped.findViewById(R.id.tv_sure_commist).isClickable());
        assertFalse(shipped.findViewById(R.id.et_shou_namedf).isFocusable());
    }

    /** Opens the wheel from the home banner. */
    private TurntableActivity wheel() {
        if (main == null) main = startMain();
        // The banner's pager is the first child of the xbanner view in tab 0; tapping its first
        // page opens the wheel.
        ViewGroup pager = (ViewGroup) ((ViewGroup) tab(main, 0).getView().findViewById(R.id.xbanner)).getChildAt(0);
        waitFor("the banner", () -> pager.getChildCount() > 0);
        tap(pager.getChildAt(0));
        TurntableActivity a = next(main, TurntableActivity.class);
        // The draw counter stays empty until the wheel's data arrives, so a non-empty counter
        // means the screen is ready.
        waitFor("the wheel", () -> !text(a, R.id.lottery_num_aaa).isEmpty());
        return a;
    }

    /** Opens my prizes and the first physical one's address form. */
    private static DeliveryAddressActivity myPrize(TurntableActivity a) {
        tap(a.findViewById(R.id.iv_my_price_shops));
        RecyclerView list = null;
        // The prize list lives in the ChPopupList fragment opened by the tap; if there are
        // several, the last one found is used.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChPopupList) list = f.getView().findViewById(R.id.rv_shop_nums);
        }
        RecyclerView prizes = list;
        // The adapter is set once the prize data has arrived.
        waitFor("my prizes", () -> prizes.getAdapter() != null);
        // Rows are scanned from the top until one shows its address icon, which marks a physical
        // prize; that icon opens the address form.
        for (int i = 0; ; i++) {
            View icon = row(prizes, i).findViewById(R.id.iv_isaddress_or_detaile);
            if (icon.getVisibility() == View.VISIBLE) {
                tap(icon);
                return next(a, DeliveryAddressActivity.class);
            }
        }
    }

    /** Lets the wheel spin and stop, and returns the prize dialog it shows. */
    private static View prize(TurntableActivity a) {
        // The 10 s limit is wall-clock time. Each round moves the main looper on 100 ms of virtual
        // time so the spin can finish.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // The first ChPopup fragment that already has a view is taken as the dialog.
                if (f instanceof ChPopup && f.getView() != null) return f.getView();
            }
            assertTrue("no prize shown", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    private static JsonObject lottery() {
        return ShopServer.catalogue().getAsJsonObject("lottery");
    }

    /** Makes the next draws always win that prize. */
    private static void win(String prize) {
        synchronized (ShopServer.class) {
            for (JsonElement e : lottery().getAsJsonArray("goodsList")) {
                JsonObject g = e.getAsJsonObject();
                // Every other prize gets weight 0, so an id missing from the list leaves all
                // weights at 0.
                g.addProperty("weight", prize.equals(g.get("lotteryGoodsId").getAsString()) ? 1 : 0);
            }
        }
    }

    private static double balance(String phone) {
        return ShopServer.user(phone).getAsJsonObject("asset").get("assetBalance").getAsDouble();
    }

    private static String text(Object in, int id) {
        // in must be a View or an Activity, and the found view must be a TextView.
        View v = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static View find(View root, String text) {
        // contentEquals compares with the CharSequence directly. The search is depth-first and
        // returns the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
