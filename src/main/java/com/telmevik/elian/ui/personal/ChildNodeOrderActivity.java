/*
 * Builds the order screen: a toolbar with a back action and a tab strip over a ViewPager holding
 * one TabFragment per entry of the title array, four in all. Titles and fragments are collected in
 * parallel lists so that tab i shows title i and fragment i. The pager's FragmentAdapter serves
 * the prebuilt fragments and their labels.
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

/*
 * 二级节点订单
 */

public class ChildNodeOrderActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;

    @BindView(R.id.page)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    //标题
    private String[] title = {"全部", "已付款", "已完成", "已失效"};

    /**
     * Parallel lists filled in one loop; position i in each belongs to the same tab.
     */
    private List<TabFragment> fragmentList;
    private List<String> mTitles;
    private FragmentAdapter fragmentAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_child_node_order;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        topicsHeadToolbar.setMainTitle("商城订单");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tab indicator spans the tab content rather than the full tab width.
        tabLayout.setTabIndicatorFullWidth(false);

        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();


        //初始化Fragment的集合
        for (int i = 0; i < title.length; i++) {

            mTitles.add(title[i]);
            // Each TabFragment receives its tab title as its only constructor argument.
            fragmentList.add(new TabFragment(title[i]));
        }


        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        pager.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tab strip is filled from the adapter's count and
        // getPageTitle.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }


    /**
     * PagerAdapter
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * Holds the prebuilt fragment instances; getItem returns them instead of creating new
         * ones.
         */
        private List<TabFragment> mFragmentList;
        private List<String> mTitle;//Fragment的标题

        public FragmentAdapter(FragmentManager fm, List<TabFragment> fragmentList, List<String> mTitle) {
            super(fm);
            this.mFragmentList = fragmentList;
            this.mTitle = mTitle;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Assumes mTitle has at least as many entries as mFragmentList, which holds because
            // both are filled in the same loop.
            return mTitle.get(position);
        }
    }
}
