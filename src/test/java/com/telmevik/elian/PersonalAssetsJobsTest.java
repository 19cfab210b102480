/*
 * Drives the personal tab and the screens it opens in Robolectric, checking what each shows
 * against the records ShopServer keeps. Each test signs in and sets up money or orders, either
 * with credit(), order() and api() or by changing ShopServer directly. It then reaches a screen
 * with personal(), open() and next() and asserts on view texts, toasts and the server's data. When
 * one screen finishes with a result, the test hands that result to the screen that asked for it
 * with receiveResult. The private helpers at the end post form requests as the signed-in user,
 * read view texts and lay screens out at a fixed size.
 */
package com.telmevik.elian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmevik.elian.ui.personal.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.Account;
import shopserver.ShopServer;

/** The personal tab's profile, assets, withdrawal, payout accounts, certification and store orders. */
public class PersonalAssetsJobsTest extends AppTest {

    @Test
    public void profileAssetsEyeAndBadges() {
        // The profile name is checked against the phone's digits from index 7 on, which are the
        // last four of an eleven-digit number.
        String phone = signIn();
        credit(phone, "300");
        // One hundred unpaid orders go past the badge's limit, so the count reads 99+ and not 100.
        for (int i = 0; i < 100; i++) order("9");
        View p = personal();
        waitFor("the profile", () -> shows(p, "用户" + phone.substring(7)));
        assertEquals("99+", text(p, R.id.tv_pay_nudmber));
        assertEquals(View.GONE, p.findViewById(R.id.rl_watie_use).getVisibility());
        // The eye toggles the amounts between the real values and the masked text. The first click
        // reveals them, and the second masks tv_yi_dou_num again.
        click(p.findViewById(R.id.eye_sdsd));
        waitFor("the assets", () -> "300".equals(text(p, R.id.tv_keti_ddd)));
        assertEquals("300.00", text(p, R.id.tv_yi_dou_num));
        click(p.findViewById(R.id.eye_sdsd));
        assertEquals("*****", text(p, R.id.tv_yi_dou_num));
        // The extra 50 is credited on the server while the amounts are masked. Revealing them
        // again still shows 300, so the screen has not fetched the balance again.
        credit(phone, "50");
        click(p.findViewById(R.id.eye_sdsd));
        assertEquals("within 5 s the cached assets show", "300", text(p, R.id.tv_keti_ddd));
    }

    @Test
    public void yiDouCentreAndPagedStatements() {
        String phone = signIn();
        // Twelve credits of 10 give the centre's total of 120 and twelve statement rows, which
        // arrive as a first page of ten and then two more.
        for (int i = 0; i < 12; i++) credit(phone, "10");
        // A paid store order of 25 produces the consumption row that the second statement screen
        // lists.
        ShopServer.markPaid(order("25"));
        YiDouCenterActivity c = open(personal(), R.id.rl_ssdsdff, YiDouCenterActivity.class);
        assertEquals("120", text(c, R.id.tv_nhumber_s));
        click(c.findViewById(R.id.rl_mingxi_money));
        BalanceSubsidiaryActivity b = next(c, BalanceSubsidiaryActivity.class);
        RecyclerView rv = b.findViewById(R.id.recyclerview);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(texts(boundRow(rv, 0)).toString(), texts(boundRow(rv, 0)).containsAll(java.util.Arrays.asList("消费收益", "+10")));
        // Scrolling to the end and then dragging the refresh layout from 300 to 50 asks for the
        // next page. The count reaching 12 shows that the two rows were appended to the first ten.
        rv.scrollBy(0, 100000);
        drag(b.findViewById(R.id.refreshLayout), 300, 50);
        waitFor("the second page", () -> rv.getAdapter().getItemCount() == 12);
        // Both statement screens are opened from the centre c, so the second next() reads the
        // activity c started, not the one b started.
        click(c.findViewById(R.id.rl_mingxi_money1));
        DetailActivity d = next(c, DetailActivity.class);
        RecyclerView ex = d.findViewById(R.id.recyclerview);
        assertTrue(texts(boundRow(ex, 0)).toString(), texts(boundRow(ex, 0)).containsAll(java.util.Arrays.asList("到店消费", "+25")));
    }

