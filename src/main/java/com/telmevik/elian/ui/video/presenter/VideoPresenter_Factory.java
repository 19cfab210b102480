/*
 * Dagger factory that makes a VideoPresenter on each get call. Nothing is cached, so every call
 * yields a new instance and asks the NewsApi provider once.
 */
package com.telmevik.elian.ui.video.presenter;

import com.telmevik.elian.net.NewsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a VideoPresenter from the NewsApi provider, then runs members injection on it.
 */
public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> videoPresenterMembersInjector;

  private final Provider<NewsApi> newsApiProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<NewsApi> newsApiProvider) {
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public VideoPresenter get() {
    // Constructor injection runs first and member injection second, so injected members are set on
    // an object whose constructor has already run.
    return MembersInjectors.injectMembers(
        videoPresenterMembersInjector, new VideoPresenter(newsApiProvider.get()));
  }

  /**
   * The static create only wraps the constructor.
   */
  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<NewsApi> newsApiProvider) {
    return new VideoPresenter_Factory(videoPresenterMembersInjector, newsApiProvider);
  }
}
