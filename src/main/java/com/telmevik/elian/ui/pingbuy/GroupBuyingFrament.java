/*
 * Runs a group-buying screen with a banner carousel, a countdown and one tab and pager page per
 * time slot of the day, all reloaded by pull-to-refresh. initData starts a refresh, and each
 * refresh fires three independent requests. The user request stores ownCode for the mini-program
 * launch. The banner request chains a second request for the banner records. The time-list request
 * rebuilds the tabs, the pager and the countdown. When the countdown ends, and on each later
 * visibility, the running timer is cancelled and a new refresh is started. A static LiveData shows
 * the red message dot whenever anything posts to it.
 */
package com.telmevik.elian.ui.pingbuy;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.bean.HomePageBean;
import com.telmevik.elian.bean.HomepageGoodBean;
import com.telmevik.elian.bean.TodayTimeListBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.countdown.CountDownUtil;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.personal.WebViewUseHelpActivity;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.ShareUtils;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.view.CenterCropRoundCornerTransform;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团购买frament
 */
public class GroupBuyingFrament extends BaseFragment {
    /**
     * Carousel of RecordsBean models set by getActivityListImg; autoplay is started in onResume
     * and after new data, and stopped in onStop.
     */
    @BindView(R.id.xbanner)
    XBanner mXBanner;
    /**
     * Holds the last non-empty time list; the pager itself is built from the list passed to
     * initViewPage.
     */
    private List<TodayTimeListBean.DataBean.TimeListBean> timeList;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.rl_show_hidsdnd)
    RelativeLayout rl_show_hidsdnd;
    @BindView(R.id.rl_message_fdf)
    RelativeLayout rl_message_fdf;
    @BindView(R.id.viewpsssager)
    ViewPager viewpsssager;
    private JanDanPagerAdapter mJanDanPagerAdapter;
    @BindView(R.id.countdown_timer_hour_buy)
    CountDownView countdown_timer_hour_buy;
    @BindView(R.id.tv_wenbenb_ss)
    TextView tv_wenbenb_ss;
    @BindView(R.id.tv_red_crice)
    TextView tv_red_crice;
    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout refreshLayout1;

    /**
     * Set in initData and cleared in onDestroy, so onSupportVisible refreshes only after initial
     * loading has been started.
     */
    private boolean isFristVisible = false;
    private boolean isAgaineRequest = false;

    /**
     * The argument bundle is empty; the fragment gets all its data from its own requests.
     */
    public static GroupBuyingFrament newInstance() {
        Bundle args = new Bundle();
        GroupBuyingFrament fragment = new GroupBuyingFrament();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A countDownSec of 0 means there is no slot to count down to, so only the plain text and the
     * grey style are shown. Otherwise the timer counts from the given seconds. When it ends, it
     * waits 2000 ms, cancels itself and triggers a refresh, which reloads the slots and starts the
     * next countdown.
     */
    private void initTime(int countDownSec) {

        if (countdown_timer_hour_buy != null) {
            if (countDownSec == 0) {
                countdown_timer_hour_buy.setText();
                countdown_timer_hour_buy.setTextView(R.color.windowBackground, R.drawable.time_bk_shap, R.dimen.sp_12, R.color.white);
            } else {
                // Multiplying by 1000L widens to long before the product is formed, e.g. 5400 s
                // becomes 5,400,000 ms with no int overflow for large values.
                countdown_timer_hour_buy.setHourtMinuteAddsSecond(countDownSec * 1000L);
                countdown_timer_hour_buy.setTextView(R.color.windowBackground, R.drawable.buy_home_shap, R.dimen.sp_12, R.color.xiabiao_zhishi_color);
                countdown_timer_hour_buy.finshTime(new CountDownUtil.CallTimeFinshBack() {
                    @Override
                    public void finshTime() {
                        Log.d("TAG", "finshTime: ");
                        // new Handler() binds to the looper of the thread that calls finshTime.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (countdown_timer_hour_buy != null) {
                                    countdown_timer_hour_buy.cancelTime();
                                }
                                // The refresh reruns all three requests through the listener set
                                // in initData; gettimelist cancels the timer again before
                                // reloading.
                                refreshLayout1.autoRefresh();

                            }
                        }, 2000);

                    }

                    @Override
                    public void getTime(long time) {
                        Log.d("TAG", "getTime: " + time);

                        int time_ss = (int) Long.valueOf(time).longValue();

                    }
                });
            }
        }

    }


    /**
     * The countdown is cancelled before refreshing so the old timer cannot fire its finish
     * callback while gettimelist sets up the new one.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isFristVisible) {
            if (countdown_timer_hour_buy != null) {
                countdown_timer_hour_buy.cancelTime();
            }
            refreshLayout1.autoRefresh();

        }
    }


    /**
     * Runs once the views are bound and wires every listener; no data is requested here.
     */
    @Override
    public void bindView(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // Dropping the support library's saved fragment state keeps old child pages from being
        // restored; the pager rebuilds them from the fresh time list instead.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        tablayout.setSelectedTabIndicator(0);
        // The field is static and shared by all instances, and each bindView replaces it. The
        // posted string is ignored: any value only makes the red dot visible, and the observer
        // follows this fragment's lifecycle.
        mutableLiveDatagroup = new MutableLiveData<>();
        mutableLiveDatagroup.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                tv_red_crice.setVisibility(View.VISIBLE);

            }
        });
        refreshLayout1.closeHeaderOrFooter();
        // The dot is hidden before the message screen opens, so it stays hidden until something
        // posts to the LiveData again.
        rl_message_fdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_red_crice.setVisibility(View.INVISIBLE);
                startActivity(new Intent(getActivity(), PushMessageActivity.class));
            }
        });
        // Each banner view is cast to ImageView and each model to RecordsBean. The image from
        // getXBannerUrl is loaded by Glide with a rounded-corner transform of 10 and stretched
        // with FIT_XY.
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                RequestOptions requestOptions = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));

                Glide.with(getActivity())
                        .load(   ((HomepageGoodBean.DataBean.RecordsBean) model).getXBannerUrl())
                        .apply(requestOptions)
                        .into(imageView);
            }


        });

        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                HomepageGoodBean.DataBean.RecordsBean recordsBean = (HomepageGoodBean.DataBean.RecordsBean) model;
                String url = recordsBean.getUrl();

                // Every URL other than the exact value wxmini:pggift, including null or empty,
                // opens the web page screen with the record's url and title. Only that exact value
                // tries the mini program, and it needs an installed WeChat app that supports it,
                // else a toast is shown.
                if (TextUtils.isEmpty(url) || !url.equals("wxmini:pggift")) {
                    Intent intent = new Intent(getActivity(), WebViewUseHelpActivity.class);
                    intent.putExtra("url", recordsBean.getUrl());
                    intent.putExtra("title", recordsBean.getTitle());
                    startActivity(intent);

                } else {


                    if (ShareUtils.isWxAppInstalledAndSupported(getActivity())) {
                        openMini();
                    } else {
                        T.showShort(getActivity(), "请先安装微信再进行操作！");
                    }
                }

            }
        });

        // Swaps the custom tab view between the selected style (highlight background, white
        // number) and the unselected style (no background, dark number, grey subtitle). Tabs
        // without a custom view are left unchanged.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_order_numsaaa = tab.getCustomView().findViewById(R.id.tv_order_numsaaa);
                    TextView tv_fu_title_a = tab.getCustomView().findViewById(R.id.tv_fu_title_a);
                    tv_order_numsaaa.setBackground(getActivity().getResources().getDrawable(R.drawable.item_shap_title));
                    tv_order_numsaaa.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_fu_title_a.setTextColor(getActivity().getResources().getColor(R.color.item_adapter_color));

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //由选中到未选中
                if (tab.getCustomView() != null) {
                    TextView tv_order_numsaaa = tab.getCustomView().findViewById(R.id.tv_order_numsaaa);
                    TextView tv_fu_title_a = tab.getCustomView().findViewById(R.id.tv_fu_title_a);
                    tv_fu_title_a.setTextColor(getActivity().getResources().getColor(R.color.color999));
                    tv_order_numsaaa.setBackground(null);
                    tv_order_numsaaa.setTextColor(getActivity().getResources().getColor(R.color.color333));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mXBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();

    }

    /**
     * Clears TabLayout's private pagerAdapterObserver field through reflection; any failure, such
     * as a missing field, is printed and ignored.
     */
    public void setPagerAdapterObserver(TabLayout tabLayout) {

        try {
            Field pagerAdapterObserver = tabLayout.getClass()
                    .getDeclaredField("pagerAdapterObserver");
            pagerAdapterObserver.setAccessible(true);
            pagerAdapterObserver.set(tabLayout, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static MutableLiveData<String> mutableLiveDatagroup;
    SparseArray<TextView> imageViewSparseArray = new SparseArray<>();

    /**
     * Marks loading as started, moves the pager to the first page, requests a refresh, and
     * installs the listener that fans out to the user, banner and time-list requests.
     */
    @Override
    public void initData() {
        isFristVisible = true;
        viewpsssager.setCurrentItem(0, false);
        refreshLayout1.autoRefresh();
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getUserMessage();
                getBanner();
                gettimelist();
            }
        });

    }

    /**
     * Stays null until a user-info response succeeds with data; openMini refuses to launch while
     * it is null.
     */
    private String ownCode;

    /**
     * Failures are silent. ownCode changes only when the response parses, reports success and
     * carries data, so a failed request keeps the previous value.
     */
    private void getUserMessage() {
        MyApp.getInstance().getOkDroid().get().url("https://api.groupbuy.example/user/getUserInfo").tag(this).enqueue(new JsonResHandler() {

            @Override
            public void onFailed(int statusCode, String errMsg) {
            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                if (res != null) {
                    Gson gson = new Gson();
                    UserBean userBean = gson.fromJson(res.toString(), UserBean.class);
                    if (userBean.isSuccess()) {
                        if (userBean.getData() != null) {
                            ownCode = userBean.getData().getOwnCode();
                            String inviteCode = userBean.getData().getInviteCode();
                        }
                    }

                }

            }
        });
    }

    /**
     * If ownCode is still null, the user is told and the user info is requested again.
     */
    private void openMini() {
        if (ownCode == null) {
            T.showShort(getActivity(), "获取用户信息失败，请稍后重试");
            getUserMessage();
            return;
        }
        // The request names the mini program by userName and opens the commission page with
        // ownCode as inviteCode. For example, an ownCode of A1 gives
        // pages/commission/index?inviteCode=A1, with the code appended as is; miniprogramType 0
        // selects the release build.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "WX_MINI_PROGRAM_ID";
        String path = "pages/commission/index?inviteCode=" + ownCode;
        req.path = path;
        req.miniprogramType = 0;
        api.sendReq(req);

    }

    /**
     * Old tabs are removed and the timer cancelled before the request, so stale slots and
     * countdowns do not stay while it is pending. On failure the error is shown in a toast, the
     * pager is swapped for the empty layout, and whichever of refresh or load-more is running is
     * finished.
     */
    private void gettimelist() {
        if (tablayout != null) {
            tablayout.removeAllTabs();
        }

        if (countdown_timer_hour_buy != null) {
            countdown_timer_hour_buy.cancelTime();
        }
        MyApp.getInstance().getOkDroid().get().url("https://api.groupbuy.example/pg/goods/time/listByToday").tag(this).enqueue(new JsonResHandler() {

            @Override
            public void onFailed(int statusCode, String errMsg) {
                T.showShort(getActivity(), errMsg.toString());
                viewpsssager.setVisibility(View.GONE);
                rl_show_hidsdnd.setVisibility(View.VISIBLE);


                if (refreshLayout1.getState() == RefreshState.Refreshing) {
                    refreshLayout1.finishRefresh();
                } else if (refreshLayout1.getState() == RefreshState.Loading) {
                    refreshLayout1.finishLoadMore();

                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                // The refresh header is closed before parsing, so it also closes when parsing
                // fails or the list is empty.
                refreshLayout1.finishRefresh();

                try {
                    JSONObject jsonObject = new JSONObject(res.toString());
                    String s = jsonObject.optString("success");
                    // optString turns a boolean false into "false" and returns an empty string
                    // when the key is absent, so only an explicit false takes this branch.
                    if (s.equals("false")) {
                        Gson gson = new Gson();
                        BackBean tokenBean = gson.fromJson(res.toString(), BackBean.class);
                        //失败弹框
                        T.showShort(getActivity(), tokenBean.getMsg());
                        viewpsssager.setVisibility(View.GONE);
                        rl_show_hidsdnd.setVisibility(View.VISIBLE);


                    } else {

                        if (res != null) {
                            Gson gson = new Gson();
                            TodayTimeListBean todayTimeListBean = gson.fromJson(res.toString(), TodayTimeListBean.class);
                            if (todayTimeListBean.isSuccess()) {
                                // With at least one slot, the pager replaces the empty layout, the
                                // countdown starts from countDownSec and the tabs are rebuilt. An
                                // isStart of 1 selects the time-to-end label, and any other value
                                // selects the opening-countdown label.
                                if (todayTimeListBean.getData().getTimeList().size() > 0) {
                                    timeList = todayTimeListBean.getData().getTimeList();
                                    viewpsssager.setVisibility(View.VISIBLE);
                                    rl_show_hidsdnd.setVisibility(View.GONE);
                                    viewpsssager.removeAllViews();
                                    initTime(todayTimeListBean.getData().getCountDownSec());
                                    initViewPage(todayTimeListBean.getData().getTimeList());
                                    if (todayTimeListBean.getData().getIsStart() == 1) {
                                        tv_wenbenb_ss.setText("距本场结束");
                                    } else {
                                        tv_wenbenb_ss.setText("开场倒计时");
                                    }
                                } else {
                                    // With no slots, the empty layout and the no-data text are
                                    // shown, and initTime(0) leaves the countdown in its plain
                                    // style.
                                    viewpsssager.removeAllViews();

                                    viewpsssager.setVisibility(View.GONE);
                                    rl_show_hidsdnd.setVisibility(View.VISIBLE);
                                    tv_wenbenb_ss.setText("暂无相关数据");

                                    initTime(0);

                                }
                            }
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates a new adapter on every load. The offscreen limit equals the slot count, so every
     * slot page stays alive; five slots give a limit of 5. setupWithViewPager recreates the tabs
     * from getPageTitle, so the custom views must be set after it, or they would be replaced.
     */
    private void initViewPage(List<TodayTimeListBean.DataBean.TimeListBean> timeList) {
        // 绑定适配器
        mJanDanPagerAdapter = new JanDanPagerAdapter(getChildFragmentManager(), timeList);
        viewpsssager.setAdapter(mJanDanPagerAdapter);
        viewpsssager.setOffscreenPageLimit(timeList.size());
        tablayout.setupWithViewPager(viewpsssager);
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mJanDanPagerAdapter.getTabView(i));


            }
        }

    }


    /**
     * Loads the banner in two steps. The class list with moduleType 9 comes first, then the first
     * class's classId is passed to getActivityListImg. An empty class list leaves the banner as it
     * was. Both success and failure close the refresh header.
     */
    private void getBanner() {
        GetBuilder tag = (GetBuilder) MyApp.getInstance().getOkDroid().get()
                .url("https://api.groupbuy.example/activity/class/list").tag(this)
                .addParam("moduleType", "9").tag(this);

        tag.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                super.onSuccess(statusCode, res);
                refreshLayout1.finishRefresh();
                if (res.toString() != null) {
                    Gson gson = new Gson();
                    HomePageBean homePageBean = gson.fromJson(res.toString(), HomePageBean.class);
                    if (homePageBean.isSuccess()) {
                        if (homePageBean.getData().size() > 0) {
                            getActivityListImg(homePageBean.getData().get(0).getClassId());
                        }
                    }
                }

            }

            @Override
            public void onFailed(int statusCode, String errMsg) {
                if (refreshLayout1.getState() == RefreshState.Refreshing) {
                    refreshLayout1.finishRefresh();
                } else if (refreshLayout1.getState() == RefreshState.Loading) {
                    refreshLayout1.finishLoadMore();

                }
            }
        });


    }

    /**
     * Requests the first page of up to 20 records for the class. The banner data is replaced and
     * autoplay restarted only when the record list is non-empty. Failures are silent, so the
     * banner keeps its old images.
     */
    private void getActivityListImg(String classId) {


        ((GetBuilder) ((GetBuilder)
                ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                        .url("https://api.groupbuy.example/activity/list").tag(this)
                        .addParam("classId", classId)
                        .addParam("pageNum", "1"))
                        .addParam("pageSize", "20"))
                .tag(this)).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                super.onSuccess(statusCode, res);
                if (res.toString() != null) {
                    Gson gson = new Gson();
                    HomepageGoodBean homepageGoodBean = gson.fromJson(res.toString(), HomepageGoodBean.class);
                    if (homepageGoodBean.isSuccess()) {

                        if (!homepageGoodBean.getData().getRecords().isEmpty()) {
                            if (mXBanner != null && homepageGoodBean.getData().getRecords() != null) {

                                mXBanner.setBannerData(homepageGoodBean.getData().getRecords());
                                mXBanner.startAutoPlay();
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


    @Override
    public int getContentLayout() {
        return R.layout.fragment_group_buying_frament;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }


    /**
     * Inner class so it can reach getActivity and mContext of the fragment. Each slot maps to one
     * page and one tab, in list order.
     */
    public class JanDanPagerAdapter extends FragmentStatePagerAdapter {
        private List<TodayTimeListBean.DataBean.TimeListBean> titles;

        public JanDanPagerAdapter(FragmentManager fm, List<TodayTimeListBean.DataBean.TimeListBean> titles) {
            super(fm);
            this.titles = titles;
        }

        /**
         * Each page is a child fragment built from the slot's pgTimeId, isOpen and timeStartH.
         */
        @Override
        public BaseFragment getItem(int position) {
            int isOpen = titles.get(position).getIsOpen();
            String timeStartH = titles.get(position).getTimeStartH();


            return GropChiledFrament.newInstance(titles.get(position).getPgTimeId(), isOpen, timeStartH);
        }

        /**
         * The slot's start hour is the default tab title that setupWithViewPager uses before the
         * custom views replace it.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getTimeStartH();
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        /**
         * Inflates one tab view per slot. Position 0 starts in the selected style to match
         * setCurrentItem(0). An isOpen of 1 shows the in-progress label in the highlight color.
         * Other slots show the upcoming label, highlighted only at position 0 and grey elsewhere.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.group_item, null);
            TextView tv_order_numsaaa = v.findViewById(R.id.tv_order_numsaaa);
            TextView tv_comple_title_aaaa = v.findViewById(R.id.tv_fu_title_a);
            RelativeLayout rl_is_hind_show = v.findViewById(R.id.rl_is_hind_show);
            if (position == 0) {
                tv_order_numsaaa.setBackground(getActivity().getResources().getDrawable(R.drawable.item_shap_title));
                tv_order_numsaaa.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_comple_title_aaaa.setTextColor(getActivity().getResources().getColor(R.color.item_adapter_color));
            }
            if (titles.size() > 0) {
                rl_is_hind_show.setVisibility(View.VISIBLE);
                tv_order_numsaaa.setText(titles.get(position).getTimeStartH());
                if (titles.get(position).getIsOpen() == 1) {
                    tv_comple_title_aaaa.setText("抢购中");
                    tv_comple_title_aaaa.setTextColor(mContext.getResources().getColor(R.color.item_adapter_color));
                } else {
                    if (position == 0) {
                        tv_comple_title_aaaa.setTextColor(mContext.getResources().getColor(R.color.item_adapter_color));

                    } else {
                        tv_comple_title_aaaa.setTextColor(mContext.getResources().getColor(R.color.color999));
                    }

                    tv_comple_title_aaaa.setText("即将开始");
                }

            } else {
                // Reached only with an empty list, where no tab exists to call this, so the
                // content is hidden.
                rl_is_hind_show.setVisibility(View.GONE);

            }

            return v;


        }

        /**
         * POSITION_NONE makes the pager treat every page as changed, so a data change recreates
         * all pages instead of keeping old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }


    }


    /**
     * Cancels the countdown and removes this fragment's observers from the shared LiveData. It
     * also clears the flag so onSupportVisible stops refreshing, and cancels every request
     * enqueued with tag(this).
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdown_timer_hour_buy != null) {
            countdown_timer_hour_buy.cancelTime();
        }
        mutableLiveDatagroup.removeObservers(this);
        isFristVisible = false;
        MyApp.getInstance().getOkDroid().cancel(this);
    }

}
