/*
 * Drives the home tab and the partner-mall screens through the running app and checks what each
 * screen shows and which screen each tap opens. Each test starts the main activity, picks tab 0
 * and taps views, then reads the next started activity or waits on list contents until a label's
 * condition holds. Expected values are compared with the data that ShopServer serves, either as
 * literals or, for assets, read back from `ShopServer.user`. Helpers at the end find the list of
 * whichever pager page is visible, scroll a row into view, and run a mall search, so tests can
 * reach rows that are not laid out yet.
 */
package com.telmevik.elian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmevik.elian.bean.SearchMallDBean;
import com.telmevik.elian.ui.home.DoubleElevenActivity;
import com.telmevik.elian.ui.home.MallDetailsNewActivity;
import com.telmevik.elian.ui.home.MallSeachEndActivity;
import com.telmevik.elian.ui.home.MallStandActivity;
import com.telmevik.elian.ui.home.MallStandGoodActivity;
import com.telmevik.elian.ui.home.SdkSeachActivity;
import com.telmevik.elian.ui.home.TurntableActivity;
import com.telmevik.elian.ui.home.webviewActivity;
import com.telmevik.elian.ui.jandan.MallShopDetailsActivity;
import com.telmevik.elian.ui.life.PayActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.ui.personal.WebViewUseHelpActivity;
import com.telmevik.elian.view.SerchTopLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServer;

/** The home tab (首页) and the partner malls. */
public class HomeJobsTest extends AppTest {
    /**
     * Account id passed to signIn and to ShopServer.user, so the assets the server holds for it
     * can be compared with what the home tab prints.
     */
    static final String DEMO = "13800000001";

