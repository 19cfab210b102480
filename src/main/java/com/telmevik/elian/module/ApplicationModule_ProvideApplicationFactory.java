/*
 * Dagger factory for MyApp: it holds an ApplicationModule and delegates to its provideApplication
 * each time get() is called.
 */
package com.telmevik.elian.module;

import com.telmevik.elian.MyApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<MyApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MyApp get() {
    // A null result makes Preconditions.checkNotNull throw a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyApp> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
