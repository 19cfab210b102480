/*
 * Opens screens directly with explicit Intents, without navigating from MainActivity. Each test
 * drives the screen's views and checks the text shown, toasts, started activities and result codes
 * against ShopServer data. Views are found by exact TextView text in a depth-first walk of the
 * window, and list rows by climbing up to the RecyclerView. The api helper posts forms with the
 * current MyApp.token, so a test that calls it must sign in first, as the card and order tests do.
 */
package com.telmevik.elian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmevik.elian.ui.event.CloseEvent;
import com.telmevik.elian.ui.home.DiscountsDetailsActivity;
import com.telmevik.elian.ui.home.MallStandDetailsActivity;
import com.telmevik.elian.ui.home.PinDdActivity;
import com.telmevik.elian.ui.jandan.MallMoreGoodsActivity;
import com.telmevik.elian.ui.life.ProductListActivity;
import com.telmevik.elian.ui.login.InvitationCodeActivity;
import com.telmevik.elian.ui.login.MessageLoginActivity;
import com.telmevik.elian.ui.login.SetLoginPassActivity;
import com.telmevik.elian.ui.pingbuy.WeChatInveicdActivity;
import com.telmevik.elian.ui.home.ShopDiscountsActivity;
import com.telmevik.elian.ui.home.SpecialShopActivity;
import com.telmevik.elian.ui.personal.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;

/** The screens no path from MainActivity reaches, each opened as its Intent opens it. */
public class UnreachedScreensTest extends AppTest {

    @Test
    public void specialShopListsTheDealsOfEachClassAndOpensOneInStock() {
        SpecialShopActivity shop = start(SpecialShopActivity.class, intent(SpecialShopActivity.class));
        View root = root(shop);
        waitFor("the deals", () -> shows(root, "火锅双人套餐"));
        assertTrue(shows(root, "美食优惠") && shows(root, "丽人优惠"));
        // item returns the row whose parent is the list, so the parent of that row is the deals
        // RecyclerView itself.
        RecyclerView deals = (RecyclerView) item(root, "火锅双人套餐").getParent();
        // The second deal is scrolled into place and settle lets layout run, so its row exists
        // before it is looked up by text.
        deals.scrollToPosition(1);
        settle();
        click(item(root, "咖啡买一送一").findViewById(R.id.tv_buy));
        // The out-of-stock deal only toasts; no activity may be started.
        assertEquals("库存不足", toast());
        assertNull(shadowOf(shop).getNextStartedActivity());
        deals.scrollToPosition(0);
        settle();
        click(item(root, "火锅双人套餐").findViewById(R.id.ll_buy));
        ShopDiscountsActivity deal = next(shop, ShopDiscountsActivity.class);
        waitFor("the deal", () -> shows(root(deal), "火锅双人套餐"));

        // PinDdActivity is expected to build exactly two class tabs from the server data.
        PinDdActivity pin = start(PinDdActivity.class, intent(PinDdActivity.class));
        waitFor("the class tabs", () -> ((TabLayout) pin.findViewById(R.id.tablayout)).getTabCount() == 2);
    }

    @Test
    public void detailAndStaticScreensOpenByTheirIntents() {
        MallStandDetailsActivity jd = start(MallStandDetailsActivity.class, intent(MallStandDetailsActivity.class)
                .putExtra("productId", "jd1").putExtra("sdk_info", "jingdong"));
        waitFor("the JD product", () -> shows(root(jd), "京东自营") && shows(root(jd), "销量 8800"));
        // isFinishing is asserted right after the post with no waitFor, so the screen must react
        // to CloseEvent during the post itself.
        EventBus.getDefault().post(new CloseEvent());
        assertTrue(jd.isFinishing());

        Class<?>[] pages = {DiscountsDetailsActivity.class, MallMoreGoodsActivity.class, ProductListActivity.class,
                InvitationCodeActivity.class, MessageLoginActivity.class, SetLoginPassActivity.class,
                WeChatInveicdActivity.class, MerchantWillItoActivity.class};
        // Each page must survive onCreate without finishing itself when it gets no extras. Two of
        // the pages also check a fixed title text.
        for (Class<?> c : pages) {
            @SuppressWarnings("unchecked")
            Activity a = start((Class<Activity>) c, intent(c));
            assertFalse(c.getSimpleName(), a.isFinishing());
            if (c == ProductListActivity.class) assertTrue(shows(root(a), "商品列表"));
            if (c == SetLoginPassActivity.class) assertTrue(shows(root(a), "新密码"));
        }
    }

