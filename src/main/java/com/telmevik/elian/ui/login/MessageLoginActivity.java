/*
 * Shows the message-login layout only: bindView, injection, data loading and retry are all empty,
 * so the screen adds no behaviour of its own beyond the layout.
 */
package com.telmevik.elian.ui.login;

import android.os.Bundle;
import android.view.View;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;

public class MessageLoginActivity extends BaseActivity {

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_message_login;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

}
