/*
 * Shows one paged product list in a RecyclerView, fetching ten items per page from one of five
 * HTTP endpoints picked by the sdk_info argument and filtered by the type argument. newInstance
 * stores both strings in the arguments Bundle, bindView reads them and builds the adapter, and
 * initData then selects the fetcher and hooks the refresh and load-more gestures of the
 * SmartRefreshLayout. Each fetcher reads the shared page field when it builds its request and
 * parses the JSON reply with Gson into its own bean type. It then copies every item into a common
 * StandGoodsBean and passes the batch to MallStandAdapter.addList. The page field is the only
 * paging state: refresh sets it to 1, load-more raises it before the request, and the response
 * handlers branch on it to finish either the refresh or the load-more gesture.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.PinDdGoodBean;
import com.telmevik.elian.bean.StandGoodBean;
import com.telmevik.elian.bean.StandGoodsBean;
import com.telmevik.elian.bean.SuningLikeBean;
import com.telmevik.elian.bean.VipShopDetaBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.MallStandAdapter;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * initData relies on type, sdk_info and spListAdapter having been set in bindView, so bindView has
 * to run before initData for any request or list update to work.
 */
public class MallStandGoodFragment extends BaseFragment {

    /**
     * Bundle key for the string that each endpoint receives as its category filter, sent as
     * classId, id, categoryId or optId depending on the fetcher.
     */
    public static final String TYPE = "type";
    /**
     * Bundle key for the string that selects the endpoint in all three switch statements. It is
     * also stamped onto every StandGoodsBean and handed to the adapter constructor.
     */
    public static final String SDKINFO = "sdk_info";

    /**
     * Hosts both gestures; the finishRefresh and finishLoadMore calls in the response handlers end
     * the indicator for whichever gesture started the request.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in bindView. The fetchers receive it as an argument, but getTypeShop sends the
     * field instead; the two hold the same value because every caller passes the field.
     */
    private String type;
    /**
     * Created in bindView and left null when the fragment has no arguments. The load-more branches
     * of every fetcher check for null before appending.
     */
    MallStandAdapter spListAdapter;
    /**
     * Backing list given to the adapter constructor. The fetchers never touch it directly and add
     * rows only through addList.
     */
    private List<StandGoodsBean> standGoodsBeanList = new ArrayList<>();
    /**
     * One-based page number shared by all five fetchers. It is read while the request is built, so
     * it has to be set before the fetch call, as refresh and load-more both do.
     */
    int page = 1;
    /**
     * When this is null, initData and both listeners skip the switch, and no request is sent.
     */
    String sdk_info;

