/*
 * Shows an order menu with two rows. onViewClicked, wired to both rows through click binding,
 * starts ShopOrderActivity with type "0" or BusinessCircleOrderActivity with type "1". The
 * toolbar's back action closes the screen.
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

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("我的订单");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @OnClick({R.id.rl_mall_orders, R.id.rl_business_circle_order})
    public void onViewClicked(View view) {
        // One handler serves both rows and chooses the target by the clicked view's id; any other
        // id does nothing.
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_mall_orders:
                intent = new Intent(MyOrderActivity.this, ShopOrderActivity.class);
                // The launched screen receives the type as a string extra under the key "type".
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.rl_business_circle_order:
                intent = new Intent(MyOrderActivity.this, BusinessCircleOrderActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }
}
