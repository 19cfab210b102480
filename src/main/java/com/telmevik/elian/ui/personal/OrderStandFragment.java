/*
 * Shows an order list for one of five order sources, chosen by the sdk_info argument, as a paged
 * RecyclerView inside a SmartRefreshLayout. newInstance packs six strings into the fragment
 * arguments, bindView reads them back and builds the adapter, and initData shows a notice for the
 * source, sends the first page request and wires load-more to fetch later pages. Each of the five
 * loaders sends the same set of GET parameters to its own endpoint and parses the reply with Gson
 * into a source-specific bean. It then maps each record into an OrderStandBean and appends it to
 * the adapter. The page counter is the shared state: initData and onRefresh set it to 1,
 * onLoadMore raises it before a request, and failPage lowers it again when a request fails or is
 * refused.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.VopOrderBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.OrderStandAdapter;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.personal.bean.OrderNewBean;
import com.telmevik.elian.ui.personal.bean.OrderPinddBean;
import com.telmevik.elian.ui.personal.bean.OrderStandBean;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the arguments read in bindView, the page counter and the adapter, all read by the
 * asynchronous response handlers below.
 */
public class OrderStandFragment extends BaseFragment {


    @Override
    public int getContentLayout() {
        return R.layout.mallstandgood_fragment;
    }


    /**
     * Nothing is injected here; the HTTP client is fetched from MyApp inside each loader and the
     * adapter is built in bindView.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Notice line above the list, made visible in initData and given a text per order source; when
     * sdk_info is null it is shown without a new text.
     */
    @BindView(R.id.iv_dd)
    TextView iv_dd;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in bindView, so it stays null when bindView returned early for missing arguments;
     * the load-more branches of every loader check for that before appending.
     */
    OrderStandAdapter spListAdapter;

    /**
     * Handed to the adapter's constructor; the loaders add rows through spListAdapter.addList
     * rather than through this field.
     */
    private List<OrderStandBean> standGoodsBeanList = new ArrayList<>();

    /**
     * Argument keys shared by newInstance, which writes them, and bindView, which reads them.
     */
    public static final String TYPE = "type";
    public static final String SDKINFO = "sdk_info";
    public static final String CONTENT = "content";
    public static final String START = "start";
    public static final String END = "end";
    public static final String ORDERID = "order_id";

    /**
     * Empty-state view, shown only when the first page comes back with no records and hidden when
     * it has some; later pages never change it.
     */
    @BindView(R.id.iv_nodata_pic)
    RelativeLayout iv_nodata_pic;

    private String type;
    String sdk_info;
    String content;
    /**
     * One-based page index sent as pageNum with a fixed page size of 10, e.g. page 3 asks for
     * records 21 to 30. Set to 1 in initData and onRefresh, raised in onLoadMore, stepped back by
     * failPage.
     */
    int page = 1;
    /**
     * These defaults only last until bindView, which overwrites all three with whatever the
     * arguments hold.
     */
    private String start_time = "";
    private String end_time = "";
    private String order_id = "";


