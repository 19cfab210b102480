/*
 * Shows the details of one order passed in the intent and offers three actions: calling the store,
 * opening the refund application screen, or fetching a QR code for using the order at the store.
 * bindView fills the views from the "payBean" record and its attached-info JSON. initData fetches
 * the store's phone number and coordinates into fields. The use button triggers getRCode, which
 * requests the order's QR code and then starts ImmediateUseActivity with the record, the QR data
 * and the coordinates. The coordinates passed are whatever the store lookup has set by then.
 * FastClickUtiles throttles clicks before they are dispatched.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.ui.personal.bean.BusineCircleBean;
import com.telmevik.elian.ui.personal.bean.QRCodeBean;
import com.telmevik.elian.ui.personal.bean.ShopCrileBean;
import com.telmevik.elian.ui.personal.bean.StoreMsgBean;
import com.telmevik.elian.utils.FastClickUtiles;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已消费
 */
public class DetailsUsedActivity extends BaseActivity {

    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.iv_goods_aa)
    ImageView iv_goods_aa;
    @BindView(R.id.tv_goods_namea)
    TextView tv_goods_namea;
    @BindView(R.id.tv_shop_name_aasd)
    TextView tv_shop_name_aasd;
    @BindView(R.id.tv_order_nynm)
    TextView tv_order_nynm;
    @BindView(R.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_dai_pay_money)
    TextView tv_dai_pay_money;
    /**
     * Record from the intent. It is read by the store lookup, by the QR request and by both
     * follow-up screens.
     */
    private BusineCircleBean.DataBean.RecordsBean recordsBean;
    private String phone;
    /**
     * Both coordinates stay 0.0 until a store-info response succeeds.
     */
    private double longitude;//经度
    private double latitude;//纬度

    @Override
    public int getContentLayout() {
        return R.layout.activity_details_used;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        if (getIntent() != null) {
            recordsBean = (BusineCircleBean.DataBean.RecordsBean) getIntent().getSerializableExtra("payBean");
            // Has the same precondition as the refund screen: the "payBean" record must be present
            // and its attached info must parse as ShopCrileBean.
            ShopCrileBean bean = new Gson().fromJson(recordsBean.getAttachedInfo(), ShopCrileBean.class);
            Glide.with(this).load("http://cdn.shop.example/" + bean.getGoodsImage()).into(iv_goods_aa);
            tv_goods_namea.setText(bean.getGoodsName());
            tv_shop_name_aasd.setText(bean.getStoreName());
            tv_order_nynm.setText(recordsBean.getOrderId());
            tv_creat_time.setText(recordsBean.getCreateTime());
            tv_order_money.setText("¥ " + recordsBean.getOriginalAmount());
            // Unlike the refund screen, this screen sets no status label from the order state.
            tv_dai_pay_money.setText("¥ " + recordsBean.getConsumeAmount());
        }
        topicsHeadToolbar.setBgColor(getResources().getColor(R.color.transparent));
        topicsHeadToolbar.setMainTitle("订单详情");
        topicsHeadToolbar.setLeftTitleDrawable(R.mipmap.back_white);
        topicsHeadToolbar.setMainTitleColor(getResources().getColor(R.color.windowBackground));
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Without a record no lookup is made, so phone stays null and both coordinates stay 0.0.
        if (recordsBean != null) {
            String storeId = recordsBean.getStoreId();
            MyApp.getInstance().getOkDroid()
                    .get()
                    .addParam("storeId", storeId)
                    .url("http://api.shop.example/store/info")
                    .enqueue(new JsonResHandler() {
                        @Override
                        public void onSuccess(int statusCode, JSONObject rs) {
                            if (rs != null) {
                                StoreMsgBean bean = new Gson().fromJson(rs.toString(), StoreMsgBean.class);
                                if (bean.isSuccess()) {
                                    phone = bean.getData().getPhone();
                                    // The coordinates saved here are forwarded as strings when the
                                    // QR screen opens.
                                    longitude = bean.getData().getLongitude();
                                    latitude = bean.getData().getLatitude();
                                }
                            }
                        }

                        @Override
                        public void onFailed(int statusCode, String content) {
                        }
                    });
        }
    }
    /**
     * 获取立即到店使用二维码
     */
    private void getRCode() {
        // The request is sent only for a non-empty order id. Otherwise tapping the use button does
        // nothing.
        if (!TextUtils.isEmpty(recordsBean.getOrderId())) {
            getQrcode(recordsBean.getOrderId());
        }
    }
    private void getQrcode(String orderId) {
        MyApp.getInstance().getOkDroid()
                .get()
                .addParam("orderId", orderId)
                .url("http://api.shop.example/order/getOrderQRCode")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rs) {
                        if (rs != null) {
                            try {
                                // Parses the body again to read the raw "success" and "msg" fields
                                // before the Gson mapping. optString returns an empty string for a
                                // missing key, so a body without "success" takes the else branch.
                                JSONObject jsonObject = new JSONObject(rs.toString());
                                if (jsonObject.optString("success").equals("true")) {
                                    QRCodeBean bean = new Gson().fromJson(rs.toString(), QRCodeBean.class);
                                    // The typed bean is checked a second time. If it reports no
                                    // success, nothing further happens and no message is shown.
                                    if (bean.isSuccess()) {
                                        QRCodeBean.DataBean bean1 = bean.getData();
                                        Intent intent=new Intent(DetailsUsedActivity.this,ImmediateUseActivity.class);
                                        intent.putExtra("payBean",recordsBean);
                                        intent.putExtra("qrCodeBeanData",bean1);
                                        // String.valueOf turns a value such as 120.15 into
                                        // "120.15". If the store lookup has not finished yet, the
                                        // next screen receives "0.0".
                                        intent.putExtra("longitude",String.valueOf(longitude));
                                        intent.putExtra("latitude",String.valueOf(latitude));
                                        startActivity(intent);
                                    }
                                } else {
                                    // When the server refuses, its message is shown and this
                                    // details screen is closed as well.
                                    T.showShort(DetailsUsedActivity.this, jsonObject.optString("msg"));
                                    finish();
                                }
                            } catch (JSONException e) {
                                // A JSONException from the second parse is only logged, and the
                                // user sees nothing.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String content) {
                        // A network failure shows a retry message and keeps this screen open.
                        T.showShort(DetailsUsedActivity.this, "获取二维码失败，请稍后重试");
                    }
                });
    }
    @Override
    public void onRetry() {

    }

    @OnClick({R.id.iv_call_phone, R.id.tv_tuikuan_bt,R.id.tv_now_user})
    public void onViewClicked(View view) {
        // The click is dropped entirely when FastClickUtiles reports a fast click. This check
        // comes on top of the binding's own debouncing.
        if (FastClickUtiles.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_call_phone:
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            case R.id.tv_tuikuan_bt:
                // The refund application screen receives the same record under the same "payBean"
                // key.
                Intent intent = new Intent(DetailsUsedActivity.this, ApplicationDrawbackActivity.class);
                intent.putExtra("payBean", recordsBean);
                startActivity(intent);
                break;
            case R.id.tv_now_user:
                getRCode();
                break;

        }
    }

    public void callPhone(String phoneNumber) {
        // The dialer opens with the number filled in, and the user places the call from there.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }


    /**
     * Posts the order id to the refund endpoint. The server's message is shown whether or not the
     * request succeeds, while a null body or a network failure shows nothing.
     */
    private void appLayMoney(String orderId) {
        MyApp.getInstance().getOkDroid()
                .post()
                .addParam("orderId", orderId)
                .url("http://api.shop.example/order/applyRefund")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rs) {
                        if (rs != null) {
                            BaseBean bean = new Gson().fromJson(rs.toString(), BaseBean.class);
                            if (bean.isSuccess()) {
                                T.showShort(DetailsUsedActivity.this, bean.getMessage());
                            } else {
                                T.showShort(DetailsUsedActivity.this, bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String content) {
                    }
                });
    }

}
