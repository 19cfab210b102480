/*
 * Shows a checkout screen for one product passed in the intent, creates an order for it on the
 * server and pays that order through the Alipay SDK. bindView reads the product, starts getOrder
 * and fills the image, price, name and masked phone. getOrder stores its response in payBean and
 * starts the countdown, whose end closes the screen. Tapping tv_pay runs payOrderMoney, which
 * fetches an order string and runs AuthTask.authV2 on a worker thread. The result map goes to
 * mHandler, which opens PaySuccessActivity with a success or failure flag and then finishes.
 */
package com.telmevik.elian.ui.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.DetailsGoodBean;
import com.telmevik.elian.bean.GoodOrderBean;
import com.telmevik.elian.bean.PayResultBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.countdown.CountDownUtil;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.home.adapter.DiscountPayAdapter;
import com.telmevik.elian.ui.life.PaySuccessActivity;
import com.telmevik.elian.ui.personal.bean.PayBean;
import com.telmevik.elian.utils.PhoneUtil;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DiscountPayActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_jian)
    ImageView iv_jian;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.countdownview)
    CountDownView countdownview;
    @BindView(R.id.iv_img)
    RoundImageView iv_img;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    DiscountPayAdapter discountPayAdapter;
    /**
     * Holds the two fixed notice lines handed to DiscountPayAdapter in bindView.
     */
    List<String> list=new ArrayList<>();
    int price=1;
    /**
     * Stays null until getOrder's response arrives. setOnClickView checks it and its data before
     * paying, so taps on tv_pay made earlier do nothing.
     */
    GoodOrderBean payBean;
    /**
     * Product read from the "bean" extra. bindView and getOrder dereference it, so the starting
     * intent must carry a DetailsGoodBean.DataBean under that key.
     */
    DetailsGoodBean.DataBean recordsBean;
    @Override
    public int getContentLayout() {
        return R.layout.activity_discount_pay;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0,  null);
        recordsBean = (DetailsGoodBean.DataBean)getIntent().getSerializableExtra("bean");
        // The request is asynchronous, so the view setup below runs before any order response and
        // payBean is still null at this point.
        getOrder();
        Glide.with(this).load(recordsBean.getImgs()).apply(new RequestOptions().centerCrop()).into(iv_img);
        tv_money.setText(recordsBean.getPrice().toString());
        tv_good_name.setText(recordsBean.getName());
        // The phone is read from shared preferences under "phone", defaulting to an empty string,
        // and is shown masked by PhoneUtil.hidePhoneNumber.
        tv_phone.setText(PhoneUtil.hidePhoneNumber((String)SPUtils.get(this,"phone","")));
        top_s_title_toolbar.setMainTitle("订单支付");
        top_s_title_toolbar.setMainTitleColor(Color.parseColor("#ffffff"));
        // A fully transparent background lets the translucent status bar set on the first line of
        // this method show the content behind the toolbar.
        top_s_title_toolbar.setBgColor(Color.parseColor("#00000000"));
        top_s_title_toolbar.setLeftTitleDrawable(R.mipmap.back_white);
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        list.add("未消费,随时退");
        list.add("为方便商家为您提供服务,您授权提供以上信息");
        discountPayAdapter=new DiscountPayAdapter(this,list);
        recyclerView.setAdapter(discountPayAdapter);
    }
    /**
     * Only tv_pay does anything here. It pays the order id that getOrder stored, so nothing
     * happens until that request has succeeded with data.
     */
    @OnClick({R.id.iv_add, R.id.iv_jian, R.id.tv_pay})
    public void setOnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                break;
            case R.id.iv_jian:
                break;
            case R.id.tv_pay:
                if (payBean != null && payBean.getData()!=null) {
                    payOrderMoney(payBean.getData().getOrderId());
                }
                break;
        }
    }

    /**
     * Posts goodsId to create an order and parses the reply into the payBean field. The field is
     * assigned even when isSuccess is false, in which case only the server message is shown.
     */
    public void getOrder(){

        MyApp.getInstance().getOkDroid()
                .post()
                .addParam("goodsId",recordsBean.getGoodsId())
                .url("http://api.shop.example/order/buyCommonGoods")
                .enqueue(new JsonResHandler(){
                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        if(jsonObject!=null){
                            payBean = new Gson().fromJson(jsonObject.toString(), GoodOrderBean.class);
                            if(payBean.isSuccess()){
                                // The countdown time is multiplied by 1000 to get milliseconds,
                                // and the 1000L keeps the product in long arithmetic; for example
                                // 900 becomes 900000 ms, which is 15 minutes.
                                countdownview.setHourtMinuteAddsSecond(payBean.getData().getCountDownTime()*1000L);
                                countdownview.setTextView(R.color.windowBackground,R.drawable.time_shape,R.dimen.dp_20,R.color.qian_orange_color);
                                // The screen closes when the countdown reaches its end; the
                                // per-tick getTime callback is not used.
                                countdownview.finshTime(new CountDownUtil.CallTimeFinshBack() {
                                    @Override
                                    public void finshTime() {
                                        finish();
                                    }

                                    @Override
                                    public void getTime(long l) {

                                    }
                                });
                            }else{
                                T.showShort(DiscountPayActivity.this,payBean.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        T.showShort(DiscountPayActivity.this,s);
                    }
                });
    }

    /**
     * Tags the message posted by the payment thread so handleMessage picks the payment branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final String TAG = "DiscountPayActivity";
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the SDK result string is parsed as JSON, and its total_amount
                        // is passed to PaySuccessActivity as "money".
                        PayResultBean payResulta = new Gson().fromJson(payResult.getResult(), PayResultBean.class);
                        Intent intent=new Intent(DiscountPayActivity.this,PaySuccessActivity.class);
                        intent.putExtra("money",payResulta.getAlipay_trade_app_pay_response().getTotal_amount());
                        intent.putExtra("success","成功");
                        startActivity(intent);
                        finish();
                    } else {
                        // Any status other than the success code gets the same next screen, with
                        // the failure flag and no "money" extra.
                        T.showShort(DiscountPayActivity.this,"支付失败");
                        Intent intent = new Intent(DiscountPayActivity.this, PaySuccessActivity.class);
                        intent.putExtra("success","失败");
                        startActivity(intent);
                        finish();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Shows the message with no dismiss callback by passing null to the full overload.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }
    /**
     * Shows a dialog with the message and a confirm button that only closes it; onDismiss runs
     * when the dialog is dismissed, if it is set.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Posts the order id and expects the reply's data to be the order string the payment SDK
     * needs. An empty or missing string ends with a failure toast and no SDK call.
     */
    private void payOrderMoney(String orderid){
        MyApp.getInstance().getOkDroid()
                .post()
                .addParam("orderId",orderid)
                .url("http://api.shop.example/order/payCommonGoodsOrder")
                .enqueue(new JsonResHandler(){
                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        if(jsonObject!=null){
                            // This local PayBean is a different object from the GoodOrderBean
                            // field of the same name.
                            PayBean payBean = new Gson().fromJson(jsonObject.toString(), PayBean.class);
                            final String orderInfo = payBean.getData();
                            if (TextUtils.isEmpty(orderInfo)) {
                                T.showShort(DiscountPayActivity.this, "支付失败");
                                return;
                            }
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    AuthTask authTask = new AuthTask(DiscountPayActivity.this);
                                    // authV2 blocks until the SDK returns, which is why this runs
                                    // on its own thread.
                                    Map<String, String> result = authTask.authV2(orderInfo, true);
                                    // The result map goes into a Message tagged SDK_PAY_FLAG so
                                    // the handler can tell it apart and read it on the UI thread.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // runs off the main thread, the result comes back through mHandler
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        T.showShort(DiscountPayActivity.this,s);
                    }
                });
    }
}
