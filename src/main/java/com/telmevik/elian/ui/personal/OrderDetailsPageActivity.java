/*
 * Shows one order passed in through the launching Intent and lets the user delete it on the
 * server. initData reads the OrderStandBean extra "datas" into the text and image views and maps
 * its state code to a label and color. It then uses the "sdk_info" extra to pick a platform label,
 * an icon and FlowBean help rows for the RecyclerView. delectOrder reuses sdk_info and the orderId
 * that initData stored to choose an endpoint. The network reply is parsed into baseBean and posted
 * to the handler, which reads that field to show a toast and, on success, close the screen.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.DelectBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.adapter.DelectDatileAdapter;
import com.telmevik.elian.ui.personal.bean.FlowBean;
import com.telmevik.elian.ui.personal.bean.OrderStandBean;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderDetailsPageActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.rv_liu_cheng)
    RecyclerView rv_liu_cheng;
    @BindView(R.id.iv_shop_img)
    ImageView iv_shop_img;
    @BindView(R.id.tv_sa_shpoia_jdd)
    TextView tv_sa_shpoia_jdd;
    //物品
    @BindView(R.id.iv_shop_shdks)
    ImageView iv_shop_shdks;
    @BindView(R.id.tv_asswer)
    TextView tv_asswer;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    @BindView(R.id.shop_num_aaa)
    TextView shop_num_aaa;

    @BindView(R.id.tv_shop_name_ss)
    TextView tv_shop_name_ss;
    //实付款金额
    @BindView(R.id.tv_shifu_money_as)
    TextView tv_shifu_money_as;
    //订单编号：
    @BindView(R.id.tv_order_numsfd)
    TextView tv_order_numsfd;
    //订单状态
    @BindView(R.id.tv_order_statusd)
    TextView tv_order_statusd;
    @BindView(R.id.tv_create_time_order)
    TextView tv_create_time_order;

    /**
     * Set from the order extra in initData and read by delectOrder; while it is null, delectOrder
     * sends nothing.
     */
    private String orderId;
    /**
     * Platform key from the sdk_info extra; it selects both the help rows in initData and the
     * delete endpoint in delectOrder, and a value outside the five cases does neither.
     */
    private String sdk_info;
    /**
     * Last parsed delete reply, written in the network callback before a message is sent so that
     * handleMessage can read its text.
     */
    private DelectBean baseBean;
    /**
     * Help rows shared by reference with DelectDatileAdapter; initData clears it first so that a
     * repeated call does not double the rows.
     */
    List<FlowBean> allBean = new ArrayList<FlowBean>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_details_page;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The toolbar's left title closes the screen.
        top_s_title_toolbar.setMainTitle("订单详情");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The layout manager is set before any early return, so the RecyclerView has one even when
        // no adapter is attached.
        LinearLayoutManager linearmanage = new LinearLayoutManager(this);
        rv_liu_cheng.setLayoutManager(linearmanage);
        if (allBean != null && allBean.size() > 0) {
            allBean.clear();
        }

        // Without an Intent nothing is filled in, and orderId and sdk_info stay null, which also
        // makes delectOrder do nothing.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The order arrives as a Serializable extra under "datas", and its fields are copied to
        // the views as they are.
        OrderStandBean orderStandBean = (OrderStandBean) intent.getSerializableExtra("datas");

        orderId = orderStandBean.getOrderId();
        // Concatenating with "" turns whatever getBuytime returns into a String, so a null value
        // shows as the text "null".
        tv_create_time_order.setText(orderStandBean.getBuytime() + "");
        //订单编号
        tv_order_numsfd.setText(orderStandBean.getOrderId() + "");
        //实付款金额
        tv_shifu_money_as.setText("¥" + orderStandBean.getGoodprice());
        // The same good price fills both the paid-amount view and the unit-price view, each
        // prefixed with the yuan sign.
        tv_shop_price.setText("¥" + orderStandBean.getGoodprice());
        //店铺名
        tv_sa_shpoia_jdd.setText(orderStandBean.getShopname());
        //商品名称
        tv_asswer.setText(orderStandBean.getGoodName());

        //订单状态
        if (orderStandBean.getState() != null) {
            // Codes "15", "1" and "2" share the green style, and "3" uses the FF6E40 text color
            // with state_red. "4" and every other code share the grey style and the same label. A
            // null state leaves the view as the layout defines it.
            if (orderStandBean.getState().equals("15")) {
                tv_order_statusd.setText("待付款");
                tv_order_statusd.setTextColor(Color.parseColor("#FF2AAC38"));
                tv_order_statusd.setBackgroundResource(R.drawable.state_green);
            } else if (orderStandBean.getState().equals("1")) {
                tv_order_statusd.setText("已付款");
                tv_order_statusd.setTextColor(Color.parseColor("#FF2AAC38"));
                tv_order_statusd.setBackgroundResource(R.drawable.state_green);
            } else if (orderStandBean.getState().equals("2")) {
                tv_order_statusd.setText("已完成");
                tv_order_statusd.setTextColor(Color.parseColor("#FF2AAC38"));
                tv_order_statusd.setBackgroundResource(R.drawable.state_green);
            } else if (orderStandBean.getState().equals("3")) {
                tv_order_statusd.setText("已结算");
                tv_order_statusd.setTextColor(Color.parseColor("#FFFF6E40"));
                tv_order_statusd.setBackgroundResource(R.drawable.state_red);
            } else if (orderStandBean.getState().equals("4")) {
                tv_order_statusd.setText("已失效");
                tv_order_statusd.setTextColor(Color.parseColor("#FF999999"));
                tv_order_statusd.setBackgroundResource(R.drawable.state_hui);
            } else {
                tv_order_statusd.setText("已失效");
                tv_order_statusd.setTextColor(Color.parseColor("#FF999999"));
                tv_order_statusd.setBackgroundResource(R.drawable.state_hui);
            }
        }


        // 实际物品
        if (orderStandBean.getGoodImg().startsWith("http")) {
            // Values that already start with "http" load unchanged. Any other value, such as one
            // beginning with "//", gets "http:" put in front before Glide loads it.
            Glide.with(this).load(orderStandBean.getGoodImg()).into(iv_shop_shdks);
        } else {
            Glide.with(this).load("http:" + orderStandBean.getGoodImg()).into(iv_shop_shdks);
        }

        //不同模板
        sdk_info = intent.getStringExtra("sdk_info");
        if (sdk_info != null) {
            // Each case sets the platform label, its icon and numbered FlowBean rows made of a
            // title and help text: four rows for the first three keys, two for "suning" and three
            // for "vipshop".
            switch (sdk_info) {
                case "taobao":
                    tv_shop_name_ss.setText("淘宝");
                    iv_shop_img.setBackgroundResource(R.mipmap.taobao);
                    //layout数据
                    allBean.add(new FlowBean("1.查看物流", "：登陆【淘宝APP】-【我的淘宝】-【我的订单】-【待收货】-【查看物流】"));
                    allBean.add(new FlowBean("2.提醒发货", "：登陆【淘宝APP】-【我的淘宝】-【我的订单】-【待发货】-【提醒发货】(如需更改收货人电话、地址，请联系淘宝店铺客服)"));
                    allBean.add(new FlowBean("3.退换货", "：登陆【淘宝APP】-【我的淘宝】-【我的订单】-点击需要退货的订单-点击【申请退款】"));
                    allBean.add(new FlowBean("4.确认收货", "：登陆【淘宝APP】-【我的淘宝】-【我的订单】-【待收货】-【确认收货】"));
                    break;
                case "jingdong":
                    tv_shop_name_ss.setText("京东");
                    iv_shop_img.setBackgroundResource(R.mipmap.jingdong);
                    //layout数据
                    allBean.add(new FlowBean("1.查看物流", "：登陆【京东APP】-【我的】-【待收货】-【查看物流】"));
                    allBean.add(new FlowBean("2.催单", "：登陆【京东APP】-【我的】-【待收货】-【我要催单】"));
                    allBean.add(new FlowBean("3.退换货", "：登陆【京东APP】-【我的】-【退换/售后】"));
                    allBean.add(new FlowBean("4.确认收货", "：登陆【京东APP】-【我的】-【待收货】-【确认收货】"));
                    break;
                case "pinduoduo":
                    tv_shop_name_ss.setText("拼多多");
                    iv_shop_img.setBackgroundResource(R.mipmap.pinduoduo);
                    //layout数据
                    allBean.add(new FlowBean("1.查看物流", "：登陆【拼多多APP】-【个人中心】-【我的订单】-【待收货】-【查看物流】"));
                    allBean.add(new FlowBean("2.查看拼单进度", "：登陆【拼多多APP】-【个人中心】-【我的订单】-【待发货】-【查看拼单详情】"));
                    allBean.add(new FlowBean("3.退换货/退款", "：登陆【拼多多APP】-【个人中心】-【我的订单】-【待收货】-找到需要退换货的订单-点击【申请退款】"));
                    allBean.add(new FlowBean("4.确认收货", "：登陆【拼多多APP】-【个人中心】-【我的订单】-【待收货】-【确认收货】"));
                    break;
                case "suning":
                    tv_shop_name_ss.setText("苏宁易购");
                    iv_shop_img.setBackgroundResource(R.mipmap.suning);
                    //layout数据
                    allBean.add(new FlowBean("1.查看物流", "：登陆【苏宁易购APP】-【我的易购】-【待收货】-【查看物流】"));
                    allBean.add(new FlowBean("2.退换货", "：登陆【苏宁易购APP】-【我的易购】-【退换售后】-点击需要退货的订单-点击【申请退款】"));
                    break;
                case "vipshop":
                    tv_shop_name_ss.setText("唯品会");
                    iv_shop_img.setBackgroundResource(R.mipmap.weipinhui);
                    //layout数据
                    allBean.add(new FlowBean("1.查看物流", "：登陆【唯品会APP】-【个人中心】-【待收货】-【查看物流】"));
                    allBean.add(new FlowBean("2.提醒发货", "：登陆【唯品会APP】-【个人中心】-【待发货】-【订单详情】-【提醒发货】"));
                    allBean.add(new FlowBean("3.退换货", "：登陆【唯品会APP】-【个人中心】-【待收货】-点击需要退货的订单-点击【申请退款】"));
                    break;
            }
        }
        //填充
        DelectDatileAdapter datileAdapter = new DelectDatileAdapter(this, allBean);
        // The adapter is attached after the switch, so a missing or unknown sdk_info leaves an
        // empty list.
        rv_liu_cheng.setAdapter(datileAdapter);
        datileAdapter.notifyDataSetChanged();
    }


    /**
     * Picks the delete endpoint for the current sdk_info and posts orderId to it; the View
     * parameter is never read. Nothing is sent before initData has stored both values, or when
     * sdk_info matches none of the five keys.
     */
    public void delectOrder(View view) {
        if (sdk_info != null && orderId != null) {
            switch (sdk_info) {
                case "taobao":
                    String taobao = "http://api.shop-backend.example/tmall/deleteOrder";
                    delectOrderNum(orderId, taobao);
                    break;
                case "jingdong":
                    String jingdong = "http://api.shop-backend.example/jd/deleteOrder";
                    delectOrderNum(orderId, jingdong);
                    break;
                case "pinduoduo":
                    String pinduoduo = "http://api.shop-backend.example/ddk/order/delete";
                    delectOrderNum(orderId, pinduoduo);
                    break;
                case "suning":
                    String suning = "http://api.shop-backend.example/suning/order/delete";
                    delectOrderNum(orderId, suning);
                    break;
                case "vipshop":
                    String vipshop = "http://api.shop-backend.example/vop/order/delete";
                    delectOrderNum(orderId, vipshop);
                    break;
            }
        }
    }

    /**
     * Posts orderId as a form parameter to the given endpoint, tagged with this activity. On a
     * parsed reply, message 1 means success and 2 means failure. onFailed hides the loading
     * dialog and shows the error message.
     */
    private void delectOrderNum(String orderId, String sdk) {
        // The request is tagged with this activity, and its results reach the UI through handler
        // messages rather than being shown inside onSuccess.
        MyApp.getInstance().getOkDroid().post().url(sdk).addParam("orderId", orderId).tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int responseCode, JSONObject response) {
                super.onSuccess(responseCode, response);
                if (response.toString() != null) {
                    // Gson parses the whole JSON reply into DelectBean, and isSuccess picks
                    // message 1 (toast and close) or message 2 (toast only).
                    baseBean = new Gson().fromJson(response.toString(), DelectBean.class);
                    if (baseBean.isSuccess()) {
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
                // On failure the callback's error text is shown and the screen stays open.
                hideLoadingDialog();
                T.showShort(OrderDetailsPageActivity.this, msg);
            }
        });
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that creates the activity. Both
     * cases read baseBean, so baseBean must be assigned before a message is sent, as
     * delectOrderNum does.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    T.showShort(OrderDetailsPageActivity.this, baseBean.getMsg());
                    // On success the screen closes after the toast; on failure it stays open.
                    finish();
                    break;
                case 2:
                    T.showShort(OrderDetailsPageActivity.this, baseBean.getMsg());
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages still queued at destruction, so they do not show a toast or call finish
        // on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
