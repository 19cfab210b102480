/*
 * Shows the user's prize records in a dialog with a pull-to-refresh, paged list. onCreateView
 * binds the views, then initDatad installs the refresh header and listeners. Its closing
 * autoRefresh makes the first page load go through the same refresh path. Refresh sets page to 1
 * and load-more increments it. getMyZhongJList fetches 10 records per page and either replaces the
 * adapter on page 1 or appends for later pages. The page field is shared by both listeners and
 * finishLoading, which rolls it back when a later page fails so the next load-more asks for the
 * same page again.
 */
package com.telmevik.elian.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ZJListBean;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.LotteryAdapter;
import com.telmevik.elian.ui.base.BaseDialogFragment;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemDecoration;

import org.json.JSONObject;

/**
 * 中奖记录列表弹窗
 */
@SuppressLint("ValidFragment")
public class ChPopupList extends BaseDialogFragment implements View.OnClickListener {
    private Context context;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * The last page requested: reset to 1 by refresh, raised by load-more, lowered again by
     * finishLoading on a failed later page.
     */
    private int page;
    private ImageView iv_empty;
    private View view;
    private LotteryAdapter spListAdapter;
    /**
     * The context is later passed to LotteryAdapter when rows arrive.
     */
    public ChPopupList(Context context) {
        this.context =context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = params.width;
        params.gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.winning_easy_bean_layout, container, false);
        setDialogSizeRatio(1, 1);
        initview(view);
        // initDatad uses refreshLayout, which initview assigns, so this order is required.
        initDatad();
        return view;
    }

    private void initDatad() {
        ClassicsHeader classicsHeader =new ClassicsHeader(getActivity());
        classicsHeader .setTextSizeTitle(15);
        // The header sits fixed behind the content, with white as its primary color and the
        // unselected-tab color as its accent.
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.white).setAccentColorId(R.color.tab_unselect));
        // Load-more starts on its own when the list is scrolled to its end, with no pull needed.
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshlayout) {
                page = 1;
                getMyZhongJList(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout1) {
                // The page is raised before the request. For example, 3 becomes 4, and if page 4
                // fails, finishLoading sets it back to 3.
                page++;
                getMyZhongJList(page);
            }
        });

        // Starts the refresh animation and fires onRefresh, so the first page-1 request is issued
        // here.
        refreshLayout.autoRefresh();
    }

    /**
     * 我的中奖记录
     */
    private void getMyZhongJList(final int page) {
        // The parameter shadows the field so the callback sees the page this request was for. A
        // page-1 request clears the rows, the empty image and the no-more-data state first.
        // spListAdapter stays null until a page with records arrives.
        if(spListAdapter!=null && page==1){
            refreshLayout.resetNoMoreData();
            spListAdapter.clearList();
            spListAdapter.notifyDataSetChanged();
            iv_empty.setVisibility(View.GONE);
        }
        // Each request asks for ten records of the given page.
        GetBuilder post = (GetBuilder) MyApp.getInstance().getOkDroid()
                .get()
                .tag(this)
                .addParam("pageNum", String.valueOf(page))
                .addParam("pageSize", "10")
                .url("http://api.luckyspin.example/lottery/record/user/list");
        post.enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int statusCode, String message) {
                // Failures are logged and end the loading animation.
                Log.v("Lottery", "TurntableActivity" + message);
                finishLoading(page);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // A null response, or one whose success flag is false, ends the loading state
                // through finishLoading, with no change to the list.
                if (response != null) {
                    String result = response.toString();
                    ZJListBean zjListBean = new Gson().fromJson(result, ZJListBean.class);
                    if (zjListBean.isSuccess()) {
                        if (page==1){
                            if(zjListBean.getData().getRecords().size()>0){
                                // A page-1 result with records replaces any earlier adapter with a
                                // new one holding just these rows.
                                spListAdapter= new LotteryAdapter(context,zjListBean.getData().getRecords());
                                if(spListAdapter!=null){
                                    recyclerView.setAdapter(spListAdapter);
                                    refreshLayout.finishRefresh();
                                }
                            }else {
                                // An empty first page shows the empty image and leaves the list
                                // with no rows, since the page-1 branch above already cleared
                                // them.
                                iv_empty.setVisibility(View.VISIBLE);
                                refreshLayout.finishRefresh();
                            }
                        }else {
                            // Later pages append to the adapter, creating it if no earlier page had
                            // records. An empty later page
                            // marks the list as exhausted until the next page-1 request resets it.
                            if (!zjListBean.getData().getRecords().isEmpty()) {
                                if (spListAdapter == null) {
                                    spListAdapter = new LotteryAdapter(context, zjListBean.getData().getRecords());
                                    recyclerView.setAdapter(spListAdapter);
                                    iv_empty.setVisibility(View.GONE);
                                } else {
                                    spListAdapter.addList(zjListBean.getData().getRecords());
                                }
                                // Only the non-empty branch calls finishLoadMore; the empty branch
                                // marks the list as having no more data instead.
                                refreshLayout.finishLoadMore();
                            }else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    } else {
                        finishLoading(page);
                    }
                } else {
                    finishLoading(page);
                }
            }
        });
    }

    /**
     * Page 1 only stops the refresh. A later page also lowers the page field by one, e.g. a failed
     * page 4 leaves it at 3, so the next load-more requests page 4 again.
     */
    private void finishLoading(int page) {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            this.page = page - 1;
            refreshLayout.finishLoadMore();
        }
    }

    private void initview(View mview) {
        mview.findViewById(R.id.iv_close_pop).setOnClickListener(this);
        iv_empty =mview.findViewById(R.id.iv_empty);
        refreshLayout =mview.findViewById(R.id.refreshLayout);
        recyclerView =mview.findViewById(R.id.rv_shop_nums);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are spaced by 4 dp, converted to pixels for this screen.
        recyclerView.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(getActivity(), 4)));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close button is the only view this listener is registered on.
            case R.id.iv_close_pop:
                dismiss();
                break;
        }
    }
}
