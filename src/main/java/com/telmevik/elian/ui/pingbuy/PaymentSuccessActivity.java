/*
 * Confirms a finished payment. The title bar's back action closes the screen. The order button
 * opens OrderDetailsPActivity for the order id from the launching intent, then closes this screen.
 * to_back_homepage posts "finish" to ProductDetailsActivity's shared detailsLiveData before
 * closing.
 */
package com.telmevik.elian.ui.pingbuy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class PaymentSuccessActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_seek_order)
    TextView tv_seek_order;

    private String orderId;
    @Override
    public void bindView(View holdView, Bundle bundle) {
        // Read once when the views are bound; the click handler below uses this stored value, not
        // the intent.
        orderId = getIntent().getStringExtra("orderId");
        top_s_title_toolbar.setMainTitle("支付成功");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_seek_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty id makes the button do nothing, and this screen stays open.
                if (!TextUtils.isEmpty(orderId)) {
                    Intent intent = new Intent(PaymentSuccessActivity.this, OrderDetailsPActivity.class);
                    intent.putExtra("orderId",orderId);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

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
        return R.layout.activity_payment_success;
    }

    /**
     * Public and taking a View, which is the shape Android requires of a handler named in a
     * layout's onClick attribute.
     */
    public void to_back_homepage(View view) {
        // postValue hands the value to observers on the main thread later, so finish is called
        // before any observer receives "finish".
        ProductDetailsActivity.detailsLiveData.postValue("finish");
        finish();
    }
}
