package com.telmevik.elian;

import android.app.Application;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.component.DaggerApplicationComponent;
import com.telmevik.elian.http.OkDroid;
import com.telmevik.elian.module.ApplicationModule;
import com.telmevik.elian.module.HttpModule;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.TokenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.litepal.LitePal;

/**
 * The application. token is the signed-in user's access token ("" when signed out); it is read
 * back from the stored "access_token" at start.
 */
public class MyApp extends Application {

    private static MyApp sInstance;

    public static String token = "";

    /**
     * Whether the user is signed in to Taobao (set by the Taobao login callbacks).
     */
    private static boolean sTaoLogin;

    private ApplicationComponent mApplicationComponent;

    private OkDroid mOkDroid;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        token = (String) SPUtils.get(this, "access_token", "");
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .httpModule(new HttpModule())
                .build();
        LitePal.initialize(this);
        // SettingActivity clears the preferences through MobSDK.getContext().
        MobSDK.init(this);
    }

    public static MyApp getInstance() {
        return sInstance;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * The request client of the whole app, built on first use. Every request carries
     * "authorization: bearer <stored access_token>" unless it sets its own authorization header;
     * TokenInterceptor then handles expired tokens.
     */
    public synchronized OkDroid getOkDroid() {
        if (mOkDroid == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String accessToken = (String) SPUtils.get(this, "access_token", "");
                        if (request.header("authorization") == null && !TextUtils.isEmpty(accessToken)) {
                            request = request.newBuilder().header("authorization", "bearer " + accessToken).build();
                        }
                        return chain.proceed(request);
                    })
                    .addInterceptor(new TokenInterceptor())
                    .build();
            mOkDroid = new OkDroid(client);
        }
        return mOkDroid;
    }

    public static boolean getIsLogin() {
        return sTaoLogin;
    }

    public static void setTaoLogin(boolean isLogin) {
        sTaoLogin = isLogin;
    }

    /**
     * Signs the user out: forgets the token and clears the stored login (SPUtils). TokenInterceptor
     * calls it with force = true when the server no longer accepts the login.
     */
    public static void userLogout(boolean force) {
        token = "";
        SPUtils.clear(sInstance);
    }
}
