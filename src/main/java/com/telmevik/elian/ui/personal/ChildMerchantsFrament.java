/*
 * Shows a paged list of merchants in one of two modes picked by the title string passed to the
 * constructor: "线上商户" sets type "22", loading tbkStore/getInviteStore into a MyMerchantAdapter,
 * and "线下商户" sets type "33", loading user/getDirectSonNodeStore into a SonShopAdapter. Any other
 * title, including null from the no-arg constructor, loads nothing. inidDaraes installs refresh
 * and load-more listeners that call getBuyOrder with page 1 or the next page, ten items per page.
 * The page counter and both adapters are shared between those listeners and the asynchronous
 * response callbacks.
 */
package com.telmevik.elian.ui.personal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.personal.adapter.MyMerchantAdapter;
import com.telmevik.elian.ui.personal.adapter.SonShopAdapter;
import com.telmevik.elian.ui.personal.bean.OnLineShopBean;
import com.telmevik.elian.ui.personal.bean.SonNodeBean;
import com.telmevik.elian.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线上 线下商户
 */
public class ChildMerchantsFrament extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_pic)
    RelativeLayout iv_nodata_pic;

    /**
     * Cleared on the first inidDaraes call so the extra autoRefresh there happens once per
     * fragment instance.
     */
    private boolean isFirst = true;

    /**
     * Stays null after the no-arg constructor; the title is kept only in this field, not in
     * fragment arguments.
     */
    private String mTitle;

    public ChildMerchantsFrament() {
    }

    /**
     * The lint suppression covers the non-default constructor, which is the only way a title is
     * supplied.
     */
    @SuppressLint("ValidFragment")
    public ChildMerchantsFrament(String title) {
        mTitle = title;
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_child_merchants_frament;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The layout manager is set here so that any adapter attached later in a response callback
        // can lay out rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
    }

    private String type;

    @Override
    public void initData() {

        // Null is mapped to "" because a switch on a null String throws NullPointerException; ""
        // falls to default and loads nothing.
        switch (mTitle == null ? "" : mTitle) {
            case "线上商户":
                type = "22";
                inidDaraes(type);
                break;
            case "线下商户":
                type = "33";
                inidDaraes(type);
                break;

            default:
                break;
        }

    }


    /**
     * One-based page shared by refresh (sets 1), load-more (increments first) and onFailed (steps
     * back). Example: page is 2, load-more makes it 3, the request fails, onFailed sets it to 2,
     * so the next load-more asks for page 3 again.
     */
    private int page = 1;

    /**
     * The listeners installed here capture the type argument, so refreshes and load-mores keep
     * using the mode chosen in initData.
     */
    private void inidDaraes(final String type) {
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        // Header with 15 size title text and a fixed-behind spinner, recreated on every call.
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(mClassicsHeader
                .setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.white)
                .setAccentColorId(R.color.tab_unselect));
        // Load-more fires on its own when the list is scrolled to the end, until
        // setNoMoreData(true) stops it.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (type.equals("22")) {
                    getBuyOrder(page, type);
                } else {
                    getBuyOrder(page, type);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; a failed response rolls it back in onFailed.
                page++;
                if (type.equals("22")) {
                    getBuyOrder(page, type);
                } else {
                    getBuyOrder(page, type);
                }
            }
        });
        // Starting a refresh invokes the refresh listener above, which requests page 1.
        refreshLayout.autoRefresh();
    }


    /**
     * Only the adapter for the active type is used; each is kept so later pages can be appended
     * instead of replacing the list.
     */
    private MyMerchantAdapter merchantAdapter;
    private SonShopAdapter sonshopadapter;

    private String url;

    /**
     * For page 1 with an existing merchantAdapter, the no-more-data flag is reset and the current
     * rows and empty view are cleared before the request is sent.
     */
    private void getBuyOrder(final int page, String type) {
        if (merchantAdapter != null) {
            if (page == 1) {
                refreshLayout.resetNoMoreData();
                merchantAdapter.getListData().clear();
                merchantAdapter.notifyDataSetChanged();
                iv_nodata_pic.setVisibility(View.GONE);
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        // Page size is fixed at 10; pageNum is the one-based page counter.
        params.put("pageSize", "10");
        if (type.equals("22")) {
            url = "http://api.shop-backend.example/tbkStore/getInviteStore";
        } else {
            url = "http://api.shop-backend.example/user/getDirectSonNodeStore";
        }
        ((GetBuilder) MyApp.getInstance().getOkDroid()
                .get()
                .params(params)
                .url(url))
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject object) {
                        // With a null body nothing below runs, so neither finishRefresh nor
                        // finishLoadMore is called.
                        if (object != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(object.toString());
                                // optString returns "" when "success" is missing, so a missing
                                // flag takes the failure-toast branch.
                                if (jsonObject.optString("success").equals("true")) {
                                    if (type.equals("22")) {
                                        Gson gson = new Gson();
                                        OnLineShopBean onLineShopBean = gson.fromJson(object.toString(), OnLineShopBean.class);
                                        if (onLineShopBean.isSuccess()) {
                                            // Page 1 builds a fresh adapter with the returned
                                            // list; an empty list shows the empty-state view
                                            // instead.
                                            if (page == 1) {

                                                if (onLineShopBean.getData().getList().size() > 0) {

                                                    merchantAdapter = new MyMerchantAdapter(getActivity(), onLineShopBean.getData().getList());

                                                    if (merchantAdapter != null) {
                                                        recyclerview.setAdapter(merchantAdapter);
                                                        refreshLayout.finishRefresh();
                                                    }
                                                } else {
                                                    iv_nodata_pic.setVisibility(View.VISIBLE);
                                                    refreshLayout.finishRefresh();
                                                }
                                            } else {
                                                // For later pages, a null or empty list ends paging:
                                                // e.g. page 4 returns 0 items, so
                                                // setNoMoreData(true) stops load-more until a page-1
                                                // refresh resets it.
                                                if (onLineShopBean.getData().getList() != null && onLineShopBean.getData().getList().size() > 0) {
                                                    if (merchantAdapter == null) {
                                                        merchantAdapter = new MyMerchantAdapter(getActivity(), onLineShopBean.getData().getList());
                                                        recyclerview.setAdapter(merchantAdapter);
                                                        iv_nodata_pic.setVisibility(View.GONE);
                                                    } else {
                                                        merchantAdapter.addList(onLineShopBean.getData().getList());
                                                    }
                                                    refreshLayout.finishLoadMore();
                                                } else {
                                                    refreshLayout.finishLoadMore();
                                                    refreshLayout.setNoMoreData(true);
                                                }
                                            }
                                        }
                                    } else {
                                        Gson gson = new Gson();
                                        SonNodeBean sonNodeBean = gson.fromJson(object.toString(), SonNodeBean.class);
                                        if (sonNodeBean.isSuccess()) {
                                            if (page == 1) {

                                                // Same page-1 handling as the online branch, using
                                                // records and SonShopAdapter.
                                                if (sonNodeBean.getData().getRecords().size() > 0) {

                                                    sonshopadapter = new SonShopAdapter(getActivity(), sonNodeBean.getData().getRecords());

                                                    if (sonshopadapter != null) {
                                                        recyclerview.setAdapter(sonshopadapter);
                                                        refreshLayout.finishRefresh();
                                                    }
                                                } else {
                                                    if (iv_nodata_pic!=null){
                                                        iv_nodata_pic.setVisibility(View.VISIBLE);
                                                    }
                                                    refreshLayout.finishRefresh();
                                                }
                                            } else {
                                                // Here only a null records list sets no-more-data; a
                                                // non-null list, empty or not, is appended and
                                                // load-more is finished.
                                                if (sonNodeBean.getData().getRecords() != null) {
                                                    if (sonshopadapter == null) {
                                                        sonshopadapter = new SonShopAdapter(getActivity(), sonNodeBean.getData().getRecords());
                                                        recyclerview.setAdapter(sonshopadapter);
                                                    } else {
                                                        sonshopadapter.addList(sonNodeBean.getData().getRecords());
                                                    }
                                                    refreshLayout.finishLoadMore();
                                                } else {
                                                    refreshLayout.setNoMoreData(true);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    T.showShort(getActivity(), "获取数据失败,请稍候重试!");
                                    refreshLayout.finishRefresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Runs after every non-null response, including later pages and parse
                            // errors, so the refresh header is always closed.
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A failed later page steps the shared counter back and closes load-more;
                        // a failed first page only closes refresh.
                        if (page > 1) {
                            ChildMerchantsFrament.this.page = page - 1;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }


    /**
     * Each time the fragment becomes visible a refresh starts, which reloads page 1 through the
     * refresh listener.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }

}
