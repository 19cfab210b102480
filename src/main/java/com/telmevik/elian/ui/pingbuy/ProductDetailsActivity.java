/*
 * Shows a group-buy product screen. It loads the product, its participants, its rule lines and the
 * signed-in user's own code over four independent HTTP requests, and lets the user share, read the
 * rules or join. bindView reads goodsId from the launching intent or its deep link and wires up
 * the banner, pull-to-refresh and a static finish signal. initData then fires the four requests,
 * and a refresh clears the lists and fires them again. The callbacks fill shared fields (data,
 * data1, isOpen, isParticipate, ownCode, ruteBean, userList) that the click handler reads later,
 * so each button only acts once its response has arrived. All requests are tagged with the
 * activity and cancelled in onDestroy.
 */
package com.telmevik.elian.ui.pingbuy;

import android.app.AlertDialog;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.BannerListBean;
import com.telmevik.elian.bean.GroupDetaileBean;
import com.telmevik.elian.bean.JoinShopBean;
import com.telmevik.elian.bean.RouteBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.MyImageAdapter;
import com.telmevik.elian.ui.adapter.RoteAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.ScreenUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_money_num_a)
    TextView tv_money_num_a;
    @BindView(R.id.tv_price_aa)
    TextView tv_price_aa;
    @BindView(R.id.tv_zengp_miaos)
    TextView tv_zengp_miaos;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.rv_detailes_p)
    RecyclerView rv_detailes_p;
    @BindView(R.id.tv_name_sajsd)
    TextView tv_name_sajsd;
    @BindView(R.id.tv_canyu_pepnum)
    TextView tv_canyu_pepnum;
    @BindView(R.id.rl_canyu_p)
    RelativeLayout rl_canyu_p;
    @BindView(R.id.tv_yuanjia_d)
    TextView tv_yuanjia_d;
    /**
     * Raw "data" object of the product-info response; the join button ignores taps while it is
     * still null, so it also serves as a loaded flag.
     */
    private JSONObject data;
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
    @BindView(R.id.tv_yip_num)
    TextView tv_yip_num;
    @BindView(R.id.tv_cha_pep_num)
    TextView tv_cha_pep_num;
    /**
     * Product id sent with the product-info and participation requests; set once in bindView and
     * reused by every refresh.
     */
    private String goodsId;
    /**
     * Banner entries built from the comma-separated goodsImgs, each one prefixed with the CDN base
     * URL.
     */
    private List<BannerListBean> list1 = new ArrayList<>();
    /**
     * Full URLs of the detail images shown in rv_detailes_p, built the same way from
     * goodsDetailImgs.
     */
    private List<String> list2 = new ArrayList<>();
    /**
     * Parsed product data; sharing, launching ConfirmOrderActivity and the participation
     * callback's button coloring all need it to be non-null.
     */
    private GroupDetaileBean.DataBean data1;
    /**
     * Static so that other screens can post to it; posting "finish" closes this activity. bindView
     * replaces the instance on each creation, so a post reaches only the most recently created
     * screen.
     */
    public static MutableLiveData<String> detailsLiveData;
    /**
     * Copied from the product response; only the value 1 lets the join button proceed.
     */
    private int isOpen;
    @BindView(R.id.wrefresh_view)
    SwipeRefreshLayout wrefresh_view;
    /**
     * The caller's own invite code from the user-info request; it is appended to the shared link
     * and must be present before sharing works.
     */
    private String ownCode;
    /**
     * Participants from the latest participation response; a refresh clears it before refetching.
     */
    private List<JoinShopBean.DataBean.UserListBean> userList;
    /**
     * Set from the participation response; 0 allows joining and any other value counts as already
     * joined. It stays 0 until that response arrives.
     */
    private int isParticipate;
    /**
     * Rule lines from the rules request, shown in the dialog opened from iv_huodong_roul.
     */
    private List<String> ruteBean;

    @Override
    public int getContentLayout() {
        return R.layout.activity_product_details;
    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        Intent intent = getIntent();
        // selNums is shown verbatim in the purchased-count label; if the extra is missing, string
        // concatenation prints "null".
        String selNums = intent.getStringExtra("selNums");
        tv_yip_num.setText("已拼购" + selNums + "件");
        goodsId = intent.getStringExtra("goodsId");
        // a deep link's goodsId takes precedence over the extra
        Uri data = intent.getData();
        if (data != null) {
            // getQueryParameter returns null when the link has no goodsId, and that null then
            // replaces the extra.
            goodsId = data.getQueryParameter("goodsId");
        }
        // Vertical list for the product detail images; its adapter is attached in getshopdetails.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_detailes_p.setLayoutManager(manager);
        // Banner models are the BannerListBean entries set in getshopdetails. Each page view is an
        // ImageView stretched with FIT_XY, and Glide loads the entry's URL into it.
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                BannerListBean bannerListBean = (BannerListBean) model;
                Glide.with(ProductDetailsActivity.this).load(bannerListBean.getXBannerUrl())
                        .into(imageView);
            }
        });
        // The activity is the lifecycle owner, so the observer only fires while the activity is
        // active and is removed when it is destroyed.
        detailsLiveData = new MutableLiveData<>();
        detailsLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String val) {
                // Other values are ignored; equals is called on the posted value, so senders must
                // post a non-null string.
                if (val.equals("finish")) {
                    finish();
                }
            }
        });
        // Sets the spinner colors of the pull-to-refresh indicator.
        wrefresh_view.setColorScheme(R.color.dan_ashjdf_color,
                R.color.dan_color_dfgf,
                R.color.possible_result_points,
                R.color.result_points);
        wrefresh_view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // These clears empty the banner and detail lists before the refetch;
                // getshopdetails clears them again before refilling.
                if (list1.size() > 0) {
                    list1.clear();
                }
                if (list2.size() > 0) {
                    list2.clear();
                }
                if (userList != null && userList.size() > 0) {
                    userList.clear();
                }
                // Re-sends all four requests in the same order as initData, but without the
                // loading dialog.
                getshopdetails(goodsId);
                getcanyuppepnum(goodsId);
                getRoteDetailes();
                get_UserMessUrl();
                // The spinner stops right away instead of when the responses arrive, so it does
                // not reflect request progress.
                wrefresh_view.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.rl_share_shops, R.id.rl_canyu_p, R.id.rl_back_up, R.id.iv_huodong_roul})
    public void onViewClicked(View view) {
        // Drops repeated taps that isFastClick from the base class reports.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_huodong_roul:
                // The rules dialog opens only after the rules request has produced a non-empty
                // list; before that a tap does nothing.
                if (ruteBean != null && ruteBean.size() > 0) {
                    showDialogs(ruteBean);
                }
                break;
            case R.id.rl_share_shops:
                // Sharing uses the first image of the comma-separated goodsImgs as the thumbnail
                // and builds an H5 goods link that carries the product id and the caller's ownCode
                // as inviteCode.
                if (data1 != null) {
                    String goodsImgs = data1.getGoodsImgs();
                    String[] split = goodsImgs.split(",");
                    String text = data1.getGoodsName();
                    // ownCode comes from the user-info request; until it has loaded, a tap shows
                    // the missing-parameter toast instead of sharing.
                    if (split[0] != null && !TextUtils.isEmpty(ownCode)) {
                        String goodsNames = "快来和我一起参与拼购领取补贴吧！";
                        Platform.ShareParams sp3 = new Platform.ShareParams();
                        sp3.setShareType(4);
                        sp3.setTitle(goodsNames);  //分享标题
                        sp3.setText(text);   //分享文本
                        sp3.setImageUrl("http://cdn.shop.example/" + split[0]);//网络图片url
                        sp3.setUrl("http://h5.shop.example/h5app/#/goodsDetails?goodsId=" + data1.getGoodsId() + "&inviteCode=" + ownCode);
                        // Shares through the WeChat friends platform. The listener callbacks are
                        // empty, so success, error and cancel all pass silently.
                        Platform qzone1 = ShareSDK.getPlatform(Wechat.NAME);
                        qzone1.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                            }
                        });
                        qzone1.share(sp3);
                    } else {
                        T.showShort(this, "商品参数缺失！");
                    }
                }
                break;
            case R.id.rl_back_up:
                finish();
                break;
            case R.id.rl_canyu_p:
                // Ignored until the product response has set data.
                if (data == null) {
                    return;
                }
                // Cases: isOpen 1 with isParticipate 0 and data1 loaded opens the order screen.
                // isOpen 1 otherwise shows the repeat-participation toast. Any isOpen other than 1
                // shows the not-yet-open toast.
                if (isOpen == 1) {
                    if (isParticipate == 0 && data1 != null) {
                        Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                        // The whole parsed product goes to ConfirmOrderActivity under "datas";
                        // this putExtra overload needs it to be Serializable or Parcelable.
                        intent.putExtra("datas", data1);
                        startActivity(intent);
                    } else {
                        T.showShort(ProductDetailsActivity.this, "不能重复参与！");
                    }
                } else {
                    T.showShort(ProductDetailsActivity.this, "时间未到,敬请等待！");
                    return;
                }
                break;
        }
    }

    /**
     * Builds an AlertDialog from high_opinion_dialog_layout that lists each rule string in a
     * vertical RecyclerView through RoteAdapter. The cancel area dismisses it, and the window is
     * sized to three quarters of the screen width with height wrapping the content.
     */
    private void showDialogs(List<String> papa) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.high_opinion_dialog_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(inflate).create();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RelativeLayout rl_cancel = inflate.findViewById(R.id.btn_cancel_high_opion);
        RecyclerView rv_retoe = inflate.findViewById(R.id.rv_retoe);
        rv_retoe.setLayoutManager(manager);
        RoteAdapter roteAdapter = new RoteAdapter(this, papa);
        rv_retoe.setAdapter(roteAdapter);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The size is set after show(). The width divides by 4 before multiplying, so a 1081 px
        // screen gives 1081 / 4 = 270, then 270 × 3 = 810 px.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * No dependencies are injected for this screen.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    /**
     * Retry does nothing here; requests are re-sent only by pull-to-refresh.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        showLoadingDialog("正在加载");
        getshopdetails(goodsId);
        getcanyuppepnum(goodsId);
        getRoteDetailes();
        get_UserMessUrl();

    }

    /**
     * Fetches the signed-in user's profile without parameters and keeps only ownCode, which
     * sharing uses. A failure leaves ownCode unchanged, so sharing keeps showing the
     * missing-parameter toast.
     */
    private void get_UserMessUrl() {
        MyApp.getInstance().getOkDroid().get().
                url("http://api.shop.example/user/getUserInfo")
                .tag(this)
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int code, JSONObject res) {
                        if (res != null) {
                            String s1 = res.toString();
                            // Gson parses the whole response text into UserBean; ownCode is
                            // replaced only when the success flag is set and data is present.
                            UserBean userBean = new Gson().fromJson(s1, UserBean.class);
                            if (userBean.isSuccess() && userBean.getData()!= null){
                                ownCode = userBean.getData().getOwnCode();
                                String inviteCode = userBean.getData().getInviteCode();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * Loads the group-buy rule lines. On success ruteBean is replaced; a failure or a false
     * success flag keeps the previous list.
     */
    private void getRoteDetailes() {
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .url("http://api.shop.example/pgOrder/getPgRule")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject res) {
                        if (res != null) {
                            String s = res.toString();
                            RouteBean routeBean = new Gson().fromJson(s, RouteBean.class);
                            boolean success = routeBean.isSuccess();
                            if (success) {
                                ruteBean = routeBean.getData();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * Loads the join counts, the caller's participation flag and the participant list for goodsId.
     * It then fills the counters, recolors the join button and loads up to nine avatars.
     */
    private void getcanyuppepnum(String goodsId) {

        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/pgOrder/getParticipationUser")
                .addParam("goodsId", goodsId)
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject res) {
                        try {
                            if (res != null) {
                                // getJSONObject throws JSONException when "data" is absent or not
                                // an object. The catch below logs it and all views stay unchanged.
                                // This object only serves as that presence check, because Gson
                                // re-reads the whole response.
                                JSONObject data = res.getJSONObject("data");
                                if (data != null) {
                                    String s = res.toString();
                                    JoinShopBean joinShopBean = new Gson().fromJson(s, JoinShopBean.class);
                                    boolean success = joinShopBean.isSuccess();
                                    if (success && joinShopBean.getData() != null) {
                                        isParticipate = joinShopBean.getData().getIsParticipate();
                                        // Counts get the 人 suffix, e.g. joinNum 3 reads "3人".
                                        tv_canyu_pepnum.setText(joinShopBean.getData().getJoinNum() + "人");
                                        tv_cha_pep_num.setText(joinShopBean.getData().getNotEnoughNum() + "人");
                                        // The button color depends on data1, so it is set here
                                        // only if the product response came first; otherwise
                                        // getshopdetails colors it. When both succeed, the later
                                        // response decides the final color.
                                        if (data1 != null) {
                                            if (data1.getIsOpen() == 1) {
                                                if (isParticipate == 0) {
                                                    rl_canyu_p.setBackgroundColor(getResources().getColor(R.color.xiabiao_zhishi_color));
                                                } else {
                                                    rl_canyu_p.setBackgroundColor(getResources().getColor(R.color.selectColor));
                                                }
                                            } else {
                                                rl_canyu_p.setBackgroundColor(getResources().getColor(R.color.selectColor));
                                            }
                                        }
                                        userList = joinShopBean.getData().getUserList();
                                        if (userList != null && userList.size() > 0) {

                                            // only the first nine participants get an avatar slot
                                            for (int i = 0; i < userList.size(); i++) {
                                                switch (i) {
                                                    case 0:
                                                        if (userList.get(0) != null) {
                                                            // CircleCrop renders the head image as a circle.
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(0).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_1);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_1);
                                                        }

                                                        break;
                                                    case 1:
                                                        if (userList.get(1) != null) {
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(1).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_2);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_2);
                                                        }

                                                        break;
                                                    case 2:
                                                        if (userList.get(2) != null) {
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(2).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_3);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_3);
                                                        }
                                                        break;
                                                    case 3:
                                                        if (userList.get(3) != null) {
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(3).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_4);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_4);
                                                        }
                                                        break;
                                                    case 4:
                                                        if (userList.get(4) != null) {
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(4).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_5);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_5);
                                                        }
                                                        break;
                                                    case 5:
                                                        if (userList.get(5) != null) {
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(5).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_6);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_6);
                                                        }
                                                        break;
                                                    case 6:
                                                        if (userList.get(6) != null) {
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(6).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_7);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_7);
                                                        }
                                                        break;
                                                    case 7:
                                                        if (userList.get(7) != null) {
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(7).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_8);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_8);
                                                        }

                                                        break;
                                                    case 8:
                                                        if (userList.get(8) != null) {
                                                            Glide.with(ProductDetailsActivity.this)
                                                                    .load(userList.get(8).getHeadImage())
                                                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                                    .into(iv_canyu_9);
                                                        } else {
                                                            Glide.with(ProductDetailsActivity.this).load(R.mipmap.default_portrait).into(iv_canyu_9);
                                                        }

                                                        break;
                                                }

                                            }
                                        }
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged; the counters, button color and
                            // avatars keep their previous state.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancels every pending request tagged with this activity, then detaches the finish
        // observer.
        super.onDestroy();
        MyApp.getInstance().getOkDroid().cancel(this);
        detailsLiveData.removeObservers(this);
    }

    /**
     * Loads product info for goodsId and fills the name, gift, price labels, subsidy, banner,
     * detail images and join-button color. It also records data, data1 and isOpen for the click
     * handler.
     */
    private void getshopdetails(String goodsId) {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop.example/pg/goods/info")
                .tag(this)
                .addParam("goodsId", goodsId)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject res) {
                        // Hides the initial loading dialog before parsing, so it closes even when
                        // the body cannot be used.
                        hideLoadingDialog();
                        if (res != null) {
                            try {
                                // Assigned before the success check, so data is set even when the
                                // success flag is false; that already passes the join button's
                                // null check.
                                data = res.getJSONObject("data");
                                if (data != null) {
                                    String s = res.toString();
                                    GroupDetaileBean groupDetaileBean = new Gson().fromJson(s, GroupDetaileBean.class);
                                    boolean success = groupDetaileBean.isSuccess();
                                    if (success) {
                                        // data1 may be null here; the labels and lists below are
                                        // then left untouched.
                                        data1 = groupDetaileBean.getData();
                                        if (groupDetaileBean != null && data1 != null) {
                                            tv_zengp_miaos.setText(groupDetaileBean.getData().getGiftName());
                                            tv_name_sajsd.setText("" + groupDetaileBean.getData().getGoodsName());
                                            tv_money_num_a.setText("" + groupDetaileBean.getData().getPgPrice());


                                            tv_yuanjia_d.setText("¥" + groupDetaileBean.getData().getPrice());

                                            DecimalFormat df = new DecimalFormat("#.00");
                                            // Subsidy = pgPrice truncated to 2 decimals ×
                                            // subsidyRate truncated to 3 decimals, then truncated
                                            // again to 2. Example: pgPrice 99.99 and rate 0.1256
                                            // become 99.99 × 0.125 = 12.49875, shown as 12.49.
                                            BigDecimal aa = (new BigDecimal(groupDetaileBean.getData().getPgPrice())).setScale(2, BigDecimal.ROUND_DOWN);
                                            BigDecimal bb = (new BigDecimal(groupDetaileBean.getData().getSubsidyRate())).setScale(3, BigDecimal.ROUND_DOWN);
                                            BigDecimal multiply = aa.multiply(bb).setScale(2, BigDecimal.ROUND_DOWN);
                                            String format = df.format(multiply);
                                            // The label shows the BigDecimal's own text at scale
                                            // 2, e.g. 12.49 or 0.50.
                                            tv_price_aa.setText("补贴金 ¥" + multiply);

                                            String goodsImgs = groupDetaileBean.getData().getGoodsImgs();
                                            String goodsDetailImgs = groupDetaileBean.getData().getGoodsDetailImgs();
                                            // Both image fields are comma-separated relative
                                            // paths, and each piece is prefixed with the CDN base;
                                            // e.g. "a.jpg,b.jpg" yields two banner pages.
                                            String[] split = goodsImgs.split(",");
                                            String[] split1 = goodsDetailImgs.split(",");
                                            // Clearing here stops a refresh or a repeated response
                                            // from appending duplicate images.
                                            list1.clear();
                                            list2.clear();

                                            for (int i = 0; i < split.length; i++) {
                                                BannerListBean beans = new BannerListBean();
                                                beans.setImages("http://cdn.shop.example/" + split[i]);
                                                list1.add(beans);
                                            }

                                            for (int i = 0; i < split1.length; i++) {
                                                list2.add("http://cdn.shop.example/" + split1[i]);
                                            }

                                            if (list1.size() > 0 && xbanner != null) {
                                                // Hands the rebuilt entries to the banner and
                                                // restarts paging; the adapter set in bindView loads
                                                // each entry's image.
                                                xbanner.setBannerData(list1);
                                                xbanner.startAutoPlay();
                                            }
                                            if (list2.size() > 0) {
                                                // A new adapter is attached on every response
                                                // instead of updating the previous one.
                                                MyImageAdapter myImageAdapter = new MyImageAdapter(ProductDetailsActivity.this, list2);
                                                rv_detailes_p.setAdapter(myImageAdapter);
                                            }
                                            // With isOpen 1 the button color depends on
                                            // isParticipate, which is still 0 if the participation
                                            // response has not arrived yet. Any other isOpen greys
                                            // the button with color999.
                                            isOpen = groupDetaileBean.getData().getIsOpen();
                                            if (groupDetaileBean.getData().getIsOpen() == 1) {
                                                rl_canyu_p.setBackgroundColor(getResources().getColor(isParticipate == 0 ? R.color.item_adapter_color : R.color.selectColor));
                                            } else {
                                                rl_canyu_p.setBackgroundColor(getResources().getColor(R.color.color999));
                                            }

                                        }
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Only closes the loading dialog; the product views and the data and data1
                        // fields keep their previous state.
                        hideLoadingDialog();
                    }
                });
    }
}
