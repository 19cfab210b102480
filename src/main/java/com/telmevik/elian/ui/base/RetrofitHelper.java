/*
 * Lazily builds one process-wide Retrofit ApiService with Gson conversion and RxJava2 call
 * adapters, reached through getInstance().getServer().
 */
package com.telmevik.elian.ui.base;

import com.telmevik.elian.utils.Constans;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit ApiService for the app's backend (Constans.BASEHOST_NEW).
 */
public class RetrofitHelper {

    private static RetrofitHelper sInstance;

    private final ApiService mServer;

    private RetrofitHelper() {
        // No client is set, so Retrofit uses its own default OkHttpClient; the trailing slash lets
        // Retrofit accept the base url.
        mServer = new Retrofit.Builder()
                .baseUrl(Constans.BASEHOST_NEW + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized keeps two threads from building two instances on first use.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitHelper();
        }
        return sInstance;
    }

    public ApiService getServer() {
        return mServer;
    }
}
