/*
 * Each call to get builds a new presenter and nothing is cached between calls; create is the
 * static way to obtain the factory.
 */
package com.telmevik.elian.ui.news.presenter;

import com.telmevik.elian.net.NewsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a ArticleReadPresenter from the NewsApi provider, then runs members injection on it.
 */
public final class ArticleReadPresenter_Factory implements Factory<ArticleReadPresenter> {
  /**
   * This injector runs on every presenter after it has been constructed.
   */
  private final MembersInjector<ArticleReadPresenter> articleReadPresenterMembersInjector;

  private final Provider<NewsApi> newsApiProvider;

  public ArticleReadPresenter_Factory(
      MembersInjector<ArticleReadPresenter> articleReadPresenterMembersInjector,
      Provider<NewsApi> newsApiProvider) {
    this.articleReadPresenterMembersInjector = articleReadPresenterMembersInjector;
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public ArticleReadPresenter get() {
    // The presenter is first constructed with newsApiProvider.get(), then passed through the
    // members injector, and that same instance is returned.
    return MembersInjectors.injectMembers(
        articleReadPresenterMembersInjector, new ArticleReadPresenter(newsApiProvider.get()));
  }

  public static Factory<ArticleReadPresenter> create(
      MembersInjector<ArticleReadPresenter> articleReadPresenterMembersInjector,
      Provider<NewsApi> newsApiProvider) {
    return new ArticleReadPresenter_Factory(articleReadPresenterMembersInjector, newsApiProvider);
  }
}
