/*
 * Shows a store's details passed in as the serializable "data" extra: opening hours, an
 * introduction text and a vertical list of its extra images. The image list comes from splitting
 * the comma-separated otherImg string and handing the pieces to ShopInfoAdapter. All of this
 * happens in bindView, which needs the extra to be present with non-null fields.
 */
package com.telmevik.elian.ui.life;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.ShopDetailsBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.life.adapter.ShopInfoAdapter;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemVDecoration;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ShopInfoActivity extends BaseActivity {
    /**
     * Log tag for the debug line in bindView.
     */
    private static final String TAG = "ShopInfoActivity";
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_jie)
    TextView tv_jie;
    @BindView(R.id.tv_time)
    TextView tv_time;
    ShopInfoAdapter shopInfoAdapter;
    /**
     * The store record from the intent; kept as a field but read only in bindView.
     */
    ShopDetailsBean.DataBean data;

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_info;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        top_s_title_toolbar.setMainTitle("商家信息");
        data = (ShopDetailsBean.DataBean) getIntent().getSerializableExtra("data");
        // Start and end times are joined by a hyphen, so "09:00" and "21:00" give "09:00-21:00".
        tv_time.setText(data.getBusinessStartTime()+"-"+data.getBusinessEndTime());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Vertical list with 15dp spacing between items.
        recyclerView.addItemDecoration(new SpacesItemVDecoration(PhoneUtils.dp2px(this, 15)));
        // "a.jpg,b.jpg" gives two entries, while an empty string still gives one empty entry, so
        // others[0] always exists here.
        String[] others = data.getOtherImg().split(",");
        Log.d(TAG, "bindView: "+others[0]);
        shopInfoAdapter = new ShopInfoAdapter(this,others);
        recyclerView.setAdapter(shopInfoAdapter);
        tv_jie.setText(data.getIntroduce());
        // The toolbar's back title closes the screen.
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

}
