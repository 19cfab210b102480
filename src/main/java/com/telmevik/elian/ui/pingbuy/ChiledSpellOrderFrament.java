/*
 * Lists one tab of group-buy orders fetched from a server, ten per page, in a RecyclerView with
 * pull-to-refresh and load-more. The tab title chosen at construction is turned into a type code
 * in initData, and inidDaraes then wires the refresh and load-more listeners and starts a refresh.
 * Each listener sets the shared page counter and calls getUserBuyOrder. Its callback builds a new
 * adapter for page one, or appends to the existing adapter for later pages. The empty-state view
 * and the refresh layout's finished and no-more-data states are driven from that callback.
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
import com.telmevik.elian.bean.PinGouOrderBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.PinGouOrderAdapter;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class ChiledSpellOrderFrament extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private String mTitle;
    public Activity mActivity;

    private String type;
    private boolean isFirst = true;
    private String url1;
    private int page = 1;
    private PinGouOrderAdapter pOrderAdapter;
    @BindView(R.id.iv_nodata_pic)
    RelativeLayout iv_nodata_pic;

    /**
     * The title is kept in this field, saved with the instance state, and selects the order type in initData.
     */
    public ChiledSpellOrderFrament(String title) {
        mTitle = title;
    }

    public ChiledSpellOrderFrament() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates the fragment it uses the no-argument constructor, so mTitle is
        // null here and is read back from the state saved in onSaveInstanceState.
        if (mTitle == null && savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", mTitle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; the kept reference is later passed to the
        // adapter.
        mActivity = (Activity) context;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_chiled_spell_order_frament;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLinearLayoutManager);
        // This intent value is only a default: initData overwrites type when the title matches one
        // of its four cases.
        if (getActivity().getIntent() != null) {
            type = getActivity().getIntent().getStringExtra("type");
        }

    }

    @Override
    public void initData() {
        // Map the tab title to the order type sent to the server
        if (!TextUtils.isEmpty(mTitle)) {
            // A title matching none of the four cases leaves type unchanged and starts no load, so
            // the list stays empty.
            switch (mTitle) {
                case "全部":
                    type = "0";
                    inidDaraes(type);
                    break;
                case "拼购中":
                    type = "1";
                    inidDaraes(type);
                    break;
                case "未拼中":
                    type = "2";
                    inidDaraes(type);
                    break;
                case "已拼中":
                    type = "3";
                    inidDaraes(type);
                    break;
            }
        }
    }


    private void inidDaraes(final String type) {
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        final ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(mClassicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).
                setPrimaryColorId(R.color.white).setAccentColorId(R.color.tab_unselect));

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling to refresh always restarts from the first page, which also clears the
                // current list in getUserBuyOrder.
                page = 1;
                getUserBuyOrder(page, type);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The counter moves forward before the request; onFailed moves it back if that
                // page could not be fetched.
                page++;
                getUserBuyOrder(page, type);
            }
        });
        // Triggers the refresh listener above, so the first page is requested through the same
        // path as a manual pull.
        refreshLayout.autoRefresh();
    }

    private void getUserBuyOrder(final int page, final String type) {
        // Nothing is cleared before the first successful load, because the adapter is only created
        // once page one returns data.
        if (pOrderAdapter != null) {
            if (page == 1) {
                // Re-enables load-more that an earlier empty page switched off, and hides the
                // empty view before the new result arrives.
                refreshLayout.resetNoMoreData();
                pOrderAdapter.getListData().clear();
                pOrderAdapter.notifyDataSetChanged();
                iv_nodata_pic.setVisibility(View.GONE);
            }
        }

        Map<String, String> mapHeader = new HashMap();
        // The page is sent as text, for example page 3 becomes "3", with a fixed page size of 10.
        mapHeader.put("pageNum", "" + page);
        mapHeader.put("pageSize", "10");
        // A null type omits the filter parameter entirely rather than sending an empty value.
        if (null != type) {
            mapHeader.put("type", type);
        }

        ((GetBuilder) ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop.example/pgOrder/getTeamUserPgOrder")).params(mapHeader).tag(
                this)).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response.toString() != null) {
                    try {
                        // Gson's optString turns a boolean true into the text "true", so a boolean
                        // or a string success field passes this check.
                        if (new JSONObject(response.toString()).optString("success").equals("true")) {

                            PinGouOrderBean pinGouOrderBean = new Gson().fromJson(response.toString(), PinGouOrderBean.class);
                            if (pinGouOrderBean.isSuccess()) {
                                // Page one replaces the adapter outright with one built on the
                                // returned list; an empty list shows the empty-state view instead.
                                if (page == 1) {
                                    if (pinGouOrderBean.getData().size() > 0) {
                                        pOrderAdapter = new PinGouOrderAdapter(mActivity, pinGouOrderBean.getData(), type);
                                        if (pOrderAdapter != null) {
                                            recyclerview.setAdapter(pOrderAdapter);
                                            refreshLayout.finishRefresh();
                                        }
                                    } else {
                                        iv_nodata_pic.setVisibility(View.VISIBLE);
                                        refreshLayout.finishRefresh();
                                    }
                                } else {
                                    // Later pages append; an empty page marks the list as having
                                    // no more data, which stops further load-more calls until a
                                    // refresh resets it.
                                    if (!pinGouOrderBean.getData().isEmpty()) {
                                        pOrderAdapter.addList(pinGouOrderBean.getData());
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            }
                        } else {
                            iv_nodata_pic.setVisibility(View.VISIBLE);
                            T.showShort(getActivity(), "获取数据失败,请稍候重试!");
                            refreshLayout.finishRefresh();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs after every parsed response, whether or not it succeeded, so the
                    // refresh spinner is not left running.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailed(int statusCode, String content) {
                // The check uses the page this request asked for, while the decrement changes the
                // shared counter. For example, a failed page 3 sets the counter back to 2, so the
                // next load-more asks for page 3 again.
                if (page > 1) {
                    ChiledSpellOrderFrament.this.page--;
                }
                T.showShort(getActivity(), "获取数据失败,请稍候重试!");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

}
