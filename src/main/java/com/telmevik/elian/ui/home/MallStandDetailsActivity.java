/*
 * Shows one mall product's detail screen, driven by the "productId" and "sdk_info" intent extras.
 * When sdk_info is "jingdong", getProduct fetches the product and fills the image banner, the
 * price texts and a vertical list of detail images. It then calls getLikeProduct, whose pages of
 * six recommended items fill a two-column grid as the user triggers load-more. The buy button and
 * the ll_you row both run an Alibc login if needed, then isBindTao, which opens either the URL
 * returned by the bind check or the product's clickUrl through AlibcTrade.openByUrl. The fields
 * page, clickUrl and mallLikeGoodAdapter carry state between these network callbacks; the activity
 * registers with EventBus in bindView, unregisters in onDestroy, and finishes on a CloseEvent.
 */
package com.telmevik.elian.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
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
import com.telmevik.elian.bean.JinDongBean;
import com.telmevik.elian.bean.MallDetailsBean;
import com.telmevik.elian.bean.TaoBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.event.BaseEvent;
import com.telmevik.elian.ui.event.CloseEvent;
import com.telmevik.elian.ui.jandan.ShopHomeActivity;
import com.telmevik.elian.ui.jandan.adapter.ImageAdapter;
import com.telmevik.elian.ui.jandan.adapter.MallLikeGoodAdapter;
import com.telmevik.elian.utils.FullyLinearLayoutManager;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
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

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/***
 * 第三方商城详情
 */

public class MallStandDetailsActivity  extends BaseActivity {

