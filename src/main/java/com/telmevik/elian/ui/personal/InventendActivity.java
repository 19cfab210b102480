/*
 * Shows a fixed page of five bundled images under a toolbar titled for inviting friends, with a
 * back button that closes the screen. It makes no requests, and initData and onRetry do nothing.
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

public class InventendActivity extends BaseActivity {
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
    public int getContentLayout() {
        return R.layout.activity_inventend;
    }

    /**
     * This screen takes nothing from the application component.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);//改变文字颜色
        topicsHeadToolbar.setMainTitle("邀请好友");
        // The back button finishes the activity, returning to the screen that opened it.
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Glide decodes each resource off the main thread and scales it to its ImageView, so the
        // five large images are not decoded during layout.
        Glide.with(this).load(R.mipmap.inventd_01).into(iv_one_picc);
        Glide.with(this).load(R.mipmap.inventd_02).into(iv_twod_pic);
        Glide.with(this).load(R.mipmap.inventd_03).into(iv_threed_pic);
        Glide.with(this).load(R.mipmap.inventd_04).into(iv_four_pic);
        Glide.with(this).load(R.mipmap.inventd_05).into(iv_five_pic);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }
}
