/*
 * Shows a static offline-shopping screen: a toolbar titled for offline shopping whose left control
 * closes the activity, and five image views filled from bundled mipmap pictures. All work happens
 * in bindView. The remaining lifecycle hooks from BaseActivity are left empty, so there is no
 * injection, data load or retry step.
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

public class UnlineShopActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.iv_one_picc)
    ImageView iv_one_picc;
    @BindView(R.id.iv_twod_pic)
    ImageView iv_twod_pic;
    @BindView(R.id.iv_threed_pic)
    ImageView iv_threed_pic;
    @BindView(R.id.iv_four_pic)
    ImageView iv_four_pic;
    @BindView(R.id.iv_five_pic)
    ImageView iv_five_pic;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Makes the status bar translucent with zero alpha and switches it to dark icons, suiting
        // the light toolbar.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        topicsHeadToolbar.setMainTitle("线下购物");
        // The toolbar's left title acts as a back control by finishing this activity.
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Glide.with(this) ties each image load to this activity's lifecycle. Each view gets a
        // fixed mipmap resource rather than a network image.
        Glide.with(this).load(R.mipmap.unline_01).into(iv_one_picc);
        Glide.with(this).load(R.mipmap.unline_02).into(iv_twod_pic);
        Glide.with(this).load(R.mipmap.unline_03).into(iv_threed_pic);
        Glide.with(this).load(R.mipmap.unline_04).into(iv_four_pic);
        Glide.with(this).load(R.mipmap.unline_05).into(iv_five_pic);
    }








    @Override
    public int getContentLayout() {
        return R.layout.activity_unline_shop;
    }

    /**
     * Nothing is injected, loaded or retried; the screen depends only on its layout and bundled
     * images.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }
}
