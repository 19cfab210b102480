/*
 * Fetches a QueryBean for a key from RetrofitHelper's server and hands it to the attached view.
 * getBook applies the project's scheduler transformer and the view's bindToLife transformer before
 * subscribing. On success it logs the first data entry's activity image and passes the whole bean
 * to setBook; errors are only logged.
 */
package com.telmevik.elian.ui.home.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.telmevik.elian.bean.QueryBean;
import com.telmevik.elian.net.RxSchedulers;
import com.telmevik.elian.ui.base.BasePresenter;
import com.telmevik.elian.ui.base.RetrofitHelper;
import com.telmevik.elian.ui.home.contract.BookContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<BookContract.View> implements BookContract.Presenter {

    private static final String TAG = "HomePresenter";

    /**
     * Dagger builds this through HomePresenter_Factory.
     */
    @Inject
    HomePresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void getBook(String key) {

        RetrofitHelper.getInstance().getServer().getQuery(key)
                .compose(RxSchedulers.<QueryBean>applySchedulers())
                .compose(mView.<QueryBean>bindToLife())
                .subscribe(new Consumer<QueryBean>() {
                    @Override
                    public void accept(QueryBean bean) throws Exception {
                        // An empty data list makes get(0) throw; RxJava then hands that exception
                        // to the error consumer below, so setBook is skipped.
                        QueryBean.DataBean dataBean = bean.getData().get(0);
                        Log.d(TAG, "accept: " + dataBean.getActivityImage());
                        mView.setBook(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d(TAG, "accept: 111111111");
                    }
                });


    }
}
