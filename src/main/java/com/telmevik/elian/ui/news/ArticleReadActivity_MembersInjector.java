/*
 * Fills the presenter of ArticleReadActivity from a Provider of ArticleReadPresenter by delegating
 * to the base activity's injector. The static create method wraps the constructor.
 */
package com.telmevik.elian.ui.news;

import com.telmevik.elian.ui.base.BaseActivity_MembersInjector;
import com.telmevik.elian.ui.news.presenter.ArticleReadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleReadActivity_MembersInjector implements MembersInjector<ArticleReadActivity> {
  private final Provider<ArticleReadPresenter> mPresenterProvider;

  public ArticleReadActivity_MembersInjector(Provider<ArticleReadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleReadActivity> create(Provider<ArticleReadPresenter> mPresenterProvider) {
    return new ArticleReadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleReadActivity instance) {
    // A null instance fails at once with NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
