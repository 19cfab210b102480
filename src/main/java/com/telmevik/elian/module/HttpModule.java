/*
 * Dagger module that builds the two API objects as Retrofit proxies over the backend base host,
 * with Gson bodies and RxJava2 return types; the JanDan proxy is wrapped in JanDanApi. Both take
 * an OkHttpClient.Builder from the graph, and the private retrofit helper turns that builder into
 * the client.
 */
package com.telmevik.elian.module;

import com.telmevik.elian.net.JanDanApi;
import com.telmevik.elian.net.JanDanApiService;
import com.telmevik.elian.net.NewsApi;
import com.telmevik.elian.utils.Constans;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit APIs over a plain OkHttp client. JanDanApiService names full urls with @Url.
 */
@Module
public class HttpModule {

    /**
     * No scope annotation is present, so Dagger calls this on every request and each API gets its
     * own new builder and client.
     */
    @Provides
    OkHttpClient.Builder provideOkHttpClient() {
        return new OkHttpClient.Builder();
    }

    @Provides
    NewsApi provideNetEaseApis(OkHttpClient.Builder builder) {
        return retrofit(builder).create(NewsApi.class);
    }

    @Provides
    JanDanApi provideJanDanApis(OkHttpClient.Builder builder) {
        return new JanDanApi(retrofit(builder).create(JanDanApiService.class));
    }

    /**
     * Retrofit rejects a base url whose path does not end in a slash, so one is appended to the
     * host.
     */
    private static Retrofit retrofit(OkHttpClient.Builder builder) {
        return new Retrofit.Builder()
                .baseUrl(Constans.BASEHOST_NEW + "/")
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
