/*
 * A menu screen for child-node orders. Three rows each open a different order screen, and the
 * toolbar's left title finishes the activity. The three row clicks reach onViewClicked through the
 * @OnClick binding, and that method picks its target screen by the view id.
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
import com.telmevik.elian.ui.pingbuy.PinGouActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

/**
 * 子节点订单
 */
public class MyChildNodeddActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // The status bar is made translucent and the light style flag is passed as true before the
        // toolbar is set up.
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        topicsHeadToolbar.setMainTitle("子节点订单");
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
    public int getContentLayout() {
        return R.layout.activity_my_child_nodedd;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves all three ids, and a click from any other id matches no case and does
     * nothing.
     */
    @OnClick({R.id.rl_mall_orders, R.id.rl_business_circle_order, R.id.rl_P_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mall_orders: //商城订单
                startActivity(new Intent(MyChildNodeddActivity.this, ChildNodeOrderActivity.class));
                break;
            case R.id.rl_business_circle_order: //商圈订单
                startActivity(new Intent(MyChildNodeddActivity.this, ShoppingOrderActivity.class));
                break;
            case R.id.rl_P_orders: //批发拼团订单
                // The type extra is passed as the string "0", not an int, so the receiving screen
                // must read it as a string.
                Intent intent = new Intent(this, PinGouActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                break;
        }
    }
}
