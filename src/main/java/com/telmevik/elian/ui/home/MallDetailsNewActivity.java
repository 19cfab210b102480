/*
 * Shows one product's detail page for the source named by the sdk_info intent extra, and lets the
 * user go on to buy it. initData picks a per-source detail request. Its callback fills
 * mProductList with a type 1 header, type 2 image rows and a type 3 row, installs a
 * DetailsAdapter, and starts page 1 of a recommendation request that appends a type 4 row.
 * Load-more fetches later recommendation pages through the shared page counter, and a scroll
 * listener fades the toolbar and keeps three tab labels in step. The buy button and the
 * CouponOnClick callbacks fetch a purchase link per source and open it in an app, an SDK page or
 * WebViewUseHelpActivity.
 */
package com.telmevik.elian.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.google.gson.Gson;
import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.bean.DetailsBean;
import com.telmevik.elian.bean.ImageDetailsBean;
import com.telmevik.elian.bean.JinDongBean;
import com.telmevik.elian.bean.JingLikeBean;
import com.telmevik.elian.bean.PinddDetailsBean;
import com.telmevik.elian.bean.PinddLikeBean;
import com.telmevik.elian.bean.PinddUrlBean;
import com.telmevik.elian.bean.SuningGoodBean;
import com.telmevik.elian.bean.SuningLikeBean;
import com.telmevik.elian.bean.SuningUrlBean;
import com.telmevik.elian.bean.TaoBean;
import com.telmevik.elian.bean.VipBean;
import com.telmevik.elian.bean.VopLikeBean;
import com.telmevik.elian.bean.VopPromotionUrlInfo;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.home.adapter.DetailsAdapter;
import com.telmevik.elian.ui.personal.WebViewUseHelpActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.SystemUtils;
import com.telmevik.elian.utils.T;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DetailsAdapter.CouponOnClick so each adapter it builds can call back into the
 * per-source purchase paths. initData reads productId and sdk_info, which bindView sets from the
 * intent, so bindView must have run before initData does any work.
 */
public class MallDetailsNewActivity extends BaseActivity implements DetailsAdapter.CouponOnClick {

    private static final String TAG = "MallDetailsNewActivity";
    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerView_top;
    @BindView(R.id.iv_details_back)
    ImageView iv_details_back;

