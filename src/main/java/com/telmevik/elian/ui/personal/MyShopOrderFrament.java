/*
 * Lists the user's shop orders for one status, loading pages from a remote endpoint into a
 * RecyclerView with pull-to-refresh and load-more. initData turns the tab label in mTitle into a
 * tkStatus code. inidDaraes then sets up the refresh header and listeners and starts a refresh. A
 * refresh resets page to 1, a load-more advances it, and both call getBuyOrder. The response
 * callback creates a new adapter for page 1 or appends rows for later pages, shows or hides the
 * empty view, and stops the spinner.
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
import com.telmevik.elian.ui.personal.adapter.MyShopOrderAdapter;
import com.telmevik.elian.ui.personal.bean.MyShopOrderBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mTitle is set through the constructor and kept in the saved state, so a re-created fragment
 * gets it back before initData switches on it.
 */
@SuppressLint("ValidFragment")
public class MyShopOrderFrament extends BaseFragment {
    @BindView(R.id.iv_nodata_pic)
    RelativeLayout iv_nodata_pic;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private MyShopOrderAdapter shopOrderAdapter;
    private String type;
    private boolean isFirst = true;
    /**
     * The page number starts at 1 and is sent as pageNum. Refresh sets it to 1, load-more
     * increments it, and a failed request for a page after the first steps it back.
     */
    private int page = 1;
    private String mTitle;

    public MyShopOrderFrament() {
    }

    @SuppressLint("ValidFragment")
    public MyShopOrderFrament(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTitle is only filled from the saved state when the constructor did not set it, so a
        // value given at construction takes priority.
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
        return R.layout.fragment_my_shop_order_frament;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(llm);
        if (getActivity().getIntent() != null) {
            type = getActivity().getIntent().getStringExtra("type");
        }
    }

    @Override
    public void initData() {
        // Maps each label to a tkStatus code, for example "已付款" to "12" and "全部" to "0". Any other
        // label matches no case, so no request is made and the list stays empty.
        switch (mTitle) {
            case "已结算"://已结算
                type = "3";
                inidDaraes(type);
                break;
            case "已付款"://已付款
                type = "12";
                inidDaraes(type);
                break;
            case "已完成"://已完成
                type = "14";
                inidDaraes(type);
                break;
            case "全部"://全部
                type = "0";
                inidDaraes(type);
                break;
            case "已失效"://已失效
                type = "13";
                inidDaraes(type);
                break;
        }
    }

    private void inidDaraes(String type) {
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        // The header is rebuilt with a 15 text title size and the given colours every time this
        // method runs.
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(mClassicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).
                setPrimaryColorId(R.color.white).
                setAccentColorId(R.color.tab_unselect));
        refreshLayout.setEnableAutoLoadMore(true);
        // The listeners capture the type passed in, so every refresh and load-more in this
        // fragment requests the same status.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getBuyOrder(page, type);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, page becomes 3. If that request
                // fails, onFailed sets it back to 2, so the next load-more asks for 3 again.
                page = page + 1;
                getBuyOrder(page, type);
            }
        });
        refreshLayout.autoRefresh();
    }

    private void getBuyOrder(final int page, String tkStatus) {
        // When a refresh runs after an adapter already exists, the old rows and the no-more-data
        // flag are cleared before the request. On the first load there is no adapter yet, so
        // nothing is cleared.
        if (shopOrderAdapter != null && page == 1) {
            refreshLayout.resetNoMoreData();
            shopOrderAdapter.getListData().clear();
            shopOrderAdapter.notifyDataSetChanged();
            iv_nodata_pic.setVisibility(View.GONE);
        }
        Map<String, String> parames = new HashMap<>();
        // Every request asks for 10 rows per page, and the numbers are sent as strings.
        parames.put("pageNum", String.valueOf(page));
        parames.put("pageSize", "10");
        parames.put("tkStatus", tkStatus);
        ((GetBuilder) MyApp.getInstance().getOkDroid().get().params(parames)
                .url("http://api.shop.example/tbkOrder/getUserOrder")).enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int code, String msg) {
                // The page parameter is a fixed copy of the number requested. The field is only
                // stepped back when that copy is above 1, so a failed refresh leaves it at 1.
                if (page > 1) MyShopOrderFrament.this.page--;
                // Both finish calls run because either a refresh or a load-more may have started
                // this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int code, JSONObject obj) {
                if (obj != null) {
                    try {
                        // A missing "success" field gives an empty string from optString. That
                        // fails the comparison and leads to the no-data branch.
                        if (new JSONObject(obj.toString()).optString("success").equals("true")) {
                            MyShopOrderBean shopOrderBean = new Gson().fromJson(obj.toString(), MyShopOrderBean.class);
                            if (shopOrderBean.isSuccess()) {
                                // Page 1 replaces the adapter with a new one holding only this
                                // response's rows. Later pages append to the existing adapter
                                // through addList.
                                if (page == 1) {
                                    if (shopOrderBean.getData().size() > 0) {
                                        shopOrderAdapter = new MyShopOrderAdapter(getActivity(), shopOrderBean.getData());
                                        if (shopOrderAdapter != null) {
                                            recyclerview.setAdapter(shopOrderAdapter);
                                            refreshLayout.finishRefresh();
                                            recyclerview.setAdapter(shopOrderAdapter);
                                        }
                                    } else {
                                        // An empty first page shows the empty-state view instead
                                        // of a list.
                                        iv_nodata_pic.setVisibility(View.VISIBLE);
                                        refreshLayout.finishRefresh();
                                    }
                                } else {
                                    if (!shopOrderBean.getData().isEmpty()) {
                                        shopOrderAdapter.addList(shopOrderBean.getData());
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        // An empty later page marks the end of the data. That flag
                                        // stays set until the next refresh clears it with
                                        // resetNoMoreData.
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            }
                        } else {
                            iv_nodata_pic.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                        }
                    } catch (JSONException e) {
                        // A parse failure is only logged, and no rows change.
                        e.printStackTrace();
                    }
                    // This runs for every non-null response, whichever branch was taken above.
                    refreshLayout.finishRefresh();

                }

            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
