/*
 * Shows one group-buy order's details, with its status, countdown, goods, gift, address, payment
 * and participant avatars, and lets the user share it, copy the gift link, change the address,
 * delete the order, track shipping or open customer-service chat. initData starts three
 * independent requests: order details, the service phone and the user's own code. Each request's
 * callback writes fields of this activity that the click handlers read later. Actions that need
 * order data check those fields first, so a tap before the matching response arrives does nothing.
 * The order status code returned with the details decides which panels, labels, colours and
 * buttons are shown.
 */
package com.telmevik.elian.ui.pingbuy;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.AddressInfoBean;
import com.telmevik.elian.bean.AddressListBean;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.bean.CenterOrderBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.countdown.CountDownUtil;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.GsonUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class OrderDetailsPActivity extends BaseActivity {
    @BindView(R.id.tv_p_buy_ing)
    TextView tv_p_buy_ing;
    @BindView(R.id.rl_bg_image)
    RelativeLayout rl_bg_image;
    @BindView(R.id.tv_state_kkk)
    TextView tv_state_kkk;
    @BindView(R.id.countdown_timer_hour)
    CountDownView countdownview;//时间控件
    @BindView(R.id.ll_p_ing_l)
    LinearLayout ll_p_ing_l;
    @BindView(R.id.tv_pg_nuumber)
    TextView tv_pg_nuumber;
    @BindView(R.id.iv_canyu_1)
    ImageView iv_canyu_1;
    @BindView(R.id.iv_canyu_2)
    ImageView iv_canyu_2;
    @BindView(R.id.iv_canyu_3)
    ImageView iv_canyu_3;
    @BindView(R.id.iv_canyu_4)
    ImageView iv_canyu_4;
    @BindView(R.id.iv_canyu_5)
    ImageView iv_canyu_5;
    @BindView(R.id.iv_canyu_6)
    ImageView iv_canyu_6;
    @BindView(R.id.iv_canyu_7)
    ImageView iv_canyu_7;
    @BindView(R.id.iv_canyu_8)
    ImageView iv_canyu_8;
    @BindView(R.id.iv_canyu_9)
    ImageView iv_canyu_9;
    @BindView(R.id.iv_is_z_1)
    ImageView iv_is_z_1;
    @BindView(R.id.iv_is_z_2)
    ImageView iv_is_z_2;
    @BindView(R.id.iv_is_z_3)
    ImageView iv_is_z_3;
    @BindView(R.id.iv_is_z_4)
    ImageView iv_is_z_4;
    @BindView(R.id.iv_is_z_5)
    ImageView iv_is_z_5;
    @BindView(R.id.iv_is_z_6)
    ImageView iv_is_z_6;
    @BindView(R.id.iv_is_z_7)
    ImageView iv_is_z_7;
    @BindView(R.id.iv_is_z_8)
    ImageView iv_is_z_8;
    @BindView(R.id.iv_is_z_9)
    ImageView iv_is_z_9;
    @BindView(R.id.iv_shop_pict)
    ImageView iv_shop_pict;
    @BindView(R.id.tv_detailes_name)
    TextView tv_detailes_name;
    @BindView(R.id.tv_pprice_money)
    TextView tv_pprice_money;
    @BindView(R.id.tv_price_aa)
    TextView tv_price_aa;
    @BindView(R.id.tv_p_pep_numsss)
    TextView tv_p_pep_numsss;
    @BindView(R.id.tv_gift_name)
    TextView tv_gift_name;
    @BindView(R.id.tv_gift_url)
    TextView tv_gift_url;
    @BindView(R.id.tv_order_number_f)
    TextView tv_order_number_f;
    @BindView(R.id.tv_created_time_as)
    TextView tv_created_time_as;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_user_buy_f)
    TextView tv_user_buy_f;
    @BindView(R.id.tv_shifu_moneyaaa)
    TextView tv_shifu_moneyaaa;
    @BindView(R.id.p_user_name)
    TextView p_user_name;
    @BindView(R.id.tv_p_user_phone)
    TextView tv_p_user_phone;
    @BindView(R.id.tv_p_user_address)
    TextView tv_p_user_address;
    @BindView(R.id.tv_p_z_aaa)
    TextView tv_p_z_aaa;
    @BindView(R.id.tv_wei_canncer)
    TextView tv_wei_canncer;
    @BindView(R.id.rl_back_up)
    RelativeLayout rl_back_up;
    @BindView(R.id.iv_hind_showfe)
    ImageView iv_hind_showfe;
    @BindView(R.id.tv_delected_order)
    TextView tv_delected_order;
    @BindView(R.id.tv_seek_wuliu)
    TextView tv_seek_wuliu;
    @BindView(R.id.t_pin_state)
    TextView t_pin_state;
    @BindView(R.id.iv_right_kkk)
    ImageView iv_right_kkk;
    @BindView(R.id.iv_left_aaaa)
    ImageView iv_left_aaaa;
    @BindView(R.id.rl_show_hind_lskf)
    RelativeLayout rl_show_hind_lskf;
    /**
     * Status code copied from the order details; the switch in getOrderDetailes handles 10, 20,
     * 21, 30 and 31. It stays 0 until the details arrive, so seekorsong does nothing before then.
     */
    private int orderStatus;
    /**
     * Only whether this intent extra is null matters: when it is non-null, the delete button is
     * hidden for every handled status.
     */
    private String pushMessage;
    /**
     * Server id of the loaded order, set from orderInfo. Address updates, deletion and the
     * logistics screen all send it, and deletion and logistics are skipped while it is empty.
     */
    private String orderId1;
    /**
     * The user's own code from the user-info request. It becomes the inviteCode parameter of the
     * shared link, and sharing does nothing while it is empty.
     */
    private String ownCode;
    /**
     * Phone number returned by the service-phone request and used by call() to build the tel: URI.
     * It stays null until that request succeeds.
     */
    private String phone;
    /**
     * Order data from the details response. The share handler needs it non-null, so sharing does
     * nothing until the details have loaded.
     */
    private CenterOrderBean.DataBean.OrderInfoBean orderInfo;

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_details_p;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Accepts any returned result that carries an Intent, whatever its request or result code, and
     * reads the chosen address from the "addressBeans" extra. A null Intent, such as when the
     * picked screen returns no data, leaves the address unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            AddressListBean.DataBean addressBeans = (AddressListBean.DataBean) data.getSerializableExtra("addressBeans");
            tv_p_user_phone.setText(addressBeans.getReceiptPhone());
            p_user_name.setText(addressBeans.getReceiptName());
            // The address line is the four parts joined by single spaces: province "A", city "B",
            // area "C" and street "D" give "A B C D", the same format used when the order loads.
            tv_p_user_address.setText(addressBeans.getProvince() + " " + addressBeans.getCity() + " " + addressBeans.getArea() + " " + addressBeans.getStreet());
            // The new address is shown before the server confirms it. A failed update only raises
            // a toast and does not restore the previous text.
            upDataAddress(addressBeans.getId());

        }
    }

    /**
     * Despite its name, the parameter is the address id, and it is posted together with orderId1.
     * The server's message is shown whether or not it reports success, and a transport failure
     * shows a fixed failure toast instead.
     */
    private void upDataAddress(String addressBeans) {
        MyApp.getInstance().getOkDroid().post().addParam("addressId", addressBeans)
                .addParam("orderId", orderId1)
                .url("http://api.shop.example/pgOrder/updateOrderAddress")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        if (response != null) {
                            BackBean backBean = new Gson().fromJson(response.toString(), BackBean.class);
                            if (backBean.isSuccess()) {
                                T.showShort(OrderDetailsPActivity.this, backBean.getMsg());
                            } else {
                                T.showShort(OrderDetailsPActivity.this, backBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        T.showShort(OrderDetailsPActivity.this, "地址修改失败");
                    }
                });
    }


    /**
     * Sets up the status bar and wires the three listeners that are registered in code. Other
     * actions are reached through the public methods that take a View.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // The back area simply closes the screen, with no result passed back.
        rl_back_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_p_buy_ing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The order details and the user's own code come from two separate requests that
                // can finish in either order. The share only goes ahead once both have arrived;
                // otherwise the tap is ignored without any message.
                if (orderInfo != null && !TextUtils.isEmpty(ownCode)) {
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(4);
                    sp.setTitle("快来和我一起参与拼购领取补贴吧！");
                    sp.setText(orderInfo.getGoodsName());
                    // The image URL is a fixed CDN prefix followed by the order's goods image
                    // path. The link carries the goods id and the user's own code as query
                    // parameters.
                    sp.setImageUrl("http://cdn.shop.example/" + orderInfo.getGoodsImgs()); //网络图片rul
                    sp.setUrl("http://h5.shop.example/h5app/#/goodsDetails?goodsId=" + orderInfo.getGoodId() + "&inviteCode=" + ownCode);
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });//设置回调
                    // Sends the parameters to the WeChat platform through ShareSDK. The listener
                    // set just above receives the outcome.
                    wechat.share(sp);
                }
            }
        });
        // A long press copies the gift link. The text was already stripped of spaces when it was
        // set, and trim removes any leading or trailing whitespace left.
        tv_gift_url.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String url = tv_gift_url.getText().toString().trim();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", url));
                T.showShort(OrderDetailsPActivity.this, "已复制在剪贴板");
                // Returning true consumes the long press, so it does not also trigger a normal
                // click on the view.
                return true;
            }
        });
    }

    /**
     * Configures the countdown view from the close time the server sends in seconds. It does
     * nothing if the view is not bound.
     */
    private void initTime(int orderCloseTime) {
        if (countdownview != null) {
            // A close time of 0 gets the finished style with the dark background shape and white
            // text, and no countdown is started.
            if (orderCloseTime == 0) {
                countdownview.setText();
                countdownview.setTextView(R.color.windowBackground, R.drawable.time_bk_shap, R.dimen.sp_12, R.color.white);
            } else {
                // Seconds are converted to milliseconds as a long: 3600 becomes 3,600,000. The
                // 1000L keeps values above about 2,147,483 seconds from overflowing int
                // arithmetic.
                countdownview.setHourtMinuteAddsSecond(orderCloseTime * 1000L);
                countdownview.setTextView(R.color.windowBackground, R.drawable.time_shape, R.dimen.sp_12, R.color.qian_orange_color);
                // The callbacks only log the finish and each remaining-time tick. Nothing on
                // screen changes when the countdown ends.
                countdownview.finshTime(new CountDownUtil.CallTimeFinshBack() {
                    @Override
                    public void finshTime() {
                        Log.d("TAG", "finshTime: ");
                    }

                    @Override
                    public void getTime(long min_sec) {
                        Log.d("TAG", "getTime: " + min_sec);
                        int i = Long.valueOf(min_sec).intValue();

                    }
                });
            }
        }
    }

    /**
     * Cancels the running countdown when the activity is destroyed, so its timer does not keep
     * firing for a screen that no longer exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownview != null) {
            countdownview.cancelTime();
        }
    }

    /**
     * Order details are requested only when an Intent is present, while the service phone and user
     * info are always requested. The three responses can arrive in any order.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The "orderId" extra is passed on as-is, so a missing extra sends a null id to the
            // details request.
            String orderId = intent.getStringExtra("orderId");
            pushMessage = intent.getStringExtra("pushMessage");
            getOrderDetailes(orderId);
        }
        getServicePhone();
        get_UserMessUrl();
    }

    /**
     * Fetches the current user's profile only to store the own code used in shared links. Failure
     * leaves ownCode empty, which keeps the share button inert.
     */
    private void get_UserMessUrl() {
        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/user/getUserInfo").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    UserBean mUserBean = gson.fromJson(response.toString(), UserBean.class);
                    if (mUserBean.isSuccess() && mUserBean.getData() != null) {
                        ownCode = mUserBean.getData().getOwnCode();
                        String inviteCode = mUserBean.getData().getInviteCode();
                    }

                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /**
     * Fetches the customer-service number into the phone field. On failure the field stays null.
     */
    private void getServicePhone() {
        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/pgOrder/getConsumerPhone").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    BackBean mBackBean = gson.fromJson(response.toString(), BackBean.class);
                    if (mBackBean.isSuccess()) {
                        phone = mBackBean.getData();
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /**
     * Loads the order by id and fills the whole screen from the response. Nothing happens if the
     * response is null, the result is unsuccessful or the data is missing, and transport failures
     * are ignored, leaving the layout's default content.
     */
    private void getOrderDetailes(String orderId) {
        MyApp.getInstance().getOkDroid().get().addParam("id", orderId).url("http://api.shop.example/pgOrder/getOrderInfo").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    CenterOrderBean centerOrderBean = gson.fromJson(response.toString(), CenterOrderBean.class);
                    if (centerOrderBean.isSuccess()) {
                        CenterOrderBean.DataBean data = centerOrderBean.getData();
                        if (data != null) {
                            orderInfo = data.getOrderInfo();
                            int effectiveOrderNum = data.getEffectiveOrderNum();
                            // The null check skips the participation count if the view is no
                            // longer bound.
                            if (tv_pg_nuumber != null) {
                                tv_pg_nuumber.setText("- 此区间订单已参与拼购" + effectiveOrderNum + "次 -");
                            }

                            List<CenterOrderBean.DataBean.UserListsBean> userListsBeans = data.getUserLists();
                            int orderCloseTime = data.getOrderCloseTime();
                            // initTime runs before the status switch, and each case then calls
                            // setTextView again. The status therefore decides the countdown
                            // colours in the end: a non-zero close time on a finished order still
                            // gets the grey style.
                            initTime(orderCloseTime);
                            // These fields must be set here, because deleting, changing the
                            // address and tracking logistics all read them after the details load.
                            orderId1 = orderInfo.getId();
                            orderStatus = orderInfo.getOrderStatus();

                            // Each handled status sets the background, the labels, the countdown
                            // style and which panels and buttons are visible. Any other status
                            // leaves those views as the layout inflated them.
                            switch (orderStatus) {
                                case 10://拼购中
                                    rl_bg_image.setBackground(getResources().getDrawable(R.mipmap.bg_orders));
                                    tv_state_kkk.setText("拼购中");
                                    t_pin_state.setText("距结束");
                                    t_pin_state.setTextColor(getResources().getColor(R.color.xiabiao_zhishi_color));
                                    // Only the in-progress case keeps the orange countdown style
                                    // and shows the participant panel and the share button.
                                    countdownview.setTextView(R.color.windowBackground, R.drawable.time_shape, R.dimen.sp_12, R.color.qian_orange_color);
                                    ll_p_ing_l.setVisibility(View.VISIBLE);
                                    tv_p_buy_ing.setVisibility(View.VISIBLE);
                                    rl_show_hind_lskf.setVisibility(View.VISIBLE);
                                    tv_p_z_aaa.setVisibility(View.GONE);
                                    tv_wei_canncer.setVisibility(View.GONE);
                                    iv_hind_showfe.setVisibility(View.GONE);
                                    // Both branches hide the delete button, so in this state
                                    // deletion is never offered.
                                    if (pushMessage != null) {
                                        tv_delected_order.setVisibility(View.GONE);
                                    } else {
                                        tv_delected_order.setVisibility(View.GONE);
                                    }
                                    tv_seek_wuliu.setVisibility(View.GONE);
                                    iv_right_kkk.setBackground(getResources().getDrawable(R.mipmap.time_right));
                                    iv_left_aaaa.setBackground(getResources().getDrawable(R.mipmap.time_left));
                                    break;
                                case 20://未拼中
                                    rl_bg_image.setBackground(getResources().getDrawable(R.mipmap.bg_blacked));
                                    tv_state_kkk.setText("未拼中");
                                    t_pin_state.setText("已结束");
                                    t_pin_state.setTextColor(getResources().getColor(R.color.p_z_color));
                                    countdownview.setTextView(R.color.windowBackground, R.drawable.time_bk_shap, R.dimen.sp_12, R.color.white);
                                    ll_p_ing_l.setVisibility(View.GONE);
                                    tv_p_buy_ing.setVisibility(View.GONE);
                                    tv_p_z_aaa.setVisibility(View.VISIBLE);
                                    rl_show_hind_lskf.setVisibility(View.VISIBLE);
                                    tv_p_z_aaa.setText("很遗憾，您未能拼中商品");
                                    tv_p_z_aaa.setTextColor(getResources().getColor(R.color.black_color));
                                    tv_wei_canncer.setVisibility(View.VISIBLE);
                                    iv_hind_showfe.setVisibility(View.GONE);
                                    // For this and the other ended states, the delete button
                                    // appears only when the screen was opened without a
                                    // pushMessage extra.
                                    if (pushMessage != null) {
                                        tv_delected_order.setVisibility(View.GONE);
                                    } else {
                                        tv_delected_order.setVisibility(View.VISIBLE);
                                    }

                                    tv_seek_wuliu.setVisibility(View.GONE);
                                    iv_right_kkk.setBackground(getResources().getDrawable(R.mipmap.time_right_hei));
                                    iv_left_aaaa.setBackground(getResources().getDrawable(R.mipmap.time_left_he));


                                    break;
                                case 21://已取消
                                    rl_bg_image.setBackground(getResources().getDrawable(R.mipmap.bg_blacked));
                                    tv_state_kkk.setText("已取消");
                                    t_pin_state.setText("已结束");
                                    t_pin_state.setTextColor(getResources().getColor(R.color.p_z_color));
                                    countdownview.setTextView(R.color.windowBackground, R.drawable.time_bk_shap, R.dimen.sp_12, R.color.white);
                                    ll_p_ing_l.setVisibility(View.GONE);
                                    tv_p_buy_ing.setVisibility(View.GONE);
                                    tv_p_z_aaa.setVisibility(View.VISIBLE);
                                    tv_p_z_aaa.setText("很遗憾，拼购超时");
                                    tv_p_z_aaa.setTextColor(getResources().getColor(R.color.black_color));
                                    tv_wei_canncer.setVisibility(View.VISIBLE);
                                    rl_show_hind_lskf.setVisibility(View.VISIBLE);
                                    iv_hind_showfe.setVisibility(View.GONE);
                                    if (pushMessage != null) {
                                        tv_delected_order.setVisibility(View.GONE);
                                    } else {
                                        tv_delected_order.setVisibility(View.VISIBLE);
                                    }
                                    tv_seek_wuliu.setVisibility(View.GONE);
                                    iv_right_kkk.setBackground(getResources().getDrawable(R.mipmap.time_right_hei));
                                    iv_left_aaaa.setBackground(getResources().getDrawable(R.mipmap.time_left_he));
                                    break;
                                case 30://已拼中
                                    rl_bg_image.setBackground(getResources().getDrawable(R.mipmap.bg_orders));
                                    tv_state_kkk.setText("已拼中");
                                    t_pin_state.setText("已结束");
                                    t_pin_state.setTextColor(getResources().getColor(R.color.p_z_color));
                                    countdownview.setTextView(R.color.windowBackground, R.drawable.time_bk_shap, R.dimen.sp_12, R.color.white);
                                    ll_p_ing_l.setVisibility(View.GONE);
                                    tv_p_buy_ing.setVisibility(View.GONE);
                                    tv_p_z_aaa.setVisibility(View.VISIBLE);
                                    // Once the order is won, the customer-service area is hidden.
                                    // The button's label is set to the gift text, but the button
                                    // itself stays hidden.
                                    rl_show_hind_lskf.setVisibility(View.GONE);
                                    tv_p_z_aaa.setText("恭喜您！拼中此商品");
                                    tv_p_z_aaa.setTextColor(getResources().getColor(R.color.qian_orange_color));
                                    tv_wei_canncer.setVisibility(View.GONE);
                                    iv_hind_showfe.setVisibility(View.GONE);
                                    if (pushMessage != null) {
                                        tv_delected_order.setVisibility(View.GONE);
                                    } else {
                                        tv_delected_order.setVisibility(View.GONE);
                                    }
                                    tv_seek_wuliu.setVisibility(View.GONE);
                                    tv_seek_wuliu.setText("赠送好友");
                                    iv_right_kkk.setBackground(getResources().getDrawable(R.mipmap.time_right_hei));
                                    iv_left_aaaa.setBackground(getResources().getDrawable(R.mipmap.time_left_he));
                                    break;
                                case 31://已完成
                                    rl_bg_image.setBackground(getResources().getDrawable(R.mipmap.bg_orders));
                                    tv_state_kkk.setText("已完成");
                                    t_pin_state.setText("已结束");
                                    t_pin_state.setTextColor(getResources().getColor(R.color.p_z_color));
                                    countdownview.setTextView(R.color.windowBackground, R.drawable.time_bk_shap, R.dimen.sp_12, R.color.white);
                                    ll_p_ing_l.setVisibility(View.GONE);
                                    tv_p_buy_ing.setVisibility(View.GONE);
                                    tv_p_z_aaa.setVisibility(View.VISIBLE);
                                    tv_p_z_aaa.setText("您拼中的商品已发货");
                                    tv_p_z_aaa.setTextColor(getResources().getColor(R.color.qian_orange_color));
                                    tv_wei_canncer.setVisibility(View.GONE);
                                    rl_show_hind_lskf.setVisibility(View.GONE);
                                    iv_hind_showfe.setVisibility(View.GONE);
                                    if (pushMessage != null) {
                                        tv_delected_order.setVisibility(View.GONE);
                                    } else {
                                        tv_delected_order.setVisibility(View.VISIBLE);
                                    }
                                    // Only the completed state shows the logistics button, which
                                    // matches the status-31 check in seekorsong.
                                    tv_seek_wuliu.setVisibility(View.VISIBLE);
                                    tv_seek_wuliu.setText("查看物流");
                                    iv_right_kkk.setBackground(getResources().getDrawable(R.mipmap.time_right_hei));
                                    iv_left_aaaa.setBackground(getResources().getDrawable(R.mipmap.time_left_he));

                                    break;
                            }

                            // Same fixed CDN prefix as the shared image, so the goods picture and
                            // the shared image come from one path.
                            Glide.with(OrderDetailsPActivity.this).load("http://cdn.shop.example/" + orderInfo.getGoodsImgs()).into(iv_shop_pict);
                            tv_detailes_name.setText(orderInfo.getGoodsName());
                            // Both this price and the amount-paid line below show the pay price
                            // with a ¥ prefix.
                            tv_pprice_money.setText("¥" + orderInfo.getPayPrice());
                            tv_gift_name.setText(orderInfo.getGiftName());
                            // Every space is removed from the gift link before display: "ab c d"
                            // becomes "abcd". The text copied on long press is therefore
                            // space-free.
                            String giftUrl = orderInfo.getGiftUrl().replaceAll(" ", "");
                            tv_gift_url.setText(giftUrl);
                            tv_price_aa.setText("补贴金 ¥" + orderInfo.getSubsidyPrice());
                            tv_p_pep_numsss.setText(orderInfo.getPeopleNum() + "人");
                            String addressInfo = orderInfo.getAddressInfo();
                            Gson gson1 = new Gson();
                            // The address arrives as a JSON string inside the order and is parsed
                            // separately here into AddressInfoBean.
                            AddressInfoBean addressInfoBean = gson1.fromJson(addressInfo, AddressInfoBean.class);
                            tv_p_user_phone.setText(addressInfoBean.getReceiptPhone());
                            p_user_name.setText(addressInfoBean.getReceiptName());
                            tv_p_user_address.setText(addressInfoBean.getProvince() + " " + addressInfoBean.getCity() + " " + addressInfoBean.getArea() + " " + addressInfoBean.getStreet());
                            tv_order_number_f.setText(orderInfo.getId());
                            tv_created_time_as.setText(orderInfo.getCreateTime());
                            // Only 1 and 2 map to a payment label; any other value leaves the
                            // view's existing text unchanged.
                            int payType = orderInfo.getPayType();
                            if (payType == 1) {
                                tv_pay_way.setText("支付宝支付");
                            } else if (payType == 2) {
                                tv_pay_way.setText("微信支付");
                            }
                            tv_user_buy_f.setText(orderInfo.getBuyerMessage());
                            tv_shifu_moneyaaa.setText("¥" + orderInfo.getPayPrice());

                            // Fills the nine avatar slots in list order, and entries past the
                            // ninth match no case and are skipped. With 3 users, slots 4 to 9 keep
                            // their layout defaults; with 12 users, only the first nine are shown.
                            if (userListsBeans != null && userListsBeans.size() > 0) {

                                for (int i = 0; i < userListsBeans.size(); i++) {
                                    // Index i selects the matching pair of views: index 0 goes to
                                    // iv_canyu_1 and iv_is_z_1, up to index 8, which goes to
                                    // iv_canyu_9 and iv_is_z_9.
                                    switch (i) {
                                        case 0:
                                            // A non-null entry loads its head image cropped to a
                                            // circle. The winner marker shows only when isWin is
                                            // exactly 1.
                                            if (userListsBeans.get(0) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(0).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_1);
                                                int isWin = userListsBeans.get(0).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_1.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_1.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // A null entry gets the default portrait without the
                                                // circle crop, and its winner marker is left as it
                                                // was.
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_1);
                                            }

                                            break;
                                        case 1:
                                            if (userListsBeans.get(1) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(1).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_2);
                                                int isWin = userListsBeans.get(1).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_2.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_2.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_2);
                                            }
                                            break;
                                        case 2:

                                            if (userListsBeans.get(2) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(2).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_3);
                                                int isWin = userListsBeans.get(2).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_3.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_3.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_3);
                                            }

                                            break;
                                        case 3:
                                            if (userListsBeans.get(3) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(3).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_4);
                                                int isWin = userListsBeans.get(3).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_4.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_4.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_4);
                                            }

                                            break;
                                        case 4:
                                            if (userListsBeans.get(4) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(4).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_5);
                                                int isWin = userListsBeans.get(4).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_5.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_5.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_5);
                                            }
                                            break;
                                        case 5:

                                            if (userListsBeans.get(5) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(5).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_6);
                                                int isWin = userListsBeans.get(5).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_6.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_6.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_6);
                                            }
                                            break;
                                        case 6:
                                            if (userListsBeans.get(6) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(6).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_7);
                                                int isWin = userListsBeans.get(6).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_7.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_7.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_7);
                                            }

                                            break;
                                        case 7:
                                            if (userListsBeans.get(7) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(7).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_8);
                                                int isWin = userListsBeans.get(7).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_8.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_8.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_8);
                                            }
                                            break;
                                        case 8:
                                            if (userListsBeans.get(8) != null) {
                                                Glide.with(OrderDetailsPActivity.this).load(userListsBeans.get(8).getHeadImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_canyu_9);
                                                int isWin = userListsBeans.get(8).getIsWin();
                                                if (isWin == 1) {
                                                    iv_is_z_9.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_is_z_9.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Glide.with(OrderDetailsPActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_9);
                                            }

                                            break;
                                    }

                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    public void gotoselectedaddress(View view) {
    }

    /**
     * The View parameter matches the signature Android requires for a layout onClick handler, and
     * it is not used. The handler only asks for confirmation.
     */
    public void delectedOrder(View view) {
        isDelected();
    }

    /**
     * Cancel has a null listener, so it just dismisses the dialog. Delete proceeds only once the
     * order id has been loaded.
     */
    private void isDelected() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("您是否要删除当前订单?").setNegativeButton("取消", null).setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!TextUtils.isEmpty(orderId1)) {
                    delected(orderId1);
                }
            }
        }).show();
    }

    /**
     * Posts the order id for deletion. On success it shows the server's message and closes this
     * screen. An unsuccessful result shows the message and stays open, and a transport failure
     * shows a fixed toast.
     */
    private void delected(String orderId1) {
        MyApp.getInstance().getOkDroid().post().addParam("id", orderId1).url("http://api.shop.example/pgOrder/deleteOrderById").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    BackBean backBean = gson.fromJson(response.toString(), BackBean.class);
                    if (backBean.isSuccess()) {
                        T.showShort(OrderDetailsPActivity.this, backBean.getMsg());
                        finish();
                    } else {
                        T.showShort(OrderDetailsPActivity.this, backBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                T.showShort(OrderDetailsPActivity.this, "删除失败");
            }
        });
    }


    /**
     * Opens the logistics screen only for status 31, and only when an order id has been loaded. A
     * tap in any other state does nothing.
     */
    public void seekorsong(View view) {
        if (orderStatus == 31) {
            if (!TextUtils.isEmpty(orderId1)) {
                Intent intent = new Intent(OrderDetailsPActivity.this, LogisticsIftActivity.class);
                intent.putExtra("orderId", orderId1);
                startActivity(intent);
            }
        }
    }

    /**
     * Sets up the customer-service user from values saved in SPUtils, with an empty string as the
     * default for each key. The chat opens only after the user info is accepted.
     */
    public void iv_service_kefu(View view) {

        YSFUserInfo userInfo = new YSFUserInfo();
        // The saved phone value serves as the service user id and is also read again below into a
        // local phone variable, which shadows the field of the same name.
        String uId = (String) SPUtils.get(OrderDetailsPActivity.this, "phone", "");
        String sAuth = "auth-token-from-user-server";
        userInfo.userId = uId;
        userInfo.authToken = sAuth;
        String real_name = (String) SPUtils.get(OrderDetailsPActivity.this, "real_name", "");
        String nikeName = (String) SPUtils.get(OrderDetailsPActivity.this, "nike_name", "");
        String iconUrl = (String) SPUtils.get(OrderDetailsPActivity.this, "head_image", "");
        String phone = (String) SPUtils.get(OrderDetailsPActivity.this, "phone", "");
        String sex = (String) SPUtils.get(OrderDetailsPActivity.this, "sex", "");
        // The first argument joins the saved real name and the phone directly, with no separator.
        // The nickname, sex and the four empty strings are not passed as user data.
        String data = GsonUtils.userInfoData(real_name + phone, phone, "", "", "", "", iconUrl).toJSONString();
        userInfo.data = data;
        // Failure shows the SDK's error code in the toast, and an exception shows a generic
        // failure message. In both cases the chat is not opened.
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 设置用户信息成功后打开聊天栏
                Unicorn.openServiceActivity(OrderDetailsPActivity.this, "易链客服", null);
            }

            @Override
            public void onFailed(int code) {
                T.showShort(OrderDetailsPActivity.this, "用户信息初始化失败,错误码" + code);
            }

            @Override
            public void onException(Throwable exception) {
                T.showShort(OrderDetailsPActivity.this, "用户信息初始化失败");
            }
        });
    }

    /**
     * Dials the service number fetched by getServicePhone. If that request has not succeeded, the
     * URI becomes "tel:null".
     */
    private void call() {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);// 用intent启动拨打电话
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
