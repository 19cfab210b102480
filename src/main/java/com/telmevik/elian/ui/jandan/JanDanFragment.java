/*
 * Builds a shopping home screen inside a pull-to-refresh layout: a five-column category grid, an
 * image banner, a countdown to the next limited-time sale hour and a paged two-column product
 * list. bindView sets up both grids and the banner's image loader and click handler. initData
 * registers the refresh and load-more listeners and then triggers an automatic refresh. That
 * refresh resets page to 1 and sends the category, daily-product and activity requests side by
 * side, and the activity request chains into a second request whose records fill the banner.
 * Load-more raises the shared page counter and asks only for more products. Each onSupportVisible
 * call fetches the sale hour again and restarts the countdown.
 */
package com.telmevik.elian.ui.jandan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.bean.ClassifyBean;
import com.telmevik.elian.bean.HomePageBean;
import com.telmevik.elian.bean.HomepageGoodBean;
import com.telmevik.elian.bean.MallTimeBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.countdown.CountDownUtil;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.home.webviewActivity;
import com.telmevik.elian.ui.jandan.adapter.GoodListAdapter;
import com.telmevik.elian.ui.jandan.adapter.JandanGoodAdapter;
import com.telmevik.elian.utils.DateUtils;
import com.telmevik.elian.utils.FullyGridLayoutManager;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.view.CenterCropRoundCornerTransform;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class JanDanFragment extends BaseFragment{

    private static final String TAG = "JanDanFragment";
    /**
     * These fields are set by the generated binding class once the layout is inflated. They are
     * null before that and again after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.countdownview)
    CountDownView countdownview;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerView_type;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;

    @BindView(R.id.rl_shop_special)
    RelativeLayout rl_shop_special;
    /**
     * Clicking this container opens MallSearchActivity through setOnClick.
     */
    @BindView(R.id.rl_adsfsaf)
    RelativeLayout rl_adsfsaf;

    List list = new ArrayList<>();
    /**
     * Each successful category response builds a new adapter for this field rather than updating
     * the old one.
     */
    private GoodListAdapter goodListAdapter;
    private boolean isFirst = true;
    /**
     * Created only when page 1 returns at least one item. Load-more appends to it, and if it is
     * still null, load-more marks the list as having no more data instead.
     */
    JandanGoodAdapter jandanGoodAdapter;
    /**
     * One-based page number for the daily product request. Refresh resets it to 1 and load-more
     * raises it before sending. A failed or unsuccessful later page lowers it again, so the next
     * load-more asks for the same page.
     */
    int page = 1;

    /**
     * Attaches an empty Bundle, so getArguments() returns non-null for fragments made here.
     */
    public static JanDanFragment newInstance() {
        Bundle args = new Bundle();
        JanDanFragment fragment = new JanDanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_jiandan;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Removes the support library's saved-fragments entry from the incoming state Bundle
        // before any views are set up.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // Category grid with five columns and 15 dp spacing, converted to pixels for the screen
        // density.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),5);
        recyclerView_type.setLayoutManager(gridLayoutManager);
        recyclerView_type.addItemDecoration(new GridSpacingItemDecoration(5, PhoneUtils.dp2px(getActivity(),15), true));

        // The product list scrolls inside a parent. Nested scrolling is off so the list does not
        // scroll on its own, and fixed size tells RecyclerView that adapter changes do not resize
        // it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        FullyGridLayoutManager gridLayoutManager2 = new FullyGridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(gridLayoutManager2);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(getActivity(),15), true));

        // Each banner model is cast to RecordsBean, so setBannerData must only receive RecordsBean
        // lists, as getActivityListGood passes. The image is center-cropped and loaded by Glide
        // through CenterCropRoundCornerTransform(10).
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, final Object model, View view, int position) {
                ImageView img = (ImageView) view;
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
                Glide.with(getActivity())
                        .load(((HomepageGoodBean.DataBean.RecordsBean)model).getXBannerUrl())
                        .apply(mRequestOptions)
                        .into(img);
            }
        });
        // The record's url is passed to webviewActivity under the "url" extra key.
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                //跳转到该条目对应的url
                String url = ((HomepageGoodBean.DataBean.RecordsBean)model).getUrl();
                Intent intent = new Intent(getActivity(),webviewActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        //自动加载
        refreshLayout.setEnableAutoLoadMore(true);
        // A refresh reloads every section except the countdown. Both the category and the page-1
        // product responses call finishRefresh, so the spinner can stop before the banner requests
        // return.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // page must be reset before getEverday runs, because its response handler reads
                // page to choose between replacing the list and appending to it.
                page = 1;
                getListType();
                getEverday();
                getActivityList();

            }
        });

        //加载更多 监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request is sent. The handlers lower it again if this page
                // fails or is unsuccessful.
                page = page+1;
                getEverday();
            }
        });

        //自动刷新
        refreshLayout.autoRefresh();
    }

    /**
     * Requests the current page of daily new products, six per page. Page 1 replaces the adapter
     * and later pages append to it. The handler reads page when the response arrives, not when the
     * request was sent.
     */
    private void getEverday(){
        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tbk/getNewProductDay")
                .addParam("pageNum", page + "")
                .addParam("pageSize", 6 + "")
                .tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject data) {
                super.onSuccess(code, data);
                if (data.toString() != null) {
                    // Gson maps the JSON body to ClassProductBean, and isSuccess gates all list
                    // handling.
                    ClassProductBean hot = new Gson().fromJson(data.toString(), ClassProductBean.class);
                    if (hot.isSuccess()) {
                        // An empty first page keeps whatever adapter was already on screen and
                        // only ends the refresh.
                        if (page == 1) {   //第一页
                            if (hot.getData().size() > 0) {
                                jandanGoodAdapter = new JandanGoodAdapter(getActivity(),hot.getData());
                                recyclerView.setAdapter(jandanGoodAdapter);
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                        } else {           //加载更多
                            // An empty later page, or a load-more before page 1 ever produced an
                            // adapter, marks the end of data rather than finishing the load.
                            if (jandanGoodAdapter != null) {
                                if (!hot.getData().isEmpty()) {
                                    jandanGoodAdapter.addList(hot.getData());
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }

                        }
                    } else if (page > 1) {
                        page = page - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                Log.d(TAG, "onFailed: "+message);
                if (page > 1) {
                    page = page - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Loads up to nine categories for the five-column grid and builds a new goodListAdapter on
     * success. Its reply alone can end the refresh spinner. On failure it only logs and leaves the
     * refresh running.
     */
    private void getListType(){
        Log.d(TAG, "getListType: ");
        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tbk/getClassify")
                .addParam("pageNum", "1")
                .addParam("pageSize", "9")
                .tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject data) {
                super.onSuccess(code, data);
                if (data.toString() != null) {
                    ClassifyBean classifyBean = new Gson().fromJson(data.toString(), ClassifyBean.class);
                    if (classifyBean.isSuccess()) {
                        if (classifyBean.getData().size() > 0) {
                            goodListAdapter = new GoodListAdapter(getActivity(),classifyBean.getData());
                            recyclerView_type.setAdapter(goodListAdapter);
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                }
            }
            @Override
            public void onFailed(int code, String message) {
                Log.d(TAG, "onFailed: "+message);
            }
        });
    }

    @OnClick({R.id.rl_product,R.id.rl_shop_special,R.id.rl_adsfsaf})
    public void setOnClick(View view){
        switch (view.getId()){
            case R.id.rl_product:
                startActivity(new Intent(getActivity(), TimePurchaseActivity.class));
                break;
            case R.id.rl_shop_special:
                startActivity(new Intent(getActivity(),RankActivity.class));
                break;
            case R.id.rl_adsfsaf:
                startActivity(new Intent(getActivity(),MallSearchActivity.class));
                break;
        }
    }


    /**
     * The sale hour is fetched on every visibility rather than once in initData, so coming back to
     * this fragment restarts the countdown from fresh server data.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getGoodTime();
    }

    /**
     * 获取商城时间
     */
    private void getGoodTime(){

        // Fetches the hour of the limited-time session and counts down to it, today or tomorrow.
        // On failure it ends whichever of refresh or load-more the layout reports as active.
        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tbk/getLimitTime")
                .tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject data) {
                super.onSuccess(code, data);
                if (data.toString() != null) {
                    MallTimeBean mallTimeBean = new Gson().fromJson(data.toString(), MallTimeBean.class);
                    if (mallTimeBean.isSuccess()){
                        tv_time.setText(mallTimeBean.getData().getLastTime()+"点场");
                        // Reads the wall-clock fields in GMT+8. month is zero-based, hence the
                        // month+1 when building the string.
                        Time t=new Time("GMT+8");
                        t.setToNow(); // 取得系统时间。
                        int year = t.year;
                        int month = t.month;
                        int day = t.monthDay;
                        // Builds the yyyy-M-d H:00:00 shape that getCountTime expects, with no
                        // zero padding. For lastTime 20 the string ends in " 20:00:00".
                        String timeUrl = year+"-"+(month+1)+"-"+day+" "+mallTimeBean.getData().getLastTime()+":00:00";
                        Log.d(TAG, "onSuccess: "+timeUrl);
                        // If that hour has already passed, the countdown targets the same hour
                        // tomorrow. For example, lastTime 20 at hour 21 uses day+1. When lastTime
                        // equals the current hour, it also uses tomorrow.
                        if (mallTimeBean.getData().getLastTime() <= t.hour) {//当前时间结束，下个时间开始时间
                            timeUrl = year+"-"+(month+1)+"-"+(day+1)+" "+mallTimeBean.getData().getLastTime()+":00:00";
                        }
                        // The millisecond gap to the target hour is handed to the countdown view
                        // before its colors, background and text size are set.
                        long time = getCountTime(timeUrl);
                        countdownview.setHourtMinuteAddsSecond(time);
                        countdownview.setTextView(R.color.windowBackground, R.drawable.time_shape, R.dimen.dp_15, R.color.qian_orange_color);
                        // Both callbacks only log, so nothing fetches the next session when the
                        // countdown reaches zero. Only another onSupportVisible does.
                        countdownview.finshTime(new CountDownUtil.CallTimeFinshBack() {
                            @Override
                            public void getTime(long time) {

                            }

                            @Override
                            public void finshTime() {
                                //倒计时结束
                                Log.d(TAG, "finshTime: ");
                            }
                        });

                    }

                }
            }

            @Override
            public void onFailed(int code, String message) {
                Log.d(TAG, "onFailed: "+message);
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh();
                }else if (refreshLayout.getState() == RefreshState.Loading){
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 获取当前时间到指定时间的毫秒差
     * @param time 格式为 yyyy-M-d H:00:00 的时间
     * @return 毫秒差
     */
    private int getCountTime(String time){
        // The target string is turned into a time value by DateUtils.dataOnelong, and the current
        // time in milliseconds is then subtracted from it.
        long buchongTime = DateUtils.dataOnelong(time);
        Log.d(TAG, "getCountTime: "+buchongTime);
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        Log.d(TAG, "getCountTime:111 "+timeInMillis);
        // The cast to int holds because the target is at most about a day ahead: 24 hours is
        // 86,400,000 ms, well under int's limit of about 2.1 billion.
        int totalSeconds = (int) ((buchongTime - timeInMillis) );
        return totalSeconds;
    }

    /**
     * 获取活动列表
     */
    private void getActivityList(){
        // Loads the activity classes for module type 3 and, if any exist, requests the goods of
        // the first class for the banner. An empty list leaves the banner unchanged and finishes
        // nothing.
        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/activity/class/list")
                .addParam("moduleType", "3")
                .tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject data) {
                super.onSuccess(code, data);
                if (data.toString() != null) {
                    HomePageBean homePageBean = new Gson().fromJson(data.toString(), HomePageBean.class);
                    if (homePageBean.isSuccess()) {
                        if (homePageBean.getData().isEmpty()) {
                            return;
                        }
                        if (!homePageBean.getData().isEmpty()) {

                            getActivityListGood(homePageBean.getData().get(0).getClassId());
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh();
                }else if (refreshLayout.getState() == RefreshState.Loading){
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Fetches the first ten records of the given class and hands them to the banner, whose loader
     * and click handler cast each model to RecordsBean. Auto play is started again after every
     * load.
     */
    private void getActivityListGood(String classId){

        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/activity/list")
                .addParam("classId", classId)
                .addParam("pageNum", 1 + "")
                .addParam("pageSize", 10+"")
                .tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject data) {
                super.onSuccess(code, data);
                if (data.toString() != null) {
                    HomepageGoodBean homePageBean = new Gson().fromJson(data.toString(), HomepageGoodBean.class);
                    if (homePageBean.isSuccess()) {
                        xbanner.setBannerData(homePageBean.getData().getRecords());
                        xbanner.startAutoPlay();
                    }
                }
            }
            @Override
            public void onFailed(int code, String message) {
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh();
                }else if (refreshLayout.getState() == RefreshState.Loading){
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }



}
