/*
 * Builds JanDanPresenter instances for Dagger. Each get() call takes a JanDanApi from its
 * provider, constructs a new presenter with it, and then runs the members injector on that
 * presenter.
 */
package com.telmevik.elian.ui.jandan;

import com.telmevik.elian.net.JanDanApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JanDanPresenter_Factory implements Factory<JanDanPresenter> {
  private final MembersInjector<JanDanPresenter> janDanPresenterMembersInjector;

  private final Provider<JanDanApi> janDanApiProvider;

  public JanDanPresenter_Factory(
      MembersInjector<JanDanPresenter> janDanPresenterMembersInjector,
      Provider<JanDanApi> janDanApiProvider) {
    this.janDanPresenterMembersInjector = janDanPresenterMembersInjector;
    this.janDanApiProvider = janDanApiProvider;
  }

  @Override
  public JanDanPresenter get() {
    // Constructor injection comes first and member injection runs on the finished object, so
    // injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        janDanPresenterMembersInjector, new JanDanPresenter(janDanApiProvider.get()));
  }

  public static Factory<JanDanPresenter> create(
      MembersInjector<JanDanPresenter> janDanPresenterMembersInjector,
      Provider<JanDanApi> janDanApiProvider) {
    return new JanDanPresenter_Factory(janDanPresenterMembersInjector, janDanApiProvider);
  }
}
