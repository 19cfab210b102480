/*
 * Hosts four BusinessCircleFrament tabs in a ViewPager linked to a TabLayout, one fragment per
 * title. Each fragment turns its title into an order-status code, and the activity's "type" extra
 * chooses which tab starts selected.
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

public class BusinessCircleOrderActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.page)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private String type;

    /**
     * The order must match codes 1 to 4, so tab index equals code minus one. These exact strings
     * are the cases in BusinessCircleFrament.initData.
     */
    private String[] title = {"待支付", "待使用", "售后/退款", "已消费"};

    /**
     * Holds the fragment instances that FragmentAdapter hands to the pager.
     */
    private List<BusinessCircleFrament> fragmentList;
    private FragmentAdapter fragmentAdapter;
    private List<String> mTitles;

    @Override
    public int getContentLayout() {
        return R.layout.activity_business_circle_order;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }


        topicsHeadToolbar.setMainTitle("商圈订单");

        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tabLayout.setTabIndicatorFullWidth(false);


        fragmentList = new ArrayList<>();

        mTitles = new ArrayList<>();

        for (int i = 0; i < title.length; i++) {
            mTitles.add(title[i]);
            // Each fragment gets its title through the constructor, which is how it knows its type
            // code.
            fragmentList.add(new BusinessCircleFrament(title[i]));
        }


        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        pager.setAdapter(fragmentAdapter);

        tabLayout.setupWithViewPager(pager);
        // Selects the tab for the incoming code; for example "3" selects index 2. Any other value
        // leaves the first tab selected.
        switch (type) {
            case "1":
                tabLayout.getTabAt(0).select();
                break;
            case "2":
                tabLayout.getTabAt(1).select();
                break;
            case "3":
                tabLayout.getTabAt(2).select();
                break;
            case "4":
                tabLayout.getTabAt(3).select();
                break;
        }

    }


    /**
     * Returns the prebuilt fragments by position and uses the titles list for tab labels, so both
     * lists must be the same length and in the same order.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private List<BusinessCircleFrament> mFragmentList;
        private List<String> mTitle;

        public FragmentAdapter(FragmentManager fm, List<BusinessCircleFrament> list, List<String> title) {
            super(fm);
            this.mFragmentList = list;
            this.mTitle = title;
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

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }
}
