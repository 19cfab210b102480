/*
 * Shows one shopping platform's storefront, chosen by the "sdk_info" string extra, as a banner
 * over a tab strip with one product page per category. bindView reads the extra, sets the matching
 * logo and attaches an initially empty pager adapter. initData registers the pull-to-refresh
 * listener and calls autoRefresh, which starts two request chains. The first fetches the
 * platform's categories and fills the adapter once. The second fetches activity classes, takes the
 * first class, then loads its records into the banner. The adapter, sdk_info and refreshLayout are
 * shared state that every asynchronous callback reads or updates on return.
 */
package com.telmevik.elian.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.HomePageBean;
import com.telmevik.elian.bean.HomepageGoodBean;
import com.telmevik.elian.bean.PinddTypeBean;
import com.telmevik.elian.bean.StandTypeBean;
import com.telmevik.elian.bean.VipSHopBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.view.CenterCropRoundCornerTransform;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MallStandActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_title_img)
    ImageView iv_title_img;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    /**
     * Holds the category list that the refresh callbacks fill; they only add to it while its count
     * is still zero, so the tabs are built once per activity instance.
     */
    JanDanPagerAdapter mJanDanPagerAdapter;
    /**
     * Set once in bindView from the launching intent and passed on to the search screen, the
     * banner's target screen and every category fragment. Null or an unmatched value leaves the
     * logo unset and makes a refresh issue no requests.
     */
    String sdk_info;

    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_stand;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.homebg));
        initAppBarStatus();
        // Keeps one page on each side of the current one alive, so neighbouring category fragments
        // are not rebuilt on every swipe.
        mViewpager.setOffscreenPageLimit(1);
        mViewpager.setCurrentItem(0, false);
        // Passing true makes the TabLayout rebuild its tabs whenever the pager's adapter is
        // replaced or reports a data change. This is how the tabs appear later, when a category
        // response calls addList.
        mTabLayout.setupWithViewPager(mViewpager, true);
        sdk_info = getIntent().getStringExtra("sdk_info");
        // Starts empty on purpose: the getCount() == 0 checks in the category callbacks treat an
        // empty adapter as "categories not loaded yet".
        List<StandTypeBean.DataBean> list = new ArrayList<>();
        mJanDanPagerAdapter = new JanDanPagerAdapter(getSupportFragmentManager(), list);
        mViewpager.setAdapter(mJanDanPagerAdapter);
        if (sdk_info != null) {
            switch (sdk_info) {
                case "jingdong":
                    iv_title_img.setBackgroundResource(R.mipmap.jingdong_logo);
                    break;
                case "pinduoduo":
                    iv_title_img.setBackgroundResource(R.mipmap.pingdd_logo);
                    break;
                case "taobao":
                    iv_title_img.setBackgroundResource(R.mipmap.taobao_logo);
                    break;
                case "vipshop":
                    iv_title_img.setBackgroundResource(R.mipmap.weipinhui_logo);
                    break;
                case "suning":
                    iv_title_img.setBackgroundResource(R.mipmap.suning_logo);
                    break;

            }
        }
    }

    @Override
    public void initData() {
        mViewpager.setCurrentItem(0, false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each platform gets its own category endpoint plus a moduleType code for
                // getActivityList. For example, "pinduoduo" calls getPingDDType and
                // getActivityList("5"). The two requests run in parallel and finish in either
                // order.
                if (sdk_info != null) {
                    switch (sdk_info) {
                        case "jingdong":
                            getTypeShop();
                            getActivityList("4");
                            break;
                        case "pinduoduo":
                            getPingDDType();
                            getActivityList("5");
                            break;
                        case "taobao":
                            getTaoBType();
                            getActivityList("7");
                            break;
                        case "vipshop":
                            getVipSType();
                            getActivityList("8");
                            break;
                        case "suning":
                            getSuTypeShop();
                            getActivityList("6");
                            break;

                    }
                }

            }
        });
        // Triggers the listener above right away, so the first load happens without a user gesture
        // and the refresh indicator shows during it.
        refreshLayout.autoRefresh();
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The banner item view is cast straight to ImageView, and the model to the
                // RecordsBean type that getActivityListGood hands to setBannerData. Both casts
                // fail if the banner layout or data type changes.
                ImageView ivHeaderBg = (ImageView) view;

                ivHeaderBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Crops the image to fill the view and rounds its corners using the value 10
                // passed to the project's transform.
                RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
                Glide.with(MallStandActivity.this)
                        .load(((HomepageGoodBean.DataBean.RecordsBean) model).getXBannerUrl())
                        .apply(options)
                        .into(ivHeaderBg);

            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Every banner item opens the same goods screen for the current platform; the
                // clicked model and position are not passed on.
                Intent intent = new Intent(MallStandActivity.this, MallStandGoodActivity.class);
                intent.putExtra("sdk_info", sdk_info);
                startActivity(intent);

            }
        });
    }

    /**
     * Loads the "vipshop" categories and maps each VipSHopBean entry into a
     * StandTypeBean.DataBean, the only item type the pager adapter accepts.
     */
    private void getVipSType() {

        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop-backend.example/vop/goods/class/list")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        super.onSuccess(code, jsonObject);
                        // The parsed bean is built before the isFinishing check. The check stops
                        // the callback from touching views of an activity that is closing by the
                        // time the response arrives.
                        if (jsonObject.toString() != null) {
                            VipSHopBean vipSHopBean = new Gson().fromJson(jsonObject.toString(), VipSHopBean.class);
                            if (isFinishing()) {
                                return;
                            }
                            if (vipSHopBean.isSuccess()) {
                                // Four or fewer categories are spread across the width in fixed
                                // mode; more become a scrollable strip. For example, 3 categories
                                // give 3 equal tabs, and 6 categories scroll.
                                if (vipSHopBean.getData().size() <= 4) {
                                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                                } else {
                                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                                }
                                // The refresh indicator is cleared here on a successful response,
                                // and in onFailed.
                                refreshLayout.finishRefresh();
                                if (mJanDanPagerAdapter != null && mJanDanPagerAdapter.getCount() == 0) {
                                    List<StandTypeBean.DataBean> list = new ArrayList<>();
                                    for (int i = 0; i < vipSHopBean.getData().size(); i++) {
                                        StandTypeBean.DataBean itemDataBan = new StandTypeBean.DataBean();
                                        // Prefixing with "" turns the id and name into strings
                                        // whatever their field type. Through Java string
                                        // concatenation, a null name would show up as the text
                                        // "null" on the tab.
                                        itemDataBan.setId("" + vipSHopBean.getData().get(i).getId());
                                        itemDataBan.setName("" + vipSHopBean.getData().get(i).getName());
                                        list.add(itemDataBan);
                                    }
                                    mJanDanPagerAdapter.addList(list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Loads the "pinduoduo" categories. It follows the same conversion, tab-mode and fill-once
     * steps as getVipSType, adapted to PinddTypeBean's data list.
     */
    private void getPingDDType() {

        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop-backend.example/ddk/goods/class/list")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        super.onSuccess(code, jsonObject);
                        if (jsonObject.toString() != null) {
                            PinddTypeBean pinddTypeBean = new Gson().fromJson(jsonObject.toString(), PinddTypeBean.class);
                            if (isFinishing()) {
                                return;
                            }
                            if (pinddTypeBean.isSuccess()) {
                                if (pinddTypeBean.getData().size() <= 4) {
                                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                                } else {
                                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                                }
                                refreshLayout.finishRefresh();
                                if (mJanDanPagerAdapter != null && mJanDanPagerAdapter.getCount() == 0) {
                                    List<StandTypeBean.DataBean> list = new ArrayList<>();
                                    for (int i = 0; i < pinddTypeBean.getData().size(); i++) {
                                        StandTypeBean.DataBean itemDataBan = new StandTypeBean.DataBean();
                                        itemDataBan.setId("" + pinddTypeBean.getData().get(i).getId());
                                        itemDataBan.setName("" + pinddTypeBean.getData().get(i).getName());
                                        list.add(itemDataBan);
                                    }
                                    mJanDanPagerAdapter.addList(list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Loads the "taobao" categories. The response already uses StandTypeBean, so its data list
     * goes to the adapter unchanged.
     */
    private void getTaoBType() {

        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop-backend.example/tmall/getAllTmallClassify")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        super.onSuccess(code, jsonObject);
                        if (jsonObject.toString() != null) {
                            StandTypeBean standTypeBean = new Gson().fromJson(jsonObject.toString(), StandTypeBean.class);
                            // Unlike the other category loaders, this one stops the refresh
                            // indicator before checking isSuccess. A response the server marks as
                            // unsuccessful still ends the spinner here.
                            refreshLayout.finishRefresh();
                            if (standTypeBean.isSuccess()) {
                                if (standTypeBean.getData().size() <= 4) {
                                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                                } else {
                                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                                }
                                // On later pull-to-refreshes the adapter already has pages, so
                                // only the tab mode is reapplied and the existing tabs stay as
                                // they are.
                                if (mJanDanPagerAdapter != null && mJanDanPagerAdapter.getCount() == 0) {
                                    mJanDanPagerAdapter.addList(standTypeBean.getData());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Sets a drag callback that always allows dragging, so the collapsing header follows a finger
     * even when the drag starts on the app bar itself. It relies on the layout giving the app bar
     * an AppBarLayout.Behavior.
     */
    private void initAppBarStatus() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * Loads the "jingdong" categories into the adapter. finishRefresh is reached only when
     * isSuccess is true; transport errors are handled by onFailed.
     */
    private void getTypeShop() {

        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop-backend.example/jd/getAllJdClassify")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        super.onSuccess(code, jsonObject);
                        if (jsonObject.toString() != null) {
                            StandTypeBean standTypeBean = new Gson().fromJson(jsonObject.toString(), StandTypeBean.class);
                            if (standTypeBean.isSuccess()) {
                                if (standTypeBean.getData().size() <= 4) {
                                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                                } else {
                                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                                }
                                refreshLayout.finishRefresh();
                                if (mJanDanPagerAdapter != null && mJanDanPagerAdapter.getCount() == 0) {
                                    mJanDanPagerAdapter.addList(standTypeBean.getData());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Loads the "suning" categories with the same flow as getTypeShop: it parses into
     * StandTypeBean, sets the tab mode, stops the spinner on success and fills the adapter once.
     */
    private void getSuTypeShop() {

        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop-backend.example/suning/goods/class/list")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        super.onSuccess(code, jsonObject);
                        if (jsonObject.toString() != null) {
                            StandTypeBean standTypeBean = new Gson().fromJson(jsonObject.toString(), StandTypeBean.class);
                            if (standTypeBean.isSuccess()) {
                                if (standTypeBean.getData().size() <= 4) {
                                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                                } else {
                                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                                }
                                refreshLayout.finishRefresh();
                                if (mJanDanPagerAdapter != null && mJanDanPagerAdapter.getCount() == 0) {
                                    mJanDanPagerAdapter.addList(standTypeBean.getData());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Handles both header buttons, wired through the view binding class. Back closes the screen.
     * Search opens SdkSeachActivity for the current platform only when a non-empty "access_token"
     * is stored in shared preferences; otherwise it sends the user to the login screen.
     */
    @OnClick({R.id.rl_search, R.id.rl_back})
    public void setOnclicView(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search:
                if (!TextUtils.isEmpty((String) SPUtils.get(this, "access_token", ""))) {
                    Intent intent = new Intent(this, SdkSeachActivity.class);
                    intent.putExtra("sdk_info", sdk_info);
                    startActivity(intent);

                } else {
                    startActivity(new Intent(this, LoginMainInterfaceActivity.class));
                }
                break;
        }
    }

    /**
     * Turns each category into a MallStandGoodFragment page titled with the category name. Being
     * an inner class, it reads the activity's sdk_info each time it builds a page.
     */
    public class JanDanPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The adapter keeps the same list object it was constructed with, so addList and clearList
         * change that caller-supplied list in place.
         */
        private List<StandTypeBean.DataBean> titles;

        public JanDanPagerAdapter(FragmentManager fragmentManager, List<StandTypeBean.DataBean> titles) {
            super(fragmentManager);
            this.titles = titles;
        }

        public void addList(List<StandTypeBean.DataBean> data) {
            titles.addAll(data);
            // Notifying the change makes the ViewPager ask for pages again and, through
            // setupWithViewPager(..., true), makes the TabLayout rebuild its tabs.
            notifyDataSetChanged();
        }

        public void clearList() {
            titles.clear();
            notifyDataSetChanged();
        }

        @Override
        public BaseFragment getItem(int position) {
            // A new fragment is built from the category id and platform. FragmentStatePagerAdapter
            // calls this only when no saved or live fragment exists for the position.
            MallStandGoodFragment fragment = MallStandGoodFragment.newInstance(titles.get(position).getId(), sdk_info);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getName();
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        public void updater() {

            notifyDataSetChanged();
        }

        /**
         * Returning POSITION_NONE for every object makes each notifyDataSetChanged destroy and
         * recreate all live pages. This is what lets addList and clearList replace pages whose
         * positions did not move.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Asks for the activity classes of one moduleType and, when at least one exists, loads the
     * first class's records into the banner. An empty or unsuccessful response leaves the banner
     * as it was.
     */
    private void getActivityList(String classid) {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop-backend.example/activity/class/list")
                .addParam("moduleType", classid)
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        super.onSuccess(code, jsonObject);
                        if (jsonObject.toString() != null) {
                            HomePageBean homePageBean = new Gson().fromJson(jsonObject.toString(), HomePageBean.class);
                            if (homePageBean.isSuccess() && homePageBean.getData().size() > 0) {
                                getActivityListGood(homePageBean.getData().get(0).getClassId());
                            }
                        }

                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (refreshLayout != null) {
                            // This request never started a load-more. The state check ends
                            // whichever indicator is active and leaves an idle layout alone.
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                refreshLayout.finishRefresh();
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the first page of 10 records for an activity class and makes them the banner's data.
     */
    private void getActivityListGood(String classid) {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop-backend.example/activity/list")
                .addParam("classId", classid)
                .addParam("pageNum", "1")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        super.onSuccess(code, jsonObject);
                        if (jsonObject.toString() != null) {
                            HomepageGoodBean homepageGoodBean = new Gson().fromJson(jsonObject.toString(), HomepageGoodBean.class);
                            if (homepageGoodBean.isSuccess()) {
                                // The xbanner check covers a response that arrives after the view
                                // binding has been cleared. Records can be null in the parsed
                                // bean, and setBannerData is skipped in that case.
                                if (xbanner != null && homepageGoodBean.getData().getRecords() != null) {
                                    xbanner.setBannerData(homepageGoodBean.getData().getRecords());
                                    // Autoplay starts only once data exists, so an empty banner
                                    // never cycles.
                                    xbanner.startAutoPlay();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (refreshLayout != null) {
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                refreshLayout.finishRefresh();
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * Requests the same activity list as getActivityListGood, but with a page size of 20. Its
     * success branch only reads the records and updates no view.
     */
    private void getActivityListImg(String classid) {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop-backend.example/activity/list")
                .addParam("classId", classid)
                .addParam("pageNum", "1")
                .addParam("pageSize", "20")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        super.onSuccess(code, jsonObject);
                        if (jsonObject.toString() != null) {
                            HomepageGoodBean homepageGoodBean = new Gson().fromJson(jsonObject.toString(), HomepageGoodBean.class);
                            if (homepageGoodBean.isSuccess()) {
                                homepageGoodBean.getData().getRecords().isEmpty();
                            }
                        }

                    }

                    @Override
                    public void onFailed(int code, String error) {
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }


}
