/*
 * Shows a screen of limited-time purchase slots with the products of the chosen slot below them. A
 * pull-to-refresh calls getGoodTime, which fetches the slots, picks a starting slot, lays out the
 * upper list and then calls getPurchaseproduct for that slot. Paging and slot taps also go through
 * getPurchaseproduct. The two methods share the fields page and timeId: page must be set before a
 * request starts, because the response handler reads it to decide whether to replace the product
 * list or append to it.
 */
package com.telmevik.elian.ui.jandan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.MallTimeBean;
import com.telmevik.elian.bean.ProductBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.adapter.TimePurchAdapter;
import com.telmevik.elian.ui.jandan.adapter.TimePurchaseGoodAdapter;
import com.telmevik.elian.utils.CenterLayoutManager;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemHomeDecoration;
import com.telmevik.elian.utils.SpacesItemVDecoration;
import com.telmevik.elian.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TimePurchaseActivity extends BaseActivity implements TimePurchAdapter.onTimeClicklistener{
    private static final String TAG="TimePurchaseActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    /**
     * Raw list that nothing in this class reads.
     */
    List list=new ArrayList();
    TimePurchAdapter timePurchAdapter;
    TimePurchaseGoodAdapter timePurchaseGoodAdapter;
    /**
     * One-based page number sent as pageNum; reset to 1 on refresh and on slot change, incremented
     * on load-more.
     */
    int page=1;
    /**
     * Records which decoration the upper list got on the last load (0 for the grid spacing, 1 for
     * the horizontal spacing), so the next refresh removes the matching one.
     */
    int spacetype;
    /**
     * Slot whose products are shown; load-more reuses it, so it must be set before paging starts.
     */
    String timeId;
    CenterLayoutManager centerLayoutManager;
    SpacesItemHomeDecoration spacesItemHomeDecoration;
    GridSpacingItemDecoration gridSpacingItemDecoration;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(linearLayoutManager);
        // The product list is vertical with a 15dp gap between items; its adapter is replaced on
        // every first-page result.
        recyclerView1.addItemDecoration(new SpacesItemVDecoration(PhoneUtils.dp2px(this,15)));
    }

    @Override
    public void initData() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // autoRefresh fires the refresh listener, so the first load of slots and products happens
        // through the same path as a manual pull.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before getGoodTime makes the product response for the new slot
                // replace the list rather than append to it.
                page=1;
                getGoodTime();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request, and the response handler reads this same
                // field to take the append branch.
                page++;
                getPurchaseproduct(timeId);
            }
        });
        refreshLayout.autoRefresh();

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_time_purchase;
    }

    @Override
    public void initInjector(ApplicationComponent component) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void setOnclik(MallTimeBean.DataBean.AllTimeBean allTimeBean, int position) {
        // centerLayoutManager is only created when there are six or more slots; the grid layout
        // needs no scrolling.
        if(centerLayoutManager!=null){
            centerLayoutManager.smoothScrollToPosition(recyclerView,new RecyclerView.State(),position);
        }
        // Switching slot starts its products from page 1, so the response clears and replaces the
        // current list.
        page=1;
        timeId=allTimeBean.getTimeId();
        getPurchaseproduct(allTimeBean.getTimeId());
    }


    private void getGoodTime() {
        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tbk/getLimitTime")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null){
                            MallTimeBean mallTimeBean = new Gson().fromJson(response.toString(), MallTimeBean.class);
                            if (mallTimeBean.isSuccess()){
                                // An adapter exists only after an earlier successful load, so the
                                // first load skips the cleanup; spacetype says which decoration
                                // was added last time, so stacked decorations don't double the
                                // spacing.
                                if(timePurchAdapter!=null){
                                    timePurchAdapter.clearList();
                                    if(spacetype==0){
                                        recyclerView.removeItemDecoration(gridSpacingItemDecoration);
                                    }else{
                                        recyclerView.removeItemDecoration(spacesItemHomeDecoration);
                                    }
                                }

                                List<MallTimeBean.DataBean.AllTimeBean> allTimeBeans= mallTimeBean.getData().getAllTime();
                                int position=0;
                                // Keeps the last index whose time equals lastTime; if none
                                // matches, position stays 0.
                                for (int i=0;i<allTimeBeans.size();i++){
                                    if(mallTimeBean.getData().getLastTime()==mallTimeBean.getData().getAllTime().get(i).getTime()){
                                        position=i;
                                    }
                                }
                                // Steps back one slot from the match unless it is the first.
                                // Example: lastTime matches index 3, so slot 2 is selected and its
                                // timeId is loaded.
                                if(position!=0){
                                    position=position-1;
                                }
                                timeId= allTimeBeans.get(position).getTimeId();
                                getPurchaseproduct(timeId);
                                // With fewer than six slots, a grid with one column per slot puts
                                // them all in a single row with 10dp spacing; otherwise a
                                // horizontal list with 5dp and 15dp spacing is used and scrolled
                                // so the selected slot is centred.
                                if(mallTimeBean.getData().getAllTime().size()<6){
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(TimePurchaseActivity.this,allTimeBeans.size());
                                    recyclerView.setLayoutManager(gridLayoutManager);
                                    gridSpacingItemDecoration=new GridSpacingItemDecoration(allTimeBeans.size(),PhoneUtils.dp2px(TimePurchaseActivity.this,10),true,true);
                                    recyclerView.addItemDecoration(gridSpacingItemDecoration);
                                    timePurchAdapter=new TimePurchAdapter(TimePurchaseActivity.this,allTimeBeans,position,mallTimeBean.getData().getLastTime());
                                    spacetype=0;
                                }else{
                                    centerLayoutManager=new CenterLayoutManager(TimePurchaseActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                    recyclerView.setLayoutManager(centerLayoutManager);
                                    spacesItemHomeDecoration = new SpacesItemHomeDecoration(PhoneUtils.dp2px(TimePurchaseActivity.this,5), PhoneUtils.dp2px(TimePurchaseActivity.this, 15));
                                    recyclerView.addItemDecoration(spacesItemHomeDecoration);
                                    spacetype=1;
                                }
                                // The adapter receives the chosen position and lastTime, and its
                                // click callback routes back to setOnclik.
                                timePurchAdapter=new TimePurchAdapter(TimePurchaseActivity.this,allTimeBeans,position,mallTimeBean.getData().getLastTime());
                                timePurchAdapter.setOnclicklistener(TimePurchaseActivity.this);
                                recyclerView.setAdapter(timePurchAdapter);
                                if(centerLayoutManager!=null){
                                    centerLayoutManager.smoothScrollToPosition(recyclerView,new RecyclerView.State(),position);
                                }

                            }
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String error) {
                        Log.d(TAG, "onFailed: "+error);
                    }
                });
    }

    private void getPurchaseproduct(String timeId) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tbk/getPurchaseProduct")
                .addParam("timeId",timeId)
                .addParam("pageNum",page+"")
                .addParam("pageSize","10");
        getBuilder.tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        // The same handler serves refresh, slot change and load-more; page tells
                        // them apart.
                        if (response.toString() != null){
                           ProductBean productBean = new Gson().fromJson(response.toString(), ProductBean.class);
                            if (productBean.isSuccess()){
                                // First page: ends the refresh spinner and drops the old items. On
                                // an empty result the cleared adapter stays attached and the empty
                                // image shows.
                                if (page == 1){
                                    refreshLayout.finishRefresh();
                                    if (timePurchaseGoodAdapter != null ){
                                        if (timePurchaseGoodAdapter.getItemCount()==0){
                                        }else {
                                            timePurchaseGoodAdapter.clearList();
                                        }
                                    }
                                    if (!productBean.getData().isEmpty()){
                                        iv_empty.setVisibility(View.GONE);
                                        // A new adapter is built on every first page instead of
                                        // reusing the old one.
                                        timePurchaseGoodAdapter =new TimePurchaseGoodAdapter(TimePurchaseActivity.this,productBean.getData());
                                        recyclerView1.setAdapter(timePurchaseGoodAdapter);
                                    }else{
                                        iv_empty.setVisibility(View.VISIBLE);
                                    }

                                }else{
                                    if (!productBean.getData().isEmpty()){
                                        // Later pages append to the adapter created by the first
                                        // page, so that adapter must exist.
                                        timePurchaseGoodAdapter.addList(productBean.getData());
                                        refreshLayout.finishLoadMore();
                                    }else{
                                        // An empty later page means the slot has no more items,
                                        // which stops further load-more calls.
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            }

                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String error) {
                        Log.d(TAG, "onFailed: "+error);
                    }
                });
    }
}
