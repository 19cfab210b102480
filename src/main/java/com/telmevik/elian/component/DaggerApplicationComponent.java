/*
 * Builds the application component by wiring one Provider per exposed object from the module
 * factory classes, then serves each getter straight from its provider. The Builder must receive an
 * ApplicationModule before build(), while a missing HttpModule falls back to a fresh instance.
 * Both network API providers are created on top of a single OkHttpClient.Builder provider. None of
 * the providers is wrapped in a caching provider here, so each getter call goes through its
 * factory again.
 */
package com.telmevik.elian.component;

import android.content.Context;

import com.telmevik.elian.MyApp;
import com.telmevik.elian.module.ApplicationModule;
import com.telmevik.elian.module.ApplicationModule_ProvideApplicationFactory;
import com.telmevik.elian.module.ApplicationModule_ProvideContextFactory;
import com.telmevik.elian.module.HttpModule;
import com.telmevik.elian.module.HttpModule_ProvideJanDanApisFactory;
import com.telmevik.elian.module.HttpModule_ProvideNetEaseApisFactory;
import com.telmevik.elian.module.HttpModule_ProvideOkHttpClientFactory;
import com.telmevik.elian.net.JanDanApi;
import com.telmevik.elian.net.NewsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<MyApp> provideApplicationProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;

    private Provider<NewsApi> provideNetEaseApisProvider;

    private Provider<JanDanApi> provideJanDanApisProvider;

    private Provider<Context> provideContextProvider;

    private DaggerApplicationComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.provideApplicationProvider =
                ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

        // Must be assigned before the two API providers below, because their factories receive
        // this field's current value when they are created. If this assignment came later, they
        // would be handed null.
        this.provideOkHttpClientProvider =
                HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule);

        this.provideNetEaseApisProvider =
                HttpModule_ProvideNetEaseApisFactory.create(builder.httpModule, provideOkHttpClientProvider);

        this.provideJanDanApisProvider =
                HttpModule_ProvideJanDanApisFactory.create(builder.httpModule, provideOkHttpClientProvider);

        this.provideContextProvider =
                ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    }

    @Override
    public MyApp getApplication() {
        return provideApplicationProvider.get();
    }

    @Override
    public NewsApi getNetEaseApi() {
        return provideNetEaseApisProvider.get();
    }

    @Override
    public JanDanApi getJanDanApi() {
        return provideJanDanApisProvider.get();
    }

    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private HttpModule httpModule;

        private Builder() {}

        public ApplicationComponent build() {
            // ApplicationModule has no default, so building without it fails here with an
            // IllegalStateException that names the module class.
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            // Unlike ApplicationModule, a missing HttpModule is replaced by a default-constructed
            // one instead of failing.
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Preconditions.checkNotNull throws a NullPointerException on null, so null is never
            // stored here, and the check in build() only fires when this setter was never called.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }


        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }
    }
}
