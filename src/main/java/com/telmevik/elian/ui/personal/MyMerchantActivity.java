/*
 * Shows merchant lists in two tabs. bindView creates one ChildMerchantsFrament per title and
 * passes the fragments and titles to the inner FragmentAdapter. It then ties the TabLayout to the
 * ViewPager. The toolbar's left icon closes the screen, and its right icon opens
 * InviteMerchantsActivity.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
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

public class MyMerchantActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.page)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private FragmentAdapter fragmentAdapter;
    private String[] title = new String[]{"线上商户", "线下商户"};
    private List<String> mTitles;
    private ChildMerchantsFrament fragment1;
    private ChildMerchantsFrament fragment2;
    private ChildMerchantsFrament fragment3;
    private ChildMerchantsFrament fragment4;
    private List<ChildMerchantsFrament> fragmentList;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_merchant;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("我的子商户");
        topicsHeadToolbar.setLeftTitleDrawable(R.mipmap.back);
        topicsHeadToolbar.setRightTitleDrawable(R.mipmap.invite_merchansh);
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topicsHeadToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new InviteMerchantsActivity on top of this one, and this
                // screen stays in the back stack.
                startActivity(new Intent(MyMerchantActivity.this,InviteMerchantsActivity.class));
            }
        });

        tabLayout.setTabIndicatorFullWidth(false);
        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Both lists grow together, so position i gives the same tab in the fragment list and in
        // the title list.
        for (int i = 0; i < title.length; i++) {
            mTitles.add(title[i]);
            // Each ChildMerchantsFrament is built with its own tab title.
            fragmentList.add(new ChildMerchantsFrament(title[i]));
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        pager.setAdapter(fragmentAdapter);
        // The tab count and labels come from the adapter: two pages, each labelled by
        // getPageTitle.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    /**
     * Hands out the fragments built in bindView in list order. FragmentPagerAdapter calls getItem
     * only for positions where the FragmentManager has no fragment, so once attached, fragments
     * are reused rather than fetched again.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private List<ChildMerchantsFrament> mFragmentList;
        private List<String> mTitle;

        public FragmentAdapter(FragmentManager fm, List<ChildMerchantsFrament> mFragmentList, List<String> mTitle) {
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
