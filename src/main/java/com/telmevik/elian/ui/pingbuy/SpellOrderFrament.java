/*
 * Shows one tab of a paged order list, ten orders per page, where the fragment's title string
 * picks which order type is requested. The title comes from the constructor or, after recreation
 * through the no-argument constructor, from saved state. initData maps the titles "0" to "3" onto
 * a type and calls inidDaraes, which installs the refresh and load-more listeners. Both listeners
 * drive getUserBuyOrder through the shared page field. The response builds a new adapter on page
 * 1, appends on later pages, or marks the list as exhausted.
 */
package com.telmevik.elian.ui.pingbuy;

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
import com.telmevik.elian.bean.OrderNumBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.POrderAdapter;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼购订单
 */
@SuppressLint("ValidFragment")
public class SpellOrderFrament extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_pic)
    RelativeLayout iv_nodata_pic;
    private POrderAdapter pOrderAdapter;
    private boolean isFirst = true;
    private int page = 1;
    /**
     * mActivity is set in onAttach from the context and passed to the adapter built for page 1.
     */
    public Activity mActivity;
    private String mTitle;
    /**
     * type starts as the host intent's "type" extra. initData overwrites it when the title is one
     * of "0" to "3".
     */
    private String url1, type;

    public SpellOrderFrament(String mTitle) {
        this.mTitle = mTitle;

    }

    /**
     * This constructor is used when the system recreates the fragment, and mTitle is then read
     * back from saved state in onCreate.
     */
    public SpellOrderFrament() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title passed to the constructor is kept, and the saved one is used only when none was
        // given.
        if (mTitle == null && savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The title is saved under "title" so the no-argument constructor path can recover it.
        outState.putString("title", mTitle);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_spell_order_frament;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        //初始化界面
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        if (getActivity().getIntent() != null) {
            type = getActivity().getIntent().getStringExtra("type");
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void initData() {
        // A null or empty title, or any title outside "0" to "3", matches no case, so no listeners
        // are installed and no request is made.
        if (!TextUtils.isEmpty(mTitle)) {
            switch (mTitle) {
                case "0":
                    type = "0";
                    inidDaraes(type);

                    break;
                case "1":
                    type = "1";
                    inidDaraes(type);

                    break;
                case "2":
                    type = "2";
                    inidDaraes(type);
                    break;
                case "3":
                    type = "3";
                    inidDaraes(type);
                    break;
            }
        }
    }

    /**
     * The type parameter shadows the field and is captured by both listeners, so later changes to
     * the field do not change what they request.
     */
    private void inidDaraes(final String type) {
        // Only the first call triggers this refresh, while the autoRefresh at the end runs every
        // time.
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.white).setAccentColorId(R.color.tab_unselect));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes getUserBuyOrder clear the list first.
                page = 1;
                getUserBuyOrder(page, type);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes up before the request, and onFailed steps it back, so a failed
                // load-more asks for the same page again.
                page++;
                getUserBuyOrder(page, type);
            }
        });
        refreshLayout.autoRefresh();
    }

    private void getUserBuyOrder(final int page, final String type) {
        // With an adapter present, page 1 empties the list, hides iv_nodata_pic and re-enables
        // load-more before the request is sent.
        if (pOrderAdapter != null && page == 1) {
            refreshLayout.resetNoMoreData();
            pOrderAdapter.getListData().clear();
            pOrderAdapter.notifyDataSetChanged();
            iv_nodata_pic.setVisibility(View.GONE);
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "10");
        // A null type leaves the type parameter out of the query entirely.
        if (type != null) {
            map.put("type", type);
        }
        GetBuilder getBuilder = (GetBuilder) ((GetBuilder) MyApp.getInstance().getOkDroid().get().url("http://api.example/pgOrder/getOrderList")).params(map).tag(this);
        getBuilder.enqueue(new JsonResHandler() {

            @Override
            public void onFailed(int code, String message) {
                // Example: a failed request for page 3 steps the field from 3 to 2, so the next
                // load-more asks for 3 again. A failed page 1 leaves the field unchanged.
                if (page > 1) SpellOrderFrament.this.page--;
                T.showShort(MyApp.getInstance(), "获取数据失败,请稍候重试!");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int code,  JSONObject response) {
                if (response.toString() != null) {
                    try {
                        // The raw success field must read exactly "true" before Gson parses the
                        // body. Any other value shows the empty view and a message.
                        if (new JSONObject(response.toString()).optString("success").equals("true")) {
                            Gson gson = new Gson();
                            OrderNumBean orderNumBean = gson.fromJson(response.toString(), OrderNumBean.class);
                            if (orderNumBean.isSuccess()) {
                                if (page == 1) {
                                    if (orderNumBean.getData().size() > 0) {
                                        // The adapter receives the tab's type along with the first
                                        // page of orders.
                                        pOrderAdapter = new POrderAdapter(mActivity, orderNumBean.getData(), type);
                                        if (pOrderAdapter != null) {
                                            iv_nodata_pic.setVisibility(View.GONE);
                                            recyclerview.setAdapter(pOrderAdapter);
                                            refreshLayout.finishRefresh();
                                        }
                                    } else {
                                        // An empty first page shows iv_nodata_pic and keeps any
                                        // previous adapter reference.
                                        iv_nodata_pic.setVisibility(View.VISIBLE);
                                        refreshLayout.finishRefresh();
                                    }
                                } else if (pOrderAdapter != null && !orderNumBean.getData().isEmpty()) {
                                    // Needs pOrderAdapter from an earlier non-empty page 1; without
                                    // one, the list is marked as exhausted until a refresh.
                                    pOrderAdapter.addList(orderNumBean.getData());
                                    refreshLayout.finishLoadMore();
                                } else refreshLayout.setNoMoreData(true);
                            }
                        } else {
                            iv_nodata_pic.setVisibility(View.VISIBLE);
                            T.showShort(getActivity(), "获取数据失败,请稍候重试!");
                            refreshLayout.finishRefresh();
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged, and the finishRefresh below still runs.
                        e.printStackTrace();
                    }
                    // This ends the refresh indicator after every response body, including bodies
                    // that threw JSONException. Load-more is finished only on the append path.
                    refreshLayout.finishRefresh();
                }

            }
        });

    }
}
