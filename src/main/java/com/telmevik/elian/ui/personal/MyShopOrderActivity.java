/*
 * Shows the user's shop orders in five tabs. bindView builds one MyShopOrderFrament for each label
 * in title and gives the fragments and the labels to FragmentAdapter, which backs the ViewPager.
 * setupWithViewPager then creates the tabs from the adapter's page titles. Tab order, page order
 * and label order therefore all come from the same title array. Each fragment picks its own order
 * status from the label it is given.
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

public class MyShopOrderActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.page)
    ViewPager pager; //内容主题部分
    @BindView(R.id.tab_layout)
    TabLayout tabLayout; //选择栏标签

    /**
     * fragmentList and mTitles are filled in the same loop, so index i in each list refers to the
     * same page.
     */
    private List<MyShopOrderFrament> fragmentList; //页面集合
    private List<String> mTitles; //标签集合
    private FragmentAdapter fragmentAdapter;

    //标签数据
    private String title[]={"全部","已结算","已付款","已完成","已失效"};

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_shop_order;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        topicsHeadToolbar.setMainTitle("我的商城订单");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's left button closes the screen.
                finish();
            }
        });
        // Makes the tab indicator match the width of the tab content instead of the full tab.
        tabLayout.setTabIndicatorFullWidth(false);
        fragmentList=new ArrayList<>();
        mTitles=new ArrayList<>();
        // For example, i = 1 gives "已结算". That string becomes the second tab's label, and it is
        // also the label the second fragment maps to status "3".
        for (int i=0; i<title.length; i++){
            mTitles.add(title[i]);
            fragmentList.add(new MyShopOrderFrament(title[i]));
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList,mTitles);
        pager.setAdapter(fragmentAdapter);
        // This call must come after setAdapter, because the tabs are created from the adapter's
        // getCount and getPageTitle.
        tabLayout.setupWithViewPager(pager);//绑定到一起
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Holds the lists it is given rather than copies. getItem returns the fragment instances
     * already in the list, so each page keeps its own mTitle. getCount reads only the fragment
     * list, while getPageTitle indexes the title list with the same position, so the two lists
     * must be the same length.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private List<MyShopOrderFrament> mFragmentList;
        private List<String> mTitle;

        public FragmentAdapter(FragmentManager fm, List<MyShopOrderFrament> fragmentList, List<String> titles) {
            super(fm);
            this.mFragmentList = fragmentList;
            this.mTitle=titles;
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
