/*
 * Shows the user's bank cards from the server in a RecyclerView inside a pull-to-refresh layout,
 * with a toolbar toggle between normal and edit modes and a row that opens AddCardActivity.
 * initData clears any shown list, starts one automatic refresh on the first call only, and
 * installs the refresh header and listeners. Each refresh calls getBanList, which builds a new
 * MyBankAdapter from a non-empty result. The mode string in type is shared by the toolbar toggle,
 * the refresh listener and each new adapter, so a list reloaded in edit mode stays in edit mode.
 * Loading more never fetches anything.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.telmevik.elian.ui.personal.adapter.MyBankAdapter;
import com.telmevik.elian.ui.personal.bean.BankListBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONObject;

public class BankListActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_add_card_bankss)
    RelativeLayout rl_add_card_bankss;
    private int page;
    private MyBankAdapter childOrderAdapter;
    /**
     * Null until the first toggle, then either "编辑" or "完成"; it is handed to every new
     * MyBankAdapter so the rebuilt list keeps the current mode.
     */
    private String type;

    /**
     * Guards autoRefresh so only the first initData call triggers it.
     */
    private boolean isFirst =true;
    @Override
    public int getContentLayout() {
        return R.layout.activity_bank_list;
    }
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager1);
        topicsHeadToolbar.setMainTitle("我的银行卡");
        topicsHeadToolbar.setRightTitleText("编辑");
        topicsHeadToolbar.setRightTitleColor(R.color.black_color);
        // The toggle does nothing until a first non-empty load has created an adapter. A null type
        // or "编辑" switches to "完成"; "完成" switches back to "编辑"; for example the very first tap
        // takes null to "完成". Setting the same adapter again makes the RecyclerView rebind every
        // row in the new mode.
        topicsHeadToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView.LayoutManager manager=recyclerview.getLayoutManager();
                if (childOrderAdapter==null){
                    return;
                }
                if (!TextUtils.isEmpty(type)){
                    if (type.equals("完成")){
                        type="编辑";
                        topicsHeadToolbar.setRightTitleText("编辑");
                        childOrderAdapter.setWhichVisibility("编辑");
                        recyclerview.setAdapter(childOrderAdapter);
                    }else {
                        type="完成";
                        topicsHeadToolbar.setRightTitleText("完成");
                        childOrderAdapter.setWhichVisibility("完成");
                        recyclerview.setAdapter(childOrderAdapter);
                    }
                }else {
                    type="完成";
                    topicsHeadToolbar.setRightTitleText("完成");
                    childOrderAdapter.setWhichVisibility("完成");
                    recyclerview.setAdapter(childOrderAdapter);
                }

            }
        });
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns result code 6 with an empty "data" extra to the caller.
                Intent intent =new Intent();
                intent.putExtra("data","");
                setResult(6,intent);
                finish();
            }
        });
        rl_add_card_bankss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AddCardActivity without waiting for a result; a newly added card appears
                // only after a later refresh.
                startActivity(new Intent(BankListActivity.this,AddCardActivity.class));
            }
        });
    }

    @Override
    public void initInjector(ApplicationComponent component) {

    }

    @Override
    public void initData() {
        // Empties the shown rows before reloading so stale cards are not shown while the request
        // is pending.
        if (childOrderAdapter!=null){
            childOrderAdapter.getListData().clear();
            childOrderAdapter.notifyDataSetChanged();
        }
        if (isFirst){
            isFirst=false;
            refreshLayout.autoRefresh();
        }

        //设置 Header 为经典样式
        final ClassicsHeader classicsHeader=new ClassicsHeader(this);
        // The classic header is rebuilt and reinstalled on every initData call.
        classicsHeader.setTextSizeTitle(15f);
        refreshLayout.setRefreshHeader(
                classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind)
                        .setPrimaryColorId(R.color.white)
                        .setAccentColorId(R.color.tab_unselect));
        refreshLayout.setEnableAutoLoadMore(true);

        // When the toolbar shows "完成", type and the current adapter are brought back to edit mode
        // before reloading, so the new adapter built in getBanList starts in that mode; that label
        // only appears after a toggle, which requires an adapter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (topicsHeadToolbar.getRightTitleText().equals("完成")){
                    type="完成";
                    topicsHeadToolbar.setRightTitleText("完成");
                    childOrderAdapter.setWhichVisibility("完成");
                }
                getBanList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more immediately marks the list as having no further data, since getBanList
                // fetches the whole list at once.
                refreshLayout.setNoMoreData(true);
            }
        });
    }

    /**
     * Every reply path calls finishRefresh so the spinner always stops; a null body, an
     * unsuccessful flag or null data leaves whatever list is already shown.
     */
    private void getBanList() {

        MyApp.getInstance().getOkDroid().get()
                .url("https://api.app.example/userBankCard/getBankCardList")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonData) {
                        if (jsonData!=null){
                            BankListBean bankListBean = new Gson().fromJson(jsonData.toString(), BankListBean.class);
                            if (bankListBean.isSuccess()){
                                if (bankListBean.getData()!=null){
                                    // Only a non-empty list replaces the adapter. An empty result
                                    // keeps the old adapter and clears it.
                                    if (bankListBean.getData().size()>0){
                                        // The new adapter takes the current type, so an edit-mode
                                        // reload keeps its edit controls.
                                        childOrderAdapter=new MyBankAdapter(BankListActivity.this,bankListBean.getData(),type);
                                        recyclerview.setAdapter(childOrderAdapter);
                                        refreshLayout.finishRefresh();
                                    }else {
                                        if (childOrderAdapter!=null){
                                            childOrderAdapter.getListData().clear();
                                            childOrderAdapter.notifyDataSetChanged();
                                        }
                                        refreshLayout.finishRefresh();
                                    }
                                }else {
                                    refreshLayout.finishRefresh();
                                }
                            }else {
                                refreshLayout.finishRefresh();
                            }
                        }else {
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // finishRefresh(false) ends the spinner as a failed refresh, and the
                        // client's message is shown as a toast.
                        refreshLayout.finishRefresh(false);
                        Toast.makeText(BankListActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onRetry() {

    }
}
