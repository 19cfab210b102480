/*
 * Wires the injectors for the video, JanDan, news and home screens, drawing both network APIs from
 * a parent ApplicationComponent that the Builder must be given. initialize() first builds API
 * providers that call the parent on each get(), then presenter providers on top of them, then
 * member injectors on top of the presenters; each inject method just hands its target to the
 * matching injector. Because each factory receives a provider at creation, that order of
 * assignments has to hold. Two different DetailFragment classes are handled: the imported one from
 * the video package and the fully qualified one from the news package.
 */
package com.telmevik.elian.component;

import com.telmevik.elian.net.JanDanApi;
import com.telmevik.elian.net.NewsApi;
import com.telmevik.elian.ui.home.HomePageFragment;
import com.telmevik.elian.ui.home.HomePageFragment_MembersInjector;
import com.telmevik.elian.ui.home.presenter.HomePresenter;
import com.telmevik.elian.ui.home.presenter.HomePresenter_Factory;
import com.telmevik.elian.ui.jandan.JanDanPresenter;
import com.telmevik.elian.ui.jandan.JanDanPresenter_Factory;
import com.telmevik.elian.ui.jandan.JdDetailFragment;
import com.telmevik.elian.ui.jandan.JdDetailFragment_MembersInjector;
import com.telmevik.elian.ui.news.ArticleReadActivity;
import com.telmevik.elian.ui.news.ArticleReadActivity_MembersInjector;
import com.telmevik.elian.ui.news.ImageBrowseActivity;
import com.telmevik.elian.ui.news.ImageBrowseActivity_MembersInjector;
import com.telmevik.elian.ui.news.presenter.ArticleReadPresenter;
import com.telmevik.elian.ui.news.presenter.ArticleReadPresenter_Factory;
import com.telmevik.elian.ui.news.presenter.DetailPresenter;
import com.telmevik.elian.ui.news.presenter.DetailPresenter_Factory;
import com.telmevik.elian.ui.video.DetailFragment;
import com.telmevik.elian.ui.video.DetailFragment_MembersInjector;
import com.telmevik.elian.ui.video.VideoFragment;
import com.telmevik.elian.ui.video.VideoFragment_MembersInjector;
import com.telmevik.elian.ui.video.presenter.VideoPresenter;
import com.telmevik.elian.ui.video.presenter.VideoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHttpComponent implements HttpComponent {
    /**
     * Each field below is assigned exactly once, inside initialize.
     */
    private MembersInjector<VideoFragment> videoFragmentMembersInjector;

    private MembersInjector<DetailFragment> detailFragmentMembersInjector;

    private Provider<NewsApi> getNetEaseApiProvider;

    private Provider<JanDanApi> getJanDanApiProvider;

    private Provider<VideoPresenter> videoPresenterProvider;

    private Provider<JanDanPresenter> janDanPresenterProvider;

    private MembersInjector<JdDetailFragment> jdDetailFragmentMembersInjector;

    private Provider<ArticleReadPresenter> articleReadPresenterProvider;

    private MembersInjector<ImageBrowseActivity> imageBrowseActivityMembersInjector;

    private MembersInjector<com.telmevik.elian.ui.news.DetailFragment> detailFragmentMembersInjector2;

    private Provider<DetailPresenter> detailPresenterProvider;

    private MembersInjector<ArticleReadActivity> articleReadActivityMembersInjector;

    private MembersInjector<HomePageFragment> homePageFragmentMembersInjector;

    private Provider<HomePresenter> homePresenterProvider;

    private DaggerHttpComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Adapter over the parent component. The component reference is copied into the anonymous
        // class when initialize runs, and each get() asks the parent again and rejects a null
        // result with a NullPointerException carrying the message below.
        this.getNetEaseApiProvider =
                new Factory<NewsApi>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public NewsApi get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getNetEaseApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // noOp() means no fields of the presenter are injected after construction, so its only
        // other input is the NewsApi provider. That provider must already be set above, or the
        // factory would capture null.
        this.videoPresenterProvider =
                VideoPresenter_Factory.create(
                        MembersInjectors.noOp(), getNetEaseApiProvider);

        this.videoFragmentMembersInjector =
                VideoFragment_MembersInjector.create(videoPresenterProvider);

        // This is the video-package DetailFragment, so it shares videoPresenterProvider with
        // VideoFragment.
        this.detailFragmentMembersInjector =
                DetailFragment_MembersInjector.create(videoPresenterProvider);

        this.getJanDanApiProvider =
                new Factory<JanDanApi>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public JanDanApi get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getJanDanApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Follows the same pattern as the video presenter, but is fed by the JanDan API provider
        // built just above.
        this.janDanPresenterProvider =
                JanDanPresenter_Factory.create(
                        MembersInjectors.noOp(), getJanDanApiProvider);

        this.jdDetailFragmentMembersInjector =
                JdDetailFragment_MembersInjector.create(janDanPresenterProvider);

        this.articleReadPresenterProvider =
                ArticleReadPresenter_Factory.create(
                        MembersInjectors.noOp(), getNetEaseApiProvider);

        // ImageBrowseActivity and ArticleReadActivity both draw their presenter from
        // articleReadPresenterProvider.
        this.imageBrowseActivityMembersInjector =
                ImageBrowseActivity_MembersInjector.create(articleReadPresenterProvider);

        this.detailPresenterProvider =
                DetailPresenter_Factory.create(
                        MembersInjectors.noOp(), getNetEaseApiProvider);

        // Fully qualified because the simple name DetailFragment already refers to the video class
        // in this file. This news-package fragment gets a DetailPresenter instead.
        this.detailFragmentMembersInjector2 =
                com.telmevik.elian.ui.news.DetailFragment_MembersInjector.create(detailPresenterProvider);

        this.articleReadActivityMembersInjector =
                ArticleReadActivity_MembersInjector.create(articleReadPresenterProvider);

        // The factory for HomePresenter receives no API provider, only the no-op members injector.
        this.homePresenterProvider =
                HomePresenter_Factory.create(MembersInjectors.noOp());

        this.homePageFragmentMembersInjector =
                HomePageFragment_MembersInjector.create(homePresenterProvider);
    }

    @Override
    public void inject(VideoFragment videoView) {
        // The injector was assigned by initialize, which the constructor runs, so it is set on
        // every instance returned by build().
        videoFragmentMembersInjector.injectMembers(videoView);
    }

    @Override
    public void inject(DetailFragment detailFragment) {
        detailFragmentMembersInjector.injectMembers(detailFragment);
    }

    @Override
    public void inject(JdDetailFragment jdDetailFragment) {
        jdDetailFragmentMembersInjector.injectMembers(jdDetailFragment);
    }

    @Override
    public void inject(ImageBrowseActivity imageBrowseActivity) {
        imageBrowseActivityMembersInjector.injectMembers(imageBrowseActivity);
    }

    @Override
    public void inject(com.telmevik.elian.ui.news.DetailFragment detailFragment) {
        detailFragmentMembersInjector2.injectMembers(detailFragment);
    }

    @Override
    public void inject(ArticleReadActivity articleReadActivity) {
        articleReadActivityMembersInjector.injectMembers(articleReadActivity);
    }

    @Override
    public void inject(HomePageFragment homePageFragment) {
        homePageFragmentMembersInjector.injectMembers(homePageFragment);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public HttpComponent build() {
            // The parent component has no default, so build() fails with an IllegalStateException
            // until applicationComponent(...) has been called.
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHttpComponent(this);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument throws a NullPointerException here instead of being stored.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
