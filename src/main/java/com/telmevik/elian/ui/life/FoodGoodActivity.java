/*
 * Lists the stores of one second-level class in a vertical list that pages in ten at a time. The
 * class id comes from the "databean" extra and is sent as secondClassId, and the toolbar title
 * comes from the "name" extra. A pull-to-refresh sets page to 1, and load-more raises it; both
 * call getActivityListShop. Its callback replaces the list on page 1, appends on later pages, and
 * shows iv_empty when the first page is empty. Any failure goes through finishWithFailure, which
 * rolls page back.
 */
package com.telmevik.elian.ui.life;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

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
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONObject;

/*
二级分类商家列表
 */
public class FoodGoodActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    /**
     * Null whenever the latest first page was empty; later pages check for this before appending.
     */
    SearchGoodAdapter searchGoodAdapter;

    /**
     * One-based page sent as pageNum and read again in the callback, so it must not change between
     * a request and its answer.
     */
    int page = 1;

    private String classid;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        // The id is read from the "databean" extra, not from "classid".
        classid = getIntent().getStringExtra("databean");
       String name=getIntent().getStringExtra("name");
        top_s_title_toolbar.setMainTitle(name);
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置RecyclerView纵向展示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置垂直间隔
        SpacesItemVDecoration spacesItemVDecoration = new SpacesItemVDecoration(PhoneUtils.dp2px(this, 15));
        recyclerView.addItemDecoration(spacesItemVDecoration);
    }

    @Override
    public void initData() {
        // Load-more fires on its own when the list reaches its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, because the callback uses page == 1 to choose between
                // replacing and appending.
                page = 1;
                getActivityListShop(classid);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. finishWithFailure lowers it if this page fails.
                page++;
                getActivityListShop(classid);
            }
        });
        // Starts the first load through the refresh listener.
        refreshLayout.autoRefresh();
    }

    /*
    分页获取商家列表
     */
    private void getActivityListShop(String classId) {
        // Latitude and longitude come from SPUtils and are empty strings when not stored.
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/store/list")
                .addParam("secondClassId", classId)
                .addParam("latitude", (String) SPUtils.get(MyApp.getInstance(), "latitude", ""))
                .addParam("longitude", (String) SPUtils.get(MyApp.getInstance(), "longitude", ""))
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject body) {
                        super.onSuccess(statusCode, body);
                        if (body != null) {
                            SearchShopBean lifeShopBean = new Gson().fromJson(body.toString(), SearchShopBean.class);
                            if (lifeShopBean.isSuccess()) {
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    // A non-empty first page replaces the adapter and hides the
                                    // empty image.
                                    if (!lifeShopBean.getData().getRecords().isEmpty()) {
                                        searchGoodAdapter = new SearchGoodAdapter(FoodGoodActivity.this, lifeShopBean.getData().getRecords());
                                        recyclerView.setAdapter(searchGoodAdapter);
                                        iv_empty.setVisibility(View.GONE);
                                    }else {
                                        // An empty first page drops the old adapter, so old rows
                                        // are not left on screen, and shows the empty image
                                        // instead.
                                        searchGoodAdapter = null;
                                        recyclerView.setAdapter(null);
                                        iv_empty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Later pages append only when an adapter exists. After an
                                    // empty first page they end load-more.
                                    if (searchGoodAdapter != null) {
                                        if (!lifeShopBean.getData().getRecords().isEmpty()) {
                                            searchGoodAdapter.addList(lifeShopBean.getData().getRecords());
                                            refreshLayout.finishLoadMore();
                                        } else {
                                            refreshLayout.setNoMoreData(true);
                                        }
                                    } else {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } else {
                                // A response that reports no success takes the same path as a
                                // network failure.
                                finishWithFailure();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String err) {
                        finishWithFailure();
                    }
                });
    }

    /**
     * Ends the refresh as failed on page 1. On a later page it lowers page and ends load-more as
     * failed, so the next load-more asks for the same page again; for example, a failed page 2
     * sets page back to 1.
     */
    private void finishWithFailure() {
        if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_food_good;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }
}
