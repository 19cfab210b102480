package com.telmevik.elian;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SPUtilss;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopserver.ShopServer;

/**
 * The base of the job tests: the app under Robolectric (its host) against the backend stand-in, which
 * starts once per test JVM. The stand-in keeps its state for the whole JVM, so each test uses its own
 * phone number ({@link #newPhone()}).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));

    @BeforeClass
    public static void startServer() {
        ShopServer.start();
    }

    private static final List<MainActivity> STARTED = new ArrayList<>();

    /**
     * Stops the location fix that each started life tab asked AMap for. With no location service here
     * AMap answers it with a failure only after its time-out, whose toast would otherwise land in a
     * later test.
     */
    @After
    public void stopLocating() throws ReflectiveOperationException {
        java.lang.reflect.Field client = com.telmevik.elian.ui.life.LifeFragment.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        for (MainActivity main : STARTED) {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof com.telmevik.elian.ui.life.LifeFragment)) continue;
                com.amap.api.location.AMapLocationClient c = (com.amap.api.location.AMapLocationClient) client.get(f);
                if (c == null) continue;
                c.unRegisterLocationListener(((com.telmevik.elian.ui.life.LifeFragment) f).mLocationListener);
                c.stopLocation();
            }
        }
        STARTED.clear();
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), or fails. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets pending requests answer and their callbacks run: OkHttp names a thread after the request's
     * url while it runs the request and its callback, so it waits (up to 10 s) until no thread has such a name,
     * unless the test holds the stand-in, which then answers nothing.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        for (int i = 0; i < 15 || (busy() && System.currentTimeMillis() < end); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        if (Thread.holdsLock(ShopServer.class)) return false;
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("OkHttp http")) return true;
        return false;
    }

    /** Starts MainActivity as the host starts the launcher, and lets its first requests answer. */
    protected static MainActivity startMain() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        STARTED.add(c.get());
        settle();
        return c.get();
    }

    /** Starts an activity as the Intent that the app builds would. */
    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        A a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /** Starts that activity again from its Intent, runs the step on it, then re-creates it (rotation, process restore). */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A recreated(A a, java.util.function.Consumer<A> step) {
        ActivityController<A> c = Robolectric.buildActivity((Class<A>) a.getClass(), a.getIntent()).setup();
        settle();
        step.accept(c.get());
        c.recreate();
        settle();
        return c.get();
    }

    /** Starts the activity that the given one asked to start last, and checks its class. */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from.getClass().getSimpleName(), intent != null);
        assertTrue("started " + intent.getComponent().getClassName() + ", not " + type.getName(),
                type.getName().equals(intent.getComponent().getClassName()));
        return start(type, intent);
    }

    protected static void click(View v) {
        assertTrue("not shown: " + v, v != null);
        v.performClick();
        settle();
    }

    /**
     * A tap as a user makes it, after the pause that the screens' double-tap guards ask for: they read
     * the host's clock, a stamp kept across tests (FastClickUtiles) or the real clock
     * (NoDoubleClickListener).
     */
    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        try {
            java.lang.reflect.Field last = com.telmevik.elian.utils.FastClickUtiles.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            Thread.sleep(510);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        click(v);
    }

    /** A drag across a refresh layout from one height to another: down pulls a refresh, up a load-more. */
    protected static void drag(View layout, int fromY, int toY) {
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, fromY, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /** Row i of a list, bound by the list's own adapter whether or not the list has laid it out. */
    protected static View boundRow(android.support.v7.widget.RecyclerView list, int i) {
        android.support.v7.widget.RecyclerView.Adapter a = list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /** The view of the pager page of that fragment type that the user sees. */
    protected static View shownPage(android.support.v4.app.FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getUserVisibleHint() && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Runs a step while the user has eleven more lapsed (tkStatus 13) copies of their first Taobao order. */
    protected static void withLapsedOrders(String phone, Runnable step) {
        com.google.gson.JsonArray mine = ShopServer.mine(ShopServer.user(phone), "tbkOrders");
        JsonObject late = mine.get(0).getAsJsonObject().deepCopy();
        late.addProperty("tkStatus", 13);
        synchronized (ShopServer.class) {
            for (int i = 0; i < 11; i++) mine.add(late);
        }
        try {
            step.run();
        } finally {
            synchronized (ShopServer.class) {
                while (mine.remove(late)) ;
            }
        }
    }

    /** Credits the user's YiDou balance, as a top-up would. */
    protected static void credit(String phone, String amount) {
        synchronized (ShopServer.class) {
            shopserver.Assets.credit(shopserver.Account.byPhone(phone), "assetBalance", new java.math.BigDecimal(amount), 3);
        }
    }

    /** The stand-in's handler of a path, to put back after a test has replaced it. */
    @SuppressWarnings("unchecked")
    protected static ShopServer.Api route(String path) {
        try {
            java.lang.reflect.Field routes = ShopServer.class.getDeclaredField("ROUTES");
            routes.setAccessible(true);
            return ((java.util.Map<String, ShopServer.Api>) routes.get(null)).get(path);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a step while the stand-in answers that path with HTTP 500, and lets the answer arrive. */
    protected static void failing(String path, Runnable step) {
        ShopServer.Api api = route(path);
        ShopServer.route(path, r -> {
            throw new ShopServer.Fail(500, "系统繁忙", 500);
        });
        try {
            step.run();
            settle();
        } finally {
            ShopServer.route(path, api);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the TextViews under a view, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    protected static boolean shows(View root, String text) {
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    /** The tab fragment MainActivity shows, after the bottom bar selected tab {@code index}. */
    protected static Fragment tab(MainActivity main, int index) {
        com.telmevik.elian.widget.BottomBar bar = main.findViewById(R.id.bottomBar);
        bar.setCurrentItem(index);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        }
        throw new AssertionError("no tab shown");
    }

    /**
     * Signs a new user in through the stand-in's own endpoints (an SMS code and the phone login) and
     * stores the login as the app's login screens do. Returns the phone.
     */
    protected static String signIn() {
        String phone = newPhone();
        signIn(phone);
        return phone;
    }

    protected static void signIn(String phone) {
        call("https://api.app-backend.example/code/sms?mobile=" + phone, null);
        JsonObject r = call("https://api.app-backend.example/authentication/mobile",
                new FormBody.Builder().add("mobile", phone).add("code", ShopServer.lastSmsCode(phone)).build());
        JsonObject data = r;
        String token = data.get("access_token").getAsString();
        MyApp app = MyApp.getInstance();
        SPUtils.put(app, "access_token", token);
        SPUtils.put(app, "refresh_token", data.get("refresh_token").getAsString());
        SPUtils.put(app, "isfirst", "YES");
        SPUtils.put(app, "phone", phone);
        SPUtilss.put(app, "phone", phone);
        MyApp.token = token;
    }

    private static JsonObject call(String url, FormBody body) {
        Request.Builder b = new Request.Builder().url(url)
                .header("authorization", "Basic " + android.util.Base64.encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(), android.util.Base64.NO_WRAP));
        if (body != null) b.post(body);
        try (Response res = new OkHttpClient().newCall(b.build()).execute()) {
            return new JsonParser().parse(res.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