    @Test
    public void withdrawToTheSavedAlipayAccount() {
        String phone = signIn();
        certified(phone);
        credit(phone, "300");
        api("/code/sms", "mobile", phone);
        // The payout account is saved before the screen opens, so its name and the full balance
        // load with the page.
        api("/userBankCard/installAliPayWay", "name", "李四", "account", "li@example.com", "code", ShopServer.lastSmsCode(phone));
        WithdrawDepositActivity w = withdrawScreen();
        assertEquals("李四", text(w, R.id.tv_zhanghao_name));
        assertEquals("300", text(w, R.id.tv_all_moneys));
        ((EditText) w.findViewById(R.id.tv_with_draw_money)).getText().append(".");
        assertEquals("", text(w, R.id.tv_with_draw_money));
        // The message line shows one error at a time. It shows 120 is not a multiple of 50, then
        // 400 is more than the 300 balance, and for 100 it shows the fee of 6.00.
        amount(w, "120");
        assertEquals("请输入50的整数倍！", text(w, R.id.tv_pass_money));
        amount(w, "400");
        assertEquals("余额不足!", text(w, R.id.tv_pass_money));
        amount(w, "100");
        assertEquals("当前手续费: ¥ 6.00", text(w, R.id.tv_pass_money));
        click(w.findViewById(R.id.tv_conversion));
        next(w, SubmitSuccessfullyActivity.class);
        // After submitting, the screen shows 200.0 and the server's balance is 200, so 100 has
        // been taken off the 300. The newest balance entry records a change of -100.
        assertEquals("200.0", text(w, R.id.tv_all_moneys));
        JsonObject asset = ShopServer.user(phone).getAsJsonObject("asset");
        assertEquals(0, asset.get("assetBalance").getAsBigDecimal().compareTo(new BigDecimal(200)));
        assertEquals(-100, api("/asset/getBalanceDetail").getAsJsonArray("data").get(0).getAsJsonObject().get("changeMoney").getAsInt());
    }

    @Test
    public void withdrawalChecksAndTheAlipayAuthorisationWithoutAlipay() {
        String phone = signIn();
        certified(phone);
        credit(phone, "6000");
        WithdrawDepositActivity w = withdrawScreen();
        // With 6000 available, withdraw-all is refused with the single-withdrawal limit of 5000,
        // and the amount is not filled in.
        click(w.findViewById(R.id.tv_all_tixian));
        assertEquals("单次提现最多可提5000元!", toast());
        // 5050 is a multiple of 50 but is above the 5000 limit. 30 is below the minimum, so each
        // amount gets its own message before submitting.
        amount(w, "5050");
        assertEquals("超出最大金额!", text(w, R.id.tv_pass_money));
        amount(w, "30");
        assertEquals("低于最小提现金额!", text(w, R.id.tv_pass_money));
        // An empty amount is caught on submit with a toast, not on the message line.
        amount(w, "");
        click(w.findViewById(R.id.tv_conversion));
        assertEquals("请输入您要提现的金额！", toast());
        amount(w, "100");
        click(w.findViewById(R.id.tv_conversion));
        assertEquals("请先设置收款支付宝！", toast());
        // The authorisation tab offers a link to Alipay. Tapping it without the app leaves the
        // label unchanged and puts no aliBind on the server, so submitting still asks for an
        // account.
        click(w.findViewById(R.id.rb_sko_bank));
        assertEquals("点击前往支付宝授权", text(w, R.id.tv_is_shou_quan));
        click(w.findViewById(R.id.rl_save_pay));
        settle();
        assertEquals("点击前往支付宝授权", text(w, R.id.tv_is_shou_quan));
        assertFalse(ShopServer.user(phone).has("aliBind"));
        click(w.findViewById(R.id.tv_conversion));
        assertEquals("请先设置收款支付宝！", toast());
        // None of the refused attempts touched the 6000 balance.
        assertEquals(0, ShopServer.user(phone).getAsJsonObject("asset").get("assetBalance").getAsBigDecimal().compareTo(new BigDecimal(6000)));
    }

