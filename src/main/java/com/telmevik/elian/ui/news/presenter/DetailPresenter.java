package com.telmevik.elian.ui.news.presenter;

import com.telmevik.elian.net.NewsApi;
import com.telmevik.elian.ui.base.BaseContract;
import com.telmevik.elian.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the news list page, built with the news API.
 */
public class DetailPresenter extends BasePresenter<BaseContract.BaseView> {
    private final NewsApi mNewsApi;

    @Inject
    public DetailPresenter(NewsApi newsApi) {
        this.mNewsApi = newsApi;
    }
}
