/*
 * Dagger factory for NewsApi: each get() fetches an OkHttpClient.Builder from builderProvider and
 * passes it to HttpModule.provideNetEaseApis, so every call builds a new Retrofit proxy.
 */
package com.telmevik.elian.module;

import com.telmevik.elian.net.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideNetEaseApisFactory implements Factory<NewsApi> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideNetEaseApisFactory(HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public NewsApi get() {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideNetEaseApis(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsApi> create(HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideNetEaseApisFactory(module, builderProvider);
  }
}