    @Test
    public void addAnAlipayAccount() {
        String phone = signIn();
        WithdrawDepositActivity w = withdrawScreen();
        assertEquals(View.VISIBLE, w.findViewById(R.id.rl_add_card).getVisibility());
        click(w.findViewById(R.id.rl_add_card));
        // The intent is peeked before next() starts the activity, because the same intent is
        // needed to deliver the result back to w.
        Intent asked = shadowOf(w).peekNextStartedActivityForResult().intent;
        AddPayActivity a = next(w, AddPayActivity.class);
        click(a.findViewById(R.id.tv_band_cards));
        assertEquals("请填写账户名！", toast());
        // The three fields are checked in order, name, then account, then code, and each missing
        // one stops the submit with its own toast.
        type(a, R.id.et_pay_name, "王五");
        click(a.findViewById(R.id.tv_band_cards));
        assertEquals("请填写支付宝账户！", toast());
        type(a, R.id.et_relad_account_pay, "wang@example.com");
        click(a.findViewById(R.id.tv_band_cards));
        assertEquals("请输入验证码！", toast());
        click(a.findViewById(R.id.senbd_msg_codse));
        waitFor("the SMS code", () -> ShopServer.lastSmsCode(phone) != null);
        type(a, R.id.et_rssselad_name, ShopServer.lastSmsCode(phone));
        click(a.findViewById(R.id.tv_band_cards));
        waitFor("the account saved", a::isFinishing);
        // AddPayActivity finishes with result code 88 once the server has the account. The
        // withdrawal screen loads the account name only after that result reaches it.
        assertEquals(88, shadowOf(a).getResultCode());
        assertEquals("wang@example.com", ShopServer.user(phone).getAsJsonObject("alipay").get("alipayAccount").getAsString());
        shadowOf(w).receiveResult(asked, 88, shadowOf(a).getResultIntent());
        waitFor("the account shown", () -> "王五".equals(text(w, R.id.tv_zhanghao_name)));
    }

