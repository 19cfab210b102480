/*
 * Pairs a view that receives a QueryBean through setBook with a presenter, typed to that view,
 * that requests it by key.
 */
package com.telmevik.elian.ui.home.contract;

import com.telmevik.elian.bean.QueryBean;
import com.telmevik.elian.ui.base.BaseContract;

public interface BookContract {
    interface View extends BaseContract.BaseView {


        void setBook(QueryBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getBook(String key);
    }
}
