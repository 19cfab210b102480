/*
 * Shows a paged list of messages fetched from a remote endpoint, ten per page, with
 * pull-to-refresh and load-more. bindView sets up the status bar, toolbar and RecyclerView, and
 * initData installs the refresh header and listeners and starts a refresh. Both listeners move the
 * shared page field and call getMessageBuy. Its callback builds a new adapter for page 1, appends
 * later pages, or marks the list as exhausted. A failed request steps page back only when no other
 * call has moved it in the meantime.
 */
package com.telmevik.elian.ui.pingbuy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.telmevik.elian.bean.PushMessageBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.MessagePushAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONObject;

/**
 * 拼购消息
 */
public class PushMessageActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.rl_show_hind)
    RelativeLayout rl_show_hind;
    /**
     * isFirst is cleared on the first initData call. page holds the page number of the most recent
     * request and starts at 1.
     */
    private boolean isFirst = true;
    private int page = 1;
    /**
     * This stays null until a first page comes back non-empty, and each such page 1 replaces it
     * with a fresh adapter.
     */
    private MessagePushAdapter mProductAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_push_message;
    }

    @Override
    public void initInjector(ApplicationComponent component) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        //设置状态栏是否透明
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        //设置状态栏字体是否黑色
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        top_s_title_toolbar.setMainTitle("拼购信息");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void initData() {
        // Only the first initData call triggers this refresh, while the autoRefresh at the end of
        // the method runs on every call.
        if (isFirst) {
            isFirst = false;
            refreshLayout.autoRefresh();
        }
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.whilte_transtren_color).setAccentColorId(R.color.yishiyong_color));

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which also makes getMessageBuy clear the
                // current list.
                page = 1;
                getMessageBuy(page);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes up before the request, and onFailed lowers it again, so the next
                // attempt asks for the same page.
                page++;
                getMessageBuy(page);
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * The page parameter is a copy captured by the callback, while PushMessageActivity.this.page
     * is the live field. The two can differ once another refresh or load-more has run.
     */
    private void getMessageBuy(final int page) {
        // With an adapter present, a page-1 request empties the list, hides rl_show_hind and
        // re-enables load-more before the network call. The old rows therefore vanish even if the
        // request then fails.
        if (mProductAdapter != null && page == 1) {
            refreshLayout.resetNoMoreData();
            mProductAdapter.getListData().clear();
            mProductAdapter.notifyDataSetChanged();
            rl_show_hind.setVisibility(View.GONE);
        }
        GetBuilder getBuilder= (GetBuilder) MyApp.getInstance().getOkDroid().get().url("http://api.example/pgOrder/getMessageList").tag(this).addParam("pageNum", String.valueOf(page)).addParam("pageSize", "10");
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                if (response != null) {
                    Gson gson=new Gson();
                    PushMessageBean pushMessageBean=gson.fromJson(response.toString(),PushMessageBean.class);
                    if (pushMessageBean.isSuccess()) {
                        refreshLayout.finishRefresh();
                        if (page==1){
                            // An empty first page takes the else branch, which shows rl_show_hind
                            // and leaves mProductAdapter unchanged.
                            if (pushMessageBean.getData().size() > 0) {
                                mProductAdapter = new MessagePushAdapter(PushMessageActivity.this,pushMessageBean.getData());
                                recyclerView.setAdapter(mProductAdapter);
                                refreshLayout.finishRefresh();
                            }else  rl_show_hind.setVisibility(View.VISIBLE);
                        }else if (mProductAdapter != null && !pushMessageBean.getData().isEmpty()) {
                            // Appends to mProductAdapter from an earlier non-empty page 1. Without
                            // one, the page marks no more data until a refresh.
                            mProductAdapter.addDatas(pushMessageBean.getData());
                            refreshLayout.finishLoadMore();
                        } else {
                            // This is reached for a later page that is empty or has no adapter,
                            // for example page 3 returning zero items. Load-more then stays off
                            // until a refresh calls resetNoMoreData.
                            refreshLayout.setNoMoreData(true);
                        }
                    }else {
                        // A response whose success flag is false ends both indicators without
                        // touching the list.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
            }
            @Override
            public void onFailed(int code, String message) {
                // Example: the field is 3 and the request for page 3 fails, so the field returns
                // to 2 and the next load-more asks for 3 again. If a refresh has since set the
                // field to 1, the values differ and nothing changes.
                if (page > 1 && PushMessageActivity.this.page == page) PushMessageActivity.this.page--;
                // rl_show_hind is shown on any failure, including a failed load-more while rows
                // are visible.
                if (rl_show_hind!=null)   rl_show_hind.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    public void onRetry() {

    }
}
