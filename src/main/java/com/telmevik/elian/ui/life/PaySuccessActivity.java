/*
 * Shows the result of a payment to a merchant, based on extras from the intent that started the
 * activity. bindView reads "success" and "money". The exact value "成功" shows the success icon, the
 * success text and the amount. Any other value shows the failure icon and text, hides the amount
 * rows and shows iv_shi. The toolbar always gets a white title on a transparent background, and
 * its back icon finishes the activity. The injector, data and retry hooks are empty, so all state
 * comes from the intent.
 */
package com.telmevik.elian.ui.life;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.iv_shop_logo)
    ImageView iv_shop_logo;
    @BindView(R.id.tv_su)
    TextView tv_su;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.tv_m)
    TextView tv_m;
    @BindView(R.id.iv_shi)
    ImageView iv_shi;

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void bindView(View mRoot, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // The caller must supply a "success" extra, because getStringExtra returns null when the
        // key is absent and the next check calls equals on it.
        String success = getIntent().getStringExtra("success");
        String money = getIntent().getStringExtra("money");
        // Only an exact match takes the success branch. For example, "失败" or " 成功" with a space
        // both show the failure layout.
        if (success.equals("成功")) {
            iv_shop_logo.setBackgroundResource(R.mipmap.pay_success);
            tv_su.setText("支付成功");
            // The "money" extra is shown exactly as passed, with no formatting. A missing extra
            // gives a null text.
            tv_money.setText(money);

        } else {
            iv_shop_logo.setBackgroundResource(R.mipmap.pay_err);
            tv_su.setText("支付失败");
            // On failure the amount label and the amount row are removed from the layout with
            // GONE, not just hidden, and iv_shi takes their place.
            tv_m.setVisibility(View.GONE);
            ll_money.setVisibility(View.GONE);
            iv_shi.setVisibility(View.VISIBLE);
        }
        top_s_title_toolbar.setMainTitle("向商家付款");
        top_s_title_toolbar.setMainTitleColor(Color.parseColor("#ffffff"));
        // "#00000000" is ARGB with zero alpha, so the toolbar is fully transparent and only its
        // title and icon are drawn.
        top_s_title_toolbar.setBgColor(Color.parseColor("#00000000"));
        top_s_title_toolbar.setLeftTitleDrawable(R.mipmap.back_white);
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This screen injects nothing and loads nothing, so these hooks are left empty.
     */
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