    @Test
    public void bankListSetsTheDefaultCardAndDeletesOne() {
        // Two cards are stored: one ending in 2222 and a 19-digit one ending in 555. The list
        // starts with the 2222 card.
        String phone = signIn();
        addCard(phone, "6222000011112222");
        addCard(phone, "6222000033334444555");
        BankListActivity list = start(BankListActivity.class, intent(BankListActivity.class));
        RecyclerView cards = list.findViewById(R.id.recyclerview);
        waitFor("the cards", () -> count(cards) == 2 && shows(cards.getChildAt(0), "2222") && shows(cards.getChildAt(1), "555"));

        // A long-click on the second row (the 555 card) asks whether to make it the default card,
        // and the positive button confirms.
        cards.getChildAt(1).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(ask).getMessage().toString().contains("默认银行卡"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the new default first", () -> shows(cards.getChildAt(0), "555"));
        assertEquals("设置成功", toast());

        // A fresh screen reloads the stored list, which shows that the new default order is kept
        // on the server and not only in the first adapter.
        RecyclerView again = start(BankListActivity.class, intent(BankListActivity.class)).findViewById(R.id.recyclerview);
        waitFor("the stored default first", () -> count(again) == 2 && shows(again.getChildAt(0), "555"));

        // The 编辑 toolbar item puts rows into select mode. Since 555 now comes first, row 1 is the
        // 2222 card, and tapping its selector deletes it.
        click(find(list.findViewById(R.id.top_s_title_toolbar), "编辑"));
        cards.getChildAt(1).findViewById(R.id.iv_is_selectedss).performClick();
        waitFor("the delete", () -> "删除成功!".equals(toast()) && count(cards) == 1);
        BankListActivity pick = start(BankListActivity.class, intent(BankListActivity.class));
        RecyclerView stored = pick.findViewById(R.id.recyclerview);
        waitFor("one stored card", () -> count(stored) == 1 && shows(stored.getChildAt(0), "555"));
        // With one card left, tapping its row picks it: the screen finishes with result code 2.
        click(stored.getChildAt(0));
        assertTrue(pick.isFinishing());
        assertEquals(2, shadowOf(pick).getResultCode());
    }

    @Test
    public void orderScreensListTheUsersOrders() {
        // This fixed phone is the user whose mall, JD and store orders the server holds, such as
        // T20200301001.
        signIn("13800000001");
        MyOrderActivity orders = start(MyOrderActivity.class, intent(MyOrderActivity.class));
        click(orders.findViewById(R.id.rl_mall_orders));
        ShopOrderActivity shop = next(orders, ShopOrderActivity.class);
        waitFor("the mall orders", () -> shows(root(shop), "纯棉圆领T恤") && shows(root(shop), "蓝牙耳机"));
        // the 已失效 tab has no order; eleven arrive: a load-more finds no list to add to, a refresh lists ten
        ((android.support.v4.view.ViewPager) shop.findViewById(R.id.page)).setCurrentItem(4);
        settle();
        // shownPage returns the view of the ShopOrderPFrament on the current pager page. The pull,
        // empty-image and list views all come from that page.
        View tab = shownPage(shop, ShopOrderPFrament.class), pull = tab.findViewById(R.id.refreshLayout), none = tab.findViewById(R.id.iv_nodata_pic);
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        waitFor("the empty tab", () -> none.getVisibility() == View.VISIBLE);
        withLapsedOrders("13800000001", () -> {
            // Dragging from 300 down to 50 pulls up to load more. The next drag from 50 to 300
            // pulls down to refresh.
            drag(pull, 300, 50);
            settle();
            drag(pull, 50, 300);
            waitFor("ten lapsed orders", () -> list.getAdapter() != null);
            assertEquals(10, list.getAdapter().getItemCount());
            assertEquals(View.GONE, none.getVisibility());
            // a refresh that fails says so
            failing("/tbkOrder/getUserOrder", () -> drag(pull, 50, 300));
            assertEquals("获取数据失败,请稍候重试!", toast());
        });
        click(orders.findViewById(R.id.rl_business_circle_order));
        // The business-circle entry starts its next screen with the extra type set to 1.
        assertEquals("1", shadowOf(orders).getNextStartedActivity().getStringExtra("type"));

        MyShopOrderActivity mine = start(MyShopOrderActivity.class, intent(MyShopOrderActivity.class));
        assertEquals(5, ((TabLayout) mine.findViewById(R.id.tab_layout)).getTabCount());
        waitFor("my mall orders", () -> shows(root(mine), "T20200301001") && shows(root(mine), "T20200302002"));

        MyOrderNewActivity platforms = start(MyOrderNewActivity.class, intent(MyOrderNewActivity.class));
        click(platforms.findViewById(R.id.ll_jingdong));
        OrderStandActivity jd = next(platforms, OrderStandActivity.class);
        waitFor("the JD orders", () -> shows(root(jd), "电动牙刷"));

        // re-created (rotation, process restore), each order list keeps its tab's orders
        Class<?>[] lists = {ShopOrderActivity.class, MyCriceOrderActivity.class, ShoppingOrderActivity.class,
                ChildNodeOrderActivity.class, MyShopOrderActivity.class};
        // Each order list is set up with type 0 and then recreated. again keeps only the last
        // controller, for MyShopOrderActivity, and get() then returns the recreated instance,
        // which must list T20200301001 again.
        org.robolectric.android.controller.ActivityController<?> again = null;
        for (Class<?> type : lists) {
            again = org.robolectric.Robolectric.buildActivity(type.asSubclass(Activity.class), intent(type).putExtra("type", "0")).setup();
            settle();
            again.recreate();
            settle();
        }
        Activity restored = (Activity) again.get();
        waitFor("my mall orders again", () -> shows(root(restored), "T20200301001"));
    }

    @Test
    public void storeOrderScreenListsABoughtDeal() {
        String phone = signIn();
        // The goods are bought through the API, and the orderId from the response data must then
        // show in the store order list.
        JsonObject bought = api("/order/buyCommonGoods", phone, "goodsId", "DG3");
        assertTrue(bought.toString(), bought.get("success").getAsBoolean());
        MyCriceOrderActivity crice = start(MyCriceOrderActivity.class, intent(MyCriceOrderActivity.class));
        String id = bought.getAsJsonObject("data").get("orderId").getAsString();
        waitFor("the store order", () -> shows(root(crice), id));
    }

    @Test
    public void helpPagesOpenEachOther() {
        UseHelpActivity help = start(UseHelpActivity.class, intent(UseHelpActivity.class));
        click(help.findViewById(R.id.iv_sanmint));
        assertTrue(shows(root(next(help, ThreeMinutesActivity.class)), "三分钟了解易链生活"));
        click(help.findViewById(R.id.iv_yidou_siwhat));
        assertTrue(shows(root(next(help, YiDouWhatActivity.class)), "易豆是什么"));
        click(help.findViewById(R.id.iv_is_withds));
        assertTrue(shows(root(next(help, YiDouWhitchActivity.class)), "易豆如何提现"));
        click(help.findViewById(R.id.iv_isget_yidou));
        HowGetEasyActivity how = next(help, HowGetEasyActivity.class);
        // ids, pages and titles are matched by index: button i must open pages[i], which shows
        // titles[i]. The three arrays must stay the same length and order.
        int[] ids = {R.id.iv_oline_1, R.id.iv_oline_2, R.id.iv_oline_3, R.id.iv_oline_4};
        Class<?>[] pages = {OnlineShopActivity.class, UnlineShopActivity.class, InventendActivity.class, InvenShopActivity.class};
        String[] titles = {"线上购物", "线下购物", "邀请好友", "邀请商户"};
        for (int i = 0; i < ids.length; i++) {
            click(how.findViewById(ids[i]));
            @SuppressWarnings("unchecked")
            Activity page = next(how, (Class<Activity>) pages[i]);
            assertTrue(titles[i], shows(root(page), titles[i]));
        }

        AddressAdministraActivyty addresses = start(AddressAdministraActivyty.class, intent(AddressAdministraActivyty.class));
        // The address list is expected to show the server's first address title as soon as the
        // screen starts.
        assertTrue(shows(root(addresses), "title-1"));
        click(addresses.findViewById(R.id.iv_add_address));
        assertTrue(shows(root(next(addresses, NewAddressActivity.class)), "新增地址"));
    }

    @Test
    public void citySearchFindsAStoredCityByNameOrPinyinPrefix() {
        // The database is a singleton on the application context, and one city is inserted before
        // searching.
        com.telmevik.elian.database.SQLiteSerchDB db = com.telmevik.elian.database.SQLiteSerchDB.getInstance(RuntimeEnvironment.getApplication());
        db.insert(java.util.Arrays.asList(new com.zaaach.citypicker.model.City("深圳", "shenzhen", "101280601")));
        // 圳 matches part of the name 深圳, and shen matches the start of the pinyin shenzhen. zhen
        // also lies inside shenzhen but not at its start, so it finds nothing: pinyin is matched
        // by prefix only.
        assertEquals(1, db.searchCity("圳").size());
        assertEquals(1, db.searchCity("shen").size());
        assertEquals(0, db.searchCity("zhen").size());
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.application, type);
    }

