/*
 * Builds a store-browsing screen made of two image banners, a store category grid, a strip of
 * stores sorted one way and a paged store list sorted another way, all reloaded together by
 * pull-to-refresh. The store requests read latitude and longitude from SPUtils, and the city
 * picker writes those keys, so picking a city changes what the next refresh loads. A one-shot AMap
 * location fix feeds the picker's "located city" entry. The fix is only stored and forwarded when
 * the picker asked for it, which the getCity field marks. A scan button opens a QR or barcode
 * scanner for logged-in users, and onActivityResult turns a matching scan into a payment screen.
 */
package com.telmevik.elian.ui.life;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.telmevik.elian.bean.HomePageBean;
import com.telmevik.elian.bean.HomepageGoodBean;
import com.telmevik.elian.bean.LifeShopBean;
import com.telmevik.elian.bean.StroeTypeNewBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.event.CountEvent;
import com.telmevik.elian.ui.home.webviewActivity;
import com.telmevik.elian.ui.life.adapter.LifeShopAdapter;
import com.telmevik.elian.ui.life.adapter.LifeShopTopAdapter;
import com.telmevik.elian.ui.life.adapter.LifeTypeAdapter;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SpacesItemHomeDecoration;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.view.CenterCropRoundCornerTransform;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.CityNew;
import com.zaaach.citypicker.model.LocatedCity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/*
 *
 * 生活号
 * */

