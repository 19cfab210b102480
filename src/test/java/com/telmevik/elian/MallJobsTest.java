/*
 * Drives the mall tab and its screens (categories, search, flash sale, ranking, store, product
 * detail) against the tbk catalogue served by the test shop server. Lists are read through rows,
 * which binds every adapter position and joins its texts, so assertions see the whole list and not
 * only what is on screen. Tests that change the catalogue or the Taobao login flag do so under the
 * ShopServer class lock or in a finally block, and restore it, since other tests rely on the stock
 * catalogue. Screens are reached by tapping views and taking the started activity with next.
 */
package com.telmevik.elian;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmevik.elian.bean.SearchMallDBean;
import com.telmevik.elian.ui.event.CloseEvent;
import com.telmevik.elian.ui.home.webviewActivity;
import com.telmevik.elian.ui.jandan.ClassifyGoodActivity;
import com.telmevik.elian.ui.jandan.MallSearchActivity;
import com.telmevik.elian.ui.jandan.MallSearchGoodActivity;
import com.telmevik.elian.ui.jandan.MallShopDetailsActivity;
import com.telmevik.elian.ui.jandan.MoreTypeActivity;
import com.telmevik.elian.ui.jandan.RankActivity;
import com.telmevik.elian.ui.jandan.ShopHomeActivity;
import com.telmevik.elian.ui.jandan.TimePurchaseActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.view.SerchTopLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** The mall tab 商城 (JanDanFragment and ui/jandan): its jobs against the tbk catalogue. */
public class MallJobsTest extends AppTest {

    /** The mall tab's view, from the start. */
    private static View mall() {
        // Tab 1 of a freshly started main screen is the mall.
        return tab(startMain(), 1).getView();
    }

