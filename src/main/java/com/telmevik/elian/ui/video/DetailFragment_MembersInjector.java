/*
 * Dagger members injector for DetailFragment. It keeps the VideoPresenter provider it was created
 * with and, for each fragment, passes both to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.telmevik.elian.ui.video;

import com.telmevik.elian.ui.base.BaseFragment_MembersInjector;
import com.telmevik.elian.ui.video.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<VideoPresenter> mPresenterProvider;

  public DetailFragment_MembersInjector(Provider<VideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailFragment> create(Provider<VideoPresenter> mPresenterProvider) {
    return new DetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // A null fragment fails fast with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
