/*
 * Shows the details of one unpaid order passed in as the serializable "payBean" extra, with a
 * countdown, and lets the user close the screen, pay, or dial the store. initData asks the server
 * for the store's phone number. Paying posts the order id to the server, receives a signed order
 * string, and runs the Alipay SDK AuthTask on a background thread; its result map comes back
 * through mHandler on the main thread, where the status is shown as a toast. onDestroy drops
 * pending handler messages and stops the countdown.
 */
package com.telmevik.elian.ui.personal;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.countdown.CountDownUtil;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.home.PayResult;
import com.telmevik.elian.ui.personal.bean.BusineCircleBean;
import com.telmevik.elian.ui.personal.bean.PayBean;
import com.telmevik.elian.ui.personal.bean.ShopCrileBean;
import com.telmevik.elian.ui.personal.bean.StoreMsgBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.Map;

import org.json.JSONObject;

public class ParticularsPaidActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.iv_goods_aa)
    ImageView iv_goods_aa;
    @BindView(R.id.countdownview)
    CountDownView countdownview;
    @BindView(R.id.tv_goods_namea)
    TextView tv_goods_namea;
    @BindView(R.id.tv_shop_name_aasd)
    TextView tv_shop_name_aasd;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_order_nynm)
    TextView tv_order_nynm;
    @BindView(R.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R.id.tv_houre_sss)
    TextView tv_houre_sss;
    @BindView(R.id.tv_fenzhong_sss)
    TextView tv_fenzhong_sss;
    @BindView(R.id.tv_milliao_ss)
    TextView tv_milliao_ss;
    @BindView(R.id.tv_dai_pay_money)
    TextView tv_dai_pay_money;
    /**
     * Set in bindView and read later by initData and the pay button.
     */
    private BusineCircleBean.DataBean.RecordsBean recordsBean;
    /**
     * Stays null until the store request succeeds, which keeps the call button inactive.
     */
    private String phone;

    @Override
    public int getContentLayout() {
        return R.layout.activity_particulars_paid;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        //设置透明状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // 状态栏字体设置为深色
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        if (getIntent() != null) {
            // The order's attachedInfo is a JSON string that is parsed into ShopCrileBean for the
            // goods image, goods name and store name.
            recordsBean = (BusineCircleBean.DataBean.RecordsBean) getIntent().getSerializableExtra("payBean");
            ShopCrileBean shopCrileBean = new Gson().fromJson(recordsBean.getAttachedInfo(), ShopCrileBean.class);
            Glide.with(this).load("http://img.mall.example/" + shopCrileBean.getGoodsImage()).into(iv_goods_aa);
            tv_goods_namea.setText(shopCrileBean.getGoodsName());
            tv_shop_name_aasd.setText(shopCrileBean.getStoreName());
            tv_order_nynm.setText(recordsBean.getOrderId());
            tv_creat_time.setText(recordsBean.getCreateTime());
            tv_order_money.setText("¥ " + recordsBean.getOriginalAmount());
            tv_dai_pay_money.setText("¥ " + recordsBean.getConsumeAmount());


            //倒计时
            int countDownTime = recordsBean.getCountDownTime();
            // countDownTime is in seconds; for example 90 becomes 90000 ms. The 1000L makes the
            // multiplication long, so large values do not overflow an int.
            countdownview.setHourtMinuteAddsSecond(countDownTime * 1000L);
            countdownview.setTextView(R.color.windowBackground, R.drawable.time_shape, R.dimen.dp_15, R.color.qian_orange_color);
            countdownview.finshTime(new CountDownUtil.CallTimeFinshBack() {
                @Override
                public void finshTime() {

                }

                @Override
                public void getTime(long milliao) {
                }
            });

        }
        topicsHeadToolbar.setBgColor(getResources().getColor(R.color.transparent));
        topicsHeadToolbar.setMainTitle("订单详情");
        topicsHeadToolbar.setLeftTitleDrawable(R.mipmap.back_white);
        topicsHeadToolbar.setMainTitleColor(getResources().getColor(R.color.windowBackground));
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParticularsPaidActivity.this.finish();
            }
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        if (recordsBean != null) {
            String storeId = recordsBean.getStoreId();
            // Without a store id no request is made, and the phone number stays null.
            if (storeId != null && !TextUtils.isEmpty(storeId)) {
                MyApp.getInstance().getOkDroid().get()
                        .addParam("storeId", storeId)
                        .url("https://api.mall.example/store/info")
                        .enqueue(new JsonResHandler() {

                            @Override
                            public void onSuccess(int resultCode, JSONObject object) {
                                if (object != null) {
                                    StoreMsgBean storeMsgBean = new Gson().fromJson(object.toString(), StoreMsgBean.class);
                                    if (storeMsgBean.isSuccess()) {
                                        // Only a response marked successful sets the phone; a
                                        // failed or unsuccessful reply leaves it unset.
                                        phone = storeMsgBean.getData().getPhone();
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int resultCode, String message) {
                            }
                        });
            }
        }
    }

    @OnClick({R.id.tv_cance_bt, R.id.tv_now_pay, R.id.iv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cance_bt:
                finish();
                break;
            case R.id.tv_now_pay:
                // An empty order id means nothing is sent to the server.
                if (!TextUtils.isEmpty(recordsBean.getOrderId())) {
                    payOrderMoney(recordsBean.getOrderId());
                }
                break;
            case R.id.iv_call_phone:
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
        }
    }

    public void callPhone(final String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    private void payOrderMoney(String orderId) {
        MyApp.getInstance().getOkDroid().post()
                .addParam("orderId", orderId)
                .url("https://api.mall.example/order/payCommonGoodsOrder")
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int resultCode, JSONObject object) {
                        if (object != null) {
                            // The response's data field is the signed order string that authV2
                            // needs; if it is empty, the payment flow stops here.
                            String orderInfo = new Gson().fromJson(object.toString(), PayBean.class).getData();
                            if (TextUtils.isEmpty(orderInfo)) {
                                T.showShort(ParticularsPaidActivity.this, "支付失败");
                                return;
                            }
                            final String authInfo = orderInfo;
                            Runnable authRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(ParticularsPaidActivity.this);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(authInfo, true);
                                    // The result map is passed to mHandler because toasts must be
                                    // shown on the main thread, not on this worker thread.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 必须异步调用
                            Thread authThread = new Thread(authRunnable);
                            // authV2 blocks until the payment screen finishes, which is why it
                            // runs on its own thread.
                            authThread.start();

                        }
                    }

                    @Override
                    public void onFailed(int resultCode, String message) {
                        // Shows the server's message, or the generic failure text when there is
                        // none.
                        T.showShort(ParticularsPaidActivity.this, TextUtils.isEmpty(message) ? "支付失败" : message);
                    }
                });
    }

    /**
     * The what code that handleMessage uses to recognise a payment result.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides which toast appears; resultInfo is read but not
                    // used.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        T.showShort(ParticularsPaidActivity.this, "支付成功");

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        T.showShort(ParticularsPaidActivity.this, "支付失败");

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Shows a dialog with a single confirm button and no dismiss callback.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued payment results, so no toast arrives after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (countdownview != null) {
            // Stops the countdown timer when the activity is destroyed.
            countdownview.cancelTime();
        }
    }

}
