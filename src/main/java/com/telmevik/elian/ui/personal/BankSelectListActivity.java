/*
 * Lets the user pick a bank from a list read from the bundled bank.json, sorted with
 * PinyinComparator and shown in a ListView, with a SideBar for jumping to an entry. initData
 * flattens each group's sonList into zDateList, stamping every child with its parent group's name,
 * sorts it, and hands that list to SorttAdapter. The SideBar callback searches the same zDateList,
 * so indexes it finds match the rows the ListView shows.
 */
package com.telmevik.elian.ui.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.adapter.SorttAdapter;
import com.telmevik.elian.ui.personal.bean.BankBean;
import com.telmevik.elian.ui.personal.bean.BankNameBean;
import com.telmevik.elian.utils.PinyinComparator;
import com.telmevik.elian.utils.RegexpUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TitleItemDecoration;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BankSelectListActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.side_bar)
    SideBar side_bar;
    private LinearLayoutManager manager;
    private TitleItemDecoration mDecoration;
    private static final String TAG = "BankSelectListActivity";
    private PinyinComparator mComparator = new PinyinComparator();
    /**
     * Holds every child entry from all groups after flattening; it is both the adapter's data and
     * the list the SideBar lookup scans.
     */
    private List<BankNameBean.DataBean.SonListBean> zDateList =new ArrayList<>();
    private List<BankBean> mDateList = new ArrayList<>();
    private SorttAdapter mAdapter;


    @Override
    public int getContentLayout() {
        return R.layout.activity_bank_select_list;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        topicsHeadToolbar.setMainTitle("选择银行");


        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        side_bar.setTextColor(Color.BLACK);
        // Scans from the top and jumps to the first entry whose name equals the selected string
        // ignoring case; when nothing matches the list does not move.
        side_bar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack(){
            @Override
            public void onSelectStr(int index, String selectStr){
                for(int i=0;i<zDateList.size();i++){
                    if(selectStr.equalsIgnoreCase(zDateList.get(i).getName())){
                        listView.setSelection(i);
                        return;
                    }
                }

            }
        });

    }

    @Override
    public void initInjector(ApplicationComponent component) {

    }

    @Override
    public void initData() {
        // An empty string from getJson skips parsing, leaving the list empty.
        String json = RegexpUtils.getJson("bank.json",BankSelectListActivity.this);
        Log.d(TAG, "initData: ="+json);
        if (!TextUtils.isEmpty(json)){
            BankNameBean bankNameBean = new Gson().fromJson(json, BankNameBean.class);
            if (bankNameBean.isSuccess()){
                for (int i=0;i<bankNameBean.getData().size();i++){
                    for (int j=0;j<bankNameBean.getData().get(i).getSonList().size();j++){
                        // Each child's name is overwritten with its parent group's name before it
                        // is added, so sorting and the SideBar lookup both work on group names.
                        bankNameBean.getData().get(i).getSonList().get(j).setName(bankNameBean.getData().get(i).getName());
                        zDateList.add(bankNameBean.getData().get(i).getSonList().get(j));
                    }
                }
                // 根据a-z进行排序源数据
                Collections.sort(zDateList,mComparator);
                // The adapter gets the same sorted list instance the SideBar callback scans.
                mAdapter = new SorttAdapter(this,zDateList);
                listView.setAdapter(mAdapter);
                } }
    }

    @Override
    public void onRetry() {

    }
}
