/*
 * Shows a paged two-column grid of one store's goods, driven by a SmartRefreshLayout. The store id
 * comes from the launching intent. initData registers refresh and load-more listeners, then calls
 * autoRefresh to start the first fetch. Both listeners share the page field with getListbyStoreid:
 * refresh resets it to 1 and load-more raises it before the request. The response handler reads
 * page to decide whether to replace the adapter or append to it, and which indicator, refresh or
 * load-more, to close.
 */
package com.telmevik.elian.ui.life;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ShopDetailsListBean;
import com.telmevik.elian.bean.ShopGoodBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.ShopGoodAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemGridDecoration;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoreListActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    ShopGoodAdapter shopGoodAdapter;
    List<ShopGoodBean> list = new ArrayList<>();
    /**
     * Taken from the "storeId" extra; null if the extra is absent, and sent unchanged with every
     * request.
     */
    String storeId;
    /**
     * One-based page number sent as pageNum; the value 1 means the list is rebuilt rather than
     * extended.
     */
    int page = 1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_more_list;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this,true); //状态栏字体颜色
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.tab_unselect1)); //状态栏颜色
        storeId = getIntent().getStringExtra("storeId");
        top_s_title_toolbar.setMainTitle("商品列表");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The 8dp gap is converted to pixels for the device's screen density before being passed
        // to the grid decoration.
        recyclerView.addItemDecoration(new SpacesItemGridDecoration(PhoneUtils.dp2px(this, 8)));
    }


    @Override
    public void initData() {
        // Lets the layout fire onLoadMore by itself when the list is scrolled to its end, rather
        // than waiting for a pull-up.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the response take the page-1 branch, which
                // rebuilds the adapter and closes the refresh indicator.
                page = 1;
                getListbyStoreid(storeId);
            }


        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before sending, so the request asks for the next page; onFailed lowers it
                // again if the request fails.
                page++;
                getListbyStoreid(storeId);
            }

        });
        // Fires onRefresh, so the first load goes through the same path as a pull-to-refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Fetches one page of up to 10 goods for the given store, using the current value of page.
     */
    private void getListbyStoreid(String storeid) {
        MyApp.getInstance().getOkDroid().get().url("https://api.shop.example/store/goods/listByStoreId")
                .addParam("storeId", storeid)
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jo) {
                        super.onSuccess(code, jo);
                        if (jo.toString() != null) {
                            Gson gson = new Gson();
                            ShopDetailsListBean bean = gson.fromJson(jo.toString(), ShopDetailsListBean.class);
                            if (bean.isSuccess()) {
                                // On the first page the refresh indicator is closed and a new
                                // adapter replaces the old one; if that page is empty, any
                                // previously set adapter stays on screen.
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    if (!bean.getData().getRecords().isEmpty()) {
                                        shopGoodAdapter = new ShopGoodAdapter(MoreListActivity.this, bean.getData().getRecords());
                                        recyclerView.setAdapter(shopGoodAdapter);
                                    }
                                } else {
                                    // A later page that arrives while no adapter exists yet,
                                    // because the first page was empty, only closes the load-more
                                    // indicator.
                                    if (shopGoodAdapter != null) {
                                        if (!bean.getData().getRecords().isEmpty()) {
                                            shopGoodAdapter.addList(bean.getData().getRecords());
                                            refreshLayout.finishLoadMore();
                                        } else {
                                            // An empty later page marks the list as complete, and
                                            // page keeps its raised value.
                                            refreshLayout.setNoMoreData(true);
                                        }
                                    } else {
                                        refreshLayout.finishLoadMore();
                                    }
                                }
                            } else if (page == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            // A failed load-more rolls page back. For example, page 1 becomes 2 on
                            // load-more; if that fails it returns to 1, and the next load-more
                            // asks for page 2 again.
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

    }
}
