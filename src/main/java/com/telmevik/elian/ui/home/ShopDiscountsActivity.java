/*
 * Shows one discounted goods offer from a store. bindView reads the "goodid" extra and starts an
 * asynchronous detail request. When a successful response arrives, its callback fills the prices,
 * name, images, address, distance and item list, and stores the offer data, shop coordinates and
 * phone number in fields. setOnClickView reads those fields later for paying, dialling and
 * navigation, so before a successful response the pay and call clicks do nothing. Paying opens
 * DiscountPayActivity only when an access token is saved through SPUtils; otherwise it opens the
 * login screen.
 */
package com.telmevik.elian.ui.home;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.DetailsGoodBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.home.adapter.DiscountAdapter;
import com.telmevik.elian.ui.home.adapter.DiscountExplainAdapter;
import com.telmevik.elian.ui.life.LocationActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopDiscountsActivity extends BaseActivity {
    private static final String TAG = "ShopDiscountsActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView_one;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView_two;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;//拨打电话
    @BindView(R.id.tv_pay)
    TextView tv_pay;//付款
    @BindView(R.id.iv_shop_logo)
    ImageView iv_shop_logo;

    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    List list = new ArrayList<>();
    DiscountExplainAdapter discountExplainAdapter;
    DiscountAdapter discountAdapter;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.tv_dis)
    TextView tv_dis;
    @BindView(R.id.ll_navigation)
    LinearLayout ll_navigation;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Offer id from the launching intent, sent as the goodsId request parameter.
     */
    String goodid;
    /**
     * Null until a successful response; the pay click checks it before doing anything.
     */
    DetailsGoodBean.DataBean data;
    /**
     * Null until a successful response, so the call click is ignored until then.
     */
    private String phone;
    /**
     * Both coordinates stay 0.0 until a successful response, and the navigation click sends them
     * as they are.
     */
    double shopLongitude;
    double shopLatitude;

    @Override
    public void bindView(View view, Bundle bundle) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        goodid = getIntent().getStringExtra("goodid");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This only enqueues the request; the views are filled later, in the callback inside
        // getShopDetails.
        getShopDetails(goodid);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_one.setLayoutManager(manager);
        // Placeholder logo, shown until the response replaces it with the store's door image
        // cropped to a circle.
        Glide.with(this).load(R.mipmap.ceshide).into(iv_shop_logo);

        tv_yuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        recyclerView_two.setAdapter(discountExplainAdapter);
        // Turning nested scrolling off keeps this list out of nested scrolling with a scrolling
        // parent.
        recyclerView_one.setHasFixedSize(true);
        recyclerView_one.setNestedScrollingEnabled(false);
    }

    /**
     * One handler serves all three clickable views and picks the branch by view id.
     */
    @OnClick({R.id.ll_call, R.id.tv_pay, R.id.ll_navigation})
    public void setOnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_call://拨打电话
                if (phone != null) callPhone(phone);
                break;
            case R.id.tv_pay://付款
                if (data != null) {
                    // The token defaults to "" when none is saved, and TextUtils.isEmpty treats
                    // that as not logged in.
                    String remberAcount = (String) SPUtils.get(ShopDiscountsActivity.this,"access_token","");
                    if(!TextUtils.isEmpty(remberAcount)){
                        Intent intent = new Intent(this, DiscountPayActivity.class);
                        // The whole DataBean goes as an extra, so it must stay Serializable or
                        // Parcelable for this putExtra call to compile.
                        intent.putExtra("bean", data);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LoginMainInterfaceActivity.class);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.ll_navigation:
                // An empty shop name is taken to mean the details have not loaded, so navigation
                // is skipped.
                if (!tv_shop_name.getText().toString().isEmpty()) {
                    Intent intent = new Intent(this, LocationActivity.class);
                    intent.putExtra("shopLatitude", shopLatitude);
                    intent.putExtra("shopLongitude", shopLongitude);
                    intent.putExtra("shopname", tv_shop_name.getText().toString());
                    intent.putExtra("adress", tv_adress.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    //拨打电话api
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_discounts;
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

    /**
     * Sends a GET request with the offer id and the user's saved latitude and longitude, which are
     * empty strings if never saved. The request is tagged with this activity.
     */
    public void getShopDetails(String goodsid) {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop.example/store/goods/disc/detail")
                .addParam("goodsId", goodsid)
                .addParam("latitude", (String) SPUtils.get(MyApp.getInstance(), "latitude", ""))
                .addParam("longitude", (String) SPUtils.get(MyApp.getInstance(), "longitude", ""))
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonData) {
                        super.onSuccess(statusCode, rawJsonData);
                        if (rawJsonData.toString() != null) {
                            DetailsGoodBean detailsGoodBean = new Gson().fromJson(rawJsonData.toString(), DetailsGoodBean.class);
                            // Only a successful body updates the screen; an unsuccessful one
                            // leaves the placeholders untouched.
                            if (detailsGoodBean.isSuccess()) {
                                data = detailsGoodBean.getData();
                                tv_yuan.setText("原价¥" + detailsGoodBean.getData().getTotalPrice());
                                tv_good_name.setText(detailsGoodBean.getData().getName());
                                // Concatenating with "" turns the price into text, whatever its
                                // numeric type.
                                tv_money.setText("" + detailsGoodBean.getData().getPrice());
                                Glide.with(ShopDiscountsActivity.this)
                                        .load(detailsGoodBean.getData().getImgs())
                                        .apply(new RequestOptions().fitCenter())
                                        .into(iv_bg);
                                tv_shop_name.setText(detailsGoodBean.getData().getStoreName());
                                tv_adress.setText(detailsGoodBean.getData().getAddress());
                                Glide.with(ShopDiscountsActivity.this)
                                        .load(detailsGoodBean.getData().getDoorFaceImg())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(iv_shop_logo);
                                // The distance is rounded half-up to two decimals, so 1.235
                                // becomes "1.24km".
                                tv_dis.setText(detailsGoodBean.getData().getDistance().setScale(2, BigDecimal.ROUND_HALF_UP) + "km");
                                // The goods field arrives as a JSON string and is parsed
                                // separately with fastjson. Each successful response builds a
                                // fresh DiscountAdapter.
                                List<DetailsGoodBean.DataBean.GoodBean> goodList = JSON.parseArray(detailsGoodBean.getData().getGoods(), DetailsGoodBean.DataBean.GoodBean.class);
                                discountAdapter = new DiscountAdapter(ShopDiscountsActivity.this, goodList);
                                recyclerView_one.setAdapter(discountAdapter);
                                shopLongitude = detailsGoodBean.getData().getLongitude();
                                shopLatitude = detailsGoodBean.getData().getLatitude();
                                phone = detailsGoodBean.getData().getPhone();
                            }
                        }
                    }

                    // Failures are ignored, and the screen keeps its placeholder content.
                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                    }
                });
    }
}
