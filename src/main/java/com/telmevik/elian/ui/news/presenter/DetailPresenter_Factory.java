/*
 * Each call to get builds and returns a new DetailPresenter, with no caching between calls; create
 * is the static shortcut for the constructor.
 */
package com.telmevik.elian.ui.news.presenter;

import com.telmevik.elian.net.NewsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DetailPresenter from the NewsApi provider, then runs members injection on it.
 */
public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  /**
   * This injector runs on each presenter once it has been constructed.
   */
  private final MembersInjector<DetailPresenter> detailPresenterMembersInjector;

  private final Provider<NewsApi> newsApiProvider;

  public DetailPresenter_Factory(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector,
      Provider<NewsApi> newsApiProvider) {
    this.detailPresenterMembersInjector = detailPresenterMembersInjector;
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public DetailPresenter get() {
    // Constructor injection comes first, with a NewsApi taken from the provider; members injection
    // then runs on that instance before it is returned.
    return MembersInjectors.injectMembers(
        detailPresenterMembersInjector, new DetailPresenter(newsApiProvider.get()));
  }

  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector,
      Provider<NewsApi> newsApiProvider) {
    return new DetailPresenter_Factory(detailPresenterMembersInjector, newsApiProvider);
  }
}
