/*
 * Runs the confirm-order screen for a group-buy item: it shows the item passed in the launching
 * intent, loads the user's balance and default shipping address, and lets the user pick an
 * address, a payment channel and whether to deduct balance. topaymoney validates the form and
 * payMoneyNumber posts the order; the server reply's own payType then chooses between an Alipay
 * flow (worker thread, then mHandler), a WeChat request, or an immediate balance-paid success. The
 * fields addressId, payType, isDeduction, add and orderId are shared state written by callbacks
 * and read when the order is placed or a payment result arrives. Every path that ends in
 * PaymentSuccessActivity passes an order id and finishes this screen.
 */
package com.telmevik.elian.ui.pingbuy;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.AddressListBean;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.bean.DefaultAddressBean;
import com.telmevik.elian.bean.GroupDetaileBean;
import com.telmevik.elian.bean.PayBean;
import com.telmevik.elian.bean.WeChatBean;
import com.telmevik.elian.bean.YuEBuBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.home.PayResult;
import com.telmevik.elian.ui.personal.bean.UserAssetsBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */

public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Static, and replaced with a new instance in every bindView; the observer registered there
     * ignores the value, so any change opens the success screen with the current orderId.
     */
    public static MutableLiveData<String> mutableLiveData2 ;
    @BindView(R.id.rl_add_address)
    RelativeLayout rl_add_address;
    @BindView(R.id.rl_add_address_enter)
    RelativeLayout rl_add_address_enter;
    @BindView(R.id.rl_addd_adssssssdress)
    RelativeLayout rl_addd_adssssssdress;
    @BindView(R.id.tv_shouhuo_name)
    TextView tv_shouhuo_name;
    @BindView(R.id.tv_user_phone_ad)
    TextView tv_user_phone_ad;
    @BindView(R.id.tv_detailes_address)
    TextView tv_detailes_address;
    @BindView(R.id.shop_name_pic)
    ImageView shop_name_pic;
    @BindView(R.id.tv_shop_name_dlf)
    TextView tv_shop_name_dlf;
    @BindView(R.id.tv_p_buy_price)
    TextView tv_p_buy_price;
    @BindView(R.id.tv_zengp_a)
    TextView tv_zengp_a;
    @BindView(R.id.tv_prddice_aa)
    TextView tv_prddice_aa;
    @BindView(R.id.rl_wei_pay)
    RelativeLayout rl_wei_pay;
    @BindView(R.id.rl_apply_pay)
    RelativeLayout rl_apply_pay;
    @BindView(R.id.iv_is_selected_kkk)
    ImageView iv_is_selected_kkk;
    @BindView(R.id.iv_pay_selected)
    ImageView iv_pay_selected;
    @BindView(R.id.et_user_liuyan)
    EditText et_user_liuyan;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_money_num)
    TextView tv_money_num;
    @BindView(R.id.iv_is_selectdded_kkk)
    ImageView iv_is_selectdded_kkk;
    @BindView(R.id.tv_yue_mopney)
    TextView tv_yue_mopney;
    /**
     * Item read from the "datas" intent extra; bindView, isyuepay and topaymoney read it, so the
     * extra must be present when the screen opens.
     */
    private GroupDetaileBean.DataBean datas;
    /**
     * Local channel choice sent as "payType": "1" matches the rl_apply_pay row and is the default,
     * "2" is set by the rl_wei_pay row.
     */
    private String payType = "1";
    /**
     * Filled from the order reply before an external payment starts, then read when its result
     * comes back through mHandler or mutableLiveData2.
     */
    private String orderId;
    private boolean isopen = false;
    /**
     * Comes from the default-address reply or the picker result, whichever arrives last;
     * topaymoney refuses to order while it is empty.
     */
    private String addressId;
    /**
     * "1" means deduct balance and "0" means don't; isyuepay flips it and payMoneyNumber sends it
     * unchanged.
     */
    private String isDeduction = "1";
    /**
     * User balance; null until getUserMoney succeeds, and the payable amount is only recomputed
     * against it when it is non-null.
     */
    private BigDecimal add;

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_confirm_order;
    }


    /**
     * Only resultCode 120 is handled and requestCode is not checked; the picked address replaces
     * the placeholder row and overwrites addressId, with its four parts joined by single spaces,
     * e.g. "A B C D".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 120) {

            if (data != null) {
                rl_add_address.setVisibility(View.GONE);
                rl_addd_adssssssdress.setVisibility(View.VISIBLE);
                AddressListBean.DataBean addressBeans = (AddressListBean.DataBean) data.getSerializableExtra("addressBeans");
                tv_shouhuo_name.setText(addressBeans.getReceiptName());
                tv_user_phone_ad.setText(addressBeans.getReceiptPhone());
                tv_detailes_address.setText(addressBeans.getProvince() + " " + addressBeans.getCity() + " " + addressBeans.getArea() + " " + addressBeans.getStreet());
                addressId = addressBeans.getId();
            }
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View contentView, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        // Reassigned on every bind, so code that sets it must do so after this screen is created
        // to reach this observer.
        mutableLiveData2 = new MutableLiveData<>();
        datas = (GroupDetaileBean.DataBean) getIntent().getSerializableExtra("datas");

        // Starts the address picker with request code 110; its result is handled in
        // onActivityResult.
        rl_add_address_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmOrderActivity.this, AddressDetailActivity.class);
                startActivityForResult(intent, 110);
            }
        });

        top_s_title_toolbar.setMainTitle("确认订单");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the first comma-separated entry is shown, e.g. "a.jpg,b.jpg" loads a.jpg; with no
        // comma the whole string is used.
        String[] split = datas.getGoodsImgs().split(",");
        Glide.with(this).load("https://cdn.shop.example/" + split[0]).into(shop_name_pic);
        tv_shop_name_dlf.setText(datas.getGoodsName());
        tv_p_buy_price.setText("¥" + datas.getPgPrice() );
        tv_zengp_a.setText(datas.getGiftName());
        DecimalFormat format = new DecimalFormat("#.00");
        // The subsidy is price truncated to 2 decimals times rate truncated to 3, truncated again
        // to 2; e.g. price "99.999", rate "0.1556" gives 99.99 × 0.155 = 15.49845, shown as 15.49.
        // new BigDecimal(String) throws NumberFormatException on non-numeric text.
        BigDecimal pgPrice = new BigDecimal(datas.getPgPrice());
        BigDecimal setScale = pgPrice.setScale(2, BigDecimal.ROUND_DOWN);

        BigDecimal subsidyRate = new BigDecimal(datas.getSubsidyRate());
        BigDecimal setScale1 = subsidyRate.setScale(3, BigDecimal.ROUND_DOWN);

        BigDecimal subsidy = setScale.multiply(setScale1).setScale(2, BigDecimal.ROUND_DOWN);
        format.format(subsidy);
        tv_prddice_aa.setText("补贴金 ¥ " + subsidy);
        // Starts at the full price; getUserMoney replaces it with the amount left after deduction
        // once the balance arrives.
        tv_money_num.setText("¥"+datas.getPgPrice());
        // The two row listeners keep exactly one check icon marked and payType in step with it.
        rl_wei_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_is_selected_kkk.setBackground(getResources().getDrawable(R.mipmap.selected_true));
                iv_pay_selected.setBackground(getResources().getDrawable(R.mipmap.unselect_canner));
                payType = "2";
            }
        });
        rl_apply_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_pay_selected.setBackground(getResources().getDrawable(R.mipmap.selected_true));
                iv_is_selected_kkk.setBackground(getResources().getDrawable(R.mipmap.unselect_canner));
                payType = "1";
            }
        });

        // Lifecycle-bound to this activity, so it only fires while the screen is at least started.
        mutableLiveData2.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String finish) {
                Intent intent = new Intent(ConfirmOrderActivity.this,PaymentSuccessActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
                finish();
            }
        });

        // Caps the buyer message at 50 characters before it is sent as "buyerMessage".
        et_user_liuyan.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // Another screen can close this one by setting "finish" on its LiveData; the observer is
        // only attached if that LiveData already exists.
        if (ProductDetailsActivity.detailsLiveData != null)
        ProductDetailsActivity.detailsLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String finish) {
                if (finish.equals("finish")) {
                    finish();
                }
            }
        });

    }

    /**
     * Toggles balance deduction and redraws the payable amount. Turning it on compares the balance
     * with the price: BigDecimal.compareTo returns only -1, 0 or 1, so balance 120 against "99.90"
     * shows ¥ 0.00, while balance 30 shows 99.90 − 30 = ¥ 69.90 rounded half up. If the balance
     * has not loaded, the amount is left as it was. Turning it off restores the full price string.
     */
    public void isyuepay(View view) {
        if (datas != null) {
            if (isDeduction.equals("0")) {

                isDeduction = "1";
                iv_is_selectdded_kkk.setBackgroundResource(R.mipmap.open_yue);

                if (add!=null) {
                    switch (add.compareTo(new BigDecimal(datas.getPgPrice()))) {

                        case 1:
                            tv_money_num.setText("¥ 0.00");
                            break;
                        case 0:
                            tv_money_num.setText("¥ 0.00");
                            break;
                        case -1:
                            BigDecimal subtract = new BigDecimal(datas.getPgPrice()).subtract(add);
                            BigDecimal bigDecimal = subtract.setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_money_num.setText("¥ "+ bigDecimal);
                            break;

                    }
                }

            } else if (isDeduction.equals("1")) {
                isDeduction = "0";
                iv_is_selectdded_kkk.setBackgroundResource(R.mipmap.close_kskd);
                tv_money_num.setText("¥"+datas.getPgPrice());
            }
        }
    }

    @Override
    public void initData() {
        // Both requests run asynchronously, so their replies can arrive in either order.
        getUserMoney();
        getDefaultAddress();
    }

    private void getUserMoney() {
        // Fetches the balance; the raw "success" field must be the string "true" before Gson
        // parsing. On success it stores add, shows it rounded half up, and, if deduction is on,
        // applies the same payable rule as isyuepay; failures are silent.
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/asset/getUserBalance").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    if (response.optString("success").equals("true")) {
                        UserAssetsBean userAssetsBean = new Gson().fromJson(response.toString(), UserAssetsBean.class);
                        boolean success = userAssetsBean.isSuccess();
                        if (success) {
                            add = userAssetsBean.getData().getAssetBalance();
                            if (add!=null)
                            {
                                tv_yue_mopney.setText("余额："+"¥ "+add.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                                if (isDeduction.equals("1") && datas != null) {
                                    BigDecimal price = new BigDecimal(datas.getPgPrice());
                                    tv_money_num.setText("¥ " + (add.compareTo(price) >= 0 ? "0.00" : price.subtract(add).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                                }

                            }
                        }
                    } else {
                        // Shows the server's "msg" when "success" is not "true".
                        T.showShort(ConfirmOrderActivity.this, response.optString("msg"));
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String errorMsg) {

            }
        });
    }

    private void getDefaultAddress() {
        // Fetches the default address; when data is present it fills the address block and
        // addressId, otherwise it shows the add-address placeholder. A reply arriving after a
        // picker result overwrites the picked address.
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/pgAddress/getDefaultAddress").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    DefaultAddressBean defaultAddressBean = new Gson().fromJson(response.toString(), DefaultAddressBean.class);
                    boolean success = defaultAddressBean.isSuccess();
                    if (success) {
                        DefaultAddressBean.DataBean data = defaultAddressBean.getData();
                        if (data != null) {
                            addressId = data.getId();
                            if (rl_addd_adssssssdress != null) {
                                rl_addd_adssssssdress.setVisibility(View.VISIBLE);
                            }
                            rl_add_address.setVisibility(View.GONE);
                            tv_shouhuo_name.setText(data.getReceiptName());
                            tv_user_phone_ad.setText(data.getReceiptPhone());
                            tv_detailes_address.setText(data.getProvince() + " " + data.getCity() + " " + data.getArea() + " " + data.getStreet());
                        } else {
                            rl_add_address.setVisibility(View.VISIBLE);
                            rl_addd_adssssssdress.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {


            }
        });
    }

    /**
     * Guards run in order: fast repeat taps, missing address, missing goods id, then missing pay
     * type; only when all pass is the order posted.
     */
    public void topaymoney(View view) {
        if (isFastClick()) return;
        if (TextUtils.isEmpty(addressId)) {
            T.showShort(this, "请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(datas.getGoodsId())) {
            T.showShort(this, "商品参数缺失，请返回重试！");
            return;
        }

        if (TextUtils.isEmpty(payType)) {
            T.showShort(this, "请选择支付方式！");
            return;
        }
        payMoneyNumber();
    }

    /**
     * Posts the order form and routes the reply. Codes 102 and 103 just show the message;
     * otherwise a true "success" leads to the server's data.payType, which decides the flow
     * instead of the local choice: 1 starts Alipay with data.payData and data.orderId, 2 builds a
     * WeChat request from the data.payData object, and 3 means the balance already paid and goes
     * straight to the success screen with the reply's order id. A false "success" shows the parsed
     * message.
     */
    private void payMoneyNumber() {
        showLoadingDialog("下单中...");
        Map<String,String> map = new HashMap<>();
        map.put("addressId",addressId);
        // The message is trimmed and only sent while the EditText is still bound.
        if (et_user_liuyan!=null)
        map.put("buyerMessage",et_user_liuyan.getText().toString().trim());
        map.put("goodsId",datas.getGoodsId());
        map.put("isDeduction",isDeduction);
        map.put("payType",payType);
        ((PostBuilder) MyApp.getInstance().getOkDroid().post().url("https://api.shop.example/pgOrder/joinBuy")).params(map).enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int statusCode, String errorMsg) {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    switch (response.getInt("code")) {
                        case 102:

                            String msg = response.getString("msg");
                            T.showShort(ConfirmOrderActivity.this, msg);
                            hideLoadingDialog();
                            break;
                        case 103:

                            String string = response.getString("msg");
                            T.showShort(ConfirmOrderActivity.this, string);
                            hideLoadingDialog();
                            break;
                        default:

                            boolean success = response.getBoolean("success");
                            if (success) {
                                JSONObject jsonObject = response.getJSONObject("data");
                                int i = jsonObject.getInt("payType");
                                switch (i) {
                                    case 1:
                                        // The loading dialog stays up here; aliPay hides it once
                                        // it starts.
                                        PayBean payBean = new Gson().fromJson(response.toString(), PayBean.class);
                                        boolean success1 = payBean.isSuccess();
                                        if (success1) {
                                            if (payBean.getData() != null) {
                                                String payData = payBean.getData().getPayData();
                                                orderId = payBean.getData().getOrderId();
                                                aliPay(payData);
                                            }
                                        }

                                        break;
                                    case 2:

                                        hideLoadingDialog();
                                        JSONObject jsonObject1 = jsonObject.getJSONObject("payData");
                                        orderId = jsonObject.getString("orderId");
                                        WeChatBean weChatBean = new Gson().fromJson(jsonObject1.toString(), WeChatBean.class);
                                        weiChatPay(weChatBean);
                                        break;
                                    case 3:

                                        hideLoadingDialog();
                                        YuEBuBean yuEBuBean = new Gson().fromJson(response.toString(), YuEBuBean.class);
                                        if (yuEBuBean.isSuccess()) {
                                            T.showShort(ConfirmOrderActivity.this, yuEBuBean.getMsg());
                                            Intent intent=new Intent(ConfirmOrderActivity.this,PaymentSuccessActivity.class);
                                            intent.putExtra("orderId",yuEBuBean.getData().getOrderId());
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            T.showShort(ConfirmOrderActivity.this, yuEBuBean.getMsg());
                                        }
                                        break;
                                }
                            } else {

                                hideLoadingDialog();
                                BackBean backBean = new Gson().fromJson(response.toString(), BackBean.class);
                                T.showShort(ConfirmOrderActivity.this, backBean.getMsg());
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a WeChat pay request built from the server's signed fields and returns without
     * waiting; in this class only a change on mutableLiveData2 moves the WeChat flow on to the
     * success screen.
     */
    private void weiChatPay(WeChatBean weChatPay ) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weChatPay.getAppId());
        PayReq request = new PayReq();
        request.appId = weChatPay.getAppId();
        request.partnerId = weChatPay.getPartnerId();
        request.prepayId = weChatPay.getPrepayId();
        request.nonceStr = weChatPay.getNonceStr();

        request.packageValue = weChatPay.getPackageValue();

        request.sign = weChatPay.getSign();

        request.timeStamp = weChatPay.getTimeStamp();
        api.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread; its result map is handed to mHandler with
     * what = 123 so the UI is updated on the handler's thread.
     */
    private void aliPay(String data) {
        hideLoadingDialog();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(data, true);

                Message msg = new Message();
                msg.what = 123;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the activity on the main thread, so it uses that looper. Only what = 123 is
     * handled: result status "9000" shows success, opens PaymentSuccessActivity with the stored
     * orderId and finishes; any other status only shows a failure toast and keeps the screen open.
     */
    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 123) {

                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultInfo = payResult.getResult();

                String resultStatus = payResult.getResultStatus();

                if (TextUtils.equals(resultStatus, "9000")) {

                    T.showShort(ConfirmOrderActivity.this, "支付成功");
                    Intent intent = new Intent(ConfirmOrderActivity.this, PaymentSuccessActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                    finish();
                } else {

                    T.showShort(ConfirmOrderActivity.this, "支付失败");
                }
            }
        }
    };

}
