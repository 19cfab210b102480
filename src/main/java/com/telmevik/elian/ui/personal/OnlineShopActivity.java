/*
 * Shows a static online shopping guide: the toolbar title, a back action that closes the screen,
 * and three bundled images loaded through Glide into fixed image views. No data is fetched, so
 * initData and onRetry stay empty.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class OnlineShopActivity extends BaseActivity {


    /**
     * Bound to the layout's toolbar id under a different field name; the binding class maps the
     * two.
     */
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.iv_one_pic)
    ImageView iv_one_pic;
    @BindView(R.id.iv_two_pic)
    ImageView iv_two_pic;

    @BindView(R.id.iv_three_pic)
    ImageView iv_three_pic;

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_online_shop;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("线上购物");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Glide loads each resource image asynchronously, sizes it to its view, and ties the
        // request to this activity's lifecycle so it stops when the screen closes.
        Glide.with(this).load(R.mipmap.line_ss01).into(iv_one_pic);
        Glide.with(this).load(R.mipmap.ine_ss_02).into(iv_two_pic);
        Glide.with(this).load(R.mipmap.line_aaa_s03).into(iv_three_pic);


    }
}
