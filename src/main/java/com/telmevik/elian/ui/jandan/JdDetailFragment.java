/*
 * JanDan list fragment whose recycler view and pull-to-refresh frame are bound by ButterKnife in
 * BaseFragment.onCreateView before bindView runs; bindView and initData leave them as inflated.
 */
package com.telmevik.elian.ui.jandan;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.component.DaggerHttpComponent;
import com.telmevik.elian.ui.base.BaseFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A JanDan list page, given its JanDanPresenter by the HttpComponent.
 */
public class JdDetailFragment extends BaseFragment<JanDanPresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_jd_detail;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds an HttpComponent on top of the app component and injects this fragment;
        // BaseFragment attaches mPresenter right after this returns, and only if it is then set.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
