/*
 * Shows discount categories as tabs. initData fetches the category list, and a successful response
 * sets the tab mode and installs a pager adapter. The adapter creates one SpListFragment per
 * category id, so each tab loads its own goods list. bindView wires the tabs to the pager before
 * any adapter exists; the tabs are filled in once the adapter is set. A failed request leaves the
 * pager empty.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.SpecialBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.base.BaseFragment;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.List;

import org.json.JSONObject;

public class SpecialShopActivity extends BaseActivity {
    private static final String TAG = "SpecialShopActivity";

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private JanDanPagerAdapter mJanDanPagerAdapter;

    public static final String TOP_FOOD = "1";
    public static final String TOP_HAPPY = "2";
    public static final String TOP_GIRL = "3";
    public static final String TOP_OHTER = "4";


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);//设置ui界面颜色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        top_s_title_toolbar.setMainTitle("商家特惠");
        top_s_title_toolbar.setLeftTitleClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });

        // Keeps one page on each side of the current one alive, so a neighbouring tab's list is
        // ready before it is shown.
        mViewpager.setOffscreenPageLimit(1);
        mViewpager.setCurrentItem(0, false);
        // Passing true makes TabLayout rebuild its tabs whenever the pager's adapter is set or
        // changed, which the response callback relies on.
        mTabLayout.setupWithViewPager(mViewpager, true);

    }

    @Override
    public void initData() {
        getTypeShop();
    }

    private void getTypeShop() {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.shop.example/store/class/disc")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonData) {
                        super.onSuccess(statusCode, rawJsonData);
                        if (rawJsonData.toString() != null) {
                            SpecialBean specialBean = new Gson().fromJson(rawJsonData.toString(), SpecialBean.class);
                            if (specialBean.isSuccess()) {
                                // Four or fewer categories share the width as fixed tabs; five or
                                // more become scrollable.
                                if(specialBean.getData().size() <=4){
                                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                                }else {
                                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                                }
                                // Each successful response installs a new adapter, and the pager
                                // recreates its pages from it.
                                mJanDanPagerAdapter = new JanDanPagerAdapter(getSupportFragmentManager(), specialBean.getData());
                                mViewpager.setAdapter(mJanDanPagerAdapter);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_special_shop;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }

    @Override
    public void onRetry() {

    }

    /**
     * Maps each category to a page: its id becomes the fragment's argument and its class name
     * becomes the tab title.
     */
    public class JanDanPagerAdapter extends FragmentStatePagerAdapter {
        private List<SpecialBean.DataBean> titles;

        public JanDanPagerAdapter(FragmentManager fragmentManager, List<SpecialBean.DataBean> titles) {
            super(fragmentManager);
            this.titles = titles;
        }

        @Override
        public BaseFragment getItem(int position) {

            // Each page is a new fragment for that category's id; the state adapter may destroy
            // pages away from the current one and recreate them here later.
            return SpListFragment.newInstance(titles.get(position).getId());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getClassName();
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes a data-set change recreate every page instead of
            // keeping the old fragments.
            return POSITION_NONE;
        }
    }

}
