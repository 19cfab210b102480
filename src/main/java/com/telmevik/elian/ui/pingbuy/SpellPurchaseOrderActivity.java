/*
 * Shows the user's group-buy orders as four swipeable tabs, each backed by its own
 * SpellOrderFrament that receives a status code from "0" to "3". bindView builds the titles, the
 * fragments and the pager adapter, links the TabLayout to the ViewPager, then selects the tab
 * named by the "type" intent extra. inidDaraes builds the same pages after asking the server for a
 * count to show on the last tab. Both methods append to the shared titles and fragmentList lists,
 * which the adapter reads directly.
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

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SpellPurchaseOrderActivity extends BaseActivity {

    /**
     * Status codes passed to each page's fragment, indexed in step with titles; having four
     * entries limits the page-building loops to four titles.
     */
    private String[] title = new String[]{"0", "1", "2", "3"};
    private List<SpellOrderFrament> fragmentList;
    private FragmentAdapter fragmentAdapter;
    private List<String> titles = new ArrayList<>();
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.page)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    //0：全部；1：拼购中；2：未拼中；3：已拼中
    private String type;
    @Override
    public int getContentLayout() {
        return R.layout.activity_spell_purchase_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // type is null when no "type" extra was passed; then no tab is selected explicitly and the
        // pager stays on its first page.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        topicsHeadToolbar.setMainTitle("拼购订单");
        // The toolbar's left title acts as a back button and simply closes this screen.
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout.setTabIndicatorFullWidth(false);
        fragmentList = new ArrayList<>();
        // This is linked before the adapter exists because TabLayout watches the pager for adapter
        // changes, so its tabs are created from getPageTitle once setAdapter runs below.
        tabLayout.setupWithViewPager(pager);
        titles.add("全部");
        titles.add("拼购中");
        titles.add("未拼中");
        titles.add("已拼中");
        //添加页卡视图
        for (int i = 0; i < titles.size(); i++) {
            // Page i gets status code title[i], so the fragment under the second tab, "拼购中",
            // receives "1".
            fragmentList.add(new SpellOrderFrament(title[i]));
        }

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        pager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all four fragments alive while swiping, so
        // switching tabs does not rebuild their views.
        pager.setOffscreenPageLimit(titles.size());
        // Selecting a tab also moves the pager, because setupWithViewPager links them both ways.
        // For example, type "2" opens the "未拼中" page, and any other value keeps page 0.
        if (type != null) {
            switch (type){
                case "0":
                    tabLayout.getTabAt(0).select();
                    break;
                case "1":
                    tabLayout.getTabAt(1).select();
                    break;
                case "2":
                    tabLayout.getTabAt(2).select();
                    break;
                case "3":
                    tabLayout.getTabAt(3).select();
                    break;
            }
        }
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Pager adapter over fixed, prebuilt fragments. It keeps the activity's own list objects, so
     * entries appended later to fragmentList or titles change getCount and the tab texts.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private List<SpellOrderFrament> mFragmentList;
        private List<String> mTitle;

        public FragmentAdapter(FragmentManager fm, List<SpellOrderFrament> fragmentList, List<String> title) {
            super(fm);
            this.mFragmentList = fragmentList;
            this.mTitle = title;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is attached
            // yet, and it returns the instance created up front rather than a new one.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }
    }
    /**
     * Requests a count on the app's shared HTTP client and builds the tab pages once the reply
     * reaches the callback; a null response or a failed request leaves the pages untouched.
     */
    private void inidDaraes() {
        MyApp.getInstance().getOkDroid()
                .get().url("http://api.shop.example/pgOrder/getPgSuccessNum")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            BackBean backBean = gson.fromJson(response.toString(), BackBean.class);
                            boolean success = backBean.isSuccess();
                            if (success) {
                                String data = backBean.getData();
                                // On success, the count from data is shown on the last tab; for
                                // example, data "5" gives the title "已拼中(5)". Fragment codes still
                                // come from title, so the count only changes the label.
                                titles.add("全部");
                                titles.add("拼购中");
                                titles.add("未拼中");
                                titles.add("已拼中("+data+")");
                                //添加页卡视图
                                for (int i = 0; i < titles.size(); i++) {
                                    fragmentList.add(new SpellOrderFrament(title[i]));
                                }

                                fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
                                if (fragmentAdapter != null){
                                    pager.setAdapter(fragmentAdapter);
                                }
                                pager.setAdapter(fragmentAdapter);
                                pager.setOffscreenPageLimit(titles.size());
                                switch (type){
                                    case "0":
                                        tabLayout.getTabAt(0).select();
                                        break;
                                    case "1":
                                        tabLayout.getTabAt(1).select();
                                        break;
                                    case "2":
                                        tabLayout.getTabAt(2).select();
                                        break;
                                    case "3":
                                        tabLayout.getTabAt(3).select();
                                        break;
                                }
                            }else {
                                // Without a success flag, the pages are built with plain titles,
                                // so the last tab carries no count.
                                titles.add("全部");
                                titles.add("拼购中");
                                titles.add("未拼中");
                                titles.add("已拼中");
                                //添加页卡视图
                                for (int i = 0; i < titles.size(); i++) {
                                    fragmentList.add(new SpellOrderFrament(title[i]));
                                }
                                fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
                                pager.setAdapter(fragmentAdapter);
                                pager.setOffscreenPageLimit(titles.size());
                                switch (type){
                                    case "0":
                                        tabLayout.getTabAt(0).select();
                                        break;
                                    case "1":
                                        tabLayout.getTabAt(1).select();
                                        break;
                                    case "2":
                                        tabLayout.getTabAt(2).select();
                                        break;
                                    case "3":
                                        tabLayout.getTabAt(3).select();
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String errorMessage) {

                    }
                });
    }
}