    /**
     * Each value is stored with putCharSequence, but every parameter is a String, so the getString
     * calls in bindView read them back unchanged. The type and the two times are later sent as
     * request parameters, and sdk_info picks the loader and is also passed to the adapter.
     */
    public static OrderStandFragment newInstance(String type, String sdk_info, String content, String start, String end, String order_id) {
        Bundle args = new Bundle();
        args.putCharSequence(TYPE, type);
        args.putCharSequence(SDKINFO, sdk_info);
        args.putCharSequence(CONTENT, content);
        args.putCharSequence(START, start);
        args.putCharSequence(END, end);
        args.putCharSequence(ORDERID, order_id);
        OrderStandFragment fragment = new OrderStandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Without arguments the method stops before the list is set up, so sdk_info stays null,
        // initData sends no request and spListAdapter stays null.
        if (getArguments() == null) {
            return;
        }
        // The fields are read before the adapter is built because the adapter constructor needs
        // sdk_info.
        type = getArguments().getString(TYPE);
        sdk_info = getArguments().getString(SDKINFO);
        content = getArguments().getString(CONTENT);
        start_time = getArguments().getString(START);
        end_time = getArguments().getString(END);
        order_id = getArguments().getString(ORDERID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Adds spacing between rows, taken from PhoneUtils.dp2px for the value 10.
        recyclerView.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(getActivity(), 10)));
        // The adapter must exist before any loader runs, since every success branch appends
        // through it.
        spListAdapter = new OrderStandAdapter(getActivity(), standGoodsBeanList, sdk_info);
        recyclerView.setAdapter(spListAdapter);
    }

    @Override
    public void initData() {
        // Restarting at page 1 makes the first response take the first-page branch, which finishes
        // the refresh and sets the empty-state view.
        page = 1;
        iv_dd.setVisibility(View.VISIBLE);
        // A null sdk_info skips both the loading dialog and every request. A value matching none
        // of the five cases shows the dialog but sends nothing.
        if (sdk_info != null) {
            // The loading dialog appears only when content is null or empty. Every loader hides it
            // on both success and failure, whichever way it was shown.
            if (TextUtils.isEmpty(content)) {
                showLoadingDialog();
            }
            // Each case sets the notice text for its source and then starts the page-1 request
            // through that source's loader.
            switch (sdk_info) {
                case "taobao":
                    iv_dd.setText("淘宝订单易豆结算时间:次月20-26日");
                    getTaoTypeShop(type, start_time, end_time, order_id);
                    break;
                case "jingdong":
                    iv_dd.setText("京东订单易豆结算时间:次月20");
                    getTypeShop(type, start_time, end_time, order_id);
                    break;
                case "pinduoduo":
                    iv_dd.setText("拼多多订单易豆结算时间:次月20");
                    getPinduoduo(type, start_time, end_time, order_id);
                    break;
                case "suning":
                    iv_dd.setText("苏宁订单易豆结算时间:次月20");
                    getSuning(type, start_time, end_time, order_id);
                    break;
                case "vipshop":
                    iv_dd.setText("唯品会订单易豆结算时间:次月20~26");
                    getVipShop(type, start_time, end_time, order_id);
                    break;
            }
        }

        // Pull-to-refresh is turned off, so new pages only arrive through load-more, which can
        // fire by itself when the list is scrolled to the end.
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refreshLayout.setEnableRefresh(false);
        // Only resets the counter and sends no request; with refresh disabled above, this listener
        // is the only place outside initData that sets page back to 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
            }
        });
        // The page is raised before the loader runs because each loader reads the page field when
        // it builds pageNum. If the request fails or is refused, failPage lowers the page again,
        // so the number is not skipped.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: after page 1 has loaded, the first load-more makes page 2 and requests
                // pageNum "2".
                page++;
                // Uses the same source-to-loader mapping as initData but leaves the notice text
                // alone.
                if (sdk_info != null) {
                    switch (sdk_info) {
                        case "taobao":
                            getTaoTypeShop(type, start_time, end_time, order_id);
                            break;
                        case "jingdong":
                            getTypeShop(type, start_time, end_time, order_id);
                            break;
                        case "pinduoduo":
                            getPinduoduo(type, start_time, end_time, order_id);
                            break;
                        case "suning":
                            getSuning(type, start_time, end_time, order_id);
                            break;
                        case "vipshop":
                            getVipShop(type, start_time, end_time, order_id);
                            break;
                    }
                }


            }
        });
        // Asks the refresh layout to start its refresh on its own; the first page request has
        // already been sent by the switch above.
        refreshLayout.autoRefresh();
    }


    /**
     * Ends a failed or refused page: ends the refresh or load-more and steps the page back, so the
     * next load-more asks for the same page.
     */
    private void failPage() {
        // The guard keeps page at least 1, e.g. a failed first page stays at 1 while a failed page
        // 3 goes back to 2, and the next load-more asks for 3 again. Both finish calls are made
        // because the caller does not know whether a refresh or a load-more is pending.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Loads one page for the getVipShop source. Its records come from data.records, and the
     * numeric state is turned into text with String.valueOf.
     */
    private void getVipShop(String type, String start_time, String end_time, String order_id) {
        // The six parameters are fixed strings except pageNum, which is the page field turned into
        // text at the moment this request is built, e.g. page 2 gives "2".
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("https://api.orders.example/vop/order/list")
                .addParam("type", type)
                .addParam("startTime", start_time)
                .addParam("orderId", order_id)
                .addParam("endTime", end_time)
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10");
        // The request is tagged with this fragment, and the handler runs later, so it reads the
        // page field as it is when the reply arrives.
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                super.onSuccess(statusCode, jsonObject);
                // The body is handled only when its JSON text is non-null; otherwise none of the
                // refresh or load-more finish calls run.
                if (jsonObject.toString() != null) {
                    hideLoadingDialog();
                    // The response is parsed again from its JSON text into the typed bean. When
                    // isSuccess() is false, failPage ends it like a failed request and the list is
                    // left unchanged.
                    VopOrderBean vopOrderBean = new Gson().fromJson(jsonObject.toString(), VopOrderBean.class);
                    if (vopOrderBean.isSuccess()) {

                        hideLoadingDialog();
                        // Page 1 finishes the refresh and decides the empty state; later pages
                        // finish the load-more instead.
                        if (page == 1) {
                            refreshLayout.finishRefresh();

                            // A non-empty first page hides the empty-state view and appends its
                            // rows; an empty one shows that view and leaves the list as it is.
                            if (!vopOrderBean.getData().getRecords().isEmpty()) {
                                iv_nodata_pic.setVisibility(View.GONE);
                                List<OrderStandBean> spListBeans = new ArrayList<>();
                                // Every record becomes one OrderStandBean with seven fields copied
                                // in order, so the adapter gets the same shape whatever the
                                // source.
                                for (int i = 0; i < vopOrderBean.getData().getRecords().size(); i++) {
                                    OrderStandBean goodsListBeans = new OrderStandBean();
                                    goodsListBeans.setOrderId(vopOrderBean.getData().getRecords().get(i).getOrderId());
                                    goodsListBeans.setBuytime(vopOrderBean.getData().getRecords().get(i).getOrderTime());
                                    goodsListBeans.setShopname(vopOrderBean.getData().getRecords().get(i).getShopName());
                                    goodsListBeans.setGoodprice(vopOrderBean.getData().getRecords().get(i).getEstimateCosPrice());
                                    goodsListBeans.setGoodName(vopOrderBean.getData().getRecords().get(i).getProductName());
                                    // The state is stored as text through String.valueOf, e.g. a
                                    // state of 1 becomes "1".
                                    goodsListBeans.setState(String.valueOf(vopOrderBean.getData().getRecords().get(i).getState()));
                                    goodsListBeans.setGoodImg(vopOrderBean.getData().getRecords().get(i).getProductImage());
                                    spListBeans.add(goodsListBeans);
                                }
                                // The first page is appended through addList like later pages;
                                // nothing in this method clears the adapter first.
                                spListAdapter.addList(spListBeans);
                            } else {
                                iv_nodata_pic.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null adapter means bindView stopped early, so the records are
                            // dropped and only the load-more is finished.
                            if (spListAdapter != null) {
                                if (!vopOrderBean.getData().getRecords().isEmpty()) {

                                    List<OrderStandBean> spListBeans = new ArrayList<>();
                                    for (int i = 0; i < vopOrderBean.getData().getRecords().size(); i++) {
                                        OrderStandBean goodsListBeans = new OrderStandBean();
                                        goodsListBeans.setOrderId(vopOrderBean.getData().getRecords().get(i).getOrderId());
                                        goodsListBeans.setBuytime(vopOrderBean.getData().getRecords().get(i).getOrderTime());
                                        goodsListBeans.setShopname(vopOrderBean.getData().getRecords().get(i).getShopName());
                                        goodsListBeans.setGoodprice(vopOrderBean.getData().getRecords().get(i).getEstimateCosPrice());
                                        goodsListBeans.setGoodName(vopOrderBean.getData().getRecords().get(i).getProductName());
                                        goodsListBeans.setState(String.valueOf(vopOrderBean.getData().getRecords().get(i).getState()));
                                        goodsListBeans.setGoodImg(vopOrderBean.getData().getRecords().get(i).getProductImage());
                                        spListBeans.add(goodsListBeans);
                                    }
                                    spListAdapter.addList(spListBeans);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page ends paging: the layout is told there is
                                    // no more data, and the load-more is left to that call rather
                                    // than finishLoadMore.
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    } else {
                        failPage();
                    }
                }
            }

            // Rows already shown stay as they are.
            @Override
            public void onFailed(int statusCode, String error_msg) {
                hideLoadingDialog();
                failPage();
            }
        });
    }

    /**
     * Loads one page for the getTypeShop source. Its reply is read as OrderNewBean, the records
     * come from data.list, and getOrderStatus is copied as the state without any conversion.
     */
    private void getTypeShop(String type, String start_time, String end_time, String order_id) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("https://api.orders.example/jd/getJdOrderList")
                .addParam("type", type)
                .addParam("startTime", start_time)
                .addParam("orderId", order_id)
                .addParam("endTime", end_time)
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10");

        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                super.onSuccess(statusCode, jsonObject);
                if (jsonObject.toString() != null) {
                    hideLoadingDialog();
                    // Parsed into OrderNewBean, the same type getTaoTypeShop uses, so both sources
                    // must answer with the same JSON shape.
                    OrderNewBean orderNewBean = new Gson().fromJson(jsonObject.toString(), OrderNewBean.class);
                    if (orderNewBean.isSuccess()) {

                        hideLoadingDialog();
                        // Same split as getVipShop: page 1 finishes the refresh and sets the empty
                        // state, later pages append and finish the load-more.
                        if (page == 1) {
                            refreshLayout.finishRefresh();

                            // On an empty first page the empty-state view is shown, but
                            // no-more-data is not set, so load-more can still ask for page 2.
                            if (!orderNewBean.getData().getList().isEmpty()) {
                                iv_nodata_pic.setVisibility(View.GONE);
                                List<OrderStandBean> spListBeans = new ArrayList<>();
                                for (int i = 0; i < orderNewBean.getData().getList().size(); i++) {
                                    OrderStandBean goodsListBeans = new OrderStandBean();
                                    goodsListBeans.setOrderId(orderNewBean.getData().getList().get(i).getOrderId());
                                    goodsListBeans.setBuytime(orderNewBean.getData().getList().get(i).getOrderTime());
                                    goodsListBeans.setShopname(orderNewBean.getData().getList().get(i).getShopName());
                                    goodsListBeans.setGoodprice(orderNewBean.getData().getList().get(i).getEstimateCosPrice());
                                    goodsListBeans.setGoodName(orderNewBean.getData().getList().get(i).getProductName());
                                    // The state is copied straight from getOrderStatus, unlike the
                                    // other beans, whose state values are turned into text first.
                                    goodsListBeans.setState(orderNewBean.getData().getList().get(i).getOrderStatus());
                                    goodsListBeans.setGoodImg(orderNewBean.getData().getList().get(i).getProductImage());
                                    spListBeans.add(goodsListBeans);
                                }
                                spListAdapter.addList(spListBeans);
                            } else {
                                iv_nodata_pic.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Dropped records with a null adapter are handled as in getVipShop:
                            // only the load-more is finished.
                            if (spListAdapter != null) {
                                if (!orderNewBean.getData().getList().isEmpty()) {

                                    List<OrderStandBean> spListBeans = new ArrayList<>();
                                    for (int i = 0; i < orderNewBean.getData().getList().size(); i++) {
                                        OrderStandBean goodsListBeans = new OrderStandBean();
                                        goodsListBeans.setOrderId(orderNewBean.getData().getList().get(i).getOrderId());
                                        goodsListBeans.setBuytime(orderNewBean.getData().getList().get(i).getOrderTime());
                                        goodsListBeans.setShopname(orderNewBean.getData().getList().get(i).getShopName());
                                        goodsListBeans.setGoodprice(orderNewBean.getData().getList().get(i).getEstimateCosPrice());
                                        goodsListBeans.setGoodName(orderNewBean.getData().getList().get(i).getProductName());
                                        goodsListBeans.setState(orderNewBean.getData().getList().get(i).getOrderStatus());
                                        goodsListBeans.setGoodImg(orderNewBean.getData().getList().get(i).getProductImage());
                                        spListBeans.add(goodsListBeans);
                                    }
                                    spListAdapter.addList(spListBeans);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page stops further load-more for this list.
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    } else {
                        // A reply that isSuccess rejects is treated like a network failure: the
                        // page steps back and both loading states end.
                        failPage();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String error_msg) {
                // The dialog is hidden first so it does not stay up after a failed first page.
                hideLoadingDialog();
                failPage();
            }
        });

    }


    /**
     * Loads one page for the getTaoTypeShop source and handles it exactly like getTypeShop, using
     * the same OrderNewBean mapping; only the endpoint differs.
     */
    private void getTaoTypeShop(String type, String start_time, String end_time, String order_id) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("https://api.orders.example/tmall/getTmallOrder")
                .addParam("type", type)
                .addParam("startTime", start_time)
                .addParam("orderId", order_id)
                .addParam("endTime", end_time)
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10");
        // Everything after this call runs on the reply, after the method has returned.
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                super.onSuccess(statusCode, jsonObject);
                if (jsonObject.toString() != null) {
                    hideLoadingDialog();
                    // Read with the OrderNewBean type shared with getTypeShop; its records are in
                    // data.list.
                    OrderNewBean orderNewBean = new Gson().fromJson(jsonObject.toString(), OrderNewBean.class);
                    if (orderNewBean.isSuccess()) {

                        hideLoadingDialog();
                        // Only page 1 finishes the refresh; a first page never calls
                        // finishLoadMore.
                        if (page == 1) {
                            refreshLayout.finishRefresh();

                            if (!orderNewBean.getData().getList().isEmpty()) {
                                iv_nodata_pic.setVisibility(View.GONE);
                                List<OrderStandBean> spListBeans = new ArrayList<>();
                                for (int i = 0; i < orderNewBean.getData().getList().size(); i++) {
                                    OrderStandBean goodsListBeans = new OrderStandBean();
                                    goodsListBeans.setOrderId(orderNewBean.getData().getList().get(i).getOrderId());
                                    goodsListBeans.setBuytime(orderNewBean.getData().getList().get(i).getOrderTime());
                                    goodsListBeans.setShopname(orderNewBean.getData().getList().get(i).getShopName());
                                    goodsListBeans.setGoodprice(orderNewBean.getData().getList().get(i).getEstimateCosPrice());
                                    goodsListBeans.setGoodName(orderNewBean.getData().getList().get(i).getProductName());
                                    // The state is copied straight from getOrderStatus, as in
                                    // getTypeShop.
                                    goodsListBeans.setState(orderNewBean.getData().getList().get(i).getOrderStatus());
                                    goodsListBeans.setGoodImg(orderNewBean.getData().getList().get(i).getProductImage());
                                    spListBeans.add(goodsListBeans);
                                }
                                spListAdapter.addList(spListBeans);
                            } else {
                                iv_nodata_pic.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The adapter check matters only for later pages; the first-page
                            // branch calls spListAdapter without checking it.
                            if (spListAdapter != null) {
                                if (!orderNewBean.getData().getList().isEmpty()) {

                                    List<OrderStandBean> spListBeans = new ArrayList<>();
                                    for (int i = 0; i < orderNewBean.getData().getList().size(); i++) {
                                        OrderStandBean goodsListBeans = new OrderStandBean();
                                        goodsListBeans.setOrderId(orderNewBean.getData().getList().get(i).getOrderId());
                                        goodsListBeans.setBuytime(orderNewBean.getData().getList().get(i).getOrderTime());
                                        goodsListBeans.setShopname(orderNewBean.getData().getList().get(i).getShopName());
                                        goodsListBeans.setGoodprice(orderNewBean.getData().getList().get(i).getEstimateCosPrice());
                                        goodsListBeans.setGoodName(orderNewBean.getData().getList().get(i).getProductName());
                                        goodsListBeans.setState(orderNewBean.getData().getList().get(i).getOrderStatus());
                                        goodsListBeans.setGoodImg(orderNewBean.getData().getList().get(i).getProductImage());
                                        spListBeans.add(goodsListBeans);
                                    }
                                    spListAdapter.addList(spListBeans);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // Once set, no-more-data stays set in this method; a page-1
                                    // reply never clears it.
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    } else {
                        // A refused reply steps the page back through failPage, so the list and
                        // the next pageNum stay in step.
                        failPage();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String error_msg) {
                hideLoadingDialog();
                failPage();
            }
        });
    }

    /**
     * Loads one page for the getPinduoduo source. It sends the same six parameters in a different
     * order, reads the reply as OrderPinddBean and takes each row's state from getState.
     */
    private void getPinduoduo(String type, String start_time, String end_time, String order_id) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("https://api.orders.example/ddk/order/list")
                .addParam("type", type)
                .addParam("orderId", order_id)
                .addParam("startTime", start_time)
                .addParam("endTime", end_time)
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10");


        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                super.onSuccess(statusCode, jsonObject);
                if (jsonObject.toString() != null) {
                    hideLoadingDialog();
                    // OrderPinddBean is also the type getSuning uses, so both sources are read
                    // through data.records with the same getters.
                    OrderPinddBean orderPinddBean = new Gson().fromJson(jsonObject.toString(), OrderPinddBean.class);
                    if (orderPinddBean.isSuccess()) {

                        hideLoadingDialog();
                        // Page-1 and later-page handling match getVipShop step for step.
                        if (page == 1) {
                            refreshLayout.finishRefresh();

                            // An empty first page shows the empty-state view and adds nothing.
                            if (!orderPinddBean.getData().getRecords().isEmpty()) {
                                iv_nodata_pic.setVisibility(View.GONE);
                                List<OrderStandBean> spListBeans = new ArrayList<>();
                                for (int i = 0; i < orderPinddBean.getData().getRecords().size(); i++) {
                                    OrderStandBean goodsListBeans = new OrderStandBean();
                                    goodsListBeans.setOrderId(orderPinddBean.getData().getRecords().get(i).getOrderId());
                                    goodsListBeans.setBuytime(orderPinddBean.getData().getRecords().get(i).getOrderTime());
                                    goodsListBeans.setShopname(orderPinddBean.getData().getRecords().get(i).getShopName());
                                    goodsListBeans.setGoodprice(orderPinddBean.getData().getRecords().get(i).getEstimateCosPrice());
                                    goodsListBeans.setGoodName(orderPinddBean.getData().getRecords().get(i).getProductName());
                                    // The state is turned into text by string concatenation, e.g.
                                    // 2 becomes "2".
                                    goodsListBeans.setState(orderPinddBean.getData().getRecords().get(i).getState() + "");
                                    goodsListBeans.setGoodImg(orderPinddBean.getData().getRecords().get(i).getProductImage());
                                    spListBeans.add(goodsListBeans);
                                }
                                spListAdapter.addList(spListBeans);
                            } else {
                                iv_nodata_pic.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (spListAdapter != null) {
                                // A non-empty later page is appended before the load-more is
                                // finished.
                                if (!orderPinddBean.getData().getRecords().isEmpty()) {
                                    List<OrderStandBean> spListBeans = new ArrayList<>();
                                    for (int i = 0; i < orderPinddBean.getData().getRecords().size(); i++) {
                                        OrderStandBean goodsListBeans = new OrderStandBean();
                                        goodsListBeans.setOrderId(orderPinddBean.getData().getRecords().get(i).getOrderId());
                                        goodsListBeans.setBuytime(orderPinddBean.getData().getRecords().get(i).getOrderTime());
                                        goodsListBeans.setShopname(orderPinddBean.getData().getRecords().get(i).getShopName());
                                        goodsListBeans.setGoodprice(orderPinddBean.getData().getRecords().get(i).getEstimateCosPrice());
                                        goodsListBeans.setGoodName(orderPinddBean.getData().getRecords().get(i).getProductName());
                                        goodsListBeans.setState(orderPinddBean.getData().getRecords().get(i).getState() + "");
                                        goodsListBeans.setGoodImg(orderPinddBean.getData().getRecords().get(i).getProductImage());
                                        spListBeans.add(goodsListBeans);
                                    }
                                    spListAdapter.addList(spListBeans);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page marks the end of the list.
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    } else {
                        // Rejected replies step back the page like network failures.
                        failPage();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String error_msg) {
                // Failures leave the rows already shown in place; only the dialog, the page and
                // the loading states change.
                hideLoadingDialog();
                failPage();
            }
        });

    }

    /**
     * Loads one page for the getSuning source. It reads the reply with the same OrderPinddBean
     * type as getPinduoduo, but takes each row's state from getOrderLineState instead of getState.
     */
    private void getSuning(String type, String start_time, String end_time, String order_id) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get().url("https://api.orders.example/suning/order/list")
                .addParam("type", type)
                .addParam("orderId", order_id)
                .addParam("startTime", start_time)
                .addParam("endTime", end_time)
                .addParam("pageNum", page + "")
                .addParam("pageSize", "10");
        // The handler runs on the reply; the page number it checks is the field's value at that
        // moment, not the one sent.
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObject) {
                super.onSuccess(statusCode, jsonObject);
                if (jsonObject.toString() != null) {
                    hideLoadingDialog();
                    // Shares the OrderPinddBean shape with getPinduoduo, so a change to that bean
                    // affects both sources.
                    OrderPinddBean orderPinddBean = new Gson().fromJson(jsonObject.toString(), OrderPinddBean.class);
                    if (orderPinddBean.isSuccess()) {

                        hideLoadingDialog();
                        // Page 1 finishes the refresh and decides the empty state; later pages
                        // append rows and finish the load-more.
                        if (page == 1) {
                            refreshLayout.finishRefresh();

                            if (!orderPinddBean.getData().getRecords().isEmpty()) {
                                iv_nodata_pic.setVisibility(View.GONE);
                                List<OrderStandBean> spListBeans = new ArrayList<>();
                                for (int i = 0; i < orderPinddBean.getData().getRecords().size(); i++) {
                                    OrderStandBean goodsListBeans = new OrderStandBean();
                                    goodsListBeans.setOrderId(orderPinddBean.getData().getRecords().get(i).getOrderId());
                                    goodsListBeans.setBuytime(orderPinddBean.getData().getRecords().get(i).getOrderTime());
                                    goodsListBeans.setShopname(orderPinddBean.getData().getRecords().get(i).getShopName());
                                    goodsListBeans.setGoodprice(orderPinddBean.getData().getRecords().get(i).getEstimateCosPrice());
                                    goodsListBeans.setGoodName(orderPinddBean.getData().getRecords().get(i).getProductName());
                                    // The line state is turned into text by concatenation, e.g. 3
                                    // becomes "3".
                                    goodsListBeans.setState(orderPinddBean.getData().getRecords().get(i).getOrderLineState() + "");
                                    goodsListBeans.setGoodImg(orderPinddBean.getData().getRecords().get(i).getProductImage());
                                    spListBeans.add(goodsListBeans);
                                }
                                spListAdapter.addList(spListBeans);
                            } else {
                                iv_nodata_pic.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With no adapter the records are dropped and only the load-more is
                            // finished.
                            if (spListAdapter != null) {
                                if (!orderPinddBean.getData().getRecords().isEmpty()) {
                                    List<OrderStandBean> spListBeans = new ArrayList<>();
                                    for (int i = 0; i < orderPinddBean.getData().getRecords().size(); i++) {
                                        OrderStandBean goodsListBeans = new OrderStandBean();
                                        goodsListBeans.setOrderId(orderPinddBean.getData().getRecords().get(i).getOrderId());
                                        goodsListBeans.setBuytime(orderPinddBean.getData().getRecords().get(i).getOrderTime());
                                        goodsListBeans.setShopname(orderPinddBean.getData().getRecords().get(i).getShopName());
                                        goodsListBeans.setGoodprice(orderPinddBean.getData().getRecords().get(i).getEstimateCosPrice());
                                        goodsListBeans.setGoodName(orderPinddBean.getData().getRecords().get(i).getProductName());
                                        goodsListBeans.setState(orderPinddBean.getData().getRecords().get(i).getOrderLineState() + "");
                                        goodsListBeans.setGoodImg(orderPinddBean.getData().getRecords().get(i).getProductImage());
                                        spListBeans.add(goodsListBeans);
                                    }
                                    spListAdapter.addList(spListBeans);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page stops further load-more requests.
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    } else {
                        // A refused reply goes through failPage, stepping the page back once.
                        failPage();
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String error_msg) {
                hideLoadingDialog();
                // After a failure the next load-more asks for the same pageNum again.
                failPage();
            }
        });
    }
}
