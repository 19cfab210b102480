/*
 * Runs a search screen for several shopping platforms. It shows the eight newest saved search
 * terms and a hot-search list fetched over HTTP, and lets the user pick a platform tab. The
 * platform key comes in as the "sdk_info" extra, selects the matching tab in initData and is
 * replaced whenever the user picks another tab. A submitted term can come from the search bar, the
 * keyboard action, a hot item or a history item. In every case it is saved to the LitePal history
 * unless the loaded list already has it, then MallSeachEndActivity starts with the term and the
 * current platform key.
 */
package com.telmevik.elian.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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

import java.util.List;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class SdkSeachActivity extends BaseActivity implements MallSerchTopAdapter.OnClickView, SerchTopLayout.SearchOnclick, MallSerchTimeAdapter.OnClickView {
    @BindView(R.id.recyclerView_h)
    RecyclerView recyclerView_h;
    @BindView(R.id.iv_delete_recemed)
    LinearLayout iv_delete_recemed;
    MallSerchTimeAdapter mallSerchTimeAdapter;
    @BindView(R.id.searchlayout)
    SerchTopLayout searchlayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Display titles for the tabs; index i pairs with titles1[i], whose value becomes the tab's
     * tag and, once that tab is picked, sdk_info.
     */
    private String[] titles = {"淘宝","京东","拼多多","唯品会","苏宁"};
    private String[] titles1 = {"taobao","jingdong","pinduoduo","vipshop","suning"};
    /**
     * Platform key sent with every search; starts as the intent extra and can stay null if the
     * caller set none.
     */
    String sdk_info;
    /**
     * Newest history rows, reloaded on every resume; the duplicate checks below compare only
     * against this list, not the whole table.
     */
    List<SearchMallDBean> id_desc;
    private static final String TAG = "MallSearchActivity";

    @BindView(R.id.recyclerView_v)
    RecyclerView recyclerView_v;
    MallSerchTopAdapter mallSerchTopAdapter;
    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.tab_unselect1));
        sdk_info = getIntent().getStringExtra("sdk_info");
        searchlayout.setOnclick(SdkSeachActivity.this);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        FlowLayoutManager layoutManager1 = new FlowLayoutManager();
        // Both lists get the same 5 dp gap, converted to pixels for this screen's density.
        recyclerView_v.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(SdkSeachActivity.this, 5f)));
        recyclerView_v.setLayoutManager(layoutManager);
        recyclerView_h.addItemDecoration(new SpacesItemDecoration(PhoneUtils.dp2px(SdkSeachActivity.this, 5f)));
        recyclerView_h.setLayoutManager(layoutManager1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //order("field desc")  id降序排列 order不会改变数据库中实际存放的顺序， 只是查询的时候用的
        id_desc = DataSupport.order("id desc").limit(8).find(SearchMallDBean.class);
        // The history adapter is rebuilt on each resume, so terms saved before opening the result
        // screen appear when the user comes back.
        mallSerchTimeAdapter = new MallSerchTimeAdapter(SdkSeachActivity.this, id_desc);
        mallSerchTimeAdapter.setOnClickViews(SdkSeachActivity.this);
        recyclerView_h.setAdapter(mallSerchTimeAdapter);
        // Hot searches are fetched again on every resume, not only once.
        getHotSearch();
    }

    private void getHotSearch(){


        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop.example/tbk/getProductSearchRank")
                .tag(SdkSeachActivity.this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int httpCode, JSONObject jsonObject) {
                        super.onSuccess(httpCode, jsonObject);
                        if (jsonObject.toString()!= null){
                            MallSearchBean bean = new Gson().fromJson(jsonObject.toString(),MallSearchBean.class);
                            // The hot list is replaced only when the parsed body reports success;
                            // otherwise the previous adapter, if any, stays.
                            if (bean.isSuccess()){
                                mallSerchTopAdapter = new MallSerchTopAdapter(SdkSeachActivity.this,bean.getData());
                                mallSerchTopAdapter.setOnClickView(SdkSeachActivity.this);
                                recyclerView_v.setAdapter(mallSerchTopAdapter);
                            }
                        }
                    }

                    // A failed request changes nothing on screen.
                    @Override
                    public void onFailed(int httpCode, String msg) {

                    }
                });

    }

    @Override
    public void initData() {

        // Tabs are created in array order, so positions 0..4 match the indices used in the switch
        // below.
        for (int i = 0; i <titles.length ; i++) {
            tablayout.addTab(tablayout.newTab());
            tablayout.getTabAt(i).setText(titles[i]);
            tablayout.getTabAt(i).setTag(titles1[i]);
        }

        // A null or unrecognised key selects nothing here and sdk_info keeps the incoming value,
        // while TabLayout keeps the first tab it selected automatically on the first addTab.
        if (sdk_info != null) {
            switch (sdk_info) {
                case "jingdong":  //京东
                    tablayout.getTabAt(1).select();
                    break;
                case "taobao":  //淘宝
                    tablayout.getTabAt(0).select();
                    break;
                case "pinduoduo":   //拼多多
                    tablayout.getTabAt(2).select();
                    break;
                case "vipshop":   //唯品会
                    tablayout.getTabAt(3).select();
                    break;
                case "suning":   //苏宁
                    tablayout.getTabAt(4).select();
                    break;


            }
        }
        // The listener is added only after the preselection above, so that selection does not pass
        // through onTabSelected.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tablayout.getTabAt(tab.getPosition()).select();
                // The tab tag set in the loop is copied into sdk_info, so later searches carry the
                // platform the user chose.
                sdk_info = (String) tablayout.getTabAt(tab.getPosition()).getTag();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_sdk_seach;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @OnClick(R.id.iv_delete_recemed)
    public void setOncliKView(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_recemed:
                // Removes every history row from the database; id_desc is not cleared, so
                // duplicate checks still use the old rows until the next onResume.
                DataSupport.deleteAll(SearchMallDBean.class);
                mallSerchTimeAdapter.isDelGood(true);
                break;
        }
    }

    @Override
    public void setTextOnClick(String name) {
        // Only this label runs a search; any other name closes the screen.
        if (name.equals("搜索")) {
            // The stored term is trimmed and has all spaces removed, but the intent below receives
            // the raw text: typing " red shoe " saves "redshoe" and searches " red shoe ".
            String search = searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", "");

            boolean istrue = false;
            //判断历史 有无该词
            for (int i = 0; i < id_desc.size(); i++) {
                if (search.equals(id_desc.get(i).getSearch_content())) {
                    istrue = true;
                }
            }
            //没有就存入
            if (!istrue) {
                SearchMallDBean searchDB = new SearchMallDBean();
                searchDB.setSearch_content(search);
                searchDB.save();
            }

            Intent intent = new Intent(SdkSeachActivity.this, MallSeachEndActivity.class);
            intent.putExtra("search", searchlayout.et_sousuo_quanju.getText().toString());
            intent.putExtra("sdk_info", sdk_info);
            startActivity(intent);

        } else {
            // Every label other than the search label finishes the activity.
            finish();
        }
    }

    @Override
    public void setSerachOnClick() {
        // Keyboard search path: the same normalize, save-if-new and launch steps as the search
        // label above, again passing the unnormalized text.
        String search = searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", "");

        boolean istrue = false;
        //判断历史 有无该词
        for (int i = 0; i < id_desc.size(); i++) {
            if (search.equals(id_desc.get(i).getSearch_content())) {
                istrue = true;
            }
        }
        //没有就存入
        if (!istrue) {
            SearchMallDBean searchDB = new SearchMallDBean();
            searchDB.setSearch_content(search);
            searchDB.save();
        }
        Intent intent = new Intent(SdkSeachActivity.this, MallSeachEndActivity.class);
        intent.putExtra("search", searchlayout.et_sousuo_quanju.getText().toString());
        intent.putExtra("sdk_info", sdk_info);
        startActivity(intent);
    }

    /**
     * 热门搜索
     *
     * @param search
     */
    @Override
    public void Onclik(String search) {

        // A hot term is stored exactly as given, with no trimming, so a term that differs only in
        // spacing from a history row is saved again.
        boolean istrue = false;
        //判断历史 有无该词
        for (int i = 0; i < id_desc.size(); i++) {
            if (search.equals(id_desc.get(i).getSearch_content())) {
                istrue = true;
            }
        }
        //没有就存入
        if (!istrue) {
            SearchMallDBean searchDB = new SearchMallDBean();
            searchDB.setSearch_content(search);
            searchDB.save();
        }

        Intent intent = new Intent(SdkSeachActivity.this, MallSeachEndActivity.class);
        intent.putExtra("search", search);
        intent.putExtra("sdk_info", sdk_info);
        startActivity(intent);
    }

    /**
     * 历史搜索
     *
     * @param search
     */
    @Override
    public void Oncliks(String search) {

        // Tapping a history term runs the same check, which finds it whenever it is among the
        // loaded eight, so it is saved again only after the history was cleared or reloaded
        // without it.
        boolean istrue = false;
        //判断历史 有无该词
        for (int i = 0; i < id_desc.size(); i++) {
            if (search.equals(id_desc.get(i).getSearch_content())) {
                istrue = true;
            }
        }
        //没有就存入
        if (!istrue) {
            SearchMallDBean searchDB = new SearchMallDBean();
            searchDB.setSearch_content(search);
            searchDB.save();
        }

        Intent intent = new Intent(SdkSeachActivity.this, MallSeachEndActivity.class);
        intent.putExtra("search", search);
        intent.putExtra("sdk_info", sdk_info);
        startActivity(intent);
    }

    @Override
    public void onRetry() {

    }
}
