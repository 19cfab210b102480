/*
 * Lists the account's expense-detail records ten at a time in a pull-to-refresh RecyclerView, with
 * an empty-state view when the first page has no rows. bindView sets up the toolbar and layout
 * manager, and initData installs the refresh and load-more listeners and starts a refresh. Each
 * listener calls getBuyOrder with a page number. getBuyOrder builds a new adapter for page 1 and
 * appends for later pages. When a later page fails, it moves the page counter back by one so the
 * next load-more asks for the same page again.
 */
package com.telmevik.elian.ui.personal;

import android.graphics.Typeface;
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
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.adapter.YiDouAdapter;
import com.telmevik.elian.ui.personal.bean.YiDouBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;

import org.json.JSONObject;

public class DetailActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_emview)
    RelativeLayout rl_emview;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    private boolean isFirst = true;
    /**
     * Starts at 0. Every refresh sets it to 1 before requesting, and load-more adds one.
     */
    private int page;
    private YiDouAdapter balanAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_detail;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        top_s_title_toolbar.setMainTitle("易豆明细");
        Typeface robotoBold = TypefaceUtils.getRobotoBold(this);
        top_s_title_toolbar.setMainTitleTypeface(robotoBold);
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

        // The first call triggers an automatic refresh here, and the call after the listeners are
        // installed triggers another on every call.
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.white)
                .setAccentColorId(R.color.tab_unselect));
        refreshLayout.setEnableAutoLoadMore(true);
        // Refresh always reloads page 1, while load-more advances the shared counter and requests
        // that page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getBuyOrder(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page = page + 1;
                getBuyOrder(page);
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * The page parameter shadows the field. It is captured by the callback as the page this
     * request asked for, while DetailActivity.this.page is the shared counter.
     */
    private void getBuyOrder(final int page) {
        // Reloading page 1 clears the old rows, the no-more-data state and the empty view, so
        // stale rows never mix with the new first page.
        if (balanAdapter != null && page == 1) {
            refreshLayout.resetNoMoreData();
            balanAdapter.getListData().clear();
            balanAdapter.notifyDataSetChanged();
            rl_emview.setVisibility(View.GONE);
        }
        MyApp.getInstance().getOkDroid().get().addParam("pageNum", String.valueOf(page))
                .addParam("pageSize", "10").url("http://api.mall.example/asset/getExpenseDetail")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            YiDouBean bean = new Gson().fromJson(response.toString(), YiDouBean.class);
                            if (bean.isSuccess()) {
                                if (page == 1) {
                                    // An empty first page shows rl_emview instead of building an
                                    // adapter.
                                    if (bean.getData().size()>0){
                                        balanAdapter = new YiDouAdapter(DetailActivity.this, bean.getData());
                                        recyclerview.setAdapter(balanAdapter);
                                        refreshLayout.finishRefresh();
                                    }else {
                                        rl_emview.setVisibility(View.VISIBLE);
                                        refreshLayout.finishRefresh();
                                    }

                                } else {
                                    // An empty later page ends paging. A non-empty one is appended
                                    // to the adapter built for page 1.
                                    if (!bean.getData().isEmpty()) {
                                        balanAdapter.addList(bean.getData());
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            }
                            // Rollback for a later page that the server marks unsuccessful.
                            // Example: load-more moves the counter from 2 to 3, page 3 fails, and
                            // the counter returns to 2, so the next load-more asks for 3 again.
                            // The equality check skips the rollback when a refresh or another load
                            // has already moved the counter.
                            if (!bean.isSuccess() && page > 1) {
                                if (DetailActivity.this.page == page) {
                                    DetailActivity.this.page = page - 1;
                                }
                                refreshLayout.finishLoadMore();
                            }
                            // Runs for every non-null response, so the refresh spinner stops
                            // whatever the outcome.
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        // A network failure on a later page rolls back the counter under the same
                        // rule as an unsuccessful response. A failure on page 1 just stops the
                        // refresh.
                        if (page > 1) {
                            if (DetailActivity.this.page == page) {
                                DetailActivity.this.page = page - 1;
                            }
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
