/*
 * Drives the group-buy screens under Robolectric: most tests sign a fresh user in, shape
 * ShopServer's catalogue or the user's records directly, tap through the activities, and check
 * toasts, texts and ShopServer's records. keepGroupsOpen raises every goods' peopleNum to 99
 * before a test, and restoreGoods puts back peopleNum and winNum, and saleNum only where a goods
 * ended sold out. Views are found by their text through all, find and await, and row climbs to the
 * list row so a click reaches the row's own listener. Edits to ShopServer's data are made under
 * its class lock. Tests depend on a session being open at the current hour (openSession).
 */
package com.telmevik.elian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmevik.elian.ui.personal.WebViewUseHelpActivity;
import com.telmevik.elian.ui.pingbuy.*;
import com.telmevik.elian.ui.personal.PersonalFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Calendar;

import shopserver.Account;
import shopserver.ShopServer;

/** The group-buy tab: sessions, a product, joining and paying, addresses, messages and orders. */
public class GroupBuyJobsTest extends AppTest {

    @Test
    public void todaysSessionsShowTheirGoodsStockAndSoldOut() {
        signIn();
        JsonArray all = goods(), withFake = new JsonArray();
        // A goods with an empty goodsId in the open session, with saleNum equal to goodsNum (5 of
        // 5), is put first so the tab shows it sold out with 5 - 5 = 0 left.
        withFake.add(ShopServer.obj("goodsId", "", "timeId", openSession(), "goodsName", "售罄测试品", "goodsImgs", "",
                "pgPrice", 10.0, "subsidyRate", 0.1, "goodsNum", 5, "saleNum", 5));
        withFake.addAll(all);
        // The goods array is swapped whole rather than edited, so the finally block can put the
        // original back even when an assertion fails.
        pg().add("goods", withFake);
        try {
            MainActivity main = startMain();
            Fragment tab = groupTab(main);
            assertTrue(shows(tab.getView(), "距本场结束"));
            assertTrue(shows(tab.getView(), "开始拼购"));
            View row = row(find(tab.getView(), "售罄测试品"));
            assertEquals(View.VISIBLE, row.findViewById(R.id.iv_is_shou_finish).getVisibility());
            assertEquals("仅剩0件", ((TextView) row.findViewById(R.id.tv_shengyu_num)).getText().toString());
            click(row);
            assertEquals("无效商品", toast());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            pg().add("goods", all);
        }
        JsonArray sessions = pg().getAsJsonArray("sessions");
        // Second half: with no sessions at all the tab is expected to show its empty-state text;
        // sessions are swapped and restored the same way as the goods.
        pg().add("sessions", new JsonArray());
        try {
            // A fresh MainActivity is started so the tab loads with the empty session list.
            Fragment tab = groupTab(startMain());
            assertTrue(shows(tab.getView(), "暂无相关数据"));
        } finally {
            pg().add("sessions", sessions);
        }
    }

    @Test
    public void bannersOpenTheMiniProgramOrAPage() {
        signIn();
        MainActivity main = startMain();
        Fragment tab = groupTab(main);
        // The banner widget's first child is taken as its ViewPager, and its pages 0 and 1 are
        // tapped directly.
        ViewPager banner = (ViewPager) ((ViewGroup) tab.getView().findViewById(R.id.xbanner)).getChildAt(0);
        // Page 0 is expected to end in the install-first toast and start nothing; page 1 opens a
        // web page with the banner's url and title.
        click(banner.getChildAt(0));
        assertEquals("请先安装微信再进行操作！", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(banner.getChildAt(1));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewUseHelpActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.shop.example/activity/9", web.getStringExtra("url"));
        assertEquals("拼购活动1", web.getStringExtra("title"));
    }

    @Test
    public void aProductShowsItsParticipantsAndRulesAndOpensTheOrder() {
        signIn();
        MainActivity main = startMain();
        ProductDetailsActivity product = openGoods(main, "仅剩");
        View root = product.getWindow().getDecorView();
        assertTrue(shows(root, "不锈钢保温杯"));
        int joined = Integer.parseInt(text(product, R.id.tv_canyu_pepnum).replace("人", ""));
        // The missing count follows from peopleNum 99 set by keepGroupsOpen: if tv_canyu_pepnum
        // reads 12人, 87人 is expected here.
        assertEquals((99 - joined) + "人", text(product, R.id.tv_cha_pep_num));
        click(product.findViewById(R.id.iv_huodong_roul));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "每场拼购满员后随机抽取拼中者"));
        // Each later() separates two taps on the product screen so the second is not dropped by
        // the double-tap guard.
        later();
        click(product.findViewById(R.id.rl_share_shops));
        // Signed in, sharing must not fail with the missing-parameter toast;
        // sharingNeedsTheUsersOwnCode checks the case with no user.
        assertNotEquals("商品参数缺失！", toast());
        later();
        click(product.findViewById(R.id.rl_canyu_p));
        ConfirmOrderActivity confirm = next(product, ConfirmOrderActivity.class);
        assertEquals("¥59", text(confirm, R.id.tv_p_buy_price));
        assertEquals("补贴金 ¥ 2.95", text(confirm, R.id.tv_prddice_aa));

