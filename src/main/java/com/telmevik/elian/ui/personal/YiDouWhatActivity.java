/*
 * Shows a screen whose only code sets up the status bar, a fixed toolbar title and a back action
 * that finishes the activity. initData, initInjector and onRetry are empty, so no data is loaded.
 * The body is whatever activity_yi_dou_what holds.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

/**
 * 易豆相关
 */
public class YiDouWhatActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;

    @Override
    public void bindView(View view, Bundle savedInstance) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Passes true so this activity gets the light status bar style after the translucent setup
        // above.
        StatusBarUtil.setAndroidNativeLightStatusBar(YiDouWhatActivity.this, true);
        topicsHeadToolbar.setMainTitle("易豆是什么");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YiDouWhatActivity.this.finish();
            }
        });
    }

    /**
     * Nothing to load; the content comes from the layout alone.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_yi_dou_what;
    }
}
