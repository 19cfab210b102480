/*
 * Help screen whose four image tiles each start a different activity. Apart from setting up the
 * status bar and the toolbar's title and back action, it holds no state.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

/**
 * 如何获取易豆
* */
public class HowGetEasyActivity extends BaseActivity {


    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;

    @Override
    public int getContentLayout() {
        return R.layout.activity_how_get_easy;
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
    public void bindView(View view, Bundle icicle) {
        //修改状态栏，适配黑色电源图标
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("怎么获取易豆");
        // Tapping the toolbar's left title closes this screen and returns to the previous one.
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Clicks arrive through the binding's debouncing listeners. Each of the four ids opens exactly
     * one activity, and any other id falls through the switch without action.
     */
    @OnClick({R.id.iv_oline_1, R.id.iv_oline_2,R.id.iv_oline_3, R.id.iv_oline_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_oline_1:
                startActivity(new Intent(this,OnlineShopActivity.class));
                break;
            case R.id.iv_oline_2:
                startActivity(new Intent(this,UnlineShopActivity.class));
                break;
            case R.id.iv_oline_3:
                startActivity(new Intent(this,InventendActivity.class));
                break;
            case R.id.iv_oline_4:
                startActivity(new Intent(this,InvenShopActivity.class));
                break;
        }
    }
}