    @Test
    public void addABankCardFromTheBankList() {
        String phone = signIn();
        WithdrawDepositActivity w;
        YiDouCenterActivity c = open(personal(), R.id.rl_ssdsdff, YiDouCenterActivity.class);
        click(c.findViewById(R.id.tv_tixian_bt));
        synchronized (ShopServer.class) {
            // the user picks the authorisation tab before the page's requests answer
            w = Robolectric.buildActivity(WithdrawDepositActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
            click(w.findViewById(R.id.rb_sko_bank));
        }
        // A copy is made because w is assigned inside the block, so it is not effectively final
        // and the lambda cannot capture it.
        WithdrawDepositActivity ww = w;
        waitFor("the add row", () -> ww.findViewById(R.id.rl_add_card).getVisibility() == View.VISIBLE);
        click(w.findViewById(R.id.rl_add_card));
        AddCardActivity a = next(w, AddCardActivity.class);
        click(a.findViewById(R.id.tv_band_cards));
        assertEquals("请选择银行名称", toast());
        click(a.findViewById(R.id.rl_select_bank));
        Intent asked = shadowOf(a).peekNextStartedActivityForResult().intent;
        BankSelectListActivity b = next(a, BankSelectListActivity.class);
        ListView list = b.findViewById(R.id.listView);
        View bar = b.findViewById(R.id.side_bar);
        // The side bar has no size until it is laid out, so the touch height below would be zero
        // without this call.
        layout(b);
        // 6.5/27 of the bar's height is the middle of the seventh of 27 equal bands, which the
        // test expects to be the G section. For an 800-pixel bar this gives y of about 192.6.
        float g = bar.getHeight() * 6.5f / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, g, 0));
        // After the touch scrolls the list, a second layout is needed so that child 0 is the first
        // row of the G section.
        layout(b);
        View first = list.getChildAt(0);
        assertEquals("G", text(first, R.id.catalog));
        assertEquals("工商银行", text(first, R.id.tvName));
        click(first.findViewById(R.id.ll_shjafsdsdg));
        // The bank row finishes the list with result code 8. AddCardActivity fills in the bank
        // name only after that result reaches it.
        assertEquals(8, shadowOf(b).getResultCode());
        shadowOf(a).receiveResult(asked, 8, shadowOf(b).getResultIntent());
        assertEquals("工商银行", text(a, R.id.tv_bank_name_add));
        click(a.findViewById(R.id.senbd_msg_codse));
        waitFor("the SMS code", () -> ShopServer.lastSmsCode(phone) != null);
        // The two card numbers differ only in the last digit. The one ending in 0 is refused as
        // invalid, and the one ending in 8 is saved.
        type(a, R.id.et_bank_card_number, "6222021001122334450");
        type(a, R.id.et_relad_name, "赵六");
        type(a, R.id.et_rssselad_name, ShopServer.lastSmsCode(phone));
        click(a.findViewById(R.id.tv_band_cards));
        assertEquals("请输入正确的银行卡号！", toast());
        type(a, R.id.et_bank_card_number, "6222021001122334458");
        click(a.findViewById(R.id.tv_band_cards));
        waitFor("the card saved", a::isFinishing);
        // Saving the card finishes AddCardActivity with result code 6. The server keeps the card
        // with the bank code for the chosen bank.
        assertEquals(6, shadowOf(a).getResultCode());
        JsonObject card = api("/userBankCard/getBankCardList").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("ICBC", card.get("bankCode").getAsString());
        assertEquals("6222021001122334458", card.get("cardNum").getAsString());
    }

    @Test
    public void realNameCheckWithoutAlipay() {
        String phone = signIn();
        WithdrawDepositActivity w = withdrawScreen();
        amount(w, "100");
        click(w.findViewById(R.id.tv_conversion));
        // With no real-name certification, submitting an amount asks whether to go to the
        // certification page instead of withdrawing.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否前往认证页面进行认证?", shadowOf(ask).getMessage().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent i = shadowOf(w).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), i.getComponent().getClassName());
        // The controller is kept so that the lifecycle can be driven later, as if the user came
        // back from another app.
        ActivityController<AuthenticationActivity> ac = Robolectric.buildActivity(AuthenticationActivity.class, i).setup();
        settle();
        AuthenticationActivity a = ac.get();
        click(a.findViewById(R.id.tv_renzhen));
        // An empty name and ID number are refused together with one toast.
        assertEquals("请检查姓名或身份证号码!", toast());
        type(a, R.id.et_reale_name, "钱七");
        type(a, R.id.et_number_card, "110101199003071234");
        click(a.findViewById(R.id.tv_renzhen));
        // A valid pair makes the server create a certify record. The screen toasts its
        // 32-character id, which must equal the stored certifyId.
        waitFor("the certify id", () -> toast() != null && toast().length() == 32);
        JsonObject certify = ShopServer.user(phone).getAsJsonObject("certify");
        assertEquals(certify.get("certifyId").getAsString(), toast());
        assertEquals("钱七", certify.get("realName").getAsString());
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否下载并安装支付宝完成认证?", shadowOf(install).getMessage().toString());
        click(install.getButton(DialogInterface.BUTTON_POSITIVE));
        // Without the Alipay app, agreeing to install opens that address in the browser.
        assertEquals("https://m.alipay.com", shadowOf(a).getNextStartedActivity().getDataString());
        // Pausing, stopping and then restarting and resuming the screen stands for the return from
        // the other app. That return makes the screen check the result and show a failure dialog.
        ac.pause().stop().restart().start().resume();
        waitFor("the failure dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != install);
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_finish_renz));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("认证失败!"));
        // After the failed check a new certifyId is created, and the user's realState stays 0.
        waitFor("a new certify id", () -> !certify.get("certifyId").getAsString().equals(
                ShopServer.user(phone).getAsJsonObject("certify").get("certifyId").getAsString()));
        assertEquals(0, ShopServer.user(phone).get("realState").getAsInt());
    }

    @Test
    public void storeOrdersByStateTab() {
        signIn();
        order("11");
        // The four orders are set up so that each tab holds exactly one: 11 unpaid, 22 paid, 33
        // paid with a refund asked for, and 44 paid and used.
        String paid = order("22"), refunded = order("33"), used = order("44");
        for (String o : new String[]{paid, refunded, used}) ShopServer.markPaid(o);
        api("/order/applyRefund", "orderId", refunded, "refundInfo", "不想要了");
        ShopServer.markUsed(used);
        BusinessCircleOrderActivity b = open(personal(), R.id.rl_daishiyong, BusinessCircleOrderActivity.class);
        ViewPager pager = b.findViewById(R.id.page);
        // Opening from rl_daishiyong starts the pager on page 1, not page 0.
        assertEquals(1, pager.getCurrentItem());
        String[] amounts = {"11", "22", "33", "44"};
        for (int t = 0; t < 4; t++) {
            ((TabLayout) b.findViewById(R.id.tab_layout)).getTabAt(t).select();
            settle();
            // Pages are found by the tag the pager adapter gives them, and a page has no view
            // until it has been selected and settled.
            RecyclerView rv = page(b, t).getView().findViewById(R.id.recyclerview);
            assertEquals(1, rv.getAdapter().getItemCount());
            View r = boundRow(rv, 0);
            assertTrue(texts(r).toString(), shows(r, amounts[t]) && shows(r, "老码头火锅"));
        }
        assertTrue(shows(boundRow(page(b, 2).getView().findViewById(R.id.recyclerview), 0), "退款中"));
    }

    @Test
    public void payAPendingStoreOrderWithoutAlipay() {
        signIn();
        String id = order("18");
        BusinessCircleOrderActivity b = open(personal(), R.id.rl_daizhifu, BusinessCircleOrderActivity.class);
        RecyclerView list = page(b, 0).getView().findViewById(R.id.recyclerview);
        boundRow(list, 0);
        // The first bind starts the countdown. After 2.1 s of clock time the row is bound again
        // and the looper idled, so the countdown's first texts read 00 : 14.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        View row = boundRow(list, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[00, :, 14", texts(row.findViewById(R.id.countdownview)).toString().substring(0, 10));
        click(row.findViewById(R.id.rl_click));
        ParticularsPaidActivity p = next(b, ParticularsPaidActivity.class);
        // The detail screen shows the same order id and amount of 18 as the row, and a countdown
        // showing the same time.
        assertEquals(id, text(p, R.id.tv_order_nynm));
        assertEquals("¥ 18", text(p, R.id.tv_dai_pay_money));
        assertEquals("[00, :, 14", texts(p.findViewById(R.id.countdownview)).toString().substring(0, 10));
        LifeJobsTest.payWithoutAlipay(() -> click(p.findViewById(R.id.tv_now_pay)), () -> "支付失败".equals(toast()));
        // The failed payment leaves the order in the unpaid list, so that list still has one
        // record.
        assertEquals(1, api("/order/getGoodsOrders", "type", "1").getAsJsonObject("data").getAsJsonArray("records").size());
        click(p.findViewById(R.id.iv_call_phone));
        Intent dial = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button only fills in the dialler, with ACTION_DIAL, and the store's number as
        // data.
        assertEquals("tel:0755-88880001", dial.getDataString());
    }

    @Test
    public void useAVoucherByItsQrCode() {
        signIn();
        DetailsUsedActivity d = usedOrder();
        // The voucher code is read from the server's to-use list so that the use screen's text can
        // be checked against it.
        String code = api("/order/getGoodsOrders", "type", "2").getAsJsonObject("data").getAsJsonArray("records")
                .get(0).getAsJsonObject().get("payCode").getAsString();
        tap(d.findViewById(R.id.tv_now_user));
        ImmediateUseActivity u = next(d, ImmediateUseActivity.class);
        assertEquals("券码：" + code, text(u, R.id.tv_qrcode));
        assertNotNull(((ImageView) u.findViewById(R.id.iv_asf_sasdf)).getDrawable());
        assertTrue(shows(u.findViewById(android.R.id.content), "洗剪吹"));
        ListView rules = u.findViewById(R.id.lv_use_detaile);
        // Row 1 of the rules list is built straight from the adapter. Its first text gives the
        // usage hours.
        assertEquals("使用时间：10:00~21:00", texts(rules.getAdapter().getView(1, null, rules)).get(0));
        tap(u.findViewById(R.id.rl_call_aaa));
        Intent call = shadowOf(u).getNextStartedActivity();
        // On this screen the call button starts ACTION_CALL, which places the call, not
        // ACTION_DIAL like the order detail screen.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0755-88880003", call.getDataString());
    }

    @Test
    public void requestARefundWithAPhoto() throws Exception {
        signIn();
        DetailsUsedActivity d = usedOrder();
        tap(d.findViewById(R.id.tv_tuikuan_bt));
        ApplicationDrawbackActivity a = next(d, ApplicationDrawbackActivity.class);
        // Submitting before a reason is picked is refused with a toast.
        click(a.findViewById(R.id.tv_now_pay));
        assertEquals("请选择退款原因!", toast());
        // The first cell of the photo strip asks for a pick. The result is delivered by hand with
        // a path to a three-byte temporary file under SELECTED_PHOTOS.
        click(((android.view.ViewGroup) a.findViewById(R.id.addPicLayout)).getChildAt(0));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("refund", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> photos = new ArrayList<>(java.util.Collections.singletonList(photo.getPath()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        click(a.findViewById(R.id.my_rg_bt_2));
        String reason = text(a, R.id.my_rg_bt_2);
        click(a.findViewById(R.id.tv_now_pay));
        waitFor("the refund", () -> "申请成功！".equals(toast()));
        assertTrue(a.isFinishing());
        JsonObject o = api("/order/getGoodsOrders", "type", "3").getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(reason, o.get("refundInfo").getAsString());
        // The uploaded photo makes refundImages non-empty, and refundInfo holds the text of the
        // chosen reason button.
        assertFalse(o.get("refundImages").getAsString().isEmpty());
        // The detail screen d is still open under the refund screen. Once the refund is in, using
        // the voucher is refused with a toast and d finishes.
        tap(d.findViewById(R.id.tv_now_user));
        assertEquals("该订单不可使用", toast());
        assertTrue(d.isFinishing());
    }

    @Test
    public void refundAndConsumedOrderDetails() {
        signIn();
        String refunded = order("33"), used = order("44");
        ShopServer.markPaid(refunded);
        ShopServer.markPaid(used);
        ShopServer.markUsed(used);
        api("/order/applyRefund", "orderId", refunded, "refundInfo", "不想要了");
        BusinessCircleOrderActivity b = open(personal(), R.id.rl_shou_tuikuan, BusinessCircleOrderActivity.class);
        // Opening from rl_shou_tuikuan starts on the refund tab, index 2. The refund detail and
        // the used-order detail each open from their own tab's first row.
        click(boundRow(page(b, 2).getView().findViewById(R.id.recyclerview), 0).findViewById(R.id.rl_click));
        DetailsRfundActivity r = next(b, DetailsRfundActivity.class);
        assertEquals(refunded, text(r, R.id.tv_order_nynm));
        assertEquals("退款中", text(r, R.id.tv_tui_state));
        click(r.findViewById(R.id.iv_call_phone));
        assertEquals("tel:0755-88880001", shadowOf(r).getNextStartedActivity().getDataString());
        ((TabLayout) b.findViewById(R.id.tab_layout)).getTabAt(3).select();
        settle();
        click(boundRow(page(b, 3).getView().findViewById(R.id.recyclerview), 0).findViewById(R.id.rl_click));
        SpendingOrderActivity s = next(b, SpendingOrderActivity.class);
        assertEquals(used, text(s, R.id.tv_order_nynm));
        assertEquals("¥ 44", text(s, R.id.tv_dai_pay_money));
        click(s.findViewById(R.id.iv_call_phone));
        assertEquals("tel:0755-88880001", shadowOf(s).getNextStartedActivity().getDataString());
    }

    /** A paid voucher (the 洗剪吹 deal) opened from the 待使用 tab. */
    private static DetailsUsedActivity usedOrder() {
        // Buys goods DG3 and marks the order paid, so it is the only order on the to-use tab.
        String id = api("/order/buyCommonGoods", "goodsId", "DG3").getAsJsonObject("data").get("orderId").getAsString();
        ShopServer.markPaid(id);
        BusinessCircleOrderActivity b = open(personal(), R.id.rl_daishiyong, BusinessCircleOrderActivity.class);
        click(boundRow(page(b, 1).getView().findViewById(R.id.recyclerview), 0).findViewById(R.id.rl_click));
        DetailsUsedActivity d = next(b, DetailsUsedActivity.class);
        assertEquals(id, text(d, R.id.tv_order_nynm));
        return d;
    }

    private static WithdrawDepositActivity withdrawScreen() {
        // Goes through the centre's withdraw button, because the withdrawal screen is only reached
        // from there.
        YiDouCenterActivity c = open(personal(), R.id.rl_ssdsdff, YiDouCenterActivity.class);
        click(c.findViewById(R.id.tv_tixian_bt));
        return next(c, WithdrawDepositActivity.class);
    }

    /** The personal tab of a fresh MainActivity. */
    private static View personal() {
        // Tab index 4 of a newly started MainActivity is the personal page, so each call starts a
        // new main activity.
        return tab(startMain(), 4).getView();
    }

    private static <A extends Activity> A open(View tab, int id, Class<A> type) {
        // The click starts the next screen from the tab's own activity, which is why next() takes
        // the tab view's context.
        click(tab.findViewById(id));
        return next((Activity) tab.getContext(), type);
    }


    /** Lays the screen out at a phone's size. */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Both sizes are EXACTLY, so the decor view is 480 by 800 whatever the views ask for. The
        // layout call then places it at the origin.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    private static android.support.v4.app.Fragment page(BusinessCircleOrderActivity b, int i) {
        // The tag follows the pattern the support FragmentPagerAdapter uses for its pages:
        // "android:switcher:", then the pager's view id, then the position. It returns null for a
        // page that has not been created yet.
        return b.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.page + ":" + i);
    }

    /** Row i of a list as its adapter binds it. */
    @SuppressWarnings("unchecked")

    private static void amount(WithdrawDepositActivity w, String s) {
        // Sets the amount field and settles, so the message line has been updated when the next
        // line reads it.
        type(w, R.id.tv_with_draw_money, s);
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
        // Settling lets the text watchers and any requests they start finish before the caller
        // asserts.
        settle();
    }

    private static String text(Activity a, int id) {
        // Looks under the content root, so only the activity's own views are searched and not the
        // window decor.
        return text(a.findViewById(android.R.id.content), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The real-name check needs Alipay's face check, which can't be had: the test's own code marks the user certified. */
    private static void certified(String phone) {
        synchronized (ShopServer.class) {
            // The lock is taken on ShopServer.class, the same lock the bank-list test holds while
            // its screen is built. The change to realState is made while it is held.
            Account.byPhone(phone).addProperty("realState", 1);
        }
    }

    /** An unpaid store-pay order at 老码头火锅 (test set-up through the stand-in); returns its id. */
    private static String order(String amount) {
        // The data field of the direct-pay reply is a string holding the payment info, not a JSON
        // object.
        String info = api("/order/directPayOrder", "payAmount", amount, "storeId", "ST1").get("data").getAsString();
        // The regex keeps only the value of out_trade_no. For example, …"out_trade_no":"P123",…
        // becomes P123. If there is no match, the whole string comes back unchanged.
        return info.replaceAll(".*out_trade_no\":\"([^\"]+)\".*", "$1");
    }

    /** Calls the backend stand-in as the signed-in user (test set-up and checks only). */
    private static JsonObject api(String path, String... kv) {
        FormBody.Builder f = new FormBody.Builder();
        // kv is read as name and value pairs. An odd count makes kv[i + 1] go out of bounds.
        for (int i = 0; i < kv.length; i += 2) f.add(kv[i], kv[i + 1]);
        Request q = new Request.Builder().url("https://api.shop.example" + path).post(f.build())
                .header("Authorization", "bearer " + MyApp.token).build();
        try (Response res = new OkHttpClient().newCall(q).execute()) {
            return new JsonParser().parse(res.body().string()).getAsJsonObject();
        } catch (Exception e) {
            // Any failure to send the request, or to parse the reply as a JSON object, fails the
            // test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
