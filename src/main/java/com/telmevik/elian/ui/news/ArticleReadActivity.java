/*
 * Gives BaseActivity the activity_read layout and injects the presenter through a new
 * HttpComponent built on the application component. bindView and initData do nothing here.
 */
package com.telmevik.elian.ui.news;

import android.os.Bundle;
import android.view.View;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.component.DaggerHttpComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.news.presenter.ArticleReadPresenter;

/**
 * A news article, given its ArticleReadPresenter by the HttpComponent.
 */
public class ArticleReadActivity extends BaseActivity<ArticleReadPresenter> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_read;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // A new component is built on each call and is not kept afterwards.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
