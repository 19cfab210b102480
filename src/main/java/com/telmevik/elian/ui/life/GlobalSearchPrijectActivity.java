/*
 * Runs a search screen with two lists: recent searches stored locally through LitePal, and hot
 * keywords fetched over HTTP. bindView styles the status bar and calls initView, which loads the
 * history list and wires the search bar. initData calls getHotKey, whose success callback attaches
 * the hot-keyword adapter. Typed text, a history row and a hot keyword each start
 * SearchGoodActivity with a "keyword" extra and then finish this screen. Only typed searches save
 * a new SearchDBean row first.
 */
package com.telmevik.elian.ui.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.HotKeyBean;
import com.telmevik.elian.bean.SearchDBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.SpacesItemDecoration;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.view.SerchTopLayout;
import com.telmevik.elian.view.homeserch.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Implementing both adapter callback interfaces lets the activity take hot-keyword taps through
 * Onclik and history-row taps through setOnClick.
 */
public class GlobalSearchPrijectActivity extends BaseActivity implements SerchFindAdapter.OnClickView, SearchPastAdapter.SetOnclicklistener {

    private static final String TAG = "GlobalSearchPrijectActi";
    @BindView(R.id.recyclerView_h)
    RecyclerView recyclerView_h;
    @BindView(R.id.recyclerView_v)
    RecyclerView recyclerView_v;
    @BindView(R.id.searchlayout)
    SerchTopLayout searchlayout;
    @BindView(R.id.tv_clear)
    TextView tv_clear;

    List list = new ArrayList<>();

    /**
     * Created in initView, so it is set once bindView has run; the clear handler still checks it
     * for null.
     */
    SearchPastAdapter searchPastAdapter;
    /**
     * Stays null until a hot-keyword response arrives with isSuccess true.
     */
    SerchFindAdapter serchFindAdapter;

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        // Runs after the status bar is styled, when the bound views are already available.
        initView();

    }

    @Override
    public void initData() {
        getHotKey();
    }

    private void initView() {
        FlowLayoutManager manager = new FlowLayoutManager();
        // The 5dp gap is converted to pixels first, so spacing keeps the same physical size across
        // screen densities.
        recyclerView_h.addItemDecoration(new SpacesItemDecoration(dp2px(5)));
        recyclerView_h.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerView_v.setLayoutManager(manager1);

        DataSupport.findAll(SearchDBean.class);
        // Ordering by descending id puts the newest saved search first, and limit(8) shows only
        // the latest eight. An empty table gives an empty list.
        List<SearchDBean> lists = DataSupport.order("id desc").limit(8).find(SearchDBean.class);

        searchPastAdapter = new SearchPastAdapter(this, lists);
        recyclerView_v.setAdapter(searchPastAdapter);
        searchPastAdapter.setOnClick(this);

        searchlayout.setOnclick(new SerchTopLayout.SearchOnclick() {
            @Override
            public void setTextOnClick(String text) {
                // The top layout passes the tapped text. After trimming, only the exact label 搜索
                // triggers a search; any other text just closes the screen.
                if (text.trim().equals("搜索")) {
                    SearchDBean searcDBean = new SearchDBean();
                    // The query is trimmed and every space is removed, so " red  shoe " becomes
                    // "redshoe". The same text is saved and sent, and an empty query is saved and
                    // sent too.
                    searcDBean.setSearch_content(searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
                    searcDBean.save();
                    Intent intent = new Intent(GlobalSearchPrijectActivity.this, SearchGoodActivity.class);
                    intent.putExtra("keyword", searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
                    startActivity(intent);
                    // Finishing here means Back from the results skips this screen.
                    finish();
                } else {
                    GlobalSearchPrijectActivity.this.finish();
                }
            }

            @Override
            public void setSerachOnClick() {
                SearchDBean searcDBean = new SearchDBean();
                searcDBean.setSearch_content(searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
                searcDBean.save();
                Intent intent = new Intent(GlobalSearchPrijectActivity.this, SearchGoodActivity.class);
                intent.putExtra("keyword", searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
                startActivity(intent);
                finish();
            }
        });

    }

    private int dp2px(float dp) {
        // Scales by display density and the int cast truncates, e.g. 5dp at density 2.75 gives
        // 13.75, which becomes 13 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @OnClick(R.id.tv_clear)
    public void setOnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                if (searchPastAdapter != null) {
                    searchPastAdapter.clearList();
                }
                // Clearing only the adapter would bring the rows back the next time initView
                // queries the table, so all stored rows are deleted too.
                DataSupport.deleteAll(SearchDBean.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void Onclik(HotKeyBean.DataBean mContent) {
        // Hot keywords start the search without being saved to history, unlike typed queries.
        Intent intent = new Intent(this, SearchGoodActivity.class);
        intent.putExtra("keyword", mContent.getKeyword());
        startActivity(intent);
        finish();
    }

    @Override
    public void setOnClick(SearchDBean searchDBean) {
        Intent intent = new Intent(this, SearchGoodActivity.class);
        // Reuses the stored text as it is, and no duplicate row is saved for it.
        intent.putExtra("keyword", searchDBean.getSearch_content());
        startActivity(intent);
        finish();
    }

    /**
     * 获取热门搜索
     */
    public void getHotKey() {
        // Sends an asynchronous GET through the app-wide client; tag(this) labels the request with
        // this activity.
        MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/search/getHotKeywords")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response != null) {
                            Gson gson = new Gson();
                            // Gson maps the whole JSON body onto HotKeyBean, and the adapter is
                            // built only when isSuccess is true.
                            HotKeyBean hotKeyBean = gson.fromJson(response.toString(), HotKeyBean.class);
                            if (hotKeyBean.isSuccess()) {
                                serchFindAdapter = new SerchFindAdapter(GlobalSearchPrijectActivity.this, hotKeyBean.getData());
                                recyclerView_h.setAdapter(serchFindAdapter);
                                // The listener is registered right after the adapter is attached,
                                // so taps reach Onclik.
                                serchFindAdapter.setOnClickView(GlobalSearchPrijectActivity.this);
                            }
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                    }
                });
    }

    private void startActivityToResult() {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_global_search_priject;

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }
}
