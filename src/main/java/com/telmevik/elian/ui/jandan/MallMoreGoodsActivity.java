/*
 * Shows a back-navigable screen holding a vertically scrolling RecyclerView, and sets a dark
 * status-bar font and a solid status-bar colour when views are bound. Here the list gets only its
 * layout manager, with no adapter or data. Clicking the back row finishes the activity.
 */
package com.telmevik.elian.ui.jandan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.MoreGoosBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.adapter.MallMoreAdapter;
import com.telmevik.elian.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MallMoreGoodsActivity extends BaseActivity {
    MallMoreAdapter moreAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    List<MoreGoosBean> mList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_more_goods;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.tab_unselect1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A LinearLayoutManager with its default vertical orientation lays items out one per row.
        // No adapter is attached here, so the list shows nothing.
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.rl_back)
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onRetry() {

    }
}
