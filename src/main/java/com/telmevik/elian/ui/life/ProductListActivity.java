/*
 * Shows a product list as a two-column grid under a toolbar titled "商品列表". bindView sets dark
 * status-bar text, the status-bar color and the title. initData then attaches a two-span grid
 * layout manager, adds five Integer entries to the list and hands that list to ProductListAdapter.
 * No data is fetched, and the retry and injector hooks are empty.
 */
package com.telmevik.elian.ui.life;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.adapter.ProductListAdapter;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途 商品列表页面
 */
public class ProductListActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ProductListAdapter productListAdapter;
    /**
     * A raw-typed list. It holds only what initData adds, and it is the same object given to the
     * adapter.
     */
    List list = new ArrayList();

    @Override
    public int getContentLayout() {
        return R.layout.activity_product_list;
    }

    @Override
    public void bindView(View mRoot, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.tab_unselect1));
        topicsHeadToolbar.setMainTitle("商品列表");
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {
        // With a span count of 2, the five entries fill three rows: two, two and one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each add boxes the int 1 into an Integer, so the adapter sees five equal entries.
        list.add(1);
        list.add(1);
        list.add(1);
        list.add(1);
        list.add(1);
        // The adapter is created after the list is filled, so it starts with five items.
        productListAdapter = new ProductListAdapter(this, list);
        recyclerView.setAdapter(productListAdapter);

    }

    @Override
    public void onRetry() {

    }
}
