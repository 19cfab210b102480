/*
 * Shows one tab of a paged order list. The tab title is given at construction and kept when the
 * fragment is re-created, and it picks a numeric type code that is sent with every request.
 * initData maps the title to that code and calls inidDaraes, which connects the refresh layout's
 * pull-to-refresh and load-more listeners to getBuyOrder. getBuyOrder fetches ten records per
 * page, then builds a new adapter for page 1, appends later pages, or shows the empty view. The
 * page field is shared by both listeners and the network callback, which rolls it back on failure.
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
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.personal.adapter.ShoppingOrderAdapter;
import com.telmevik.elian.ui.personal.bean.ShoppingOrderBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint is silenced because of the title constructor. When the system re-creates the fragment it
 * uses the no-arg constructor, so the title is then restored from the saved state instead.
 */
@SuppressLint("ValidFragment")
public class ShoppingOrderFramen extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_emview)
    RelativeLayout rl_emview;

    /**
     * Page to request next, counted from 1. Refresh resets it to 1, load-more raises it, and a
     * failed request lowers it again.
     */
    private int page = 1;
    private String mTitle;
    /**
     * Guards the first autoRefresh in inidDaraes so that call runs only the first time the method
     * is entered.
     */
    private boolean isFirst = true;
    /**
     * Order type code sent as the request's type parameter. It is first read from the host
     * activity's intent, then replaced in initData for any title it recognises.
     */
    private String type;

    public ShoppingOrderFramen() {
    }

    public ShoppingOrderFramen(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the saved title only when the no-arg constructor was used; a title passed
        // to the constructor wins.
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
        return R.layout.fragment_shopping_order_framen;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(ms);
        if (getActivity().getIntent() != null) {
            // Only a starting value; initData overwrites it for every known title.
            type = getActivity().getIntent().getStringExtra("type");
        }
    }

    @Override
    public void initData() {
        // The five known titles map to codes 0, 2, 3, 4 and 5. Any other title leaves type
        // unchanged and starts no load, so the list stays empty.
        switch (mTitle) {
            case "全部":
                type = "0";
                inidDaraes(type);
                break;
            case "已付款":
                type = "2";
                inidDaraes(type);
                break;
            case "已结算":
                type = "3";
                inidDaraes(type);
                break;
            case "已完成":
                type = "4";
                inidDaraes(type);
                break;
            case "已失效":
                type = "5";
                inidDaraes(type);
                break;
            default:
                break;
        }
    }

    /**
     * The listeners capture trim, so later changes to the type field do not affect their requests.
     * Calling this again replaces both listeners and the header.
     */
    private void inidDaraes(String trim) {
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(header.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.white).setAccentColorId(R.color.tab_unselect));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, which makes getBuyOrder clear the current
                // list before fetching.
                page = 1;
                getBuyOrder(page, trim);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onFailed steps it back so that
                // a failed load-more retries the same page.
                page++;
                getBuyOrder(page, trim);
            }
        });
        refreshLayout.autoRefresh();
    }

    private void getBuyOrder(final int page, String typea) {
        // The list is cleared before the request goes out, so it stays empty while page 1 loads.
        // On the first load there is no adapter yet and nothing to clear.
        if (shopOrderAdapter != null && page == 1) {
            refreshLayout.resetNoMoreData();
            shopOrderAdapter.getListData().clear();
            shopOrderAdapter.notifyDataSetChanged();
            rl_emview.setVisibility(View.GONE);
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNum", String.valueOf(page));
        // Page size is fixed at 10. Load-more stops only when a page comes back with no records,
        // not when a page is short.
        params.put("pageSize", "10");
        params.put("type", typea);
        MyApp.getInstance().getOkDroid().get().params(params).url("http://api.shop.example/order/getSonNodeOrders").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject json) {
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.toString());
                        // The flag is compared as text, so a JSON boolean true also passes,
                        // because optString turns it into the string true.
                        if (jsonObject.optString("success").equals("true")) {
                            ShoppingOrderBean shopOrderBean = new Gson().fromJson(json.toString(), ShoppingOrderBean.class);
                            if (shopOrderBean.isSuccess()) {
                                if (page == 1) {
                                    if (shopOrderBean.getData() != null) {
                                        if (shopOrderBean.getData().getRecords().size() > 0) {
                                            // Each page 1 result builds a new adapter instead of
                                            // refilling the old one, so load-more appends to the
                                            // adapter from the latest refresh.
                                            shopOrderAdapter = new ShoppingOrderAdapter(getActivity(), shopOrderBean.getData().getRecords(), "11");
                                            if (shopOrderAdapter != null) {
                                                recyclerview.setAdapter(shopOrderAdapter);
                                                refreshLayout.finishRefresh();
                                                recyclerview.setAdapter(shopOrderAdapter);
                                            }
                                        } else {
                                            rl_emview.setVisibility(View.VISIBLE);
                                            refreshLayout.finishRefresh();
                                        }
                                    } else {
                                        refreshLayout.finishRefresh();
                                        rl_emview.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Page 2 and later: non-empty records are appended. An empty
                                    // page marks the end, so load-more stays off until a refresh
                                    // calls resetNoMoreData.
                                    if (shopOrderBean.getData().getRecords().size() > 0) {
                                        //加载更多
                                        shopOrderAdapter.addList(shopOrderBean.getData().getRecords());
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            }
                        } else {
                            rl_emview.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs after every non-null response, whether or not parsing failed, so the
                    // refresh spinner is stopped.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                // Undoes the increment from onLoadMore. Example: load-more moves page from 2 to 3
                // and the request fails, so page returns to 2 and the next load-more asks for 3
                // again. The outer field is named here because the parameter shadows it.
                if (page > 1) ShoppingOrderFramen.this.page--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible. refreshLayout is null until the views
        // are bound, so a visibility event before binding is skipped.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Stays null until the first non-empty page 1 response; the load-more branch of getBuyOrder
     * appends to it.
     */
    private ShoppingOrderAdapter shopOrderAdapter;


    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

}
