/*
 * Shows one tab of shop orders as a paged, pull-to-refresh list loaded from the server, filtered
 * by a type code. initData maps the fragment's title to that code and calls inidDaraes, which
 * installs the refresh header and listeners and starts a refresh. A refresh resets page to 1, and
 * load-more raises it; both call getBuyOrder. A page-1 response builds a new ChildOrderAdapter,
 * and later pages append to it. The fields page, type and childOrderAdapter are shared by the
 * listeners and the network callbacks, and onDestroy cancels requests tagged with this fragment.
 */
package com.telmevik.elian.ui.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.personal.adapter.ChildOrderAdapter;
import com.telmevik.elian.ui.personal.bean.BusineCircleBean;
import com.telmevik.elian.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint's fragment-constructor check is suppressed because the title arrives through a constructor
 * argument rather than an arguments bundle.
 */
@SuppressLint("ValidFragment")
public class BusinessCircleFrament extends BaseFragment {

    public static final String LOCAL_BROADCAST = "com.sample.casualweather.LOCAL_BROADCAST";
    /**
     * The bound views are assigned by BusinessCircleFrament_ViewBinding and set to null again on
     * unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_pic)
    RelativeLayout iv_nodata_pic;

    /**
     * Set to false on the first call to inidDaraes, so only that call requests a refresh before
     * the listeners are installed.
     */
    private boolean isFirst = true;
    /**
     * The 1-based page number of the last request, read and changed by the refresh and load-more
     * listeners and by onFailed.
     */
    private int page = 1;
    /**
     * Order-status code "1" to "4". bindView may first fill it from the intent, and initData then
     * overwrites it when the title matches.
     */
    private String type;
    private String mTitle;
    /**
     * Stays null until a page-1 response returns records, and each such response replaces it with
     * a new adapter.
     */
    private ChildOrderAdapter childOrderAdapter;

    public Activity mActivity;


    /**
     * Lays the list out vertically and copies the host activity's "type" extra, which is used only
     * if initData finds no matching title.
     */
    @Override
    public void bindView(View view, Bundle bundle) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);


        if (getActivity().getIntent() != null) {
            type = getActivity().getIntent().getStringExtra("type");
        }

    }

    /**
     * Stops adapter work, then cancels every request that getBuyOrder tagged with this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (childOrderAdapter != null) {
            childOrderAdapter.setCancel();
        }
        MyApp.getInstance().getOkDroid().cancel(this);
    }

    public BusinessCircleFrament() {

    }

    /**
     * The tab title that initData turns into a type code.
     */
    public BusinessCircleFrament(String title) {
        mTitle = title;
    }

    /**
     * Picks the code from the title and starts loading; for example "待使用" gives "2". An empty or
     * unlisted title leaves the refresh listeners uninstalled, so nothing loads.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(mTitle)) {
            switch (mTitle) {
                case "待支付":   // 1=待支付 2=待使用 3=售后/退款 4=已消费 ,
                    type = "1";
                    inidDaraes(type);
                    break;
                case "待使用":   // 1=待支付 2=待使用 3=售后/退款 4=已消费 ,
                    type = "2";
                    inidDaraes(type);
                    break;
                case "售后/退款":   // 1=待支付 2=待使用 3=售后/退款 4=已消费 ,
                    type = "3";
                    inidDaraes(type);
                    break;
                case "已消费":   // 1=待支付 2=待使用 3=售后/退款 4=已消费 ,
                    type = "4";
                    inidDaraes(type);
                    break;
            }
        }


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;

    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_business_circle_frament;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }


    /**
     * Each call replaces the header and both listeners, and the listeners capture the type passed
     * in here.
     */
    private void inidDaraes(final String type) {
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.white)
                .setAccentColorId(R.color.tab_unselect));

        //开启全部监听器 默认开启自动加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes getBuyOrder clear the current list before the new
                // request.
                page = 1;
                if (childOrderAdapter != null) {
                    childOrderAdapter.setCancel();
                }
                getBuyOrder(page, type);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFailed steps it back if the
                // request fails.
                page++;
                getBuyOrder(page, type);
            }
        });


        refreshLayout.autoRefresh();

    }


    /**
     * Sends pageNum, pageSize 10 and type; for example page 3 of type "2" sends pageNum=3,
     * pageSize=10, type=2. On page 1 with an existing adapter, the list is emptied, the
     * no-more-data flag is reset and the empty view is hidden first.
     */
    private void getBuyOrder(final int page, final String type) {
        if (childOrderAdapter != null && page == 1) {
            refreshLayout.resetNoMoreData();
            childOrderAdapter.getListData().clear();
            childOrderAdapter.notifyDataSetChanged();
            iv_nodata_pic.setVisibility(View.GONE);

        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "10");
        // With no type code, the parameter is left out of the request.
        if (type != null) {
            map.put("type", type);
        }

        // The tag lets onDestroy cancel this request.
        MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/order/getGoodsOrders").params(map).tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {

                if (response.toString() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // The raw "success" field must be the string "true" before Gson parsing,
                        // and the parsed flag is checked again afterwards.
                        if (jsonObject.optString("success").equals("true")) {
                            BusineCircleBean bean = new Gson().fromJson(response.toString(), BusineCircleBean.class);
                            if (bean.isSuccess()) {
                                // On page 1 the adapter is rebuilt from the returned records. An
                                // empty result shows the no-data layout instead.
                                if (page == 1) {
                                    if (bean.getData().getRecords().size() > 0) {
                                        childOrderAdapter = new ChildOrderAdapter(getActivity(), bean.getData().getRecords(), type);
                                        if (childOrderAdapter != null) {
                                            recyclerview.setAdapter(childOrderAdapter);
                                            refreshLayout.finishRefresh();
                                            recyclerview.setAdapter(childOrderAdapter);
                                        }
                                    } else {
                                        if (iv_nodata_pic != null) {
                                            iv_nodata_pic.setVisibility(View.VISIBLE);
                                        }
                                        refreshLayout.finishRefresh();
                                    }
                                } else {
                                    // On later pages the records are appended. An empty page marks
                                    // the list as having no more data, which stops automatic
                                    // load-more.
                                    if (!bean.getData().getRecords().isEmpty()) {
                                        childOrderAdapter.addList(bean.getData().getRecords());
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        refreshLayout.setNoMoreData(true);
                                    }

                                }
                            }
                        } else {
                            // When the server reports failure, the no-data layout appears only on
                            // page 1, and both refresh and load-more are finished.
                            if (page == 1) {
                                iv_nodata_pic.setVisibility(View.VISIBLE);
                            }
                            T.showShort(getActivity(), "获取数据失败,请稍候重试!");
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs after every branch, including a JSON parse error, so the refresh
                    // indicator is always closed.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailed(int statusCode, String error) {
                // Rolls back only when no newer request has changed page. For example, if
                // load-more raised page to 3 and that request fails, page becomes 2 so the next
                // load-more asks for 3 again; if a refresh has already reset page to 1, it is left
                // alone.
                if (page > 1 && BusinessCircleFrament.this.page == page) {
                    BusinessCircleFrament.this.page--;
                }
                T.showShort(getActivity(), "获取数据失败,请稍候重试!");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Public hook to reload from page 1. The null check covers calls made while views are unbound.
     */
    public void refreshDate() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Reloads whenever the fragment becomes visible, such as on a tab switch.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }
}
