/*
 * Drives the rest of the personal tab in Robolectric: partner orders, the team and invitation
 * screens, customer service, feedback and the settings pages. Each test signs in, sets up data
 * through ShopServer and the local order() and post() helpers, and opens a screen with
 * clickOnTab(), which also stores the MainActivity in main. It then follows each screen with
 * next(). The helpers find views by their text, walk parent chains to list rows, and turn date
 * picker wheels. The clock is advanced with later() or await() so that the click guards and list
 * layouts keep up. Results are handed back to the screens that asked for them with receiveResult,
 * and the server's records are checked afterwards.
 */
package com.telmevik.elian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmevik.elian.ui.event.CloseEvent;
import com.telmevik.elian.ui.jandan.JanDanFragment;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.ui.personal.*;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.view.InviteFriendsDialog;
import com.telmevik.elian.view.MerchantsDialog;
import com.telmevik.elian.view.SuccessfulSubmissionDialog;
import com.telmevik.elian.view.WeChatUnbundlingDialog;
import com.telmevik.elian.utils.PwdEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import shopserver.ShopServer;

/** The personal tab's orders, team, invitations, service, feedback and settings. */
public class PersonalJobsTest extends AppTest {
    /**
     * An existing account whose team, merchants and team orders these tests read and count.
     */
    private static final String DEMO = "13800000001";

    /**
     * Set by clickOnTab, so next(main, …) and tab(main, …) refer to the last main activity
     * started.
     */
    private MainActivity main;

    /** Signs the phone in, starts the app and clicks a view of the personal tab. */
    private MainActivity clickOnTab(String phone, int id) {
        // Signing in comes before starting MainActivity, so the personal tab loads with this
        // phone's token.
        signIn(phone);
        main = startMain();
        View tab = tab(main, 4).getView();
        click(tab.findViewById(id));
        return main;
    }

