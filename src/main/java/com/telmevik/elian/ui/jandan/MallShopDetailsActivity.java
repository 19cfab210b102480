/*
 * Shows one product's detail page. bindView sets up the lists, the banner and load-more paging,
 * then getProduct fetches the product by the intent's productId, fills the banner, title, price,
 * coupon and store block, and starts getLikeProduct for the two-column recommendation grid.
 * initListeners records layout offsets after the first layout pass. onScrollChanged then uses them
 * to fade the toolbar and highlight one of three section tabs, and the tab clicks scroll to the
 * same offsets. The buy and coupon buttons go through an optional SDK login, then isBindTao, which
 * opens either a server-supplied URL or the product's clickUrl in the trade SDK.
 */
package com.telmevik.elian.ui.jandan;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.bean.ImageBean;
import com.telmevik.elian.bean.MallDetailsBean;
import com.telmevik.elian.bean.TaoBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.event.BaseEvent;
import com.telmevik.elian.ui.event.CloseEvent;
import com.telmevik.elian.ui.home.adapter.ImagesAdapter;
import com.telmevik.elian.ui.jandan.adapter.ImageAdapter;
import com.telmevik.elian.ui.jandan.adapter.MallLikeGoodAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.ObservableScrollView;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.StarBar;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.view.RoundImageView;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The ScrollViewListener interface lets scrollview report every offset change to onScrollChanged.
 * That listener is registered only inside initListeners, after rl_recy has been laid out.
 */
public class MallShopDetailsActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {

