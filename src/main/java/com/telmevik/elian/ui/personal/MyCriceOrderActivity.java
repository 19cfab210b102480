/*
 * Shows orders in tabs. bindView builds one MyCriceOrderFrament for each entry of title and passes
 * the fragments and their titles to the inner FragmentAdapter. It then links the TabLayout to the
 * ViewPager so each tab shows its own page. Each fragment receives its tab title, not a type code,
 * and turns that title into a request type itself. The toolbar's left action closes the activity.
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

public class MyCriceOrderActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.page)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private FragmentAdapter fragmentAdapter;
    private String[] title = new String[]{"全部", "已付款", "已完成", "已失效"};
    private List<String> mTitles;
    private MyCriceOrderFrament fragment1;
    private MyCriceOrderFrament fragment2;
    private MyCriceOrderFrament fragment3;
    private MyCriceOrderFrament fragment4;
    private List<MyCriceOrderFrament> fragmentList;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_crice_order;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("我的商圈订单");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout.setTabIndicatorFullWidth(false);
        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Titles and fragments are added in the same loop, so index i refers to the same tab in
        // both lists; the adapter relies on this when getItem and getPageTitle are asked for the
        // same position.
        for (int i = 0; i < title.length; i++) {
            mTitles.add(title[i]);
            // The fragment maps the title to a type code in its initData, so each title here must
            // match one of the cases there or that tab loads nothing.
            fragmentList.add(new MyCriceOrderFrament(title[i]));
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        pager.setAdapter(fragmentAdapter);
        // setupWithViewPager creates one tab per adapter page, names it from getPageTitle, and
        // keeps tab selection and swiping in step; with four titles this gives four tabs.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    /**
     * Serves pages straight from the list built in bindView. FragmentPagerAdapter calls getItem
     * only when the FragmentManager holds no fragment for that position, so after the activity is
     * re-created the manager's restored fragments may be shown instead of these list entries.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private List<MyCriceOrderFrament> mFragmentList;
        private List<String> mTitle;

        public FragmentAdapter(FragmentManager fm, List<MyCriceOrderFrament> mFragmentList, List<String> mTitle) {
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
