/*
 * Hosts a four-tab order list. bindView creates one ChiledSpellOrderFrament for each entry in
 * title and gives them to FragmentAdapter on the ViewPager. It then links the TabLayout to the
 * pager and selects the tab chosen by the intent's "type" extra. Tab labels come from the
 * adapter's getPageTitle, so the title list and the fragment list have to keep the same length and
 * order.
 */
package com.telmevik.elian.ui.pingbuy;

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

public class PinGouActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.page)
    ViewPager pager;

    /**
     * This order fixes tab indexes 0 to 3, and the switch on type below relies on it.
     */
    private String[] title = {"全部", "拼购中", "未拼中","已拼中"};
    private List<ChiledSpellOrderFrament> fragmentList;
    private List<String> mTitles;
    private FragmentAdapter fragmentAdapter;
    private String type;

    @Override
    public void bindView(View holdView, Bundle bundle) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }

        topicsHeadToolbar.setMainTitle("拼购订单");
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
            // Each fragment gets its own title string as its constructor argument, and the same
            // string becomes its tab label.
            fragmentList.add(new ChiledSpellOrderFrament(title[i]));
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList,mTitles);
        pager.setAdapter(fragmentAdapter);
        // Tabs are built from the adapter's count and titles, which gives the four tabs that
        // getTabAt reaches below.
        tabLayout.setupWithViewPager(pager);


        // A missing type becomes the empty string, so the switch does not throw on null. That
        // value, and anything other than "0" to "3", leaves the pager on its first page; for
        // example, type "2" selects the tab at index 2.
        switch (type == null ? "" : type) {
            //所有
            case "0":
                tabLayout.getTabAt(0).select();
                break;
            //拼购中
            case "1":
                tabLayout.getTabAt(1).select();
                break;
            //未拼中
            case "2":
                tabLayout.getTabAt(2).select();
                break;
            //已拼中
            case "3":
                tabLayout.getTabAt(3).select();
                break;
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_pin_gou;
    }

    /**
     * Serves the fragments built in bindView by position; it keeps the lists it is given, not
     * copies of them.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private List<ChiledSpellOrderFrament> mFragmentList;
        private List<String> mTitle;

        public FragmentAdapter(FragmentManager fm, List<ChiledSpellOrderFrament> fragmentList, List<String> titles) {
            super(fm);
            mFragmentList = fragmentList;
            mTitle = titles;
        }
        @Override
        public Fragment getItem(int position) {
            // No fragment is created here. FragmentPagerAdapter calls getItem only when it has no
            // fragment stored for a position, and then gets the one already built for that index.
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
