package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

/**
 * The user's profile as SettingActivity passes it ("baseMessage"): avatar, nickname, sex and the
 * birthday PersonalFragment stored. The nickname row opens NickNameActivity and shows the name
 * it returns.
 */
public class PersonalMessageActivity extends BaseActivity {
    private static final int REQUEST_NICK_NAME = 22;

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_title_pic)
    TextView tv_title_pic;
    @BindView(R.id.tv_name_ni)
    TextView tv_name_ni;
    @BindView(R.id.iv_touxiang_image)
    ImageView iv_touxiang_image;
    @BindView(R.id.tv_name_sex)
    TextView tv_name_sex;
    @BindView(R.id.tv_sajhdfhds_s)
    TextView tv_sajhdfhds_s;

    @Override
    public int getContentLayout() {
        return R.layout.activity_personal_message;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        top_s_title_toolbar.setMainTitle("个人信息");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UserBean.DataBean userMsg = (UserBean.DataBean) getIntent().getSerializableExtra("baseMessage");
        if (userMsg != null) {
            tv_name_ni.setText(userMsg.getNickName());
            tv_name_sex.setText(userMsg.getSex());
            if (!TextUtils.isEmpty(userMsg.getHeadImage())) {
                Glide.with(this).load(userMsg.getHeadImage()).apply(new RequestOptions().circleCrop()).into(iv_touxiang_image);
            } else {
                Glide.with(this).load(R.mipmap.img_aaass).apply(new RequestOptions().circleCrop()).into(iv_touxiang_image);
            }
        }
        tv_sajhdfhds_s.setText((String) SPUtils.get(this, "birthday", ""));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_share_1, R.id.rl_share_2, R.id.rl_share_3, R.id.rl_mondlef_nikename,
            R.id.rl_phone_dni_tou, R.id.rl_phone_birthday, R.id.rl_phone_sex})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_mondlef_nikename) {
            startActivityForResult(new Intent(this, NickNameActivity.class), REQUEST_NICK_NAME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NickNameActivity answers 22 with the saved name under "name".
        if (requestCode == REQUEST_NICK_NAME && resultCode == 22 && data != null) {
            tv_name_ni.setText(data.getStringExtra("name"));
        }
    }
}
