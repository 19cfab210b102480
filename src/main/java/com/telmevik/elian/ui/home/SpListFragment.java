/*
 * Shows a paged list of discounted goods for one category, whose id comes from the fragment
 * arguments. SmartRefreshLayout drives paging: a refresh resets page to 1, a load-more increments
 * it, and both call getTypeShop, which requests 10 items for the current page. On a first page,
 * the response handler replaces the adapter or shows the empty image. On later pages, it appends
 * items or marks the end of the data. A failed page rolls the counter back, so the next attempt
 * asks for the same page.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.SplistBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.SpListAdapter;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SpacesItemDecoration;

import org.json.JSONObject;

public class SpListFragment extends BaseFragment {
    public static final String TYPE = "type";
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    /**
     * Category id read from the arguments. If there are no arguments, bindView returns early and
     * type stays null.
     */
    private String type;
    SpListAdapter spListAdapter;
    /**
     * Shared by both listeners and the callback; the callback reads it when the response arrives,
     * not when the request was sent.
     */
    int page=1;


    /**
     * Stores the id as a CharSequence under TYPE. bindView reads it back with getString, which
     * returns it when the stored value is a String.
     */
    public static SpListFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TYPE, title);
        SpListFragment fragment = new SpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_splist;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        if (getArguments() == null) return;
        type = getArguments().getString(TYPE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // A 10dp gap between items, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(getActivity(),10)));
    }

    @Override
    public void initData() {
        // Load-more fires by itself when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getTypeShop(type);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getTypeShop(type);
            }
        });
        // autoRefresh triggers onRefresh, so the first page loads here.
        refreshLayout.autoRefresh();
    }

    private void getTypeShop(String type) {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop.example/store/goods/disc/list")
                .addParam("firstClassId",type)
                .addParam("latitude", (String) SPUtils.get(MyApp.getInstance(),"latitude",""))
                .addParam("longitude", (String) SPUtils.get(MyApp.getInstance(),"longitude",""))
                .addParam("pageNum",page+"")
                .addParam("pageSize","10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonData) {
                        super.onSuccess(statusCode, rawJsonData);
                        if (rawJsonData.toString() != null) {
                            SplistBean splistBean = new Gson().fromJson(rawJsonData.toString(), SplistBean.class);
                            if(splistBean.isSuccess()) {
                                // A first page always replaces whatever adapter was there before.
                                if (page==1) {
                                    refreshLayout.finishRefresh();
                                    if (!splistBean.getData().getRecords().isEmpty()) {
                                        iv_empty.setVisibility(View.GONE);
                                        spListAdapter =new SpListAdapter(getActivity(),splistBean.getData().getRecords());
                                        recyclerView.setAdapter(spListAdapter);
                                    }else{
                                        iv_empty.setVisibility(View.VISIBLE);
                                        // The adapter is dropped on an empty first page, so later
                                        // load-mores take the branch that only finishes loading.
                                        spListAdapter = null;
                                        recyclerView.setAdapter(null);
                                    }
                                }else {
                                    if (spListAdapter!=null){
                                        if (!splistBean.getData().getRecords().isEmpty()){
                                            spListAdapter.addList(splistBean.getData().getRecords());
                                            refreshLayout.finishLoadMore();
                                        }else {
                                            // An empty later page means the list is complete;
                                            // setNoMoreData stops further load-more requests.
                                            refreshLayout.setNoMoreData(true);
                                        }
                                    }else {
                                        // With no adapter there is nothing to append to, so the
                                        // load-more indicator is simply closed.
                                        refreshLayout.finishLoadMore();
                                    }
                                }
                            } else {
                                // An unsuccessful body is handled like a network failure.
                                onFailed(statusCode, null);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        if (page==1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Rolling back makes the retry ask for the same page; if page 3 fails,
                            // page becomes 2 and the next load-more asks for 3 again.
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
}