    /**
     * No adapter is set on this list in the code here. getProduct only reads its children's
     * positions after a layout pass.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This list receives an ImagesAdapter over the product's itemImages once getProduct succeeds,
     * and only if that list is non-empty.
     */
    @BindView(R.id.recyclerView_detailes)
    RecyclerView recyclerView_detailes;
    /**
     * This is the recommendation grid. getLikeProduct fills it and the load-more listener on
     * refreshLayout pages it.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.starBar)
    StarBar ratbar;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ll_tui)
    LinearLayout ll_tui;
    @BindView(R.id.rl_tui)
    RelativeLayout rl_tui;
    @BindView(R.id.rl_zong)
    RelativeLayout rl_zong;
    @BindView(R.id.rl_xiang)
    RelativeLayout rl_xiang;
    /**
     * This is the single outer scroller. The inner RecyclerViews have nested scrolling turned off,
     * so the whole page scrolls as one piece and the section offsets are measured against this
     * view.
     */
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.iv_shop_logo)
    RoundImageView iv_shop_logo;
    @BindView(R.id.bt_buy)
    Button bt_buy;
    @BindView(R.id.rl_recy)
    RelativeLayout rl_recy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_details_back)
    ImageView iv_details_back;
    @BindView(R.id.iv_tao)
    ImageView iv_tao;
    @BindView(R.id.tv_zong)
    TextView tv_zong;
    @BindView(R.id.tv_xiang)
    TextView tv_xiang;
    @BindView(R.id.tv_tui)
    TextView tv_tui;
    @BindView(R.id.tv_reservePrice)
    TextView tv_reservePrice;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_title)
    TextView tv_shop_title;
    @BindView(R.id.tv_photo_num)
    TextView tv_photo_num;
    @BindView(R.id.tv_xiao)
    TextView tv_volume;
    @BindView(R.id.tv_tui_boom)
    TextView tv_tui_boom;
    @BindView(R.id.tv_xiang_boom)
    TextView tv_xiang_boom;
    @BindView(R.id.tv_zong_boom)
    TextView tv_zong_boom;
    @BindView(R.id.tv_ping)
    TextView tv_ping;
    @BindView(R.id.ll_you)
    LinearLayout ll_you;
    @BindView(R.id.tv_money_you)
    TextView tv_money_you;
    @BindView(R.id.tv_quan_time)
    TextView tv_quan_time;
    @BindView(R.id.tv_goshop)
    TextView tv_goshop;
    @BindView(R.id.tv_zkFinalPrice)
    TextView tv_zkFinalPrice;

    /**
     * Holds the product's numeric storeId as a string, set by getProduct and forwarded to
     * ShopHomeActivity together with storeInfo1.
     */
    String store_id;
    /**
     * Created on the first non-empty page of recommendations. Later pages only append to it, and
     * they are dropped while it is still null.
     */
    MallLikeGoodAdapter mallLikeGoodAdapter;
    private static final String TAG = "MallShopDetailsActivity";
    /**
     * Scroll distance in pixels over which the toolbar fades in. Half of it, 100, is where the
     * back icon switches artwork.
     */
    int imageHeight = 200;
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager linearLayoutManager1;
    @BindView(R.id.tb_toolbar)
    Toolbar tb_toolbar;
    /**
     * Bottom of rl_recy plus the status bar height, set once after the first layout. Subtracting
     * toor_ll from it gives the scroll offset of the details section.
     */
    int recy_recy;
    /**
     * Bottom of the toolbar plus the status bar height, set once after the first layout of
     * tb_toolbar.
     */
    int toor_ll;
    /**
     * Running sum of the Y positions of recyclerView's children, added up in getProduct's layout
     * listeners and only written to the log.
     */
    int tui_tui;
    /**
     * Starts empty, so isBindTao can detect "no fallback URL". It is replaced by the product's
     * clickUrl when getProduct's response carries one.
     */
    String clickUrl = "";
    /**
     * The product's userType. A value of 1 selects the red badge in front of the title, and any
     * other value selects the other badge.
     */
    int istao;
    String productId;
    ImageAdapter imageAdapter;
    /**
     * One-based page number of the recommendation grid. It is increased before each load-more
     * request and decreased again if that request fails.
     */
    int page = 1;
    /**
     * Stays null until getProduct succeeds, and the go-shop click does nothing while it is null.
     */
    MallDetailsBean.DataBean.StoreInfoBean storeInfo1;
    boolean TaoBaoLogin;
    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_shop_details;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The page starts with a see-through status bar and dark icons, which is the same state
        // onScrollChanged restores when the scroll returns to the top.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // The product request is made only when the extra is present. The loading dialog shown
        // just below is hidden by either callback of getProduct.
        productId = getIntent().getStringExtra("productId");
        if (productId != null) {
            getProduct(productId);
        }
        showLoadingDialog();
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);

        // Registering here lets handleEvent receive CloseEvent posts. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);


        // Turning off nested scrolling makes each list measure its full content height inside the
        // outer ScrollView, so the section offsets reflect the real content length.
        recyclerView_detailes.setHasFixedSize(true);
        recyclerView_detailes.setNestedScrollingEnabled(false);
        recyclerView_detailes.setLayoutManager(linearLayoutManager1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Two grid columns with a 15dp spacing decoration; the dp value is converted to pixels for
        // the current screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView1.setLayoutManager(gridLayoutManager);
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(this, 15), true));
        // Pull-to-refresh is disabled, so only the bottom load-more gesture reaches the listener
        // below.
        refreshLayout.setEnableRefresh(false);
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request is sent. onFailed steps it back
                // so that a retry asks for the same page again.
                page++;
                getLikeProduct(productId);
            }
        });
        refreshLayout.autoRefresh();

        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner page shows its ImageBean's URL scaled with fitCenter.
                Glide.with(MallShopDetailsActivity.this).load(((ImageBean) model).getXBannerUrl()).apply(new RequestOptions().fitCenter()).into((ImageView) view);
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        xbanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updates the counter while the banner is swiped. For example, position 0 of 5
                // real images shows "1/5".
                if (xbanner != null)
                    tv_photo_num.setText(position + 1 + "/" + xbanner.getRealCount());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests one page of six recommendations for the product, using the current page value. The
     * response either creates the grid adapter (page 1) or appends to it (later pages).
     */
    public void getLikeProduct(final String productId) {
        // tag(this) groups the request under this activity.
        MyApp.getInstance().getOkDroid().get().url("http://api.mall.example/tbk/getLikeProductList")
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "6")
                .addParam("productId", productId)
                .tag(this)
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            // Gson maps the whole JSON response onto ClassProductBean. The list is
                            // only used when its success flag is set.
                            ClassProductBean classProductBean = new Gson().fromJson(response.toString(), ClassProductBean.class);
                            if (classProductBean.isSuccess()) {
                                // On the first page a new adapter replaces whatever the grid had.
                                // An empty first page leaves the grid without an adapter.
                                if (page == 1) {
                                    if (!classProductBean.getData().isEmpty()) {
                                        mallLikeGoodAdapter = new MallLikeGoodAdapter(MallShopDetailsActivity.this, classProductBean.getData());
                                        recyclerView1.setAdapter(mallLikeGoodAdapter);
                                    }
                                } else {
                                    // On later pages, data is appended and the load-more footer is
                                    // closed. An empty page marks the list as exhausted, so the
                                    // footer stops asking for more.
                                    if (!classProductBean.getData().isEmpty()) {
                                        if (mallLikeGoodAdapter != null) {
                                            mallLikeGoodAdapter.addList(classProductBean.getData());
                                            refreshLayout.finishLoadMore();
                                        }
                                    } else {
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        // Rolls back the increment made in onLoadMore, but never below page 1, so
                        // the next attempt repeats the page that failed.
                        if (page > 1) {
                            page--;
                        }
                        // Passing false closes the load-more footer in its failed state.
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRetry() {

    }

    /**
     * All seven clickable views share this one dispatcher, switched on the view id.
     */
    @OnClick({R.id.iv_details_back, R.id.ll_you, R.id.rl_tui, R.id.rl_zong, R.id.tv_goshop, R.id.rl_xiang, R.id.bt_buy})
    public void setOnclickView(View view) {
        switch (view.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            case R.id.ll_you:
                // When MyApp reports no login, the SDK login screen appears first. On success the
                // flag is set and the flow continues into isBindTao; on failure the flag is
                // cleared and nothing further happens.
                if (!MyApp.getIsLogin()) {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();   //获取淘宝登录的单例对象;
                    alibcLogin.showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int i, String s, String s1) {
                            Toast.makeText(MallShopDetailsActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            alibcLogin.getSession();
                            MyApp.setTaoLogin(true);
                            isBindTao();
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            MyApp.setTaoLogin(false);
                        }
                    });
                } else {
                    isBindTao();
                }
                break;
            case R.id.rl_zong:
                if (isScrollOver(scrollview)) {
                    return;
                }
                // The overview tab scrolls to the very top and highlights itself.
                scrollview.scrollTo(0, 0);
                tv_zong.setSelected(true);
                tv_xiang.setSelected(false);
                tv_tui.setSelected(false);
                tv_xiang_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.VISIBLE);
                tv_tui_boom.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_xiang:
                if (isScrollOver(scrollview)) {
                    return;
                }
                // The status bar height appears in both recy_recy and toor_ll and so cancels out.
                // For example, an rl_recy bottom of 1200 and a toolbar bottom of 150 give an
                // offset of 1050, which parks the details section just under the toolbar.
                scrollview.scrollTo(0, recy_recy - toor_ll);
                tv_zong.setSelected(false);
                tv_xiang.setSelected(true);
                tv_tui.setSelected(false);
                tv_xiang_boom.setVisibility(View.VISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                tv_tui_boom.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_tui:
                if (isScrollOver(scrollview)) {
                    return;
                }
                // Uses the same ll_tui-minus-toolbar offset that onScrollChanged treats as the
                // start of the recommendation band, so the tab stays highlighted after the jump.
                scrollview.scrollTo(0, ll_tui.getBottom() - tb_toolbar.getBottom());
                tv_zong.setSelected(false);
                tv_xiang.setSelected(false);
                tv_tui.setSelected(true);
                tv_xiang_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                tv_tui_boom.setVisibility(View.VISIBLE);
                break;
            // The buy button runs the same login-then-isBindTao flow as the coupon row.
            case R.id.bt_buy:
                if (!MyApp.getIsLogin()) {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();   //获取淘宝登录的单例对象;
                    alibcLogin.showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int i, String s, String s1) {
                            Toast.makeText(MallShopDetailsActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            alibcLogin.getSession();
                            MyApp.setTaoLogin(true);
                            isBindTao();
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            MyApp.setTaoLogin(false);

                        }
                    });
                } else {
                    isBindTao();
                }
                break;

            case R.id.tv_goshop:
                // The store page opens only once getProduct has loaded storeInfo1. Since it is
                // passed through putExtra, the bean must be Serializable or Parcelable.
                if (storeInfo1 != null) {
                    Intent intent = new Intent(this, ShopHomeActivity.class);
                    intent.putExtra("storeInfo", storeInfo1);
                    intent.putExtra("store_id", store_id);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Asks the server which URL to open for the purchase, then hands that URL to one of the two
     * trade-SDK openers.
     */
    private void isBindTao() {
        MyApp.getInstance().getOkDroid().get().url("http://api.mall.example/tbk/checkBindTaoBao")
                .tag(this)
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            TaoBean taoBean = new Gson().fromJson(response.toString(), TaoBean.class);
                            if (taoBean.isSuccess()) {
                                // A non-empty data string is opened directly as a URL. Otherwise
                                // the product's clickUrl from getProduct is used. If that is also
                                // empty, the user only gets a short notice.
                                if (taoBean.getData() != null && !taoBean.getData().isEmpty()) {
                                    BindTao(taoBean.getData(), 0);
                                } else {
                                    if (!clickUrl.isEmpty()) {
                                        isBindTaoture(clickUrl, 1);
                                    } else {
                                        T.showShort(MallShopDetailsActivity.this, "请稍后,该商品地址还在修改中");
                                    }
                                }
                            }
                        }
                    }

                    // A failed check is silent, so the button tap produces no visible result.
                    @Override
                    public void onFailed(int errorCode, String message) {

                    }
                });
    }

    private void isBindTaoture(String url, int type) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("yilianlife://");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams taoKeParams = new AlibcTaokeParams("", "", "");
        Map<String, String> trackParams = new HashMap<>();
        Log.d(TAG, "onSuccess:222222222 " + url);
        AlibcTrade.openByUrl(this, "", url, null,
                new WebViewClient(), new WebChromeClient(), showParams, taoKeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        AlibcLogger.i("MainActivity", "request success");
                        Log.d(TAG, "onTradeSuccess: " + tradeResult.toString());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + message);
                        // Only error code -1 is shown to the user as a toast. Every other failure
                        // code is written to the log only.
                        if (code == -1) {
                            Toast.makeText(MallShopDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Uses the same SDK setup as isBindTaoture and differs only in its log lines. isBindTao calls
     * it with the URL the server returned.
     */
    private void BindTao(String isBindTao, int type) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("yilianlife://");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams taoKeParams = new AlibcTaokeParams("", "", "");
        Map<String, String> trackParams = new HashMap<>();

        Log.d(TAG, "BindTao: 111111111");
        AlibcTrade.openByUrl(this, "", isBindTao, null,
                new WebViewClient(), new WebChromeClient(), showParams, taoKeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        AlibcLogger.i("MainActivity", "request success");

                        Log.d(TAG, "onTradeSuccess:1111 " + tradeResult.toString());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + message);
                        Log.d(TAG, "onTradeSuccess:111 " + message.toString());
                        if (code == -1) {
                            Toast.makeText(MallShopDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Loads the product, fills every top section of the page and, on success, chains
     * getLikeProduct for the first page of recommendations.
     */
    private void getProduct(final String id) {
        MyApp.getInstance().getOkDroid().get().url("http://api.mall.example/tbk/getProductInfo")
                .addParam("productId", id)
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            // The dialog is hidden before parsing, so it is gone even if the
                            // response reports no success.
                            hideLoadingDialog();
                            MallDetailsBean mallDetailsBean = new Gson().fromJson(response.toString(), MallDetailsBean.class);
                            // clickUrl is taken whenever data and a URL are present, even when the
                            // success flag is false.
                            if (null != mallDetailsBean.getData() && null != mallDetailsBean.getData().getClickUrl()) {
                                clickUrl = mallDetailsBean.getData().getClickUrl();
                            }
                            if (mallDetailsBean.isSuccess()) {
                                store_id = String.valueOf(mallDetailsBean.getData().getProductInfo().getStoreId());
                                storeInfo1 = mallDetailsBean.getData().getStoreInfo();
                                List<String> itemImages = mallDetailsBean.getData().getItemImages();
                                if (itemImages.size() > 0) {
                                    ImagesAdapter imagesAdapter = new ImagesAdapter(MallShopDetailsActivity.this, itemImages);
                                    recyclerView_detailes.setAdapter(imagesAdapter);
                                }
                                String smallImages = mallDetailsBean.getData().getProductInfo().getSmallImages();
                                // smallImages is a JSON array held in a string, for example
                                // ["a.jpg","b.jpg"]. Each element becomes one ImageBean, so that
                                // example gives two banner pages.
                                JSONArray jsonArray = JSONArray.parseArray(smallImages);
                                List<ImageBean> beanList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    ImageBean imageBean = new ImageBean();
                                    imageBean.setImg(jsonArray.get(i).toString());
                                    beanList.add(imageBean);
                                }
                                xbanner.setBannerData(beanList);
                                xbanner.startAutoPlay();
                                MallDetailsBean.DataBean.ProductInfoBean productInfo = mallDetailsBean.getData().getProductInfo();
                                istao = productInfo.getUserType();
                                String str = null;
                                if (istao == 1) {
                                    // getAddress places the badge as an img tag with its resource
                                    // id as the source. getImageGetter turns it back into a
                                    // drawable, so the icon appears inline before the title.
                                    tv_shop_name.setText(Html.fromHtml(getAddress(R.mipmap.details_red, productInfo.getTitle()), getImageGetter(), null));
                                } else {
                                    tv_shop_name.setText(Html.fromHtml(getAddress(R.mipmap.details_taobao, productInfo.getTitle()), getImageGetter(), null));
                                }
                                // This view shows the listed final price unchanged.
                                // tv_zkFinalPrice below shows the price after the coupon.
                                tv_reservePrice.setText(productInfo.getZkFinalPrice().toString());
                                tv_volume.setText("销量 " + productInfo.getVolume());
                                // The store badge is chosen from storeType, independently of the
                                // product's userType.
                                if (storeInfo1.getStoreType() == 1) {
                                    iv_tao.setBackgroundResource(R.mipmap.details_red);
                                } else {
                                    iv_tao.setBackgroundResource(R.mipmap.details_taobao);
                                }
                                if (productInfo.getIsCoupon() == 1) {
                                    ll_you.setVisibility(View.VISIBLE);
                                    // The amount is the text after the first 减, minus the last
                                    // character. For example, "满30元减5元" gives "5", which shows as
                                    // "5元优惠券".
                                    if (productInfo.getCouponInfo().contains("减")) {
                                        int i = productInfo.getCouponInfo().indexOf("减") + 1;
                                        int length = productInfo.getCouponInfo().length() - 1;
                                        String substring = productInfo.getCouponInfo().substring(i, length);
                                        str = substring;
                                        tv_money_you.setText(substring + "元优惠券");
                                        tv_quan_time.setText("使用期限:" + productInfo.getCouponStartTime() + " 至 " + productInfo.getCouponEndTime());
                                    }
                                } else {
                                    ll_you.setVisibility(View.GONE);
                                }

                                // str is only set when a coupon amount was parsed. For example,
                                // 39.90 minus 5 gives "¥34.90". Without a coupon the plain final
                                // price is shown.
                                if (str != null) {
                                    String num = productInfo.getZkFinalPrice().subtract(new BigDecimal(str)).toString();
                                    SpannableString spannableString = new SpannableString("¥" + num);
                                    // The 25-pixel size applies only to index 0, the currency
                                    // sign, and leaves the digits at the view's own size.
                                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(25);
                                    spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv_zkFinalPrice.setText(spannableString);
                                } else {
                                    String num = productInfo.getZkFinalPrice().toString();
                                    SpannableString spannableString = new SpannableString("¥" + num);
                                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(25);
                                    spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv_zkFinalPrice.setText(spannableString);
                                }
                                MallDetailsBean.DataBean.StoreInfoBean storeInfo = mallDetailsBean.getData().getStoreInfo();
                                if (!storeInfo.getStoreImage().isEmpty()) {
                                    if (storeInfo.getStoreImage().substring(0, 4).equals("http")) {
                                        Glide.with(MallShopDetailsActivity.this).load(storeInfo.getStoreImage()).apply(new RequestOptions().fitCenter()).into(iv_shop_logo);
                                    } else {
                                        Glide.with(MallShopDetailsActivity.this).load("http:" + storeInfo.getStoreImage()).apply(new RequestOptions().fitCenter()).into(iv_shop_logo);
                                    }
                                }
                                tv_shop_title.setText(storeInfo.getStoreName());
                                // The score is divided by 100 for the star bar and the label. For
                                // example, 480 becomes 4.8.
                                float f = storeInfo.getItemScore() / 100f;
                                ratbar.setStarMark(f);
                                tv_ping.setText(f + "");
                                // Recommendations are requested only after a successful product
                                // load, so the first page always uses the same id.
                                getLikeProduct(id);
                                // After the next layout pass, each current child of recyclerView
                                // gets a one-shot listener that adds its Y to tui_tui. Both
                                // listeners remove themselves, so each fires once, and tui_tui is
                                // never reset.
                                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                                            final View view = recyclerView.getChildAt(i);
                                            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                @Override
                                                public void onGlobalLayout() {
                                                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                    tui_tui = (int) (tui_tui + view.getY());
                                                    Log.d(TAG, "onGlobalLayout: " + tui_tui);
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        // On failure the dialog is closed and the handler's message is shown as a
                        // toast.
                        hideLoadingDialog();
                        T.showShort(MallShopDetailsActivity.this, message);
                    }
                });
    }

    @Override
    public void initData() {
        // All layout-dependent measurements are set up here through initListeners.
        initListeners();
    }

    private void initListeners() {
        // The toolbar starts fully transparent, matching the y ≤ 0 state in onScrollChanged.
        tb_toolbar.setAlpha(0);
        // A one-shot listener reads rl_recy after it is laid out. The scroll listener is attached
        // only at that point, so onScrollChanged never runs before recy_recy is set.
        rl_recy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rl_recy.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                recy_recy = rl_recy.getBottom() + StatusBarUtil.getStatusBarHeight(MallShopDetailsActivity.this);
                scrollview.setScrollViewListener(MallShopDetailsActivity.this);
            }
        });
        // A one-shot listener records the toolbar bottom plus the status bar height for the
        // section offset used by the details tab and by scrolling.
        tb_toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tb_toolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                toor_ll = tb_toolbar.getBottom() + StatusBarUtil.getStatusBarHeight(MallShopDetailsActivity.this);
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * @param resId 图片的资源 id
     * @param text  要显示的文字
     */
    private String getAddress(int resId, String text) {
        // For resource id 123 and title "A&B" this builds <img src='123'/>  A&amp;B. htmlEncode
        // keeps characters in the title from being read as markup.
        return "<img src='" + resId + "'/>" + "  " + TextUtils.htmlEncode(text);
    }

    /**
     * 获取在指定文字中显示图片的对象
     */
    private Html.ImageGetter getImageGetter() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // source is the decimal resource id written by getAddress and is parsed back here.
                // The bounds are set to the drawable's own size, because a drawable with empty
                // bounds draws nothing inside the text.
                Drawable drawable = getResources().getDrawable(Integer.parseInt(source));
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
    }

    @Override
    public void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldX, int oldY) {

        // The back icon changes artwork once the scroll passes half of imageHeight, which is 100
        // pixels.
        if (y >= imageHeight / 2) {
            iv_details_back.setBackgroundResource(R.mipmap.details_back1);
        } else {
            iv_details_back.setBackgroundResource(R.mipmap.details_back);
        }
        // There are three bands. From the details offset up to the ll_tui offset the details tab
        // is active, from the ll_tui offset onward the recommendation tab is active, and anything
        // above the details offset selects the overview tab.
        if (y >= (recy_recy - toor_ll) && y < ll_tui.getBottom() - tb_toolbar.getBottom()) {
            tv_zong.setSelected(false);
            tv_xiang.setSelected(true);
            tv_tui.setSelected(false);
            tv_xiang_boom.setVisibility(View.VISIBLE);
            tv_zong_boom.setVisibility(View.INVISIBLE);
            tv_tui_boom.setVisibility(View.INVISIBLE);
        } else if (y >= (ll_tui.getBottom() - tb_toolbar.getBottom())) {
            tv_zong.setSelected(false);
            tv_xiang.setSelected(false);
            tv_tui.setSelected(true);
            tv_xiang_boom.setVisibility(View.INVISIBLE);
            tv_zong_boom.setVisibility(View.INVISIBLE);
            tv_tui_boom.setVisibility(View.VISIBLE);
        } else {
            tv_zong.setSelected(true);
            tv_xiang.setSelected(false);
            tv_tui.setSelected(false);
            tv_xiang_boom.setVisibility(View.INVISIBLE);
            tv_zong_boom.setVisibility(View.VISIBLE);
            tv_tui_boom.setVisibility(View.INVISIBLE);
        }
        // At the top the toolbar disappears and the see-through status bar with dark icons set in
        // bindView comes back.
        if (y <= 0) { //顶部时标题栏完全透明
            tb_toolbar.setAlpha(0);
            iv_details_back.setAlpha(1);
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
            StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        } else if (y > 0 && y <= imageHeight) { //按滑动距离渐变标题栏透明度
            // Alpha grows in proportion to the scroll. For example, y = 50 gives 50 / 200 = 0.25.
            float scale = (float) y / imageHeight;
            tb_toolbar.setAlpha(scale);
        } else {
            // Beyond imageHeight the toolbar is opaque and the status bar becomes a solid
            // tab_unselect1 colour with dark text. This runs again on every scroll event in that
            // range.
            tb_toolbar.setAlpha(1f);
            iv_details_back.setAlpha(1);
            StatusBarUtil.setStatusBarFontDark(this, true);
            int ll = getResources().getColor(R.color.tab_unselect1);
            StatusBarUtil.setColorNoTranslucent(this, ll);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in bindView, so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true only when a field named mScroller, declared on the runtime class of the view,
     * holds an OverScroller that reports finished. A null view or a lookup or access failure is
     * printed and leaves the result false.
     */
    public boolean isScrollOver(ScrollView scrollView) {
        boolean isOver = false;
        if (scrollView != null) {
            try {
                Field field = scrollView.getClass().getDeclaredField("mScroller");
                field.setAccessible(true);
                Object scroller = field.get(scrollView);
                if (scroller instanceof OverScroller) {
                    isOver = ((OverScroller) scroller).isFinished();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return isOver;
    }

    /**
     * Delivered on the main thread. Only a CloseEvent closes this page, and any other BaseEvent is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(BaseEvent event) {
        if (event instanceof CloseEvent) {
            finish();
        }
    }

}
