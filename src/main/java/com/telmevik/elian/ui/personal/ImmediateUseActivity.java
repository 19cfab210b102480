/*
 * Shows one purchased voucher: goods image, name and amount, a coupon code with its QR image, then
 * the store's discounts, address, distance and usage rules. bindView fills the top part from the
 * intent extras "payBean", "qrCodeBeanData", "longitude" and "latitude". initData then requests
 * the store's discount detail with the goods id and the saved coordinates. The reply fills both
 * ListViews and stores the store phone, which the call tap later dials. getDiscountsss reads
 * recordsBean and the coordinates that bindView stores, so it only works once bindView has run.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.adapter.GoodsBeanAdapter;
import com.telmevik.elian.ui.personal.adapter.UseRoutAdapter;
import com.telmevik.elian.ui.personal.bean.BusineCircleBean;
import com.telmevik.elian.ui.personal.bean.DiscountsBean;
import com.telmevik.elian.ui.personal.bean.GoodsBean;
import com.telmevik.elian.ui.personal.bean.QRCodeBean;
import com.telmevik.elian.ui.personal.bean.ShopCrileBean;
import com.telmevik.elian.utils.FastClickUtiles;
import com.telmevik.elian.utils.JoinUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.ZXingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ImmediateUseActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.iv_goods_aa)
    ImageView iv_goods_aa;
    @BindView(R.id.tv_goods_namea)
    TextView tv_goods_namea;
    @BindView(R.id.tv_shop_name_aasd)
    TextView tv_shop_name_aasd;
    @BindView(R.id.lv_youhui_de)
    ListView lv_youhui_de;
    @BindView(R.id.tv_qrcode)
    TextView tv_qrcode;
    @BindView(R.id.iv_asf_sasdf)
    ImageView iv_asf_sasdf;
    @BindView(R.id.tv_shosssp_name)
    TextView tv_shosssp_name;
    @BindView(R.id.tv_quyu_ssaddress)
    TextView tv_quyu_ssaddress;
    @BindView(R.id.tv_juli_aa)
    TextView tv_juli_aa;
    @BindView(R.id.lv_use_detaile)
    ListView lv_use_detaile;
    /**
     * Order record passed in under "payBean"; its attached info, amount, goods id and order id
     * drive the screen.
     */
    private BusineCircleBean.DataBean.RecordsBean recordsBean;
    /**
     * Coordinates are kept as the strings the caller sent; getDiscountsss skips the request when
     * either is empty.
     */
    private String longitude;
    private String latitude;
    /**
     * Rows for the usage-rules list, built in the discount callback in this order: one validity
     * row, one usage-time row and a fixed purchase-rules row.
     */
    List<String> mlist = new ArrayList<>();
    /**
     * Store phone from the discount reply; it stays null until a reply succeeds, and while it is
     * empty the call tap does nothing.
     */
    private String phone;
    /**
     * Labels for the weekdays the voucher cannot be used, built from the digits in the reply and
     * joined into the validity row.
     */
    private List<String> weekDay = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_immediate_use;
    }

    /**
     * This screen takes nothing from the application component.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {


    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);//改变文字颜色
        if (getIntent() != null) {
            // The lines below read this record without a null check, so callers must put it under
            // "payBean".
            recordsBean = (BusineCircleBean.DataBean.RecordsBean) getIntent().getSerializableExtra("payBean");

            longitude = getIntent().getStringExtra("longitude");
            latitude = getIntent().getStringExtra("latitude");
            // The attached info is a JSON string describing the goods; Gson maps it into
            // ShopCrileBean for the image path and name.
            String shopsattach = recordsBean.getAttachedInfo();
            ShopCrileBean shopbean = new Gson().fromJson(shopsattach, ShopCrileBean.class);
            // The image field holds a path relative to the CDN host, so the host prefix is
            // prepended here.
            Glide.with(this).load("http://cdn.app.example/" + shopbean.getGoodsImage()).into(iv_goods_aa);
            tv_goods_namea.setText(shopbean.getGoodsName());
            // Appending an empty string turns the amount into text; setText with a bare int would
            // look it up as a string resource id instead.
            tv_shop_name_aasd.setText(recordsBean.getConsumeAmount() + "");
            // The QR data comes from the caller rather than the network, so the code shows as soon
            // as the screen opens.
            QRCodeBean.DataBean qRCodeBeanData = (QRCodeBean.DataBean) getIntent().getSerializableExtra("qrCodeBeanData");
            tv_qrcode.setText("券码：" + qRCodeBeanData.getPayCode());
            // Only used as the non-empty check that guards QR generation; the image itself encodes
            // qrurl.
            final String qrCodeData = qRCodeBeanData.toString();
            // The QR content is an app deep link whose store_code parameter is the pay code, so a
            // scanner reads the code from the link.
            String qrurl = "yilian://yilian_shop_life?store_code=" + qRCodeBeanData.getPayCode();
            if (!TextUtils.isEmpty(qrCodeData)) {
                // A fixed 190 by 190 size is used because in bindView the ImageView has not been
                // laid out, so its width and height would still be zero.
                Bitmap bitmap = ZXingUtils.createQRImage(qrurl, 190, 190);
                iv_asf_sasdf.setImageBitmap(bitmap);
            }
        }
        // A transparent background lets the header behind the toolbar show through; the title and
        // back icon get their own colours to stay readable on it.
        topicsHeadToolbar.setBgColor(getResources().getColor( R.color.transparent));
        topicsHeadToolbar.setMainTitle("我的订单");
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
        // The discount detail is the only request made on load; the QR code already came from the
        // intent.
        getDiscountsss();
    }

    /**
     * Sends the request only when the goods id and both coordinates are present; otherwise the
     * discount list, store info and usage rules stay empty.
     */
    private void getDiscountsss() {
        if (!TextUtils.isEmpty(recordsBean.getGoodsId())
                && !TextUtils.isEmpty(latitude)
                && !TextUtils.isEmpty(longitude)) {
            getDiscounts(recordsBean.getGoodsId(), latitude, longitude);
        }
    }

    /**
     * Refreshes the coupon code from the server for this record's order id, skipping records with
     * no order id.
     */
    private void getRCode() {
        if (!TextUtils.isEmpty(recordsBean.getOrderId())) {
            getQrcode(recordsBean.getOrderId());
        }
    }

    /**
     * Fetches the order's QR data and on success replaces the coupon text and QR image; failures
     * are ignored, leaving the values from the intent.
     */
    private void getQrcode(String orderId) {
        MyApp.getInstance().getOkDroid().get()
                .addParam("orderId", orderId)
                .url("http://api.app.example/order/getOrderQRCode")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            // The org.json object is turned back into a string so Gson can map it
                            // into the typed bean.
                            QRCodeBean qRCodeBean = new Gson().fromJson(response.toString(), QRCodeBean.class);
                            if (qRCodeBean.isSuccess()) {
                                tv_qrcode.setText("券码：" + qRCodeBean.getData().getPayCode());

                                String qrurl = "yilian://yilian_shop_life?store_code=" + qRCodeBean.getData().getPayCode();
                                if (!TextUtils.isEmpty(qrurl)) {
                                    // Sized to the view's measured width and height, which are
                                    // non-zero only once the view has been laid out.
                                    Bitmap bitmap = ZXingUtils.createQRImage(qrurl, iv_asf_sasdf.getWidth(), iv_asf_sasdf.getHeight());
                                    iv_asf_sasdf.setImageBitmap(bitmap);
                                }

                            }
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * Requests the store's discount detail for a goods id at the given position; the reply fills
     * the discount list, store name, address, distance and usage rules and stores the phone.
     */
    private void getDiscounts(String goodsId, String latitude, String longitude) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        MyApp.getInstance().getOkDroid().get().params(map)
                .url("http://api.app.example/store/goods/disc/detail")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            DiscountsBean discountsBean = new Gson().fromJson(response.toString(), DiscountsBean.class);
                            if (discountsBean.isSuccess()) {
                                if (discountsBean.getData() != null) {
                                    List<GoodsBean> list;
                                    // goods is itself a JSON array string inside the reply, so it
                                    // is parsed a second time; a malformed value gives an empty
                                    // list rather than an exception.
                                    String gson = discountsBean.getData().getGoods();
                                    if (!TextUtils.isEmpty(gson)) {
                                        list = parseArray(gson, GoodsBean.class);
                                        GoodsBeanAdapter mGoodsBeanAdapter = new GoodsBeanAdapter(ImmediateUseActivity.this, list);
                                        lv_youhui_de.setAdapter(mGoodsBeanAdapter);
                                        mGoodsBeanAdapter.notifyDataSetChanged();
                                    }
                                    tv_shosssp_name.setText(discountsBean.getData().getStoreName());
                                    phone = discountsBean.getData().getPhone();
                                    // Area and address are joined with no separator.
                                    tv_quyu_ssaddress.setText(discountsBean.getData().getArea() + discountsBean.getData().getAddress());
                                    // The distance is shown as returned with a km suffix, e.g. 1.5
                                    // becomes "1.5km".
                                    tv_juli_aa.setText(discountsBean.getData().getDistance() + "km");
                                    // Status 0 takes the row saying weekends and public holidays
                                    // are included; any other value reads notAvailableWeek as the
                                    // blocked weekdays.
                                    if (discountsBean.getData().getNotAvailableStatus() == 0) {
                                        mlist.add("有效期：" + discountsBean.getData().getValidStart() + "~" + discountsBean.getData().getValidEnd() + "(周末、法定节假日通用)");
                                    } else {
                                        // Tokens are digits with 0 for Sunday and 1 to 6 for
                                        // Monday to Saturday; e.g. "0,6" adds 周日 then 周六, while a
                                        // token like " 1" with a space matches no case and is
                                        // dropped.
                                        String[] week = discountsBean.getData().getNotAvailableWeek().split(",");
                                        for (int i = 0; i < week.length; i++) {
                                            if (week[i] != null) {
                                                switch (week[i]) {
                                                    case "1":
                                                        weekDay.add("周一");
                                                        break;
                                                    case "2":
                                                        weekDay.add("周二");
                                                        break;
                                                    case "3":
                                                        weekDay.add("周三");
                                                        break;
                                                    case "4":
                                                        weekDay.add("周四");
                                                        break;
                                                    case "5":
                                                        weekDay.add("周五");
                                                        break;
                                                    case "6":
                                                        weekDay.add("周六");
                                                        break;
                                                    case "0":
                                                        weekDay.add("周日");
                                                        break;
                                                }
                                            }
                                        }
                                        // JoinUtils joins the collected labels into the bracketed
                                        // note at the end of the validity row.
                                        mlist.add("有效期：" + discountsBean.getData().getValidStart() + "~" + discountsBean.getData().getValidEnd() + "(每周不可用:" + JoinUtils.listToString(weekDay) + ")");
                                    }

                                    // Usage time and the fixed purchase-rules row follow the
                                    // validity row, so after the first successful reply the list
                                    // has three rows.
                                    mlist.add("使用时间：" + discountsBean.getData().getDissipateStart() + "~" + discountsBean.getData().getDissipateEnd());
                                    mlist.add("购买规则：暂无");
                                    // A new adapter is built on each reply over the shared mlist.
                                    UseRoutAdapter mUseRoutAdapter = new UseRoutAdapter(ImmediateUseActivity.this, mlist);
                                    lv_use_detaile.setAdapter(mUseRoutAdapter);
                                    mUseRoutAdapter.notifyDataSetChanged();

                                }

                            }
                        }

                    }

                    // Failures are ignored; the screen keeps whatever bindView showed.
                    @Override
                    public void onFailed(int statusCode, String error_msg) {

                    }


                });
    }

    /**
     * Handles taps bound to the call row and the phone icon, dropping rapid repeat taps before
     * anything else.
     */
    @OnClick({R.id.rl_call_aaa, R.id.iv_calssl_phone})
    public void onViewClicked(View view) {
        if (FastClickUtiles.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Dials the store number from the discount reply; before that reply sets phone,
            // nothing happens.
            case R.id.rl_call_aaa:
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_CALL dials directly and needs the CALL_PHONE permission. Without it,
                    // startActivity throws SecurityException, which is reported to the user.
                    try {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                    } catch (SecurityException e) {
                        T.showShort(this, "请开启拨打电话权限!");
                    }
                }
                break;
        }
    }

    /**
     * Parses a JSON array string into a list with fastjson and returns an empty list on any parse
     * error, so callers can hand the result straight to an adapter.
     */
    public static <T> List<T> parseArray(String jsonText, Class<T> clazz) {

        try {
            return JSON.parseArray(jsonText, clazz);
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    @Override
    public void onRetry() {

    }
}