    /**
     * Log tag used by the Log.d calls in the trade callbacks and in the layout listener of
     * getProduct.
     */
    private static final String TAG = "MallShopDetailsActivity";
    /**
     * WebView set up by initWebView; its touch listener consumes every event, so the user cannot
     * scroll, zoom or tap links in it.
     */
    @BindView(R.id.webView)
    WebView webview;

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.tv_xiao)
    TextView tv_volume;
    @BindView(R.id.tv_shop_title)
    TextView tv_shop_title;
    @BindView(R.id.tv_zkFinalPrice)
    TextView tv_zkFinalPrice;
    @BindView(R.id.tv_reservePrice)
    TextView tv_reservePrice;
    @BindView(R.id.tv_quan_time)
    TextView tv_quan_time;
    @BindView(R.id.tv_money_you)
    TextView tv_money_you;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Page counter for the banner, rewritten by the banner's page-change listener as
     * "current/total".
     */
    @BindView(R.id.tv_photo_num)
    TextView tv_photo_num;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backs recyclerView, the vertical list of detail images; it is built over image_list in
     * bindView and extended with addList once the product response arrives.
     */
    ImageAdapter imageAdapter;
    @BindView(R.id.bt_buy)
    Button bt_buy;
    /**
     * Stays null until a page of recommendations comes back non-empty; getLikeProduct then either
     * creates it or appends to it.
     */
    MallLikeGoodAdapter mallLikeGoodAdapter;

    String productId;
    int imageHeight = 200;
    @BindView(R.id.ll_you)
    LinearLayout ll_you;
    @BindView(R.id.rl_zong)
    RelativeLayout rl_zong;
    @BindView(R.id.rl_xiang)
    RelativeLayout rl_xiang;
    @BindView(R.id.rl_tui)
    RelativeLayout rl_tui;
    @BindView(R.id.tv_zong)
    TextView tv_zong;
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
    @BindView(R.id.rl_recy)
    RelativeLayout rl_recy;
    @BindView(R.id.tb_toolbar)
    Toolbar tb_toolbar;
    /**
     * Bottom edge of rl_recy plus the status bar height in pixels, measured once after the first
     * layout in initListeners.
     */
    int recy_recy;
    /**
     * Bottom edge of the toolbar plus the status bar height in pixels, measured the same way as
     * recy_recy.
     */
    int toor_ll;
    /**
     * One-based page number sent as pageNum; load-more increments it before requesting, so the
     * first load-more asks for page 2.
     */
    int page = 1;
    List<String> image_list = new ArrayList<>();
    FullyLinearLayoutManager linearLayoutManager;
    /**
     * Selects which product request bindView starts; only the value "jingdong" is handled by its
     * switch.
     */
    String sdk_info;
    @BindView(R.id.iv_details_back)
    ImageView iv_details_back;
    @BindView(R.id.iv_tao)
    ImageView iv_tao;
    boolean TaoBaoLogin;
    /**
     * Product link taken from the product response; it stays null until getProduct succeeds and is
     * the fallback URL isBindTao opens when the bind check returns no data.
     */
    String clickUrl;
    @BindView(R.id.iv_shop_logo)
    RoundImageView iv_shop_logo;
    int istao;
    /**
     * Sum of the Y offsets of the detail list's children, added once per child after layout; the
     * int += float assignment truncates each step, e.g. children at 0, 400.5 and 900 give 0, 400,
     * then 1300.
     */
    int tui_tui;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.starBar)
    StarBar ratbar;
    @BindView(R.id.tv_ping)
    TextView tv_ping;
    @BindView(R.id.ll_tui)
    LinearLayout ll_tui;
    @BindView(R.id.tv_goshop)
    TextView tv_goshop;
    /**
     * The tv_goshop click opens the shop page only when this is non-null; it is passed along with
     * store_id.
     */
    MallDetailsBean.DataBean.StoreInfoBean storeInfo1;
    String store_id;
    @Override
    public int getContentLayout() {
        return R.layout.mallstanddetails_activity;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle saveInstanceState) {
        // Makes the status bar translucent over the content and switches it to dark icons for a
        // light background.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // Both extras must be non-null for any product request to start; otherwise the screen
        // stays empty.
        productId = getIntent().getStringExtra("productId");
        sdk_info = getIntent().getStringExtra("sdk_info");
        new Broccoli()
                .addPlaceholders(webview, tv_photo_num,iv_tao)
                      ;
        imageAdapter = new ImageAdapter(MallStandDetailsActivity.this, image_list);
        recyclerView.setAdapter(imageAdapter);
        // Values of sdk_info other than "jingdong" fall through the switch with no request, and
        // the loading dialog shown below is hidden only in getProduct's callbacks.
        if (productId != null && sdk_info != null) {
            switch (sdk_info) {
                case "jingdong":
                    Glide.with(MallStandDetailsActivity.this).load(R.mipmap.jingdong).apply(new RequestOptions().fitCenter()).into(iv_shop_logo);
                    getProduct(productId);
                    break;
            }
        }
        showLoadingDialog();
        initWebView();
        // Vertical, non-reversed layout manager for the detail-image list; the list's adapter is
        // already set, and this manager is attached a few lines below.
        linearLayoutManager = new FullyLinearLayoutManager(MallStandDetailsActivity.this, RecyclerView.VERTICAL, false);
        // Must be paired with the unregister in onDestroy so EventBus does not keep delivering to
        // a finished activity.
        EventBus.getDefault().register(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists, so they do not scroll on their own and
        // scrolling is left to their parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        GridLayoutManager manager2 = new GridLayoutManager(MallStandDetailsActivity.this, 2);
        recyclerView1.setLayoutManager(manager2);
        // Two columns with 15dp spacing converted to pixels for the current screen density.
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(MallStandDetailsActivity.this, 15), true));
        // Pull-to-refresh is off; the layout is used only for load-more paging of the
        // recommendation grid.
        refreshLayout.setEnableRefresh(false);
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(false);
        // Each load-more advances page and fetches the next six recommendations for the same
        // product.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getLikeProduct(productId);
            }
        });

        refreshLayout.autoRefresh();

        // Each banner page loads its ImageBean's URL with Glide, scaled to fit inside the view.
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(MallStandDetailsActivity.this).load(((ImageBean) model).getXBannerUrl()).apply(new RequestOptions()
                        .fitCenter()).into((ImageView) view);


            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {


            }
        });
        // Updates the counter while paging, using the zero-based position plus one; position 0 of
        // 5 images shows "1/5".
        xbanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (xbanner != null) {
                    tv_photo_num.setText(position + 1 + "/" + xbanner.getRealCount());
                }
            }
        });

    }

    @Override
    public void onRetry() {

    }

    /**
     * 初始化webview
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // Enables JavaScript and DOM storage, and uses a wide viewport with overview mode and
        // single-column layout so pages are scaled to the screen width.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true); // 支持缩放
        webview.getSettings().setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webview.getSettings().setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        webview.getSettings().setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        webview.getSettings().setUseWideViewPort(true);// 关键点 使画面自适应手机屏幕的宽高比例
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setDomStorageEnabled(true);
        // Replaces the plain client set earlier; every link is loaded inside this same WebView,
        // and returning true keeps the system from handing the URL to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

            }
        });

        // Replaces the chrome client set at the top of the method with a fresh default one.
        webview.setWebChromeClient(new WebChromeClient());
        webview.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //消费全部触摸事件
                return true;
            }
        });
    }

    //网页图片宽度自适应
    private void imgReset() {
        // Runs a javascript: URL that caps every img element at 100% of its container's width and
        // sets its height to auto, keeping the aspect ratio; the images must already be in the
        // page's DOM.
        webview.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Requests one page of six recommended products for productId at the current value of page;
     * getProduct starts it with page still 1.
     */
    public void getLikeProduct(String productId) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/tbk/getLikeProductList")
                .addParam("pageNum", page + "")
                .addParam("pageSize", 6 + "")
                .addParam("productId", productId);
        getBuilder.tag(this).enqueue(new JsonResHandler() {

            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                super.onSuccess(i, jsonObject);
                if (jsonObject.toString() != null) {
                    String datas = jsonObject.toString();
                    ClassProductBean bean = new Gson().fromJson(datas, ClassProductBean.class);
                    if (bean.isSuccess()) {
                        // On page 1 the adapter is created only for a non-empty list, and neither
                        // finishLoadMore nor setNoMoreData is called on this path.
                        if (page == 1) {
                            if (!bean.getData().isEmpty()) {
                                mallLikeGoodAdapter = new MallLikeGoodAdapter(MallStandDetailsActivity.this, bean.getData());
                                recyclerView1.setAdapter(mallLikeGoodAdapter);
                            }

                        } else {
                            if (!bean.getData().isEmpty()) {
                                // The adapter can still be null here when page 1 came back empty,
                                // so a later non-empty page creates it instead of appending.
                                if (mallLikeGoodAdapter == null) {
                                    mallLikeGoodAdapter = new MallLikeGoodAdapter(MallStandDetailsActivity.this, bean.getData());
                                    recyclerView1.setAdapter(mallLikeGoodAdapter);
                                } else {
                                    mallLikeGoodAdapter.addList(bean.getData());
                                }
                                refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks the end, so the layout stops offering
                                // load-more.
                                refreshLayout.setNoMoreData(true);
                            }
                        }


                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                // Ends the load-more animation in its failed state.
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * One handler for the back button, the three tab headers, the two purchase entry points and
     * the go-to-shop text.
     */
    @OnClick({R.id.bt_buy, R.id.rl_zong, R.id.rl_xiang, R.id.iv_details_back, R.id.rl_tui, R.id.ll_you,R.id.tv_goshop})
    public void setOnclickView(View view) {

        switch (view.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            // The three tab headers work as a group: the tapped one is selected and its underline
            // view shown, while the other two underlines are made INVISIBLE so they keep their
            // layout space.
            case R.id.rl_zong:
                tv_zong.setSelected(true);
                tv_xiang.setSelected(false);
                tv_tui.setSelected(false);
                tv_xiang_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.VISIBLE);
                tv_tui_boom.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_xiang:
                tv_zong.setSelected(false);
                tv_xiang.setSelected(true);
                tv_tui.setSelected(false);
                tv_xiang_boom.setVisibility(View.VISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                tv_tui_boom.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_tui:
                tv_zong.setSelected(false);
                tv_xiang.setSelected(false);
                tv_tui.setSelected(true);
                tv_xiang_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                tv_tui_boom.setVisibility(View.VISIBLE);
                break;
            // The buy button and ll_you share one flow: without a login per MyApp.getIsLogin, the
            // Alibc login screen opens and isBindTao runs only after it succeeds; a failed login
            // just records false and stops.
            case R.id.bt_buy:
                //判断是否登录,未登录 ,跳转淘宝登录界面
                if (!MyApp.getIsLogin()) {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    alibcLogin.showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult , String openId,String nickName) {
                            Toast.makeText(MallStandDetailsActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            AlibcLogin.getInstance().getSession();
                            // Records the successful Alibc login in MyApp before the bind check
                            // starts.
                            MyApp.setTaoLogin(true);
                            isBindTao();
                        }
                        @Override
                        public void onFailure(int code, String msg) {
                            MyApp.setTaoLogin(false);

                        }
                    });
                }else{
                    isBindTao();
                }

                break;
            case R.id.ll_you:
                //判断是否登录,未登录 ,跳转淘宝登录界面
                if (!MyApp.getIsLogin()) {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    alibcLogin.showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult , String openId,String nickName) {
                            Toast.makeText(MallStandDetailsActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            AlibcLogin.getInstance().getSession();
                            MyApp.setTaoLogin(true);
                            isBindTao();
                        }
                        @Override
                        public void onFailure(int code, String msg) {
                            MyApp.setTaoLogin(false);
                        }
                    });
                }else{
                    isBindTao();
                }

                break;
            // Nothing happens on this tap while storeInfo1 is null.
            case R.id.tv_goshop:
                if (storeInfo1 != null) {
                    Intent intent =new Intent(MallStandDetailsActivity.this, ShopHomeActivity.class);
                    intent.putExtra("storeInfo", storeInfo1);
                    intent.putExtra("store_id", store_id);
                    startActivity(intent);
                }
                break;

        }
    }
    /**
     * Asks the backend for a bind result. Non-empty data is opened directly as the trade URL;
     * otherwise clickUrl from the product response is opened, or a toast appears when it is still
     * null or empty. A failed request does nothing visible.
     */
    private void isBindTao() {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/tbk/checkBindTaoBao");
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                super.onSuccess(i, jsonObject);
                if (jsonObject.toString() != null) {
                    String datas = jsonObject.toString();
                    TaoBean bean = new Gson().fromJson(datas, TaoBean.class);
                    if (bean.isSuccess()) {
                        if(bean.getData()!=null&&!bean.getData().isEmpty()){
                            BindTao(bean.getData(),0);
                        }else{
                            if(clickUrl == null || clickUrl.isEmpty()){
                                T.showShort(MallStandDetailsActivity.this,"请稍后,该商品地址还在修改中");
                            }else{
                                isBindTaoture(clickUrl,1);
                            }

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
     * Opens RRRURL through the Alibc trade SDK with automatic open type, a back URL scheme to
     * return to this app, and a fallback to an H5 page when the native open fails; the taoke
     * parameters are all empty strings.
     */
    private void isBindTaoture(String RRRURL, int res) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("yilianlife://");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        HashMap<String, String> trackParams = new HashMap<>();
        Log.d(TAG, "onSuccess:222222222 " + RRRURL);

//核心taoke链接;
        AlibcTrade.openByUrl(this, "",RRRURL,null, new WebViewClient(), new WebChromeClient(), alibcShowParams,
                alibcTaokeParams,trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        AlibcLogger.i("MainActivity", "request success");
                        Log.d(TAG, "onTradeSuccess: "+alibcTradeResult.toString());


                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                        // Only failure code -1 shows its message to the user; other codes are just
                        // logged.
                        if (code==-1){
                            Toast.makeText(MallStandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Uses the same show parameters, taoke parameters and callback handling as isBindTaoture and
     * differs only in its log lines; isBindTao calls it for the URL returned by the bind check.
     */
    private void BindTao(String RRRURL, int res) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("yilianlife://");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        HashMap<String, String> trackParams = new HashMap<>();
        Log.d(TAG, "BindTao: 111111111");

//核心taoke链接;
        AlibcTrade.openByUrl(this, "",RRRURL,null, new WebViewClient(), new WebChromeClient(), alibcShowParams,
                alibcTaokeParams,trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        AlibcLogger.i("MainActivity", "request success");
                        Log.d(TAG, "onTradeSuccess:1111 "+alibcTradeResult.toString());


                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                        Log.d(TAG, "onTradeSuccess:111 "+msg.toString());
                        if (code==-1){
                            Toast.makeText(MallStandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Fetches the product by id, fills the banner, prices, title and detail images, then starts
     * the first recommendations request.
     */
    private void getProduct(String productId) {

        MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/jd/getProductInfoById")
                .addParam("productId", productId)
                .tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                super.onSuccess(i, jsonObject);
                if (jsonObject.toString() != null) {
                    String datas = jsonObject.toString();
                    // The dialog is hidden as soon as any response arrives, before parsing, so it
                    // also closes when the bean reports no success.
                    hideLoadingDialog();
                    JinDongBean bean = new Gson().fromJson(datas, JinDongBean.class);
                    if (bean.isSuccess()) {
                        // Kept for isBindTao, which opens it when the bind check returns no URL.
                        clickUrl = bean.getData().getClickUrl();
                        JinDongBean.DataBean data = bean.getData();
                        List<String> goodsGallery = bean.getData().getProductImages();
                        List<ImageBean> list = new ArrayList<>();

                        // Wraps each image URL in an ImageBean, since the banner renders ImageBean
                        // models; an empty gallery gives an empty banner.
                        for (int j = 0; j < goodsGallery.size(); j++) {
                            ImageBean bean1 = new ImageBean();
                            bean1.setImg(goodsGallery.get(j).toString());
                            list.add(bean1);
                        }
                        xbanner.setBannerData(list);
                        // 开始自动轮播
                        xbanner.startAutoPlay();
                        // The reserve price shows the raw product price with no currency sign or
                        // discount.
                        tv_reservePrice.setText("" + bean.getData().getProductPrice());
                        tv_volume.setText("销量 " + data.getInOrderCount30Days() );
                        //悬浮层价格
                        if (data.getDiscount().compareTo(new BigDecimal("0")) == 0) {
                            ll_you.setVisibility(View.VISIBLE);
                        }else{
                            ll_you.setVisibility(View.GONE);
                        }
                        // With a discount the final price is the difference, e.g. 99.00 minus
                        // 10.00 gives 89.00 shown as "¥89.00"; without one it is the product price
                        // itself.
                        if (data.getDiscount().compareTo(new BigDecimal("0")) != 0) {
                            String result = data.getProductPrice().subtract(data.getDiscount()).toString();
                            Spannable spannable = new SpannableString("¥" + result);
                            // The span covers only index 0 to 1, the currency sign, and sets it to
                            // 25 pixels, since the int constructor of AbsoluteSizeSpan takes
                            // pixels.
                            spannable.setSpan(new AbsoluteSizeSpan(25), 0, 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_zkFinalPrice.setText(spannable);
                            ll_you.setVisibility(View.GONE);
                        } else {
                            String result = data.getProductPrice().toString();
                            Spannable spannable = new SpannableString("¥" + result);
                            spannable.setSpan(new AbsoluteSizeSpan(25), 0, 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_zkFinalPrice.setText(spannable);
                            ll_you.setVisibility(View.GONE);
                        }
                        tv_shop_title.setText(data.getShopName());
                        imageAdapter.addList(data.getGoodsIntroList());
                        // Starts the recommendation grid only after the product has loaded, using
                        // the current page value.
                        getLikeProduct(productId);

                        // After the next layout pass, adds a one-shot layout listener to each
                        // child present at that moment; each listener removes itself and adds that
                        // child's Y to tui_tui, so each child is counted once.
                        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                                    View view = recyclerView.getChildAt(i);

                                    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            tui_tui += view.getY();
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
            public void onFailed(int i, String s) {
                // Without this the loading dialog from bindView would stay up after a failed
                // request.
                hideLoadingDialog();
            }
        });
    }

    /**
     * Only sets up the toolbar and the two layout measurements.
     */
    @Override
    public void initData() {

        initListeners();
    }

    private void initListeners() {

        // The toolbar starts fully transparent.
        tb_toolbar.setAlpha(0.f);
        // Measures once, after the first layout, because getBottom is zero before then; e.g. a
        // bottom of 1200 pixels and a status bar of 72 pixels give 1272.
        rl_recy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rl_recy.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                recy_recy = (rl_recy.getBottom()) + StatusBarUtil.getStatusBarHeight(MallStandDetailsActivity.this);
            }
        });
        tb_toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tb_toolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                toor_ll = (tb_toolbar.getBottom()) + StatusBarUtil.getStatusBarHeight(MallStandDetailsActivity.this);
            }
        });


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Builds an HTML fragment whose img src is a drawable resource id followed by two spaces and
     * the text, e.g. 5 and "abc" give "<img src='5'/>  abc"; it pairs with getImageGetter, which
     * reads src back as that id.
     */
    private String getAddress(int address, String value) {//value为文字内容
        return "<img src='" + address + "'/>" + "  " + value;
    }


    private Html.ImageGetter getImageGetter() {//读取图片的方法，地址为本地资源地址

        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The source must be a decimal resource id, or parseInt throws
                // NumberFormatException; the bounds use the drawable's own size so it is drawn at
                // its natural dimensions.
                Drawable drawable = getResources().getDrawable(Integer.parseInt(source));
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        return imageGetter;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the private mScroller field by reflection and reports whether its fling or scroll has
     * finished. It returns false for a null view, a field that is not an OverScroller, or a
     * reflection failure; getDeclaredField searches only the exact runtime class, so a subclass of
     * NestedScrollView also ends in NoSuchFieldException and false.
     */
    public boolean isScrollOver(NestedScrollView scrollView) {
        if (scrollView != null) {
            try {
                //利用反射机制获得mScroller.isFinished()
                Field field = scrollView.getClass().getDeclaredField("mScroller");
                field.setAccessible(true);
                Object obj = field.get(scrollView);
                if (obj instanceof OverScroller) {
                    OverScroller scroller = (OverScroller) obj;
                    return scroller.isFinished();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Delivered on the main thread; any CloseEvent finishes this screen, and other BaseEvent types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(BaseEvent event) {
        if (event instanceof CloseEvent) {
            finish();
        }
    }

}