    /** Lets the clock pass the double-click guard (and timers run). */
    private static void later() {
        // One second of main-looper time is enough for two clicks on the same screen to count as
        // separate clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** waitFor, letting the clock run so that lists lay out their rows. */
    private static void await(String what, java.util.function.BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll advances the main looper by 50 ms, so posted layout passes and delayed
            // work can run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The texts of every row of the order page shown, as the user sees them by scrolling. */
    @SuppressWarnings("unchecked")
    private static String rows(OrderStandActivity list) {
        StringBuilder out = new StringBuilder();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Only the order page the user can see is read: hidden pages, and pages with no view
            // yet, are skipped.
            if (!(f instanceof OrderStandFragment) || !f.getUserVisibleHint() || f.getView() == null) continue;
            RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
            RecyclerView.Adapter a = rv.getAdapter();
            for (int i = 0; i < a.getItemCount(); i++) {
                // A holder is created and bound for every adapter position, so rows beyond the
                // screen are read too, as if scrolled into view.
                RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
                a.bindViewHolder(h, i);
                out.append(texts(h.itemView)).append('\n');
            }
        }
        return out.toString();
    }

    /** Turns the wheels of the date picker shown (month from 0) and submits. */
    private static void pickDate(int... ymd) {
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        // The wheels are collected depth-first in view order, and the values are set on the first
        // ymd.length of them. pickDate(1) turns only the first wheel.
        collect(d, wheels);
        for (int i = 0; i < ymd.length; i++) wheels.get(i).setValue(ymd[i]);
        // Submits by clicking the view whose text is 确定.
        click(find(d, "确定"));
    }

    private static void collect(View v, java.util.List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) out.add((android.widget.NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first view under root whose text is exactly text, or null. */
    private static View find(View v, String text) {
        // Searches depth-first and returns the first match, so an earlier view with the same text
        // hides later ones.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView child) that holds a text. */
    private static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no row with " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void type(View v, String text) {
        ((EditText) v).setText(text);
    }

    /** The dialog fragment of that class the activity shows, or null. */
    private static <D extends Fragment> D dialog(FragmentActivity a, Class<D> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static String today() {
        // Uses the device clock's date, so this order always falls in the current month for the
        // date filter.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static JsonObject order(String id, String time, String state, String name) {
        // A partner order with the given id, order time, status and product name. The shop, price
        // and image are the same for every order.
        return ShopServer.obj("orderId", id, "orderTime", time, "shopName", "京东自营", "estimateCosPrice", "9.90",
                "productName", name, "orderStatus", state, "productImage", "http://cdn.shop.example/img/jd1.jpg");
    }

    public static class Closed {
        boolean got;

        @Subscribe
        public void on(CloseEvent e) {
            got = true;
        }
    }

    @Test
    public void partnerOrdersShowByStateSearchDateRangeAndDelete() {
        String phone = newPhone();
        signIn(phone);
        com.google.gson.JsonArray jd = ShopServer.mine(ShopServer.user(phone), "jdOrders");
        // One order is dated today with status 1, and one is dated March 2020 with status 3. The
        // tab, search and date checks below each keep only one of them.
        jd.add(order("JDA" + phone, today() + " 10:00:00", "1", "电动牙刷"));
        jd.add(order("JDB" + phone, "2020-03-05 10:00:00", "3", "保温杯"));
        clickOnTab(phone, R.id.rl_finish_shop);
        OrderStandActivity list = next(main, OrderStandActivity.class);
        await("the JD orders", () -> rows(list).contains("电动牙刷") && rows(list).contains("保温杯"));
        assertTrue(shows(root(list), "京东订单易豆结算时间:次月20"));

        // a load-more that the server refuses ends, and the next one asks for the same page again
        java.util.List<String> asked = new java.util.ArrayList<>();
        // The current handler is kept so the wrapper can forward to it and the finally block can
        // put it back.
        ShopServer.Api jdOrders = route("/jd/getJdOrderList");
        ShopServer.route("/jd/getJdOrderList", r -> {
            asked.add(r.str("pageNum"));
            // Every request records its pageNum. Only the first one after the wrapper is installed
            // fails, and later ones go to the kept handler.
            if (asked.size() == 1) throw new ShopServer.Fail("系统繁忙");
            return jdOrders.call(r);
        });
        try {
            View refresh = null;
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                // Finds the refresh layout of the order page that is visible, by the same rules as
                // rows().
                if (f instanceof OrderStandFragment && f.getUserVisibleHint() && f.getView() != null) refresh = f.getView().findViewById(R.id.refreshLayout);
            }
            com.scwang.smartrefresh.layout.SmartRefreshLayout footer = (com.scwang.smartrefresh.layout.SmartRefreshLayout) refresh;
            footer.findViewById(R.id.recyclerView).scrollBy(0, 100000);
            // Waits until the failed load-more has run and the footer is back to
            // RefreshState.None. Without this, the drag below would start during the failed load.
            await("the refused page to end", () -> asked.size() == 1 && footer.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
            drag(footer, 300, 50);
            await("the page asked again", () -> asked.size() == 2);
            // Both requests ask for page 2, so the failed page was not counted as loaded.
            assertEquals(java.util.Arrays.asList("2", "2"), asked);
        } finally {
            // Put back in finally so that later steps and tests get the normal list even if an
            // assertion above fails.
            ShopServer.route("/jd/getJdOrderList", jdOrders);
        }

        // the 已结算 tab shows only the settled order
        ((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(3).select();
        await("the settled tab", () -> rows(list).contains("保温杯") && !rows(list).contains("电动牙刷"));
        ((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(0).select();

        // search by order id
        EditText search = list.findViewById(R.id.et_sousuo_quanju);
        search.setText("JDB");
        // The search runs on the keyboard's search action, not on typing. The JDB prefix matches
        // only the March order's id.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the search", () -> rows(list).contains("保温杯") && !rows(list).contains("电动牙刷"));
        // Clearing the search lets the date range below act on the full list.
        search.setText("");

        // the date filter: a start after the end is refused; 近1月 keeps only this month's order
        ViewGroup bar = list.findViewById(R.id.top_s_title_toolbar);
        // The third child of the toolbar opens the time selection screen, and its intent is peeked
        // to deliver the result back.
        click(bar.getChildAt(2));
        Intent pick = shadowOf(list).peekNextStartedActivity();
        TimeSelectedActivity time = next(list, TimeSelectedActivity.class);
        ((TextView) time.findViewById(R.id.tv_start_time)).setText("2099-01-01");
        click(time.findViewById(R.id.tv_sure));
        assertEquals("开始时间不能高于结束时间", toast());
        ((TabLayout) time.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Waits for the double-click guard, because tv_sure was clicked just above.
        later();
        click(time.findViewById(R.id.tv_sure));
        assertTrue(time.isFinishing());
        // The chosen range only reaches the order list when the result is delivered by hand.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        await("the range", () -> rows(list).contains("电动牙刷") && !rows(list).contains("保温杯"));

        // detail, then delete
        click(row(root(list), "电动牙刷"));
        OrderDetailsPageActivity detail = next(list, OrderDetailsPageActivity.class);
        assertTrue(shows(root(detail), "电动牙刷"));
        click(find(root(detail), "删除订单"));
        assertEquals("删除成功", toast());
        assertTrue(detail.isFinishing());
        // The detail screen deletes the order on the server and finishes. Of the two orders set
        // up, one remains.
        assertEquals(1, ShopServer.mine(ShopServer.user(phone), "jdOrders").size());
    }

    @Test
    public void nodeCentreShowsTheTeamAndNeedsWeChatToInvite() {
        clickOnTab(DEMO, R.id.rl_recruit);
        NodeCenterActivity node = next(main, NodeCenterActivity.class);
        // For this account the team count and the direct-member count are both 1.
        waitFor("the team counts", () -> "1".equals(((TextView) node.findViewById(R.id.tv_teamme_number)).getText().toString()));
        assertEquals("1", ((TextView) node.findViewById(R.id.tv_zhishu_hui)).getText().toString());
        click(find(root(node), "分享小程序"));
        // Without WeChat installed, sharing the mini program stops with a toast.
        assertEquals("请先安装微信再进行操作！", toast());
        click(node.findViewById(R.id.my_order_s));
        Intent orders = shadowOf(node).getNextStartedActivity();
        // The team's orders button starts its screen with the sdk_type extra set to taobao.
        assertEquals("taobao", orders.getStringExtra("sdk_type"));
    }

    @Test
    public void inviteFriendsShowsAndCopiesTheCodeAndOpensThePosterWithStorage() {
        String phone = signIn();
        clickOnTab(phone, R.id.iv_intendf_fridents);
        NodeCenterActivity node = next(main, NodeCenterActivity.class);
        click(node.findViewById(R.id.rl_inverfend_fridends));
        InviteFriendsActivity invite = next(node, InviteFriendsActivity.class);
        String code = ShopServer.user(phone).get("ownCode").getAsString();
        // The code view holds only the first character of the user's code, while copying puts the
        // whole code on the clipboard.
        assertEquals(code.substring(0, 1), ((TextView) invite.findViewById(R.id.mytv_inawsdfascode)).getText().toString());
        click(invite.findViewById(R.id.tv_copysss));
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getText().toString());

        click(invite.findViewById(R.id.iv_infinver_friends));
        // Without storage permission the poster dialog does not open. After the grant and a wait
        // for the click guard, the same click opens it.
        assertNull(dialog(invite, InviteFriendsDialog.class));
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        later();
        click(invite.findViewById(R.id.iv_infinver_friends));
        assertNotNull(dialog(invite, InviteFriendsDialog.class));
        // shown while the screen is re-created, the poster comes back with its code
        InviteFriendsActivity back = recreated(invite, i -> {
            later();
            click(i.findViewById(R.id.iv_infinver_friends));
        });
        assertTrue(shows(dialog(back, InviteFriendsDialog.class).getView(), "邀请码：" + code));
    }

    @Test
    public void inviteMerchantsOpensTheMerchantPoster() {
        clickOnTab(signIn(), R.id.rl_recruit);
        NodeCenterActivity node = next(main, NodeCenterActivity.class);
        click(node.findViewById(R.id.rl_shangjia_ruzhu));
        InviteMerchantsActivity invite = next(node, InviteMerchantsActivity.class);
        // The storage grant comes before the first click, so the merchant poster opens at once.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(invite.findViewById(R.id.iv_merichder));
        assertNotNull(dialog(invite, MerchantsDialog.class));
        InviteMerchantsActivity back = recreated(invite, i -> {
            later();
            click(i.findViewById(R.id.iv_merichder));
        });
        assertTrue(shows(dialog(back, MerchantsDialog.class).getView(), "邀请商家入驻"));
    }

    @Test
    public void myTeamListsTheMembersAndTheirCounts() {
        clickOnTab(DEMO, R.id.rl_recruit);
        NodeCenterActivity node = next(main, NodeCenterActivity.class);
        click(node.findViewById(R.id.my_zi_jiedian));
        MyChildNodeActivity team = next(node, MyChildNodeActivity.class);
        await("the members", () -> shows(root(team), "小伙伴"));
        // Members are listed by nickname with a masked phone: three digits, four stars, then the
        // last four.
        assertTrue(shows(root(team), "(138****0002)"));
    }

    @Test
    public void myTeamsOrdersOpenInThreeKinds() {
        clickOnTab(DEMO, R.id.rl_recruit);
        NodeCenterActivity node = next(main, NodeCenterActivity.class);
        click(node.findViewById(R.id.zi_jiedian_order));
        MyChildNodeddActivity kinds = next(node, MyChildNodeddActivity.class);
        click(kinds.findViewById(R.id.rl_mall_orders));
        ChildNodeOrderActivity mall = next(kinds, ChildNodeOrderActivity.class);
        await("the team's mall order", () -> shows(root(mall), "T20200305003"));
        // the 已失效 tab has no order; eleven arrive, and a load-more of page 2 finds no list to add to
        ((android.support.v4.view.ViewPager) mall.findViewById(R.id.page)).setCurrentItem(3);
        settle();
        View lapsed = shownPage(mall, TabFragment.class).findViewById(R.id.refreshLayout);
        withLapsedOrders("13800000002", () -> {
            drag(lapsed, 300, 50);
            settle();
        });
        // a refresh that fails says so
        failing("/tbkOrder/getTeamUserOrder", () -> drag(lapsed, 50, 300));
        assertEquals("获取数据失败,请稍候重试!", toast());
        // Each later() lets the click guard pass before the next row on the same screen is
        // clicked.
        later();
        click(kinds.findViewById(R.id.rl_business_circle_order));
        next(kinds, ShoppingOrderActivity.class);
        later();
        click(kinds.findViewById(R.id.rl_P_orders));
        next(kinds, com.telmevik.elian.ui.pingbuy.PinGouActivity.class);
    }

    @Test
    public void myMerchantsAndTheirCommissionByDate() {
        clickOnTab(DEMO, R.id.rl_recruit);
        NodeCenterActivity node = next(main, NodeCenterActivity.class);
        click(node.findViewById(R.id.my_shanghu));
        MyMerchantActivity merchants = next(node, MyMerchantActivity.class);
        await("the online merchants", () -> shows(root(merchants), "优衣旗舰店"));
        click(row(root(merchants), "优衣旗舰店"));
        CommissionSubsidiaryActivity commission = next(merchants, CommissionSubsidiaryActivity.class);
        assertTrue(shows(root(commission), "优衣旗舰店"));
        // The commission screen starts with the last week, for which this merchant's total is 0.
        await("the last week's commission", () -> "0".equals(((TextView) commission.findViewById(R.id.tv_all_mosdff)).getText().toString()));
        click(commission.findViewById(R.id.ll_timie_select));
        // Months count from 0, so this is 1 January 2099. A start in the future is refused with a
        // toast.
        pickDate(2099, 0, 1);
        assertEquals("开始时间不能大于当前时间", toast());
        click(commission.findViewById(R.id.ll_timie_select));
        // Month 2 is March, so the range starts on 2020-03-01. The total becomes 20, and a row
        // dated 2020-03-02 is listed.
        pickDate(2020, 2, 1);
        await("the commission since March 2020", () -> "20".equals(((TextView) commission.findViewById(R.id.tv_all_mosdff)).getText().toString()));
        assertTrue(shows(root(commission), "2020-03-02"));
    }

    @Test
    public void customerServiceTakesTheUserInfoAndSaysWhenItCannotOpen() {
        clickOnTab(signIn(), R.id.rl_lianxi_kefu);
        // Customer service cannot start here and shows the error toast with code 408.
        assertEquals("用户信息初始化失败,错误码408", toast());
    }

    @Test
    public void feedbackNeedsContentAndIsStored() {
        String phone = signIn();
        clickOnTab(phone, R.id.rl_opinion);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        click(feedback.findViewById(R.id.tv_submit_success));
        assertEquals("请填写反馈内容!", toast());
        StringBuilder s = new StringBuilder();
        // 300 characters are typed at once. The editor keeps 256 and toasts that the limit was
        // reached.
        for (int i = 0; i < 300; i++) s.append('字');
        EditText text = feedback.findViewById(R.id.id_editor_detail);
        type(text, s.toString());
        assertEquals(256, text.getText().length());
        assertEquals("亲,输入已达到字数上限(256)", toast());
        type(text, "页面打开太慢");

        // a photo from the camera, which needs its permission
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = feedback.findViewById(R.id.recyclerView11);
        // The photo grid has no child until it has laid out, so await() advances the clock until
        // the add cell appears.
        await("the add-photo cell", () -> photos.getChildCount() > 0);
        later();
        click(photos.getChildAt(0).findViewById(R.id.iv_img));
        // Item 0 of the source dialog is the camera. The camera's reply carries an 8 by 8 bitmap
        // under the data extra, the thumbnail form of ACTION_IMAGE_CAPTURE.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(feedback).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        later();
        click(feedback.findViewById(R.id.tv_submit_success));
        await("the thanks", () -> dialog(feedback, SuccessfulSubmissionDialog.class) != null);
        JsonObject stored = ShopServer.mine(ShopServer.user(phone), "suggestions").get(0).getAsJsonObject();
        assertEquals("页面打开太慢", stored.get("content").getAsString());
        // The images field is a comma-separated list, and one photo gives one entry.
        assertEquals(1, stored.get("images").getAsString().split(",").length);
    }

    @Test
    public void aboutUsAndTheMessageCentre() {
        clickOnTab(signIn(), R.id.rl_about);
        next(main, AboutWeActivity.class);
        later();
        click(tab(main, 4).getView().findViewById(R.id.iv_message_num));
        MessageCenterActivity messages = next(main, MessageCenterActivity.class);
        assertNotNull(messages);
    }

    @Test
    public void settingsShowTheProfileAndTheNickNameIsChanged() {
        String phone = signIn();
        clickOnTab(phone, R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        waitFor("the profile", () -> shows(root(settings), "未认证"));
        // The bound phone is shown masked: the first three digits, four stars, then the last four.
        assertTrue(shows(root(settings), phone.substring(0, 3) + "****" + phone.substring(7)));
        click(settings.findViewById(R.id.rl_center_user));
        PersonalMessageActivity info = next(settings, PersonalMessageActivity.class);
        click(info.findViewById(R.id.rl_mondlef_nikename));
        NickNameActivity nick = next(info, NickNameActivity.class);
        // A name of only spaces is not accepted, and the nickname screen stays open.
        type(nick.findViewById(R.id.et_nick_name), "  ");
        click(find(root(nick), "完成"));
        assertFalse(nick.isFinishing());
        type(nick.findViewById(R.id.et_nick_name), "新昵称");
        click(find(root(nick), "完成"));
        assertEquals("修改成功！", toast());
        assertEquals("新昵称", ShopServer.user(phone).get("nickName").getAsString());
        // A new intent stands in for the request. The result code and data from the nickname
        // screen are what update the name row.
        shadowOf(info).receiveResult(new Intent(info, NickNameActivity.class), shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("新昵称", ((TextView) info.findViewById(R.id.tv_name_ni)).getText().toString());
    }

    @Test
    public void theAvatarBirthdayAndSexRowsChangeTheProfile() {
        String phone = signIn();
        clickOnTab(phone, R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        waitFor("the profile", () -> shows(root(settings), "未认证"));
        click(settings.findViewById(R.id.rl_center_user));
        PersonalMessageActivity info = next(settings, PersonalMessageActivity.class);
        TextView sex = info.findViewById(R.id.tv_name_sex), birthday = info.findViewById(R.id.tv_sajhdfhds_s);
        assertEquals("", sex.getText().toString());
        click(info.findViewById(R.id.rl_phone_sex));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        // Cancelling the sex dialog still saves sex 0 on the server.
        assertEquals("0", ShopServer.user(phone).get("sex").getAsString());
        click(info.findViewById(R.id.rl_phone_sex));
        // Only the first wheel is turned, to position 1, which the server stores as sex 2 and the
        // row shows as 女.
        pickDate(1);
        assertEquals("2", ShopServer.user(phone).get("sex").getAsString());
        assertEquals("女", sex.getText().toString());

        click(info.findViewById(R.id.rl_phone_birthday));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertEquals("", ShopServer.user(phone).get("birthday").getAsString());
        click(info.findViewById(R.id.rl_phone_birthday));
        // Months count from 0, so 5 is June. The server keeps 1995-06-20 with a midnight time,
        // while the row and SPUtils keep the date alone.
        pickDate(1995, 5, 20);
        assertEquals("1995-06-20 00:00:00", ShopServer.user(phone).get("birthday").getAsString());
        assertEquals("1995-06-20", birthday.getText().toString());
        assertEquals("1995-06-20", SPUtils.get(info, "birthday", ""));

        // The old drawable is kept so the last wait can tell that a new image was set.
        android.graphics.drawable.Drawable before = ((android.widget.ImageView) info.findViewById(R.id.iv_touxiang_image)).getDrawable();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(info.findViewById(R.id.rl_phone_dni_tou));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The camera bitmap is uploaded and its address saved as headImage before the image view
        // changes.
        await("the new avatar", () -> ShopServer.user(phone).get("headImage").getAsString().startsWith("http://cdn.shop.example/"));
        await("the new avatar shown", () -> ((android.widget.ImageView) info.findViewById(R.id.iv_touxiang_image)).getDrawable() != before);
    }

    @Test
    public void theLoginPasswordIsSetByTheSmsCode() {
        String phone = signIn();
        clickOnTab(phone, R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings.findViewById(R.id.rl_pass_manner));
        PasswordManagActivity manage = next(settings, PasswordManagActivity.class);
        assertTrue(shows(root(manage), "未设置"));
        click(manage.findViewById(R.id.rl_update_login));
        ChangeLoginPasswordActivity change = next(manage, ChangeLoginPasswordActivity.class);
        // A seven-digit number is refused before any code is sent.
        type(change.findViewById(R.id.et_phone_update), "1380000");
        click(change.findViewById(R.id.tv_send_msg));
        assertEquals("手机号格式错误！", toast());
        type(change.findViewById(R.id.et_phone_update), phone);
        click(change.findViewById(R.id.tv_send_msg));
        // The code the server sent is read back from ShopServer, so the test never needs the real
        // SMS.
        type(change.findViewById(R.id.et_msg_code), ShopServer.lastSmsCode(phone));
        click(change.findViewById(R.id.tv_sure_new_pass));
        LoginPasswordActivity pass = next(change, LoginPasswordActivity.class);
        type(pass.findViewById(R.id.et_new_pass_word), "newpass123");
        click(pass.findViewById(R.id.tv_sure_new_pass_finish));
        assertEquals("修改成功", toast());
        assertNotNull(ShopServer.user(phone).get("password"));
    }

    @Test
    public void thePayPasswordIsSubmittedWhenAllDigitsAreIn() {
        String phone = signIn();
        clickOnTab(phone, R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings.findViewById(R.id.rl_pass_manner));
        PasswordManagActivity manage = next(settings, PasswordManagActivity.class);
        click(manage.findViewById(R.id.rl_pay_pass_update));
        UpdatePayPassActivity update = next(manage, UpdatePayPassActivity.class);
        type(update.findViewById(R.id.et_enter_phones), "12");
        click(update.findViewById(R.id.tv_send_phone_codeas));
        assertEquals("手机号格式错误！", toast());
        type(update.findViewById(R.id.et_enter_phones), phone);
        click(update.findViewById(R.id.tv_send_phone_codeas));
        click(update.findViewById(R.id.tv_paye_new_pass));
        assertNull(shadowOf(update).getNextStartedActivity());
        type(update.findViewById(R.id.et_phone_codes), ShopServer.lastSmsCode(phone));
        click(update.findViewById(R.id.tv_paye_new_pass));
        SettingNewPassPayActivity pay = next(update, SettingNewPassPayActivity.class);
        PwdEditText digits = pay.findViewById(R.id.p);
        // Five digits do not submit, and no pay password is stored. Entering the sixth digit
        // submits on its own, and the screen finishes.
        digits.setText("12345");
        settle();
        assertNull(ShopServer.user(phone).get("payPassword"));
        digits.setText("123456");
        waitFor("the pay password", () -> pay.isFinishing());
        assertEquals("支付密码设置成功", toast());
        assertNotNull(ShopServer.user(phone).get("payPassword"));
    }

    @Test
    public void theBoundPhoneChangesWithBothCodes() {
        String phone = signIn(), fresh = newPhone();
        clickOnTab(phone, R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        waitFor("the profile", () -> shows(root(settings), "未认证"));
        click(settings.findViewById(R.id.rl_phone_band));
        ChangePhoneNumberActivity old = next(settings, ChangePhoneNumberActivity.class);
        // The screen opens with a RemoveDialog, which must be confirmed before the code can be
        // sent.
        click(dialog(old, RemoveDialog.class).getView().findViewById(R.id.tv_sure_d));
        click(old.findViewById(R.id.tv_send_up_msg));
        // The code typed is whichever of 000000 and 111111 differs from the last code sent, so it
        // is always wrong and the step is refused.
        type(old.findViewById(R.id.et_code_aaa), "000000".equals(ShopServer.lastSmsCode(phone)) ? "111111" : "000000");
        click(old.findViewById(R.id.tv_band_new_phone));
        assertEquals("操作失败！", toast());
        type(old.findViewById(R.id.et_code_aaa), ShopServer.lastSmsCode(phone));
        click(old.findViewById(R.id.tv_band_new_phone));
        assertEquals("操作成功！", toast());
        BandNewPhoneActivity band = next(old, BandNewPhoneActivity.class);
        type(band.findViewById(R.id.et_new_phone), "139");
        click(band.findViewById(R.id.tv_new_send_code));
        assertEquals("手机号格式错误！", toast());
        type(band.findViewById(R.id.et_new_phone), fresh);
        click(band.findViewById(R.id.tv_new_send_code));
        type(band.findViewById(R.id.et_new_code), ShopServer.lastSmsCode(fresh));
        click(band.findViewById(R.id.tv_sure_new_phone));
        assertEquals("操作成功！", toast());
        // Binding the new number moves the account: no user is found under the old phone, and one
        // is found under the new one.
        assertNull(ShopServer.user(phone));
        assertNotNull(ShopServer.user(fresh));
    }

    @Test
    public void weChatIsUnboundOnlyWhenBound() {
        String phone = signIn(), bound = signIn();
        clickOnTab(phone, R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        waitFor("the profile", () -> shows(root(settings), "未认证"));
        click(settings.findViewById(R.id.rl_wx_bind));
        // The row reads as unbound, and clicking it opens no unbinding dialog.
        assertEquals("未绑定", ((TextView) settings.findViewById(R.id.tv_name_d_wx)).getText().toString());
        assertNull(dialog(settings, WeChatUnbundlingDialog.class));

        // a user who bound WeChat (the WeChat login of an unbound account, then its phone and code)
        String auth = post("/authentication/wechat", "weChatCode", "wx" + bound).get("data").getAsString();
        post("/code/sms", "mobile", bound);
        post("/authentication/wechat", "authCode", auth, "mobile", bound, "code", ShopServer.lastSmsCode(bound));
        clickOnTab(bound, R.id.iv_setting);
        SettingActivity mine = next(main, SettingActivity.class);
        waitFor("the profile", () -> shows(root(mine), "已绑定"));
        click(mine.findViewById(R.id.rl_wx_bind));
        // For a bound account the row opens the unbinding dialog. Confirming sets weChatBinded to
        // 0 on the server.
        click(find(dialog(mine, WeChatUnbundlingDialog.class).getView(), "确定"));
        assertEquals("解绑成功", toast());
        assertEquals(0, ShopServer.user(bound).get("weChatBinded").getAsInt());
    }

    private static JsonObject post(String path, String... kv) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // Unlike the signed-in helpers, this request goes to a different host and carries no
        // Authorization header.
        okhttp3.Request req = new okhttp3.Request.Builder().url("https://api.app-backend.example" + path).post(form.build()).build();
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(req).execute()) {
            return new com.google.gson.JsonParser().parse(res.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCacheIsCleared() {
        clickOnTab(signIn(), R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings.findViewById(R.id.rl_clean_redefsf));
        // The confirm button of the dialog is found by its text, 清除缓存.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清除缓存"));
        assertEquals("清除成功", toast());
        assertEquals("当前缓存 0.0MB", ((TextView) settings.findViewById(R.id.tv_clean_referce)).getText().toString());
    }

    @Test
    public void logoutClearsTheLoginKeepsThePhoneAndGoesToTheLoginScreen() {
        String phone = signIn();
        clickOnTab(phone, R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        Closed closed = new Closed();
        // The subscriber is registered only around the logout click, and it is removed in finally
        // so it does not stay on the shared default bus if the click throws.
        EventBus.getDefault().register(closed);
        try {
            click(settings.findViewById(R.id.tv_logout));
        } finally {
            EventBus.getDefault().unregister(closed);
        }
        assertTrue(closed.got);
        // Logout empties the token in MyApp and in SPUtils, but SPUtilss keeps the phone.
        assertEquals("", MyApp.token);
        assertEquals("", SPUtils.get(settings, "access_token", ""));
        assertEquals(phone, SPUtilss.get(settings, "phone", ""));
        next(settings, LoginMainInterfaceActivity.class);
        // After logout the main activity's tab 1 is a JanDanFragment, while the login screen has
        // been started.
        assertTrue(tab(main, 1) instanceof JanDanFragment);
    }
}
