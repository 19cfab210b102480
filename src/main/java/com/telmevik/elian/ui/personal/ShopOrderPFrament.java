/*
 * Loads one tab's orders page by page into a RecyclerView inside a pull-to-refresh layout.
 * initData turns the tab label into a tkStatus value and passes it to inidDaraes, which installs
 * refresh and load-more listeners that call getBuyOrder with it; refresh resets page to 1,
 * load-more advances it. On success getBuyOrder sets a new adapter for page 1, or hands later
 * pages to the existing one, and shows the empty-state view when page 1 has no rows. Becoming
 * visible triggers another refresh.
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
import com.telmevik.elian.ui.personal.adapter.PepShopAdapter;
import com.telmevik.elian.ui.personal.bean.ShopPepBean;
import com.telmevik.elian.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户订单数据
 */
public class ShopOrderPFrament extends BaseFragment {


    @BindView(R.id.iv_nodata_pic)
    RelativeLayout iv_nodata_pic;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * True until inidDaraes first runs; only that first call requests the extra refresh at its
     * start.
     */
    private boolean isFirst = true;
    private PepShopAdapter shopOrderAdapter;
    /**
     * 1-based page number; a failed request for a page above 1 steps it back so the next load-more
     * asks for the same page.
     */
    private int page = 1;
    private String mTitle;
    /**
     * Written from the intent in bindView and from the label in initData, but the listeners send
     * the copy passed into inidDaraes, not this field.
     */
    private String type;

    /**
     * Empty constructor lets the framework re-create the fragment; mTitle then comes back from the
     * saved state in onCreate.
     */
    public ShopOrderPFrament() {
    }

    @SuppressLint("ValidFragment")
    public ShopOrderPFrament(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the label only when the constructor didn't set one, so a label supplied by the
        // activity wins over a saved one.
        if (mTitle == null && savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", mTitle);
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_shop_order_p_frament;
    }


    @Override
    public void initInjector(ApplicationComponent mAppComponent) {

    }

    @Override
    public void initData() {
        // Label to tkStatus: "全部"→"0", "已付款"→"12", "已完成"→"14", "已结算"→"3", "已失效"→"13"; any other
        // label sends no request and sets no listeners.
        switch (mTitle) {
            case "全部":
                type = "0";
                inidDaraes(type);
                break;
            case "已付款":
                type = "12";
                inidDaraes(type);
                break;
            case "已完成":
                type = "14";
                inidDaraes(type);
                break;
            case "已结算":
                type = "3";
                inidDaraes(type);
                break;
            case "已失效":
                type = "13";
                inidDaraes(type);
                break;
        }
    }

    @Override
    public void bindView(View view, Bundle savedInstanceStatez) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        if (getActivity().getIntent() != null) {
            type = getActivity().getIntent().getStringExtra("type");
        }
    }

    /**
     * Sets up the header and both listeners on each call; a later call replaces the listeners and
     * so the tkStatus they capture.
     */
    private void inidDaraes(final String type) {
        if (isFirst) {
            isFirst = false;
            // On the first call a refresh is requested here, before the listeners below exist, and
            // again at the end.
            refreshLayout.autoRefresh();
        }
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setTextSizeTitle(15f);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.white).setAccentColorId(R.color.tab_unselect);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getBuyOrder(page, type);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advanced before the request is sent; onFailed undoes it if the call fails.
                page++;
                getBuyOrder(page, type);
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * 商城订单，按状态分页查询用户的订单
     */
    private void getBuyOrder(final int page, String tkStatus) {
        // Before refetching page 1, empties the old list, hides the empty-state view and resets
        // the no-more-data flag so load-more works again.
        if (shopOrderAdapter != null && page == 1) {
            refreshLayout.resetNoMoreData();
            shopOrderAdapter.getListData().clear();
            shopOrderAdapter.notifyDataSetChanged();
            iv_nodata_pic.setVisibility(View.GONE);
        }
        Map<String, String> params = new HashMap<>();
        // Example: after a refresh and two load-mores on the 全部 tab, this sends pageNum=3,
        // pageSize=10, tkStatus=0.
        params.put("pageNum", page + "");
        params.put("pageSize", "10");
        params.put("tkStatus", tkStatus);
        ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                .params(params)
                .url("http://api.orders.example/tbkOrder/getUserOrder"))
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject json) {
                        if (json != null) {
                            try {
                                // Checks that the top-level "success" value reads as the string
                                // "true" before Gson maps the whole body to ShopPepBean.
                                JSONObject object = new JSONObject(json.toString());
                                if (object.optString("success").equals("true")) {
                                    ShopPepBean bean = new Gson().fromJson(json.toString(), ShopPepBean.class);
                                    if (bean.isSuccess()) {
                                        if (page == 1) {
                                            // A non-empty page 1 gets a fresh adapter; an empty
                                            // one shows the empty-state view and keeps any old
                                            // adapter, already cleared above.
                                            if (bean.getData().size() > 0) {
                                                shopOrderAdapter = new PepShopAdapter(getActivity(), bean.getData());
                                                if (shopOrderAdapter != null) {
                                                    iv_nodata_pic.setVisibility(View.GONE);
                                                    recyclerview.setAdapter(shopOrderAdapter);
                                                    refreshLayout.finishRefresh();
                                                    recyclerview.setAdapter(shopOrderAdapter);
                                                }
                                            } else {
                                                iv_nodata_pic.setVisibility(View.VISIBLE);
                                                refreshLayout.finishRefresh();
                                            }
                                        } else {
                                            if (shopOrderAdapter == null || bean.getData().isEmpty()) {
                                                // An empty later page, or one with no list from
                                                // page 1 to add to, marks the end, so load-more
                                                // stops until the next refresh resets the flag.
                                                refreshLayout.setNoMoreData(true);
                                            } else {
                                                // Hands the rows to the adapter built from page 1
                                                // and ends the load-more animation.
                                                shopOrderAdapter.addList(bean.getData());
                                                refreshLayout.finishLoadMore();
                                            }
                                        }
                                    }
                                } else {
                                    iv_nodata_pic.setVisibility(View.VISIBLE);
                                    T.showShort(getActivity(), "获取数据失败,请稍候重试!");
                                    refreshLayout.finishRefresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Reached after any non-null response, including one whose re-parse
                            // threw JSONException, so the refresh animation ends.
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String msg) {
                        // The parameter page shadows the field, hence the qualified name; only a
                        // failed load-more rolls the field back.
                        if (page > 1) ShopOrderPFrament.this.page--;
                        T.showShort(MyApp.getInstance(), "获取数据失败,请稍候重试!");
                        // Ends both animations, since the failed call may have come from either a
                        // refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // refreshLayout is null before views are bound, so this skips the refresh if the fragment
        // becomes visible that early.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
