/*
 * Dagger factory for OkHttpClient.Builder; each get() calls HttpModule.provideOkHttpClient, so
 * every caller receives a fresh builder.
 */
package com.telmevik.elian.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // A null builder would fail here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(HttpModule module) {
    return new HttpModule_ProvideOkHttpClientFactory(module);
  }
}
