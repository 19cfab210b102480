/*
 * MVP contract: presenters attach and detach views; views show loading, failure, success and
 * no-network states, retry, and supply an RxLifecycle transformer.
 */
package com.telmevik.elian.ui.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseContract {
    interface BasePresenter<T extends BaseView> {

        void attachView(T view);

        void detachView();
    }

    interface BaseView {

        void showLoading();

        void showFaild();

        void showSuccess();

        void showNoNet();

        void onRetry();
        public <T> LifecycleTransformer<T> bindToLife();


    }
}
