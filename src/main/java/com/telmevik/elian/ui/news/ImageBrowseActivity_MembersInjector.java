/*
 * Fills the presenter of ImageBrowseActivity from a Provider of ArticleReadPresenter through the
 * base activity's injector. The static create method is a shortcut for the constructor.
 */
package com.telmevik.elian.ui.news;

import com.telmevik.elian.ui.base.BaseActivity_MembersInjector;
import com.telmevik.elian.ui.news.presenter.ArticleReadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageBrowseActivity_MembersInjector implements MembersInjector<ImageBrowseActivity> {
  private final Provider<ArticleReadPresenter> mPresenterProvider;

  public ImageBrowseActivity_MembersInjector(Provider<ArticleReadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageBrowseActivity> create(Provider<ArticleReadPresenter> mPresenterProvider) {
    return new ImageBrowseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageBrowseActivity instance) {
    // Null is rejected with NullPointerException before the call is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on here, not a presenter taken from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
