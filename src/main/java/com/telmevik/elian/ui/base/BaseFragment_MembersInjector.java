/*
 * Dagger members injector for BaseFragment that sets its mPresenter field from a Provider. create
 * wraps a provider, injectMembers checks the fragment for null and then assigns, and the static
 * injectMPresenter assigns with no null check. A presenter is fetched from the provider on every
 * call, so whether fragments share one presenter depends on the provider.
 */
package com.telmevik.elian.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T1 extends BaseContract.BasePresenter>
    implements MembersInjector<BaseFragment<T1>> {
  private final Provider<T1> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T1> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T1 extends BaseContract.BasePresenter> MembersInjector<BaseFragment<T1>> create(
      Provider<T1> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T1>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T1> instance) {
    // The check comes first, so a null fragment never makes the provider produce a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T1 extends BaseContract.BasePresenter> void injectMPresenter(
      BaseFragment<T1> instance, Provider<T1> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