    /**
     * Rows handed to DetailsAdapter. The detail callbacks append to this list before the adapter
     * is built. For the two-step sources, getImgProduct later appends image rows behind the header
     * that was added here, so the header stays at position 0.
     */
    List<DetailsBean> mProductList = new ArrayList<>();
    String productId;
    /**
     * Purchase link taken from the detail response for the "jingdong", "taobao" and "vipshop"
     * sources. The buy button's "jingdong" case and isBindTao read it, so it stays null until the
     * detail response arrives and for the other sources.
     */
    String clickUrl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tb_toolbar)
    Toolbar tb_toolbar;
    /**
     * Source key from the intent. "jingdong", "taobao", "pinduoduo", "vipshop" and "suning" each
     * select a branch in initData, in load-more and in the buy button. Any other value, or null,
     * loads nothing and makes buy do nothing.
     */
    String sdk_info;
    @BindView(R.id.tv_zong)
    TextView tv_zong;
    /**
     * Three tabs, each made of a label, an underline view and a clickable container. zong scrolls
     * to row 0, xiang to row 1 and tui near the end of the list. A selection marks one label
     * selected and shows only its underline; the other two underlines become INVISIBLE, so the
     * layout keeps their space.
     */
    @BindView(R.id.tv_xiang)
    TextView tv_xiang;
    @BindView(R.id.tv_tui)
    TextView tv_tui;

    @BindView(R.id.tv_zong_boom)
    TextView tv_zong_boom;
    @BindView(R.id.tv_xiang_boom)
    TextView tv_xiang_boom;
    @BindView(R.id.tv_tui_boom)
    TextView tv_tui_boom;
    @BindView(R.id.rl_xiang)
    RelativeLayout rl_xiang;
    @BindView(R.id.rl_zong)
    RelativeLayout rl_zong;
    @BindView(R.id.rl_tui)
    RelativeLayout rl_tui;
    private int height_recyclerview_like;
    /**
     * Supplier code that travels with the product id. It is used only by the "suning" detail,
     * recommendation and link requests.
     */
    String shop_id;
    DetailsAdapter detailsAdapter;
    /**
     * Recommendation page number shared by every load-more request. onLoadMore raises it before
     * each request, and each onFailed lowers it again when it is above 1, so a failed page is
     * asked for once more on the next pull. Page 1 itself is requested from the detail callbacks.
     */
    int page = 1;
    private int height = 500;
    private int iResult;
    int tui_tui;


    /**
     * Set by smoothMoveToPosition when the target lies below the visible rows. The scroll listener
     * clears it and repeats the move toward mToPosition once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;//滑动到的目标位置
    /**
     * Running sum of the dy values passed to onScrolled. It starts at 0 and is never reset.
     */
    private int overallXScroll = 0;
    private int old_position;
    private int tuijian_y;
    private int details_y;
    private int height_recyclerview;


    private void initListeners() {
        // The toolbar starts fully transparent. onScrolled raises its alpha once getScollYDistance
        // becomes positive.
        tb_toolbar.setAlpha(0);
    }

    /**
     * Shared by the scroll listener, the tab clicks, getScollYDistance and unlikeVertical.
     * bindView assigns it, and those callers use it without a null check.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Created in bindView on the thread that runs it. The scroll listener and the Kepler callbacks
     * post UI work through it, so it must exist before any of them fire.
     */
    Handler mHandler;


    @Override
    public void bindView(View view, Bundle savedInstanceState) {


        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);


        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_top.setLayoutManager(linearLayoutManager);
        // Keeps up to 200 off-screen rows attached to their bound views. Rows that scroll away and
        // back are reused without being bound again.
        recyclerView_top.setItemViewCacheSize(200);
        mHandler = new Handler();


        // The extras read here feed initData, which sends its detail request only when both
        // productId and sdk_info are non-null.
        productId = getIntent().getStringExtra("productId");
        shop_id = getIntent().getStringExtra("shop_id");

        sdk_info = getIntent().getStringExtra("sdk_info");
        // Only pull-up load-more is active. Pull-down refresh is switched off, so the page cannot
        // be reloaded from the top.
        refreshLayout.setEnableRefresh(false);
        initListeners();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Before a detail callback has built the adapter there is nothing to append to.
                // The footer is closed here and page is left unchanged.
                if (detailsAdapter == null) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // page moves forward before the request so that the fetch methods send the new
                // number. Their onFailed handlers move it back, so a request that fails is
                // repeated on the next pull.
                page += 1;
                if (productId != null && sdk_info != null) {

                    switch (sdk_info) {
                        case "jingdong":
                            // A getLikeList() value below 20 lets another page load. At 20 or more
                            // the footer switches to no-more-data and no request is sent. The
                            // "taobao", "pinduoduo" and "vipshop" cases below apply the same
                            // limit.
                            if (detailsAdapter.getLikeList() < 20) {

                                getJingLikeProduct(productId);
                            } else {
                                refreshlayout.setNoMoreData(true);

                            }
                            break;
                        case "taobao":
                            if (detailsAdapter.getLikeList() < 20) {

                                getTaoLikeProduct(productId);
                            } else {
                                refreshlayout.setNoMoreData(true);

                            }
                            break;
                        case "pinduoduo":
                            if (detailsAdapter.getLikeList() < 20) {

                                getPinLikeProduct(productId);
                            } else {
                                refreshlayout.setNoMoreData(true);

                            }
                            break;
                        case "vipshop":
                            if (detailsAdapter.getLikeList() < 20) {

                                getVipShopLikeProduct(productId);
                            } else {
                                refreshlayout.setNoMoreData(true);

                            }
                            break;
                        case "suning":
                            // The "suning" recommendation request takes no page number, so
                            // load-more ends at once with no more data. page has still been raised
                            // above.
                            refreshlayout.finishLoadMore();
                            refreshlayout.setNoMoreData(true);
                            break;
                        default:
                            break;
                    }
                }
            }
        });


    }

    /**
     * Fetches one page of 20 recommendations for the "vipshop" source. Page 1 wraps every item in
     * a single type 4 DetailsBean added through AddList. Later pages pass the converted items to
     * addLikeList and close the footer. A later page with no items, or a success field that is not
     * "true", marks no more data.
     */
    private void getVipShopLikeProduct(String productId) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/vop/goods/recommend").
                addParam("goodsId", productId + "").
                addParam("pageNum", String.valueOf(page)).
                addParam("pageSize", "20").tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);

                if (object.toString() != null) {
                    try {

                        // The raw success field is compared as text before Gson parses the body.
                        // If the field is missing, getString throws JSONException, which is only
                        // printed, and a load-more footer stays open.
                        if (object.getString("success").equals("true")) {
                            Gson gson = new Gson();
                            VopLikeBean jinLikeBean = gson.fromJson(object.toString(), VopLikeBean.class);
                            if (jinLikeBean.isSuccess()) {
                                // Page 1 comes from the detail callback, not from a load-more
                                // pull, so it does not call finishLoadMore. An empty first page
                                // adds no type 4 row, and the recommendation area stays empty.
                                if (page == 1) {
                                    if (!jinLikeBean.getData().isEmpty()) {
                                        // This local list shadows the mProductList field. It
                                        // carries only the new type 4 row to AddList and leaves
                                        // the field as it is.
                                        List<com.telmevik.elian.bean.DetailsBean> mProductList = new ArrayList<>();
                                        List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();

                                        for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                            VopLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);
                                            // Each recommendation is copied into
                                            // ClassProductBean.DataBean, the item type that both
                                            // the type 4 row and addLikeList take. The price goes
                                            // through new BigDecimal because that is the type
                                            // setZkFinalPrice takes.
                                            ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();

                                            dataBeanItem.setProductId(dataBean.getProductId() + "");
                                            dataBeanItem.setDiscount(dataBean.getDiscount());
                                            dataBeanItem.setShopName(dataBean.getShopName());
                                            dataBeanItem.setPictUrl(dataBean.getProductImage());
                                            dataBeanItem.setShopid(dataBean.getStoreId());
                                            dataBeanItem.setZkFinalPrice(new BigDecimal(dataBean.getProductPrice()));
                                            dataBeanItem.setTitle(dataBean.getProductName());
                                            mProductDataBean.add(dataBeanItem);
                                        }
                                        com.telmevik.elian.bean.DetailsBean likeBean = new com.telmevik.elian.bean.DetailsBean();
                                        likeBean.setType(4);
                                        likeBean.setDataBeanList(mProductDataBean);
                                        mProductList.add(likeBean);
                                        detailsAdapter.AddList(mProductList);
                                    }
                                } else {
                                    // Later pages add items to the existing recommendation block
                                    // through addLikeList instead of adding a new row. That is why
                                    // only page 1 builds a DetailsBean.
                                    if (!jinLikeBean.getData().isEmpty()) {
                                        List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();
                                        for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                            VopLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);

                                            ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();
                                            dataBeanItem.setProductId(dataBean.getProductId() + "");
                                            dataBeanItem.setDiscount(dataBean.getDiscount());
                                            dataBeanItem.setShopName(dataBean.getShopName());
                                            dataBeanItem.setShopid(dataBean.getStoreId());
                                            dataBeanItem.setPictUrl(dataBean.getProductImage());
                                            dataBeanItem.setZkFinalPrice(new BigDecimal(dataBean.getProductPrice()));
                                            dataBeanItem.setTitle(dataBean.getProductName());
                                            mProductDataBean.add(dataBeanItem);
                                        }
                                        detailsAdapter.addLikeList(mProductDataBean);
                                        refreshLayout.finishLoadMore();

                                    } else {
                                        refreshLayout.setNoMoreData(true);

                                    }
                                }
                            }


                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {
                // Only a load-more page is rolled back. For example, a failed page 3 sets page to
                // 2, and the next pull asks for 3 again. A failed page 1 leaves both page and the
                // footer as they are.
                if (page > 1) {
                    page -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    @Override
    public void initData() {

        // No request is made and no loading dialog is shown unless both extras are present. Each
        // detail request hides the dialog in both its success and failure callbacks.
        if (productId != null && sdk_info != null) {
            showLoadingDialog();
            switch (sdk_info) {

                case "jingdong":
                    getProduct(productId);
                    break;
                case "taobao":
                    getTaobao(productId);
                    break;
                case "pinduoduo":
                    getPinduoduo(productId);
                    break;
                case "vipshop":
                    getVipShop(productId);
                    break;
                case "suning":
                    getSuNing(productId);
                    break;
                default:
                    break;
            }
        }

        // The listener is added even when no request was made. It does the idle-time second step
        // of smoothMoveToPosition as well as the toolbar and tab updates.
        recyclerView_top.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of a far jump from smoothMoveToPosition. The flag is cleared before
                // the call, so the repeated move cannot set off another one unless the target is
                // still below the visible rows.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView_top, mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);


                // dy is positive when the content moves up. Adding it up tracks the total vertical
                // travel since the listener was added.
                overallXScroll = overallXScroll + dy;
                int firstVisiableChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisiableChildView = linearLayoutManager.findViewByPosition(firstVisiableChildPosition);
                Log.d(TAG, "onScrolled: firstVisiableChildView" + firstVisiableChildView.getTop());
                Log.d(TAG, "onScrolled: firstVisiableChildView" + firstVisiableChildView.getHeight());
                Log.d(TAG, "onScrolled: verticalOffset" + recyclerView_top.computeVerticalScrollOffset());


                // getScollYDistance selects one of three states. At 0 or less the toolbar is
                // transparent, the status bar is translucent and the icon is details_back. From 1
                // to 400 only the alpha changes. Above 400 the toolbar is opaque, the status bar
                // takes tab_unselect1 and the icon becomes details_back1.
                if (getScollYDistance() <= 0) {
                    tb_toolbar.setAlpha(0);
                    // Posted to mHandler, so the icon changes after this scroll callback has
                    // returned rather than in the middle of it.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iv_details_back != null) {
                                iv_details_back.setImageDrawable(getResources().getDrawable(R.mipmap.details_back));
                            }
                        }
                    });
                    //toolbar隐藏的时候为透明状态栏
                    StatusBarUtil.setTranslucentForImageViewInFragment(MallDetailsNewActivity.this, 0, null);
                    StatusBarUtil.setAndroidNativeLightStatusBar(MallDetailsNewActivity.this, true);
                } else if (getScollYDistance() > 0 && getScollYDistance() <= 400) {
                    getScollYDistance();

                    // The float cast keeps the fraction: a distance of 200 gives an alpha of 0.5,
                    // where integer division would give 0 for every distance below 400.
                    float scale = (float) getScollYDistance() / 400;
                    tb_toolbar.setAlpha(scale);
                } else {
                    tb_toolbar.setAlpha(1);
                    StatusBarUtil.setStatusBarFontDark(MallDetailsNewActivity.this, true);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iv_details_back != null) {
                                iv_details_back.setImageDrawable(getResources().getDrawable(R.mipmap.details_back1));
                            }
                        }
                    });
                    StatusBarUtil.setColorNoTranslucent(MallDetailsNewActivity.this, getResources().getColor(R.color.tab_unselect1));
                    //toolbar显示的时候设置状态栏颜色,字体为黑色
                }

                // With n rows, a first visible position of n - 3 or more selects tui, 1 up to n -
                // 4 selects xiang, and 0 selects zong. For 10 rows, positions 7 to 9 select tui, 1
                // to 6 select xiang and 0 selects zong.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= linearLayoutManager.getItemCount() - 3) {
                    tv_zong.setSelected(false);
                    tv_xiang.setSelected(false);
                    tv_tui.setSelected(true);

                    tv_xiang_boom.setVisibility(View.INVISIBLE);
                    tv_zong_boom.setVisibility(View.INVISIBLE);
                    tv_tui_boom.setVisibility(View.VISIBLE);

                } else {
                    if (linearLayoutManager.findFirstVisibleItemPosition() >= 1 && linearLayoutManager.findFirstVisibleItemPosition() < linearLayoutManager.getItemCount() - 2) {
                        tv_zong.setSelected(false);
                        tv_xiang.setSelected(true);
                        tv_tui.setSelected(false);

                        tv_xiang_boom.setVisibility(View.VISIBLE);
                        tv_zong_boom.setVisibility(View.INVISIBLE);
                        tv_tui_boom.setVisibility(View.INVISIBLE);
                    } else {
                        if (linearLayoutManager.findFirstVisibleItemPosition() < 1) {
                            tv_zong.setSelected(true);
                            tv_xiang.setSelected(false);
                            tv_tui.setSelected(false);

                            tv_xiang_boom.setVisibility(View.INVISIBLE);
                            tv_zong_boom.setVisibility(View.VISIBLE);
                            tv_tui_boom.setVisibility(View.INVISIBLE);
                        }

                    }
                }
            }
        });
    }

    /**
     * Loads the "vipshop" detail with a single request. The header, one type 2 row per intro image
     * and the type 3 row all come from the same response, and clickUrl comes from its destination
     * URL. When success is false no adapter is set, so load-more closes at once.
     */
    private void getVipShop(String productId) {


        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/vop/goods/info").
                addParam("goodsId", productId).tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {

                super.onSuccess(statusCode, object);

                if (object.toString() != null) {

                    hideLoadingDialog();
                    Gson gson = new Gson();
                    VipBean vipBean = gson.fromJson(object.toString(), VipBean.class);
                    if (vipBean.isSuccess()) {
                        List<String> productImages = vipBean.getData().getProductImages();
                        DetailsBean detailsBean = new DetailsBean();
                        detailsBean.setType(1);
                        detailsBean.setProductImages(productImages);
                        detailsBean.setProductPrice(vipBean.getData().getProductPrice() + "");
                        detailsBean.setDiscount(vipBean.getData().getDiscount() + "");
                        detailsBean.setUseStartTime(vipBean.getData().getUseStartTime());
                        detailsBean.setUseEndTime(vipBean.getData().getUseEndTime());
                        detailsBean.setProductName(vipBean.getData().getProductName());
                        detailsBean.setShopName(vipBean.getData().getShopName());
                        detailsBean.setDiscount(vipBean.getData().getDiscount());
                        // clickUrl is stored here, but the "vipshop" buy path asks for a new link
                        // through getVipShopUrl and does not read it.
                        clickUrl = vipBean.getData().getDestUrl();
                        detailsBean.setClickUrl(vipBean.getData().getDestUrl());
                        mProductList.add(detailsBean);

                        List<String> goodsIntroList = vipBean.getData().getGoodsIntroList();

                        for (int i = 0; i < goodsIntroList.size(); i++) {
                            String img_url = goodsIntroList.get(i);
                            DetailsBean detailsBean_img = new DetailsBean();
                            detailsBean_img.setType(2);
                            detailsBean_img.setGoodimg(img_url);
                            mProductList.add(detailsBean_img);
                        }
                        Log.d(TAG, "onSuccess: " + mProductList);
                        DetailsBean zannengBean = new DetailsBean();
                        zannengBean.setType(3);
                        mProductList.add(zannengBean);
                        // The recommendation request starts before detailsAdapter is assigned on
                        // the next lines, and its callback appends to that adapter.
                        getVipShopLikeProduct(productId);
                        detailsAdapter = new DetailsAdapter(MallDetailsNewActivity.this, mProductList, sdk_info);
                        recyclerView_top.setAdapter(detailsAdapter);
                        detailsAdapter.SetCoupinOncliener(MallDetailsNewActivity.this);

                    }

                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

                hideLoadingDialog();

            }

        });

    }

    /**
     * Loads only the "jingdong" header. The images, the adapter and the recommendations come
     * afterwards from getImgProduct with type "jd", so the list stays empty until that second
     * response arrives.
     */
    private void getProduct(String productId) {


        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/jd/getProductInfoById").
                addParam("productId", productId).tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {

                super.onSuccess(statusCode, object);

                if (object.toString() != null) {
                    // The loading dialog closes after this first response, while the image request
                    // is still pending.
                    hideLoadingDialog();
                    Gson gson = new Gson();
                    // JinDongBean parses both the "jingdong" and the "taobao" detail responses,
                    // and both are mapped into the header row the same way.
                    JinDongBean jinDetailBean = gson.fromJson(object.toString(), JinDongBean.class);
                    if (jinDetailBean.isSuccess()) {
                        List<String> productImages = jinDetailBean.getData().getProductImages();
                        com.telmevik.elian.bean.DetailsBean detailsBean = new com.telmevik.elian.bean.DetailsBean();
                        detailsBean.setType(1);
                        detailsBean.setProductImages(productImages);
                        detailsBean.setProductPrice(jinDetailBean.getData().getProductPrice() + "");
                        detailsBean.setDiscount(jinDetailBean.getData().getDiscount() + "");
                        detailsBean.setUseStartTime(jinDetailBean.getData().getUseStartTime());
                        detailsBean.setUseEndTime(jinDetailBean.getData().getUseEndTime());
                        detailsBean.setProductName(jinDetailBean.getData().getProductName());
                        detailsBean.setInOrderCount30Days(jinDetailBean.getData().getInOrderCount30Days() + "");
                        detailsBean.setShopName(jinDetailBean.getData().getShopName());
                        // The clickUrl from this response is the link the buy button passes to
                        // GoJingdong.
                        clickUrl = jinDetailBean.getData().getClickUrl();
                        detailsBean.setClickUrl(jinDetailBean.getData().getClickUrl());
                        mProductList.add(detailsBean);
                        jinDetailBean.getData().getGoodsIntroList();
                        String gettype = "jd";
                        getImgProduct(productId, gettype);//获取详情图片

                        ViewTreeObserver observer_bottom = recyclerView_top.getViewTreeObserver();//获取 recyclerView_top 的视图树观察者
                        observer_bottom.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {//监听 recyclerView_top 布局完成
                            @Override
                            public void onGlobalLayout() {
                                recyclerView_top.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });


                    }

                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

                hideLoadingDialog();

            }

        });

    }

    /**
     * Second step for the two sources whose images come from a separate request. gettype "jd" or
     * "tb" selects the image endpoint and, after a success, the matching recommendation request.
     * On success the image rows and the type 3 row go behind the header and the adapter is built.
     * On a false success or a failure, showDetailsAdapter shows only the header and no
     * recommendations are requested.
     */
    private void getImgProduct(String productId, String gettype) {
        // url is assigned only for "jd" and "tb", and both callers pass one of those values.
        String url = null;
        if (gettype.equals("jd")) {
            url = "http://api.shop.example/jd/getProductDetail";
        } else if (gettype.equals("tb")) {
            url = "http://api.shop.example/tmall/getProductDetail";

        }

        GetBuilder getBuilder_img = MyApp.getInstance().getOkDroid().get().url(url).
                addParam("productId", productId).tag(this);
        getBuilder_img.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {

                super.onSuccess(statusCode, object);

                if (object.toString() != null) {

                    Gson gson = new Gson();
                    ImageDetailsBean imageDetailsBean = gson.fromJson(object.toString(), ImageDetailsBean.class);
                    if (imageDetailsBean.isSuccess()) {
                        for (int i = 0; i < imageDetailsBean.getData().size(); i++) {
                            String img_url = imageDetailsBean.getData().get(i);
                            DetailsBean detailsBean_img = new DetailsBean();
                            detailsBean_img.setType(2);
                            detailsBean_img.setGoodimg(img_url);
                            // Image rows are appended to the field list that already holds the
                            // header, so they follow it in order.
                            mProductList.add(detailsBean_img);
                        }
                        Log.d(TAG, "onSuccess: " + mProductList);
                        DetailsBean zannengBean = new DetailsBean();
                        zannengBean.setType(3);
                        mProductList.add(zannengBean);
                        detailsAdapter = new DetailsAdapter(MallDetailsNewActivity.this, mProductList, sdk_info);
                        recyclerView_top.setAdapter(detailsAdapter);
                        detailsAdapter.SetCoupinOncliener(MallDetailsNewActivity.this);

                        // Recommendations are requested only once the adapter exists, because
                        // their callback appends to it.
                        if (gettype.equals("jd")) {
                            getJingLikeProduct(productId);//获取推荐产品
                        } else if (gettype.equals("tb")) {

                            getTaoLikeProduct(productId);

                        }

                    } else {
                        // With success false, the adapter shows the header without image rows or
                        // the type 3 row.
                        showDetailsAdapter();
                    }

                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

                hideLoadingDialog();
                showDetailsAdapter();

            }

        });
    }

    /**
     * Builds a new adapter over whatever mProductList holds and registers this activity for its
     * coupon callbacks. Used when the image step does not succeed, so the header still appears.
     */
    private void showDetailsAdapter() {
        detailsAdapter = new DetailsAdapter(MallDetailsNewActivity.this, mProductList, sdk_info);
        recyclerView_top.setAdapter(detailsAdapter);
        detailsAdapter.SetCoupinOncliener(MallDetailsNewActivity.this);
    }

    /**
     * Same header mapping as getProduct, but against the "taobao" detail endpoint. The images and
     * recommendations follow through getImgProduct with type "tb".
     */
    private void getTaobao(String productId) {
        final String query_url = "http://api.shop.example/tmall/getProductInfoById";


        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url(query_url).
                addParam("productId", productId).tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {

                super.onSuccess(statusCode, object);

                if (object.toString() != null) {
                    hideLoadingDialog();
                    Gson gson = new Gson();
                    JinDongBean jinDetailBean = gson.fromJson(object.toString(), JinDongBean.class);
                    if (jinDetailBean.isSuccess()) {
                        List<String> productImages = jinDetailBean.getData().getProductImages();
                        DetailsBean detailsBean = new DetailsBean();
                        detailsBean.setType(1);
                        detailsBean.setProductImages(productImages);
                        detailsBean.setProductPrice(jinDetailBean.getData().getProductPrice() + "");
                        detailsBean.setDiscount(jinDetailBean.getData().getDiscount() + "");
                        detailsBean.setUseStartTime(jinDetailBean.getData().getUseStartTime());
                        detailsBean.setUseEndTime(jinDetailBean.getData().getUseEndTime());
                        detailsBean.setProductName(jinDetailBean.getData().getProductName());
                        detailsBean.setShopName(jinDetailBean.getData().getShopName());
                        detailsBean.setInOrderCount30Days(jinDetailBean.getData().getInOrderCount30Days() + "");
                        clickUrl = jinDetailBean.getData().getClickUrl();
                        detailsBean.setClickUrl(jinDetailBean.getData().getClickUrl());
                        mProductList.add(detailsBean);
                        List<String> goodsIntroList = jinDetailBean.getData().getGoodsIntroList();

                        String gettype = "tb";
                        getImgProduct(productId, gettype);

                    }

                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

                hideLoadingDialog();

            }

        });
    }

    /**
     * Loads the "pinduoduo" detail. The product image list fills both the header gallery and the
     * type 2 image rows. No clickUrl is stored, because the buy path builds its link through
     * getPinddUrl.
     */
    private void getPinduoduo(String productId) {
        final String query_url = "http://api.shop.example/ddk/goods/info";


        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url(query_url).
                addParam("goodsId", productId).tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {

                super.onSuccess(statusCode, object);

                if (object.toString() != null) {
                    hideLoadingDialog();
                    Gson gson = new Gson();
                    PinddDetailsBean jinDetailBean = gson.fromJson(object.toString(), PinddDetailsBean.class);
                    if (jinDetailBean.isSuccess()) {
                        List<String> productImages = jinDetailBean.getData().getProductImages();
                        DetailsBean detailsBean = new DetailsBean();
                        detailsBean.setType(1);
                        detailsBean.setProductImages(productImages);
                        detailsBean.setProductPrice(jinDetailBean.getData().getProductPrice());
                        detailsBean.setDiscount(jinDetailBean.getData().getDiscount());
                        detailsBean.setUseStartTime(jinDetailBean.getData().getUseStartTime());
                        detailsBean.setUseEndTime(jinDetailBean.getData().getUseEndTime());
                        detailsBean.setProductName(jinDetailBean.getData().getProductName());
                        detailsBean.setShopName(jinDetailBean.getData().getShopName());
                        // The sales tip goes into the 30-day order count field, which the other
                        // sources fill from their own count values.
                        detailsBean.setInOrderCount30Days(jinDetailBean.getData().getSalesTip() + "");
                        mProductList.add(detailsBean);
                        List<String> goodsIntroList = jinDetailBean.getData().getProductImages();

                        for (int i = 0; i < goodsIntroList.size(); i++) {
                            String img_url = goodsIntroList.get(i);
                            DetailsBean detailsBean_img = new DetailsBean();
                            detailsBean_img.setType(2);
                            detailsBean_img.setGoodimg(img_url);
                            mProductList.add(detailsBean_img);
                        }
                        Log.d(TAG, "onSuccess: " + mProductList);
                        DetailsBean zannengBean = new DetailsBean();
                        zannengBean.setType(3);
                        mProductList.add(zannengBean);


                        // The recommendation request starts before the adapter is assigned just
                        // below, and its callback appends to detailsAdapter.
                        getPinLikeProduct(productId);

                        detailsAdapter = new DetailsAdapter(MallDetailsNewActivity.this, mProductList, sdk_info);
                        recyclerView_top.setAdapter(detailsAdapter);
                        detailsAdapter.SetCoupinOncliener(MallDetailsNewActivity.this);
                    }

                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

                hideLoadingDialog();

            }

        });
    }

    /**
     * Loads the "suning" detail, sending productId as the commodity code and shop_id as the
     * supplier code. The product is looked up by both together.
     */
    private void getSuNing(String productId) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/suning/goods/details").
                addParam("commodityCode", productId).addParam("supplierCode", shop_id).tag(this);
        getBuilder.enqueue(new JsonResHandler() {
                               @Override
                               public void onSuccess(int code, JSONObject object) {
                                   super.onSuccess(code, object);
                                   if (object.toString() != null) {
                                       hideLoadingDialog();

                                       Gson gson = new Gson();
                                       SuningGoodBean suningGoodBean = gson.fromJson(object.toString(), SuningGoodBean.class);
                                       if (suningGoodBean.isSuccess()) {
                                           List<String> productImages = suningGoodBean.getData().getProductImages();
                                           DetailsBean detailsBean = new DetailsBean();
                                           detailsBean.setType(1);
                                           detailsBean.setProductImages(productImages);
                                           detailsBean.setProductPrice(suningGoodBean.getData().getProductPrice());
                                           // The coupon value becomes the discount only when a
                                           // coupon URL is present. Otherwise the header has no
                                           // discount set.
                                           if (!suningGoodBean.getData().getCouponUrl().isEmpty()) {

                                               detailsBean.setDiscount(suningGoodBean.getData().getCouponValue());
                                           }
                                           detailsBean.setUseStartTime(suningGoodBean.getData().getUseStartTime());
                                           detailsBean.setUseEndTime(suningGoodBean.getData().getUseEndTime());
                                           detailsBean.setShopName(suningGoodBean.getData().getShopName());
                                           detailsBean.setProductName(suningGoodBean.getData().getProductName());
                                           detailsBean.setInOrderCount30Days(suningGoodBean.getData().getMonthSales() + "");
                                           mProductList.add(detailsBean);
                                           List<String> goodsIntroList = suningGoodBean.getData().getGoodsIntroList();

                                           for (int i = 0; i < goodsIntroList.size(); i++) {
                                               String img_url = goodsIntroList.get(i);
                                               DetailsBean detailsBean_img = new DetailsBean();
                                               detailsBean_img.setType(2);
                                               detailsBean_img.setGoodimg(img_url);
                                               mProductList.add(detailsBean_img);
                                           }
                                           Log.d(TAG, "onSuccess: " + mProductList);
                                           DetailsBean zannengBean = new DetailsBean();
                                           zannengBean.setType(3);
                                           mProductList.add(zannengBean);

                                           // The unpaged "suning" recommendation request runs once
                                           // here. Load-more for this source only ends the footer.
                                           getSuningLikeProduct(productId);
                                           detailsAdapter = new DetailsAdapter(MallDetailsNewActivity.this, mProductList, sdk_info);
                                           recyclerView_top.setAdapter(detailsAdapter);
                                           detailsAdapter.SetCoupinOncliener(MallDetailsNewActivity.this);

                                       }

                                   }
                               }
                               @Override
                               public void onFailed(int statusCode, String errMsg) {
                                   hideLoadingDialog();
                               }
                           }
        );
    }


    /**
     * 京东推荐
     */
    public void getJingLikeProduct(String productId) {
        // Requests 20 similar products for the current page. Page 1 adds one type 4 row through
        // AddList and leaves the footer alone. Later pages go through addLikeList and
        // finishLoadMore. An empty later page, or a success field other than "true", marks no more
        // data.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/jd/getSimilarById").
                addParam("pageNum", page + "").
                addParam("pageSize", "20").
                addParam("productId", productId).
                tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);

                if (object.toString() != null) {
                    try {


                        if (object.getString("success").equals("true")) {


                            Gson gson = new Gson();
                            JingLikeBean jinLikeBean = gson.fromJson(object.toString(), JingLikeBean.class);
                            if (jinLikeBean.isSuccess()) {
                                if (page == 1) {
                                    if (!jinLikeBean.getData().isEmpty()) {
                                        List<DetailsBean> mProductList = new ArrayList<>();
                                        List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();

                                        for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                            JingLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);
                                            ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();

                                            dataBeanItem.setProductId(dataBean.getProductId() + "");
                                            // The discount may be null in this response, so it is
                                            // copied only when present. The price is passed on
                                            // without the BigDecimal conversion that the other
                                            // sources use.
                                            if (dataBean.getDiscount() != null) {
                                                dataBeanItem.setDiscount(dataBean.getDiscount().toString());

                                            }
                                            dataBeanItem.setShopName(dataBean.getShopName());
                                            dataBeanItem.setPictUrl(dataBean.getProductImage());
                                            dataBeanItem.setZkFinalPrice(dataBean.getProductPrice());
                                            dataBeanItem.setTitle(dataBean.getProductName());
                                            mProductDataBean.add(dataBeanItem);
                                        }
                                        DetailsBean likeBean = new DetailsBean();
                                        likeBean.setType(4);
                                        likeBean.setDataBeanList(mProductDataBean);
                                        mProductList.add(likeBean);
                                        detailsAdapter.AddList(mProductList);
                                    }
                                } else {
                                    if (!jinLikeBean.getData().isEmpty()) {
                                        List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();
                                        for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                            JingLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);

                                            ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();
                                            dataBeanItem.setProductId(dataBean.getProductId() + "");
                                            if (dataBean.getDiscount() != null) {

                                                dataBeanItem.setDiscount(dataBean.getDiscount().toString());
                                            }
                                            dataBeanItem.setShopName(dataBean.getShopName());
                                            dataBeanItem.setPictUrl(dataBean.getProductImage());
                                            dataBeanItem.setZkFinalPrice(dataBean.getProductPrice());
                                            dataBeanItem.setTitle(dataBean.getProductName());
                                            mProductDataBean.add(dataBeanItem);
                                        }
                                        detailsAdapter.addLikeList(mProductDataBean);
                                        refreshLayout.finishLoadMore();

                                    } else {
                                        refreshLayout.setNoMoreData(true);

                                    }
                                }
                            }


                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {
                if (page > 1) {
                    page -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }


    /**
     * 苏宁推荐
     */
    public void getSuningLikeProduct(String productId) {
        // Fetches the "suning" recommendations in one unpaged request, keyed by the commodity and
        // supplier codes. A non-empty list becomes one type 4 row. An empty list adds nothing and
        // leaves the footer as it is.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/suning/goods/morerecommend").
                addParam("commodityCode", productId + "").
                addParam("supplierCode", shop_id).tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);

                if (object.toString() != null) {
                    try {

                        if (object.getString("success").equals("true")) {
                            Gson gson = new Gson();
                            SuningLikeBean jinLikeBean = gson.fromJson(object.toString(), SuningLikeBean.class);
                            if (jinLikeBean.isSuccess()) {
                                if (!jinLikeBean.getData().isEmpty()) {
                                    List<DetailsBean> mProductList = new ArrayList<>();
                                    List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();

                                    for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                        SuningLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);
                                        ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();

                                        dataBeanItem.setProductId(dataBean.getProductId() + "");
                                        dataBeanItem.setDiscount(dataBean.getCouponValue());
                                        dataBeanItem.setShopName(dataBean.getShopName());
                                        dataBeanItem.setPictUrl(dataBean.getProductImage());
                                        dataBeanItem.setShopid(dataBean.getShopId());
                                        dataBeanItem.setZkFinalPrice(new BigDecimal(dataBean.getProductPrice()));
                                        dataBeanItem.setTitle(dataBean.getProductName());
                                        mProductDataBean.add(dataBeanItem);
                                    }
                                    DetailsBean likeBean = new DetailsBean();
                                    likeBean.setType(4);
                                    likeBean.setDataBeanList(mProductDataBean);
                                    mProductList.add(likeBean);
                                    detailsAdapter.AddList(mProductList);
                                }


                            }
                        } else {
                            // When success is not "true", the footer is closed and marked as
                            // having no more data.
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {
                if (page > 1) {
                    page -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    /**
     * 淘宝推荐
     */
    public void getTaoLikeProduct(String productId) {
        // Follows the same paging rules as getJingLikeProduct, against the "taobao"
        // similar-products endpoint, and also parses with JingLikeBean.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tmall/getSimilarById").
                addParam("pageNum", page + "").
                addParam("pageSize", "20").
                addParam("productId", productId).
                tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);

                if (object.toString() != null) {
                    try {

                        if (object.getString("success").equals("true")) {
                            Gson gson = new Gson();
                            JingLikeBean jinLikeBean = gson.fromJson(object.toString(), JingLikeBean.class);
                            if (jinLikeBean.isSuccess()) {
                                if (page == 1) {
                                    if (!jinLikeBean.getData().isEmpty()) {
                                        List<DetailsBean> mProductList = new ArrayList<>();
                                        List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();

                                        for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                            JingLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);
                                            ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();

                                            dataBeanItem.setProductId(dataBean.getProductId() + "");
                                            if (dataBean.getDiscount() != null) {
                                                dataBeanItem.setDiscount(dataBean.getDiscount().toString());

                                            }
                                            dataBeanItem.setShopName(dataBean.getShopName());
                                            dataBeanItem.setPictUrl(dataBean.getProductImage());
                                            dataBeanItem.setZkFinalPrice(dataBean.getProductPrice());
                                            dataBeanItem.setTitle(dataBean.getProductName());
                                            mProductDataBean.add(dataBeanItem);
                                        }
                                        DetailsBean likeBean = new DetailsBean();
                                        likeBean.setType(4);
                                        likeBean.setDataBeanList(mProductDataBean);
                                        mProductList.add(likeBean);
                                        detailsAdapter.AddList(mProductList);
                                    }
                                } else {
                                    if (!jinLikeBean.getData().isEmpty()) {
                                        List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();
                                        for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                            JingLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);

                                            ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();
                                            dataBeanItem.setProductId(dataBean.getProductId() + "");
                                            if (dataBean.getDiscount() != null) {

                                                dataBeanItem.setDiscount(dataBean.getDiscount().toString());
                                            }
                                            dataBeanItem.setShopName(dataBean.getShopName());
                                            dataBeanItem.setPictUrl(dataBean.getProductImage());
                                            dataBeanItem.setZkFinalPrice(dataBean.getProductPrice());
                                            dataBeanItem.setTitle(dataBean.getProductName());
                                            mProductDataBean.add(dataBeanItem);
                                        }
                                        detailsAdapter.addLikeList(mProductDataBean);
                                        refreshLayout.finishLoadMore();

                                    } else {
                                        refreshLayout.setNoMoreData(true);

                                    }
                                }
                            }


                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {
                if (page > 1) {
                    page -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    /**
     * 拼多多推荐
     */
    public void getPinLikeProduct(String productId) {
        // Follows the same paging rules as the other paged recommendation fetches, keyed by
        // goodsId. Each price goes through new BigDecimal before it is stored.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/ddk/goods/recommend/list").
                addParam("pageNum", page + "").
                addParam("pageSize", "20").
                addParam("goodsId", productId).
                tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);

                if (object.toString() != null) {
                    try {


                        if (object.getString("success").equals("true")) {

                            Gson gson = new Gson();
                            PinddLikeBean jinLikeBean = gson.fromJson(object.toString(), PinddLikeBean.class);
                            if (jinLikeBean.isSuccess()) {
                                if (page == 1) {
                                    if (!jinLikeBean.getData().isEmpty()) {
                                        List<DetailsBean> mProductList = new ArrayList<>();
                                        List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();

                                        for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                            PinddLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);


                                            ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();

                                            dataBeanItem.setProductId(dataBean.getProductId() + "");
                                            dataBeanItem.setDiscount(dataBean.getDiscount());
                                            dataBeanItem.setShopName(dataBean.getShopName());
                                            dataBeanItem.setPictUrl(dataBean.getProductImage());
                                            dataBeanItem.setZkFinalPrice(new BigDecimal(dataBean.getProductPrice()));
                                            dataBeanItem.setTitle(dataBean.getProductName());
                                            mProductDataBean.add(dataBeanItem);
                                        }
                                        DetailsBean likeBean = new DetailsBean();
                                        likeBean.setType(4);
                                        likeBean.setDataBeanList(mProductDataBean);
                                        mProductList.add(likeBean);
                                        detailsAdapter.AddList(mProductList);
                                    }
                                } else {
                                    if (!jinLikeBean.getData().isEmpty()) {
                                        List<ClassProductBean.DataBean> mProductDataBean = new ArrayList<>();
                                        for (int i = 0; i < jinLikeBean.getData().size(); i++) {
                                            PinddLikeBean.DataBean dataBean = jinLikeBean.getData().get(i);

                                            ClassProductBean.DataBean dataBeanItem = new ClassProductBean.DataBean();
                                            dataBeanItem.setProductId(dataBean.getProductId() + "");
                                            dataBeanItem.setDiscount(dataBean.getDiscount());

                                            dataBeanItem.setShopName(dataBean.getShopName());
                                            dataBeanItem.setPictUrl(dataBean.getProductImage());
                                            dataBeanItem.setZkFinalPrice(new BigDecimal(dataBean.getProductPrice()));
                                            dataBeanItem.setTitle(dataBean.getProductName());
                                            mProductDataBean.add(dataBeanItem);
                                        }
                                        detailsAdapter.addLikeList(mProductDataBean);
                                        refreshLayout.finishLoadMore();

                                    } else {
                                        refreshLayout.setNoMoreData(true);

                                    }
                                }
                            }


                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {
                if (page > 1) {
                    page -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }


    /**
     * Handle returned by openJDUrlPage. mOpenAppAction clears it when a status other than 1
     * arrives.
     */
    KelperTask mKelperTask;

    /**
     * One handler serves both back controls, the three tabs and the buy button. A tab click sets
     * the highlight directly, and the scroll listener may change it again from the new first
     * visible position.
     */
    @OnClick({R.id.rl_finish, R.id.rl_tui, R.id.rl_xiang, R.id.rl_zong, R.id.bt_buy, R.id.iv_details_back})
    public void setOnclickView(View view) {

        switch (view.getId()) {

            case R.id.rl_tui:
                if (detailsAdapter != null) {
                    // Scrolls so that the row two from the end sits just below the toolbar, using
                    // the toolbar's bottom edge as the offset. Before the adapter exists the
                    // scroll is skipped, but the tab still highlights.
                    linearLayoutManager.scrollToPositionWithOffset(detailsAdapter.getItemCount() - 2, tb_toolbar.getBottom());
                }
                tv_zong.setSelected(false);
                tv_xiang.setSelected(false);
                tv_tui.setSelected(true);

                tv_xiang_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                tv_tui_boom.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_xiang:
                // Row 1 is the first row after the header, and it is placed flush with the top.
                linearLayoutManager.scrollToPositionWithOffset(1, 0);
                tv_zong.setSelected(false);
                tv_xiang.setSelected(true);
                tv_tui.setSelected(false);

                tv_xiang_boom.setVisibility(View.VISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                tv_tui_boom.setVisibility(View.INVISIBLE);
                break;

            case R.id.rl_zong:

                tv_zong.setSelected(true);
                tv_xiang.setSelected(false);
                tv_tui.setSelected(false);

                tv_xiang_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.VISIBLE);
                tv_tui_boom.setVisibility(View.INVISIBLE);
                // Back to the header row at position 0.
                recyclerView_top.scrollToPosition(0);
                break;

            case R.id.rl_finish:
                finish();
                break;

            case R.id.bt_buy:
                // sdk_info is first mapped to a number and then dispatched on it. An unmatched
                // value keeps -1 and reaches the empty default case.
                int buy_action = -1;
                if (sdk_info != null) {

                    switch (sdk_info) {

                        case "jingdong":
                            buy_action = 0;
                            break;
                        case "pinduoduo":
                            buy_action = 1;
                            break;
                        case "vipshop":
                            buy_action = 2;
                            break;
                        case "suning":
                            buy_action = 3;
                            break;
                        case "taobao":
                            buy_action = 4;
                            break;
                    }
                    switch (buy_action) {
                        case 0:
                            GoJingdong(clickUrl);
                            break;
                        case 1:
                            // The search id comes from the intent and may be absent. It is passed
                            // to the link request unchanged.
                            String search_id = getIntent().getStringExtra("search_id");

                            getPinddUrl(productId, search_id);
                            break;
                        case 2:
                            getVipShopUrl(productId);
                            break;
                        case 3:
                            getSuningUrl(productId, shop_id);
                            break;
                        case 4:
                            //判断是否已经授权
                            if (!MyApp.getIsLogin()) {
                                //没有授权,先跳转登录
                                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                                // Login goes through the Alibc login UI. Only a success moves on
                                // to the binding check; a failure only records the logged-out
                                // state through MyApp.setTaoLogin(false).
                                alibcLogin.showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int loginResult, String openId, String userNick) {
                                        Toast.makeText(MallDetailsNewActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                        AlibcLogin.getInstance().getSession();
                                        MyApp.setTaoLogin(true);
                                        //判断淘宝是否绑定会员
                                        isBindTao();
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        MyApp.setTaoLogin(false);

                                    }
                                });
                            } else {
                                //判断淘宝是否绑定会员
                                isBindTao();
                            }
                            break;
                        default:
                            break;

                    }
                }
                break;

            case R.id.iv_details_back:
                finish();
                break;
        }
    }

    /**
     * 唯品会的链接
     *
     * @param productId
     */
    private void getVipShopUrl(String productId) {
        // Requests a promotion link. If the vipshop app package is installed, its deeplink opens
        // through an ACTION_VIEW intent; otherwise the web link opens in WebViewUseHelpActivity. A
        // false success or a network failure shows nothing.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/vop/goods/generateUrl").
                addParam("goodsId", "" + productId).tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);
                if (object.toString() != null) {
                    Gson gson = new Gson();
                    VopPromotionUrlInfo vopPromotionUrlInfo = gson.fromJson(object.toString(), VopPromotionUrlInfo.class);
                    if (vopPromotionUrlInfo.isSuccess()) {
                        if (SystemUtils.checkHasInstalledApp(MallDetailsNewActivity.this, "com.achievo.vipshop")) {

                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(vopPromotionUrlInfo.getData().getDeeplinkUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MallDetailsNewActivity.this, WebViewUseHelpActivity.class);
                            intent.putExtra("url", vopPromotionUrlInfo.getData().getUlUrl());
                            intent.putExtra("title", "唯品会");
                            startActivity(intent);
                        }
                    }


                }

            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

            }
        });
    }

    /**
     * 判断是否绑定淘宝会员
     */
    private void isBindTao() {
        // Asks the server whether the account is bound. Non-empty data is treated as a binding
        // link and opened with BindTao. Null or empty data means the account is bound, so clickUrl
        // opens through isBindTaoture. A null clickUrl opens nothing, and an empty one shows a
        // wait message.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tbk/checkBindTaoBao").tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);
                if (object.toString() != null) {
                    Gson gson = new Gson();
                    final TaoBean taoBean = gson.fromJson(object.toString(), TaoBean.class);
                    if (taoBean.isSuccess()) {
                        if (taoBean.getData() != null && !taoBean.getData().isEmpty()) {
                            //打开绑定链接
                            BindTao(taoBean.getData(), 0);
                        } else {
                            //已绑定,打开购买链接
                            if (clickUrl != null) {
                                if (clickUrl.isEmpty()) {
                                    T.showShort(MallDetailsNewActivity.this, "请稍后,该商品地址还在修改中");
                                } else {

                                    isBindTaoture(clickUrl, 1);
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

            }
        });


    }

    /**
     * Layout that BaseActivity inflates for this screen. It must contain every id bound above and
     * every id in the OnClick list.
     */
    @Override
    public int getContentLayout() {
        return R.layout.mallstanddetails_activity;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Opens url through AlibcTrade with OpenType.Auto. The native client is tried first, and
     * AlibcNativeFailModeJumpH5 falls back to an H5 page when that does not open. Empty taoke
     * params and an empty extra map are passed, and mode is not read. Only failure code -1 reaches
     * the user, as a toast with the SDK message.
     */
    private void isBindTaoture(String url, int mode) {

        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("yilianlife://");

        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

        Map<String, String> exParams = new HashMap<>();

        Log.d(TAG, "onSuccess:222222222 " + url);
        AlibcTrade.openByUrl(MallDetailsNewActivity.this, "", url,
                null,
                new WebViewClient(),
                new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        AlibcLogger.i("MainActivity", "request success");

                        Log.d(TAG, "onTradeSuccess: " + alibcTradeResult.toString());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                        if (code == -1) {
                            Toast.makeText(MallDetailsNewActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * 打开淘宝会员绑定链接
     */
    private void BindTao(String url, int mode) {

        // Same AlibcTrade setup as isBindTaoture, used here to open the binding link returned by
        // isBindTao. The trade callback only logs and, for code -1, shows a toast.
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("yilianlife://");

        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

        Map<String, String> exParams = new HashMap<>();

        Log.d(TAG, "BindTao: 111111111");
        AlibcTrade.openByUrl(MallDetailsNewActivity.this, "", url,
                null,
                new WebViewClient(),
                new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        AlibcLogger.i("MainActivity", "request success");

                        Log.d(TAG, "onTradeSuccess:1111 " + alibcTradeResult.toString());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                        Log.d(TAG, "onTradeSuccess:111 " + msg.toString());
                        if (code == -1) {
                            Toast.makeText(MallDetailsNewActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * CouponOnClick callbacks. The adapter hands over the "jingdong" link itself. The other
     * sources rebuild their links from productId, shop_id and the search_id extra, matching the
     * buy button's cases.
     */
    @Override
    public void JindDong(String clickUrl) {
//        京东
        GoJingdong(clickUrl);
    }

    @Override
    public void Pinduoduo() {
        //拼多多
        String search_id = getIntent().getStringExtra("search_id");

        getPinddUrl(productId, search_id);
    }

    @Override
    public void SuNing() {
        getSuningUrl(productId, shop_id);
    }

    /**
     * Same login and binding sequence as the buy button's "taobao" case, so a change to one should
     * be mirrored in the other.
     */
    @Override
    public void TaoBao() {
        //判断是否已经授权
        if (!MyApp.getIsLogin()) {
            //没有授权,先跳转登录
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            alibcLogin.showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int loginResult, String openId, String userNick) {
                    Toast.makeText(MallDetailsNewActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    AlibcLogin.getInstance().getSession();
                    MyApp.setTaoLogin(true);
                    //判断淘宝是否绑定会员
                    isBindTao();
                }

                @Override
                public void onFailure(int code, String msg) {
                    MyApp.setTaoLogin(false);

                }
            });
        } else {
            //判断淘宝是否绑定会员
            isBindTao();
        }
    }

    @Override
    public void VipShop() {
        getVipShopUrl(productId);
        //唯品会
    }

    /**
     * Requests a promotion link. If the pinduoduo app package is installed, the schema URL opens
     * through ACTION_VIEW; otherwise the short URL opens in WebViewUseHelpActivity. A false
     * success or a failed request shows nothing.
     */
    public void getPinddUrl(String goodsId, String searchId) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/ddk/goods/generateUrl").
                addParam("goodsId", "" + goodsId).
                addParam("searchId", searchId)
                .tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);
                if (object.toString() != null) {
                    Gson gson = new Gson();
                    PinddUrlBean pinddUrlBean = gson.fromJson(object.toString(), PinddUrlBean.class);
                    if (pinddUrlBean.isSuccess()) {
                        if (SystemUtils.checkHasInstalledApp(MallDetailsNewActivity.this, "com.xunmeng.pinduoduo")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinddUrlBean.getData().getSchemaUrl()));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MallDetailsNewActivity.this, WebViewUseHelpActivity.class);
                            intent.putExtra("url", pinddUrlBean.getData().getShortUrl());
                            intent.putExtra("title", "拼多多");
                            startActivity(intent);
                        }
                    }


                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

            }
        });
    }

    /**
     * 苏宁的购买链接
     *
     * @param productId
     * @param shop_id
     */
    public void getSuningUrl(String productId, String shop_id) {
        // Requests a "suning" link and opens its wap extend URL in WebViewUseHelpActivity. Both
        // branches of the installed-app check do the same thing.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/suning/goods/generateUrl").
                addParam("commodityCode", "" + productId).
                addParam("supplierCode", shop_id)
                .tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                super.onSuccess(statusCode, object);
                if (object.toString() != null) {
                    Gson gson = new Gson();
                    SuningUrlBean pinddUrlBean = gson.fromJson(object.toString(), SuningUrlBean.class);
                    if (pinddUrlBean.isSuccess()) {

                        if (SystemUtils.checkHasInstalledApp(MallDetailsNewActivity.this, "com.suning.mobile.ebuy")) {
                            Intent intent = new Intent(MallDetailsNewActivity.this, WebViewUseHelpActivity.class);
                            intent.putExtra("url", pinddUrlBean.getData().getWapExtendUrl());
                            intent.putExtra("title", "苏宁");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MallDetailsNewActivity.this, WebViewUseHelpActivity.class);
                            intent.putExtra("url", pinddUrlBean.getData().getWapExtendUrl());
                            intent.putExtra("title", "苏宁");
                            startActivity(intent);

                        }

                    }


                }
            }

            @Override
            public void onFailed(int statusCode, String errMsg) {

            }
        });
    }


    public void GoJingdong(String mclickUrl) {
        if (TextUtils.isEmpty(mclickUrl)) {
            return;
        }
        if (!mclickUrl.startsWith("http")) {
            mclickUrl = ("http://" + mclickUrl);
        }
        if (SystemUtils.isAppInstalled("com.jingdong.app.mall")) {
            //调用京东客户端或网页
            try {
                mKelperTask = KeplerApiManager.getWebViewService().openJDUrlPage(mclickUrl, mKeplerAttachParameter, this, mOpenAppAction, 15);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            //调用轻京东
            KeplerApiManager.getWebViewService().openJDUrlWebViewPage(mclickUrl, mKeplerAttachParameter);
        }

    }


    /**
     * Status updates are posted through mHandler, and any status other than 1 drops the task
     * handle.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (status != 1) {
                        mKelperTask = null;
                    }
                }
            });
        }
    };


    /**
     * Attach parameters left at their defaults and passed to both Kepler open calls in GoJingdong.
     */
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    public static final int timeOut = 15;

    /**
     * Kepler login callbacks. A success shows a toast and then checks the login state. A failure
     * shows the error code unless it is 176 or 19.
     */
    LoginListener mLoginListener = new LoginListener() {
        @Override
        public void authSuccess() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MallDetailsNewActivity.this, "login成功", Toast.LENGTH_SHORT).show();
                    checkLoginStatus();
                }
            });
        }

        private void checkLoginStatus() {
            // Both check callbacks post empty runnables and return false, so the check changes
            // nothing on screen.
            KeplerApiManager.getWebViewService().checkLoginState(new ActionCallBck() {
                @Override
                public boolean onDateCall(int status, String message) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    return false;
                }

                @Override
                public boolean onErrCall(int status, String message) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    return false;
                }
            });
        }


        @Override
        public void authFailed(final int errCode) {
            switch (errCode) {
                case 176:
                case 2:
                case -1:
            }

            // Codes 176 and 19 produce no message. Every other code shows "code:authFailed"
            // through mHandler.
            if (errCode != 176 && errCode != 19) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MallDetailsNewActivity.this, errCode + ":authFailed", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };


    /**
     * Three cases, shown with visible rows 3 to 6. Target 1 is above, so smoothScrollToPosition
     * scrolls up to it. Target 5 gives movePosition 2, and scrolling by that child's top brings it
     * to the top edge. Target 10 is scrolled into view and flagged, and the idle callback then
     * repeats the call, which now takes the middle branch.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition indexes the attached children, so it is checked against getChildCount
            // before getChildAt is called.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * A smooth scroller whose snap preference puts the target's start edge at the start of the
     * list on both axes, instead of LinearSmoothScroller's direction-based default.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }


    /**
     * Heights of rows seen at the top of the list, keyed by adapter position and filled in by
     * unlikeVertical.
     */
    private Map<Integer, Integer> mMapList = new HashMap<>();
    private int itemW, itemH;//Item的宽高
    private int iposition;

    /**
     * Adds up the cached heights of the rows above the first visible one and subtracts that row's
     * top. With rows 0 and 1 cached at 600 and 400, and row 2 first visible with top -50, the sum
     * is 1000 and the offset is 1050. A row never seen at the top adds nothing.
     */
    public int unlikeVertical() {
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstView = linearLayoutManager.findViewByPosition(position);
        int itemHeight = firstView.getHeight();
        // Both branches store the height only for a position not yet in the map, so the first
        // height seen for each position is the one kept.
        if (mMapList.size() == 0) {
            mMapList.put(position, itemHeight);
        } else if (!mMapList.containsKey(position)) {
            mMapList.put(position, itemHeight);
            Log.d("poi", mMapList + "");
        }
        int visibleViewTop = firstView.getTop();

        for (int i = 0; i < position; i++) {
            //map中的值是之前的所有Item的高,判断map是否存在防止重复添加
            if (mMapList.get(i) != null) {
                iposition = iposition + mMapList.get(i);
            }
        }
        // iposition is only a scratch sum. It is reset to 0 right after this line so that the next
        // call does not add onto this one.
        int offset = iposition - visibleViewTop;
        itemW = firstView.getWidth();
        itemH = firstView.getHeight();
        iposition = 0;
        //每次计算后 iposition 清0, 防止数据累加
        return offset;

    }

    /**
     * Estimates the vertical scroll from the first visible row alone and records that position in
     * old_position. The local recyclerView_top shadows the field and holds that row's view, not
     * the list.
     */
    public int getScollYDistance() {
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        Log.d(TAG, "getScollYDistance: " + position);
        View recyclerView_top = linearLayoutManager.findViewByPosition(position);
        old_position = position;
        int itemHeight = recyclerView_top.getHeight();
        Log.d(TAG, "getScollYDistance: " + height_recyclerview);
        Log.d(TAG, "getScollYDistance: " + "1===" + itemHeight);
        Log.d(TAG, "getScollYDistance: " + "2===" + tuijian_y);
        Log.d(TAG, "getScollYDistance: " + "3===" + details_y);
        // Treats every row above as having the first visible row's height. Position 0 with top
        // -120 gives 120. Position 2 with height 800 and top -100 gives 1700, whatever heights
        // rows 0 and 1 really have.
        int i = (position) * itemHeight - recyclerView_top.getTop();

        return i;
    }
}
