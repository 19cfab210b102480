package com.telmevik.elian.ui.video;

import android.os.Bundle;
import android.view.View;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.component.DaggerHttpComponent;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.video.presenter.VideoPresenter;

/**
 * One video channel page of VideoPagerAdapter, given a VideoPresenter by the HttpComponent.
 */
public class DetailFragment extends BaseFragment<VideoPresenter> {

    /**
     * typeId is the channel, e.g. "clientvideo_5"; it is kept in the arguments under "typeId".
     */
    public static DetailFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_jd_detail;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
