/*
 * Shows shop search results for a query passed in the "search" intent extra as a two-column paged
 * grid, filtered by classification tabs and ordered by a chosen sort. The classification tabs come
 * from one request at startup. Results come from SerchGood, which reads the shared page, sorttype
 * and classifyId fields, so every trigger (pull to refresh, load more, tab change, sort click)
 * sets those fields first and then calls it or starts a refresh. Page 1 replaces the adapter and
 * later pages append to it. A new search from the top bar saves the term as history and restarts
 * this screen with the new text.
 */
package com.telmevik.elian.ui.jandan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.bean.ClassifyBean;
import com.telmevik.elian.bean.SearchMallDBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.adapter.MallSearchGoodAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.view.SerchTopLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MallSearchGoodActivity extends BaseActivity implements SerchTopLayout.SearchOnclick {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_zong)
    RelativeLayout rl_zong;
    @BindView(R.id.rl_xiao)
    RelativeLayout rl_xiao;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.tv_zong)
    TextView tv_zong;
    @BindView(R.id.tv_zong_boom)
    TextView tv_zong_boom;
    @BindView(R.id.tv_xiao_boom)
    TextView tv_xiao_boom;
    @BindView(R.id.tv_xiao)
    TextView tv_xiao;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_price_top)
    ImageView iv_price_top;
    @BindView(R.id.iv_price_boom)
    ImageView iv_price_boom;

    /**
     * Counts clicks on the price sort row; its parity picks which of the two price sort codes and
     * icon pairs is used.
     */
    int i = 0;
    @BindView(R.id.searchlayout)
    SerchTopLayout searchlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_emy)
    RelativeLayout rl_emy;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Query text read from the intent in bindView; every request reuses it unchanged, and the
     * empty view shows it.
     */
    String search;
    @BindView(R.id.tb_layout)
    TabLayout tb_layout;
    /**
     * Classification list from getListType; it stays null until that request succeeds, and tab
     * selections are ignored while it is null.
     */
    private List<ClassifyBean.DataBean> data;

    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_search_good;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        //黑色
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        // Added before any classification tab so it sits at position 0, which is why a
        // classification tab maps to data index position minus 1.
        tb_layout.addTab(tb_layout.newTab().setText("全部"));


        search = getIntent().getStringExtra("search");
        Log.d("bindView", "bindView: " + search);
        searchlayout.et_sousuo_quanju.setText(search);
        searchlayout.setOnclick(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Two columns with 15dp spacing, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(this, 15), true));
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so onSuccess takes the branch
                // that replaces the adapter.
                page = 1;
                SerchGood(search, sorttype, classifyId);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; onFailed steps it back so a failed page is
                // requested again on the next load more.
                page++;
                SerchGood(search, sorttype, classifyId);
            }
        });
        // Starts the first search as soon as the view is bound; it runs through onRefresh above
        // with page 1.
        refreshLayout.autoRefresh();
        tb_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (data != null) {
                    // Clears the shown items right away so results from the previous tab don't
                    // stay visible while the new page loads.
                    if (mallSearchGoodAdapter != null)
                        mallSearchGoodAdapter.delectList();
                    page = 1;
                    if (tab.getText().equals("全部")) {
                        classifyId = "";
                        SerchGood(search, sorttype, classifyId);
                    } else {
                        // Tab 1 maps to data index 0, tab 2 to index 1, and so on, because tab 0
                        // is the all tab.
                        ClassifyBean.DataBean dataBean = data.get(tab.getPosition() - 1);
                        classifyId = dataBean.getClassifyId();
                        SerchGood(search, sorttype, classifyId);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

    }

    @Override
    public void initData() {

        // Only loads the classification tabs; the first product page is started from bindView by
        // autoRefresh.
        getListType();

    }

    private void getListType() {
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/tbk/getClassify")
                .addParam("pageSize", "-1")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            final ClassifyBean bean = new Gson().fromJson(response.toString(), ClassifyBean.class);
                            if (bean.isSuccess()) {
                                // Kept for the tab listener, which maps a tab position back to its
                                // classification id.
                                data = bean.getData();
                                if (data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        // Tabs are appended in response order after the all tab,
                                        // keeping the position-minus-1 mapping.
                                        tb_layout.addTab(tb_layout.newTab().setText(data.get(i).getClassifyName()));
                                    }

                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String errorMessage) {
                    }
                });

    }

    /**
     * Page number sent as pageNum; shared by the refresh, load more, tab and sort handlers.
     */
    int page = 1;
    /**
     * Sort code sent as sortType; it starts at "1", the same value the rl_zong click sets.
     */
    String sorttype = "1";

    /**
     * Requests one page of 10 products for the query, classification and sort, reading the page
     * field rather than a parameter. On success, page 1 either installs a new adapter or clears
     * the list and shows the empty view with the query text; later pages append, or mark that no
     * more data exists when the page comes back empty.
     */
    private void SerchGood(String str, String sort, String classifyId) {
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/tbk/searchProduct")
                .addParam("content", str)
                .addParam("classifyId", classifyId)
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "10")
                .addParam("sortType", sort)
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            final ClassProductBean bean = new Gson().fromJson(response.toString(), ClassProductBean.class);
                            if (bean.isSuccess()) {
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    if (!bean.getData().isEmpty()) {
                                        rl_emy.setVisibility(View.GONE);
                                        mallSearchGoodAdapter = new MallSearchGoodAdapter(MallSearchGoodActivity.this, bean.getData());
                                        recyclerView.setAdapter(mallSearchGoodAdapter);
                                    } else {
                                        // The adapter may still hold the previous query's or tab's
                                        // items, so it is emptied before the empty view is shown.
                                        if (mallSearchGoodAdapter != null)
                                            mallSearchGoodAdapter.delectList();
                                        rl_emy.setVisibility(View.VISIBLE);
                                        tv_content.setText(search);
                                    }
                                } else {
                                    if (!bean.getData().isEmpty()) {
                                        // Later pages reuse the adapter made for page 1 and append
                                        // to it.
                                        mallSearchGoodAdapter.addList(bean.getData());
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        // An empty later page ends paging, so the refresh layout
                                        // stops offering load more.
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            } else {
                                // Both indicators are stopped because the handler can't tell which
                                // one started this request.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String errorMessage) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Example: load more moved page from 2 to 3 and the request failed, so
                        // page returns to 2 and the next load more asks for 3 again; page 1 is
                        // left as it is.
                        if (page > 1) page--;
                    }
                });

    }

    /**
     * Null until the first non-empty page 1 result, and replaced on each such result.
     */
    MallSearchGoodAdapter mallSearchGoodAdapter;

    /**
     * Classification id sent with every search; the all tab sets it to an empty string, other tabs
     * set it to their classification id.
     */
    private String classifyId;

    List list = new ArrayList();

    /**
     * Each sort click sets page and sorttype and then calls autoRefresh, whose onRefresh listener
     * runs the search, so the new sort takes effect through the refresh path.
     */
    @OnClick({R.id.rl_zong, R.id.rl_xiao, R.id.rl_price})
    public void setOnClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_zong:
                size1(tv_zong, tv_xiao, tv_price);
                page = 1;
                sorttype = "1";
                refreshLayout.autoRefresh();
                break;
            case R.id.rl_xiao:
                size2(tv_zong, tv_xiao, tv_price);
                page = 1;
                sorttype = "2";
                refreshLayout.autoRefresh();
                break;
            case R.id.rl_price:
                // Incremented before the parity check: the first click gives i = 1, odd, so
                // sortType 32; the second gives i = 2, even, so 31.
                i++;
                size3(tv_zong, tv_xiao, tv_price);
                // Each click toggles the price sort direction
                if (i % 2 == 0) {
                    iv_price_top.setBackgroundResource(R.mipmap.price_shen_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_qian_boom);
                    sorttype = "31";
                } else {
                    iv_price_top.setBackgroundResource(R.mipmap.price_qian_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_shen_boom);
                    sorttype = "32";
                }
                refreshLayout.autoRefresh();
                break;

        }

    }


    @Override
    public void onRetry() {

    }

    /**
     * Marks the first sort option selected and shows only its underline; size2 does the same for
     * the second option, and size3 selects the price option and hides both underline views.
     */
    void size1(TextView zong, TextView xiao, TextView price) {
        zong.setSelected(true);
        xiao.setSelected(false);
        price.setSelected(false);
        tv_xiao_boom.setVisibility(View.INVISIBLE);
        tv_zong_boom.setVisibility(View.VISIBLE);
    }

    void size2(TextView zong, TextView xiao, TextView price) {
        zong.setSelected(false);
        xiao.setSelected(true);
        price.setSelected(false);
        tv_xiao_boom.setVisibility(View.VISIBLE);
        tv_zong_boom.setVisibility(View.INVISIBLE);
    }

    void size3(TextView zong, TextView xiao, TextView price) {
        zong.setSelected(false);
        xiao.setSelected(false);
        price.setSelected(true);
        tv_xiao_boom.setVisibility(View.INVISIBLE);
        tv_zong_boom.setVisibility(View.INVISIBLE);
    }

    /**
     * Called by the top search bar with a text; the text "取消" closes this screen, and any other
     * value starts a new search.
     */
    @Override
    public void setTextOnClick(String search) {
        if (search.equals("取消")) {
            finish();
        } else {
            SearchMallDBean searchMallDBean = new SearchMallDBean();
            // The history entry is trimmed with all spaces removed, while the extra below carries
            // the raw text, so the new screen searches with spaces kept.
            searchMallDBean.setSearch_content(searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
            searchMallDBean.save();
            // Opens a fresh instance of this screen and closes this one, so the new query starts
            // with the default sort, page 1 and the all tab.
            Intent intent = new Intent(MallSearchGoodActivity.this, com.telmevik.elian.ui.jandan.MallSearchGoodActivity.class);
            intent.putExtra("search", searchlayout.et_sousuo_quanju.getText().toString());
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void setSerachOnClick() {
        SearchMallDBean searchMallDBean = new SearchMallDBean();
        searchMallDBean.setSearch_content(searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
        searchMallDBean.save();

        Intent intent = new Intent(MallSearchGoodActivity.this, com.telmevik.elian.ui.jandan.MallSearchGoodActivity.class);
        intent.putExtra("search", searchlayout.et_sousuo_quanju.getText().toString());
        startActivity(intent);
        finish();
    }
}
