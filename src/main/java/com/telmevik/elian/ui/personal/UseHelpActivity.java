/*
 * Presents a help menu. A back row finishes the activity, and four image tiles each open a
 * different help screen. Clicks reach onViewClicked through the binding and are dispatched on view
 * id, so each id maps to exactly one action. The other BaseActivity hooks are left empty.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;

public class UseHelpActivity extends BaseActivity {
    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // Only the status bar is styled; the screen has no toolbar and relies on its own back row.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

    }

    /**
     * The five ids listed here must match the switch cases below; an id listed but not handled
     * would click with no effect.
     */
    @OnClick({R.id.rl_back_use, R.id.iv_sanmint, R.id.iv_yidou_siwhat, R.id.iv_isget_yidou, R.id.iv_is_withds})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tile starts a new activity on top of this one, while the back row closes this
            // menu.
            case R.id.rl_back_use:
                finish();
                break;
            case R.id.iv_sanmint:
                startActivity(new Intent(this, ThreeMinutesActivity.class));
                break;
            case R.id.iv_yidou_siwhat:
                startActivity(new Intent(this, YiDouWhatActivity.class));
                break;
            case R.id.iv_isget_yidou:

                startActivity(new Intent(this, HowGetEasyActivity.class));
                break;
            case R.id.iv_is_withds:
                startActivity(new Intent(this, YiDouWhitchActivity.class));
                break;
        }
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_use_help;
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
