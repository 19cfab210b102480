/*
 * Shows a store's header (logo, name, type badge, star rating) from a StoreInfoBean passed in the
 * Intent, and a paged list of that store's products fetched over HTTP. Pull-to-refresh resets page
 * to 1 and load-more increments it; both call getShopGood with the shared shop_id and sorttype
 * fields. The response handler uses page to decide whether to replace the adapter or append to it.
 * The three sort tabs change sorttype, set page to 1 where they need to, and call autoRefresh,
 * which runs the same refresh listener.
 */
package com.telmevik.elian.ui.jandan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.MallDetailsBean;
import com.telmevik.elian.bean.ShopHomeBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.adapter.ShopHomeAdapter;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemVDecoration;
import com.telmevik.elian.utils.StarBar;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopHomeActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_shop_logo)
    RoundImageView iv_shop_logo;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.iv_tao)
    ImageView iv_tao;
    @BindView(R.id.starBar)
    StarBar starBar;
    @BindView(R.id.tv_ping)
    TextView tv_ping;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_zong)
    RelativeLayout rl_zong;
    @BindView(R.id.rl_xiao)
    RelativeLayout rl_xiao;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.tv_zong)
    TextView tv_zong;
    @BindView(R.id.tv_zong_boom)
    TextView tv_zong_boom;
    @BindView(R.id.tv_xiao_boom)
    TextView tv_xiao_boom;
    @BindView(R.id.tv_xiao)
    TextView tv_xiao;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_price_top)
    ImageView iv_price_top;
    @BindView(R.id.iv_price_boom)
    ImageView iv_price_boom;
    @BindView(R.id.tv_num)
    TextView tv_num;
    ShopHomeAdapter shopHomeAdapter;
    /**
     * Raw list backing the first, empty adapter set in bindView. The first successful page
     * replaces that adapter with rankAdapter.
     */
    List list = new ArrayList();
    MallDetailsBean.DataBean.StoreInfoBean storeInfo1;
    /**
     * Holds the adapter built from page 1. Later pages are appended to it, so it must exist before
     * any load-more succeeds.
     */
    ShopHomeAdapter rankAdapter;
    /**
     * 1-based page number sent as pageNum. Refresh sets it to 1, load-more adds 1, and a failed
     * load-more subtracts it again so the next attempt retries the same page.
     */
    int page = 1;
    String shop_id;
    /**
     * Sent unchanged as the sortType parameter; the tab handlers switch it among "1", "2", "31"
     * and "32".
     */
    String sorttype = "1";
    /**
     * Counts clicks on the price tab; its parity picks which of the two price sort values and
     * arrow images are used.
     */
    int i = 0;

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_home;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // A transparent toolbar with white text and a white back icon lets the header image show
        // through beneath it.
        top_s_title_toolbar.setMainTitleColor(Color.parseColor("#ffffff"));
        top_s_title_toolbar.setBgColor(Color.parseColor("#00000000"));
        top_s_title_toolbar.setLeftTitleDrawable(R.mipmap.white_back);

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // Both extras must be supplied by the caller: storeInfo1 is read at once below, and
        // shop_id goes into every request.
        storeInfo1 = (MallDetailsBean.DataBean.StoreInfoBean) getIntent().getSerializableExtra("storeInfo");
        shop_id = getIntent().getStringExtra("store_id");

        if (!storeInfo1.getStoreImage().isEmpty()) {
            String store_pic = storeInfo1.getStoreImage().substring(0, 4);
            if (store_pic.equals("http")) {
                Glide.with(this).load(storeInfo1.getStoreImage()).apply(new RequestOptions().centerCrop()).into(iv_shop_logo);
            } else {
                Glide.with(this).load("http:" + storeInfo1.getStoreImage()).apply(new RequestOptions().centerCrop()).into(iv_shop_logo);
            }
        }

        top_s_title_toolbar.setMainTitle(storeInfo1.getStoreName());
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_shop_name.setText(storeInfo1.getStoreName());
        // A store type of 1 picks one badge image; every other value gets the other.
        if (storeInfo1.getStoreType() == 1) {
            iv_tao.setBackgroundResource(R.mipmap.details_red);
        } else {
            iv_tao.setBackgroundResource(R.mipmap.details_taobao);
        }
        // The score is divided as a float, so an item score of 485 becomes 4.85, which drives both
        // the star bar and the label text.
        float rate = ((float) storeInfo1.getItemScore()) / 100;

        starBar.setStarMark(rate);
        tv_ping.setText(rate + "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Spacing of 15dp is converted to pixels for this device before being applied between
        // rows.
        recyclerView.addItemDecoration(new SpacesItemVDecoration(PhoneUtils.dp2px(this, 15)));
        shopHomeAdapter = new ShopHomeAdapter(this, list);
        recyclerView.setAdapter(shopHomeAdapter);

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getShopGood(shop_id, sorttype);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getShopGood(shop_id, sorttype);
            }
        });
        // Starts a refresh at once, which fires the OnRefreshListener above with page set to 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

        getShopGood(shop_id, sorttype);//默认搜索综合排序
    }

    /**
     * 请求列表
     */
    private void getShopGood(String shop_id, String sorttype) {
        // Fetches ten items per page for storeId, using the current page field rather than a
        // parameter, so callers must set page first.
        GetBuilder getBuilder = (GetBuilder) MyApp.getInstance().getOkDroid().get().url("http://api.shop.example/tbk/getStoreProductList")
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10")
                .addParam("sortType", sorttype)
                .addParam("storeId", shop_id);

        // The request is tagged with this activity, which lets the HTTP client find it by that
        // tag.
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int code, String msg) {
                // On page 1 only the refresh spinner is stopped; for later pages the increment
                // made by load-more is undone before the footer is stopped.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int code, JSONObject obj) {
                super.onSuccess(code, obj);
                if (obj.toString() != null) {
                    // The whole JSON response is parsed into ShopHomeBean; the item count and list
                    // are read only when isSuccess is true.
                    ShopHomeBean shopHomeBean = new Gson().fromJson(obj.toString(), ShopHomeBean.class);
                    if (shopHomeBean.isSuccess()) {
                        // Shows the server's total count (for example "共42件"), not the number of
                        // rows loaded so far.
                        tv_num.setText("共" + shopHomeBean.getData().getTotal() + "件");

                        // Page 1 always builds a fresh adapter, even from an empty list, so a
                        // refresh or a new sort order replaces the old rows instead of appending.
                        if (page == 1) {
                            if (shopHomeBean.getData().getList().size() > 0) {
                                rankAdapter = new ShopHomeAdapter(ShopHomeActivity.this, shopHomeBean.getData().getList());
                                recyclerView.setAdapter(rankAdapter);
                                refreshLayout.finishRefresh();
                            } else {
                                rankAdapter = new ShopHomeAdapter(ShopHomeActivity.this, shopHomeBean.getData().getList());
                                recyclerView.setAdapter(rankAdapter);
                                refreshLayout.finishRefresh();
                            }
                        } else {

                            // A non-empty later page is appended; an empty one tells the layout
                            // there is no more data, so load-more stops firing.
                            if (!shopHomeBean.getData().getList().isEmpty()) {
                                rankAdapter.addList(shopHomeBean.getData().getList());
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }
            }
        });

    }

    @OnClick({R.id.rl_zong, R.id.rl_xiao, R.id.rl_price})
    public void setOnClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_zong:
                // Changing sorttype alone does nothing; autoRefresh below reloads from page 1 with
                // the new value.
                page = 1;
                sorttype = "1";
                tv_zong.setSelected(true);
                tv_xiao.setSelected(false);
                tv_price.setSelected(false);
                tv_xiao_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.VISIBLE);
                refreshLayout.autoRefresh();
                break;
            case R.id.rl_xiao:
                page = 1;
                sorttype = "2";
                tv_zong.setSelected(false);
                tv_xiao.setSelected(true);
                tv_price.setSelected(false);
                tv_xiao_boom.setVisibility(View.VISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                refreshLayout.autoRefresh();
                break;
            case R.id.rl_price:
                // Toggles price order: the first click makes i 1 (odd) and sends "32"; the second
                // makes i 2 (even) and sends "31". page is not reset here, but the refresh
                // listener sets it to 1.
                i++;
                tv_zong.setSelected(false);
                tv_xiao.setSelected(false);
                tv_price.setSelected(true);
                tv_xiao_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                if (i % 2 == 0) {
                    iv_price_top.setBackgroundResource(R.mipmap.price_shen_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_qian_boom);
                    sorttype = "31";

                } else {
                    iv_price_top.setBackgroundResource(R.mipmap.price_qian_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_shen_boom);
                    sorttype = "32";
                }

                refreshLayout.autoRefresh();
                break;
        }
    }
}
