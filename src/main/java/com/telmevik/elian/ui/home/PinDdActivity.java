/*
 * Shows a tabbed pager of store categories. bindView styles the status bar, sets the title bar,
 * and links an empty ViewPager to the TabLayout, while initData and onRetry both run getTypeShop
 * to fetch the category list. On a successful response the JSON is parsed with Gson into a
 * SpecialBean, the tab mode is chosen from the number of categories, and a JanDanPagerAdapter
 * gives one StandFragment page per category. A failed request shows its message as a toast.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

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

public class PinDdActivity extends BaseActivity {
    private JanDanPagerAdapter mJanDanPagerAdapter;

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarFontDark(this,true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));

        top_s_title_toolbar.setMainTitle("商家特惠");
        // The back action closes the activity, and the no-double-click listener keeps a quick
        // second tap from acting twice.
        top_s_title_toolbar.setLeftTitleClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });

        // One page on each side of the current page stays alive, so swiping to a neighbor does not
        // rebuild its fragment.
        mViewpager.setOffscreenPageLimit(1);

        mViewpager.setCurrentItem(0, false);
        // Passing true makes the tabs rebuild themselves when the adapter is set later in
        // getTypeShop, since no adapter exists at this point.
        mTabLayout.setupWithViewPager(mViewpager, true);
    }

    @Override
    public void initData() {
        getTypeShop();
    }

    private void getTypeShop() {

        // The request runs asynchronously and is tagged with this activity; its handlers then
        // update the tab layout and pager from the response.
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.mall.example/store/class/disc")
                .tag(this)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        super.onSuccess(i, jsonObject);
                        if (jsonObject.toString() != null) {
                            SpecialBean result = new Gson().fromJson(jsonObject.toString(), SpecialBean.class);

                            if (result.isSuccess()) {
                                // Four or fewer categories fit as fixed tabs: 3 categories give
                                // MODE_FIXED, while 5 give MODE_SCROLLABLE so the tab row can
                                // scroll sideways.
                                if(result.getData().size()<=4){
                                    mTabLayout.setTabMode(TabLayout.MODE_FIXED );
                                }
                                else {
                                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE );
                                }

                                // Each successful response builds a new adapter over the returned
                                // list, so a retry replaces the pages rather than adding to them.
                                mJanDanPagerAdapter = new JanDanPagerAdapter(getSupportFragmentManager(), result.getData());
                                mViewpager.setAdapter(mJanDanPagerAdapter);
                            }

                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // The failure message from the handler is shown unchanged as a short
                        // toast.
                        Toast.makeText(PinDdActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.pinduo_actvity;
    }

    /**
     * Retrying repeats the same category request with no other state reset.
     */
    @Override
    public void onRetry() {
        getTypeShop();
    }


    /**
     * Pages follow the order of the category list: page n takes its title from the n-th category's
     * name and its fragment from that category's id.
     */
    public class JanDanPagerAdapter extends FragmentStatePagerAdapter {

        private List<SpecialBean.DataBean> titles;

        public JanDanPagerAdapter(FragmentManager fm, List<SpecialBean.DataBean> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public BaseFragment getItem(int position) {
            // A new StandFragment is built from the category id whenever the pager asks for this
            // position's fragment.
            return StandFragment.newInstance(titles.get(position).getId());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getClassName();
        }

        @Override
        public int getCount() {
            // The page count equals the list size, so an empty category list gives a pager with no
            // pages and no tabs.
            return titles.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every existing page as removed when
            // the data changes, so all pages are recreated instead of being kept at their old
            // positions.
            return POSITION_NONE;
        }

    }


}
