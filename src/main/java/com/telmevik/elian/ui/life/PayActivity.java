/*
 * Lets the user pay a store a typed amount through Alipay. bindView reads the store id from the
 * intent, starts loading the store's logo and name, and wires the checkbox that shows an optional
 * excluded-amount field. It also wires the pay button. A valid press calls PayStoreMoeny, which
 * posts the amounts to create an order. The returned order string goes to the Alipay AuthTask on a
 * worker thread, and its result map comes back through mHandler on the main thread. The handler
 * then opens PaySuccessActivity with a success or failure flag.
 */
package com.telmevik.elian.ui.life;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.PayResultBean;
import com.telmevik.elian.bean.ShopDetailsBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.home.PayResult;
import com.telmevik.elian.ui.personal.bean.PayBean;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONObject;

public class PayActivity extends BaseActivity {
    private static final String TAG = "PayActivity";
    /**
     * Tags the message carrying the Alipay result; the handler ignores messages with any other
     * what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.iv_shop_logo)
    ImageView iv_shop_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.ck_box)
    CheckBox ck_box;
    @BindView(R.id.rl_you)
    RelativeLayout rl_you;
    @BindView(R.id.bt_pay)
    Button bt_pay;
    @BindView(R.id.et_no_money)
    EditText et_no_money;

    /**
     * Read from the "store_id" extra and sent as storeId both for the store details and for the
     * order.
     */
    String store_id;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by authV2; PayResult wraps it to expose the
                    // result text and the status code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    PayResultBean payResultJaveBean = new Gson().fromJson(payResult.getResult(), PayResultBean.class);
                    Log.d(TAG, "handleMessage: " + payResult);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
                        // On success the total amount from the parsed response is passed on as
                        // "money"; the failure branch sends only the "失败" flag and no amount.
                        intent.putExtra("money",payResultJaveBean.getAlipay_trade_app_pay_response().getTotal_amount());
                        intent.putExtra("success", "成功");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
                        intent.putExtra("success", "失败");
                        startActivity(intent);
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        store_id = getIntent().getStringExtra("store_id");
        getDetalisData(store_id);
        top_s_title_toolbar.setMainTitle("向商家付款");
        top_s_title_toolbar.setMainTitleColor(Color.parseColor("#ffffff"));
        top_s_title_toolbar.setBgColor(Color.parseColor("#00000000"));
        top_s_title_toolbar.setLeftTitleDrawable(R.mipmap.back_white);
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The selected flag, not the checked state, is what the pay logic reads; starting it
        // unselected with rl_you hidden keeps the flag and the field's visibility in step.
        ck_box.setSelected(false);
        rl_you.setVisibility(View.GONE);
        ck_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Selection and visibility always change together, so the excluded-amount field is
                // visible exactly when the pay logic will read it.
                if (b) {
                    ck_box.setSelected(true);
                    rl_you.setVisibility(View.VISIBLE);
                } else {
                    ck_box.setSelected(false);
                    rl_you.setVisibility(View.GONE);
                }
            }
        });
        bt_pay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // An empty total blocks the order before any number is parsed.
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    T.showShort(PayActivity.this,"请输入金额");
                } else {
                    if (ck_box.isSelected()) {
                        // An empty excluded amount is accepted, and the order goes out with an
                        // empty discountAmount.
                        if (!TextUtils.isEmpty(et_no_money.getText().toString())) {
                            BigDecimal bigDecimal;
                            BigDecimal payDecimal;
                            try {
                                // Both fields are parsed only here, for the comparison; text such
                                // as "1.2.3" throws NumberFormatException, which shows a message
                                // and aborts the press.
                                bigDecimal = new BigDecimal(et_no_money.getText().toString());
                                payDecimal = new BigDecimal(et_money.getText().toString());
                            } catch (NumberFormatException e) {
                                T.showShort(PayActivity.this,"请输入正确金额");
                                return;
                            }
                            // compareTo greater than -1 means the excluded amount is at least the
                            // payment. An excluded 50 against a payment of 50 gives 0 and is
                            // rejected, while 20 against 50 gives -1 and the order is placed.
                            if (bigDecimal.compareTo(payDecimal) > -1) {
                                T.showShort(PayActivity.this,"不参与金额不能大于或等于消费金额");
                            } else {
                                PayStoreMoeny();
                            }
                        } else {
                            PayStoreMoeny();
                        }
                    } else {
                        // With the box unselected, the hidden excluded-amount field is not sent;
                        // discountAmount goes out empty.
                        PayStoreMoeny();
                    }
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * 订单支付
     */
    public void PayStoreMoeny() {
        // The fields' raw text is sent, not the parsed BigDecimal values; discountAmount follows
        // the selected flag, so a hidden excluded amount is never sent.
        MyApp.getInstance().getOkDroid().post().url("https://api.shop.example/order/directPayOrder")
                .addParam("discountAmount", ck_box.isSelected() ? et_no_money.getText().toString() : "")//不参与金额
                .addParam("payAmount", et_money.getText().toString()) //付款金额
                .addParam("storeId", store_id) //商家id
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jo) {
                        super.onSuccess(code, jo);
                        if (jo != null) {
                            Gson gson = new Gson();
                            PayBean bean = gson.fromJson(jo.toString(), PayBean.class);
                            if (bean.isSuccess()) {
                                // The data field carries the order string that authV2 needs to
                                // start the Alipay flow.
                                final String authInfo = bean.getData();
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // authV2 blocks until the Alipay flow returns, so it runs
                                        // on its own thread, and its result is posted to mHandler
                                        // instead of being handled here off the main thread.
                                        AuthTask authTask = new AuthTask(PayActivity.this);
                                        Map<String, String> result = authTask.authV2(authInfo, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                T.showShort(PayActivity.this,bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // Any request failure shows a fixed retry message; no order state is kept,
                        // so pressing pay again posts a new order.
                        T.showShort(PayActivity.this,"下单失败，请重试");
                    }
                });
    }

    /**
     * 根据id获取商家信息
     *
     * @param storeId
     */
    private void getDetalisData(String storeId) {
        // Fetches the store's details only for display. The failure handler does nothing, so the
        // logo and name keep their layout defaults.
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/store/detail")
                .tag(this)
                .addParam("storeId", storeId)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jo) {
                        super.onSuccess(code, jo);
                        if (jo.toString() != null) {
                            Gson gson = new Gson();
                            ShopDetailsBean bean = gson.fromJson(jo.toString(), ShopDetailsBean.class);
                            if (bean.isSuccess()) {
                                // With no data object nothing is shown, though the request still
                                // counts as successful.
                                if (bean.getData() != null) {
                                    Glide.with(PayActivity.this).load(bean.getData().getDoorFaceImg())
                                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形图片
                                            .into(iv_shop_logo);
                                    tv_name.setText(bean.getData().getName ());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });

    }
}
