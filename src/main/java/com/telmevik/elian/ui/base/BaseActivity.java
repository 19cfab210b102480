package com.telmevik.elian.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.telmevik.elian.MyApp;
import com.telmevik.elian.ui.inter.IBase;
import com.telmevik.elian.utils.ActivityCollectorUtil;
import com.telmevik.elian.utils.DialogUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.PublishSubject;

/**
 * Base of every screen. onCreate sets the content view from getContentLayout(), binds the
 * screen's ButterKnife views, then calls initInjector, bindView and initData in that order.
 * mPresenter, when initInjector sets one, is attached to this view and detached in onDestroy.
 * The bound views are never unbound, so cleanup code after super.onDestroy() can still reach them.
 */
public abstract class BaseActivity<T extends BaseContract.BasePresenter> extends AppCompatActivity
        implements IBase, BaseContract.BaseView {

    protected T mPresenter;

    protected View mRootView;

    private Dialog mLoadingDialog;

    private long mLastClickTime;

    private SupportActivityDelegate mDelegate;

    private final PublishSubject<Boolean> mDestroySubject = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.getInstance().addActivity(this);
        mRootView = createView(getLayoutInflater(), null, savedInstanceState);
        setContentView(mRootView);
        ButterKnife.bind(this);
        initInjector(MyApp.getInstance().getApplicationComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView(mRootView, savedInstanceState);
        initData();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        mDestroySubject.onNext(true);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityCollectorUtil.getInstance().removeActivity(this);
    }

    public SupportActivityDelegate getSupportDelegate() {
        if (mDelegate == null) {
            mDelegate = new SupportActivityDelegate(this);
        }
        return mDelegate;
    }

    /**
     * The fragment of this class added through getSupportDelegate(), or null.
     */
    @SuppressWarnings("unchecked")
    public <F extends SupportFragment> F findFragment(Class<F> fragmentClass) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        return (F) fragment;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * What the back key does; by default the normal back handling (finishes the screen).
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    /**
     * Whether the screen wants swipe-back; no swipe gesture is installed, the flag is only reported.
     */
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * True when called again within 500 ms of the last call that returned false.
     */
    public boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = mLastClickTime > 0 && now - mLastClickTime < 500;
        if (!fast) {
            mLastClickTime = now;
        }
        return fast;
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        hideLoadingDialog();
        if (!isFinishing()) {
            mLoadingDialog = DialogUtil.createLoadingDialog(this, msg);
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
     * Ends a stream when this screen is destroyed.
     */
    @Override
    public <R> LifecycleTransformer<R> bindToLife() {
        return RxLifecycle.bind(mDestroySubject);
    }
}