    @Test
    public void homeFeedShowsTabsProductsAndBannerPages() {
        MainActivity main = startMain();
        View home = tab(main, 0).getView();
        TabLayout tabs = home.findViewById(R.id.tablayout);
        // The tabs arrive after the feed loads, so the test waits for all five before reading
        // their labels.
        waitFor("the tabs", () -> tabs.getTabCount() == 5);
        assertTrue(texts(tabs).containsAll(Arrays.asList("精选", "女装", "数码", "食品", "家居")));
        RecyclerView chosen = page(main, home);
        // The first page must show a product from its own list and not one that belongs only to
        // the second tab; the message lists every text on the page if the check fails.
        assertTrue(texts(chosen).toString(), shows(chosen, "纯棉圆领T恤") && !shows(chosen, "修身牛仔裤"));

        // Taps the tab view that holds the custom view, rather than the custom view itself, to
        // switch the pager to the second category.
        tap((View) tabs.getTabAt(1).getCustomView().getParent());
        RecyclerView women = page(main, home);
        assertTrue(shows(women, "修身牛仔裤") && !shows(women, "蓝牙耳机"));

        // Row 0 is tapped while signed out and must go to login; only after signIn does row 1 open
        // the product screen with its id.
        tap(row(women, 0).findViewById(R.id.cardview));
        next(main, LoginMainInterfaceActivity.class);
        signIn();
        tap(row(women, 1).findViewById(R.id.cardview));
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(MallShopDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("tbk2", product.getStringExtra("productId"));

        // The banner's first child is the pager that holds one view per banner page, so the test
        // waits until both pages are built.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.xbanner)).getChildAt(0);
        waitFor("the banner", () -> pager.getChildCount() == 2);
        tap(pager.getChildAt(0));
        next(main, TurntableActivity.class);
        tap(pager.getChildAt(1));
        assertEquals("http://h5.shop.example/activity/1/2",
                next(main, webviewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void assetSummaryShowsStarsUntilSignedInThenTheSum() {
        MainActivity main = startMain();
        View home = tab(main, 0).getView();
        // Signed out, both amounts are masked and the login strip shows in place of the amounts
        // row.
        assertEquals("****", text(home, R.id.tv_money));
        assertEquals("****", text(home, R.id.tv_yes));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_login).getVisibility());
        assertNotEquals(View.VISIBLE, home.findViewById(R.id.ll).getVisibility());
        tap(home.findViewById(R.id.rl_login));
        next(main, LoginMainInterfaceActivity.class);
        tap(home.findViewById(R.id.rl_product));
        next(main, LoginMainInterfaceActivity.class);

        signIn(DEMO);
        // Switching to tab 4 and back re-shows the home tab after sign-in, so it can load the
        // signed-in assets.
        tab(main, 4);
        tab(main, 0);
        JsonObject a = ShopServer.user(DEMO).getAsJsonObject("asset");
        // Each amount is rounded to two places before adding, e.g. 10.5, 3 and 0.125 become 10.50,
        // 3.00 and 0.13, giving "13.63", which must match the label exactly.
        String sum = money(a, "assetExpense").add(money(a, "assetBalance")).add(money(a, "waitSettlement")).toString();
        waitFor("the sum " + sum, () -> sum.equals(text(home, R.id.tv_money)));
        assertEquals("+" + money(a, "yesterdayReleased"), text(home, R.id.tv_yes));
        assertEquals(View.GONE, home.findViewById(R.id.rl_login).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void eachPartnerMallShowsItsCategoriesAndProductsBehindTheLogin() {
        MainActivity main = startMain();
        View home = tab(main, 0).getView();
        // Each row holds the tile id, the expected sdk_info extra, the first category tab and a
        // product that must appear on its page; the Tmall tile also expects "taobao".
        Object[][] malls = {{R.id.rl_jingdong, "jingdong", "家电", "空气净化器"}, {R.id.rl_tao, "taobao", "服饰", "羽绒服"},
                {R.id.rl_tian, "taobao", "服饰", "羽绒服"}, {R.id.rl_pin, "pinduoduo", "水果", "新鲜苹果5斤"},
                {R.id.rl_vipshop, "vipshop", "鞋包", "运动鞋"}, {R.id.rl_shun, "suning", "家电", "空调"}};
        // Kept after the loop so the last mall opened, Suning, is used for the signed-out buy and
        // search checks.
        MallStandActivity mall = null;
        for (Object[] m : malls) {
            tap(home.findViewById((Integer) m[0]));
            mall = next(main, MallStandActivity.class);
            assertEquals(m[1], mall.getIntent().getStringExtra("sdk_info"));
            TabLayout tabs = mall.findViewById(R.id.tablayout);
            waitFor(m[1] + " categories", () -> tabs.getTabCount() > 1);
            assertEquals(m[2], tabs.getTabAt(0).getText().toString());
            RecyclerView goods = page(mall);
            waitFor(m[1] + " products", () -> shows(goods, (String) m[3]));
        }
        // Still signed out, so both the buy button and the search bar must lead to login.
        tap(row(page(mall), 0).findViewById(R.id.ll_buy));
        next(mall, LoginMainInterfaceActivity.class);
        tap(mall.findViewById(R.id.rl_search));
        next(mall, LoginMainInterfaceActivity.class);
    }

    @Test
    public void aMallBannerOpensItsRecommendedList() {
        signIn();
        MainActivity main = startMain();
        tap(tab(main, 0).getView().findViewById(R.id.rl_jingdong));
        MallStandActivity mall = next(main, MallStandActivity.class);
        // As on the home tab, the banner's first child is the pager; tapping its first page opens
        // the recommended list.
        ViewGroup pager = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.xbanner)).getChildAt(0);
        waitFor("the banner", () -> pager.getChildCount() > 0);
        tap(pager.getChildAt(0));
        MallStandGoodActivity elite = next(mall, MallStandGoodActivity.class);
        RecyclerView list = elite.findViewById(R.id.recyclerView);
        waitFor("the recommended goods", () -> shows(list, "电动牙刷") && shows(list, "空气净化器"));
        assertFalse(shows(list, "保温杯"));
        tap(row(list, 0).findViewById(R.id.ll_buy));
        MallDetailsNewActivity details = next(elite, MallDetailsNewActivity.class);
        // The first recommended row is expected to carry product id jd1.
        assertEquals("jd1", details.getIntent().getStringExtra("productId"));
    }

    @Test
    public void searchRunsOnEachPlatformAndKeepsTheHistory() {
        signIn();
        // Clears stored search terms so the history list starts empty and the count checks below
        // hold.
        DataSupport.deleteAll(SearchMallDBean.class);
        MainActivity main = startMain();
        tap(tab(main, 0).getView().findViewById(R.id.rl_jingdong));
        MallStandActivity mall = next(main, MallStandActivity.class);
        tap(mall.findViewById(R.id.rl_search));
        SdkSeachActivity search = next(mall, SdkSeachActivity.class);
        // A search opened from the JD mall preselects platform tab 1, and the results screen keeps
        // that platform.
        assertEquals(1, ((TabLayout) search.findViewById(R.id.tablayout)).getSelectedTabPosition());
        RecyclerView hot = search.findViewById(R.id.recyclerView_v);
        waitFor("the hot terms", () -> shows(hot, "耳机"));

        MallSeachEndActivity end = search(search, "自营");
        TabLayout platforms = end.findViewById(R.id.tb_layout);
        assertEquals(1, platforms.getSelectedTabPosition());
        RecyclerView jd = page(end);
        waitFor("the JD hits", () -> jd.getAdapter().getItemCount() == 3);
        // Switching to platform tab 3 with the same term must show the empty-result image on that
        // page.
        platforms.getTabAt(3).select();
        settle();
        assertEquals(View.VISIBLE, pageView(end).findViewById(R.id.iv_em).getVisibility());

        tap(mall.findViewById(R.id.rl_search));
        search = next(mall, SdkSeachActivity.class);
        RecyclerView history = search.findViewById(R.id.recyclerView_h);
        // The history list now holds exactly the one term searched before.
        assertEquals(Arrays.asList("自营"), texts(history));
        // Searching the same term again must not add a second stored record; the delete button
        // then clears both the database and the list.
        search(search, "自营");
        assertEquals(1, DataSupport.findAll(SearchMallDBean.class).size());
        click(search.findViewById(R.id.iv_delete_recemed));
        assertEquals(0, DataSupport.findAll(SearchMallDBean.class).size());
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void searchResultsSortByPriceBothWaysAndFilterByAPriceRange() {
        signIn();
        MainActivity main = startMain();
        tap(tab(main, 0).getView().findViewById(R.id.rl_jingdong));
        MallStandActivity mall = next(main, MallStandActivity.class);
        tap(mall.findViewById(R.id.rl_search));
        MallSeachEndActivity end = search(next(mall, SdkSeachActivity.class), "自营");
        View jd = pageView(end);
        RecyclerView list = jd.findViewById(R.id.recyclerView);
        waitFor("the hits", () -> list.getAdapter().getItemCount() == 3);
        // The first tap on the price header sorts dearest first and the second reverses it.
        tap(jd.findViewById(R.id.rl_price));
        waitFor("dearest first", () -> texts(row(list, 0)).contains("空气净化器"));
        tap(jd.findViewById(R.id.rl_price));
        waitFor("cheapest first", () -> texts(row(list, 0)).contains("保温杯"));

        tap(jd.findViewById(R.id.rl_xuan));
        View popup = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // Confirming the price filter with empty fields leaves the filter marker unselected.
        tap(popup.findViewById(R.id.tv_sure));
        assertFalse(jd.findViewById(R.id.tv_xuan).isSelected());
        tap(jd.findViewById(R.id.rl_xuan));
        ((TextView) popup.findViewById(R.id.et_start)).setText("100");
        ((TextView) popup.findViewById(R.id.et_end)).setText("1500");
        tap(popup.findViewById(R.id.tv_sure));
        // Bounds 100 to 1500 leave two of the three hits, still ordered cheapest first, and mark
        // the filter as active.
        waitFor("the range", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(jd.findViewById(R.id.tv_xuan).isSelected());
        assertTrue(texts(row(list, 0)).contains("电动牙刷") && texts(row(list, 1)).contains("空气净化器"));
    }

    @Test
    public void aPartnerProductHandsTheBuyToItsAppOrTheWebPage() {
        signIn();
        MainActivity main = startMain();
        View home = tab(main, 0).getView();
        // Each row holds the mall tile, the product on the detail screen, then for web-page malls
        // the title the help page must show, the URL it must load and a liked product; JD and
        // Taobao rows stop at null, and indexes 3 and 4 are only read when index 2 is not null.
        Object[][] malls = {{R.id.rl_pin, "赣南脐橙", "拼多多", "http://h5.shop.example/go/pdd2", "新鲜苹果5斤"},
                {R.id.rl_vipshop, "双肩包", "唯品会", "http://h5.shop.example/go/vip3", "运动鞋"},
                {R.id.rl_shun, "电饭煲", "苏宁", "http://h5.shop.example/go/sn3", "空调"}, {R.id.rl_jingdong, "空气净化器", null},
                {R.id.rl_tao, "羽绒服", null}};
        for (Object[] m : malls) {
            MallDetailsNewActivity details = details(main, home, (Integer) m[0]);
            RecyclerView page = details.findViewById(R.id.recyclerView_top);
            waitFor(m[1] + " details", () -> shows(page, (String) m[1]));
            if (m[2] != null) {
                waitFor("the likes", () -> page.getAdapter().getItemCount() > 2);
                // The liked products sit below the details, so the list is scrolled to its last
                // item before looking for one.
                page.scrollToPosition(page.getAdapter().getItemCount() - 1);
                waitFor("you may like " + m[4], () -> shows(page, (String) m[4]));
            }
            tap(details.findViewById(R.id.bt_buy));
            if (m[2] != null) {
                WebView web = next(details, WebViewUseHelpActivity.class).findViewById(R.id.webView);
                assertEquals(m[3], shadowOf(web).getLastLoadedUrl());
                assertTrue(shows(web.getRootView(), (String) m[2]));
            } else {
                // For JD and Taobao the buy button starts no activity in this setup.
                assertNull(shadowOf(details).getNextStartedActivity());
            }
        }
        // The JD buy is checked through the first log line under the tag "Kepler", which must
        // contain the JD product link.
        assertTrue(ShadowLog.getLogsForTag("Kepler").get(0).msg.contains("http://h5.shop.example/go/jd2"));

        // With the Pinduoduo package present, the same buy button sends a VIEW intent for the
        // product URL instead of opening the help web page.
        shadowOf(main.getPackageManager()).installPackage(pkg("com.xunmeng.pinduoduo"));
        MallDetailsNewActivity pdd = details(main, home, R.id.rl_pin);
        waitFor("pdd details", () -> shows(pdd.findViewById(R.id.recyclerView_top), "赣南脐橙"));
        tap(pdd.findViewById(R.id.bt_buy));
        Intent app = shadowOf(pdd).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("http://h5.shop.example/go/pdd2", app.getDataString());
    }

    @Test
    public void theDouble11ListOpensTmallGoods() {
        MainActivity main = startMain();
        View home = tab(main, 0).getView();
        tap(home.findViewById(R.id.iv_you));
        DoubleElevenActivity d11 = next(main, DoubleElevenActivity.class);
        RecyclerView list = d11.findViewById(R.id.recyclerView);
        waitFor("the subsidised goods", () -> shows(list, "洗衣液") && shows(list, "羽绒服"));
        assertFalse(shows(list, "保湿面霜"));
        // Row 0 tapped while signed out goes to login; after sign-in row 1 opens details for
        // Taobao product tm3.
        tap(row(list, 0).findViewById(R.id.ll_buy));
        next(d11, LoginMainInterfaceActivity.class);
        signIn();
        tap(row(list, 1).findViewById(R.id.ll_buy));
        Intent details = shadowOf(d11).getNextStartedActivity();
        assertEquals("taobao", details.getStringExtra("sdk_info"));
        assertEquals("tm3", details.getStringExtra("productId"));
    }

    @Test
    public void scanningAStoreCodeOpensItsPayScreenAndOtherCodesAreRefused() {
        MainActivity main = startMain();
        View scan = tab(main, 0).getView().findViewById(R.id.iv_sao);
        tap(scan);
        next(main, LoginMainInterfaceActivity.class);
        signIn();
        tap(scan);
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The scanner's answer comes back as the "codedContent" extra; a store code yields
        // PayActivity with its store_id.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", "yilian://pay?store_id=ST1"));
        assertEquals("ST1", next(main, PayActivity.class).getIntent().getStringExtra("store_id"));

        tap(scan);
        camera = shadowOf(main).getNextStartedActivity();
        // A plain barcode is refused with a toast, and no activity is started.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234567892"));
        assertEquals("暂不支持别的二维码", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theGuideOpensTheHelpPage() {
        MainActivity main = startMain();
        tap(tab(main, 0).getView().findViewById(R.id.rl_shop_special));
        WebViewUseHelpActivity help = next(main, WebViewUseHelpActivity.class);
        // The guide tile must load the help page URL and show its title in the window.
        assertEquals("http://h5.app.example/h5echain/#/guide", shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(shows(help.getWindow().getDecorView(), "使用帮助"));
    }

    /**
     * Opens a mall from its home tile and taps buy on the last product loaded, which is why the
     * products named in the partner test are the last ones each mall lists.
     */
    private static MallDetailsNewActivity details(MainActivity main, View home, int tile) {
        tap(home.findViewById(tile));
        MallStandActivity mall = next(main, MallStandActivity.class);
        RecyclerView list = page(mall);
        waitFor("the products", () -> list.getAdapter().getItemCount() > 0);
        tap(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.ll_buy));
        return next(mall, MallDetailsNewActivity.class);
    }

    /**
     * Puts the term into the bar's text field and taps the bar's second child, which must lead to
     * the results screen.
     */
    private static MallSeachEndActivity search(SdkSeachActivity search, String term) {
        SerchTopLayout bar = search.findViewById(R.id.searchlayout);
        bar.et_sousuo_quanju.setText(term);
        tap(bar.getChildAt(1));
        return next(search, MallSeachEndActivity.class);
    }

    /**
     * A PackageInfo with only its name set, enough for the shadow package manager to list that
     * package as installed.
     */
    private static android.content.pm.PackageInfo pkg(String name) {
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = name;
        return p;
    }

    /**
     * Reads a JSON number as BigDecimal and rounds it half-up to two places, e.g. 12.345 becomes
     * 12.35 and 7 becomes 7.00, matching how the home tab prints money.
     */
    private static BigDecimal money(JsonObject o, String k) {
        return o.get(k).getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the page that the view pager "viewpager" under root shows. */
    static RecyclerView page(FragmentActivity a) {
        return page(a, a.getWindow().getDecorView());
    }

    static View pageView(FragmentActivity a) {
        return pageView(a, a.getWindow().getDecorView());
    }

    static RecyclerView page(FragmentActivity a, View root) {
        return pageView(a, root).findViewById(R.id.recyclerView);
    }

    /**
     * Settles first so pending pager changes are applied, then returns the view of the first
     * fragment that is marked visible to the user and sits directly inside the viewpager found
     * under root. Throws an AssertionError when no such page exists.
     */
    static View pageView(FragmentActivity a, View root) {
        settle();
        View pager = root.findViewById(R.id.viewpager);
        // Copies the activity's fragments into a separate list, so adding child fragments does not
        // change the list the next loop walks.
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (Fragment tab : a.getSupportFragmentManager().getFragments()) {
            // Pager pages hosted by a tab fragment live in that fragment's child manager, so
            // children of every added fragment are searched too.
            if (tab.isAdded()) all.addAll(tab.getChildFragmentManager().getFragments());
        }
        for (Fragment f : all) {
            if (f.getUserVisibleHint() && f.getView() != null && f.getView().getParent() == pager) return f.getView();
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Waits until the adapter has more than i items, scrolls position i into view and waits for
     * its holder to be bound, since findViewHolderForAdapterPosition returns null for rows that
     * are not laid out.
     */
    static View row(RecyclerView list, int i) {
        waitFor("row " + i, () -> list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        waitFor("row " + i + " shown", () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

}
