package com.telmevik.elian.ui.video.presenter;

import com.telmevik.elian.net.NewsApi;
import com.telmevik.elian.ui.base.BaseContract;
import com.telmevik.elian.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the video screens, built with the news API.
 */
public class VideoPresenter extends BasePresenter<BaseContract.BaseView> {
    private final NewsApi mNewsApi;

    @Inject
    public VideoPresenter(NewsApi newsApi) {
        this.mNewsApi = newsApi;
    }
}
