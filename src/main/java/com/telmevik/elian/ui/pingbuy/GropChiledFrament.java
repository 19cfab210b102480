/*
 * Shows one page-by-page grid of group-buy goods for a single time slot, fetched over HTTP and
 * extended as the user scrolls. newInstance packs the slot id, an open flag and a start-time
 * string into the arguments, and bindView unpacks them and sets up a two-column grid where only
 * load-more drives paging. initData and onSupportVisible each restart from page 1 through
 * getshoplist, the single fetch path: page 1 replaces the adapter, later pages append to it, and
 * an empty first page or a failure shows rl_show_hind. The page field is shared between the
 * load-more listener and the response callbacks, which wind it back when a later page fails.
 */
package com.telmevik.elian.ui.pingbuy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.GroupShopBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.GroupBuyAdapter;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.widget.SpaceItemDecoration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GropChiledFrament extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in bindView; TYPE carries the slot id
     * that becomes classId.
     */
    public final static String TYPE = "type";
    public static final String ISOPEN = "isopen";
    public static final String TIMESTARTH = "timeStartH";

    /**
     * Last page requested, starting at 1; load-more increments it before fetching, and a failed
     * later page decrements it again.
     */
    private int page = 1;
    private GroupBuyAdapter groupBuyAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_show_hind)
    RelativeLayout rl_show_hind;

    /**
     * 页面数据id
     */
    private String classId;
    /**
     * isOpen and timestarth are not used here except to be passed to the GroupBuyAdapter built for
     * page 1.
     */
    private int isOpen;
    private String timestarth;


    /**
     * Values go into the arguments bundle so they survive the framework re-creating the fragment;
     * bindView reads them back by the same keys.
     */
    public static GropChiledFrament newInstance(String id, int isOpen, String timestarth) {
        Bundle args = new Bundle();
        args.putCharSequence(TYPE, id);
        args.putCharSequence(TIMESTARTH, timestarth);
        args.putInt(ISOPEN, isOpen);
        GropChiledFrament fragment = new GropChiledFrament();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // Without arguments classId stays null, and both fetch entry points then fall back to
        // timeId "1".
        if (getArguments() != null) {
            classId = getArguments().getString(TYPE);
            isOpen = getArguments().getInt(ISOPEN);
            timestarth = getArguments().getString(TIMESTARTH);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Checked so that running bindView again on the same RecyclerView does not stack a second
        // 10-unit spacing on the existing one.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        // Pull-to-refresh is off and its listener does nothing; only the load-more footer pages
        // through the list.
        refreshLayout.setEnableRefresh(false);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.whilte_transtren_color).setAccentColorId(R.color.yishiyong_color));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before fetching so the request and the field agree: with page at 2 this
                // asks for page 3, and a failed response winds the field back to 2.
                page++;
                getshoplist(page, classId);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (classId != null) {
            page = 1;
            getshoplist(page, classId);
        } else {
            page = 1;
            getshoplist(page, "1");
        }
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_grop_chiled_frament;
    }

    @Override
    public void initData() {
        if (classId != null) {
            page = 1;
            getshoplist(page, classId);
        } else {
            page = 1;
            getshoplist(page, "1");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 获取拼团商品列表，第一页时重置列表
     *
     * @param page   页码
     * @param timeId 时间段id
     */
    private void getshoplist(int page, String timeId) {
        // Clearing before the request makes the old items vanish at once rather than when the
        // response arrives; the empty view stays hidden until the response decides.
        if (groupBuyAdapter != null && page == 1) {
            groupBuyAdapter.getListData().clear();
            groupBuyAdapter.notifyDataSetChanged();
            rl_show_hind.setVisibility(View.GONE);
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        // Fixed page size of 10; pageNum carries the same count as the page field, which starts at
        // 1.
        params.put("pageSize", "10");
        params.put("timeId", timeId);

        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop.example/pg/goods/list")
                .params(params)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onFailed(int code, String message) {
                        // The parameter is the page this request asked for; the field is wound
                        // back only if it still matches, so a reset to 1 made in the meantime is
                        // not undone. Example: field 3, request for 3 fails, field becomes 2, and
                        // the next load-more asks for 3 again.
                        if (page > 1 && GropChiledFrament.this.page == page) {
                            GropChiledFrament.this.page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        rl_show_hind.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject jsonObject) {
                        // The raw success flag is read before parsing; getBoolean throws
                        // JSONException when the key is missing or not a boolean, which ends in
                        // the catch below.
                        if (jsonObject != null) {
                            try {
                                if (jsonObject.getBoolean("success")) {
                                    Gson gson = new Gson();
                                    GroupShopBean groupShopBean = gson.fromJson(jsonObject.toString(), GroupShopBean.class);
                                    if (groupShopBean.isSuccess()) {
                                        if (page == 1) {
                                            if (groupShopBean.getData().getRecords().size() > 0) {
                                                // The binding's unbind sets these view fields to
                                                // null, so a response arriving after the view is
                                                // gone returns here without touching the UI.
                                                if (rl_show_hind == null || recyclerView == null || refreshLayout == null) {
                                                    return;
                                                }
                                                rl_show_hind.setVisibility(View.GONE);
                                                // Each non-empty first page builds a fresh adapter
                                                // instead of refilling the cleared one, and later
                                                // pages append to this new instance.
                                                groupBuyAdapter = new GroupBuyAdapter(getActivity(), groupShopBean.getData().getRecords(), isOpen, timestarth);
                                                recyclerView.setAdapter(groupBuyAdapter);
                                                refreshLayout.finishRefresh();
                                            } else {
                                                if (rl_show_hind == null || refreshLayout == null) {
                                                    return;
                                                }
                                                refreshLayout.finishRefresh();
                                                rl_show_hind.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (groupShopBean.getData().getRecords().size() > 0) {
                                                // A later page is dropped when no adapter exists
                                                // yet, for example when no first page has returned
                                                // records.
                                                if (groupBuyAdapter == null || refreshLayout == null) {
                                                    return;
                                                }
                                                groupBuyAdapter.addList(groupShopBean.getData().getRecords());
                                                refreshLayout.finishLoadMore();
                                            } else {
                                                if (refreshLayout == null) {
                                                    return;
                                                }
                                                refreshLayout.finishLoadMore();
                                                // An empty later page marks the end, so the footer
                                                // stops offering load-more.
                                                refreshLayout.setNoMoreData(true);
                                            }
                                        }
                                    }
                                } else {
                                    // The server reported failure: wind the page back as in
                                    // onFailed, show its msg text and show rl_show_hind.
                                    if (page > 1 && GropChiledFrament.this.page == page) {
                                        GropChiledFrament.this.page--;
                                    }
                                    T.showShort(getActivity(), jsonObject.getString("msg"));
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    rl_show_hind.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
