/*
 * Runs the life tab's flows under Robolectric against ShopServer: city choice and location, nearby
 * stores and categories, search history, a store's page with dialing, navigation, paying, deals
 * and the two feedback forms. Most tests reach a store through store(), which opens tab 3 and taps
 * one store's row, then follow each new screen with next(). Checks read the UI through depth-first
 * view searches and Robolectric's shadows for toasts, dialogs, popups and started intents. They
 * read the server through ShopServer directly, or through an HTTP call for orders. Payment taps
 * run inside payWithoutAlipay, which installs an RSA cipher only for the length of the tap and
 * wait.
 */
package com.telmevik.elian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmevik.elian.ui.home.DiscountPayActivity;
import com.telmevik.elian.ui.home.ShopDiscountsActivity;
import com.telmevik.elian.ui.life.*;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.view.SerchTopLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Provider;
import java.security.Security;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import shopserver.ShopServer;

/** The life tab: city, nearby stores, categories, search, a store's page, navigation, pay, deals, complaints. */
public class LifeJobsTest extends AppTest {

    /**
     * Taps pay and waits for the Alipay SDK's answer as a device without Alipay gives it. The SDK encrypts in
     * chunks of Cipher.getBlockSize(); Android's providers give RSA/ECB/PKCS1Padding its block size, the JDK's
     * says 0 and the SDK's loop never ends. The host offers the cipher as a device does while the SDK runs.
     */
    static void payWithoutAlipay(Runnable tapPay, java.util.function.BooleanSupplier answered) {
        // Provider's constructors are protected, hence the empty anonymous subclass.
        Provider rsa = new Provider("DeviceRSA", "1", "RSA/ECB/PKCS1Padding as on Android") {};
        // Maps the transformation to a BouncyCastle cipher class, which the JCA instantiates by
        // that class name when the SDK asks for it.
        rsa.put("Cipher.RSA/ECB/PKCS1Padding", "org.bouncycastle.jcajce.provider.asymmetric.rsa.CipherSpi$PKCS1v1_5Padding");
        // Position 1 puts it ahead of every installed provider, so Cipher.getInstance finds it
        // first.
        Security.insertProviderAt(rsa, 1);
        try {
            tapPay.run();
            waitFor("the Alipay SDK's answer", answered);
        } finally {
            // Removed in finally, so later tests run with the usual providers even when the wait
            // fails.
            Security.removeProvider("DeviceRSA");
        }
    }

    @Test
    public void pickingACityStoresItAndStopsOrResumesLocation() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The located city and the chosen city both start as the same value, so the label starts
        // there.
        SPUtils.put(app, "citys", "深圳市");
        SPUtils.put(app, "city", "深圳市");
        LifeFragment life = (LifeFragment) tab(startMain(), 3);
        TextView city = life.getView().findViewById(R.id.tv_city);
        assertEquals("深圳市", city.getText().toString());

        // Picking a city other than the located one stores it and sets iscity true. Picking the
        // located one again sets iscity back to false.
        pickCity(life, "北京市");
        assertEquals("北京市", SPUtils.get(app, "city", ""));
        assertEquals(true, SPUtils.get(app, "iscity", false));
        assertEquals("北京市", city.getText().toString());

        pickCity(life, "深圳市");
        assertEquals(false, SPUtils.get(app, "iscity", true));

        // 重新定位: AMap can't be reached here, so the fix comes back failed
        tap(life.getView().findViewById(R.id.ll_city_bt));
        tap(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新定位"));
        // The failed result is handed straight to the fragment's listener. A connection-failure
        // error code yields the failure toast and the failure label.
        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
        life.mLocationListener.onLocationChanged(failed);
        settle();
        toasted("定位失败,请重新定位");
        assertEquals("定位失败", city.getText().toString());
    }

