/*
 * Shows the stores of one first-level class, whose id comes from the "classid" intent extra, in
 * three lists: a four-column grid of store types on top, a strip of featured stores in the middle,
 * and a two-column grid below that pages in ten at a time. bindView sets up the fixed layouts and
 * click handlers, and initData connects the SmartRefreshLayout. A pull-to-refresh resets page to 1
 * and sends three separate requests: the store types, the first page of the paged grid, and the
 * featured stores. A load-more raises page and asks only for the paged grid. The page field is
 * shared between each request and its callback, and a failed page is rolled back so that it is
 * asked for again.
 */
package com.telmevik.elian.ui.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.LifeShopBean;
import com.telmevik.elian.bean.StroeTypeBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.FoodAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.life.adapter.LifeFoodTopAdapter;
import com.telmevik.elian.ui.life.adapter.LifeShopAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SpacesItemGridDecoration;
import com.telmevik.elian.utils.SpacesItemHomeDecoration;
import com.telmevik.elian.utils.StatusBarUtil;

import org.json.JSONObject;

/*
商家列表
 */
public class FoodActivity extends BaseActivity {
    /**
     * Store-type grid; getStroeType replaces its adapter on each refresh.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView_top;
    /**
     * Featured strip; getActivityShop swaps its layout manager, decoration and adapter on each
     * response.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView_h;
    /**
     * Paged store grid filled by getActivityListShop, either replaced or appended to.
     */
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView_v;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_sousuo_quanju)
    TextView et_sousuo_quanju;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    FoodAdapter foodAdapter;
    LifeFoodTopAdapter lifeShopTopAdapter;
    LifeShopAdapter lifeShopAdapter;
    /**
     * Held so the next featured response can remove the horizontal spacing it added.
     */
    SpacesItemHomeDecoration spacesItemHomeDecoration;
    /**
     * Held so the next featured response can remove the three-column spacing it added.
     */
    GridSpacingItemDecoration gridSpacingItemDecoration;
    /**
     * Tells which featured decoration is attached: 0 means spacesItemHomeDecoration, 1 means
     * gridSpacingItemDecoration.
     */
    int spacetype;
    /**
     * One-based page sent as pageNum. It is set to 1 on refresh, raised before each load-more, and
     * lowered again when that page fails.
     */
    int page = 1;
    /**
     * Sent as firstClassId by all three requests.
     */
    String classid;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        classid = getIntent().getStringExtra("classid");
        // Four columns of store types with 5dp spacing, converted to pixels for this screen.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recyclerView_top.setLayoutManager(linearLayoutManager);
        SpacesItemGridDecoration spacesItemGridDecoration = new SpacesItemGridDecoration(PhoneUtils.dp2px(this, 5));
        recyclerView_top.addItemDecoration(spacesItemGridDecoration);

        recyclerView_v.setHasFixedSize(true);
        // With nested scrolling off, this grid does not start nested scrolls with its parent, so
        // paging is left to the refresh layout's load-more.
        recyclerView_v.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, PhoneUtils.dp2px(this, 15), true);
        recyclerView_v.addItemDecoration(gridSpacingItemDecoration);
        recyclerView_v.setLayoutManager(gridLayoutManager);
        et_sousuo_quanju.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(FoodActivity.this, GlobalSearchPrijectActivity.class);
                startActivity(intent);
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Load-more fires on its own when the list reaches its end, so no footer pull is needed.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the requests are sent, because getActivityListShop reads page both
                // when it builds pageNum and again in its callback to decide between replacing and
                // appending.
                page = 1;
                getStroeType(classid);
                // The three requests run in parallel and may answer in any order.
                getActivityListShop(classid);
                getActivityShop(classid);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so pageNum names the next page. If that page fails,
                // the callback lowers page again. For example, a failed page 3 sets page back to
                // 2, and the next load-more asks for 3 once more.
                page++;
                getActivityListShop(classid);
            }
        });
        // Starts the first load through the refresh listener, so the first load and a later pull
        // take the same path.
        refreshLayout.autoRefresh();//自动刷新
    }

    /*
    获取商家类型
     */
    private void getStroeType(String type) {
        // Each successful answer builds a fresh FoodAdapter from the records. A failure is
        // ignored, so the earlier adapter stays.
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/store/class/list")
                .addParam("firstClassId", type)
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject body) {
                        super.onSuccess(statusCode, body);
                        if (body.toString() != null) {
                            StroeTypeBean stroeTypeBean = new Gson().fromJson(body.toString(), StroeTypeBean.class);
                            if (stroeTypeBean.isSuccess()) {
                                foodAdapter = new FoodAdapter(FoodActivity.this, stroeTypeBean.getData().getRecords());
                                recyclerView_top.setAdapter(foodAdapter);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String err) {

                    }
                });
    }

    /*
    获取顶部商家列表
     */
    private void getActivityShop(String classId) {
        // Always asks for the first ten stores with sortType "2", sending the latitude and
        // longitude stored in SPUtils, or empty strings when none are stored.
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/store/list")
                .addParam("firstClassId", classId)
                .addParam("latitude", (String) SPUtils.get(MyApp.getInstance(), "latitude", ""))
                .addParam("longitude", (String) SPUtils.get(MyApp.getInstance(), "longitude", ""))
                .addParam("sortType", "2")
                .addParam("pageNum", "1")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject body) {
                        super.onSuccess(statusCode, body);
                        if (body.toString() != null) {
                            LifeShopBean lifeShopBean = new Gson().fromJson(body.toString(), LifeShopBean.class);
                            if (lifeShopBean.isSuccess()) {
                                // The paged callback also ends the refresh, so whichever answer
                                // arrives first stops the indicator.
                                refreshLayout.finishRefresh();
                                // Removes the decoration the previous response added, chosen by
                                // spacetype, so that spacing does not pile up across refreshes. A
                                // null adapter means no featured response has arrived yet, so
                                // there is nothing to remove.
                                if (lifeShopTopAdapter != null) {
                                    if (spacetype == 0) {
                                        recyclerView_h.removeItemDecoration(spacesItemHomeDecoration);
                                    } else {
                                        recyclerView_h.removeItemDecoration(gridSpacingItemDecoration);
                                    }
                                }
                                // More than three stores go into a horizontally scrolling row, and
                                // three or fewer go into a three-column grid. For example, 4
                                // records give the horizontal row, while 3 records fill one grid
                                // row.
                                if (lifeShopBean.getData().getRecords().size() > 3) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(FoodActivity.this);
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    recyclerView_h.setLayoutManager(layoutManager);
                                    spacesItemHomeDecoration = new SpacesItemHomeDecoration(PhoneUtils.dp2px(FoodActivity.this, 5), PhoneUtils.dp2px(FoodActivity.this, 15));
                                    recyclerView_h.addItemDecoration(spacesItemHomeDecoration);
                                    // The horizontal case uses the three-argument
                                    // LifeFoodTopAdapter constructor.
                                    lifeShopTopAdapter = new LifeFoodTopAdapter(FoodActivity.this, lifeShopBean.getData().getRecords(), 1);
                                    // Records which decoration is now attached, for the removal
                                    // step on the next response.
                                    spacetype = 0;
                                } else {
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(FoodActivity.this, 3);
                                    recyclerView_h.setLayoutManager(linearLayoutManager);
                                    gridSpacingItemDecoration = new GridSpacingItemDecoration(3, PhoneUtils.dp2px(FoodActivity.this, 15), true);
                                    recyclerView_h.addItemDecoration(gridSpacingItemDecoration);
                                    spacetype = 1;
                                    lifeShopTopAdapter = new LifeFoodTopAdapter(FoodActivity.this, lifeShopBean.getData().getRecords());
                                }
                                recyclerView_h.setAdapter(lifeShopTopAdapter);
                            }

                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String err) {

                    }
                });
    }

    /*
    分页获取商家列表
     */
    private void getActivityListShop(String classId) {
        // Same endpoint as the featured request, without sortType and with pageNum taken from
        // page.
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/store/list")
                .addParam("firstClassId", classId)
                .addParam("latitude", (String) SPUtils.get(MyApp.getInstance(), "latitude", ""))
                .addParam("longitude", (String) SPUtils.get(MyApp.getInstance(), "longitude", ""))
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject body) {
                        super.onSuccess(statusCode, body);
                        if (body.toString() != null) {
                            LifeShopBean lifeShopBean = new Gson().fromJson(body.toString(), LifeShopBean.class);
                            if (lifeShopBean.isSuccess()) {
                                // Page 1 replaces the grid's adapter, and any later page appends
                                // to it.
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    // When the first page is empty, no adapter is set, so whatever
                                    // adapter was already on the grid stays in place.
                                    if (!lifeShopBean.getData().getRecords().isEmpty()) {
                                        lifeShopAdapter = new LifeShopAdapter(FoodActivity.this, lifeShopBean.getData().getRecords());
                                        recyclerView_v.setAdapter(lifeShopAdapter);
                                    }
                                } else {
                                    // A null adapter means no non-empty first page has arrived, so
                                    // load-more ends with no more data.
                                    if (lifeShopAdapter != null) {
                                        if (!lifeShopBean.getData().getRecords().isEmpty()) {
                                            lifeShopAdapter.addList(lifeShopBean.getData().getRecords());
                                            refreshLayout.finishLoadMore();
                                        } else {
                                            // An empty later page marks the list as having no more
                                            // data.
                                            refreshLayout.setNoMoreData(true);
                                        }
                                    } else {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }

                            } else if (page == 1) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Lowered so that the next load-more asks for the same page again.
                                page--;
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String err) {
                        // Same rollback as in the no-success case above.
                        if (page == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        // Layout that supplies the six views bound in FoodActivity_ViewBinding.
        return R.layout.activity_food_fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }
}
