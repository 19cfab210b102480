/*
 * Sets up the status bar and toolbar for a message screen whose layout also holds a RecyclerView
 * named rv_message. The base activity calls these overrides, and the retry, injector and data
 * hooks are empty.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class MessageCenterActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // Only the translucent call is made here, without the light status bar request that the
        // other screens in this package add.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        top_s_title_toolbar.setMainTitle("消息中心");

        // Tapping the left title finishes this activity.
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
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
    public int getContentLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {

    }
}
