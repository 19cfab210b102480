/*
 * Gives BaseFragment the fragment_jd_detail layout and injects the presenter through a new
 * HttpComponent built on the application component. bindView and initData are empty.
 */
package com.telmevik.elian.ui.news;

import android.os.Bundle;
import android.view.View;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.component.DaggerHttpComponent;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.news.presenter.DetailPresenter;

/**
 * A news list page, given its DetailPresenter by the HttpComponent.
 */
public class DetailFragment extends BaseFragment<DetailPresenter> {

    @Override
    public int getContentLayout() {
        return R.layout.fragment_jd_detail;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // A new component is built each time this is called, and the fragment itself is passed to
        // inject.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
