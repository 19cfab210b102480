/*
 * Shows the invitation-code layout and nothing else: view binding, injection, data loading and
 * retry are all empty, so the screen has no behaviour beyond its layout.
 */
package com.telmevik.elian.ui.login;

import android.os.Bundle;
import android.view.View;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;

public class InvitationCodeActivity extends BaseActivity {

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_invitation_code;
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
