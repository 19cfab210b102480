/*
 * Shows a two-column grid of products loaded page by page from a remote listing endpoint, with the
 * request chosen by the fragment's arguments. The factories store a type and an optional position;
 * bindView reads them, sets up the grid and an empty adapter, and requests the first page. The
 * load-more listener set in initData increments the shared page counter and repeats the same
 * request. Both request methods share that counter, roll it back when a later page fails, and stop
 * further loading once a page comes back empty.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.jandan.adapter.MallProductGoodAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class HomeBaseFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String type;
    private String position;

    public static final String TYPE = "type";

    /**
     * Leaves the position argument absent, so bindView and load-more always take the classifyId
     * request.
     */
    public static HomeBaseFragment newInstance(String indexType) {

        Bundle args = new Bundle();
        args.putCharSequence(TYPE, indexType);
        HomeBaseFragment fragment = new HomeBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only a position of "0" switches to the request without classifyId, which ignores the type;
     * any other value behaves like the one-argument factory.
     */
    public static HomeBaseFragment newInstance(String indexType, String position) {

        Bundle args = new Bundle();
        args.putCharSequence(TYPE, indexType);
        args.putCharSequence("position", position);
        HomeBaseFragment fragment = new HomeBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Without arguments nothing is set up: the grid gets no layout manager or adapter and no
        // request is made.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getString(TYPE);
        // Pull-to-refresh is off, so page only grows through load-more and never resets to 1.
        refreshLayout.setEnableRefresh(false);
        position = getArguments().getString("position");
        if (position != null && position.equals("0")) {
            getJingType();
        } else {
            getListType(type);
        }
        recyclerView.setFocusable(false);
        refreshLayout.setFocusable(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The 15 dp gap is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(getActivity(), 15.0F), true));
        // getListType appends into this adapter, while getJingType replaces it with a new one on
        // its first page.
        mallProductGoodAdapter = new MallProductGoodAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(mallProductGoodAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Shared by both request methods and the load-more listener; the first request sends
     * pageNum=1.
     */
    int page = 1;

    @Override
    public void initData() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is sent; if it fails, onFailed steps it back, so
                // after pages 1 and 2 a failed request for 3 leaves page at 2 and the next
                // load-more asks for 3 again.
                page++;
                if (position != null && position.equals("0")) {
                    getJingType();
                } else {
                    getListType(type);
                }

            }
        });
    }


    MallProductGoodAdapter mallProductGoodAdapter;

    /**
     * Sends pageNum, classifyId=type, homeType=1 and pageSize=10, and tags the request with this
     * fragment.
     */
    private void getListType(String type) {
        ((GetBuilder) ((GetBuilder) ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/tbk/getHomeTbkProduct").addParam("pageNum", "" + page)
                .addParam("classifyId", type).addParam("homeType", "1")).addParam("pageSize", "10")).tag(this))
                .enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int statusCode, String message) {
                // A failed first page is not rolled back and finishes no indicator; page stays at
                // 1.
                if (page > 1) {
                    page--;
                    if (refreshLayout != null) refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject jsonResult) {
                super.onSuccess(statusCode, jsonResult);
                if (jsonResult.toString() == null) {
                    return;
                }
                // The whole JSON body is parsed again into the bean; an unsuccessful flag skips
                // all UI updates.
                ClassProductBean classProductBean = new Gson().fromJson(jsonResult.toString(), ClassProductBean.class);
                if (classProductBean.isSuccess()) {
                    // First page: data is appended to the adapter created in bindView, and an
                    // empty result only ends the refresh state.
                    if (page == 1) {
                        if (classProductBean.getData().size() > 0) {
                            if (mallProductGoodAdapter != null) mallProductGoodAdapter.addList(classProductBean.getData());
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishRefresh();
                        }

                    } else if (!classProductBean.getData().isEmpty()) {
                        mallProductGoodAdapter.addList(classProductBean.getData());
                        refreshLayout.finishLoadMore();
                    } else {
                        // An empty later page marks the list as complete, so load-more stops
                        // firing.
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        });
    }

    /**
     * Same flow as getListType but with homeType=0 and no classifyId parameter.
     */
    private void getJingType() {
        ((GetBuilder) ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/tbk/getHomeTbkProduct").addParam("pageNum", "" + page)
                .addParam("homeType", "0").addParam("pageSize", "10")).tag(this)).enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int statusCode, String message) {
                if (page > 1) {
                    page--;
                    if (refreshLayout != null) refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject jsonResult) {
                super.onSuccess(statusCode, jsonResult);
                if (jsonResult.toString() == null) {
                    return;
                }
                ClassProductBean classProductBean = new Gson().fromJson(jsonResult.toString(), ClassProductBean.class);
                if (classProductBean.isSuccess()) {
                    if (page == 1) {
                        if (classProductBean.getData().size() > 0) {
                            // Unlike getListType, the first page builds a fresh adapter holding
                            // the data, and later pages append to it.
                            mallProductGoodAdapter = new MallProductGoodAdapter(getActivity(), classProductBean.getData());
                            // recyclerView is null after the binding's unbind, so a late response
                            // skips attaching the adapter and finishing the refresh.
                            if (recyclerView != null) {
                                recyclerView.setAdapter(mallProductGoodAdapter);
                                refreshLayout.finishRefresh();
                            }

                        } else {
                            refreshLayout.finishRefresh();
                        }

                    } else if (!classProductBean.getData().isEmpty()) {
                        mallProductGoodAdapter.addList(classProductBean.getData());
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        // This layout must contain the recyclerView and refreshLayout ids that the binding looks
        // up.
        return R.layout.fragment_home_item;
    }
}
