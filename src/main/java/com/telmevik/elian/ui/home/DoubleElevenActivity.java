/*
 * Shows a paged product list from the elite-product endpoint, with pull-to-refresh and load-more,
 * plus a banner taken from the first activity class. initData wires the listeners and starts an
 * automatic refresh. A refresh resets page to 1 and also runs the getActivityListI →
 * getActivityListGood chain for the banner; a load-more only advances page and fetches the list.
 * The shared page field decides whether a list response replaces the adapter or appends to it.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.DoubleElevenBean;
import com.telmevik.elian.bean.HomePageBean;
import com.telmevik.elian.bean.HomepageGoodBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.DoubleElevenAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemDecoration;
import com.telmevik.elian.utils.StatusBarUtil;

import java.util.List;

import org.json.JSONObject;

public class DoubleElevenActivity extends BaseActivity {
    @Override
    public int getContentLayout() {
        return R.layout.activity_double_eleven;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number shared by getTypeShop and getActivityListGood; it is set before each
     * request and read again in the callbacks.
     */
    private int page = 1;
    /**
     * Replaced on each non-empty first page. It stays null until one arrives, and load-more
     * results cannot be appended before then.
     */
    private DoubleElevenAdapter spListAdapter;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.iv_bg_huodong_pic)
    ImageView iv_bg_huodong_pic;
    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // Starts loading the next page on its own when the list is scrolled to the end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes the response take the first-page branch,
                // which replaces the whole list.
                page = 1;
                showLoadingDialog();
                getTypeShop("1");
                // The banner chain runs only on refresh, with module type "10".
                getActivityListI("10");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onFailed steps it
                // back, so for example a failed page 3 leaves page at 2 and the next load asks for
                // 3 again.
                page++;
                showLoadingDialog();
                getTypeShop("1");
            }
        });
        // The first load goes through onRefresh, the same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0,  null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adds 5dp of spacing between items, converted to pixels for this screen.
        recyclerView.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(this,5)));
    }

    /**
     * Requests pageSize 10 of the current page for the given type; both callers pass "1".
     */
    private void getTypeShop(String type){
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .url("http://api.shop.example/tmall/getEliteProduct")
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "10")
                .addParam("type", type)
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        super.onSuccess(i, jsonObject);
                        if (jsonObject.toString() != null) {
                            DoubleElevenBean spDetailBean = new Gson().fromJson(jsonObject.toString(), DoubleElevenBean.class);
                            if (spDetailBean.isSuccess()) {
                                hideLoadingDialog();
                                // A first-page result resets the list: it creates a new adapter
                                // or, if empty, shows iv_empty and keeps whatever adapter is
                                // already attached.
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    //有数据进入这里
                                    if (!spDetailBean.getData().isEmpty()) {
                                        iv_empty.setVisibility(View.GONE);
                                        spListAdapter = new DoubleElevenAdapter(DoubleElevenActivity.this, spDetailBean.getData());
                                        recyclerView.setAdapter(spListAdapter);
                                    } else {
                                        iv_empty.setVisibility(View.VISIBLE);
                                    }

                                } else {

                                    if (spListAdapter != null) {
                                        if (!spDetailBean.getData().isEmpty()) {
                                            spListAdapter.addList(spDetailBean.getData());
                                            refreshLayout.finishLoadMore();
                                        } else {
                                            // An empty later page marks the list as having no more
                                            // data instead of appending.
                                            refreshLayout.setNoMoreData(true);

                                        }
                                    } else {
                                        // With no adapter yet, later-page data is dropped and only
                                        // the loading animation is ended.
                                        refreshLayout.finishLoadMore();
                                    }
                                }
                            } else {
                                // An unsuccessful reply leaves the list unchanged and only ends
                                // the animation that matches page.
                                hideLoadingDialog();
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int i, String s) {
                        hideLoadingDialog();
                        // A failed later page rolls page back so the same page is requested next
                        // time; a failed first page only ends the refresh.
                        if (page > 1) {
                            page--;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Fetches activity classes for a module type and passes the first class id on to
     * getActivityListGood; an empty list stops the chain.
     */
    private void getActivityListI(String moduleType) {
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .url("http://api.shop.example/activity/class/list")
                .addParam("moduleType", moduleType)
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        super.onSuccess(i, jsonObject);
                        if (jsonObject.toString() != null) {
                            HomePageBean shopactivityBean = new Gson().fromJson(jsonObject.toString(), HomePageBean.class);
                            if (shopactivityBean.isSuccess()) {
                                List<HomePageBean.DataBean> classList = shopactivityBean.getData();
                                if (classList.size() > 0) {
                                    getActivityListGood(classList.get(0).getClassId());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // Picks the animation to end from the layout's own state instead of page.
                        // The null check covers a reply that arrives after the view fields were
                        // cleared.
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
     * Uses the first record's XBannerUrl as the header image and ignores the other records. A null
     * or empty record list leaves the image unchanged.
     */
    private void getActivityListGood(String classId){
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .url("http://api.shop.example/activity/list")
                .addParam("classId", classId)
                .addParam("pageNum", ""+page)
                .addParam("pageSize","10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        super.onSuccess(i, jsonObject);
                        if(jsonObject.toString()!=null){
                            HomepageGoodBean homepageGoodBean = new Gson().fromJson(jsonObject.toString(), HomepageGoodBean.class);
                            if(homepageGoodBean.isSuccess()){
                                List<HomepageGoodBean.DataBean.RecordsBean> recordsBeans=homepageGoodBean.getData().getRecords();
                                if (recordsBeans != null && !recordsBeans.isEmpty()) {
                                    Glide.with(DoubleElevenActivity.this).load(recordsBeans.get(0).getXBannerUrl()).into(iv_bg_huodong_pic);
                                }
                            }
                        }

                    }
                    // A failed banner request is ignored and the image keeps whatever it showed
                    // before.
                    @Override
                    public void onFailed(int i, String s) {

                    }
                });
    }
}
