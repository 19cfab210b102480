/*
 * Video fragment that shows the fragment_jd_detail layout. It gets its VideoPresenter from a new
 * HttpComponent built on the application component. View binding and data loading do nothing.
 */
package com.telmevik.elian.ui.video;

import android.os.Bundle;
import android.view.View;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.component.DaggerHttpComponent;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.video.presenter.VideoPresenter;

/**
 * The video channels, given a VideoPresenter by the HttpComponent.
 */
public class VideoFragment extends BaseFragment<VideoPresenter> {

    @Override
    public int getContentLayout() {
        return R.layout.fragment_jd_detail;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    /**
     * Left empty: no views are bound and no data is requested, so the page shows only the bare
     * layout.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
