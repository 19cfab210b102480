/*
 * Fills the presenter that HomePageFragment gets through Dagger. The injector keeps the presenter
 * provider it is built with, and injectMembers passes that provider to the base fragment's
 * injector, so this fragment is filled the same way as the others built on that base.
 */
package com.telmevik.elian.ui.home;

import com.telmevik.elian.ui.base.BaseFragment_MembersInjector;
import com.telmevik.elian.ui.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomePageFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new HomePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // A null fragment fails here with a NullPointerException, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
