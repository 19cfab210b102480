/*
 * Shows the user's child-node statistics and a paged list of child nodes. initData enqueues three
 * independent GET requests. One fills today's and yesterday's counts. One fills the direct and
 * second-level counts and their sum. One loads the list and is driven by the refresh layout. The
 * page field holds the last requested page: refresh sets it to 1, load-more increments it, and a
 * failed load-more steps it back. A page-1 response builds a new adapter, and later pages append
 * to that adapter.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.telmevik.elian.ui.personal.adapter.MyChildMerchantAdapter;
import com.telmevik.elian.ui.personal.bean.ChildNodeShopBean;
import com.telmevik.elian.ui.personal.bean.NodeDayYesdayBean;
import com.telmevik.elian.ui.personal.bean.SencondNodeBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyChildNodeActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_day_num)
    TextView tv_day_num;
    @BindView(R.id.tv_yestday)
    TextView tv_yestday;
    @BindView(R.id.tv_direct_node)
    TextView tv_direct_node;
    @BindView(R.id.tv_node_fei)
    TextView tv_node_fei;
    @BindView(R.id.tv_count_numaa)
    TextView tv_count_numaa;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    /**
     * Set to false on the first call to zhiNodeShopNum, so that call's early autoRefresh runs once
     * per activity instance.
     */
    private boolean isFirst = true;
    List<String> mList = new ArrayList<>();
    /**
     * Null until a response with records arrives. getChildNodeMsg checks it before clearing, so
     * the first refresh skips the clear step.
     */
    private MyChildMerchantAdapter childOrderAdapter;

    /**
     * A 1-based page number that is sent as pageNum. Refresh, load-more and a failed load-more are
     * the only code that change it.
     */
    private int page = 1;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // A default LinearLayoutManager lays the list out as a single vertical column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);


        // The toolbar background is made transparent, and the left icon, right icon and title
        // colour are set explicitly.
        topicsHeadToolbar.setBgColor(getResources().getColor(R.color.transparent));
        topicsHeadToolbar.setMainTitle("我的子节点");
        topicsHeadToolbar.setLeftTitleDrawable(R.mipmap.back_white);
        topicsHeadToolbar.setRightTitleDrawable(R.mipmap.search_sdjf);
        topicsHeadToolbar.setMainTitleColor(getResources().getColor(R.color.windowBackground));
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The right icon only shows a short toast and opens no other screen.
        topicsHeadToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                T.showShort(MyChildNodeActivity.this, "暂时没有搜索界面");

            }
        });

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_child_node;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {
        // The three requests run independently, and each callback updates only its own views, so
        // the responses can arrive in any order.
        myTodayYestday();
        zhiNodeShopNum();
        getUserNodeNum();
    }

    /**
     * 子节点数量
     */
    private void getUserNodeNum() {
        // The response is parsed into SencondNodeBean. Nothing changes on screen when data is
        // null, success is false or the data object is null, and onFailed is empty.
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/user/getDirectAndSecondNodeCount")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject data) {

                        if (data != null) {
                            SencondNodeBean sencondNodeBean = new Gson().fromJson(data.toString(), SencondNodeBean.class);
                            if (sencondNodeBean.isSuccess()) {
                                //直属子节点数量
                                if (sencondNodeBean.getData() != null) {
                                    tv_direct_node.setText("" + sencondNodeBean.getData().getDirectSonNodeCount());
                                    //二级子节点数量
                                    tv_node_fei.setText("" + sencondNodeBean.getData().getSecondLevelNodeCount());
                                    // The two counts are added as BigDecimal values to give the
                                    // total. For example, 3 direct and 12 second-level nodes show
                                    // a total of 15.
                                    BigDecimal bigDecimal1 = new BigDecimal(sencondNodeBean.getData().getDirectSonNodeCount());
                                    BigDecimal bigDecimal2 = new BigDecimal(sencondNodeBean.getData().getSecondLevelNodeCount());
                                    //子节点数量
                                    tv_count_numaa.setText("" + bigDecimal1.add(bigDecimal2));
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * 子节点列表的刷新与加载
     */
    private void zhiNodeShopNum() {
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        // The refresh header uses the FixedBehind spinner style, a title text size of 15, and
        // explicit primary and accent colours.
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setTextSizeTitle(15);
        //显示刷新的样式和颜色
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.white).setAccentColorId(R.color.tab_unselect));
        //开启自动加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to 1 makes getChildNodeMsg clear the current list and start
                // again from the first page.
                page = 1;
                getChildNodeMsg(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 2 has loaded, the next load-more requests page 3.
                page = page + 1;
                getChildNodeMsg(page);
            }
        });
        // autoRefresh runs the refresh and calls the onRefresh listener set above, so the first
        // list request comes from that listener.
        refreshLayout.autoRefresh();
    }

    /**
     * The page parameter hides the field of the same name. The callbacks below compare against the
     * value captured when the request was made, not against the current field.
     */
    private void getChildNodeMsg(int page) {
        // Before a new page-1 request, any existing rows are cleared, the no-more-data flag is
        // reset so load-more works again, and the empty view is hidden.
        if (childOrderAdapter != null && page == 1) {
            refreshLayout.resetNoMoreData();
            childOrderAdapter.getListData().clear();
            childOrderAdapter.notifyDataSetChanged();
            rl_nodata.setVisibility(View.GONE);
        }
        // Each request asks for 10 records, with pageNum counting from 1.
        MyApp.getInstance().getOkDroid()
                .get()
                .addParam("pageNum", String.valueOf(page))
                .addParam("pageSize", "10")
                .url("http://api.shop.example/user/getDirectAndSecondLevelSonNodesInfo")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject data) {
                        if (null != data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data.toString());
                                // success is compared as the string "true", and optString gives
                                // that string for a boolean true too. A missing key or any other
                                // value goes to the page-dependent else branches below.
                                if (jsonObject.optString("success").equals("true")) {
                                    ChildNodeShopBean merchantSettledBean = new Gson().fromJson(data.toString(), ChildNodeShopBean.class);
                                    if (merchantSettledBean.isSuccess()) {
                                        // For page 1, records build a fresh adapter that replaces
                                        // the old one, and an empty result shows the no-data view.
                                        if (page == 1) {
                                            if (merchantSettledBean.getData().getRecords().size() > 0) {
                                                childOrderAdapter = new MyChildMerchantAdapter(MyChildNodeActivity.this, merchantSettledBean.getData().getRecords());
                                                if (childOrderAdapter != null) {
                                                    recyclerview.setAdapter(childOrderAdapter);
                                                    refreshLayout.finishRefresh();
                                                    recyclerview.setAdapter(childOrderAdapter);
                                                }
                                            } else {
                                                rl_nodata.setVisibility(View.VISIBLE);
                                                refreshLayout.finishRefresh();
                                            }
                                        } else {
                                            // Later pages are appended to the adapter created for
                                            // page 1, or create it if page 1 had no records.
                                            if (!merchantSettledBean.getData().getRecords().isEmpty()) {
                                                if (childOrderAdapter == null) {
                                                    childOrderAdapter = new MyChildMerchantAdapter(MyChildNodeActivity.this, merchantSettledBean.getData().getRecords());
                                                    recyclerview.setAdapter(childOrderAdapter);
                                                    rl_nodata.setVisibility(View.GONE);
                                                } else {
                                                    // Records are appended through addList, so the rows
                                                    // already loaded stay on screen.
                                                    childOrderAdapter.addList(merchantSettledBean.getData().getRecords());
                                                }
                                                refreshLayout.finishLoadMore();
                                            } else {
                                                // Marking no more data stops further load-more until
                                                // the next refresh calls resetNoMoreData.
                                                refreshLayout.setNoMoreData(true);
                                            }
                                        }
                                    }
                                } else if (page == 1) {
                                    // A page-1 response whose success is not "true" shows the
                                    // empty view and ends the refresh.
                                    rl_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.finishRefresh();
                                } else {
                                    // A later page whose success is not "true" only stops the
                                    // load-more indicator.
                                    refreshLayout.finishLoadMore();
                                }
                            } catch (JSONException e) {
                                // A JSON parse error is only printed to the log.
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // A failed page-1 request ends the refresh as unsuccessful. A failed later
                        // page steps the field back, so if page 3 fails the field returns to 2 and
                        // the next load-more asks for page 3 again.
                        if (page == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            MyChildNodeActivity.this.page = page - 1;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 今日和昨日节点数量
     */
    private void myTodayYestday() {
        // The response is parsed into NodeDayYesdayBean. The null checks on the two TextViews skip
        // the update when the binding has already nulled them on unbind, and onFailed is empty.
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/user/getTodayAndYesterdayNodeCount")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject data) {

                        if (data != null) {
                            NodeDayYesdayBean nodeTodayYestdayBean = new Gson().fromJson(data.toString(), NodeDayYesdayBean.class);
                            if (nodeTodayYestdayBean.isSuccess()) {
                                if (tv_day_num != null && tv_yestday != null) {
                                    tv_day_num.setText("" + nodeTodayYestdayBean.getData().getTodayNodeCount());
                                    tv_yestday.setText("" + nodeTodayYestdayBean.getData().getYesterdayNodeCount());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                    }
                });
    }

}
