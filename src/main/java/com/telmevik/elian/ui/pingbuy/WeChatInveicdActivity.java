/*
 * Screen that supplies only its layout to BaseActivity and leaves every other required hook empty,
 * so nothing here adds views or data beyond that layout.
 */
package com.telmevik.elian.ui.pingbuy;

import android.os.Bundle;
import android.view.View;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;

public class WeChatInveicdActivity extends BaseActivity {
    @Override
    public int getContentLayout() {
        return R.layout.activity_we_chat_inveicd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }
}
