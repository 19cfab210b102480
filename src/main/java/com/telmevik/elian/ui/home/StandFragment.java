/*
 * Shows items in a two-column grid inside a pull-to-refresh layout, with three tabs above it that
 * choose a sort order. The tab handler sets sorttype, resets page to 1, scrolls the grid to the
 * top, updates which tab looks selected, and then calls autoRefresh. The refresh listener also
 * resets page to 1, and the load-more listener moves it forward by one, so sorttype and page
 * together hold the state of the current query. The price tab switches between two sort codes on
 * each click, using the click counter i.
 */
package com.telmevik.elian.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.jandan.adapter.MallProductGoodAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;

public class StandFragment extends BaseFragment {
    /**
     * Bundle key that newInstance uses to store the caller's flag.
     */
    public static final String TYPE = "type";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_zong)
    RelativeLayout rl_zong;
    @BindView(R.id.rl_xiao)
    RelativeLayout rl_xiao;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.tv_zong)
    TextView tv_zong;
    @BindView(R.id.tv_zong_boom)
    TextView tv_zong_boom;
    @BindView(R.id.tv_xiao_boom)
    TextView tv_xiao_boom;
    @BindView(R.id.tv_xiao)
    TextView tv_xiao;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_price_top)
    ImageView iv_price_top;
    @BindView(R.id.iv_price_boom)
    ImageView iv_price_boom;
    MallProductGoodAdapter mallProductGoodAdapter;
    /**
     * Counts clicks on the price tab; the handler reads only whether it is odd or even.
     */
    int  i = 0;
    /**
     * Page number. Starts at 1, goes back to 1 on every refresh and every tab click, and goes up
     * by one on each load-more.
     */
    int page = 1;
    /**
     * Current sort code: "1" for rl_zong, "2" for rl_xiao, "31" or "32" for price. It starts at
     * "1", which matches rl_zong.
     */
    private String  sorttype = "1";
    /**
     * Stores the flag as a CharSequence under TYPE in the fragment's arguments; the setter is
     * called before the fragment is returned.
     */
    public static StandFragment newInstance(String fragmentflag) {
        Bundle args = new Bundle();
        args.putCharSequence(TYPE, fragmentflag);
        StandFragment fragment = new StandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.stand_fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }


    @Override
    public void initData() {

    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        // Two columns, with spacing given as 15dp and converted to pixels for the current screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(getActivity(), 15), true));
        // Lets the layout start a load-more on its own when the list is scrolled to the end, so
        // onLoadMore can run without a pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Moves forward one page per load-more; after a refresh, two load-mores leave page
                // at 3.
                page ++;
            }
        });
        // Starts a refresh as soon as the views are bound, which runs onRefresh and sets page to
        // 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Every matched case resets the scroll and page and updates the tab indicators, then breaks
     * out to the shared autoRefresh at the end.
     */
    @OnClick({R.id.rl_zong, R.id.rl_xiao, R.id.rl_price})
    public void setOnClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_zong:
                // recyclerView is null once the binding has been unbound, so the scroll is skipped
                // rather than throwing.
                if (recyclerView != null) recyclerView.scrollToPosition(0);
                sorttype = "1";
                page = 1;
                tv_zong.setSelected(true);
                tv_xiao.setSelected(false);
                tv_price.setSelected(false);
                tv_xiao_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_xiao:
                if (recyclerView != null) recyclerView.scrollToPosition(0);
                page = 1;
                sorttype = "2";
                tv_zong.setSelected(false);
                tv_xiao.setSelected(true);
                tv_price.setSelected(false);
                tv_xiao_boom.setVisibility(View.VISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_price:
                if (recyclerView != null) recyclerView.scrollToPosition(0);
                page = 1;
                // i goes up before the parity test: the first click gives i=1 (odd, "32"), the
                // second gives i=2 (even, "31"), and so on.
                i++;
                tv_zong.setSelected(false);
                tv_xiao.setSelected(false);
                tv_price.setSelected(true);
                tv_xiao_boom.setVisibility(View.INVISIBLE);
                tv_zong_boom.setVisibility(View.INVISIBLE);
                if (i % 2 == 0) {
                    sorttype = "31";
                    // The two arrow images swap backgrounds so that they match the sort code just
                    // chosen.
                    iv_price_top.setBackgroundResource(R.mipmap.price_shen_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_qian_boom);
                } else {
                    sorttype = "32";
                    iv_price_top.setBackgroundResource(R.mipmap.price_qian_top);
                    iv_price_boom.setBackgroundResource(R.mipmap.price_shen_boom);
                }
                break;
            default:
                // An id outside the three tabs returns before reaching the refresh call, so
                // nothing reloads.
                return;
        }
        // The refresh applies the new sorttype; its onRefresh sets page to 1 again.
        refreshLayout.autoRefresh();
    }

}
