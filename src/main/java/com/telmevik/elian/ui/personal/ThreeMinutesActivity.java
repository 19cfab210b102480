/*
 * Static screen that sets a translucent status bar with light-mode icons, puts a fixed
 * introduction title on the toolbar and closes when the toolbar's left item is tapped. It loads no
 * data and does nothing on retry.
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

public class ThreeMinutesActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @Override
    public int getContentLayout() {
        return R.layout.activity_three_minutes;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("三分钟了解易链生活");
        // The toolbar's left item acts as back by finishing the activity.
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }
}