        // A goods whose row shows 开始拼购 is expected to refuse joining with a toast and start no
        // activity.
        ProductDetailsActivity closed = openGoods(main, "开始拼购");
        click(closed.findViewById(R.id.rl_canyu_p));
        assertEquals("时间未到,敬请等待！", toast());
        assertNull(shadowOf(closed).getNextStartedActivity());
    }

    @Test
    public void theBalancePaysAndTheOrderShows() {
        String phone = signIn();
        // 100 of balance covers the 59 price in full, so paying from the balance alone succeeds
        // and leaves 100 - 59 = 41.0.
        credit(phone, "100");
        address(phone, "李四");
        MainActivity main = startMain();
        ProductDetailsActivity product = openGoods(main, "仅剩");
        click(product.findViewById(R.id.rl_canyu_p));
        ConfirmOrderActivity confirm = next(product, ConfirmOrderActivity.class);
        assertEquals("李四", text(confirm, R.id.tv_shouhuo_name));
        assertEquals("余额：¥ 100.00", text(confirm, R.id.tv_yue_mopney));
        click(find(confirm.getWindow().getDecorView(), "立即支付"));
        assertEquals("支付成功", toast());
        PaymentSuccessActivity success = next(confirm, PaymentSuccessActivity.class);
        // After a successful payment the confirm screen is expected to finish itself while the
        // success screen opens.
        assertTrue(confirm.isFinishing());
        assertEquals(new BigDecimal("41.0"), balance(phone));
        click(success.findViewById(R.id.tv_seek_order));
        OrderDetailsPActivity order = next(success, OrderDetailsPActivity.class);
        assertEquals("拼购中", text(order, R.id.tv_state_kkk));
        assertEquals("李四", text(order, R.id.p_user_name));

        // Joining the same goods a second time is refused on the product screen, before any order
        // screen opens.
        ProductDetailsActivity again = openGoods(main, "仅剩");
        click(again.findViewById(R.id.rl_canyu_p));
        assertEquals("不能重复参与！", toast());
    }

    @Test
    public void alipayAndWeChatLeaveTheOrderUnpaidAndTheServerRefuses() {
        String phone = signIn();
        address(phone, "王五");
        MainActivity main = startMain();
        ProductDetailsActivity product = openGoods(main, "仅剩");
        click(product.findViewById(R.id.rl_canyu_p));
        ConfirmOrderActivity confirm = next(product, ConfirmOrderActivity.class);
        // The first tap turns off the balance deduction, which is on at the start (see the
        // part-balance test below), so the whole ¥59 is left to pay.
        click(confirm.findViewById(R.id.iv_is_selectdded_kkk));
        assertEquals("¥59", text(confirm, R.id.tv_money_num));
        click(confirm.findViewById(R.id.rl_apply_pay));
        click(find(confirm.getWindow().getDecorView(), "立即支付"));
        // The failure toast comes back asynchronously, so waitFor polls for it; the balance stays
        // 0.
        waitFor("the Alipay result", () -> "支付失败".equals(toast()));
        assertFalse(confirm.isFinishing());
        // The orderId is read from the screen's private field because the order exists on the
        // server even though the payment failed.
        String orderId = field(confirm, "orderId");
        assertEquals(new BigDecimal("0"), balance(phone));

        later();
        // Trying again on the same screen with the other pay choice is refused because the user
        // already joined this goods.
        click(confirm.findViewById(R.id.rl_wei_pay));
        click(find(confirm.getWindow().getDecorView(), "立即支付"));
        assertEquals("您已参与该商品的拼购", toast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // markPaid turns an unpaid order paid once: true on the first call shows the failed
        // payment left it unpaid, false on the second shows it took effect.
        assertTrue(ShopServer.markPaid(orderId));
        assertFalse(ShopServer.markPaid(orderId));

        // n = 1 takes the second 仅剩 row, a goods this user has not joined yet.
        ProductDetailsActivity other = openGoods(main, "仅剩", 1);
        click(other.findViewById(R.id.rl_canyu_p));
        ConfirmOrderActivity wechat = next(other, ConfirmOrderActivity.class);
        click(wechat.findViewById(R.id.rl_wei_pay));
        click(find(wechat.getWindow().getDecorView(), "立即支付"));
        // The second pay choice is expected to create an order yet leave the screen open with
        // nothing started; markPaid returning true confirms the order stayed unpaid.
        String wxOrder = field(wechat, "orderId");
        assertNotNull(wxOrder);
        assertFalse(wechat.isFinishing());
        assertNull(shadowOf(wechat).getNextStartedActivity());
        assertTrue(ShopServer.markPaid(wxOrder));
    }

    @Test
    public void theBalancePaysPartAndAlipayOnlyTheRest() {
        String phone = signIn();
        // 40 of balance against the 59 price: the 40 is deducted and 59 - 40 = 19.00 is left for
        // the other payment.
        credit(phone, "40");
        address(phone, "周九");
        ProductDetailsActivity product = openGoods(startMain(), "仅剩");
        click(product.findViewById(R.id.rl_canyu_p));
        ConfirmOrderActivity confirm = next(product, ConfirmOrderActivity.class);
        // The deduction is applied only once the balance has loaded, so the test waits for ¥ 19.00
        // instead of reading it at once.
        waitFor("the balance taken off at the start", () -> "¥ 19.00".equals(text(confirm, R.id.tv_money_num)));
        click(confirm.findViewById(R.id.iv_is_selectdded_kkk));
        // Turning the deduction off and on again must land back on 19.00, not take the balance off
        // twice.
        click(confirm.findViewById(R.id.iv_is_selectdded_kkk));
        assertEquals("¥ 19.00", text(confirm, R.id.tv_money_num));
        click(confirm.findViewById(R.id.rl_apply_pay));
        click(find(confirm.getWindow().getDecorView(), "立即支付"));
        waitFor("the Alipay result", () -> "支付失败".equals(toast()));
        // The balance is already 0 after the failed payment, so the 40 was taken when the order
        // was made; marking the order paid must not change it.
        assertEquals(0, balance(phone).signum());
        assertTrue(ShopServer.markPaid(field(confirm, "orderId")));
        assertEquals(0, balance(phone).signum());
    }

    @Test
    public void sharingNeedsTheUsersOwnCode() {
        // Emptying MyApp.token leaves no signed-in user, and sharing is then expected to fail with
        // the missing-parameter toast.
        MyApp.token = "";
        ProductDetailsActivity product = openGoods(startMain(), "仅剩");
        click(product.findViewById(R.id.rl_share_shops));
        assertEquals("商品参数缺失！", toast());
    }

    @Test
    public void addressesFromThePersonalTab() {
        String phone = signIn();
        MainActivity main = startMain();
        PersonalFragment me = (PersonalFragment) tab(main, 4);
        click(me.getView().findViewById(R.id.rl_address));
        AddressDetailActivity list = next(main, AddressDetailActivity.class);
        // ll_hind_show is the empty-state view, visible because a fresh user has no address.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_hind_show).getVisibility());
        click(find(list.getWindow().getDecorView(), "新增收货地址"));
        EditAddressActivity add = next(list, EditAddressActivity.class);
        View commit = add.findViewById(R.id.tv_is_commit_updata);
        // Parallel arrays: each pass taps commit with field i still empty, expects that field's
        // prompt, then fills it; id 0 marks the region, which is set through the picker dialog's
        // 确定 instead of an EditText.
        String[] fields = {"请填写收货人姓名", "请填写收货人联系方式", "请填写收货人所在区域", "请填写收货人详细地址"};
        int[] ids = {R.id.et_user_namesds, R.id.et_user_phones, 0, R.id.et_details_add};
        String[] values = {"赵六", "13912345678", null, "人民路8号"};
        for (int i = 0; i < 4; i++) {
            click(commit);
            assertEquals(fields[i], toast());
            if (ids[i] != 0) {
                ((EditText) add.findViewById(ids[i])).setText(values[i]);
            } else {
                click(add.findViewById(R.id.tv_address_aaa));
                click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            }
        }
        // With all four fields filled the save is expected to succeed and close the edit screen.
        click(commit);
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
        await(list.findViewById(R.id.recyclerview), "赵六");
        // The region picker leaves a comma-joined region in tv_address_aaa, and the list is
        // expected to show it space-joined before the street: A,B,C becomes "A B C 人民路8号".
        String region = text(add, R.id.tv_address_aaa).replace(",", " ");
        assertTrue(shows(list.findViewById(R.id.recyclerview), region + " 人民路8号"));

        click(find(list.getWindow().getDecorView(), "新增收货地址"));
        EditAddressActivity second = next(list, EditAddressActivity.class);
        ((EditText) second.findViewById(R.id.et_user_namesds)).setText("钱七");
        ((EditText) second.findViewById(R.id.et_user_phones)).setText("13900000000");
        ((EditText) second.findViewById(R.id.et_details_add)).setText("中山路1号");
        click(second.findViewById(R.id.tv_address_aaa));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(second.findViewById(R.id.tv_is_commit_updata));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        await(rows, "钱七");
        assertEquals(2, rows.getAdapter().getItemCount());

        // Making row 1 the default is expected to clear row 0's flag in the adapter and set
        // isDefault 1 on the second address on the server.
        click(rows.getChildAt(1).findViewById(R.id.iv_is_defult));
        waitFor("the new default", () -> ((com.telmevik.elian.ui.adapter.AddressAdapter) rows.getAdapter()).getListData().get(1).getIsDefault() == 1);
        assertEquals("保存成功", toast());
        assertEquals(0, ((com.telmevik.elian.ui.adapter.AddressAdapter) rows.getAdapter()).getListData().get(0).getIsDefault());
        assertEquals(1, ShopServer.mine(Account.byPhone(phone), "addresses").get(1).getAsJsonObject().get("isDefault").getAsInt());

        // Renaming the second address to 孙八 must replace 钱七 in place, not add a row.
        click(rows.getChildAt(1).findViewById(R.id.edit_address_kk));
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        assertEquals("编辑收货地址", texts(edit.findViewById(R.id.top_s_title_toolbar)).get(0));
        ((EditText) edit.findViewById(R.id.et_user_namesds)).setText("孙八");
        click(edit.findViewById(R.id.tv_is_commit_updata));
        await(rows, "孙八");
        assertFalse(shows(rows, "钱七"));
        // A row tap does not finish a list opened from the personal tab; only a list opened to
        // pick an address returns with the row, as checksTheAddressAndTheServerRefusesSoldOutGoods
        // shows.
        click(rows.getChildAt(0));
        assertFalse(list.isFinishing());

        // a row view bound first to row 0, then reused for row 1, deletes row 1
        RecyclerView.Adapter a = rows.getAdapter();
        RecyclerView.ViewHolder reused = a.createViewHolder(rows, a.getItemViewType(1));
        a.bindViewHolder(reused, 0);
        a.bindViewHolder(reused, 1);
        click(reused.itemView.findViewById(R.id.delected_address));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是否要删除当前收货地址?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the reload", () -> rows.getAdapter().getItemCount() == 1);
        // Only 赵六 is left on the server, so the delete removed row 1 (孙八) and not row 0, to which
        // the holder was first bound.
        assertEquals("赵六", ShopServer.mine(Account.byPhone(phone), "addresses").get(0).getAsJsonObject().get("receiptName").getAsString());

        click(rows.getChildAt(0).findViewById(R.id.edit_address_kk));
        EditAddressActivity drop = next(list, EditAddressActivity.class);
        // Deleting from the edit screen's toolbar removes the last address, so the list goes back
        // to its empty view and the server holds none.
        click(find(drop.findViewById(R.id.top_s_title_toolbar), "删除"));
        assertEquals("删除成功", toast());
        waitFor("the empty list", () -> list.findViewById(R.id.ll_hind_show).getVisibility() == View.VISIBLE);
        assertEquals(0, ShopServer.mine(Account.byPhone(phone), "addresses").size());
    }

    @Test
    public void checksTheAddressAndTheServerRefusesSoldOutGoods() {
        String phone = signIn();
        MainActivity main = startMain();
        ProductDetailsActivity product = openGoods(main, "仅剩");
        click(product.findViewById(R.id.rl_canyu_p));
        ConfirmOrderActivity confirm = next(product, ConfirmOrderActivity.class);
        // A fresh user has no address, so the confirm screen shows the add-address row and paying
        // is refused with a prompt.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rl_add_address).getVisibility());
        click(find(confirm.getWindow().getDecorView(), "立即支付"));
        assertEquals("请选择收货地址", toast());

        // The address is added on the server after the screen loaded, so the screen only shows it
        // once it is picked from the list.
        address(phone, "周九");
        click(confirm.findViewById(R.id.rl_add_address_enter));
        // The list is started for a result; the test starts it from that Intent itself, taps the
        // row, then hands the list's result code and Intent back to confirm through receiveResult.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        AddressDetailActivity list = start(AddressDetailActivity.class, pick);
        click(row(await(list.findViewById(R.id.recyclerview), "周九")));
        assertTrue(list.isFinishing());
        shadowOf(confirm).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("周九", text(confirm, R.id.tv_shouhuo_name));

        JsonObject g = openGoods();
        // Setting saleNum to goodsNum sells the open goods out on the server while confirm still
        // shows it; restoreGoods puts saleNum back afterwards because it is then at least
        // goodsNum.
        g.addProperty("saleNum", g.get("goodsNum").getAsInt());
        later();
        click(find(confirm.getWindow().getDecorView(), "立即支付"));
        assertEquals("商品已抢光", toast());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void messagesOpenTheirOrder() {
        String phone = signIn();
        MainActivity main = startMain();
        click(groupTab(main).getView().findViewById(R.id.rl_message_fdf));
        PushMessageActivity messages = next(main, PushMessageActivity.class);
        // no message at first; eleven arrive, and a load-more of page 2 finds no list to add to
        String id = paidOrder(phone);
        synchronized (ShopServer.class) {
            JsonArray box = ShopServer.mine(ShopServer.user(phone), "pgMessages");
            // Ten copies of the first message are added under the ShopServer lock, making eleven
            // with the one that came with the paid order.
            for (int i = 0; i < 10; i++) box.add(box.get(0).deepCopy());
        }
        View pull = messages.findViewById(R.id.refreshLayout);
        // An upward drag (load-more) while the list is still empty, settle to let it answer, then
        // a downward drag for a refresh that lists the messages.
        drag(pull, 300, 50);
        settle();
        drag(pull, 50, 300);
        View root = messages.findViewById(R.id.recyclerview);
        await(root, "您已成功参与拼购，等待成团");
        // The message row's button opens the order it names, so its orderId extra must equal the
        // paid order's id.
        click(root.findViewById(R.id.tv_seek_ordertg));
        OrderDetailsPActivity order = next(messages, OrderDetailsPActivity.class);
        assertEquals(id, order.getIntent().getStringExtra("orderId"));
        assertEquals("拼购中", text(order, R.id.tv_state_kkk));
        assertEquals("距结束", text(order, R.id.t_pin_state));
        // An order still in its group shows the in-progress button and hides the delete button.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_p_buy_ing).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.tv_delected_order).getVisibility());
        click(order.findViewById(R.id.tv_p_buy_ing));
    }

    @Test
    public void myOrdersByStatusTab() {
        String phone = signIn();
        paidOrder(phone);
        wonOrder(phone, 99);
        MainActivity main = startMain();
        PersonalFragment me = (PersonalFragment) tab(main, 4);
        click(me.getView().findViewById(R.id.rl_all_order_num));
        SpellPurchaseOrderActivity all = next(main, SpellPurchaseOrderActivity.class);
        // Expected rows per tab page for one paid and one won order: page 0 shows both (2), page 1
        // the paid one (1), page 2 none (0), page 3 the won one (1).
        int[] rows = {2, 1, 0, 1};
        for (int i = 0; i < 4; i++) {
            // page and n are copied into fresh locals for the lambda; the pages load separately,
            // so each is waited for.
            int page = i, n = rows[i];
            waitFor("page " + i, () -> rowCount(page(all, page)) == n);
        }
        assertTrue(shows(page(all, 1), "拼购中"));
        assertTrue(shows(page(all, 3), "已拼中"));
        // the 未拼中 page has no order; eleven arrive: a load-more finds no list to add to, a refresh lists ten
        View lost = page(all, 2), pull = lost.findViewById(R.id.refreshLayout);
        // winNum 0 makes each of the eleven joins a lost order.
        for (int i = 0; i < 11; i++) wonOrder(phone, 0);
        drag(pull, 300, 50);
        settle();
        drag(pull, 50, 300);
        // The refresh is expected to show ten of the eleven and hide the no-data picture.
        waitFor("ten lost orders", () -> rowCount(lost) == 10);
        assertEquals(View.GONE, lost.findViewById(R.id.iv_nodata_pic).getVisibility());
        // a refresh that fails says so
        failing("/pgOrder/getOrderList", () -> drag(pull, 50, 300));
        assertEquals("获取数据失败,请稍候重试!", toast());
        later();
        click(me.getView().findViewById(R.id.rl_pinzhong_sas));
        SpellPurchaseOrderActivity won = next(main, SpellPurchaseOrderActivity.class);
        // The won entry of the personal tab is expected to open the order list on page 3, the won
        // page.
        assertEquals(3, ((ViewPager) won.findViewById(R.id.page)).getCurrentItem());
    }

    @Test
    public void anOrderCanBeDeletedOnceLostAndCopiesItsGiftLink() {
        String phone = signIn();
        // The lost order is this user's only order, so the single row showing 拼购时间： is it.
        wonOrder(phone, 0);
        MainActivity main = startMain();
        click(tab(main, 4).getView().findViewById(R.id.rl_finish_ssd));
        SpellPurchaseOrderActivity lost = next(main, SpellPurchaseOrderActivity.class);
        click(row(await(lost.getWindow().getDecorView(), "拼购时间：")));
        OrderDetailsPActivity order = next(lost, OrderDetailsPActivity.class);
        assertEquals("很遗憾，您未能拼中商品", text(order, R.id.tv_p_z_aaa));
        assertEquals(View.GONE, order.findViewById(R.id.tv_p_buy_ing).getVisibility());
        order.findViewById(R.id.tv_gift_url).performLongClick();
        assertEquals("已复制在剪贴板", toast());
        ClipboardManager cm = (ClipboardManager) order.getSystemService(Context.CLIPBOARD_SERVICE);
        // The long-press copies exactly the text of tv_gift_url to the clipboard.
        assertEquals(text(order, R.id.tv_gift_url), cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(find(order.getWindow().getDecorView(), "联系客服"));
        assertEquals("用户信息初始化失败,错误码408", toast());
        click(order.findViewById(R.id.tv_delected_order));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是否要删除当前订单?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the delete", order::isFinishing);
        assertEquals("删除成功", toast());
        // Queried through api as this user, the type "0" list is empty after the delete.
        assertEquals(0, api("/pgOrder/getOrderList", "type", "0").getAsJsonArray("data").size());
    }

    @Test
    public void theLogisticsOfAShippedOrder() {
        // A fixed phone whose shipped order PG0901 the server is expected to hold already, unlike
        // the fresh phones of the other tests.
        signIn("13800000001");
        MainActivity main = startMain();
        click(tab(main, 4).getView().findViewById(R.id.rl_all_order_num));
        SpellPurchaseOrderActivity orders = next(main, SpellPurchaseOrderActivity.class);
        click(await(orders.getWindow().getDecorView(), "查看物流"));
        LogisticsIftActivity logistics = next(orders, LogisticsIftActivity.class);
        assertEquals("PG0901", logistics.getIntent().getStringExtra("orderId"));
        assertEquals("顺丰速运", text(logistics, R.id.tv_wuliu_way));
        assertEquals("SF1234567890", text(logistics, R.id.tv_wuliu_numb));
        await(logistics.findViewById(R.id.lvTrace), "已签收");
    }

    @Test
    public void aWonItemIsGivenByItsReceiveCode() {
        String phone = signIn();
        String id = wonOrder(phone, 99);
        MainActivity main = startMain();
        click(tab(main, 4).getView().findViewById(R.id.rl_pinzhong_sas));
        SpellPurchaseOrderActivity won = next(main, SpellPurchaseOrderActivity.class);
        View row = row(await(page(won, 3), "已拼中"));
        View gift = row.findViewById(R.id.tv_zengsong_f);
        // The list hides the gift button at 30 (as the first commit does); its click gives the item.
        assertEquals(View.GONE, gift.getVisibility());
        // performClick does not check visibility, so the hidden button's listener still runs.
        click(gift);
        GiveGiftsActivity give = next(won, GiveGiftsActivity.class);
        // The expected code is fetched from the server's own endpoint for this order id, so the
        // test does not depend on how codes are made.
        String code = api("/pgOrder/getOrderReceiveCode", "id", id).getAsJsonObject("data").get("receiveCode").getAsString();
        assertEquals(code, text(give, R.id.tv_need_text_content));
        click(find(give.getWindow().getDecorView(), "复制"));
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) give.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(find(give.getWindow().getDecorView(), "分享给微信好友"));
        // Sharing to a friend is expected to leave the gift screen open.
        assertFalse(give.isFinishing());
    }

    // ----------------------------------------------------------------------------------------------
    private final java.util.Map<JsonObject, JsonObject> kept = new java.util.HashMap<>();

    /** Keeps the groups of today's goods open (no group fills by chance across tests). */
    @Before
    public void keepGroupsOpen() {
        for (JsonElement e : goods()) {
            JsonObject g = e.getAsJsonObject();
            // The old peopleNum, winNum and saleNum are saved before peopleNum is raised to 99, so
            // restoreGoods can put them back.
            kept.put(g, ShopServer.obj("peopleNum", g.get("peopleNum"), "winNum", g.get("winNum"), "saleNum", g.get("saleNum")));
            g.addProperty("peopleNum", 99);
        }
    }

    @After
    public void restoreGoods() {
        for (java.util.Map.Entry<JsonObject, JsonObject> e : kept.entrySet()) {
            // peopleNum and winNum are restored in every case, since keepGroupsOpen and wonOrder
            // change them.
            for (String k : new String[]{"peopleNum", "winNum"}) e.getKey().add(k, e.getValue().get(k));
            // saleNum goes back only where a goods ended sold out (saleNum at least goodsNum), as
            // checksTheAddressAndTheServerRefusesSoldOutGoods leaves it; other sales made by tests
            // stay.
            if (e.getKey().get("saleNum").getAsInt() >= e.getKey().get("goodsNum").getAsInt()) e.getKey().add("saleNum", e.getValue().get("saleNum"));
        }
    }

    /** The first goods of the open session. */
    private static JsonObject openGoods() {
        // Throws AssertionError when no goods belongs to the open session.
        for (JsonElement e : goods()) if (openSession().equals(e.getAsJsonObject().get("timeId").getAsString())) return e.getAsJsonObject();
        throw new AssertionError();
    }

    /** A group-buy order paid from the balance (set-up through the stand-in's own endpoint). */
    private static String paidOrder(String phone) {
        credit(phone, "100");
        address(phone, "郑十");
        // "T" + phone is the id that address() gives, so the join uses the address just added;
        // isDeduction 1 with 100 credited pays from the balance.
        JsonObject r = api("/pgOrder/joinBuy", "addressId", "T" + phone, "goodsId", openGoods().get("goodsId").getAsString(),
                "isDeduction", "1", "payType", "1");
        return r.getAsJsonObject("data").get("orderId").getAsString();
    }

    /** A paid order of the second open goods whose group fills at once: all won (winNum 99) or all lost (0). */
    private static String wonOrder(String phone, int winNum) {
        JsonObject g = null;
        // Takes the last open-session goods that is not openGoods() (compared by reference), so
        // orders made here and by paidOrder go to different goods; the open session needs at least
        // two goods.
        for (JsonElement e : goods()) if (e.getAsJsonObject() != openGoods() && openSession().equals(e.getAsJsonObject().get("timeId").getAsString())) g = e.getAsJsonObject();
        // peopleNum 1 makes this single join fill the group at once; it is set back to 99 right
        // after so the goods stays open, while winNum waits for restoreGoods.
        g.addProperty("peopleNum", 1);
        g.addProperty("winNum", winNum);
        credit(phone, "1000");
        address(phone, "郑十");
        JsonObject r = api("/pgOrder/joinBuy", "addressId", "T" + phone, "goodsId", g.get("goodsId").getAsString(),
                "isDeduction", "1", "payType", "1");
        g.addProperty("peopleNum", 99);
        return r.getAsJsonObject("data").get("orderId").getAsString();
    }

    /** Calls the backend stand-in as the signed-in user (test set-up and checks). */
    private static JsonObject api(String path, String... kv) {
        okhttp3.FormBody.Builder f = new okhttp3.FormBody.Builder();
        // kv must hold an even count: names at even indexes, each followed by its value.
        for (int i = 0; i < kv.length; i += 2) f.add(kv[i], kv[i + 1]);
        // Sent with MyApp.token, so it acts as whichever user signIn stored last.
        okhttp3.Request q = new okhttp3.Request.Builder().url("https://api.shop.example" + path).post(f.build())
                .header("Authorization", "bearer " + MyApp.token).build();
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(q).execute()) {
            return new com.google.gson.JsonParser().parse(res.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }


    private static JsonObject pg() {
        return ShopServer.catalogue().getAsJsonObject("pg");
    }

    private static JsonArray goods() {
        return pg().getAsJsonArray("goods");
    }

    /** The session open now (sessions cover the day). */
    private static String openSession() {
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (JsonElement e : pg().getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            int start = Integer.parseInt(s.get("timeStartH").getAsString().split(":")[0]);
            // A session is open from its start hour up to, not including, start + hours:
            // timeStartH "08:00" with hours 4 covers hours 8 to 11.
            if (h >= start && h < start + s.get("hours").getAsInt()) return s.get("pgTimeId").getAsString();
        }
        throw new AssertionError("no session open");
    }

    /** Goes to the group-buy tab by the centre button. */
    private static Fragment groupTab(MainActivity main) {
        click(main.findViewById(R.id.send_rl));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The group-buy fragment that is not hidden is the one shown after the centre button.
            if (f instanceof GroupBuyingFrament && !f.isHidden()) return f;
        }
        throw new AssertionError("group-buy tab not shown");
    }

    /** Opens the first goods of the group-buy tab whose row shows that text. */
    private static ProductDetailsActivity openGoods(MainActivity main, String rowText) {
        return openGoods(main, rowText, 0);
    }

    /** Opens the n-th goods of the group-buy tab whose row shows that text. */
    private static ProductDetailsActivity openGoods(MainActivity main, String rowText, int n) {
        Fragment tab = groupTab(main);
        // all gathers the shown TextViews holding the text in layout order, n picks among them,
        // and row climbs to the list row to click it.
        click(row(all(tab.getView(), rowText, new java.util.ArrayList<>()).get(n)));
        return next(main, ProductDetailsActivity.class);
    }

    private static java.util.List<View> all(View root, String text, java.util.List<View> out) {
        // isShown() skips views inside hidden parents, such as rows of a tab that is not on
        // screen.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), text, out);
        return out;
    }

    private static View find(View root, String text) {
        java.util.List<View> found = all(root, text, new java.util.ArrayList<>());
        // Returns null when nothing matches; click() then fails with its not-shown message.
        return found.isEmpty() ? null : found.get(0);
    }

    /** The view of a tab page of the order list. */
    private static View page(SpellPurchaseOrderActivity a, int i) {
        return ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.page)).getAdapter()).getItem(i).getView();
    }

    private static int rowCount(View v) {
        // A list with no adapter yet counts 0; counts of all RecyclerViews under v are summed.
        if (v instanceof RecyclerView) return ((RecyclerView) v).getAdapter() == null ? 0 : ((RecyclerView) v).getAdapter().getItemCount();
        int n = 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += rowCount(((ViewGroup) v).getChildAt(i));
        return n;
    }

    private static View await(View root, String text) {
        waitFor(text, () -> find(root, text) != null);
        // Searched again after the wait to hand back the matching view itself.
        return find(root, text);
    }

    private static View row(View v) {
        assertNotNull(v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the double-tap guard (500 ms) pass. */
    private static void later() {
        // 600 ms is 100 ms more than the guard asks for; only the looper clock moves, no real time
        // is slept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static BigDecimal balance(String phone) {
        // BigDecimal.equals also compares scale, so tests compare with new BigDecimal("41.0") or
        // use signum() rather than 41.
        return ShopServer.user(phone).getAsJsonObject("asset").get("assetBalance").getAsBigDecimal();
    }

    private static void address(String phone, String name) {
        synchronized (ShopServer.class) {
            // Adds a default address with id "T" + phone, the addressId that paidOrder and
            // wonOrder send; a second call adds another address with the same id.
            ShopServer.mine(Account.byPhone(phone), "addresses").add(ShopServer.obj("id", "T" + phone, "receiptName", name,
                    "receiptPhone", phone, "province", "江苏省", "city", "南京市", "area", "玄武区", "street", "北京东路1号", "isDefault", 1));
        }
    }

    private static String field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses, and the
            // field must hold a String or the cast throws.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (String) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
