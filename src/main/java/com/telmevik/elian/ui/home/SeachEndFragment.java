/*
 * Runs a paged product search for one keyword against one of five backend endpoints, chosen by the
 * type argument, and shows the rows in a RecyclerView. newInstance puts the type and keyword in
 * the arguments, bindView reads them back and builds the adapter, and initData sends page 1 and
 * wires load-more to ask for the next page. Each get* method builds its query from the shared
 * page, price bound, sorttype and sort fields, then maps its own reply bean into StandGoodsBean
 * rows. The sort buttons and the price popup change those fields, reset page to 1 and send a fresh
 * request, whose reply replaces the rows.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.PinDdGoodBean;
import com.telmevik.elian.bean.StandGoodBean;
import com.telmevik.elian.bean.StandGoodsBean;
import com.telmevik.elian.bean.SuningLikeBean;
import com.telmevik.elian.bean.VopDeatilBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.adapter.MallStandAdapter;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SeachEndFragment extends BaseFragment implements SelectPricePopwindow.OnPopWindowItemClickListener {

    /**
     * Bundle keys for the two arguments. newInstance writes both and bindView reads both back.
     */
    public static final String TYPE = "type";
    public static final String CONTENT = "content";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_zong)
    RelativeLayout rl_zong;
    @BindView(R.id.tv_zong)
    TextView tv_zong;
    @BindView(R.id.rl_xiao)
    RelativeLayout rl_xiao;
    @BindView(R.id.tv_xiao)
    TextView tv_xiao;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_xuan)
    RelativeLayout rl_xuan;
    @BindView(R.id.tv_xuan)
    TextView tv_xuan;
    @BindView(R.id.iv_xuan_top)
    ImageView iv_xuan_top;
    @BindView(R.id.iv_em)
    ImageView iv_em;
    @BindView(R.id.iv_xiao_top)
    ImageView iv_xiao_top;
    @BindView(R.id.iv_xiao_boom)
    ImageView iv_xiao_boom;
    @BindView(R.id.iv_price_top)
    ImageView iv_price_top;
    @BindView(R.id.iv_price_boom)
    ImageView iv_price_boom;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_sx)
    LinearLayout ll_sx;
    @BindView(R.id.rl_emy)
    RelativeLayout rl_emy;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Page number shared by every request path. It starts at 1, the load-more listener raises it
     * by one before each request, each sort or filter action sets it back to 1, and finishPage
     * lowers it again when a later page fails. A reply takes the first-page path only when the
     * page it asked for was 1.
     */
    int page = 1;
    /**
     * sortType query value sent with every request; initData and rl_zong use "1". The sales and
     * price buttons rewrite it, and for two of the types the separate sort field carries the
     * direction instead.
     */
    String sorttype = "1";
    /**
     * type picks the endpoint, the reply bean and which sort codes apply; content is the search
     * keyword. Both are read from the arguments in bindView and stay null when there are none.
     */
    String type;
    String content;
    /**
     * Adapter created in bindView with the type. Every success path adds rows through addList, and
     * a page-1 reply first empties it with clearList.
     */
    MallStandAdapter spListAdapter;
    /**
     * Initial list handed to the adapter constructor. Later rows go in through the adapter's own
     * methods, not through this field.
     */
    private List<StandGoodsBean> standGoodsBeanList = new ArrayList<>();

    /**
     * Factory that stores the type and keyword as arguments. The values passed are Strings, so
     * bindView can read them back with getString although they are put as CharSequence.
     */
    public static SeachEndFragment newInstance(String type, String content) {
        Bundle args = new Bundle();
        args.putCharSequence(TYPE, type);
        args.putCharSequence(CONTENT, content);
        SeachEndFragment fragment = new SeachEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.seachend_item;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Without arguments, type stays null and no adapter is made, so the type switches in
        // initData and in the load-more listener send nothing.
        if (getArguments() == null) {
            return;
        }

        type = getArguments().getString(TYPE);
        content = getArguments().getString(CONTENT);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Gap of 10 dp between rows, converted to pixels for the current device.
        recyclerView.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(getActivity(), 10)));
        // The adapter gets the same type string that each mapped row also stores through
        // setSdk_info.
        spListAdapter = new MallStandAdapter(this.getActivity(), standGoodsBeanList, type);
        recyclerView.setAdapter(spListAdapter);

    }

    @Override
    public void initData() {

        // First load: page 1 with the default sorttype "1", and no price bounds or sort value,
        // since those fields are still null. The loading dialog is shown only here, and each reply
        // or failure hides it. tv_zong is marked selected so that a later tap on rl_zong does not
        // send the same request again.
        if (type != null) {
            showLoadingDialog();
            switch (type) {
                case "jingdong":
                    tv_zong.setSelected(true);
                    getData(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
                case "taobao":
                    tv_zong.setSelected(true);
                    getTaoData(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
                case "pinduoduo":
                    tv_zong.setSelected(true);
                    getPinduoduo(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
                case "suning":
                    // ll_sx is hidden for the types handled by getSuning and getVipShop and stays
                    // visible for the other three.
                    ll_sx.setVisibility(View.GONE);
                    tv_zong.setSelected(true);
                    getSuning(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
                case "vipshop":
                    ll_sx.setVisibility(View.GONE);
                    tv_zong.setSelected(true);
                    getVipShop(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
            }
        }

        // Pull-to-refresh is turned off and loading more starts on its own when the list is
        // scrolled to its end. The list returns to page 1 only through the sort buttons or the
        // price popup.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is raised before the request, and the request gets that value as an
                // int parameter, so its callback keeps the page it asked for even if the field
                // changes later. Example: with pages 1 and 2 loaded, the next scroll sets page to
                // 3 and asks for page 3.
                page++;
                if (type != null) {
                    switch (type) {
                        case "jingdong":
                            getData(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "taobao":
                            getTaoData(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "pinduoduo":
                            getPinduoduo(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "suning":
                            getSuning(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "vipshop":
                            getVipShop(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                    }
                }
            }
        });
        refreshLayout.autoRefresh();

    }

    /**
     * Ends the refresh or load-more state of a request that brought no rows, and steps the page
     * back so the same page is asked for again.
     */
    private void finishPage(int requestedPage) {
        // A first-page request ends the refresh state as failed; the page field is not touched,
        // since it is already 1.
        if (requestedPage == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            // The field is lowered only when it still holds the page that was asked for. Example:
            // page 3 fails with the field still at 3, so it goes back to 2 and the next load-more
            // asks for page 3 again. If a sort tap reset the field to 1 while page 3 was loading,
            // the failure of page 3 leaves it at 1.
            if (page == requestedPage) {
                page--;
            }
        }
    }

    private void getVipShop(int page, String priceFrom, String priceTo, String content, String sorttype, String sort) {
        // Query for one page of ten rows: keyword, pageNum and sortType are always sent. Each
        // price bound is sent only when it is neither null nor empty, so the null start values and
        // the empty strings set by onCanceInfo both leave the bounds out. sort is sent only when
        // it is non-empty.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", content);
        params.put("pageNum", "" + page);
        params.put("pageSize", "10");
        if (priceFrom != null && !TextUtils.isEmpty(priceFrom)) {

            params.put("priceFrom", "" + priceFrom);
        }
        if (priceTo != null && !TextUtils.isEmpty(priceTo)) {
            params.put("priceTo", "" + priceTo);
        }

        params.put("sortType", "" + sorttype);
        if (sort != null && !sort.isEmpty()) {
            params.put("sort", sort);
        }

        // The request is tagged with this fragment. Inside the JsonResHandler callbacks below,
        // page is this method's parameter, not the field, so finishPage and the page-1 test use
        // the page this call asked for.
        MyApp.getInstance().getOkDroid()
                .get()
                .params(params)
                .url("http://api.shop.example/vop/goods/search")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    // Runs for any reply the handler reports as successful. Rows are built only
                    // when the parsed body's success flag is true; otherwise the list is left as
                    // it was and the refresh or load-more state is finished.
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            // Gson reads the whole reply into VopDeatilBean, whose success flag
                            // and data list drive the branches below.
                            VopDeatilBean standGoodBean = new Gson().fromJson(response.toString(), VopDeatilBean.class);
                            // Here the loading dialog is hidden whatever the success flag says.
                            // onFailed hides it when the request itself fails.
                            hideLoadingDialog();
                            // A reply whose success flag is false is handled like a failed
                            // request, so for a later page the field is also stepped back by
                            // finishPage.
                            if (!standGoodBean.isSuccess())
                                finishPage(page);
                            if (standGoodBean.isSuccess()) {
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.setNoMoreData(false);
                                    // Old rows are cleared for every first page. An empty first
                                    // page also shows iv_em.
                                    if (spListAdapter != null)
                                        spListAdapter.clearList();
                                    if (!standGoodBean.getData().isEmpty()) {
                                        iv_em.setVisibility(View.GONE);
                                        List<StandGoodsBean> beanList = new ArrayList<>();
                                        for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                            StandGoodsBean standGoodsBean = new StandGoodsBean();
                                            // Each product becomes one StandGoodsBean with id,
                                            // image, name and shop name, while price and discount
                                            // are turned into text by concatenation. Rows from
                                            // this endpoint get no goodsXiao value; the other four
                                            // request methods all set one.
                                            standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId());
                                            standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                            standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice()+"");
                                            standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                            standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                            standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getDiscount()+"");
                                            standGoodsBean.setSdk_info(type);
                                            beanList.add(standGoodsBean);
                                        }
                                        spListAdapter.addList(beanList);
                                    } else {
                                        iv_em.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // A later page appends its rows and ends load-more. An empty
                                    // later page instead puts the footer into its no-more-data
                                    // state, which stays until a page-1 success calls
                                    // setNoMoreData(false).
                                    if (spListAdapter != null) {
                                        if (!standGoodBean.getData().isEmpty()) {
                                            List<StandGoodsBean> beanList = new ArrayList<>();
                                            for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                                StandGoodsBean standGoodsBean = new StandGoodsBean();
                                                standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId());
                                                standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                                standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice()+"");
                                                standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                                standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                                standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getDiscount()+"");
                                                standGoodsBean.setSdk_info(type);
                                                beanList.add(standGoodsBean);
                                            }
                                            spListAdapter.addList(beanList);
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

                    // A failed request hides the dialog, finishes the refresh or load-more state
                    // and steps the advanced page number back.
                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        hideLoadingDialog();
                        finishPage(page);
                    }
                });
    }

    /**
     * Follows the same flow as getVipShop, with StandGoodBean as the reply type; here the keyword
     * goes in the content parameter rather than keyword.
     */
    public void getData(int page, String priceFrom, String priceTo, String content, String sorttype, String sort) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("pageNum", "" + page);
        params.put("pageSize", "10");
        if (priceFrom != null && !TextUtils.isEmpty(priceFrom)) {

            params.put("priceFrom", "" + priceFrom);
        }
        if (priceTo != null && !TextUtils.isEmpty(priceTo)) {
            params.put("priceTo", "" + priceTo);
        }
        params.put("sortType", "" + sorttype);
        if (sort != null && !sort.isEmpty()) {
            params.put("sort", sort);
        }
        MyApp.getInstance().getOkDroid()
                .get()
                .params(params)
                .url("http://api.shop.example/jd/searchJDProduct")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            // Parsing happens before the dialog is hidden here, so the dialog
                            // stays up until Gson has finished with the reply.
                            StandGoodBean standGoodBean = new Gson().fromJson(response.toString(), StandGoodBean.class);
                            hideLoadingDialog();
                            if (!standGoodBean.isSuccess())
                                finishPage(page);
                            if (standGoodBean.isSuccess()) {
                                if (page == 1) {
                                    // A successful first page ends the refresh state and clears
                                    // any no-more-data state left by an earlier order or filter,
                                    // so load-more works again for the new result set.
                                    refreshLayout.finishRefresh();
                                    refreshLayout.setNoMoreData(false);
                                    if (spListAdapter != null)
                                        spListAdapter.clearList();
                                    // An empty first page shows iv_em, and a first page with rows
                                    // hides it; a later page never changes iv_em.
                                    if (!standGoodBean.getData().isEmpty()) {
                                        iv_em.setVisibility(View.GONE);
                                        List<StandGoodsBean> beanList = new ArrayList<>();
                                        for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                            StandGoodsBean standGoodsBean = new StandGoodsBean();
                                            standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId());
                                            standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                            standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice() + "");
                                            standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                            standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                            standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getDiscount() + "");
                                            // goodsXiao takes the 30-day order count, turned into
                                            // text by concatenation.
                                            standGoodsBean.setGoodsXiao(standGoodBean.getData().get(i).getInOrderCount30Days() + "");
                                            standGoodsBean.setSdk_info(type);
                                            beanList.add(standGoodsBean);
                                        }
                                        spListAdapter.addList(beanList);
                                    } else {
                                        iv_em.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    if (spListAdapter != null) {
                                        if (!standGoodBean.getData().isEmpty()) {
                                            List<StandGoodsBean> beanList = new ArrayList<>();
                                            for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                                StandGoodsBean standGoodsBean = new StandGoodsBean();
                                                standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId());
                                                standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                                standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice() + "");
                                                standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                                standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                                standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getDiscount() + "");
                                                standGoodsBean.setGoodsXiao(standGoodBean.getData().get(i).getInOrderCount30Days() + "");
                                                standGoodsBean.setSdk_info(type);
                                                beanList.add(standGoodsBean);
                                            }
                                            spListAdapter.addList(beanList);
                                            refreshLayout.finishLoadMore();
                                        } else {
                                            // An empty later page sets no-more-data, so no further
                                            // load-more fires and page stays at the number that
                                            // came back empty.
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
                    public void onFailed(int errorCode, String errorMessage) {
                        // When the request itself fails, the dialog is hidden and finishPage
                        // undoes the page step using the page this call asked for.
                        hideLoadingDialog();
                        finishPage(page);
                    }
                });
    }

    /**
     * Same request flow and query keys as getData, including content for the keyword, but against
     * its own endpoint.
     */
    public void getTaoData(int page, String priceFrom, String priceTo, String content, String sorttype, String sort) {

        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("pageNum", "" + page);
        params.put("pageSize", "10");
        if (priceFrom != null && !TextUtils.isEmpty(priceFrom)) {

            params.put("priceFrom", "" + priceFrom);
        }
        if (priceTo != null && !TextUtils.isEmpty(priceTo)) {
            params.put("priceTo", "" + priceTo);
        }
        params.put("sortType", "" + sorttype);
        if (sort != null && !sort.isEmpty()) {
            params.put("sort", sort);
        }
        MyApp.getInstance().getOkDroid()
                .get()
                .params(params)
                .url("http://api.shop.example/tmall/searchTmallProduct")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            hideLoadingDialog();
                            StandGoodBean standGoodBean = new Gson().fromJson(response.toString(), StandGoodBean.class);
                            if (standGoodBean.isSuccess()) {
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.setNoMoreData(false);
                                    if (spListAdapter != null)
                                        spListAdapter.clearList();
                                    if (!standGoodBean.getData().isEmpty()) {
                                        iv_em.setVisibility(View.GONE);
                                        List<StandGoodsBean> beanList = new ArrayList<>();
                                        for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                            StandGoodsBean standGoodsBean = new StandGoodsBean();
                                            standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId());
                                            standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                            standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice() + "");
                                            standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                            standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                            // The discount is copied only when it is not null,
                                            // since string concatenation would turn a null into
                                            // the text "null". When it is null, this loop sets no
                                            // goodsQuan on the row.
                                            if (standGoodBean.getData().get(i).getDiscount() != null) {
                                                standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getDiscount() + "");
                                            }

                                            standGoodsBean.setGoodsXiao(standGoodBean.getData().get(i).getInOrderCount30Days() + "");
                                            standGoodsBean.setSdk_info(type);
                                            beanList.add(standGoodsBean);
                                        }
                                        spListAdapter.addList(beanList);
                                    } else {
                                        iv_em.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    if (spListAdapter != null) {
                                        if (!standGoodBean.getData().isEmpty()) {
                                            List<StandGoodsBean> beanList = new ArrayList<>();
                                            for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                                StandGoodsBean standGoodsBean = new StandGoodsBean();
                                                standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId());
                                                standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                                standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice() + "");
                                                standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                                standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                                if (standGoodBean.getData().get(i).getDiscount() != null) {
                                                    standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getDiscount() + "");
                                                }
                                                standGoodsBean.setGoodsXiao(standGoodBean.getData().get(i).getInOrderCount30Days() + "");
                                                standGoodsBean.setSdk_info(type);
                                                beanList.add(standGoodsBean);
                                            }
                                            spListAdapter.addList(beanList);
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
                    public void onFailed(int errorCode, String errorMessage) {
                        hideLoadingDialog();
                        finishPage(page);
                    }
                });
    }

    /**
     * Price bounds and sort value shared by every request. They start null, so the first requests
     * send none of them. onSureInfo sets the bounds, onCanceInfo sets them to empty strings, and
     * the sales and price buttons set sort for the types handled by getData and getTaoData.
     */
    String priceFrom, priceTo, sort;

    /**
     * Same flow as the other request methods, with PinDdGoodBean as the reply type and the keyword
     * sent in the keyword parameter.
     */
    public void getPinduoduo(int page, String priceFrom, String priceTo, String keyword, String sorttype, String sort) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", "" + page);
        params.put("pageSize", "10");
        if (priceFrom != null && !TextUtils.isEmpty(priceFrom)) {

            params.put("priceFrom", "" + priceFrom);
        }
        if (priceTo != null && !TextUtils.isEmpty(priceTo)) {
            params.put("priceTo", "" + priceTo);
        }

        params.put("sortType", "" + sorttype);
        if (sort != null && !sort.isEmpty()) {
            params.put("sort", sort);
        }

        MyApp.getInstance().getOkDroid()
                .get()
                .params(params)
                .url("http://api.shop.example/ddk/goods/list")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            hideLoadingDialog();
                            PinDdGoodBean standGoodBean = new Gson().fromJson(response.toString(), PinDdGoodBean.class);
                            if (standGoodBean.isSuccess()) {
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.setNoMoreData(false);
                                    if (spListAdapter != null)
                                        spListAdapter.clearList();
                                    if (!standGoodBean.getData().isEmpty()) {
                                        iv_em.setVisibility(View.GONE);
                                        List<StandGoodsBean> beanList = new ArrayList<>();
                                        for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                            StandGoodsBean standGoodsBean = new StandGoodsBean();
                                            // The product id is turned into text by concatenation,
                                            // and goodsXiao takes the sales tip rather than a
                                            // count.
                                            standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId() + "");
                                            standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                            standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice() + "");
                                            standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                            standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                            standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getDiscount() + "");
                                            standGoodsBean.setGoodsXiao(standGoodBean.getData().get(i).getSalesTip() + "");
                                            standGoodsBean.setSdk_info(type);
                                            beanList.add(standGoodsBean);
                                        }
                                        spListAdapter.addList(beanList);
                                    } else {
                                        iv_em.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    if (spListAdapter != null) {
                                        if (!standGoodBean.getData().isEmpty()) {
                                            List<StandGoodsBean> beanList = new ArrayList<>();
                                            for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                                StandGoodsBean standGoodsBean = new StandGoodsBean();
                                                standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId() + "");
                                                standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                                standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice() + "");
                                                standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                                standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                                standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getDiscount() + "");
                                                standGoodsBean.setGoodsXiao(standGoodBean.getData().get(i).getSalesTip() + "");
                                                standGoodsBean.setSdk_info(type);
                                                beanList.add(standGoodsBean);
                                            }
                                            spListAdapter.addList(beanList);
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
                    public void onFailed(int errorCode, String errorMessage) {
                        hideLoadingDialog();
                        finishPage(page);
                    }
                });
    }

    public void getSuning(int page, String priceFrom, String priceTo, String keyword, String sorttype, String sort) {

        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", "" + page);
        params.put("pageSize", "10");
        if (priceFrom != null && !TextUtils.isEmpty(priceFrom)) {

            params.put("priceFrom", "" + priceFrom);
        }
        if (priceTo != null && !TextUtils.isEmpty(priceTo)) {
            params.put("priceTo", "" + priceTo);
        }
        params.put("sortType", "" + sorttype);
        if (sort != null && !sort.isEmpty()) {
            params.put("sort", sort);
        }

        MyApp.getInstance().getOkDroid()
                .get()
                .params(params)
                .url("http://api.shop.example/suning/goods/search")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            hideLoadingDialog();
                            // Replies parse into SuningLikeBean, whose items carry a sale status,
                            // two prices, a shop id and coupon fields that the mapping below uses.
                            SuningLikeBean standGoodBean = new Gson().fromJson(response.toString(), SuningLikeBean.class);
                            if (standGoodBean.isSuccess()) {
                                if (page == 1) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.setNoMoreData(false);
                                    if (spListAdapter != null)
                                        spListAdapter.clearList();
                                    if (!standGoodBean.getData().isEmpty()) {
                                        iv_em.setVisibility(View.GONE);
                                        List<StandGoodsBean> beanList = new ArrayList<>();
                                        for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                            StandGoodsBean standGoodsBean = new StandGoodsBean();
                                            standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId() + "");
                                            standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                            // The shown price depends on saleStatus: "0" uses
                                            // productPrice and any other value uses snPrice.
                                            // Example: saleStatus "1" with productPrice 20 and
                                            // snPrice 18 gives goodsMoney "18".
                                            if (standGoodBean.getData().get(i).getSaleStatus().equals("0")) {
                                                standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice() + "");
                                            } else {
                                                standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getSnPrice() + "");
                                            }

                                            standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                            standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                            // This endpoint is the only one whose rows get a
                                            // shopId.
                                            standGoodsBean.setShopId(standGoodBean.getData().get(i).getShopId());
                                            // A coupon value is copied only for products whose
                                            // couponUrl is non-empty; for other products this loop
                                            // sets no goodsQuan.
                                            if (!standGoodBean.getData().get(i).getCouponUrl().isEmpty()) {
                                                standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getCouponValue() + "");
                                            }
                                            // goodsXiao takes the monthly sales figure, turned
                                            // into text by concatenation.
                                            standGoodsBean.setGoodsXiao(standGoodBean.getData().get(i).getMonthSales() + "");
                                            standGoodsBean.setSdk_info(type);
                                            beanList.add(standGoodsBean);
                                        }
                                        spListAdapter.addList(beanList);
                                    } else {
                                        iv_em.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    if (spListAdapter != null) {
                                        if (!standGoodBean.getData().isEmpty()) {
                                            List<StandGoodsBean> beanList = new ArrayList<>();
                                            for (int i = 0; i < standGoodBean.getData().size(); i++) {
                                                StandGoodsBean standGoodsBean = new StandGoodsBean();
                                                standGoodsBean.setGoodsId(standGoodBean.getData().get(i).getProductId() + "");
                                                standGoodsBean.setGoodsImg(standGoodBean.getData().get(i).getProductImage());
                                                if (standGoodBean.getData().get(i).getSaleStatus().equals("0")) {
                                                    standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getProductPrice() + "");
                                                } else {
                                                    standGoodsBean.setGoodsMoney(standGoodBean.getData().get(i).getSnPrice() + "");
                                                }
                                                standGoodsBean.setGoodsName(standGoodBean.getData().get(i).getProductName());
                                                standGoodsBean.setGoodsType(standGoodBean.getData().get(i).getShopName());
                                                standGoodsBean.setShopId(standGoodBean.getData().get(i).getShopId());
                                                if (!standGoodBean.getData().get(i).getCouponUrl().isEmpty()) {
                                                    standGoodsBean.setGoodsQuan(standGoodBean.getData().get(i).getCouponValue() + "");
                                                }
                                                standGoodsBean.setGoodsXiao(standGoodBean.getData().get(i).getMonthSales() + "");
                                                standGoodsBean.setSdk_info(type);
                                                beanList.add(standGoodsBean);
                                            }
                                            spListAdapter.addList(beanList);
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
                    public void onFailed(int errorCode, String errorMessage) {
                        hideLoadingDialog();
                        finishPage(page);
                    }
                });
    }

    /**
     * Price popup, created on the first rl_xuan tap and reused on later taps.
     */
    SelectPricePopwindow selectPricePopwindow;
    /**
     * Tap counters for the price and sales buttons, whose parity picks the direction codes.
     * Neither is reset by the other buttons, so switching away and back continues the alternation
     * where it stopped.
     */
    int price_num = 0;
    int xiao_num = 0;

    /**
     * Handles the four header buttons. The three sort buttons reset page to 1 and send a new
     * request, so the reply takes the page-1 path and replaces the rows, while the filter button
     * only opens the popup.
     */
    @OnClick({R.id.rl_zong, R.id.rl_xiao, R.id.rl_price, R.id.rl_xuan})
    public void setOnClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_zong:
                // Default order, sorttype "1". A request goes out only when tv_zong is not already
                // selected, so repeated taps send nothing. sort keeps its current value and is
                // sent along with it.
                page = 1;
                sorttype = "1";
                if (type != null) {
                    switch (type) {
                        case "jingdong":
                            if (!tv_zong.isSelected()) {
                                getData(page, priceFrom, priceTo, content, sorttype, sort);
                            }

                            break;
                        case "taobao":
                            if (!tv_zong.isSelected()) {
                                getTaoData(page, priceFrom, priceTo, content, sorttype, sort);
                            }
                            break;
                        case "pinduoduo":
                            if (!tv_zong.isSelected()) {
                                getPinduoduo(page, priceFrom, priceTo, content, sorttype, sort);
                            }
                            break;
                        case "suning":
                            if (!tv_zong.isSelected()) {
                                getSuning(page, priceFrom, priceTo, content, sorttype, sort);
                            }
                            break;
                        case "vipshop":
                            if (!tv_zong.isSelected()) {
                                getVipShop(page, priceFrom, priceTo, content, sorttype, sort);
                            }
                            break;
                    }
                }
                // Only the selection of the three sort texts changes here; the arrow icons of the
                // sales and price buttons keep their last images.
                tv_zong.setSelected(true);
                tv_xiao.setSelected(false);
                tv_price.setSelected(false);
                break;
            case R.id.rl_xiao:
                page = 1;
                // Sales order. For the type handled by getSuning the code stays "2" on every tap
                // and neither the arrows nor xiao_num change; the other types alternate on the
                // parity of xiao_num.
                sorttype = "2";
                tv_zong.setSelected(false);
                tv_xiao.setSelected(true);
                tv_price.setSelected(false);
                if (type.equals("suning")) {
                    sorttype = "2";

                } else {
                    // each further click flips the sales order between the two directions
                    xiao_num++;
                    // Worked case: the first tap makes xiao_num 1, which is odd, so the else
                    // branch sets the price_qian_top and price_shen_boom arrows, sort "2" for the
                    // getData and getTaoData types and sorttype "6" for the getPinduoduo and
                    // getVipShop types. The second tap makes it 2, which is even, giving sort "1"
                    // or sorttype "5". For getData and getTaoData the sorttype itself stays "2".
                    if (xiao_num % 2 == 0) {
                        iv_xiao_top.setBackgroundResource(R.mipmap.price_shen_top);
                        iv_xiao_boom.setBackgroundResource(R.mipmap.price_qian_boom);
                        if (type != null) {
                            switch (type) {
                                case "jingdong":
                                    sort = "1";
                                    break;
                                case "taobao":
                                    sort = "1";
                                    break;
                                case "pinduoduo":
                                    sorttype = "5";
                                    break;
                                case "suning":
                                    sorttype = "2";
                                    break;
                                case "vipshop":
                                    sorttype = "5";
                                    break;
                            }
                        }
                    } else {
                        iv_xiao_top.setBackgroundResource(R.mipmap.price_qian_top);
                        iv_xiao_boom.setBackgroundResource(R.mipmap.price_shen_boom);
                        if (type != null) {
                            switch (type) {
                                case "jingdong":
                                    sort = "2";
                                    break;
                                case "taobao":
                                    sort = "2";
                                    break;
                                case "pinduoduo":
                                    sorttype = "6";
                                    break;
                                case "suning":
                                    sorttype = "3";
                                    break;
                                case "vipshop":
                                    sorttype = "6";
                                    break;
                            }
                        }
                    }

                }
                // Unlike rl_zong, every tap sends page 1, even a repeated tap on the same button,
                // and the reply replaces the rows.
                if (type != null) {
                    switch (type) {
                        case "jingdong":
                            getData(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "taobao":


                            getTaoData(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "pinduoduo":
                            getPinduoduo(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "suning":

                            getSuning(page, priceFrom, priceTo, content, sorttype, sort);

                            break;
                        case "vipshop":
                            getVipShop(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                    }
                }
                break;
            case R.id.rl_price:
                page = 1;
                // Price order. For the getData and getTaoData types sorttype stays "3" and sort
                // carries the direction; the other types overwrite sorttype below.
                sorttype = "3";
                // each click flips the price order between ascending and descending
                price_num++;
                tv_zong.setSelected(false);
                tv_xiao.setSelected(false);
                tv_price.setSelected(true);
                // Worked case: the first tap makes price_num 1, which is odd, so the else branch
                // sets sort "2" for the getData and getTaoData types, sorttype "3" for getSuning
                // and "4" for getPinduoduo and getVipShop. The second tap makes price_num 2, which
                // is even, giving sort "1", getSuning "4" and the other two "3". The getSuning
                // type therefore gets the two codes in the opposite order to getPinduoduo and
                // getVipShop.
                if (price_num % 2 == 0) {
                    iv_price_top.setBackgroundResource(R.mipmap.price_shen_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_qian_boom);
                    if (type != null) {
                        switch (type) {
                            case "jingdong":
                                sort = "1";
                                break;
                            case "suning":
                                sorttype = "4";
                                break;
                            case "taobao":
                                sort = "1";
                                break;
                            case "pinduoduo":
                                sorttype = "3";
                                break;
                            case "vipshop":
                                sorttype = "3";
                                break;

                        }
                    }
                } else {
                    iv_price_top.setBackgroundResource(R.mipmap.price_qian_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_shen_boom);
                    if (type != null) {
                        switch (type) {
                            case "jingdong":
                                sort = "2";
                                break;
                            case "suning":
                                sorttype = "3";
                                break;
                            case "taobao":
                                sort = "2";
                                break;
                            case "pinduoduo":
                                sorttype = "4";
                                break;
                            case "vipshop":
                                sorttype = "4";
                                break;

                        }
                    }

                }
                if (type != null) {
                    switch (type) {
                        case "jingdong":
                            getData(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "suning":
                            getSuning(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "taobao":
                            getTaoData(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "pinduoduo":
                            getPinduoduo(page, priceFrom, priceTo, content, sorttype, sort);
                            break;
                        case "vipshop":
                            getVipShop(page, priceFrom, priceTo, content, sorttype, sort);
                            break;

                    }
                }
                break;
            case R.id.rl_xuan:
                // The popup is shown anchored to ll. This fragment was passed as its listener, so
                // its choice returns through onSureInfo or onCanceInfo.
                if (selectPricePopwindow != null) {
                    selectPricePopwindow.showPopupWindow(ll);
                } else {
                    selectPricePopwindow = new SelectPricePopwindow(getActivity(), this);
                    selectPricePopwindow.showPopupWindow(ll);
                }

                break;
        }

    }

    /**
     * Stores the chosen bounds and reloads page 1 with the current sort, so the filtered reply
     * replaces the existing rows.
     */
    @Override
    public void onSureInfo(String priceFrom, String priceTo) {
        // The bounds are stored as given, and each request method skips a bound that is null or
        // empty. Example: an empty lower bound with upper bound "50" sends only priceTo=50.
        page = 1;
        this.priceFrom = priceFrom;
        this.priceTo = priceTo;
        // tv_xuan and its icon mark that a price filter is in force until onCanceInfo resets both.
        tv_xuan.setSelected(true);
        iv_xuan_top.setBackgroundResource(R.mipmap.shaixuan_s);
        if (type != null) {
            switch (type) {
                case "jingdong":
                    getData(page, this.priceFrom, this.priceTo, content, sorttype, sort);
                    break;
                case "suning":
                    getSuning(page, this.priceFrom, this.priceTo, content, sorttype, sort);
                    break;
                case "taobao":
                    getTaoData(page, this.priceFrom, this.priceTo, content, sorttype, sort);
                    break;
                case "pinduoduo":
                    getPinduoduo(page, this.priceFrom, this.priceTo, content, sorttype, sort);
                    break;
                case "vipshop":
                    getVipShop(page, this.priceFrom, this.priceTo, content, sorttype, sort);
                    break;
            }
        }
    }

    /**
     * Clears the price filter and reloads page 1 with the same sort as before.
     */
    @Override
    public void onCanceInfo() {
        page = 1;
        tv_xuan.setSelected(false);
        // Empty strings make every request method leave both bounds out of the query, with the
        // same effect as the null start values.
        priceFrom = "";
        priceTo = "";
        iv_xuan_top.setBackgroundResource(R.mipmap.shaixuan);
        if (type != null) {
            switch (type) {
                case "jingdong":
                    getData(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
                case "suning":
                    getSuning(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
                case "taobao":

                    getTaoData(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
                case "pinduoduo":
                    getPinduoduo(page, priceFrom, priceTo, content, sorttype, sort);
                    break;
                case "vipshop":
                    getVipShop(page, priceFrom, priceTo, content, sorttype, sort);
                    break;

            }
        }
    }
}
