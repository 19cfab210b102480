/*
 * Shows search results for one query across five shopping platforms, one tab and one page per
 * platform. The query and a preferred platform key arrive as the intent extras "search" and
 * "sdk_info". A tab listener keeps sdk_info equal to the key of the selected tab. Any new search
 * or search tap saves the text as history and restarts this activity with the current text and
 * platform, so the tabs and pages are rebuilt for the new query.
 */
package com.telmevik.elian.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassifyBean;
import com.telmevik.elian.bean.SearchMallDBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.view.SerchTopNewLayout;

import java.util.List;

public class MallSeachEndActivity extends BaseActivity implements SerchTopNewLayout.SearchOnclick {


    /**
     * titles and titles1 are parallel arrays, so index i gives a tab's label in titles and its
     * platform key in titles1. Both must keep the same length and order.
     */
    private String[] titles = {"淘宝", "京东", "拼多多", "唯品会", "苏宁"};
    private String[] titles1 = {"taobao", "jingdong", "pinduoduo", "vipshop", "suning"};
    JanDanPagerAdapter mJanDanPagerAdapter;

    @BindView(R.id.searchlayout)
    SerchTopNewLayout searchlayout;
    @BindView(R.id.tb_layout)

    TabLayout tb_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    String search;
    private List<ClassifyBean.DataBean> data;
    /**
     * Holds the key of the selected platform. It starts as the intent's extra, which may be null,
     * and the tab listener updates it.
     */
    private String sdk_info;

    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_seach_end;
    }

    @Override
    public void initInjector(ApplicationComponent mApplicationComponent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        // The status bar is set to dark icons on a solid color before the pages are built.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        search = getIntent().getStringExtra("search");
        sdk_info = getIntent().getStringExtra("sdk_info");
        mJanDanPagerAdapter = new JanDanPagerAdapter(getSupportFragmentManager(), titles, titles1);
        viewpager.setAdapter(mJanDanPagerAdapter);
        // The limit equals the tab count of five, so every platform page stays alive once it is
        // created.
        viewpager.setOffscreenPageLimit(titles.length);
        tb_layout.setupWithViewPager(viewpager, true);
        for (int i = 0; i < titles.length; i++) {
            // setupWithViewPager makes one tab per adapter page, so getTabAt(i) exists for all
            // five indices. Each tab is tagged with its platform key for the listener below.
            tb_layout.getTabAt(i).setTag(titles1[i]);
        }
        tb_layout.setTabMode(TabLayout.MODE_FIXED);
        // This selects the tab whose key matches the extra. For example, "jingdong" selects index
        // 1. A null extra or an unknown key leaves the first tab selected.
        if (sdk_info != null) {
            for (int i = 0; i < titles1.length; i++) {
                if (sdk_info.equals(titles1[i])) {
                    tb_layout.getTabAt(i).select();
                    viewpager.setCurrentItem(i);
                }
            }
        }

        // The search box is filled only after the adapter exists. Pages created later read their
        // query from this box, not from the search field.
        searchlayout.et_sousuo_quanju.setText(search);
        searchlayout.setOnclick(this);
        // The listener is added after the first selection is made. From then on sdk_info follows
        // the user's tab choice, so the next search opens on the same platform.
        tb_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                sdk_info = (String) tab.getTag();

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
    public void initData() {

    }

    /**
     * txt must not be null, because equals is called on it. The cancel label closes the screen,
     * and any other text starts a new search.
     */
    @Override
    public void setTextOnClick(String txt) {
        if (txt.equals("取消")) {
            finish();
        } else {
            SearchMallDBean mSearchMallDBeans = new SearchMallDBean();
            // History stores the text trimmed and with every space removed. For example, " red
            // shoes " is saved as "redshoes", while the relaunched screen gets the raw " red shoes
            // ".
            mSearchMallDBeans.setSearch_content(searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
            mSearchMallDBeans.save();
            Intent mintent = new Intent(MallSeachEndActivity.this, MallSeachEndActivity.class);
            mintent.putExtra("search", searchlayout.et_sousuo_quanju.getText().toString());
            mintent.putExtra("sdk_info", sdk_info);
            startActivity(mintent);
            // This screen is finished so that repeated searches replace it instead of building up
            // a back stack.
            finish();
        }
    }

    /**
     * This does the same as a non-cancel setTextOnClick: it saves history, relaunches with the
     * current text and platform, and finishes.
     */
    @Override
    public void setSerachOnClick() {
        SearchMallDBean mSearchMallDBeans = new SearchMallDBean();
        mSearchMallDBeans.setSearch_content(searchlayout.et_sousuo_quanju.getText().toString().trim().replace(" ", ""));
        mSearchMallDBeans.save();
        Intent mintent = new Intent(MallSeachEndActivity.this, MallSeachEndActivity.class);
        mintent.putExtra("search", searchlayout.et_sousuo_quanju.getText().toString());
        mintent.putExtra("sdk_info", sdk_info);
        startActivity(mintent);
        finish();
    }

    /**
     * Builds one results page per platform key, labelled with the matching title.
     */
    public class JanDanPagerAdapter extends FragmentStatePagerAdapter {
        private String[] titles;

        private String[] titles1;

        public JanDanPagerAdapter(FragmentManager fm, String[] titles, String[] titles1) {
            super(fm);
            this.titles = titles;
            this.titles1 = titles1;
        }

        @Override
        public BaseFragment getItem(int i) {
            // The query is read from the search box when the page is created, not from the intent
            // extra.
            return SeachEndFragment.newInstance(titles1[i], searchlayout.et_sousuo_quanju.getText().toString());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // Always recreate pages when the data set changes
            return POSITION_NONE;
        }
    }
}
