/*
 * Shows a four-tab screen of order lists, each tab a ShoppingOrderFramen built from its label and
 * paged by a ViewPager tied to a TabLayout. bindView sets the toolbar title and makes its left
 * title close the activity, then fills the pager. Unlike ShopOrderActivity it reads no intent
 * extra and selects no tab itself.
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

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 商圈订单 viewPager
 */
public class ShoppingOrderActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.page)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Each label is both the page title and the constructor argument of that page's fragment.
     */
    private String[] title = {"全部", "已付款", "已完成", "已失效"};
    private FragmentAdapter fragmentAdapter;
    private List<ShoppingOrderFramen> fragmentList;
    private List<String> mTitles;
    private ShoppingOrderFramen fragment1, fragment2, fragment3, fragment4;

    @Override
    public int getContentLayout() {
        return R.layout.activity_shopping_order;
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
        topicsHeadToolbar.setMainTitle("商圈订单");
        // The toolbar's left title acts as a back button here, finishing the activity.
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tabLayout.setTabIndicatorFullWidth(false);
        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Builds the title and fragment lists in one loop so position i in each matches.
        for (int i = 0; i < title.length; i++) {
            mTitles.add(title[i]);
            fragmentList.add(new ShoppingOrderFramen(title[i]));
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        pager.setAdapter(fragmentAdapter);
        // Tabs are created from the adapter's page titles, so the pager must have its adapter
        // before this call.
        tabLayout.setupWithViewPager(pager);

    }


    /**
     * Pages come from the fragment list given at construction; getCount uses only that list, so
     * the title list must be at least as long.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private List<ShoppingOrderFramen> mFragmentList;
        private List<String> mTitle;

        public FragmentAdapter(FragmentManager fm, List<ShoppingOrderFramen> mFragmentList, List<String> mTitle) {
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
