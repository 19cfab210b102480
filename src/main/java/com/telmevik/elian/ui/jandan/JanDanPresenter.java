package com.telmevik.elian.ui.jandan;

import com.telmevik.elian.net.JanDanApi;
import com.telmevik.elian.ui.base.BaseContract;
import com.telmevik.elian.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the JanDan detail list, built with the JanDan API.
 */
public class JanDanPresenter extends BasePresenter<BaseContract.BaseView> {
    private final JanDanApi mJanDanApi;

    @Inject
    public JanDanPresenter(JanDanApi janDanApi) {
        this.mJanDanApi = janDanApi;
    }
}
