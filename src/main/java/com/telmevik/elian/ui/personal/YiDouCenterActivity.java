/*
 * Shows asset figures for the user. initData sends one GET request to the asset endpoint, and the
 * success callback parses the JSON into UserAssetsBean, fills the text views and keeps the data
 * object in assbean. onViewClicked uses that cached object to start WithdrawDepositActivity with
 * the balance and allowance as extras, or opens one of two detail screens. The withdraw tap does
 * nothing until a successful response has set assbean.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.UserAssetsBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * 资产中心
 */
public class YiDouCenterActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.tv_nhumber_s)
    TextView tv_nhumber_s;
    @BindView(R.id.tv_nhumber_sq)
    TextView tv_nhumber_sq;
    @BindView(R.id.tv_jiang_daoz)
    TextView tv_jiang_daoz;
    @BindView(R.id.tv_tiqu_zhong)
    TextView tv_tiqu_zhong;
    @BindView(R.id.tv_jiang_daqaoz)
    TextView tv_jiang_daqaoz;
    @BindView(R.id.tv_wait_jie)
    TextView tv_wait_jie;
    @BindView(R.id.tv_wait_bu)
    TextView tv_wait_bu;

    /**
     * Data from the last successful response; null until then, and the withdraw branch of
     * onViewClicked depends on it.
     */
    private UserAssetsBean.DataBean assbean;

    @Override
    public void bindView(View view, Bundle savedInstance) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(YiDouCenterActivity.this, true);
        topicsHeadToolbar.setMainTitle("资产中心");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YiDouCenterActivity.this.finish();
            }
        });
    }

    /**
     * Starts the asset request; until it succeeds the figures keep whatever text the layout gives
     * them.
     */
    @Override
    public void initData() {
        getUserMoney();
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_yi_dou_center;
    }

    private void getUserMoney() {
        // The request goes through the shared client obtained from MyApp, and the result arrives
        // in the JsonResHandler callbacks below.
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.app-server.example/asset/getUserAsset")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            // optString turns a JSON boolean true into the string "true", so both
                            // forms pass; a missing key gives an empty string and falls to the
                            // else branch.
                            if (response.optString("success").equals("true")) {
                                // The whole response is parsed again with Gson, and isSuccess is
                                // checked on the parsed bean before any view is touched.
                                UserAssetsBean userbean = new Gson().fromJson(response.toString(), UserAssetsBean.class);
                                if (userbean.isSuccess()) {
                                    // Caching the data here is what lets the withdraw tap go
                                    // through later.
                                    assbean = userbean.getData();

                                    BigDecimal icomes = userbean.getData().getAssetExpense().add(userbean.getData().getAssetBalance()).add(userbean.getData().getWaitSettlement());
                                    // Concatenating with an empty string uses the value's own
                                    // toString, so these figures keep the scale the server sent,
                                    // unlike tv_wait_jie below.
                                    tv_nhumber_s.setText(assbean.getAssetBalance() + "");
                                    tv_nhumber_sq.setText(assbean.getAssetExpense() + "");
                                    tv_tiqu_zhong.setText(assbean.getWithdrawAccount() + "");
                                    tv_wait_bu.setText(assbean.getAssetCompensate() + "");
                                    tv_jiang_daqaoz.setText(assbean.getAssetRelease() + "");
                                    // Rounds to two places half-up: 3.145 shows as 3.15 and 7
                                    // shows as 7.00.
                                    tv_wait_jie.setText(assbean.getWaitSettlement().setScale(2, BigDecimal.ROUND_HALF_UP).toString());

                                }
                            } else {
                                // A reply whose success is not "true" has its msg text passed to
                                // T.showShort; assbean stays as it was.
                                T.showShort(YiDouCenterActivity.this, "" + response.optString("msg"));
                            }
                        }
                    }

                    // A failed request changes nothing on screen and leaves assbean as it was.
                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                    }
                });
    }


    /**
     * One handler serves three views and picks the action by view id; the binding class attaches
     * it through debouncing listeners.
     */
    @OnClick({R.id.rl_mingxi_money, R.id.tv_tixian_bt, R.id.rl_mingxi_money1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //提现
            case R.id.tv_tixian_bt:
                // Before any successful response assbean is null and the tap is ignored.
                if (assbean != null && !TextUtils.isEmpty(String.valueOf(assbean.getAssetBalance()))) {
                    Intent intent = new Intent(YiDouCenterActivity.this, WithdrawDepositActivity.class);
                    // The balance travels as its BigDecimal string, keeping the exact digits; the
                    // allowance goes under its own key.
                    intent.putExtra("assetblance", assbean.getAssetBalance().toString());
                    intent.putExtra("assetAllowance", assbean.getAssetAllowance());
                    startActivity(intent);
                }
                break;
            //余额明细
            case R.id.rl_mingxi_money:
                startActivity(new Intent(YiDouCenterActivity.this, BalanceSubsidiaryActivity.class));
                break;
            case R.id.rl_mingxi_money1:
                startActivity(new Intent(YiDouCenterActivity.this, DetailActivity.class));
                break;
        }
    }
}
