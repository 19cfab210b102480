/*
 * Shows a ranked product list with pull-to-refresh and paging as the user scrolls. The page field
 * is shared by the refresh and load-more listeners, the request and its callback. A refresh resets
 * it to 1 and replaces the adapter. A load-more raises it and appends to the existing adapter. On
 * failure, or when the server does not report success, finishWithError ends the refresh or load
 * animation and undoes the page increase, so the next load asks for the same page again.
 */
package com.telmevik.elian.ui.jandan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.adapter.RankAdapter;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemVDecoration;
import com.telmevik.elian.utils.StatusBarUtil;

import org.json.JSONObject;

public class RankActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @Override
    public int getContentLayout() {
        return R.layout.activity_rank;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    /**
     * 绑定视图数据.
     *
     * @param view
     * @param savedInstanceState
     */
    RankAdapter rankAdapter;
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The status bar is made translucent so the content can draw under it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemVDecoration(PhoneUtils.dp2px(this,12)));
        // Load-more fires by itself when the list is scrolled to its end, with no pull gesture
        // needed.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again from page 1 makes the callback build a new adapter, so a refresh
                // replaces the list and does not append to it.
                page = 1;
                getRankList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, finishWithError
                // lowers it again, e.g. 3 becomes 4, then fails, goes back to 3, and the next
                // load-more asks for 4 again.
                page ++;
                getRankList();
            }
        });
        // The first load goes through onRefresh with page 1, which is why initData has nothing to
        // do.
        refreshLayout.autoRefresh();
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Shared page counter, starting at 1; each request asks for 10 items of this page.
     */
    int page = 1;
    private void getRankList(){
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/tbk/getRankProduct")
                .addParam("pageNum",""+page)
                .addParam("pageSize","10")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject object) {
                        super.onSuccess(statusCode, object);
                        if(object.toString()!=null){
                            Gson gson = new Gson();
                            ClassProductBean classProductBean = gson.fromJson(object.toString(), ClassProductBean.class);
                            if (classProductBean.isSuccess()){
                                // Both branches for page 1 do the same thing: a new adapter is set
                                // even when the list is empty, so a refresh with no results clears
                                // the screen.
                                if (page == 1){
                                    if (classProductBean.getData().size()>0){
                                        rankAdapter = new RankAdapter(RankActivity.this,classProductBean.getData());
                                        recyclerView.setAdapter(rankAdapter);
                                        refreshLayout.finishRefresh();
                                    }else {
                                        rankAdapter = new RankAdapter(RankActivity.this,classProductBean.getData());
                                        recyclerView.setAdapter(rankAdapter);
                                        refreshLayout.finishRefresh();
                                    }

                                }else {
                                    // A later page with items is appended to the adapter created
                                    // by the first page; an empty page marks that there is no more
                                    // data, which stops further load-more calls.
                                    if (!classProductBean.getData().isEmpty()){
                                        rankAdapter.addList(classProductBean.getData());
                                        refreshLayout.finishLoadMore();
                                    }else {
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            }else {
                                // A response without the success flag is handled the same way as a
                                // network failure.
                                finishWithError();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String throwable) {
                        finishWithError();

                    }
                });
    }

    private void finishWithError(){
        // A failed first page only ends the refresh as failed, and page stays at 1.
        if (page == 1){
            refreshLayout.finishRefresh(false);
        }else {
            // The increase made in onLoadMore is undone so that the failed page is asked for
            // again.
            page --;
            refreshLayout.finishLoadMore(false);
        }
    }
}
