/*
 * Lists the products of one category in a two-column grid, with pull-to-refresh, load-more paging
 * and a sort order picked by tabs. bindView reads the category from the launching intent, wires
 * the refresh layout and starts the first refresh. Each refresh or load-more calls getListType,
 * which sends the category, the sort type and the current page field to the product endpoint. The
 * listeners, the response handler and the tab clicks all share page and sorttype. A tab click
 * changes sorttype and resets page before it starts a refresh, and the handler uses page to choose
 * between replacing the items and appending to them.
 */
package com.telmevik.elian.ui.jandan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.adapter.MallProductGoodAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassifyGoodActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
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
     * Category id taken from the intent extra and sent as classifyId on every request.
     */
    private String classifyId;
    /**
     * Counts taps on the price tab. Its parity picks the price sort direction, and the count is
     * kept when other tabs are chosen.
     */
    int i = 0;
    List list = new ArrayList<>();

    MallProductGoodAdapter mallProductGoodAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_classify_good;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);// 黑色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));// 设置statebar 背景色
        // Expects the launching intent to carry a ClassifyBean.DataBean under "bean". Its id
        // drives every request and its name becomes the toolbar title.
        ClassifyBean.DataBean bean = (ClassifyBean.DataBean) getIntent().getSerializableExtra("bean");
        classifyId = bean.getClassifyId();
        top_s_title_toolbar.setMainTitle(bean.getClassifyName());
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Two columns, with 15 dp converted to pixels as the spacing for
        // GridSpacingItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(this, 15), true));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the response handler replaces the
                // adapter instead of appending to it.
                page = 1;
                getListType(classifyId, sorttype);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request and is rolled back if the load fails.
                page++;
                getListType(classifyId, sorttype);
            }
        });
        // The listeners are set before this call because autoRefresh fires the refresh listener
        // above, which loads page 1 with the default sort type "1".
        refreshLayout.autoRefresh();

    }

    @Override
    public void onRetry() {

    }

    /**
     * Current page number, starting at 1. A refresh resets it, a load-more raises it, and a failed
     * load-more lowers it again.
     */
    int page = 1;
    /**
     * Sort type sent as sortType; the tab clicks set it to "1", "2", "31" or "32".
     */
    private String sorttype = "1";


    /**
     * Sends a GET with pageNum from the page field, the given classifyId and sortType, and a fixed
     * page size of 10. The result reaches the grid and the refresh layout only through the handler
     * below.
     */
    private void getListType(String classifyId, String sorttype) {

        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tbk/getClassifyProductList").
                addParam("pageNum", "" + page).
                addParam("classifyId", classifyId).
                addParam("sortType", sorttype).
                addParam("pageSize", "10").tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int statusCode, String error) {
                // Example: a load-more from page 2 to 3 that fails sets page back to 2, so the
                // next load-more asks for page 3 again. A failed first page only ends the refresh.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                if (response.toString() != null) {
                    // The JSON object is turned back into a string so that Gson can map it onto
                    // ClassProductBean.
                    ClassProductBean bean = new Gson().fromJson(response.toString(), ClassProductBean.class);
                    if (bean.isSuccess()) {
                        // Page 1 comes from a refresh or a tab click, so a new adapter replaces
                        // the old one and the earlier items are dropped.
                        if (page == 1) {
                            if (bean.getData().size() > 0) {
                                mallProductGoodAdapter = new MallProductGoodAdapter(ClassifyGoodActivity.this,  bean.getData());
                                recyclerView.setAdapter(mallProductGoodAdapter);
                                refreshLayout.finishRefresh();
                            } else {
                                // An empty first page replaces any adapter set earlier with an
                                // empty one and ends the refresh.
                                mallProductGoodAdapter = new MallProductGoodAdapter(ClassifyGoodActivity.this,  bean.getData());
                                recyclerView.setAdapter(mallProductGoodAdapter);
                                refreshLayout.finishRefresh();
                            }

                        } else {
                            if (!bean.getData().isEmpty()) {
                                // Later pages append to the existing adapter, which an earlier
                                // page 1 response created.
                                mallProductGoodAdapter.addList(bean.getData());
                                refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks the list as complete, so the layout
                                // stops asking for more. page keeps the value that returned no
                                // items.
                                refreshLayout.setNoMoreData(true);
                            }

                        }
                    } else {
                        // When the server reports no success, the code ends both the refresh and
                        // the load-more indicators, whichever was running, and leaves page as it
                        // was.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @OnClick({R.id.rl_zong, R.id.rl_xiao, R.id.rl_price})
    public void setOnClickView(View view) {
        // Each tab scrolls to the top, sets sorttype, resets page to 1, updates the tab highlight
        // and calls autoRefresh, which reloads page 1 through the refresh listener.
        switch (view.getId()) {
            case R.id.rl_zong: // 综合
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0); //滑动rv到顶端
                }
                sorttype = "1";
                page = 1;
                tv_zong.setSelected(true);
                tv_zong_boom.setVisibility(View.VISIBLE);

                tv_xiao.setSelected(false);
                tv_xiao_boom.setVisibility(View.INVISIBLE);

                tv_price.setSelected(false);
                refreshLayout.autoRefresh();
                break;
            case R.id.rl_xiao: // 销量
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0); //滑动rv到顶端
                }
                page = 1;
                sorttype = "2";
                tv_zong.setSelected(false);
                tv_zong_boom.setVisibility(View.INVISIBLE);

                tv_xiao.setSelected(true);
                tv_xiao_boom.setVisibility(View.VISIBLE);

                tv_price.setSelected(false);
                refreshLayout.autoRefresh();
                break;
            case R.id.rl_price: // 价格
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0); //滑动rv到顶端
                }
                page = 1;
                // Example: the first price tap makes i 1, which is odd, so sorttype becomes "32".
                // The second tap makes i 2, which is even, giving "31". A tap after switching tabs
                // continues from the last count.
                i++;
                tv_zong.setSelected(false);
                tv_xiao.setSelected(false);
                tv_price.setSelected(true);

                tv_xiao_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);

                if (i % 2 == 0) {           //由低到高排序：31 由高到低排序：32
                    sorttype = "31";
                    // The two arrow icons swap to show the chosen direction, and the other tabs do
                    // not reset them.
                    iv_price_top.setBackgroundResource(R.mipmap.price_shen_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_qian_boom);
                } else {
                    sorttype = "32";
                    iv_price_top.setBackgroundResource(R.mipmap.price_qian_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_shen_boom);

                }
                refreshLayout.autoRefresh();


                break;
        }
    }
}
