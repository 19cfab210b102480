/*
 * Shows one tab of the team order list: a paged RecyclerView inside a pull-to-refresh layout,
 * where the tab title picks the order status to query. initData maps the title to a tkStatus code
 * and calls inidDaraes. inidDaraes installs the header and the refresh and load-more listeners,
 * and both listeners call getBuyOrder with the shared page counter. getBuyOrder sends a GET with
 * page, size and status; on success it either replaces the adapter (page 1) or appends to it, then
 * ends the refresh or load-more spinner. Each time the fragment becomes visible it triggers a
 * refresh, which restarts from page 1.
 */
package com.telmevik.elian.ui.personal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.telmevik.elian.ui.personal.adapter.ShopOrderAdapter;
import com.telmevik.elian.ui.personal.bean.ChildNodeBean;
import com.telmevik.elian.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mTitle is set by the one-argument constructor and kept in the saved state, not in the arguments
 * Bundle. The lint check on non-default fragment constructors is suppressed here.
 */
@SuppressLint("ValidFragment")
public class TabFragment  extends BaseFragment{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Cleared only inside inidDaraes, so the autoRefresh it guards runs on the first call only.
     */
    private boolean isFirst=true;
    /**
     * Next page to request, starting at 1. A refresh resets it to 1, load-more raises it before
     * the request, and a failed request above page 1 lowers it again.
     */
    private int page=1;
    private String mTitle;
    /**
     * Status code sent as tkStatus. bindView first reads it from the host activity's intent, and
     * initData overwrites it for each of the five known titles.
     */
    private String type;
    private ShopOrderAdapter shopOrderAdapter;


    public TabFragment() {
    }

    /**
     * Used when the tab is created in code. The system recreates fragments with the empty
     * constructor, which is why onCreate reads the title back from saved state.
     */
    public TabFragment(String  title ) {
        this.mTitle =title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the title only when the constructor did not set it, that is after recreation,
        // using the key written in onSaveInstanceState.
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
        return R.layout.fragment_tab;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this.getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        if(this.getActivity().getIntent()!=null) type=this.getActivity().getIntent().getStringExtra("type");

    }

    /**
     * A title other than the five cases matches nothing, so no listener is set and no request is
     * made, and type keeps the value read from the intent.
     */
    @Override
    public void initData() {
        // tkStatus: 0 全部, 12 付款, 14 确认收货, 3 结算成功, 13 订单失效
        switch (mTitle) {
            case "全部":
                type="0";
                inidDaraes(type);
                break;
            case "已付款":

                type="12";
                inidDaraes(type);
                break;
            case "已完成":
                type="14";
                inidDaraes(type);
                break;
            case "已结算":
                type="3";
                inidDaraes(type);
                break;
            case "已失效":
                type="13";
                inidDaraes(type);
                break;
        }
    }

    /**
     * Sets up the refresh header and both listeners for the given status, then starts a refresh.
     * The listeners capture the type argument rather than reading the field.
     */
    private void inidDaraes(final String type) {
        if(isFirst){
            isFirst=false;
            refreshLayout.autoRefresh();
        }
        ClassicsHeader classicsHeader=new ClassicsHeader(this.getActivity());
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader
                .setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.white)
                .setAccentColorId(R.color.tab_unselect));
        //设置是否开启加载
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getBuyOrder(page,type);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded page is 2, so this asks for page 3.
                page=page+1;
                getBuyOrder(page,type);
            }
        });
        refreshLayout.autoRefresh();
    }
    /**
     * Builds the query from the page, a fixed page size of 10 and the status code, and sends it
     * through the app's shared HTTP client. The page parameter is the value at call time, which
     * the handler compares against 1 to choose between replacing and appending.
     */
    private void getBuyOrder(final int page, String type) {
        Map<String,String> map=new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize","10");
        map.put("tkStatus", type);
        ((GetBuilder) MyApp.getInstance()
                .getOkDroid()
                .get()
                .params(map)
                .url("http://api.shop.example/tbkOrder/getTeamUserOrder"))
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if(response!=null){
                            try {
                                // The response is re-parsed from its text. The success field must
                                // be the string "true" before Gson maps the same text onto
                                // ChildNodeBean, whose isSuccess is then checked as well.
                                JSONObject jsonObject=new JSONObject(response.toString());
                                if(jsonObject.optString("success").equals("true")){
                                    ChildNodeBean childNodeBean=null;
                                    Gson gson=new Gson();
                                    childNodeBean=gson.fromJson(response.toString(), ChildNodeBean.class);
                                    if(childNodeBean.isSuccess()){
                                        // Page 1 replaces the whole list with a new adapter. Later
                                        // pages append to the adapter that an earlier page-1
                                        // response with data created.
                                        if (page == 1) {
                                            if(childNodeBean.getData().size()>0){
                                                // A fresh adapter replaces the old list, so a
                                                // refresh discards every page loaded before it.
                                                shopOrderAdapter=new ShopOrderAdapter(getActivity(),childNodeBean.getData(),"22");
                                                if(shopOrderAdapter!=null&&recyclerview!=null){
                                                    recyclerview.setAdapter(shopOrderAdapter);
                                                    recyclerview.setAdapter(shopOrderAdapter);
                                                    refreshLayout.finishRefresh();

                                                }
                                            }else{
                                                // An empty first page keeps whatever adapter was set
                                                // before and only ends the spinner.
                                                if(refreshLayout!=null){
                                                    refreshLayout.finishRefresh();

                                                }
                                            }
                                        } else {
                                            if (shopOrderAdapter != null && !childNodeBean.getData().isEmpty()) {
                                                shopOrderAdapter.addList(childNodeBean.getData());
                                                if (refreshLayout != null) {
                                                    refreshLayout.finishLoadMore();
                                                }
                                            } else {
                                                if (refreshLayout != null) {
                                                    // An empty later page, or one with no list from
                                                    // page 1 to add to, marks the list as exhausted.
                                                    // Only a refresh, which resets page to 1, starts
                                                    // paging again.
                                                    refreshLayout.setNoMoreData(true);
                                                }
                                            }
                                        }
                                    }
                                }else{
                                    // A reply whose success field is not "true" shows a toast and
                                    // ends the refresh.
                                    T.showShort(getActivity(),"获取数据失败,请稍候重试!");
                                    if(refreshLayout!=null){
                                        refreshLayout.finishRefresh();
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Runs after every non-null response, whether or not parsing
                            // succeeded, so the refresh spinner is ended even when the JSON
                            // parsing throws.
                            if(refreshLayout!=null){
                                refreshLayout.finishRefresh();

                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String result) {
                        // Here page is the request's own page, while TabFragment.this.page is the
                        // shared counter. If a load-more for page 3 fails, the counter drops back
                        // to 2, so the next load-more asks for page 3 again; a failed page 1
                        // leaves the counter at 1.
                        if (page > 1) TabFragment.this.page--;
                        T.showShort(MyApp.getInstance(), "获取数据失败,请稍候重试!");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }



                });

    }

    /**
     * Fires a refresh each time the fragment becomes visible, so the list reloads from page 1.
     * refreshLayout can still be null before the views are bound.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(refreshLayout!=null){
            refreshLayout.autoRefresh();
        }
    }
}