    @Test
    public void aCityPickedBeforeAnyLocationMovesTheStoreSearchToIt() {
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "latitude", "22.5431");
        SPUtils.put(app, "longitude", "114.0579");
        LifeFragment life = (LifeFragment) tab(startMain(), 3);
        View stores = life.getView().findViewById(R.id.recyclerView1);
        // Each store row contributes four texts, the third being its distance; with the saved
        // point at the first store, that reads 0.0km.
        assertEquals("0.0km", texts(stores).get(2));
        tap(life.getView().findViewById(R.id.ll_city_bt));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A second of looper time lets the picker fill its list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The first TextView in the picker is the current-location entry.
        TextView located = find(picker, TextView.class);
        assertEquals("当前定位：", located.getText().toString());
        // Preferences are captured first, so the test can show that tapping the entry changes
        // nothing while no location has been found.
        java.util.Map<String, ?> before = app.getSharedPreferences(SPUtils.FILE_NAME, 0).getAll();
        tap(located);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, app.getSharedPreferences(SPUtils.FILE_NAME, 0).getAll());
        assertEquals("0.0km", texts(stores).get(2));
        // Typing filters the city list down to a single match.
        find(picker, EditText.class).setText("hang");
        ListView list = find(picker, ListView.class);
        assertEquals(1, list.getCount());
        // Choosing it stores the city with its coordinates. The store list then recomputes
        // distances from there, more than 1000 km from the stores shown.
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
        assertEquals("杭州市", SPUtils.get(app, "city", ""));
        assertEquals("30.2741", SPUtils.get(app, "latitude", ""));
        assertEquals("120.1551", SPUtils.get(app, "longitude", ""));
        waitFor("the stores' distances from Hangzhou", () -> Double.parseDouble(texts(stores).get(2).replace("km", "")) > 1000);
    }

    @Test
    public void theTabShowsNearbyStoresNearestFirstAndTheCategories() {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "latitude", "22.5431");
        SPUtils.put(app, "longitude", "114.0579");
        Fragment life = tab(startMain(), 3);
        java.util.List<String> shown = texts(life.getView().findViewById(R.id.recyclerView1));
        // Two rows of four texts, nearest first: 0.0km, then 4.16km from the saved point.
        assertEquals("[查看店铺, 深圳市老码头火锅路1号, 0.0km, 老码头火锅, 查看店铺, 深圳市星光KTV路4号, 4.16km, 星光KTV]", shown.subList(0, 8).toString());
        has(life.getView().findViewById(R.id.recyclerView), "星光KTV");
        has(life.getView().findViewById(R.id.recyclerView_type), "休闲娱乐");
    }

    @Test
    public void aCategoryAndItsSubCategoryListTheirStores() {
        Fragment life = tab(startMain(), 3);
        clickRow(life.getView().findViewById(R.id.recyclerView_type), "美食");
        FoodActivity food = next(life.getActivity(), FoodActivity.class);
        View root = food.getWindow().getDecorView();
        has(root, "咖啡");
        has(root, "街角咖啡");
        // The category screen lists only its own stores; a store from another category must be
        // absent.
        assertFalse(shows(root, "型格美发"));
        clickRow(food.findViewById(R.id.recyclerView), "火锅");
        FoodGoodActivity sub = next(food, FoodGoodActivity.class);
        has(sub.getWindow().getDecorView(), "老码头火锅");
        assertFalse(shows(sub.getWindow().getDecorView(), "街角咖啡"));
    }

    @Test
    public void searchingStoresKeepsAHistoryThatCanBeCleared() {
        Fragment life = tab(startMain(), 3);
        tap(life.getView().findViewById(R.id.rl_adsfsaf));
        GlobalSearchPrijectActivity search = next(life.getActivity(), GlobalSearchPrijectActivity.class);
        has(search.findViewById(R.id.recyclerView_h), "理发");
        SerchTopLayout bar = search.findViewById(R.id.searchlayout);
        // Text set in the bar's field, then a tap on its search label, runs the search and opens
        // the results screen.
        bar.et_sousuo_quanju.setText("咖啡");
        tap(textView(bar, "搜索"));
        SearchGoodActivity found = next(search, SearchGoodActivity.class);
        has(found.getWindow().getDecorView(), "街角咖啡");
        assertFalse(shows(found.getWindow().getDecorView(), "老码头火锅"));

        // Reopening the search shows the previous term in the history list; clearing it leaves the
        // list with no texts.
        tap(life.getView().findViewById(R.id.rl_adsfsaf));
        search = next(life.getActivity(), GlobalSearchPrijectActivity.class);
        has(search.findViewById(R.id.recyclerView_v), "咖啡");
        tap(search.findViewById(R.id.tv_clear));
        assertTrue(texts(search.findViewById(R.id.recyclerView_v)).isEmpty());
    }

    @Test
    public void aStorePageShowsItsDealsGoodsAndInfoAndDials() {
        ShopDetailsActivity shop = store();
        View root = shop.getWindow().getDecorView();
        has(root, "深圳市老码头火锅路1号");
        has(root, "火锅双人套餐");
        has(root, "老码头火锅招牌套餐");
        tap(shop.findViewById(R.id.ll_call));
        // The call button starts ACTION_DIAL with the store's number rather than placing a call.
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-88880001", dial.getData().toString());
        tap(shop.findViewById(R.id.ll_more_good));
        has(next(shop, MoreListActivity.class).getWindow().getDecorView(), "老码头火锅双人餐");
        tap(shop.findViewById(R.id.ll_shopinfo));
        has(next(shop, ShopInfoActivity.class).getWindow().getDecorView(), "老码头火锅欢迎您");
    }

    @Test
    public void navigationAsksToInstallTheMissingMapApps() {
        ShopDetailsActivity shop = store();
        tap(shop.findViewById(R.id.ll_navigation));
        LocationActivity map = next(shop, LocationActivity.class);
        has(map.getWindow().getDecorView(), "老码头火锅");
        // ids and says pair up by index. Each id is resolved by name through getIdentifier, and
        // with no map app installed each button answers with its install toast.
        String[] ids = {"tv_gaode", "tv_baidu", "tv_tengxun"};
        String[] says = {"请安装高德地图", "请安装百度地图", "请安装腾讯地图"};
        for (int i = 0; i < ids.length; i++) {
            tap(map.findViewById(R.id.iv_map));
            MapLifeDialog dialog = null;
            // The dialog is the last MapLifeDialog fragment attached to the screen.
            for (Fragment f : map.getSupportFragmentManager().getFragments()) if (f instanceof MapLifeDialog) dialog = (MapLifeDialog) f;
            tap(dialog.getView().findViewById(map.getResources().getIdentifier(ids[i], "id", map.getPackageName())));
            toasted(says[i]);
        }

        // shown while the screen is re-created (rotation, process restore), the choice still answers
        LocationActivity again = recreated(map, m -> tap(m.findViewById(R.id.iv_map)));
        MapLifeDialog restored = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) if (f instanceof MapLifeDialog) restored = (MapLifeDialog) f;
        tap(restored.getView().findViewById(R.id.tv_gaode));
        toasted("请安装高德地图");
    }

    @Test
    public void payingAStoreChecksTheAmountsAndLeavesTheOrderUnpaid() {
        signIn();
        ShopDetailsActivity shop = store();
        tap(shop.findViewById(R.id.tv_pay));
        PayActivity pay = next(shop, PayActivity.class);
        has(pay.getWindow().getDecorView(), "老码头火锅");
        // The amount checks run in this order: no amount; an excluded amount not below the total
        // (100 against 100); an excluded amount that is not a number ("."). Each gives its own
        // toast.
        tap(pay.findViewById(R.id.bt_pay));
        toasted("请输入金额");
        ((EditText) pay.findViewById(R.id.et_money)).setText("100");
        tap(pay.findViewById(R.id.ck_box));
        ((EditText) pay.findViewById(R.id.et_no_money)).setText("100");
        tap(pay.findViewById(R.id.bt_pay));
        toasted("不参与金额不能大于或等于消费金额");
        ((EditText) pay.findViewById(R.id.et_no_money)).setText(".");
        tap(pay.findViewById(R.id.bt_pay));
        toasted("请输入正确金额");
        ((EditText) pay.findViewById(R.id.et_no_money)).setText("20");
        // the order is made and handed to the Alipay SDK, which can't reach Alipay here: it stays unpaid
        payWithoutAlipay(() -> tap(pay.findViewById(R.id.bt_pay)), () -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("支付失败", ((TextView) next(pay, PaySuccessActivity.class).findViewById(R.id.tv_su)).getText().toString());
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(100, order.get("consumeAmount").getAsInt());
        // The unpaid order reads state 10. ShopServer.markPaid turns it to 20, which a fresh
        // orders() call then shows.
        assertEquals(10, order.get("orderState").getAsInt());
        assertTrue(ShopServer.markPaid(order.get("orderId").getAsString()));
        assertEquals(20, orders().get(0).getAsJsonObject().get("orderState").getAsInt());
    }

    @Test
    public void buyingADealCreatesAnOrderWithItsCountdownAndTakesStock() {
        signIn();
        ShopDetailsActivity shop = store();
        tap(textView(row(shop.getWindow().getDecorView(), "火锅双人套餐"), "购买"));
        ShopDiscountsActivity deal = next(shop, ShopDiscountsActivity.class);
        has(deal.getWindow().getDecorView(), "火锅双人套餐");
        // DG1's stock is read before buying; opening the pay screen has already taken one from it.
        int stock = stock("DG1");
        tap(deal.findViewById(R.id.tv_pay));
        DiscountPayActivity pay = next(deal, DiscountPayActivity.class);
        assertEquals(stock - 1, stock("DG1"));
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("DG1", order.get("goodsId").getAsString());
        // the host's clock stands still unless moved: a second on, the 15 minutes to pay are counting down
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // If 14 is not among the countdown texts, the failure message lists them.
        assertTrue(texts(pay.findViewById(R.id.countdownview)).toString(), shows(pay.findViewById(R.id.countdownview), "14"));
        // Here the wait ends on the failure toast rather than on a started screen.
        payWithoutAlipay(() -> tap(pay.findViewById(R.id.tv_pay)), () -> "支付失败".equals(toast()));
        assertEquals("支付失败", ((TextView) next(pay, PaySuccessActivity.class).findViewById(R.id.tv_su)).getText().toString());
        assertEquals(10, orders().get(0).getAsJsonObject().get("orderState").getAsInt());

        // a deal out of stock makes no order
        Intent none = new Intent(deal, ShopDiscountsActivity.class).putExtra("goodid", "DG2");
        // DG2 is opened directly through its goodid extra. The pay screen is still started, and
        // the out-of-stock toast follows.
        ShopDiscountsActivity empty = start(ShopDiscountsActivity.class, none);
        tap(empty.findViewById(R.id.tv_pay));
        next(empty, DiscountPayActivity.class);
        toasted("库存不足");
    }

    @Test
    public void complainingChecksTheTextAndPhotosThenUploadsAndSubmits() {
        String phone = signIn();
        ShopDetailsActivity shop = store();
        menu(shop, "投诉商家");
        ShopComPlainActivity form = next(shop, ShopComPlainActivity.class);
        tap(form.findViewById(R.id.bt_commit));
        toasted("请描述内容");
        EditText text = form.findViewById(R.id.id_editor_detail);
        // 256 copies of one character reach the limit, and the toast appears as soon as the text
        // is set.
        text.setText(new String(new char[256]).replace('\0', '差'));
        toasted("亲,输入已达到字数上限(256)");
        text.setText("上菜太慢");
        tap(form.findViewById(R.id.bt_commit));
        toasted("请上传图片");
        addPhoto(form);
        tap(form.findViewById(R.id.bt_commit));
        JsonObject fb = feedback(phone);
        // Complaints are stored with feedbackType 1 and error reports with 2, as the two tests
        // check.
        assertEquals("1", fb.get("feedbackType").getAsString());
        assertEquals("上菜太慢", fb.get("details").getAsString());
        assertFalse(fb.get("feedbackImgs").getAsString().isEmpty());
    }

    @Test
    public void reportingAnErrorNeedsATypeAndAPhoto() {
        String phone = signIn();
        ShopDetailsActivity shop = store();
        menu(shop, "商家报错");
        ShopErrorActivity form = next(shop, ShopErrorActivity.class);
        tap(form.findViewById(R.id.bt_commit));
        toasted("请选择报错类型");
        View types = form.findViewById(R.id.recyclerView);
        // The second text in the type list is chosen; the same text must come back as infoContent.
        String type = texts(types).get(1);
        clickRow(types, type);
        tap(form.findViewById(R.id.bt_commit));
        toasted("请上传图片");
        ((EditText) form.findViewById(R.id.id_editor_detail)).setText(new String(new char[300]).replace('\0', '错'));
        toasted("亲,输入已达到字数上限(300)");
        addPhoto(form);
        tap(form.findViewById(R.id.bt_commit));
        JsonObject fb = feedback(phone);
        assertEquals("2", fb.get("feedbackType").getAsString());
        assertEquals(type, fb.get("infoContent").getAsString());
    }

    // --- helpers

    private static ShopDetailsActivity store() {
        Fragment life = tab(startMain(), 3);
        clickRow(life.getView().findViewById(R.id.recyclerView1), "老码头火锅");
        return next(life.getActivity(), ShopDetailsActivity.class);
    }

    private static void pickCity(LifeFragment life, String name) {
        tap(life.getView().findViewById(R.id.ll_city_bt));
        // Each item of the picker's list is compared with the name, and a match is clicked at its
        // position.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) list.performItemClick(list.getChildAt(0), i, i);
        }
        settle();
    }

    private static void menu(Activity shop, String item) {
        tap(shop.findViewById(R.id.iv_more));
        // The store's menu is a PopupWindow, found as the application's latest one.
        tap(textView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item));
    }

    /** Adds a photo as the album answers: a file the test makes, handed back as its uri. */
    private static void addPhoto(Activity form) {
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The photo grid is recyclerView2 on the error form and recyclerView on the complaint
        // form; its first cell's image opens the choice dialog.
        View photos = form.findViewById(form instanceof ShopErrorActivity ? R.id.recyclerView2 : R.id.recyclerView);
        tap(((ViewGroup) ((ViewGroup) photos).getChildAt(0)).findViewById(R.id.iv_img));
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1, the second entry, starts the request that is answered below.
        shadowOf(choose).clickOnItem(1);
        settle();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        try {
            // The file is written to the cache directory and handed back as a file uri in a
            // RESULT_OK reply to the pending request.
            File f = new File(form.getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
            }
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    private static JsonObject feedback(String phone) {
        // The record may appear after the tap, so the test waits until the user's storeFeedback
        // list has one; index 0 is then read.
        waitFor("the feedback", () -> ShopServer.mine(ShopServer.user(phone), "storeFeedback").size() > 0);
        return ShopServer.mine(ShopServer.user(phone), "storeFeedback").get(0).getAsJsonObject();
    }

    private static int stock(String goodsId) {
        // Stock is read from the catalogue's life.discGoods; an unknown id fails with the id as
        // the message.
        for (com.google.gson.JsonElement g : ShopServer.catalogue().getAsJsonObject("life").getAsJsonArray("discGoods")) {
            if (goodsId.equals(g.getAsJsonObject().get("goodsId").getAsString())) return g.getAsJsonObject().get("stockNumber").getAsInt();
        }
        throw new AssertionError(goodsId);
    }

    /** The signed-in user's local orders, newest first, as the backend holds them. */
    private static JsonArray orders() {
        // type=0, page 1 of size 10: the first page of the signed-in user's orders, read with the
        // token MyApp holds.
        Request req = new Request.Builder().url("http://api.shop.example/order/getGoodsOrders?type=0&pageNum=1&pageSize=10")
                .header("authorization", "bearer " + MyApp.token).build();
        try (okhttp3.Response res = new OkHttpClient().newCall(req).execute()) {
            // The list is data.records of the JSON reply.
            return new JsonParser().parse(res.body().string()).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static TextView textView(View root, String text) {
        // Matches the whole text exactly, depth-first, returning the first match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Depth-first; returns the first view of the type, the root itself included.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the row of a list that shows the text (its first view with a click listener). */
    private static void clickRow(View root, String text) {
        View row = row(root, text);
        assertNotNull("no row " + text + " in " + texts(root), row);
        tap(listened(row));
    }

    private static View row(View v, String text) {
        // A list row is a view whose parent is a RecyclerView and that shows the text somewhere
        // inside it.
        if (v.getParent() instanceof android.support.v7.widget.RecyclerView && shows(v, text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void toasted(String text) {
        // showedToast checks every toast shown so far in the test, not only the last one, which
        // the message reports.
        assertTrue(text + " not shown; last: " + toast(), org.robolectric.shadows.ShadowToast.showedToast(text));
    }

    private static void has(View root, String text) {
        assertTrue(text + " not in " + texts(root), shows(root, text));
    }

    private static View listened(View v) {
        // The first view in depth-first order that has a click listener, the row itself if it has
        // one.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View l = listened(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

}
