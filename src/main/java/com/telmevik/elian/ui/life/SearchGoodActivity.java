/*
 * Searches stores by keyword and shows the paged results in a vertical list with pull-to-refresh
 * and load-more. The intent keyword fills the search box. initData wires a refresh listener that
 * requests page 1 and a load-more listener that requests the next page, then calls autoRefresh to
 * make the first request. searchShop sends a GET with the keyword, the stored coordinates, pageNum
 * and a page size of 10. Its handler reads the shared page field: page 1 replaces the adapter, and
 * later pages append to it. The page field is shared by the listeners, the search-box callbacks
 * and the response handler.
 */
package com.telmevik.elian.ui.life;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.SearchShopBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.SearchGoodAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SpacesItemVDecoration;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.view.SerchTopLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @用途 搜索商品
 */
public class SearchGoodActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchlayout)
    SerchTopLayout searchlayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set once from the intent. Refresh and load-more always search with this value, while the
     * search-box callbacks pass the box's current text.
     */
    String keyword;
    SearchGoodAdapter searchGoodAdapter;
    List list = new ArrayList();
    /**
     * A 1-based page number. New searches reset it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    int page = 1;
    @BindView(R.id.iv_em)
    ImageView iv_em;

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_good;
    }

    @Override
    public void bindView(View mRoot, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.tab_unselect2));
        keyword = getIntent().getStringExtra("keyword");
        // A vertical LinearLayoutManager, despite the variable name, so results appear as a single
        // column.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(gridLayoutManager);

        // 15dp is converted to pixels for the current screen density before it is used as the item
        // spacing.
        recyclerView.addItemDecoration(new SpacesItemVDecoration(PhoneUtils.dp2px(this, 15f)));
        searchlayout.setBg(R.drawable.search_shape_white);
        searchlayout.et_sousuo_quanju.setText(keyword);
        searchlayout.setOnclick(new SerchTopLayout.SearchOnclick() {
            @Override
            public void setTextOnClick(String string) {
                // The callback passes a label. If it trims to "搜索", a new search starts at page 1
                // with the box text. Any other label closes the screen.
                if (string.trim().equals("搜索")) {
                    page = 1;
                    searchShop(searchlayout.et_sousuo_quanju.getText().toString().trim());
                } else {
                    finish();
                }
            }

            @Override
            public void setSerachOnClick() {
                // This trigger also restarts at page 1 and searches with the trimmed box text.
                page = 1;
                searchShop(searchlayout.et_sousuo_quanju.getText().toString().trim());
            }
        });

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {
        // With auto load-more on, scrolling to the end fires onLoadMore without a pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                searchShop(keyword);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request is sent. For example, after page 2 this
                // sends pageNum=3.
                page = page + 1;
                searchShop(keyword);
            }
        });
        // The first load goes through the refresh listener, so page 1 is requested with the intent
        // keyword.
        refreshLayout.autoRefresh();
        
    }

    //查询关键事查询的数据
    public void searchShop(String keyword) {
        // The coordinates are read from SPUtils with "" as the default, so a missing location
        // sends empty latitude and longitude values. pageSize is fixed at 10.
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .url("http://api.shop.example/search/store")
                .addParam("keyword", keyword)
                .addParam("latitude", (String) SPUtils.get(this, "latitude", ""))
                .addParam("longitude", (String) SPUtils.get(this, "longitude", ""))
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int id, JSONObject jsonObject) {
                        super.onSuccess(id, jsonObject);
                        if (jsonObject != null) {
                            // Gson maps the whole response JSON onto SearchShopBean. The records
                            // list is then read through getData().getRecords().
                            SearchShopBean searchShopBean = new Gson().fromJson(jsonObject.toString(), SearchShopBean.class);
                            if (searchShopBean != null) {
                                // Page 1 ends the refresh and builds a new adapter from the
                                // records. An empty first page shows the empty-state image iv_em
                                // instead.
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    if (!searchShopBean.getData().getRecords().isEmpty()) {
                                        iv_em.setVisibility(View.GONE);
                                        searchGoodAdapter = new SearchGoodAdapter(SearchGoodActivity.this, searchShopBean.getData().getRecords());
                                        recyclerView.setAdapter(searchGoodAdapter);
                                    } else {
                                        iv_em.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Later pages end the load-more. They append only if an
                                    // adapter already exists, so results are dropped when page 1
                                    // created none.
                                    refreshLayout.finishLoadMore();
                                    if (searchGoodAdapter != null) {
                                        if (!searchShopBean.getData().getRecords().isEmpty()) {
                                            // Records are added to the existing adapter, so
                                            // earlier pages stay on screen.
                                            searchGoodAdapter.addList(searchShopBean.getData().getRecords());
                                        } else {
                                            //将不会再次触发加载更多事件
                                            refreshLayout.setNoMoreData(true);
                                        }
                                    }
                                }

                            }
                        }
                    }

                    // A failure ends the refresh or load-more and lowers the page counter again.
                    @Override
                    public void onFailed(int id, String error_msg) {
                        if (page == 1) {
                            // Passing false ends the refresh as unsuccessful. The page stays 1.
                            refreshLayout.finishRefresh(false);
                        } else {
                            // For example, a failed request for page 3 resets page to 2, so the
                            // next load-more asks for page 3 again.
                            page = page - 1;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onRetry() {

    }
}
