/*
 * Injects a JanDanPresenter into a JdDetailFragment by passing the stored provider to the base
 * fragment's injector, which fills the presenter field declared on the base fragment. A null
 * fragment is rejected with a NullPointerException before any injection happens.
 */
package com.telmevik.elian.ui.jandan;

import com.telmevik.elian.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JdDetailFragment_MembersInjector implements MembersInjector<JdDetailFragment> {
  private final Provider<JanDanPresenter> mPresenterProvider;

  public JdDetailFragment_MembersInjector(Provider<JanDanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JdDetailFragment> create(
      Provider<JanDanPresenter> mPresenterProvider) {
    return new JdDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JdDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
