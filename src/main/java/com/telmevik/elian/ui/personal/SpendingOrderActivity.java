/*
 * Shows the details of one spending order passed in the launching intent and lets the user dial
 * the store. bindView reads the order record and its embedded JSON, fills the text and image
 * views, and gives the toolbar a back action. initData then requests the store's details using the
 * order's store id and keeps only the phone number. The call button relies on that number, so it
 * does nothing until the request has succeeded.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SpendingOrderActivity extends BaseActivity {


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
    @BindView(R.id.ll_order)
    LinearLayout ll_order;

    /**
     * Order record taken from the payBean intent extra; initData depends on bindView having set it
     * first.
     */
    private BusineCircleBean.DataBean.RecordsBean recordsBean;
    /**
     * Store phone, filled in asynchronously by initData. It stays null if that request fails or
     * does not report success.
     */
    private String phone;

    @Override
    public int getContentLayout() {
        return R.layout.activity_spending_order;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        if (getIntent() != null) {
            recordsBean = (BusineCircleBean.DataBean.RecordsBean) getIntent().getSerializableExtra("payBean");
            // Goods and store names and images are not fields of the record itself; they come from
            // its attachedInfo JSON string.
            ShopCrileBean shopCrileBean = new Gson().fromJson(recordsBean.getAttachedInfo(), ShopCrileBean.class);
            tv_goods_namea.setText(shopCrileBean.getGoodsName());
            tv_shop_name_aasd.setText(shopCrileBean.getStoreName());
            tv_order_nynm.setText(recordsBean.getOrderId());
            tv_creat_time.setText(recordsBean.getCreateTime());
            // Order type 1 hides the ll_order block and shows only the consumed amount, with the
            // store image. Any other type also fills in the original amount and shows the goods
            // image.
            if (recordsBean.getOrderType() == 1) {
                ll_order.setVisibility(View.GONE);
                tv_dai_pay_money.setText("¥ " + recordsBean.getConsumeAmount());
                Glide.with(this).load("http://cdn.shop.example/" + shopCrileBean.getStoreImage()).into(iv_goods_aa);
            } else {
                tv_order_money.setText("¥ " + recordsBean.getOriginalAmount());
                tv_dai_pay_money.setText("¥ " + recordsBean.getConsumeAmount());
                Glide.with(this).load("http://cdn.shop.example/" + shopCrileBean.getGoodsImage()).into(iv_goods_aa);
            }

        }
        // The toolbar background is transparent, so it sits over the content beneath the
        // translucent status bar set above.
        topicsHeadToolbar.setBgColor(getResources().getColor(R.color.transparent));
        topicsHeadToolbar.setMainTitle("订单详情");
        topicsHeadToolbar.setLeftTitleDrawable(R.mipmap.back_white);
        topicsHeadToolbar.setMainTitleColor(getResources().getColor(R.color.windowBackground));
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        if (recordsBean != null) {
            String storeId = recordsBean.getStoreId();
            // Only the phone is kept from the response. Failures are ignored, which leaves phone
            // null.
            MyApp.getInstance().getOkDroid().get().addParam("storeId", storeId).url("http://api.shop.example/store/info").tag(this).enqueue(new JsonResHandler() {
                @Override
                public void onSuccess(int statusCode, JSONObject json) {
                    if (json != null) {
                        StoreMsgBean storeMsgBean = new Gson().fromJson(json.toString(), StoreMsgBean.class);
                        if (storeMsgBean.isSuccess()) {
                            phone = storeMsgBean.getData().getPhone();
                        }
                    }
                }

                @Override
                public void onFailed(int statusCode, String msg) {

                }
            });
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @OnClick({R.id.iv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call_phone:
                // Clicks are ignored until a non-empty phone has arrived.
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still confirms the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
