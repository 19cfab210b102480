/*
 * Screen for entering a new login password. bindView makes the status bar translucent with
 * light-mode icons, sets the toolbar title and makes the left title finish the activity. A click
 * on the confirm button passes the entered text through two checks before setPassLogin is called.
 */
package com.telmevik.elian.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class SetLoginPassActivity extends BaseActivity {


    @BindView(R.id.et_pass_counter)
    EditText et_pass_counter;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        top_s_title_toolbar.setMainTitle("新密码");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_bind_phddone_f)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_phddone_f:
                // Input must be non-empty and longer than 6 characters: "1234567" (7) passes,
                // while "123456" (6) does nothing and shows no message.
                if(!TextUtils.isEmpty(et_pass_counter.getText().toString())){
                    if(et_pass_counter.getText().length()>6){
                        setPassLogin();
                    }
                }
                break;
        }
    }

    /*设置密码*/
    private void setPassLogin() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_login_pass;
    }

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
