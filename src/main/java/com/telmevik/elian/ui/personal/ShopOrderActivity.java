/*
 * Shows a tabbed screen of order lists: five ShopOrderPFrament pages, each created with its tab
 * label, are paged by a ViewPager linked to a TabLayout. The caller's "type" string extra chooses
 * which tab is selected at start, using the same tkStatus codes each fragment derives from its
 * label. A click on the rl_askjdhf view closes the activity.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderActivity extends BaseActivity {
    @BindView(R.id.page)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Tab labels in display order; each string is both the page title and the key
     * ShopOrderPFrament switches on, so the two must stay in step.
     */
    private String[] title = {"全部", "已付款", "已完成", "已结算", "已失效"};
    private FragmentAdapter fragmentAdapter;
    private List<ShopOrderPFrament> fragmentList;
    private List<String> mTitles;
    private ShopOrderPFrament fragment1, fragment2, fragment3, fragment4;
    private String type;

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_order;
    }


    @Override
    public void initInjector(ApplicationComponent mAppComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceStatez) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        tabLayout.setTabIndicatorFullWidth(false);
        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Titles and fragments are appended in one loop, so index i in both lists refers to the
        // same tab.
        for (int i = 0; i < title.length; i++) {
            mTitles.add(title[i]);
            fragmentList.add(new ShopOrderPFrament(title[i]));
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        pager.setAdapter(fragmentAdapter);
        // The tabs are built from the adapter's page titles, so getTabAt below only finds tabs
        // after this call.
        tabLayout.setupWithViewPager(pager);
        // Maps the code to a tab: "0"→0, "12"→1, "14"→2, "3"→3, "13"→4; any other string selects
        // nothing here.
        switch (type) {
            case "0":
                tabLayout.getTabAt(0).select();
                break;
            case "12":
                tabLayout.getTabAt(1).select();
                break;
            case "14":
                tabLayout.getTabAt(2).select();
                break;
            case "3":
                tabLayout.getTabAt(3).select();
                break;
            case "13":
                tabLayout.getTabAt(4).select();
                break;
        }

    }

    @OnClick({R.id.rl_askjdhf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_askjdhf:
                finish();
                break;
        }
    }

    /**
     * Serves fragments by position and labels each page with the title at the same index; getCount
     * uses only the fragment list.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private List<ShopOrderPFrament> mFragmentList;
        private List<String> mTitle;

        public FragmentAdapter(FragmentManager fm, List<ShopOrderPFrament> mFragmentList, List<String> mTitle) {
            super(fm);
            this.mFragmentList = mFragmentList;
            this.mTitle = mTitle;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }
    }
}
