/*
 * Shows goods from one of five backend sources, chosen by the "sdk_info" intent extra, in a
 * vertical list that pages in more rows as the user scrolls. bindView reads the extra, builds
 * MallStandRankAdapter over standGoodsBeanList and wires the back button. initData resets the
 * page, sends the first request and installs refresh and load-more listeners that share the same
 * five-way dispatch. Each fetch method sends a GET with pageNum and a page size of 10, parses the
 * JSON with Gson into a source-specific bean and maps each item into a StandGoodsBean row. The
 * shared page field builds each query and, when the response arrives, picks the first-page or
 * appended-page branch.
 */
package com.telmevik.elian.ui.home;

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
import com.telmevik.elian.bean.BaoVopBean;
import com.telmevik.elian.bean.PinDdGoodBean;
import com.telmevik.elian.bean.StandGoodBean;
import com.telmevik.elian.bean.StandGoodsBean;
import com.telmevik.elian.bean.SuningLikeBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.MallStandRankAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemDecoration;
import com.telmevik.elian.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MallStandGoodActivity extends BaseActivity {


    /**
     * ButterKnife fills these from the view ids in the annotations. bindView already calls methods
     * on all three, so binding must have run before it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * Row list handed to the adapter constructor in bindView. getSuning's load-more branch appends
     * to it directly before passing it to addList.
     */
    private List<StandGoodsBean> standGoodsBeanList = new ArrayList<>();

    /**
     * Source key from the launching intent. It selects which fetch method runs, is stamped onto
     * every mapped row and is given to the adapter. When the extra is absent it stays null, and
     * then no dispatch in this class sends a request.
     */
    String sdk_info;
    /**
     * One-based page number sent as pageNum. initData and onRefresh set it to 1, onLoadMore adds
     * one before requesting, and onFailed takes one back when it is above 1. Handlers read it when
     * the response arrives. Example: two load-mores move it from 1 to 2 to 3; if page 3 fails it
     * returns to 2, and the next load-more asks for 3 again.
     */
    int page = 1;
    /**
     * Created once in bindView. The load-more branches test it for null, and without it they only
     * call finishLoadMore.
     */
    MallStandRankAdapter spListAdapter;
    private String type;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Read before the adapter is built, because the adapter constructor takes it, and before
        // initData, which dispatches on it.
        sdk_info = getIntent().getStringExtra("sdk_info");


        // A LinearLayoutManager built with only a context lays the rows out vertically, one per
        // line.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(this, 5)));
        // The adapter receives the row list and the source key. It is set before any request is
        // sent, so every response handler can reach it.
        spListAdapter = new MallStandRankAdapter(this, standGoodsBeanList, sdk_info);
        recyclerView.setAdapter(spListAdapter);

        // The back control only finishes the activity; no result is set.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        // Page goes back to 1 before the first request, so its response takes the first-page
        // branch and closes the refresh header.
        page = 1;
        // The loading dialog is shown only when a source key exists. A switch on a null String
        // throws NullPointerException, and this check avoids that.
        if (sdk_info != null) {
            showLoadingDialog();
            // Matching is exact and case-sensitive. A key outside the five cases sends no request.
            switch (sdk_info) {
                case "taobao": //淘宝
                    getTaoTypeShop();
                    break;
                case "jingdong": //京东
                    getTypeShop();
                    break;
                case "pinduoduo": //拼多多
                    getPinDd();
                    break;

                case "vipshop": //唯品会
                    getVipShop();
                    break;

                case "suning": //苏宁
                    getSuning();
                    break;
            }
        }

        // Pull-to-refresh is turned off and automatic load-more is on, so the layout fires
        // onLoadMore when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        // Same dispatch as initData, but here the loading dialog is shown before the key check.
        // With page reset to 1, the response takes the first-page branch.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                showLoadingDialog();
                if (sdk_info != null) {
                    switch (sdk_info) {
                        case "taobao": //淘宝
                            getTaoTypeShop();
                            break;
                        case "jingdong": //京东
                            getTypeShop();
                            break;
                        case "pinduoduo": //拼多多
                            getPinDd();
                            break;
                        case "vipshop": //唯品会
                            getVipShop();
                            break;
                        case "suning": //苏宁
                            getSuning();
                            break;
                    }
                }
            }
        });
        // No loading dialog is shown here; the footer shows progress. page is raised before
        // dispatch, so from page 2 the request carries pageNum 3, and a failed request lowers it
        // again in onFailed.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                if (sdk_info != null) {
                    switch (sdk_info) {
                        case "taobao": //淘宝
                            getTaoTypeShop();
                            break;
                        case "jingdong": //京东
                            getTypeShop();
                            break;
                        case "pinduoduo": //拼多多
                            getPinDd();
                            break;
                        case "vipshop": //唯品会
                            getVipShop();
                            break;
                        case "suning": //苏宁
                            getSuning();
                            break;
                    }
                }
            }
        });
        //请求数据
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches one page of ten. Each row gets the product id, image, price, name, shop name and
     * discount. Price and discount become text by concatenation with an empty string, and no sales
     * figure is set for this source.
     */
    private void getVipShop() {
        ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/vop/goods/list")
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10")
                .tag(this)).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if (response.toString() != null) {
                    // The dialog closes as soon as a body arrives, before the success flag is
                    // read, so it also closes for unsuccessful replies.
                    hideLoadingDialog();
                    // The JSONObject is turned back into text and parsed by Gson into BaoVopBean.
                    // A new Gson instance is created for each response.
                    BaoVopBean goodBean = new Gson().fromJson(response.toString(), BaoVopBean.class);
                    // When the flag is false nothing further runs, so neither finishRefresh nor
                    // finishLoadMore is called for this reply.
                    if (goodBean.isSuccess()) {
                        hideLoadingDialog();
                        // First-page branch. The refresh header is closed whether or not data came
                        // back, and an empty list adds no rows.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!goodBean.getData().isEmpty()) {
                                List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoodsBean = new StandGoodsBean();
                                    standGoodsBean.setSdk_info(sdk_info);
                                    standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId());
                                    standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                    standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice() + "");
                                    standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                    standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                    standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getDiscount() + "");
                                    standGoodsBeens.add(standGoodsBean);
                                }
                                // Rows are built into a fresh list and passed to addList as one
                                // batch.
                                spListAdapter.addList(standGoodsBeens);
                            }
                        } else {
                            // Appended-page branch. A non-empty page is added and closes the
                            // footer. An empty page calls setNoMoreData(true), which puts the
                            // footer into its no-more-data state, and page keeps the number of
                            // that empty page. Example: page 4 returns no items, so page stays 4
                            // and scrolling requests no further pages.
                            if (spListAdapter != null) {
                                if (!goodBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoodsBean = new StandGoodsBean();
                                        standGoodsBean.setSdk_info(sdk_info);
                                        standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId());
                                        standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice() + "");
                                        standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                        standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                        standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getDiscount() + "");
                                        standGoodsBeens.add(standGoodsBean);
                                    }
                                    spListAdapter.addList(standGoodsBeens);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                // Without an adapter the footer is still released, so the layout
                                // does not stay in its loading state.
                                refreshLayout.finishLoadMore();
                            }
                        }

                    }
                }
            }

            // A failed request closes the dialog. A failed load-more steps the page counter back
            // and releases the footer; the rows already shown are not changed here.
            @Override
            public void onFailed(int code, String message) {
                hideLoadingDialog();
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Builds its query from a map rather than chained addParam calls, with the same pageNum and
     * page size of 10. Unlike the other sources, it also copies the shop id and month sales, and
     * it clears the adapter before adding a non-empty first page.
     */
    public void getSuning() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", "10");

        ((GetBuilder) MyApp.getInstance().getOkDroid().get().params(params)
                .url("http://api.mall.example/suning/goods/editorsRecommend")).tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if (response.toString() != null) {
                    // Closed before the success flag is read, as in every other fetch method
                    // except getPinDd.
                    hideLoadingDialog();
                    SuningLikeBean goodBean = new Gson().fromJson(response.toString(), SuningLikeBean.class);
                    if (goodBean.isSuccess()) {

                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!goodBean.getData().isEmpty()) {
                                if (spListAdapter != null) {
                                    // Clearing happens only for a successful, non-empty first
                                    // page. An empty first page leaves the rows already shown in
                                    // place.
                                    spListAdapter.clearList();
                                }
                                List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoodsBean = new StandGoodsBean();
                                    // The product id is turned into text by concatenation with an
                                    // empty string.
                                    standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId() + "");
                                    standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                    standGoodsBean.setSdk_info(sdk_info);
                                    standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice() + ""); //金额
                                    standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                    standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                    standGoodsBean.setShopId(goodBean.getData().get(i).getShopId());
                                    // The coupon value is copied only when the item has a
                                    // non-empty coupon url; otherwise the row keeps
                                    // StandGoodsBean's default for that field. getCouponUrl must
                                    // return non-null here, since isEmpty is called on it
                                    // directly.
                                    if (!goodBean.getData().get(i).getCouponUrl().isEmpty()) {
                                        standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getCouponValue() + "");
                                    }
                                    // Month sales are turned into text by concatenation and stored
                                    // as the row's sales field.
                                    standGoodsBean.setGoodsXiao(goodBean.getData().get(i).getMonthSales() + "");
                                    standGoodsBean.setSdk_info(type);
                                    standGoodsBeens.add(standGoodsBean);
                                }
                                spListAdapter.addList(standGoodsBeens);
                            }
                        } else {
                            // Appended-page branch with the same outcomes as the other sources.
                            // Rows are added and the footer closes, an empty page marks no more
                            // data, and a missing adapter only closes the footer.
                            if (spListAdapter != null) {
                                if (!goodBean.getData().isEmpty()) {
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoodsBean = new StandGoodsBean();
                                        standGoodsBean.setSdk_info(sdk_info);
                                        standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId() + "");
                                        standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice() + "");
                                        standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                        standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                        standGoodsBean.setShopId(goodBean.getData().get(i).getShopId());
                                        if (!goodBean.getData().get(i).getCouponUrl().isEmpty()) {
                                            standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getCouponValue() + "");
                                        }
                                        standGoodsBean.setGoodsXiao(goodBean.getData().get(i).getMonthSales() + "");
                                        standGoodsBean.setSdk_info(type);
                                        standGoodsBeanList.add(standGoodsBean);
                                    }
                                    spListAdapter.addList(standGoodsBeanList);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Same failure handling as the other fetch methods. At page 1 only the dialog is
                // closed, and no finish call is made on the layout.
                hideLoadingDialog();
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /*
    京东
     */
    private void getTypeShop() {
        ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/jd/getEliteProduct")
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10")
                .tag(this)).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if (response.toString() != null) {
                    hideLoadingDialog();
                    StandGoodBean goodBean = new Gson().fromJson(response.toString(), StandGoodBean.class);
                    if (goodBean.isSuccess()) {
                        hideLoadingDialog();
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!goodBean.getData().isEmpty()) {
                                List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoodsBean = new StandGoodsBean();
                                    standGoodsBean.setSdk_info(sdk_info);
                                    standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId());
                                    standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                    standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice() + "");
                                    standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                    standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                    // The discount is concatenated without a null check, so a
                                    // missing discount is stored as the text "null";
                                    // getTaoTypeShop checks it first.
                                    standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getDiscount() + "");
                                    standGoodsBean.setGoodsXiao(goodBean.getData().get(i).getInOrderCount30Days() + "");
                                    standGoodsBeens.add(standGoodsBean);
                                }
                                spListAdapter.addList(standGoodsBeens);
                            }
                        } else {
                            if (spListAdapter != null) {
                                if (!goodBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoodsBean = new StandGoodsBean();
                                        standGoodsBean.setSdk_info(sdk_info);
                                        standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId());
                                        standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice() + "");
                                        standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                        standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                        standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getDiscount() + "");
                                        standGoodsBean.setGoodsXiao(goodBean.getData().get(i).getInOrderCount30Days() + "");
                                        standGoodsBeens.add(standGoodsBean);
                                    }
                                    spListAdapter.addList(standGoodsBeens);
                                    // The footer is closed only after the new rows have been
                                    // handed to the adapter.
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Example of a load-more failure: a failed request for page 5 puts page back to 4
                // and ends the footer as unsuccessful through finishLoadMore(false), so the next
                // scroll to the end asks for page 5 again.
                hideLoadingDialog();
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /*
  淘宝商品
   */
    private void getTaoTypeShop() {

        ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/tmall/getEliteProduct")
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10")
                .tag(this)).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if (response.toString() != null) {
                    hideLoadingDialog();
                    // Parsed into StandGoodBean as in getTypeShop, so both sources read the same
                    // item getters below.
                    StandGoodBean goodBean = new Gson().fromJson(response.toString(), StandGoodBean.class);
                    if (goodBean.isSuccess()) {
                        hideLoadingDialog();
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!goodBean.getData().isEmpty()) {
                                List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoodsBean = new StandGoodsBean();
                                    standGoodsBean.setSdk_info(sdk_info);
                                    standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId());
                                    standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                    standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice() + "");
                                    standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                    standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                    // With this check, items without a discount keep
                                    // StandGoodsBean's default instead of the text "null" that
                                    // concatenation would produce.
                                    if (goodBean.getData().get(i).getDiscount() != null) {
                                        standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getDiscount() + "");
                                    }
                                    // The 30-day order count becomes the sales text by
                                    // concatenation, as in getTypeShop.
                                    standGoodsBean.setGoodsXiao(goodBean.getData().get(i).getInOrderCount30Days() + "");
                                    standGoodsBeens.add(standGoodsBean);
                                }
                                spListAdapter.addList(standGoodsBeens);
                            }
                        } else {
                            if (spListAdapter != null) {
                                if (!goodBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoodsBean = new StandGoodsBean();
                                        standGoodsBean.setSdk_info(sdk_info);
                                        standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId());
                                        standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice() + "");
                                        standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                        standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                        if (goodBean.getData().get(i).getDiscount() != null) {
                                            standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getDiscount() + "");
                                        }
                                        standGoodsBean.setGoodsXiao(goodBean.getData().get(i).getInOrderCount30Days() + "");
                                        standGoodsBeens.add(standGoodsBean);
                                    }
                                    spListAdapter.addList(standGoodsBeens);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page marks the end of the list. page is not
                                    // rolled back, so it stays at the number of the page that came
                                    // back empty.
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // finishLoadMore(false) tells the layout the load did not succeed and ends the
                // footer's loading state.
                hideLoadingDialog();
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Same request pattern with an extra sortType parameter fixed at 6. Price, discount and sales
     * tip are stored exactly as received, and first-page rows also carry the item's search id.
     */
    private void getPinDd() {
        ((GetBuilder) ((GetBuilder) MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/ddk/goods/list")
                .addParam("sortType", "6")
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10"))
                .tag(this)).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if (response.toString() != null) {
                    PinDdGoodBean goodBean = new Gson().fromJson(response.toString(), PinDdGoodBean.class);
                    if (goodBean.isSuccess()) {
                        // Unlike the other fetch methods, the dialog is closed only after the
                        // success flag is confirmed.
                        hideLoadingDialog();
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!goodBean.getData().isEmpty()) {
                                List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoodsBean = new StandGoodsBean();
                                    standGoodsBean.setSdk_info(sdk_info);
                                    // The product id is converted to text by concatenation, while
                                    // price, discount and sales tip are passed straight to the row
                                    // setters.
                                    standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId() + "");
                                    standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                    standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice());
                                    standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                    standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                    standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getDiscount());
                                    standGoodsBean.setGoodsXiao(goodBean.getData().get(i).getSalesTip());
                                    //search_id
                                    standGoodsBean.setSearch_id(goodBean.getData().get(i).getSearchId());
                                    standGoodsBeens.add(standGoodsBean);
                                }
                                spListAdapter.addList(standGoodsBeens);
                            }
                        } else {
                            if (spListAdapter != null) {
                                // Load-more rows are mapped the same way as the first page and
                                // appended as one batch before the footer closes.
                                if (!goodBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeens = new ArrayList<>();
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoodsBean = new StandGoodsBean();
                                        standGoodsBean.setSdk_info(sdk_info);
                                        standGoodsBean.setGoodsId(goodBean.getData().get(i).getProductId() + "");
                                        standGoodsBean.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        standGoodsBean.setGoodsMoney(goodBean.getData().get(i).getProductPrice());
                                        standGoodsBean.setGoodsName(goodBean.getData().get(i).getProductName());
                                        standGoodsBean.setGoodsType(goodBean.getData().get(i).getShopName());
                                        standGoodsBean.setGoodsQuan(goodBean.getData().get(i).getDiscount());
                                        standGoodsBean.setGoodsXiao(goodBean.getData().get(i).getSalesTip());
                                        standGoodsBeens.add(standGoodsBean);
                                    }
                                    spListAdapter.addList(standGoodsBeens);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Same page rollback as the other sources; a first-page failure leaves page at 1.
                hideLoadingDialog();
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Empty body: nothing is reloaded when this is invoked.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_stand_good;
    }

    /**
     * Left empty, so no component injection is done here. Collaborators are created in place or
     * reached through MyApp.
     */
    @Override
    public void initInjector(ApplicationComponent component) {

    }
}
