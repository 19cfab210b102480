/*
 * Runs a shopping search screen with two lists, both laid out by a FlowLayoutManager. One shows up
 * to eight of the most recently saved search terms from the local LitePal table. The other shows a
 * popular-search ranking that arrives from a network request. Tapping a term in either list, or
 * using the search bar's search triggers, saves the term as a new SearchMallDBean row and opens
 * MallSearchGoodActivity with the term in the "search" extra. The delete row wipes the saved-term
 * table and passes true to the recent-terms adapter's isDelGood.
 */
package com.telmevik.elian.ui.jandan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.MallSearchBean;
import com.telmevik.elian.bean.SearchMallDBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.adapter.MallSerchTimeAdapter;
import com.telmevik.elian.ui.jandan.adapter.MallSerchTopAdapter;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemDecoration;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.view.SerchTopLayout;
import com.telmevik.elian.view.homeserch.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class MallSearchActivity extends BaseActivity implements MallSerchTopAdapter.OnClickView, SerchTopLayout.SearchOnclick, MallSerchTimeAdapter.OnClickView {
    private static final String TAG = "MallSearchActivity";
    @BindView(R.id.recyclerView_h)
    RecyclerView recyclerView_h;
    @BindView(R.id.iv_delete_recemed)
    LinearLayout iv_delete_recemed;
    @BindView(R.id.searchlayout)
    SerchTopLayout searchlayout;
    @BindView(R.id.recyclerView_v)
    RecyclerView recyclerView_v;
    List<String> list = new ArrayList<>();
    MallSerchTopAdapter mallSerchTopAdapter;
    private boolean isDelGood;
    MallSerchTimeAdapter mallSerchTimeAdapter;
    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_search;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        searchlayout.setOnclick(this);
        // Each RecyclerView needs its own layout manager instance, because a RecyclerView layout
        // manager can be attached to only one RecyclerView at a time.
        FlowLayoutManager manager = new FlowLayoutManager();
        FlowLayoutManager manager1 = new FlowLayoutManager();
        // Both lists get a spacing decoration of 5 dp, converted to pixels for the current screen
        // density.
        recyclerView_v.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(this, 5)));
        recyclerView_v.setLayoutManager(manager);
        recyclerView_h.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(this, 5)));
        recyclerView_h.setLayoutManager(manager1);
        // Latest 8 saved search terms
        List<SearchMallDBean> searchMallDBeanList = DataSupport.order("id desc").limit(8).find(SearchMallDBean.class);
        // The recent-terms adapter is filled synchronously from the database. The popular list
        // stays without an adapter until getHotSearch's callback succeeds.
        mallSerchTimeAdapter = new MallSerchTimeAdapter(MallSearchActivity.this, searchMallDBeanList);
        mallSerchTimeAdapter.setOnClickViews(this);
        recyclerView_h.setAdapter(mallSerchTimeAdapter);
        getHotSearch();
    }

    @Override
    public void initData() {

    }

    /**
     * Sends an asynchronous GET for the popular-search ranking, tagged with this activity. On
     * success the JSON body is parsed with Gson into a MallSearchBean. Only when its success flag
     * is set is a new top adapter built from its data and attached to recyclerView_v, with this
     * activity registered for its clicks.
     */
    private void getHotSearch() {

        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.mall.example/tbk/getProductSearchRank")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.toString() != null) {
                            Gson gson = new Gson();
                            MallSearchBean item = gson.fromJson(response.toString(), MallSearchBean.class);
                            if (item.isSuccess()) {
                                mallSerchTopAdapter = new MallSerchTopAdapter(MallSearchActivity.this, item.getData());
                                mallSerchTopAdapter.setOnClickView(MallSearchActivity.this);
                                recyclerView_v.setAdapter(mallSerchTopAdapter);
                            }

                        }

                    }

                    @Override
                    public void onFailed(int errCode, String msg) {


                    }
                });


    }

    @Override
    public void onRetry() {

    }

    /**
     * Saves the tapped term as a new row before starting the result screen. That row makes the
     * term appear among the recent terms the next time this screen's bindView loads them.
     */
    @Override
    public void Onclik(String name) {
        SearchMallDBean searchMallDBean = new SearchMallDBean();
        searchMallDBean.setSearch_content(name);
        searchMallDBean.save();
        Intent intent = new Intent(this, MallSearchGoodActivity.class);
        intent.putExtra("search", name);
        startActivity(intent);
    }

    @OnClick(R.id.iv_delete_recemed)
    public void setOncliKView(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_recemed:
                // Every saved term is removed, not just the eight on display. The adapter is then
                // told through isDelGood(true), because its list was loaded before the delete.
                DataSupport.deleteAll(SearchMallDBean.class);
                mallSerchTimeAdapter.isDelGood(true);
                break;
        }

    }

    @Override
    public void setTextOnClick(String str) {
        if (str.equals("搜索")) {
            SearchMallDBean searchMallDBean = new SearchMallDBean();
            // The stored term is trimmed and has all spaces removed, while the extra carries the
            // typed text unchanged. For example, " red  shoes" is saved as "redshoes" but searched
            // as " red  shoes". An empty field still saves an empty term and opens the result
            // screen.
            searchMallDBean.setSearch_content(searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
            searchMallDBean.save();
            Intent intent = new Intent(this, MallSearchGoodActivity.class);
            intent.putExtra("search", searchlayout.et_sousuo_quanju.getText().toString());
            startActivity(intent);
        } else {
            finish();
        }

    }

    @Override
    public void setSerachOnClick() {
        SearchMallDBean searchMallDBean = new SearchMallDBean();
        searchMallDBean.setSearch_content(searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
        searchMallDBean.save();
        Intent intent = new Intent(this, MallSearchGoodActivity.class);
        intent.putExtra("search", searchlayout.et_sousuo_quanju.getText().toString());
        startActivity(intent);
    }

    @Override
    public void Oncliks(String name) {
        SearchMallDBean searchMallDBean = new SearchMallDBean();
        searchMallDBean.setSearch_content(name);
        searchMallDBean.save();
        Intent intent = new Intent(this, MallSearchGoodActivity.class);
        intent.putExtra("search", name);
        startActivity(intent);
    }

}
