/*
 * Screen that only inflates activity_discounts_details; its injection, retry, data and view hooks
 * are all empty, so it shows the static layout.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.view.View;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;

public class DiscountsDetailsActivity extends BaseActivity {
    @Override
    public int getContentLayout() {
        return R.layout.activity_discounts_details;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
    }
}
