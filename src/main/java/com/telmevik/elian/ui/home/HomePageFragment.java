/*
 * Drives the home screen by firing HTTP GETs whose JSON callbacks fill a banner, an image button,
 * the user's asset totals and a tabbed pager of category pages. bindView wires the banner's image
 * loading and click routing, and initData starts the first pull-to-refresh. Each refresh rebuilds
 * the category pager through a fresh JanDanPagerAdapter, whose custom tab views are kept in
 * imageViewSparseArray so the tab listener can restyle them. Every time the fragment becomes
 * visible, the banner, image button, login panel and assets are reloaded. A stored access token
 * decides whether assets load or are masked, and whether protected screens open or the login
 * screen is shown instead.
 */
package com.telmevik.elian.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassifyBean;
import com.telmevik.elian.bean.HomePageBean;
import com.telmevik.elian.bean.HomepageGoodBean;
import com.telmevik.elian.bean.QueryBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.home.contract.BookContract;
import com.telmevik.elian.ui.home.presenter.HomePresenter;
import com.telmevik.elian.ui.jandan.adapter.JandanGoodAdapter;
import com.telmevik.elian.ui.life.PayActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.ui.personal.NodeCenterActivity;
import com.telmevik.elian.ui.personal.WebViewUseHelpActivity;
import com.telmevik.elian.ui.personal.bean.UserAssetsBean;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.DateUtils;
import com.telmevik.elian.utils.DeviceIdUtil;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.view.CenterCropRoundCornerTransform;
import com.telmevik.elian.view.MyTabLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class HomePageFragment extends BaseFragment<HomePresenter> implements BookContract.View {

    /**
     * Request code given to startActivityForResult for the scanner; onActivityResult acts only on
     * results that carry this same value.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    private static final String TAG = "HomePageFragment";
    JandanGoodAdapter jandanGoodAdapter;
    JanDanPagerAdapter mJanDanPagerAdapter;
    /**
     * Page number sent as pageNum by getActivityListGood and getActivityListImg; the refresh
     * listener resets it to 1.
     */
    int page = 1;
    @BindView(R.id.xbanner)
    XBanner mXBanner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView_h;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.rl_tian)
    RelativeLayout rl_tian;
    @BindView(R.id.rl_tao)
    RelativeLayout rl_tao;
    @BindView(R.id.rl_shun)
    RelativeLayout rl_shun;
    @BindView(R.id.rl_pin)
    RelativeLayout rl_pin;
    @BindView(R.id.rl_jingdong)
    RelativeLayout rl_jingdong;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.rl_shop_special)
    RelativeLayout rl_shop_special;
    @BindView(R.id.iv_you)
    ImageView iv_you;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_yes)
    TextView tv_yes;
    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Tab bar's top offset within its parent plus the status bar height, measured once after the
     * first layout pass in initData.
     */
    int toor_ll;
    /**
     * Maps a tab position to the title TextView inflated by JanDanPagerAdapter.getTabView, so the
     * tab selection listener can swap its background and text colour; a rebuild of the tabs
     * overwrites entries by position.
     */
    SparseArray<TextView> imageViewSparseArray = new SparseArray<>();
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns non-null on this instance.
     */
    public static HomePageFragment newInstance() {
        Bundle bundle = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // Removes the support library's saved fragment-state entry from the bundle, so anything
        // reading this bundle afterwards finds no stale fragment state in it.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // Must run after view binding because it reads appbar's layout params.
        initAppBarStatus();

        // Each banner page view is an ImageView, and its model is one RecordsBean handed over by
        // setBannerData in getActivityListGood. The record's banner URL is loaded through a
        // centre-crop transform with a corner radius of 20.
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView xBannerImage = (ImageView) view;
                xBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new CenterCropRoundCornerTransform(20));
                Glide.with(HomePageFragment.this.getActivity()).load(((HomepageGoodBean.DataBean.RecordsBean) model).getXBannerUrl())
                        .apply(requestOptions).into(xBannerImage);
            }
        });
        // Routes a banner tap by the record's url. The exact value GQ_Turntable opens
        // TurntableActivity. Any other value opens webviewActivity and passes the url as the "url"
        // extra.
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                String url = ((HomepageGoodBean.DataBean.RecordsBean) model).getUrl();
                if (url.equals("GQ_Turntable")) {
                    Intent intent = new Intent(getActivity(), TurntableActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), webviewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Jumps straight to the first pager page without animation before any data has loaded.
        viewpager.setCurrentItem(0, false);
        // Starts the refresh programmatically; the loading itself is done by the listener
        // registered next.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets paging and rebuilds the category tabs. It then loads the asset
                // totals when a non-empty token is stored, or masks both amounts with asterisks.
                // Last, it requests user info.
                page = 1;
                getListType();
                if (SPUtils.get(getActivity(), "access_token", "") != null && !TextUtils.isEmpty((String) SPUtils.get(getActivity(), "access_token", ""))) {
                    getMoneyData();
                } else {
                    tv_money.setText("****");
                    tv_yes.setText("****");
                }
                get_UserMessUrl();

            }
        });
        // The listener removes itself on its first call, so toor_ll is computed once, after layout
        // has given the tab bar a valid getTop value.
        tablayout.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                          ViewTreeObserver.OnGlobalLayoutListener() {
                                                                              @Override
                                                                              public void onGlobalLayout() {
                                                                                  tablayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                                                  //获取标签栏距顶部距离+状态栏高度
                                                                                  toor_ll = tablayout.getTop() + StatusBarUtil.getStatusBarHeight(getActivity());
                                                                              }
                                                                          });

    }

    /**
     * GETs user info tagged with this fragment and parses a non-null response into UserBean;
     * onFailed does nothing.
     */
    private void get_UserMessUrl() {

        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/user/getUserInfo")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            UserBean userBean = new Gson().fromJson(response.toString(), UserBean.class);
                            if (userBean.isSuccess()) {
                                userBean.getData();

                            }
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String errorInfo) {

                    }
                });
    }

    /**
     * Handles clicks for the shop entries, the scanner icon and the image button. Each shop entry
     * opens MallStandActivity with an "sdk_info" extra naming its source, and two of the entries
     * send the same value.
     */
    @OnClick({R.id.rl_login, R.id.rl_tian, R.id.rl_jingdong, R.id.rl_shun, R.id.rl_shop_special, R.id.rl_tao, R.id.iv_sao, R.id.iv_you, R.id.rl_pin, R.id.rl_product, R.id.rl_vipshop})
    public void OnCickView(View view) {
        // The inherited isFastClick check drops rapid repeat taps before any screen is opened.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_jingdong:
                Intent intent_jd = new Intent(getActivity(), MallStandActivity.class);
                intent_jd.putExtra("sdk_info", "jingdong");
                startActivity(intent_jd);
                break;
            case R.id.rl_tao:
                Intent intent_ta = new Intent(getActivity(), MallStandActivity.class);
                intent_ta.putExtra("sdk_info", "taobao");
                startActivity(intent_ta);
                break;
            case R.id.rl_shun:
                Intent intent_sn = new Intent(getActivity(), MallStandActivity.class);
                intent_sn.putExtra("sdk_info", "suning");
                startActivity(intent_sn);
                break;
            case R.id.rl_tian:
                Intent intent_tm = new Intent(getActivity(), MallStandActivity.class);
                intent_tm.putExtra("sdk_info", "taobao");
                startActivity(intent_tm);
                break;
            case R.id.rl_pin:
                Intent intent_pd = new Intent(getActivity(), MallStandActivity.class);
                intent_pd.putExtra("sdk_info", "pinduoduo");
                startActivity(intent_pd);
                break;
            case R.id.rl_vipshop:
                Intent intent_vip = new Intent(getActivity(), MallStandActivity.class);
                intent_vip.putExtra("sdk_info", "vipshop");
                startActivity(intent_vip);
                break;
            case R.id.rl_shop_special:
                startActivity(new Intent(getActivity(), WebViewUseHelpActivity.class));
                break;
            case R.id.rl_product:
                // An empty stored access token counts as logged out, so the login screen opens
                // instead of NodeCenterActivity.
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "access_token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginMainInterfaceActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), NodeCenterActivity.class));
                }
                break;
            case R.id.rl_login:
                Intent intent_login = new Intent(getActivity(), LoginMainInterfaceActivity.class);
                startActivity(intent_login);
                DeviceIdUtil.getDeviceId(getActivity());
                break;
            case R.id.iv_sao:
                // Scanning needs a non-empty stored token; without one, the host activity opens
                // the login screen. A finished scan returns to onActivityResult under
                // REQUEST_CODE_SCAN.
                if (!TextUtils.isEmpty((String) SPUtils.get(getActivity(), "access_token", ""))) {
                    Intent gointent = new Intent(getActivity(), CaptureActivity.class);
                    /*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动等功能*/
                    ZxingConfig config = new ZxingConfig();
                    // 是否播放提示音
                    config.setPlayBeep(true);
                    // 是否震动
                    config.setShake(true);
                    // 是否解析条形码
                    config.setDecodeBarCode(true);
                    // All three colour settings receive the same accent colour resource id.
                    config.setReactColor(R.color.colorAccent);
                    config.setFrameLineColor(R.color.colorAccent);
                    config.setScanLineColor(R.color.colorAccent);

                    config.setFullScreenScan(false);
                    // The scanner activity receives the configuration as the "zxingConfig" extra.
                    gointent.putExtra("zxingConfig", config);

                    startActivityForResult(gointent, REQUEST_CODE_SCAN);
                } else {
                    Intent intent_sao = new Intent(getActivity(), LoginMainInterfaceActivity.class);
                    getActivity().startActivity(intent_sao);
                }
                break;
            case R.id.iv_you:
                Intent intent_you = new Intent(getActivity(), DoubleElevenActivity.class);
                startActivity(intent_you);
                break;
        }
    }

    @Override
    public void setBook(QueryBean bookBean) {
        // Precondition: the data list holds at least one record, otherwise get(0) throws
        // IndexOutOfBoundsException.
        Log.d(TAG, "setBook: " + bookBean.getData().get(0).getActivityId());
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_new;
    }

    /**
     * Left empty: nothing is injected from the component here.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }

    /**
     * Runs on each visible transition of the fragment. It reloads the banner and image button,
     * shows either the login prompt or the balance panel depending on the stored token, refreshes
     * or masks the assets, and requests user info. The refresh spinner is not involved here.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getActivityList();
        if (SPUtils.get(getActivity(), "access_token", "") != null && TextUtils.isEmpty((String) SPUtils.get(getActivity(), "access_token", ""))) {
            if (rl_login != null) {
                rl_login.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the balance panel's space in the layout while the
            // login prompt is shown.
            ll.setVisibility(View.INVISIBLE);
        } else {
            if (rl_login != null) {
                rl_login.setVisibility(View.GONE);
            }
            ll.setVisibility(View.VISIBLE);
        }
        if (SPUtils.get(getActivity(), "access_token", "") != null && !TextUtils.isEmpty((String) SPUtils.get(getActivity(), "access_token", ""))) {
            getMoneyData();

        } else {
            tv_money.setText("****");
            tv_yes.setText("****");
        }
        get_UserMessUrl();
    }

    /**
     * Loads the activity classes for moduleType 1 and relies on their order. The first class id
     * feeds the banner through getActivityListGood. A second class id, when present, feeds iv_you
     * through getActivityListImg. An unsuccessful response or an empty list leaves both unchanged.
     */
    private void getActivityList() {

        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/activity/class/list")
                .addParam("moduleType", "1")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            HomePageBean homepageGoodBean = new Gson().fromJson(response.toString(), HomePageBean.class);
                            if (homepageGoodBean.isSuccess() && homepageGoodBean.getData().size() > 0) {
                                HomePageBean.DataBean recordsBean = homepageGoodBean.getData().get(0);

                                getActivityListGood(recordsBean.getClassId());

                                if (homepageGoodBean.getData().size() > 1) {

                                    HomePageBean.DataBean recordsBeanYou = homepageGoodBean.getData().get(1);
                                    getActivityListImg(recordsBeanYou.getClassId());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String errorInfo) {
                        // Ends whichever gesture is running, refresh or load-more, so its
                        // indicator does not stay up; in any other state nothing happens.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {

                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * GETs the user's assets. On success it shows the combined total and yesterday's released
     * amount; otherwise it toasts the server's msg.
     */
    private void getMoneyData() {
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/asset/getUserAsset")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            // optString turns a JSON boolean true into the string "true", so
                            // either form of the success flag passes this check.
                            if (response.optString("success").equals("true")) {

                                UserAssetsBean userAssetsBean = new Gson().fromJson(response.toString(), UserAssetsBean.class);
                                if (userAssetsBean.isSuccess()) {
                                    // 消费金额+余额+待结算
                                    BigDecimal add = userAssetsBean.getData().getAssetExpense().add(userAssetsBean.getData().getAssetBalance()).add(userAssetsBean.getData().getWaitSettlement());
                                    // Both amounts are rounded half up to two places. For example,
                                    // an expense of 10.005, a balance of 2.1 and a pending
                                    // settlement of 0 sum to 12.105, which shows as 12.11. A
                                    // yesterday value of 0.5 shows as +0.50.
                                    tv_money.setText(add.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                                    tv_yes.setText("+" + userAssetsBean.getData().getYesterdayReleased().setScale(2, BigDecimal.ROUND_HALF_UP).toString());

                                }
                            } else {
                                T.showShort(getActivity(), response.optString("msg"));
                            }
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String errorInfo) {
                        // Same gesture cleanup as the other request failures in this class.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {

                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Requests page number page of up to 10 activities for the class and gives the records to the
     * banner, which then starts auto-play. If the banner is not bound, or the record list is null,
     * the banner keeps its old content.
     */
    private void getActivityListGood(String classId) {

        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/activity/list")
                .addParam("classId", classId)
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            HomepageGoodBean homepageGoodBean = new Gson().fromJson(response.toString(), HomepageGoodBean.class);
                            if (homepageGoodBean.isSuccess()) {
                                if (mXBanner != null) {

                                    if (homepageGoodBean.getData().getRecords() != null) {
                                        mXBanner.setBannerData(homepageGoodBean.getData().getRecords());
                                        mXBanner.startAutoPlay();
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String errorInfo) {
                        // Same gesture cleanup as the other request failures.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {

                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Requests up to 20 activities but uses only the first record's image, loading it into iv_you.
     * An empty record list leaves the previous image in place.
     */
    private void getActivityListImg(String classId) {

        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/activity/list")
                .addParam("classId", classId)
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "20")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            HomepageGoodBean homepageGoodBean = new Gson().fromJson(response.toString(), HomepageGoodBean.class);
                            if (homepageGoodBean.isSuccess()) {

                                if (!homepageGoodBean.getData().getRecords().isEmpty()) {
                                    HomepageGoodBean.DataBean.RecordsBean iTouBean = homepageGoodBean.getData().getRecords().get(0);
                                    Glide.with(HomePageFragment.this.getActivity()).load(iTouBean.getImgs()).into(iv_you);


                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String errorInfo) {
                        // Same gesture cleanup as the other request failures.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {

                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Returns the difference between DateUtils.dataOnelong(time) and the current epoch
     * milliseconds. The long is cast to int, which keeps only its low 32 bits. So a difference of
     * 2,592,000,000, thirty days in milliseconds, is above Integer.MAX_VALUE and wraps to a
     * negative number.
     */
    private int getCountTime(String time) {
        long dataOnelong = DateUtils.dataOnelong(time);
        Log.d(TAG, "getCountTime: " + dataOnelong);
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        Log.d(TAG, "getCountTime:111 " + timeInMillis);
        int countTime = (int) (dataOnelong - timeInMillis);
        return countTime;
    }

    /**
     * Loads up to 7 categories and rebuilds the whole pager from them. The order of steps below
     * matters: create the adapter, set it on the pager, set the offscreen limit, attach the tab
     * listener, call setupWithViewPager, then give each tab its custom view.
     */
    private void getListType() {
        Log.d(TAG, "getListType: ");
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/tbk/getClassify")
                .addParam("pageNum", "1")
                .addParam("pageSize", "7")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            ClassifyBean homepageGoodBean = new Gson().fromJson(response.toString(), ClassifyBean.class);
                            // The refresh ends as soon as a response arrives, before success is
                            // checked, so an unsuccessful payload still stops the spinner.
                            refreshLayout.finishRefresh();
                            if (homepageGoodBean.isSuccess()) {
                                if (homepageGoodBean.getData().size() > 0) {
                                    // A synthetic first category is prepended with only its name
                                    // set; its classify id is never assigned here. For example, 7
                                    // server categories become 8 tabs, with this entry at position
                                    // 0.
                                    ClassifyBean.DataBean allBean = new ClassifyBean.DataBean();
                                    allBean.setClassifyName("精选");
                                    homepageGoodBean.getData().add(0, allBean);
                                    mJanDanPagerAdapter = new JanDanPagerAdapter(HomePageFragment.this.getChildFragmentManager(), homepageGoodBean.getData());

                                    viewpager.setAdapter(mJanDanPagerAdapter);
                                    // The offscreen limit equals the tab count, 8 in the example
                                    // above, so FragmentStatePagerAdapter keeps every page alive
                                    // instead of destroying pages that go off screen.
                                    viewpager.setOffscreenPageLimit(homepageGoodBean.getData().size());
                                    tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {
                                            Log.d("lmt", "tabtabtab" + tab.getPosition());
                                            // Positions with no stored TextView are skipped. That
                                            // happens for a tab whose custom view has not been
                                            // inflated yet.
                                            if (imageViewSparseArray.get(tab.getPosition()) != null) {
                                                TextView textView = imageViewSparseArray.get(tab.getPosition());
                                                imageViewSparseArray.get(tab.getPosition()).setBackground(getActivity().getResources().getDrawable(R.drawable.tv_selecet));
                                                textView.setTextColor(getActivity().getResources().getColor(R.color.sp_yellow));
                                            }
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {
                                            if (imageViewSparseArray.get(tab.getPosition()) != null) {
                                                TextView textView = imageViewSparseArray.get(tab.getPosition());
                                                textView.setBackground(getActivity().getResources().getDrawable(R.drawable.tv_unselecet));
                                                textView.setTextColor(getActivity().getResources().getColor(R.color.shangquan_dan_color));
                                            }
                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {

                                        }
                                    });
                                    // setupWithViewPager recreates the tabs from the adapter's
                                    // page titles, so the custom views must be applied afterwards
                                    // or they would be lost.
                                    tablayout.setupWithViewPager(viewpager);
                                    for (int i = 0; i < tablayout.getTabCount(); i++) {
                                        TabLayout.Tab tab = tablayout.getTabAt(i);
                                        if (tab != null) {
                                            // Inflating each tab view also records its TextView in
                                            // imageViewSparseArray for the selection listener.
                                            tab.setCustomView(mJanDanPagerAdapter.getTabView(i));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String errorInfo) {
                        Log.d(TAG, "onFailed: " + errorInfo);
                        // A network failure still ends the refresh gesture; the existing tabs and
                        // pages stay as they were.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Gives the app bar's behavior a drag callback that always returns true, so the app bar can be
     * dragged directly in every state. The casts require the app bar to sit in a CoordinatorLayout
     * with an AppBarLayout.Behavior attached.
     */
    private void initAppBarStatus() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * 处理二维码扫描结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful scan under REQUEST_CODE_SCAN. The decoded text from the
        // codedContent extra is parsed as a URI.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String testCode;
                String store_id;
                Uri testCodeUrl = Uri.parse(data.getStringExtra("codedContent"));
                if (testCodeUrl != null) {
                    if (testCodeUrl.getScheme() != null) {
                        if (testCodeUrl.getScheme().equals("yilian")) {
                            testCode = testCodeUrl.getQueryParameter("store_id");
                            if (testCode != null) {
                                store_id = testCode;
                                Intent intent = new Intent(getActivity(), PayActivity.class);
                                intent.putExtra("store_id", store_id);
                                startActivity(intent);
                            }
                        } else {
                            T.showShort(getActivity(), "暂不支持别的二维码");
                        }
                    } else {
                        T.showShort(getActivity(), "暂不支持别的二维码");
                    }
                } else {
                    T.showShort(getActivity(), "暂不支持别的二维码");
                }
            }
        }
    }

    /**
     * Non-static inner class, so getTabView can use the fragment's getActivity and
     * imageViewSparseArray. The category list passed in supplies both the page titles and the page
     * fragments.
     */
    public class JanDanPagerAdapter extends FragmentStatePagerAdapter {
        private List<ClassifyBean.DataBean> titles;

        public JanDanPagerAdapter(FragmentManager fm, List<ClassifyBean.DataBean> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public BaseFragment getItem(int position) {
            if (position == 0) {
                // Position 0 is the synthetic category prepended in getListType, and it is the
                // only page built with the extra "0" argument.
                return HomeBaseFragment.newInstance(titles.get(position).getClassifyId(), "0");
            } else {
                return HomeBaseFragment.newInstance(titles.get(position).getClassifyId());
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getClassifyName();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing page as stale, so a data change
            // recreates all pages rather than reusing them.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return titles.size();
        }


        /**
         * Inflates one tab view holding the category name and stores its TextView under its
         * position. Position 0 is styled as selected up front, so the first tab looks selected
         * even if its selection callback ran before this view existed. Inflating with a null root
         * means the layout's root layout parameters are not applied.
         */
        public View getTabView(int position) { //使用自定义样式
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_item, null);
            TextView tv = v.findViewById(R.id.tv_name);
            tv.setText(titles.get(position).getClassifyName());
            imageViewSparseArray.put(position, tv);
            if (position == 0) {
                tv.setBackground(getActivity().getResources().getDrawable(R.drawable.tv_selecet));
                tv.setTextColor(Color.parseColor("#ED702D"));
            }
            return v;
        }
    }

}
