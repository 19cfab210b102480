/*
 * Dagger factory for JanDanApi: each get() fetches an OkHttpClient.Builder from builderProvider
 * and passes it to HttpModule.provideJanDanApis, so every call builds a new Retrofit service and
 * wrapper.
 */
package com.telmevik.elian.module;

import com.telmevik.elian.net.JanDanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideJanDanApisFactory implements Factory<JanDanApi> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideJanDanApisFactory(HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public JanDanApi get() {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideJanDanApis(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JanDanApi> create(HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideJanDanApisFactory(module, builderProvider);
  }
}
