/*
 * Shows a screen built from the layout returned by getContentLayout, with one wired action: the
 * toolbar's left title closes it. The base activity drives the lifecycle by calling these
 * overrides, and the retry, injector and data hooks do nothing here.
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

public class MerchantWillItoActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // The status bar is made translucent first, and then the light style flag is passed as
        // true, before the toolbar is touched.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);

        // An empty main title leaves the toolbar with no title text.
        top_s_title_toolbar.setMainTitle("");
        // Tapping the left title calls finish, which returns to whichever activity is below this
        // one.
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
        return R.layout.activity_merchant_will_ito;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {

    }
}