    private static View root(Activity a) {
        // The decor view covers the whole window, so text searches also reach the toolbar and
        // content.
        return a.getWindow().getDecorView();
    }

    private static int count(RecyclerView r) {
        // Before data arrives the adapter can be null; counting that as 0 keeps waitFor conditions
        // from throwing.
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** The list row that shows the text. */
    private static View item(View root, String text) {
        // The text must be shown inside a RecyclerView row; the climb stops at the first ancestor
        // whose parent is a RecyclerView.
        View v = find(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            ViewParent p = v.getParent();
            v = (View) p;
        }
        return v;
    }

    private static View find(View v, String text) {
        // contentEquals matches the whole text, not a part of it. The walk is depth-first and
        // returns the first match in child order, or null when nothing matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void addCard(String phone, String number) {
        // An SMS code is requested first so that ShopServer.lastSmsCode has a code for this phone
        // to send with the card.
        api("/code/sms", phone, "mobile", phone);
        JsonObject r = api("/userBankCard/installBankWay", phone, "code", ShopServer.lastSmsCode(phone),
                "bankName", "中国银行", "bankCode", "BOC", "cardNum", number, "realName", "张三");
        // The response body is the failure message, so a rejected card shows why it was rejected.
        assertTrue(r.toString(), r.get("success").getAsBoolean());
    }

    /** A POST to the stand-in as the signed-in user with that phone. */
    private static JsonObject api(String path, String phone, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds name and value pairs in turn, so its length must be even: an odd length reads
        // past the end at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url("http://api.shop.example" + path).post(form.build())
                .header("Authorization", "bearer " + MyApp.token).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            return new JsonParser().parse(res.body().string()).getAsJsonObject();
        } catch (Exception e) {
            // Any I/O error or a body that is not a JSON object fails the test as an
            // AssertionError. The response is closed either way.
            throw new AssertionError(e);
        }
    }
}