    /** Each item of a list as its adapter binds it (on screen or not): its texts joined by spaces. */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // A list with no adapter yet gives an empty result; otherwise each position is bound with
        // boundRow, even if scrolled off screen.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) out.add(String.join(" ", texts(boundRow(rv, i))));
        return out;
    }


    /** Taps the view with that id in item pos of a list. */
    private static void tap(RecyclerView rv, int pos, int id) {
        // Binds the item first, so positions off screen can be tapped too.
        click(boundRow(rv, pos).findViewById(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    @Test
    public void mallHomeShowsCategoriesDailyNewFlashSaleAndBanner() {
        // The stock catalogue yields one full page of 6, so a seventh product with an older
        // createTime makes page 2 hold exactly one item.
        JsonObject extra = product("tbk1").deepCopy(); // a 7th, older product: the daily list (6 a page) gets a page 2
        extra.addProperty("productId", "tbk1old");
        extra.addProperty("createTime", "2019-01-01 08:00:00");
        // The server reads the catalogue from its own thread, so changes here take the same class
        // lock.
        synchronized (ShopServer.class) {
            products().add(extra);
        }
        // The flash-sale slot and countdown are computed from the current time.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the host's clock starts at 1970
        try {
            MainActivity main = startMain();
            View v = tab(main, 1).getView();
            assertEquals(asList("进入 女装", "进入 数码", "进入 食品", "进入 家居", "进入 更多"), rows(v.findViewById(R.id.recyclerView_type)));
            RecyclerView daily = v.findViewById(R.id.recyclerView);
            List<String> firstPage = rows(daily);
            assertEquals(6, firstPage.size());
            assertTrue(firstPage.get(0), firstPage.get(0).contains("桌面收纳盒"));
            assertTrue(firstPage.get(1), firstPage.get(1).contains("快充数据线") && firstPage.get(1).contains("¥5"));
            // scrolled to its end, the list loads the next page of 6, announced as an insertion
            List<String> inserted = new ArrayList<>();
            daily.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int start, int count) {
                    inserted.add(start + "+" + count);
                }
            });
            daily.scrollToPosition(5);
            settle();
            // 7 is the first page of 6 plus the extra product.
            waitFor("page 2", () -> daily.getAdapter().getItemCount() == 7);
            // "6+1": one item inserted at position 6, after the first page, rather than a full
            // refresh.
            assertEquals(asList("6+1"), inserted);

            // the flash sale: the slot to come, and a running countdown to it
            String slot = ((TextView) v.findViewById(R.id.tv_time)).getText().toString();
            assertTrue(slot, slot.matches("(0|10|15|20)点场"));
            assertNotEquals("00:00:00", String.join("", texts(v.findViewById(R.id.countdownview))));

            // the banner (activity class of module 3) opens its page
            ViewGroup banner = v.findViewById(R.id.xbanner);
            ViewGroup pager = (ViewGroup) banner.getChildAt(0);
            assertTrue(pager.getChildCount() > 0);
            click(pager.getChildAt(0));
            // The banner's first page carries the activity URL of module 3 to the web view screen.
            assertEquals("http://h5.shop.example/activity/3", next(main, webviewActivity.class).getIntent().getStringExtra("url"));

            // a product needs a login
            tap(daily, 0, R.id.cardview);
            // Logged out, tapping a product opens the login screen instead of its details.
            next(main, LoginMainInterfaceActivity.class);
        } finally {
            synchronized (ShopServer.class) {
                // Removed so later tests see the stock catalogue again.
                products().remove(extra);
            }
        }
    }

    @Test
    public void goodsByCategorySortByOverallSalesAndToggledPrice() {
        MainActivity main = startMain();
        View v = tab(main, 1).getView();
        RecyclerView grid = v.findViewById(R.id.recyclerView_type);
        // Position 0 of the grid is the first category.
        tap(grid, 0, R.id.rl_food);
        ClassifyGoodActivity c = next(main, ClassifyGoodActivity.class);
        assertTrue(shows(c.getWindow().getDecorView(), "女装"));
        assertEquals(2, rows(list(c)).size());
        // The first price click puts one product first, the second reverses the order, and the
        // sales sort below puts the T-shirt first and marks its header selected.
        click(c.findViewById(R.id.rl_price));
        assertTrue(rows(list(c)).get(0).contains("修身牛仔裤"));
        click(c.findViewById(R.id.rl_price));
        assertTrue(rows(list(c)).get(0).contains("纯棉圆领T恤"));
        click(c.findViewById(R.id.rl_xiao));
        assertTrue(rows(list(c)).get(0).contains("纯棉圆领T恤"));
        assertTrue(c.findViewById(R.id.tv_xiao).isSelected());

        // "更多": every category, and a search box
        tap(grid, 4, R.id.rl_food);
        MoreTypeActivity more = next(main, MoreTypeActivity.class);
        assertEquals(asList("进入 女装", "进入 数码", "进入 食品", "进入 家居"), rows(list(more)));
        // Position 1 of the full list is the second category, whose first product is the
        // earphones.
        tap(list(more), 1, R.id.rl_food);
        ClassifyGoodActivity digital = next(more, ClassifyGoodActivity.class);
        assertTrue(rows(list(digital)).get(0).contains("蓝牙耳机"));
        click(more.findViewById(R.id.et_sousuo_quanju));
        next(more, MallSearchActivity.class);
    }

    @Test
    public void searchKeepsTheNewestEightTermsAndShowsResultsByCategory() {
        View v = mall();
        click(v.findViewById(R.id.rl_adsfsaf));
        MallSearchActivity s = next((Activity) v.getContext(), MallSearchActivity.class);
        RecyclerView hot = s.findViewById(R.id.recyclerView_v);
        assertEquals(asList("T恤", "耳机", "零食", "收纳"), rows(hot));
        // Nine taps cycling through the four hot terms by i % 4, so the last tap is the first term
        // again.
        for (int i = 0; i < 9; i++) tap(hot, i % 4, R.id.tv_text);
        Intent last = null;
        // Drains every started intent and keeps the last, the search for the ninth tap.
        for (Intent i; (i = org.robolectric.Shadows.shadowOf(s).getNextStartedActivity()) != null; ) last = i;
        MallSearchGoodActivity found = start(MallSearchGoodActivity.class, last);
        assertEquals("T恤", ((SerchTopLayout) found.findViewById(R.id.searchlayout)).et_sousuo_quanju.getText().toString());
        assertEquals(1, rows(list(found)).size());

        // history: the newest 8 of the 9 taps, newest first
        MallSearchActivity again = start(MallSearchActivity.class, new Intent());
        RecyclerView history = again.findViewById(R.id.recyclerView_h);
        // Newest first, the nine taps give T恤, 收纳, 零食, 耳机, T恤, 收纳, 零食, 耳机, T恤; the oldest, the
        // first T恤, falls outside the eight shown.
        assertEquals(asList("T恤", "收纳", "零食", "耳机", "T恤", "收纳", "零食", "耳机"), rows(history));
        // Position 3 of that history is 耳机.
        tap(history, 3, R.id.tv_text);
        found = next(again, MallSearchGoodActivity.class);
        assertTrue(rows(list(found)).get(0).contains("蓝牙耳机"));

        // category tabs "全部" + the 4 categories filter the results; none shows the empty view
        android.support.design.widget.TabLayout tabs = found.findViewById(R.id.tb_layout);
        assertEquals(5, tabs.getTabCount());
        // Tab 1 is the first category; the test expects it to hold no match for the term, so the
        // empty view shows the term.
        tabs.getTabAt(1).select();
        settle();
        assertEquals(View.VISIBLE, found.findViewById(R.id.rl_emy).getVisibility());
        assertEquals("耳机", text(found, R.id.tv_content));

        // a typed search saves the term and relaunches with it
        SerchTopLayout bar = found.findViewById(R.id.searchlayout);
        bar.et_sousuo_quanju.setText("不存在的东西");
        // Child 1 of the search bar is tapped to submit the typed term.
        click(bar.getChildAt(1));
        MallSearchGoodActivity none = next(found, MallSearchGoodActivity.class);
        assertTrue(found.isFinishing());
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_emy).getVisibility());
        assertEquals("不存在的东西", text(none, R.id.tv_content));
        // The database keeps every saved term, not only the eight shown: 9 hot-term taps, the
        // history tap and the typed term give 11.
        assertEquals(11, DataSupport.findAll(SearchMallDBean.class).size());

        // Deleting the history empties both the shown list and the stored rows.
        click(again.findViewById(R.id.iv_delete_recemed));
        assertEquals(0, history.getAdapter().getItemCount());
        assertTrue(DataSupport.findAll(SearchMallDBean.class).isEmpty());
    }

    @Test
    public void flashSaleShowsTheRunningSlotAndEachSlotsProducts() {
        // Signed in, since the flash-sale goods are opened from here.
        signIn();
        View v = mall();
        click(v.findViewById(R.id.rl_product));
        TimePurchaseActivity t = next((Activity) v.getContext(), TimePurchaseActivity.class);
        List<String> slots = rows(t.findViewById(R.id.recyclerView));
        assertEquals(4, slots.size());
        // Of the four slots, exactly one is marked as running.
        assertEquals(1, slots.stream().filter(r -> r.contains("抢购中")).count());
        assertTrue(slots.get(3), slots.get(3).contains("20:00"));
        RecyclerView goods = t.findViewById(R.id.recyclerView1);

        // Slot 3 (20:00) holds only the earphones; slot 1 then holds two products, the first being
        // tbk1.
        tap(t.findViewById(R.id.recyclerView), 3, R.id.ll_change);
        assertEquals(1, rows(goods).size());
        assertTrue(rows(goods).get(0).contains("蓝牙耳机"));
        tap(t.findViewById(R.id.recyclerView), 1, R.id.ll_change);
        assertEquals(2, rows(goods).size());
        tap(goods, 0, R.id.tv_buy);
        assertEquals("tbk1", next(t, MallShopDetailsActivity.class).getIntent().getStringExtra("productId"));
    }

    @Test
    public void rankingListsBySalesAndOpensAProductWithoutLogin() {
        View v = mall();
        click(v.findViewById(R.id.rl_shop_special));
        RankActivity r = next((Activity) v.getContext(), RankActivity.class);
        // Sorted by sales, the best seller comes first; opening position 1 works without a login.
        List<String> rows = rows(list(r));
        assertEquals(6, rows.size());
        assertTrue(rows.get(0).contains("快充数据线"));
        assertTrue(rows.get(1).contains("蓝牙耳机"));
        tap(list(r), 1, R.id.tv_buy);
        assertEquals("tbk3", next(r, MallShopDetailsActivity.class).getIntent().getStringExtra("productId"));
    }

    @Test
    public void storeListsItsProductsSorted() {
        View v = mall();
        click(v.findViewById(R.id.rl_shop_special));
        RankActivity r = next((Activity) v.getContext(), RankActivity.class);
        tap(list(r), 1, R.id.tv_buy);
        MallShopDetailsActivity d = next(r, MallShopDetailsActivity.class);
        waitFor("the product", () -> text(d, R.id.tv_shop_title).length() > 0);
        click(d.findViewById(R.id.tv_goshop));
        ShopHomeActivity shop = next(d, ShopHomeActivity.class);
        assertEquals("数码小铺", text(shop, R.id.tv_shop_name));
        assertEquals("4.6", text(shop, R.id.tv_ping));
        // The store of tbk3 holds three products; sorting by sales then by price reorders them,
        // and position 2 is then tbk4.
        assertEquals("共3件", text(shop, R.id.tv_num));
        click(shop.findViewById(R.id.rl_xiao));
        assertTrue(rows(list(shop)).get(0).contains("快充数据线"));
        click(shop.findViewById(R.id.rl_price));
        assertTrue(rows(list(shop)).get(0).contains("蓝牙耳机"));
        tap(list(shop), 2, R.id.tv_buy);
        assertEquals("tbk4", next(shop, MallShopDetailsActivity.class).getIntent().getStringExtra("productId"));
    }

    @Test
    public void productDetailCouponAndBuyInTaobao() {
        // A signed-in user with Taobao bound is needed for the buy and coupon actions.
        signIn("13800000001"); // the demo user has bound Taobao
        MainActivity main = startMain();
        View v = tab(main, 1).getView();
        // Position 1 of the daily list is tbk4, whose stored clickUrl is used below.
        tap(v.findViewById(R.id.recyclerView), 1, R.id.cardview);
        MallShopDetailsActivity d = next(main, MallShopDetailsActivity.class);
        waitFor("the product", () -> text(d, R.id.tv_shop_title).length() > 0);
        assertTrue(text(d, R.id.tv_shop_name).contains("快充数据线"));
        assertEquals("¥14.90", text(d, R.id.tv_zkFinalPrice));
        assertEquals("5元优惠券", text(d, R.id.tv_money_you));
        assertEquals("使用期限:2020-03-01 至 2030-12-31", text(d, R.id.tv_quan_time));
        assertEquals("数码小铺", text(d, R.id.tv_shop_title));
        assertEquals("销量 12000", text(d, R.id.tv_xiao));
        List<String> like = rows(d.findViewById(R.id.recyclerView1));
        assertTrue(like.toString(), like.size() == 1 && like.get(0).contains("蓝牙耳机"));

        // no Taobao app here: its login fails, so nothing opens
        MyApp.setTaoLogin(false);
        String before = toast();
        click(d.findViewById(R.id.bt_buy));
        assertFalse(MyApp.getIsLogin());
        assertEquals(before, toast());
        JsonObject p = product("tbk4");
        String url = p.get("clickUrl").getAsString();
        MyApp.setTaoLogin(true); // as after a Taobao login on a device that has Taobao
        try {
            // Logged in to Taobao but no Taobao app on the device: opening the trade page ends in
            // that toast.
            click(d.findViewById(R.id.ll_you));
            waitFor("the trade page", () -> "未安装淘宝客户端".equals(toast()));
            synchronized (ShopServer.class) {
                // A blank link makes a freshly opened detail screen refuse to buy with a message.
                p.addProperty("clickUrl", "");
            }
            MallShopDetailsActivity noUrl = start(MallShopDetailsActivity.class, d.getIntent());
            waitFor("the product", () -> text(noUrl, R.id.tv_shop_title).length() > 0);
            click(noUrl.findViewById(R.id.bt_buy));
            waitFor("the message", () -> "请稍后,该商品地址还在修改中".equals(toast()));
        } finally {
            // Restores the flag and the link even if a check fails, for the other tests.
            MyApp.setTaoLogin(false);
            synchronized (ShopServer.class) {
                p.addProperty("clickUrl", url);
            }
        }
        // Posting a CloseEvent on the default EventBus must finish the detail screen.
        EventBus.getDefault().post(new CloseEvent());
        assertTrue(d.isFinishing());
    }

    private static com.google.gson.JsonArray products() {
        // The live catalogue array, so changes through it reach the server's answers.
        return ShopServer.catalogue().getAsJsonObject("tbk").getAsJsonArray("products");
    }

    private static JsonObject product(String id) {
        // Linear search by productId; an absent id fails the test with that id as the message.
        for (JsonElement e : products()) if (id.equals(e.getAsJsonObject().get("productId").getAsString())) return e.getAsJsonObject();
        throw new AssertionError(id);
    }
}
