/*
 * Shows one tab's list of orders, fetched page by page from a server into a RecyclerView inside a
 * pull-to-refresh layout. initData turns the tab title into a type code, and inidDaraes installs
 * the refresh and load-more listeners. Both listeners call getBuyOrder, which sends a GET request
 * with page number, page size and type, then builds or extends the adapter from the parsed
 * MyCriceOrderBean. The page field is shared by the listeners and the failure handler: refresh
 * resets it to 1, load more raises it, and a failed later page lowers it again. Each time the
 * fragment becomes visible, a new refresh starts.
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
import com.telmevik.elian.ui.personal.adapter.MyCriceOrderAdapter;
import com.telmevik.elian.ui.personal.bean.MyCriceOrderBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class MyCriceOrderFrament extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * A RelativeLayout that is shown when a first page comes back empty or the server reports no
     * success.
     */
    @BindView(R.id.iv_nodata_pic)
    RelativeLayout iv_nodata_pic;
    private String type;
    private MyCriceOrderAdapter shopOrderAdapter;


    /**
     * Makes inidDaraes call autoRefresh one extra time, on its first call only.
     */
    private boolean isFirst = true;
    /**
     * Next page to request; the value 1 means the list is reloaded from scratch.
     */
    private int page = 1;
    private String mTitle;

    /**
     * The title picks the order type in initData and is written to saved state, so a re-created
     * fragment keeps it.
     */
    public MyCriceOrderFrament(String title) {
        this.mTitle = title;
    }

    /**
     * Used when the framework re-creates the fragment; onCreate then takes mTitle back from the
     * saved state.
     */
    public MyCriceOrderFrament() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mTitle only when no constructor supplied it, so a title passed to the constructor
        // wins over saved state.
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
        return R.layout.fragment_my_crice_order_frament;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        // Reads a type extra from the launching intent; initData later assigns its own code to
        // type and passes that one on.
        if (getActivity().getIntent() != null) {
            type = getActivity().getIntent().getStringExtra("type");
        }
    }

    @Override
    public void initData() {

        // Maps the tab title to a type code; for example the third title "已完成" gives "4". mTitle
        // must be non-null here because switching on a null String throws NullPointerException,
        // and a title matching no case starts no load.
        switch (mTitle) {
            case "全部":
                type = "0";
                inidDaraes(type);
                break;
            case "已付款":
                type = "2";
                inidDaraes(type);
                break;
            case "已完成":
                type = "4";
                inidDaraes(type);
                break;
            case "已结算":
                type = "3";
                inidDaraes(type);
                break;
            case "已失效":
                type = "5";
                inidDaraes(type);
                break;
        }

    }


    private void inidDaraes(String type) {
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }


        // The header and both listeners are created anew on every call and replace those from any
        // earlier call.
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(com.telmevik.elian.R.color.white).setAccentColorId(R.color.tab_unselect));
        //刷新事件
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which also makes getBuyOrder clear the
                // current rows before it sends the request.
                page = 1;
                getBuyOrder(page, type);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request. onFailed lowers it again if that page
                // fails, so the next load more asks for the same page.
                page++;
                getBuyOrder(page, type);
            }
        });
        // Starting a refresh runs the onRefresh listener set above, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void getBuyOrder(final int page, String type) {
        // Only a reload with an adapter already present clears the shown rows, resets the
        // no-more-data flag so load more works again, and hides the empty view; on the very first
        // load there is nothing to clear.
        if (shopOrderAdapter != null&&page==1) {               //刷新之前清空原有数据
            refreshLayout.resetNoMoreData();
            shopOrderAdapter.getListData().clear();
            shopOrderAdapter.notifyDataSetChanged();
            iv_nodata_pic.setVisibility(View.GONE);
        }
        // Values go out as strings; for example load more from page 2 requests pageNum "3" with
        // pageSize "10", plus the type code.
        Map params = new HashMap();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", "10");
        params.put("type", type);
        GetBuilder getBuilder = (GetBuilder) MyApp.getInstance().getOkDroid().get().params(params).url("http://api.shop.example/order/getGoodsOrders");
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    try {
                        // The response is parsed again from its text. A JSONException from this
                        // parse or from reading fields is caught below and only printed.
                        JSONObject responseJson = new JSONObject(response.toString());
                        // Success is checked twice: as the string "true" in the raw JSON and as
                        // the boolean in the Gson bean. Only when both agree is the list changed.
                        if (responseJson.optString("success").equals("true")) {
                            MyCriceOrderBean shopOrderBean = new Gson().fromJson(response.toString(), MyCriceOrderBean.class);
                            if (shopOrderBean.isSuccess() == true) {
                                // On the first page, a non-empty result replaces the adapter with
                                // a new one holding these records, and an empty result shows the
                                // empty view instead.
                                if (page == 1) {
                                    if (shopOrderBean.getData().getRecords().size() > 0) {
                                        shopOrderAdapter = new MyCriceOrderAdapter(getActivity(), shopOrderBean.getData().getRecords(), "11");
                                        if (shopOrderAdapter != null) {
                                            recyclerview.setAdapter(shopOrderAdapter);
                                            refreshLayout.finishRefresh();
                                            recyclerview.setAdapter(shopOrderAdapter);

                                        }
                                    } else {
                                        iv_nodata_pic.setVisibility(View.VISIBLE);
                                        refreshLayout.finishRefresh();

                                    }
                                } else {
                                    // Later pages are appended to the existing adapter. An empty
                                    // page marks the layout as having no more data, which blocks
                                    // load more until a refresh resets the flag.
                                    if (shopOrderBean.getData().getRecords().size() > 0) {
                                        shopOrderAdapter.addList(shopOrderBean.getData().getRecords());
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        refreshLayout.setNoMoreData(true);
                                    }

                                }
                            }
                        } else {
                            iv_nodata_pic.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs after every non-null response, so the refresh indicator stops even when
                    // parsing threw.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // page here is the page this call requested; for example a failed request for page
                // 3 sets the field back from 3 to 2. Both indicators are stopped because either
                // kind of request may be the one that failed.
                if (page > 1) MyCriceOrderFrament.this.page--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // refreshLayout is null until the views are bound; after that, each time the fragment
        // becomes visible, a refresh reloads page 1.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
