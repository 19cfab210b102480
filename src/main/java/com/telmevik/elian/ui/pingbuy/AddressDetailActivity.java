/*
 * Lists the user's saved addresses in a RecyclerView, loaded from the backend ten per page with
 * pull-to-refresh and load-more. A page-1 load clears the list and builds a new AddressAdapter,
 * later pages append to it, and an empty first page shows the hint and the empty view instead. The
 * public static mutableLiveData carries messages to this screen: the value 3000 reloads from page
 * 1. Any other value is read as a list index, whose address is returned with result code 120 when
 * no persion extra was given.
 */
package com.telmevik.elian.ui.pingbuy;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.AddressListBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.AddressAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.AutoSplitTextView1;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.List;

import org.json.JSONObject;

public class AddressDetailActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.atotv_ddd)
    AutoSplitTextView1 atotv_ddd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_hind_show)
    LinearLayout ll_hind_show;
    private AddressAdapter addressAdapter;
    /**
     * Static and replaced in each bindView, so posters must run after binding; the observer is
     * tied to this Activity's lifecycle and stops with it.
     */
    public static MutableLiveData<String> mutableLiveData;
    private boolean isFirst=true;
    /**
     * Next page to request: reset to 1 on refresh, incremented before load-more, and rolled back
     * when a later page fails.
     */
    private int page=1;
    /**
     * Read from the launching Intent; null means tapping an address selects it and closes the
     * screen.
     */
    private String persion;


    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        persion=getIntent().getStringExtra("persion");
        recyclerview.setLayoutManager(manager);
        mutableLiveData=new MutableLiveData<>();
        atotv_ddd.setText("请添加常用地址，并选一个作为默认地址，当您兑换实物礼品后，系统会将礼品邮寄到您的默认地址，请务必填写正确。");
        top_s_title_toolbar.setMainTitle("地址管理");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //监听器方法
        mutableLiveData.observe( this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The literal 3000 is a reload command, checked before any parse so it is never
                // taken for an index.
                if (s.equals("3000")){
                    refreshLayout.autoRefresh();
                }else {
                    if (persion==null) {
                        if (addressAdapter != null) {
                            List<AddressListBean.DataBean> listData = addressAdapter.getListData();
                            if (listData.size() > 0) {
                                // Any other value must be a decimal index inside the current list;
                                // for s = "2" the third loaded address is returned.
                                AddressListBean.DataBean dataBean = listData.get(Integer.parseInt(s));
                                Intent intent = new Intent(AddressDetailActivity.this, ConfirmOrderActivity.class);
                                intent.putExtra("addressBeans", dataBean);
                                // The intent names ConfirmOrderActivity, but with setResult only
                                // its extras reach whoever started this screen.
                                setResult(120, intent);
                                finish();
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        if (isFirst){
            isFirst=false;
            refreshLayout.autoRefresh();
        }
        ClassicsHeader classicsHeader=new ClassicsHeader(this);
        classicsHeader.setTextSizeTitle(15);
        refreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.yelews_color_ds).setAccentColorId(R.color.black_color));
        refreshLayout.setEnableAutoLoadMore(true);
               refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                              // Refresh always restarts at page 1, which also makes getAddressList
                              // clear the old rows.
                              page=1;
                              getAddressList(page);
            }
        });

               refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field advances before the request, and onFailed undoes it so a retry asks
                // for the same page.
                page++;
                getAddressList(page);
            }
        });
        // Starts the page-1 load through the refresh listener installed above.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRetry() {

    }
    /**
     * The parameter shadows the field: callbacks below compare this captured value, while only the
     * rollback writes the field explicitly.
     */
    private void getAddressList(int page){
        if (addressAdapter!=null) {
            // On page 1 with an existing adapter, the old rows are cleared and the no-more-data
            // flag is reset before the request, so stale rows don't show while it runs. On the
            // first load the adapter is still null, so this is skipped.
            if (page==1){
                refreshLayout.resetNoMoreData();
                addressAdapter.getListData().clear();
                addressAdapter.notifyDataSetChanged();
                ll_hind_show.setVisibility(View.GONE);
            }
        }
        MyApp.getInstance().getOkDroid().get().addParam("pageNum",String.valueOf(page)).addParam("pageSize","10").url("http://backend.example/pgAddress/getUserAddress").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject result) {
                if (result!=null){
                    AddressListBean addressListBean = new Gson().fromJson(result.toString(), AddressListBean.class);
                    if (addressListBean.isSuccess()){
                        if (page==1){
                            if (addressListBean.getData()!=null){
                                if (addressListBean.getData().size()>0){
                                    if (atotv_ddd!=null) {
                                        atotv_ddd.setVisibility(View.GONE);
                                    }
                                    // A fresh adapter replaces the old one for every non-empty
                                    // first page, so its list is the response's list.
                                    addressAdapter = new AddressAdapter(AddressDetailActivity.this, addressListBean.getData());
                                    recyclerview.setAdapter(addressAdapter);
                                    refreshLayout.finishRefresh();
                                }else {
                                    if (atotv_ddd!=null) {
                                        atotv_ddd.setVisibility(View.VISIBLE);
                                    }
                                    // Null or empty data on page 1 shows both the hint text and
                                    // the empty view.
                                    ll_hind_show.setVisibility(View.VISIBLE);
                                    refreshLayout.finishRefresh();
                                }
                            }else {
                                if (atotv_ddd!=null) {
                                    atotv_ddd.setVisibility(View.VISIBLE);
                                }
                                ll_hind_show.setVisibility(View.VISIBLE);
                                refreshLayout.finishRefresh();
                            }
                        }else {
                            // An empty later page sets no-more-data so load-more stops firing; the
                            // page counter stays advanced.
                            if (addressListBean.getData().size()>0) {
                                addressAdapter.addList(addressListBean.getData());
                                refreshLayout.finishLoadMore();
                            }else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }else {
                        if (page==1){
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
            }
            @Override
            public void onFailed(int statusCode, String error) {
                if (page==1){
                    refreshLayout.finishRefresh();
                }else {
                    // Rollback example: page was 3 and load-more failed, so it returns to 2, and
                    // the next load-more requests 3 again.
                    AddressDetailActivity.this.page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_address_detail;
    }

    public void address(View view) {
            startActivity(new Intent(this,EditAddressActivity.class));
    }
}
