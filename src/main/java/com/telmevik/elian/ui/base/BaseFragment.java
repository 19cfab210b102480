/*
 * Shared fragment machinery for presenter-backed screens: it keeps the attached context, holds at
 * most one loading dialog, filters rapid repeat clicks, and gives Rx streams a transformer that
 * ends them when the view goes. The presenter is attached in onViewCreated and detached in
 * onDestroyView, so one fragment may attach it across several view lifetimes.
 */
package com.telmevik.elian.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.telmevik.elian.MyApp;
import com.telmevik.elian.ui.inter.IBase;
import com.telmevik.elian.utils.DialogUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.PublishSubject;

/**
 * Base of every fragment. onCreateView inflates getContentLayout() and binds the fragment's
 * ButterKnife views; once the view is set, initInjector, bindView and initData run in that order.
 * The bound views stay set after the view is destroyed (no unbind), so cleanup code in
 * onDestroy can still reach them.
 */
public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends SupportFragment
        implements IBase, BaseContract.BaseView {

    protected T mPresenter;

    protected Context mContext;

    private Dialog mLoadingDialog;

    private long mLastClickTime;

    private final PublishSubject<Boolean> mDestroyViewSubject = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so subclasses have a context before their view exists; this class never clears it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initInjector runs before the null check so a subclass can set mPresenter there; without
        // one, attach and the later detach are both skipped.
        initInjector(MyApp.getInstance().getApplicationComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoadingDialog();
        // Streams made with bindToLife end on this emission; as a PublishSubject does not replay,
        // streams bound to a later view of this fragment are not ended by it.
        mDestroyViewSubject.onNext(true);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * True when called again within 500 ms of the last call that returned false.
     */
    public boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // mLastClickTime starts at 0, so the first call is never fast. Example: calls at 1000,
        // 1300 and 1600 ms return false, true, false, since the fast call did not move the stored
        // time and 1600 - 1000 = 600.
        boolean fast = mLastClickTime > 0 && now - mLastClickTime < 500;
        if (!fast) {
            mLastClickTime = now;
        }
        return fast;
    }

    public void showLoadingDialog() {
        // The earlier dialog is dismissed first so only one is held; with no activity none is
        // created.
        hideLoadingDialog();
        if (getActivity() != null) {
            mLoadingDialog = DialogUtil.createLoadingDialog(getActivity(), "加载中...");
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showFaild() {
        hideLoadingDialog();
    }

    @Override
    public void showSuccess() {
        hideLoadingDialog();
    }

    @Override
    public void showNoNet() {
        hideLoadingDialog();
    }

    @Override
    public void onRetry() {
    }

    /**
     * Ends a stream when this fragment's view is destroyed.
     */
    @Override
    public <R> LifecycleTransformer<R> bindToLife() {
        return RxLifecycle.bind(mDestroyViewSubject);
    }
}