    /**
     * Both values go into the arguments Bundle so they are kept with the fragment. They are
     * written with putCharSequence and read back with getString, which works because the stored
     * values are Strings.
     */
    public static MallStandGoodFragment newInstance(String type,String sdkinfo) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TYPE, type);
        bundle.putCharSequence(SDKINFO, sdkinfo);
        MallStandGoodFragment indexFragment = new MallStandGoodFragment();
        indexFragment.setArguments(bundle);
        return indexFragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.mallstandgood_fragment;
    }

    @Override
    public void initInjector(ApplicationComponent mApplicationComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Without arguments the method stops before the layout manager and adapter are set,
        // leaving type, sdk_info and spListAdapter null.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getString(TYPE);
        sdk_info = getArguments().getString(SDKINFO);

        // Vertical list. The 5 dp item spacing is converted to pixels for the current screen
        // density before it is given to the decoration.
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(ms);
        recyclerView.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(getActivity(), 5)));
        spListAdapter = new MallStandAdapter(getActivity(), standGoodsBeanList, sdk_info);
        recyclerView.setAdapter(spListAdapter);
    }

    @Override
    public void initData() {
        // Resets paging so the first request asks for page 1 and its reply is handled by the page
        // == 1 branch, which finishes a refresh rather than a load-more.
        page = 1;
        // Only five key strings are matched. Any other non-null value falls through the switch, so
        // no request is sent for it.
        if (sdk_info != null) {
            showLoadingDialog();
            // The same five-way dispatch is repeated in both listeners below, so a new source has
            // to be added to all three switches.
            switch (sdk_info) {
                case "jingdong":
                    getTypeShop(type);
                    break;
                case "vipshop":
                    getVipTypeShop(type);
                    break;
                case "taobao":
                    getTaoTypeShop(type);
                    break;
                case "pinduoduo":
                    getPinDd(type);
                    break;
                case "suning":
                    getSuTypeShop(type);
                    break;
            }
        }

        // Load-more starts when the list is scrolled to its end. Manual pull-to-refresh is
        // switched off, yet the refresh listener is still installed.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // A refresh always restarts at the first page and shows the loading dialog. This
                // matches the page == 1 branch in each response handler.
                page = 1;
                showLoadingDialog();
                if (sdk_info != null) {
                    switch (sdk_info) {
                        case "jingdong":
                            getTypeShop(type);
                            break;
                        case "vipshop":
                            getVipTypeShop(type);
                            break;
                        case "taobao":
                            getTaoTypeShop(type);
                            break;
                        case "pinduoduo":
                            getPinDd(type);
                            break;
                        case "suning":
                            getSuTypeShop(type);
                            break;
                    }
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // The page is raised before the request so that the fetcher asks for the next
                // page. Only getVipTypeShop lowers it again on failure, through finishFailedPage.
                // Unlike refresh, this path shows no loading dialog.
                page++;
                if (sdk_info != null) {
                    switch (sdk_info) {
                        case "jingdong":
                            getTypeShop(type);
                            break;
                        case "vipshop":
                            getVipTypeShop(type);
                            break;
                        case "taobao":
                            getTaoTypeShop(type);
                            break;
                        case "pinduoduo":
                            getPinDd(type);
                            break;
                        case "suning":
                            getSuTypeShop(type);
                            break;
                    }
                }
            }
        });

        // Called last, after both listeners are set, so a refresh it starts reaches the onRefresh
        // listener above.
        refreshLayout.autoRefresh();
    }

    /**
     * Requests page page of ten items for the category type, maps each item to a StandGoodsBean,
     * and sends every failure through finishFailedPage. The product id is stored both as goodsId
     * and as productId, and no sales count is set.
     */
    private void getVipTypeShop(String type) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/vop/goods/list")
                .addParam("classId", type)
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "" + 10);
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int status, JSONObject response) {
                super.onSuccess(status, response);
                if (response.toString() != null) {
                    hideLoadingDialog();
                    // Gson maps the whole reply into VipShopDetaBean. isSuccess is read from that
                    // bean, so a reply that parses but reports failure takes the finishFailedPage
                    // branch at the end.
                    VipShopDetaBean mallBean = new Gson().fromJson(response.toString(), VipShopDetaBean.class);
                    if (mallBean.isSuccess()) {
                        hideLoadingDialog();
                        // Page 1 means the reply answers initData or a refresh, so the refresh
                        // gesture is finished before the data is checked. An empty first page adds
                        // no rows and does not set the no-more-data flag.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!mallBean.getData().isEmpty()) {
                                List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                for (int i = 0; i < mallBean.getData().size(); i++) {
                                    StandGoodsBean standGoods = new StandGoodsBean();
                                    standGoods.setSdk_info(sdk_info);
                                    // Concatenation with an empty string turns the id into text
                                    // whatever its type. A numeric 12345 would become "12345".
                                    standGoods.setGoodsId("" + mallBean.getData().get(i).getProductId());
                                    standGoods.setGoodsImg(mallBean.getData().get(i).getProductImage());
                                    standGoods.setGoodsMoney(mallBean.getData().get(i).getProductPrice());
                                    standGoods.setGoodsName(mallBean.getData().get(i).getProductName());
                                    standGoods.setGoodsType(mallBean.getData().get(i).getShopName());
                                    standGoods.setGoodsQuan(mallBean.getData().get(i).getDiscount());
                                    standGoods.setProductId("" + mallBean.getData().get(i).getProductId());
                                    standGoodsBeans.add(standGoods);
                                }

                                spListAdapter.addList(standGoodsBeans);
                            }

                        } else {
                            // A null adapter means bindView returned early. The load-more gesture
                            // is still finished so its footer does not keep spinning.
                            if (spListAdapter != null) {
                                // An empty later page is taken as the end of the list.
                                // setNoMoreData stops further load-more, and page keeps the number
                                // of that empty page.
                                if (!mallBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                    for (int i = 0; i < mallBean.getData().size(); i++) {
                                        StandGoodsBean standGoods = new StandGoodsBean();
                                        standGoods.setSdk_info(sdk_info);
                                        standGoods.setGoodsId("" + mallBean.getData().get(i).getProductId());
                                        standGoods.setGoodsImg(mallBean.getData().get(i).getProductImage());
                                        standGoods.setGoodsMoney(mallBean.getData().get(i).getProductPrice());
                                        standGoods.setGoodsName(mallBean.getData().get(i).getProductName());
                                        standGoods.setProductId("" + mallBean.getData().get(i).getProductId());
                                        standGoods.setGoodsType(mallBean.getData().get(i).getShopName());
                                        standGoods.setGoodsQuan(mallBean.getData().get(i).getDiscount());
                                        standGoodsBeans.add(standGoods);
                                    }

                                    spListAdapter.addList(standGoodsBeans);

                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.setNoMoreData(true);
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    } else {
                        // Reached when the reply parsed but its success flag is false. Paging is
                        // rolled back exactly as on a network failure.
                        finishFailedPage();
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                // Network or HTTP failure: the dialog is hidden and the pending gesture is ended
                // through the shared helper.
                hideLoadingDialog();
                finishFailedPage();
            }
        });
    }

    /**
     * Ends the pending gesture after a failed request. On a load-more failure the page number is
     * lowered again so the next scroll to the end retries it: if page 3 fails, page returns to 2,
     * and the next onLoadMore raises it back to 3. A failed first page only finishes the refresh,
     * and page stays 1.
     */
    private void finishFailedPage() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            page--;
        }
    }

    /**
     * Fetches a category page from the endpoint that takes the category as id. Price, discount and
     * the 30-day order count are turned into text by empty-string concatenation. Failures here
     * only hide the dialog and leave page unchanged.
     */
    private void getTypeShop(String type) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/jd/getJdProductByClassifyId")
                .addParam("pageNum", "" + page)
                .addParam("id", "" + this.type)
                .addParam("pageSize", "" + 10);
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int status, JSONObject response) {
                super.onSuccess(status, response);
                if (response.toString() != null) {
                    hideLoadingDialog();
                    StandGoodBean goodBean = new Gson().fromJson(response.toString(), StandGoodBean.class);
                    if (goodBean.isSuccess()) {
                        hideLoadingDialog();
                        if (page == 1) {
                            // Mapping is skipped while the host activity is closing. This check
                            // covers the first page only, and it returns before finishRefresh is
                            // called.
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            // Here finishRefresh runs only when the first page has items. The
                            // other fetchers finish the refresh before checking for data.
                            if (!goodBean.getData().isEmpty()) {
                                refreshLayout.finishRefresh();
                                List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoods = new StandGoodsBean();
                                    standGoods.setSdk_info(sdk_info);
                                    standGoods.setGoodsId(goodBean.getData().get(i).getProductId());
                                    standGoods.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                    standGoods.setGoodsMoney("" + goodBean.getData().get(i).getProductPrice());
                                    standGoods.setGoodsName(goodBean.getData().get(i).getProductName());
                                    standGoods.setGoodsType(goodBean.getData().get(i).getShopName());
                                    standGoods.setGoodsQuan("" + goodBean.getData().get(i).getDiscount());
                                    // The 30-day order count fills goodsXiao. getSuTypeShop fills
                                    // the same field from getMonthSales, and getPinDd fills it
                                    // from getSalesTip.
                                    standGoods.setGoodsXiao("" + goodBean.getData().get(i).getInOrderCount30Days());
                                    standGoodsBeans.add(standGoods);
                                }

                                spListAdapter.addList(standGoodsBeans);

                            }

                        } else {
                            if (spListAdapter != null) {
                                if (!goodBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoods = new StandGoodsBean();
                                        standGoods.setSdk_info(sdk_info);
                                        standGoods.setGoodsId(goodBean.getData().get(i).getProductId());
                                        standGoods.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        standGoods.setGoodsMoney("" + goodBean.getData().get(i).getProductPrice());
                                        standGoods.setGoodsName(goodBean.getData().get(i).getProductName());
                                        standGoods.setGoodsType(goodBean.getData().get(i).getShopName());
                                        standGoods.setGoodsQuan("" + goodBean.getData().get(i).getDiscount());
                                        standGoods.setGoodsXiao("" + goodBean.getData().get(i).getInOrderCount30Days());
                                        standGoodsBeans.add(standGoods);
                                    }

                                    spListAdapter.addList(standGoodsBeans);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page marks the end of the list. page keeps
                                    // the number of the empty page.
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
            public void onFailed(int status, String msg) {
                // Only the dialog is hidden. No finishRefresh, finishLoadMore or page rollback
                // happens on failure in this method.
                hideLoadingDialog();
            }
        });
    }

    /**
     * Same flow as getTypeShop against the endpoint keyed by id. Two things differ: the
     * closing-activity check covers every page, and a null discount is left unset instead of being
     * converted.
     */
    private void getTaoTypeShop(String type) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get()

                .url("http://api.mall.example/tmall/getTmallProductByClassifyId")
                .addParam("id", type)
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "" + 10);
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int status, JSONObject response) {
                super.onSuccess(status, response);
                if (response.toString() != null) {
                    hideLoadingDialog();
                    StandGoodBean goodBean = new Gson().fromJson(response.toString(), StandGoodBean.class);
                    if (goodBean.isSuccess()) {
                        hideLoadingDialog();
                        // This check runs before the page branch, so both refresh and load-more
                        // replies are dropped while the activity is finishing, and the pending
                        // gesture is not finished either.
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!goodBean.getData().isEmpty()) {
                                List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoods = new StandGoodsBean();
                                    standGoods.setSdk_info(sdk_info);
                                    standGoods.setGoodsId(goodBean.getData().get(i).getProductId());
                                    standGoods.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                    standGoods.setGoodsMoney("" + goodBean.getData().get(i).getProductPrice());
                                    standGoods.setGoodsName(goodBean.getData().get(i).getProductName());
                                    standGoods.setGoodsType(goodBean.getData().get(i).getShopName());
                                    // The null check matters because "" + null yields the text
                                    // "null". Without it, that word would be stored as the
                                    // discount.
                                    if (goodBean.getData().get(i).getDiscount() != null) {
                                        standGoods.setGoodsQuan("" + goodBean.getData().get(i).getDiscount());
                                    }
                                    standGoods.setGoodsXiao("" + goodBean.getData().get(i).getInOrderCount30Days());
                                    standGoodsBeans.add(standGoods);
                                }

                                spListAdapter.addList(standGoodsBeans);
                            }

                        } else {
                            if (spListAdapter != null) {
                                if (!goodBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoods = new StandGoodsBean();
                                        standGoods.setSdk_info(sdk_info);
                                        standGoods.setGoodsId(goodBean.getData().get(i).getProductId());
                                        standGoods.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        standGoods.setGoodsMoney("" + goodBean.getData().get(i).getProductPrice());
                                        standGoods.setGoodsName(goodBean.getData().get(i).getProductName());
                                        standGoods.setGoodsType(goodBean.getData().get(i).getShopName());
                                        if (goodBean.getData().get(i).getDiscount() != null) {
                                            standGoods.setGoodsQuan("" + goodBean.getData().get(i).getDiscount());
                                        }
                                        standGoods.setGoodsXiao("" + goodBean.getData().get(i).getInOrderCount30Days());
                                        standGoodsBeans.add(standGoods);
                                    }

                                    spListAdapter.addList(standGoodsBeans);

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
            public void onFailed(int status, String msg) {
                // As in getTypeShop, a failure leaves the gesture and page untouched apart from
                // hiding the dialog.
                hideLoadingDialog();
            }
        });
    }

    /**
     * Fetches a category page with the categoryId parameter. The reply is parsed into
     * SuningLikeBean, whose items carry two prices, a coupon URL with its value, a shop id and a
     * monthly sales field.
     */
    private void getSuTypeShop(String type) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/suning/goods/list")
                .addParam("categoryId", type)
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "" + 10);
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int status, JSONObject response) {
                super.onSuccess(status, response);
                if (response.toString() != null) {
                    hideLoadingDialog();
                    SuningLikeBean goodBean = new Gson().fromJson(response.toString(), SuningLikeBean.class);
                    if (goodBean.isSuccess()) {
                        hideLoadingDialog();
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!goodBean.getData().isEmpty()) {
                                List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoods = new StandGoodsBean();
                                    standGoods.setSdk_info(sdk_info);
                                    standGoods.setGoodsId(goodBean.getData().get(i).getProductId());
                                    standGoods.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                    // The check is a string comparison: saleStatus "0" selects
                                    // getProductPrice, and any other string, for example "1",
                                    // selects getSnPrice.
                                    if (goodBean.getData().get(i).getSaleStatus().equals("0")) {
                                        standGoods.setGoodsMoney("" + goodBean.getData().get(i).getProductPrice());
                                    } else {
                                        standGoods.setGoodsMoney("" + goodBean.getData().get(i).getSnPrice());
                                    }
                                    // Leading and trailing whitespace is trimmed from the product
                                    // name before it is stored.
                                    standGoods.setGoodsName(goodBean.getData().get(i).getProductName().trim());
                                    standGoods.setGoodsType(goodBean.getData().get(i).getShopName());
                                    // A coupon value is copied only when the coupon URL is
                                    // non-empty. With an empty URL, goodsQuan stays unset even if
                                    // a coupon value was sent.
                                    if (!goodBean.getData().get(i).getCouponUrl().isEmpty()) {
                                        standGoods.setGoodsQuan("" + goodBean.getData().get(i).getCouponValue());
                                    }
                                    // This fetcher is the only one that sets shopId on the common
                                    // bean.
                                    standGoods.setShopId(goodBean.getData().get(i).getShopId());
                                    // The monthly sales value is passed through as it arrives,
                                    // without empty-string concatenation.
                                    standGoods.setGoodsXiao(goodBean.getData().get(i).getMonthSales());
                                    standGoodsBeans.add(standGoods);
                                }

                                spListAdapter.addList(standGoodsBeans);
                            }

                        } else {
                            if (spListAdapter != null) {
                                if (!goodBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoods = new StandGoodsBean();
                                        standGoods.setSdk_info(sdk_info);
                                        standGoods.setGoodsId(goodBean.getData().get(i).getProductId());
                                        standGoods.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        if (goodBean.getData().get(i).getSaleStatus().equals("0")) {
                                            standGoods.setGoodsMoney("" + goodBean.getData().get(i).getProductPrice());
                                        } else {
                                            standGoods.setGoodsMoney("" + goodBean.getData().get(i).getSnPrice());
                                        }
                                        standGoods.setGoodsName(goodBean.getData().get(i).getProductName().trim());
                                        standGoods.setGoodsType(goodBean.getData().get(i).getShopName());
                                        if (!goodBean.getData().get(i).getCouponUrl().isEmpty()) {
                                            standGoods.setGoodsQuan("" + goodBean.getData().get(i).getCouponValue());
                                        }
                                        standGoods.setShopId(goodBean.getData().get(i).getShopId());
                                        standGoods.setGoodsXiao(goodBean.getData().get(i).getMonthSales());
                                        standGoodsBeans.add(standGoods);
                                    }

                                    spListAdapter.addList(standGoodsBeans);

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
            public void onFailed(int status, String msg) {
                // Only the dialog is hidden on failure. The refresh or load-more gesture is left
                // running, and page is not restored.
                hideLoadingDialog();
            }
        });
    }

    /**
     * Fetches a category page with the optId parameter into PinDdGoodBean. Price, discount and
     * sales tip are passed through as they come; only the product id is converted to text.
     */
    private void getPinDd(String type) {
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/ddk/goods/list")
                .addParam("optId", type)
                .addParam("pageNum", "" + page)
                .addParam("pageSize", "" + 10);
        getBuilder.tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int status, JSONObject response) {
                super.onSuccess(status, response);
                if (response.toString() != null) {
                    hideLoadingDialog();
                    PinDdGoodBean goodBean = new Gson().fromJson(response.toString(), PinDdGoodBean.class);
                    if (goodBean.isSuccess()) {
                        hideLoadingDialog();
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            if (!goodBean.getData().isEmpty()) {
                                List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                for (int i = 0; i < goodBean.getData().size(); i++) {
                                    StandGoodsBean standGoods = new StandGoodsBean();
                                    standGoods.setSdk_info(sdk_info);
                                    standGoods.setGoodsId(""+goodBean.getData().get(i).getProductId());
                                    standGoods.setGoodsImg(goodBean.getData().get(i).getProductImage());

                                    standGoods.setGoodsMoney(goodBean.getData().get(i).getProductPrice());
                                    standGoods.setGoodsName(goodBean.getData().get(i).getProductName());
                                    standGoods.setGoodsType(goodBean.getData().get(i).getShopName());
                                    standGoods.setGoodsQuan(goodBean.getData().get(i).getDiscount());
                                    standGoods.setGoodsXiao(goodBean.getData().get(i).getSalesTip());
                                    // This fetcher is the only one that sets search_id. Each
                                    // item's getSearchId is copied so that it travels with the row
                                    // into the adapter.
                                    standGoods.setSearch_id(goodBean.getData().get(i).getSearchId());
                                    standGoodsBeans.add(standGoods);
                                }

                                spListAdapter.addList(standGoodsBeans);
                            }

                        } else {
                            if (spListAdapter != null) {
                                if (!goodBean.getData().isEmpty()) {
                                    List<StandGoodsBean> standGoodsBeans = new ArrayList<>();
                                    for (int i = 0; i < goodBean.getData().size(); i++) {
                                        StandGoodsBean standGoods = new StandGoodsBean();
                                        standGoods.setSdk_info(sdk_info);
                                        standGoods.setGoodsId(""+goodBean.getData().get(i).getProductId());
                                        standGoods.setGoodsImg(goodBean.getData().get(i).getProductImage());
                                        standGoods.setGoodsMoney(goodBean.getData().get(i).getProductPrice());
                                        standGoods.setGoodsName(goodBean.getData().get(i).getProductName());
                                        standGoods.setGoodsType(goodBean.getData().get(i).getShopName());
                                        standGoods.setGoodsQuan(goodBean.getData().get(i).getDiscount());
                                        standGoods.setGoodsXiao(goodBean.getData().get(i).getSalesTip());
                                        standGoods.setSearch_id(goodBean.getData().get(i).getSearchId());
                                        standGoodsBeans.add(standGoods);
                                    }

                                    spListAdapter.addList(standGoodsBeans);

                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page ends load-more through the no-more-data
                                    // flag.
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
            public void onFailed(int status, String msg) {
                // Failure only hides the dialog. The gesture is not finished here, and page keeps
                // its raised value.
                hideLoadingDialog();
            }
        });
    }

}