public class LifeFragment extends BaseFragment implements AMapLocationListener {
    private static final String TAG = "LifeFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView_h;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView_v;
    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerView_type;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.xbanner1)
    XBanner xbanner1;
    @BindView(R.id.rl_adsfsaf)
    RelativeLayout rl_adsfsaf;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LifeShopAdapter lifeShopAdapter;
    private LifeShopTopAdapter lifeShopTopAdapter;
    /**
     * Page number sent as pageNum for the store list. It is reset to 1 on refresh and incremented
     * on load-more. It is decremented when a load-more request fails, so it always names the last
     * page that actually loaded.
     */
    private int page = 1;
    private LifeTypeAdapter lifeTypeAdapter;
    /**
     * Set to a non-null marker only when the city picker asks for a fresh location.
     * mLocationListener checks it to decide whether a fix should be saved and handed back to the
     * picker, then clears it.
     */
    private String getCity;
    /**
     * Records which decoration the last top-strip response added to recyclerView_h: 0 for
     * spacesItemHomeDecoration and 1 for gridSpacingItemDecoration. The next response reads it to
     * remove the matching decoration before adding a new one.
     */
    int spacetype;

    /**
     * Creates the fragment with an empty arguments bundle; no parameters are passed in.
     */
    public static LifeFragment newInstance() {
        Bundle arguments = new Bundle();
        LifeFragment fragment = new LifeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 重新添加Fragment，只保留第一次新建时添加的Fragment
     *
     * @param savedInstanceState
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Drops the support library's saved fragment-state entry from the bundle, so fragments
        // saved with this state are not restored a second time on top of the ones built on first
        // creation.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // The vertical store list sits inside the refresh layout. Turning off nested scrolling
        // makes the outer container drive the scrolling instead of the list scrolling on its own.
        recyclerView_v.setHasFixedSize(true);
        recyclerView_v.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);

        recyclerView_type.setLayoutManager(gridLayoutManager2);
        // Spacing for the two-column store grid is 15dp, converted to pixels for the current
        // screen density.
        recyclerView_v.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(getActivity(), 15), true));
        recyclerView_v.setLayoutManager(gridLayoutManager);

        // Banner image loaders and click handlers are installed before any banner data arrives;
        // the data comes later from getActivityListGood and getActivityListImg.
        initXbanner();
        // Starts a location fix as soon as the view is bound. Because getCity is still null here,
        // the listener only hides the loading dialog for this fix and stores nothing.
        startLocaion();
    }

    /**
     * Both banners share the same image loading and click handling. Each model is cast to
     * HomepageGoodBean.DataBean.RecordsBean, so setBannerData must only ever receive those
     * records, which the two activity-list requests supply.
     */
    private void initXbanner() {
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Every banner image is center-cropped and drawn with rounded corners of radius 10
                // via the Glide transform.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new CenterCropRoundCornerTransform(10));
                Glide.with(getActivity()).load(((HomepageGoodBean.DataBean.RecordsBean) model).getXBannerUrl()).apply(requestOptions).into(imageView);
            }
        });

        xbanner1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new CenterCropRoundCornerTransform(10));
                Glide.with(getActivity()).load(((HomepageGoodBean.DataBean.RecordsBean) model).getXBannerUrl()).apply(requestOptions).into(imageView);

            }
        });

        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A tap opens webviewActivity and passes the tapped record's link under the "url"
                // extra.
                String url = ((HomepageGoodBean.DataBean.RecordsBean) model).getUrl();
                Intent intent = new Intent(getActivity(), webviewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        xbanner1.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Same behaviour as the top banner: the tapped record's link goes to
                // webviewActivity as "url".
                String url = ((HomepageGoodBean.DataBean.RecordsBean) model).getUrl();
                Intent intent = new Intent(getActivity(), webviewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_life;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {
        // Sets up refresh and load-more and then triggers the first load. The city label and the
        // picker's located city are both filled from values stored in SPUtils.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // A refresh resets paging first, because getActivityListShop2 also sends page.
                // Since that method runs only from here, the top strip always requests pageNum 1.
                page = 1;
                // The four requests run in parallel and finish in any order. Only
                // getActivityListShop's page-1 success, or any request's failure, ends the refresh
                // animation.
                getActivityList();
                getStroeType();
                getActivityListShop();//自动加载
                getActivityListShop2();//自动加载
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches only the next page of the store list, for example page 1
                // becomes 2 and pageNum "2" is sent. Banners, categories and the top strip are not
                // reloaded.
                page++;
                getActivityListShop();//自动加载

            }

        });
        // autoRefresh fires the onRefresh listener above, which is what performs the first data
        // load.
        refreshLayout.autoRefresh();
        String city = (String) SPUtils.get(getActivity(), "city", "");
        tv_city.setText(city);
        // Hands the last stored city and coordinates to the picker as its located city, so the
        // picker can show them before any new fix.
        CityPicker.from(getActivity())
                .locateComplete(new LocatedCity((String) SPUtils.get(getActivity(), "city", ""), (String) SPUtils.get(getActivity(), "longitude", ""), (String) SPUtils.get(getActivity(), "latitude", ""), (String) SPUtils.get(getActivity(), "latitude", "")), 132);

    }

    /**
     * Opens the city picker. On a pick, the chosen name is compared with "citys", the city from
     * the last picker-requested location fix. If the name contains that stored value, the city
     * counts as unchanged: CountEvent(false) is posted, iscity becomes false and the stored
     * coordinates are kept. Otherwise the location client is stopped, the picked coordinates and
     * name replace latitude, longitude and city, and CountEvent(true) is posted. Example: "citys"
     * holds "A" and the user picks "A City", so the contains check passes and the unchanged branch
     * runs.
     */
    public void getCity() {
        CityPicker.from(getActivity()) //activity或者fragment
                .enableAnimation(true)//开启动画效果
                .setLocatedCity(null)  //APP自身已定位的城市，传null会自动定位
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CityNew city) {
                        Log.d(TAG, "onPick: " + city.getLongtude());
                        Log.d(TAG, "onPick: " + city.getLattude());
                        Log.d(TAG, "onPick: " + city.getCity());
                        Log.d(TAG, "onPick: " + (String) SPUtils.get(getActivity(), "city", ""));
                        Log.d(TAG, "onPick: " + (String) SPUtils.get(getActivity(), "citys", ""));
                        if (city.getCity() != null) {
                            // An empty "citys" value forces the changed branch, since no located
                            // city exists yet to compare against.
                            if (!TextUtils.isEmpty((String) SPUtils.get(getActivity(), "citys", "")) && city.getCity().contains((String) SPUtils.get(getActivity(), "citys", ""))) {
                                initLocaTion(false);
                                SPUtils.put(getActivity(), "iscity", false);

                            } else {
                                // Stops any running fix so a late result cannot arrive after the
                                // user has chosen a city by hand.
                                if (mLocationClient != null) {
                                    mLocationClient.stopLocation();
                                }
                                if (city.getLattude() != null) {
                                    SPUtils.put(getActivity(), "latitude", city.getLattude());
                                }
                                if (city.getLongtude() != null) {
                                    SPUtils.put(getActivity(), "longitude", city.getLongtude());
                                }
                                SPUtils.put(getActivity(), "city", city.getCity());
                                initLocaTion(true);
                                SPUtils.put(getActivity(), "iscity", true);

                            }
                        }
                        // The label shows the picked name in both branches. The refresh then
                        // reloads the lists using whatever coordinates SPUtils now holds.
                        tv_city.setText(city.getCity());
                        refreshLayout.autoRefresh();

                    }

                    // Runs when the picker asks for the current location. It sets the getCity
                    // marker so mLocationListener will store and forward the fix, shows the
                    // loading dialog that the listener hides, and restarts location.
                    @Override
                    public void getCity() {
                        getCity = "is";
                        showLoadingDialog();
                        startLocaion();
                    }

                    // After a one-second delay, reports the label's city with the stored
                    // coordinates back to the picker as its located city.
                    @Override
                    public void onLocate() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CityPicker.from(getActivity())
                                        .locateComplete(new LocatedCity(tv_city.getText().toString(), (String) SPUtils.get(MyApp.getInstance(), "longitude", ""), (String) SPUtils.get(MyApp.getInstance(), "latitude", ""), (String) SPUtils.get(MyApp.getInstance(), "latitude", "")), 132);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onCancel() {
                        // 点击返回键和取消按钮
                    }


                }).show();
    }

    /**
     * isFastClick comes from BaseFragment; when it returns true, repeated quick taps are dropped
     * before any navigation starts.
     */
    @OnClick({R.id.rl_adsfsaf, R.id.iv_sao, R.id.ll_city_bt})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_adsfsaf:
                //全局搜索

                startActivity(new Intent(getActivity(), GlobalSearchPrijectActivity.class));
                break;
            case R.id.iv_sao:
                // A non-empty access_token counts as logged in. Without one the user is sent to
                // the login screen instead of the scanner.
                if (!TextUtils.isEmpty((String) SPUtils.get(getActivity(), "access_token", ""))) {
                    //就是登录了已经
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    /*ZxingConfig是配置类*/
                    ZxingConfig config = new ZxingConfig();
                    config.setPlayBeep(true);//是否播放扫描声音
                    config.setShake(true);//是否震动
                    config.setDecodeBarCode(true);//是否扫描条形码
                    config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                    config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                    config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                    config.setFullScreenScan(false);//是否全屏扫描，设为false则只会在扫描框中扫描

                    intent.putExtra("zxingConfig", config);
                    // The result comes back to onActivityResult tagged with REQUEST_CODE_SCAN.
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                } else {
                    Intent intent = new Intent(getActivity(), LoginMainInterfaceActivity.class);
                    getActivity().startActivity(intent);
                }

                break;
            case R.id.ll_city_bt:
                // Opens the GPS settings when location services are off; the picker opens only
                // when they are on, because it may ask for a fresh fix.
                if (!PhoneUtils.isLocationEnabled(getActivity())) {
                    PhoneUtils.toOpenGPS(getActivity());
                } else {


                    getCity();
                }

                break;

        }
    }

    /**
     * Loads the activity classes for moduleType 2. The first class's id feeds the top banner and
     * the second class's id feeds xbanner1. For example, one class loads only the top banner, and
     * an empty list loads neither. A successful response does not end the refresh;
     * getActivityListShop does that.
     */
    private void getActivityList() {
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.lifeshop.example/activity/class/list")
                .addParam("moduleType", "2")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            HomePageBean homePageBean = new Gson().fromJson(response.toString(), HomePageBean.class);
                            if (homePageBean.isSuccess()) {
                                if (!homePageBean.getData().isEmpty()) {
                                    getActivityListGood(homePageBean.getData().get(0).getClassId());
                                    if (homePageBean.getData().size() > 1) {
                                        getActivityListImg(homePageBean.getData().get(1).getClassId());
                                    }
                                }
                            }
                        }
                    }


                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        // Ends whichever indicator is active, refresh or load-more, so a failed
                        // request does not leave the spinner running. The other requests repeat
                        // the same pattern.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Fetches all activities of the given class with no paging parameters and shows them in the
     * second banner.
     */
    private void getActivityListImg(String classId) {
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.lifeshop.example/activity/list")
                .addParam("classId", classId)

                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            HomepageGoodBean propectBeans = new Gson().fromJson(response.toString(), HomepageGoodBean.class);
                            if (propectBeans.isSuccess()) {

                                xbanner1.setBannerData(propectBeans.getData().getRecords());
                                xbanner1.startAutoPlay();

                            }
                        }
                    }


                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Fetches the first page of up to 10 activities in the given class for the top banner.
     */
    private void getActivityListGood(String classId) {
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.lifeshop.example/activity/list")
                .addParam("classId", classId)
                .addParam("pageNum", "1")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            HomepageGoodBean propectBeans = new Gson().fromJson(response.toString(), HomepageGoodBean.class);
                            if (propectBeans.isSuccess()) {
                                xbanner.setBannerData(propectBeans.getData().getRecords());
                                xbanner.startAutoPlay();
                            }
                        }
                    }


                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    /**
     * Loads one page of up to 10 stores with sortType 1 around the stored coordinates. Each
     * coordinate is sent as an empty string if it was never stored. Page 1 replaces the list, and
     * later pages are appended.
     */
    private void getActivityListShop() {
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.lifeshop.example/store/list")
                .addParam("latitude", (String) SPUtils.get(MyApp.getInstance(), "latitude", ""))
                .addParam("longitude", (String) SPUtils.get(MyApp.getInstance(), "longitude", ""))
                .addParam("pageNum", page + "")
                .addParam("sortType", "1")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            LifeShopBean bean = new Gson().fromJson(response.toString(), LifeShopBean.class);
                            if (bean.isSuccess()) {
                                if (page == 1) {
                                    // Finishing the refresh here, on page 1, is what normally ends
                                    // the pull-to-refresh animation, since the other requests
                                    // leave it running on success.
                                    refreshLayout.finishRefresh();
                                    // A fresh adapter is built on every page-1 load. An empty
                                    // first page clears the existing adapter's items instead of
                                    // keeping stale stores on screen.
                                    if (!bean.getData().getRecords().isEmpty()) {
                                        lifeShopAdapter = new LifeShopAdapter(getActivity(), bean.getData().getRecords());
                                        recyclerView_v.setAdapter(lifeShopAdapter);
                                    } else {
                                        if (lifeShopAdapter != null) {
                                            lifeShopAdapter.clearList();
                                        }
                                    }
                                } else {
                                    if (lifeShopAdapter != null) {
                                        // A non-empty later page is appended and ends the
                                        // load-more. An empty page, or no adapter yet, marks the
                                        // list as having no more data.
                                        if (!bean.getData().getRecords().isEmpty()) {

                                            lifeShopAdapter.addList(bean.getData().getRecords());
                                            refreshLayout.finishLoadMore();
                                        } else {
                                            refreshLayout.setNoMoreData(true);
                                        }
                                    } else {
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            } else {
                                // The server reported failure: whichever indicator is running is
                                // stopped without changing the list.
                                if (refreshLayout.getState() == RefreshState.Refreshing) {
                                    refreshLayout.finishRefresh();
                                } else if (refreshLayout.getState() == RefreshState.Loading) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }
                    }


                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {
                            // Rolls page back only when a load-more fails, so the next load-more
                            // asks for the same page again. For example, page 3 fails, page
                            // returns to 2, and the retry requests 3 again.
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Loads up to 10 stores with sortType 2 for the top strip. The strip's layout depends on how
     * many come back: more than 3 gives a horizontal list, and 3 or fewer gives a three-column
     * grid.
     */
    private void getActivityListShop2() {
        // Clears the current strip before the request, so old stores are not shown while the new
        // ones load.
        if (lifeShopTopAdapter != null) {
            lifeShopTopAdapter.delectedList();
        }
        String latitude = (String) SPUtils.get(MyApp.getInstance(), "latitude", "");
        String longitude = (String) SPUtils.get(MyApp.getInstance(), "longitude", "");
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.lifeshop.example/store/list")
                .addParam("latitude", latitude)
                .addParam("longitude", longitude)
                .addParam("pageNum", page + "")
                .addParam("sortType", "2")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            LifeShopBean bean = new Gson().fromJson(response.toString(), LifeShopBean.class);
                            if (bean.isSuccess()) {

                                // Removes the decoration added by the previous response, chosen by
                                // spacetype, so repeated refreshes do not stack spacing. The
                                // removal runs only once a previous response has created an
                                // adapter.
                                if (lifeShopTopAdapter != null) {
                                    if (spacetype == 0) {
                                        recyclerView_h.removeItemDecoration(spacesItemHomeDecoration);
                                    } else {
                                        recyclerView_h.removeItemDecoration(gridSpacingItemDecoration);
                                    }
                                }
                                // Example: 5 records give a horizontal list with 5dp and 15dp
                                // spacing and an adapter built with the extra argument 1, and
                                // spacetype becomes 0. 2 records give a three-column grid with
                                // 15dp spacing, and spacetype becomes 1.
                                if (bean.getData().getRecords().size() > 3) {
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    recyclerView_h.setLayoutManager(linearLayoutManager);
                                    spacesItemHomeDecoration = new SpacesItemHomeDecoration(PhoneUtils.dp2px(getActivity(), 5), PhoneUtils.dp2px(getActivity(), 15));
                                    recyclerView_h.addItemDecoration(spacesItemHomeDecoration);
                                    lifeShopTopAdapter = new LifeShopTopAdapter(getActivity(), bean.getData().getRecords(), 1);
                                    spacetype = 0;
                                } else {
                                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3);//3
                                    recyclerView_h.setLayoutManager(gridLayoutManager2);
                                    gridSpacingItemDecoration = new GridSpacingItemDecoration(3, PhoneUtils.dp2px(getActivity(), 15), true);
                                    recyclerView_h.addItemDecoration(gridSpacingItemDecoration);
                                    lifeShopTopAdapter = new LifeShopTopAdapter(getActivity(), bean.getData().getRecords());
                                    spacetype = 1;
                                }
                                recyclerView_h.setAdapter(lifeShopTopAdapter);
                            }
                        }
                    }


                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {
                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * The decorations last added to recyclerView_h are kept here so the next top-strip response
     * can remove them.
     */
    GridSpacingItemDecoration gridSpacingItemDecoration;
    SpacesItemHomeDecoration spacesItemHomeDecoration;

    /**
     * Loads the first 3 store categories into the category grid. The adapter is rebuilt on every
     * refresh.
     */
    private void getStroeType() {
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.lifeshop.example/store/class/list")
                .addParam("pageNum", "1")
                .addParam("pageSize", "3")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            StroeTypeNewBean bean = new Gson().fromJson(response.toString(), StroeTypeNewBean.class);
                            if (bean.isSuccess()) {
                                //推荐
                                lifeTypeAdapter = new LifeTypeAdapter(getActivity(), bean.getData().getRecords());
                                recyclerView_type.setAdapter(lifeTypeAdapter);


                            }
                        }
                    }


                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        } else if (refreshLayout.getState() == RefreshState.Loading) {
                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Request code that ties the scanner launch in onViewClicked to its result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 0x01;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful scanner results with data are handled. Any other request or result code
        // is ignored here.
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码/条码回传
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                // The scanner returns the decoded text under "codedContent", and it is parsed as a
                // URI.
                String content = data.getStringExtra("codedContent");
                Uri uri = Uri.parse(content);
                if (uri != null) {
                    //判断二维码类型
                    if (uri.getScheme() != null) {
                        if ((uri.getScheme().equals("yilian"))) {
                            //判断参数的类型以执行不同的跳转
                            if (uri.getQueryParameter("store_id") != null) {
                                String store_id = uri.getQueryParameter("store_id");
                                Intent intent = new Intent(getActivity(), PayActivity.class);
                                intent.putExtra("store_id", store_id);
                                startActivity(intent);

                            }
                        }
                    }
                }
            }
        }
    }

    /*定位开始*/
    public void startLocaion() {

        // Releases any earlier client before creating a new one, so only one client at a time
        // delivers results to mLocationListener.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());//声明mLocationClient对象

        //给定位客户端对象设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //声明定位参数
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置是否需要显示地址信息
        clientOption.setNeedAddress(true);
//单次定位
        clientOption.setOnceLocation(true);
//        设置是否允许模拟位置
        clientOption.setMockEnable(false);


//设置定位参数
        mLocationClient.setLocationOption(clientOption);

//启动定位
        mLocationClient.startLocation();
    }

    /**
     * The current location client. It stays null until startLocaion runs and is released and
     * nulled again in onDestroy. onPick stops it when the user chooses a different city.
     */
    AMapLocationClient mLocationClient;

    @Override
    public void onDestroy() {
        // Releasing the client here stops location callbacks after the fragment is destroyed.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Left empty; the client built in startLocaion reports to mLocationListener rather than to
     * this method.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    /**
     * Receives the one-shot fixes from startLocaion. Every callback hides the loading dialog,
     * including fixes that were not requested from the picker.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(final AMapLocation amapLocation) {
            hideLoadingDialog();
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // Only a fix requested through the picker's getCity callback is stored under
                    // "citys", which onPick later compares against. After a 500 ms delay the fix
                    // is handed to the picker as its located city. The marker is cleared first, so
                    // each request is acted on only once.
                    if (getCity != null) {
                        getCity = null;
                        SPUtils.put(getActivity(), "citys", amapLocation.getCity() + "");

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CityPicker.from(getActivity())
                                        .locateComplete(new LocatedCity(amapLocation.getCity(), amapLocation.getLongitude() + "", amapLocation.getLatitude() + "", amapLocation.getLatitude() + ""), 132);
                            }
                        }, 500);

                    }

                } else {
                    // On any non-zero error code, a short toast is shown and the city label is
                    // replaced with a fixed message. The code and error info are logged.
                    T.showShort(getActivity(), "\u5b9a\u4f4d\u5931\u8d25,\u8bf7\u91cd\u65b0\u5b9a\u4f4d");
                    tv_city.setText("\u5b9a\u4f4d\u5931\u8d25");
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                }
            }
        }
    };

    /**
     * Posts a CountEvent carrying whether the picked city differs from the located one on the
     * default EventBus, for any subscriber that is registered for it.
     */
    private void initLocaTion(boolean isCityChanged) {
        Log.d(TAG, "initLocaTion: " + isCityChanged);
        EventBus.getDefault().post(new CountEvent(isCityChanged));


    }
}
