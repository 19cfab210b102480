/*
 * Shows the details of one order passed in through the launching intent, along with a refund or
 * usage status. bindView reads the serialized record stored under "payBean", decodes its
 * attached-info JSON into goods and store fields, fills the text and image views, and picks a
 * status label and colour from the order state. initData separately asks the store-info endpoint
 * for the store's phone number and keeps it in a field that the call button reads later. Until
 * that asynchronous answer arrives, or if it fails, tapping call does nothing. The toolbar back
 * arrow and the progress button both close the screen.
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
import com.telmevik.elian.ui.personal.bean.BusineCircleBean;
import com.telmevik.elian.ui.personal.bean.ShopCrileBean;
import com.telmevik.elian.ui.personal.bean.StoreMsgBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONObject;

public class DetailsRfundActivity extends BaseActivity {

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
    @BindView(R.id.tv_tui_state)
    TextView tv_tui_state;
    /**
     * Order record received through the intent. bindView sets it, and initData skips the store
     * lookup while it is null.
     */
    private BusineCircleBean.DataBean.RecordsBean recordsBean;
    /**
     * Store phone number, set only by a successful store-info response. It stays null when the
     * request fails or its success flag is false.
     */
    private String phone;

    @Override
    public int getContentLayout() {
        return R.layout.activity_details_rfund;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        if (getIntent() != null) {
            // The intent must carry a RecordsBean under "payBean" whose attached info is a JSON
            // string matching ShopCrileBean.
            recordsBean = (BusineCircleBean.DataBean.RecordsBean) getIntent().getSerializableExtra("payBean");
            // Goods image, goods name and store name come only from this nested JSON, not from the
            // record's own fields.
            ShopCrileBean bean = new Gson().fromJson(recordsBean.getAttachedInfo(), ShopCrileBean.class);
            // The image path from the attached info is appended to a fixed host prefix, so it has
            // to be a relative path.
            Glide.with(this).load("http://cdn.shop.example/" + bean.getGoodsImage()).into(iv_goods_aa);
            tv_goods_namea.setText(bean.getGoodsName());
            tv_shop_name_aasd.setText(bean.getStoreName());
            tv_order_nynm.setText(recordsBean.getOrderId());
            tv_creat_time.setText(recordsBean.getCreateTime());
            // Amounts are shown exactly as received, after a yen sign and a space. For example, an
            // original amount of 25.5 displays as "¥ 25.5".
            tv_order_money.setText("¥ " + recordsBean.getOriginalAmount());
            tv_dai_pay_money.setText("¥ " + recordsBean.getConsumeAmount());
            // Only states 20, 30 and 40 set a label and a colour. Any other state leaves the
            // status view as the layout defines it.
            switch (recordsBean.getOrderState()) {
                case 20:
                    tv_tui_state.setText("退款中");
                    tv_tui_state.setTextColor(getResources().getColor(R.color.tuikuanzhong_color));
                    break;
                case 30:
                    tv_tui_state.setText("已退款");
                    tv_tui_state.setTextColor(getResources().getColor(R.color.yituikuan_color));
                    break;
                case 40:
                    tv_tui_state.setText("已消费");
                    tv_tui_state.setTextColor(getResources().getColor(R.color.yishiyong_color));
                    break;
            }
        }
        // Toolbar setup runs whether or not an intent was present.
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
        if (recordsBean != null) {
            String storeId = recordsBean.getStoreId();
            MyApp.getInstance().getOkDroid()
                    .get()
                    .addParam("storeId", storeId)
                    .url("http://api.shop.example/store/info")
                    .enqueue(new JsonResHandler() {
                        @Override
                        public void onSuccess(int statusCode, JSONObject rs) {
                            // A null body is ignored, and a body whose success flag is false
                            // leaves phone unchanged.
                            if (rs != null) {
                                StoreMsgBean bean = new Gson().fromJson(rs.toString(), StoreMsgBean.class);
                                if (bean.isSuccess()) {
                                    phone = bean.getData().getPhone();
                                }
                            }
                        }

                        @Override
                        public void onFailed(int statusCode, String content) {
                        }
                    });
        }
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.iv_call_phone, R.id.tv_tui_user_jindu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call_phone:
                // Protects against a tap that comes before the store lookup has filled phone.
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            case R.id.tv_tui_user_jindu:
                finish();
                break;
        }
    }

    public void callPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // user confirms the call there.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

}
