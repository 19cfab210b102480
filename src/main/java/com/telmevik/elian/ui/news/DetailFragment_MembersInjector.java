/*
 * Fills the presenter of DetailFragment from a Provider of DetailPresenter by delegating to the
 * base fragment's injector. The static create method wraps the constructor.
 */
package com.telmevik.elian.ui.news;

import com.telmevik.elian.ui.base.BaseFragment_MembersInjector;
import com.telmevik.elian.ui.news.presenter.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<DetailPresenter> mPresenterProvider;

  public DetailFragment_MembersInjector(Provider<DetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailFragment> create(Provider<DetailPresenter> mPresenterProvider) {
    return new DetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // Null is rejected here with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
