/*
 * Shows a list of mall orders filtered by two tab rows: the top row picks a shop platform and the
 * lower row, tied to the ViewPager, picks an order status. Each page is an OrderStandFragment
 * built from the current platform tag in sdk_info, the page's status code, the date range and the
 * search box text. Choosing a platform tab, pressing search on the keyboard or returning from the
 * date picker each call updateView, which makes the adapter recreate every page so it picks up the
 * new filters. The status tabs use custom TextViews kept in imageViewSparseArray, so the listener
 * and updateView can repaint whichever one is selected.
 */
package com.telmevik.elian.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class OrderStandActivity extends BaseActivity {

    private static final String TAG = "OrderStandActivity";
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    /**
     * Status codes sent to the fragments, index-aligned with titles, so status tab 3 sends "3".
     */
    private String titles1_state[] = {"0", "1", "2", "3", "4"};
    /**
     * Labels for the platform tabs, index-aligned with titile_name_tag.
     */
    private String titile_name[] = {"淘宝", "京东", "拼多多", "苏宁", "唯品会"};
    /**
     * Tags stored on each platform tab; the selected tab's tag becomes sdk_info.
     */
    private String titile_name_tag[] = {"taobao", "jingdong", "pinduoduo", "suning", "vipshop"};
    /**
     * Labels for the five status pages; the adapter's getCount is the length of this array.
     */
    private String titles[] = {"全部", "已付款", "已收货", "已结算", "已退款"};
    /**
     * start_time and end_time stay empty until the date picker returns, and content is never
     * reassigned here, so every page gets an empty content value.
     */
    String sdk_type, content = "", start_time = "", end_time = "", order_id, sdk_info;
    JanDanPagerAdapter mJanDanPagerAdapter;
    @BindView(R.id.et_sousuo_quanju)
    EditText et_sousuo_quanju;
    @BindView(R.id.tablayout_top)
    TabLayout tablayout_top;
    /**
     * Maps a status tab position to its custom TextView; updateView replaces the whole map
     * whenever the tab views are rebuilt.
     */
    SparseArray<TextView> imageViewSparseArray = new SparseArray<>();


    @Override
    public int getContentLayout() {
        return R.layout.activity_order_stand;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(OrderStandActivity.this, getResources().getColor(R.color.homebg));   //设置显示状态栏颜色

        // Null when the extra is absent; sdk_info then stays null until a platform tab is
        // selected.
        sdk_type = getIntent().getStringExtra("sdk_type");
        top_s_title_toolbar.setMainTitle("商城订单");
        top_s_title_toolbar.setBgColor(Color.parseColor("#F5F7FE"));
        top_s_title_toolbar.setRightTitleDrawable(R.mipmap.date);
        top_s_title_toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current range so the picker can show it; request code 1 is the one
                // onActivityResult checks.
                android.content.Intent intent = new android.content.Intent(OrderStandActivity.this, TimeSelectedActivity.class);
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                startActivityForResult(intent, 1);
            }
        });
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderStandActivity.this.finish();
            }
        });
        // Maps a known extra to the matching tag, for example "suning" gives titile_name_tag[3];
        // any other value leaves sdk_info null.
        if (sdk_type != null) {
            switch (sdk_type) {
                case "taobao":
                    sdk_info = titile_name_tag[0];
                    break;

                case "jingdong":
                    sdk_info = titile_name_tag[1];
                    break;
                case "pinduoduo":
                    sdk_info = titile_name_tag[2];
                    break;
                case "suning":
                    sdk_info = titile_name_tag[3];
                    break;
                case "vipshop":
                    sdk_info = titile_name_tag[4];
                    break;
            }
        }

        // Keeps one page on each side of the current page alive.
        mViewpager.setOffscreenPageLimit(1);
        mViewpager.setCurrentItem(0, false);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The adapter reads sdk_info, the dates and the search text from this activity each time
        // it builds a page, not once here.
        mJanDanPagerAdapter = new JanDanPagerAdapter(getSupportFragmentManager(), titles, titles1_state);
        mViewpager.setAdapter(mJanDanPagerAdapter);
        // setupWithViewPager creates tabs from getPageTitle, so the custom tab views must be set
        // after this call, as the loop below does.
        mTabLayout.setupWithViewPager(mViewpager, true);
        //监听标签的切换
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A position only has a view once getTabView or getTabViewRe has put it in the
                // map, so missing entries are skipped.
                if (imageViewSparseArray.get(tab.getPosition()) != null) {
                    Log.d(TAG, "bindView: mTabLayout2222" + tab.getPosition());
                    TextView imageView = imageViewSparseArray.get(tab.getPosition());
                    imageViewSparseArray.get(tab.getPosition()).setBackground(getResources().getDrawable(R.drawable.tv__red_selecet));
                    imageView.setTextColor(getResources().getColor(R.color.windowBackground));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (imageViewSparseArray.get(tab.getPosition()) != null) {
                    TextView imageView = imageViewSparseArray.get(tab.getPosition());
                    imageView.setBackground(getResources().getDrawable(R.drawable.tv_unselecet));
                    imageView.setTextColor(getResources().getColor(R.color.shangquan_dan_color));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // getTabView also puts each TextView in the map and highlights position 0, which matches
        // setCurrentItem(0) above.
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                Log.d(TAG, "bindView: mTabLayout" + i);
                tabAt.setCustomView(mJanDanPagerAdapter.getTabView(i));
            }
        }


        et_sousuo_quanju.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search key reloads the pages; returning false leaves the event to the
                // default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mJanDanPagerAdapter.updateView(titles1_state);

                }
                return false;
            }
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

        // Builds the five platform tabs; the tag set on each is what the listener below copies
        // into sdk_info.
        for (int i = 0; i < titile_name.length; i++) {
            tablayout_top.addTab(tablayout_top.newTab());
            tablayout_top.getTabAt(i).setText(titile_name[i]);
            tablayout_top.getTabAt(i).setTag(titile_name_tag[i]);
        }
        // The listener is added only after this block, so preselecting a tab here does not reload
        // the pages.
        if (sdk_type != null) {
            switch (sdk_type) {
                case "taobao":
                    tablayout_top.getTabAt(0).select();
                    break;
                case "jingdong":
                    tablayout_top.getTabAt(1).select();
                    break;
                case "pinduoduo":
                    tablayout_top.getTabAt(2).select();
                    break;
                case "suning":
                    tablayout_top.getTabAt(3).select();
                    break;
                case "vipshop":
                    tablayout_top.getTabAt(4).select();
                    break;
            }
        }
        tablayout_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tablayout_top.getTabAt(tab.getPosition()).select();
                // Copies the tab's tag into sdk_info before reloading, so the new fragments are
                // built with the chosen platform.
                sdk_info = (String) tablayout_top.getTabAt(tab.getPosition()).getTag();
                if (mJanDanPagerAdapter != null) {
                    mJanDanPagerAdapter.updateView(titles1_state);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }



            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the date picker (request code 1) changes the range; a
        // cancelled picker leaves the pages as they are.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                start_time = data.getStringExtra("start_time");
                end_time = data.getStringExtra("end_time");
                if (mJanDanPagerAdapter != null) {
                    mJanDanPagerAdapter.updateView(titles1_state);
                }
            }
        }
    }


    /**
     * adatper
     */
    public class JanDanPagerAdapter extends FragmentStatePagerAdapter {
        private String[] titles;
        private String[] titles1;


        /**
         * titles supplies the page labels and titles1 the status code sent to each page.
         */
        public JanDanPagerAdapter(FragmentManager fm, String[] titles, String[] titles1) {
            super(fm);
            this.titles = titles;
            this.titles1 = titles1;
        }

        @Override
        public BaseFragment getItem(int position) {
            // Builds a new fragment from the fields' values at this moment; for example, position
            // 2 gets status "2" with the current platform tag, dates and search text.
            return OrderStandFragment.newInstance(titles1[position], sdk_info, content, start_time, end_time, et_sousuo_quanju.getText().toString());
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop every page and call getItem again, which
         * is how new filters reach the fragments.
         */
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        //界面更新
        public void updateView(String[] titles1) {
            // Swaps in the status codes, then rebuilds all pages.
            this.titles1 = titles1;
            notifyDataSetChanged();
            // A fresh map is needed because every tab's custom view is replaced just below.
            imageViewSparseArray = new SparseArray<>();
            int tabCount = mTabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
                if (tabAt != null) {
                    Log.d(TAG, "bindView: mTabLayout" + i);
                    // getTabViewRe registers each new TextView but highlights none, so the
                    // selected tab is painted after this loop.
                    tabAt.setCustomView(mJanDanPagerAdapter.getTabViewRe(i, imageViewSparseArray));
                }
            }
            // Repaints the currently selected status tab with the highlighted background and text
            // color.
            TextView imageView = imageViewSparseArray.get(mTabLayout.getSelectedTabPosition());
            imageViewSparseArray.get(mTabLayout.getSelectedTabPosition()).setBackground(getResources().getDrawable(R.drawable.tv__red_selecet));
            imageView.setTextColor(getResources().getColor(R.color.windowBackground));

        }

        /**
         * Inflates one tab view, stores its TextView in the shared map and highlights only
         * position 0, which is the page shown first.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(OrderStandActivity.this).inflate(R.layout.tablayout_item, null);
            final TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_name.setText(titles[position]);
            imageViewSparseArray.put(position, tv_name);
            if (position == 0) {
                tv_name.setBackground(getResources().getDrawable(R.drawable.tv__red_selecet));
                tv_name.setTextColor(getResources().getColor(R.color.windowBackground));
            }


            return v;
        }

        /**
         * 重建标签视图
         *
         * @param i 标签位置
         */
        public View getTabViewRe(int i, SparseArray<TextView> imageViewSparseArray) {
            View v = LayoutInflater.from(OrderStandActivity.this).inflate(R.layout.tablayout_item, null);
            final TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_name.setText(titles[i]);
            imageViewSparseArray.put(i, tv_name);
            return v;
        }
    }
}
