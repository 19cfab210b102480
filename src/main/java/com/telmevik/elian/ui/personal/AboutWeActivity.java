/*
 * Shows a static about page. BaseActivity inflates the layout named by getContentLayout, and
 * bindView then styles the status bar, sets the toolbar title and makes the toolbar's left title
 * close the screen. The toolbar field is filled by AboutWeActivity_ViewBinding. No injection, data
 * loading or retry work is done.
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

public class AboutWeActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_about_we;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(AboutWeActivity.this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("关于我们");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without setting a result, so the caller gets nothing back.
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }
}
