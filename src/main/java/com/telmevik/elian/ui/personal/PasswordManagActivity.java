/*
 * Screen that leads to the login and payment password change screens and shows whether a login
 * password is already set. bindView styles the status bar and title toolbar. initData sends an
 * asynchronous query, parses the JSON body into an IsSetPassBean stored in baseBean, and sets
 * tv_set_ting's label from it. onViewClicked reads that same bean to choose the "type" extra for
 * ChangeLoginPasswordActivity. A tap made before a response arrives, or after a failed request,
 * therefore opens it with "0".
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.IsSetPassBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;

import org.json.JSONObject;

public class PasswordManagActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_set_ting)
    TextView tv_set_ting;
    /**
     * Written by the network callback and read by the click handler; null until a response with a
     * non-null body has been parsed.
     */
    private IsSetPassBean baseBean;

    @Override
    public void bindView(View root, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        top_s_title_toolbar.setMainTitle("密码管理");
        Typeface robotoBold = TypefaceUtils.getRobotoBold(this);
        top_s_title_toolbar.setMainTitleTypeface(robotoBold);
        // The toolbar's left title acts as a back button, and finishing closes only this screen.
        top_s_title_toolbar.setLeftTitleClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_password_manag;
    }

    /**
     * Nothing is injected into this screen, so the hook is left empty.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.rl_update_login, R.id.rl_pay_pass_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_update_login:
                // baseBean stays null until the query in initData returns a body. The "type"
                // extra is "2" when the server reports a login password as set, otherwise "0".
                if (baseBean != null && baseBean.isData()) {
                    Intent updatelogin = new Intent(this, ChangeLoginPasswordActivity.class);
                    updatelogin.putExtra("type","2");
                    startActivity(updatelogin);
                } else {
                    Intent updatelogin = new Intent(this, ChangeLoginPasswordActivity.class);
                    updatelogin.putExtra("type","0");
                    startActivity(updatelogin);
                }
                break;
            // The payment password screen always opens with no extras, independent of baseBean.
            case R.id.rl_pay_pass_update:
                Intent payupdate = new Intent(this, UpdatePayPassActivity.class);
                startActivity(payupdate);
                break;
        }
    }

    @Override
    public void initData() {
        // The request is enqueued rather than awaited, so tv_set_ting keeps its layout text until
        // onSuccess runs.
        MyApp.getInstance().getOkDroid().get().url("http://api.backend.example/user/queryLoginPasswordSetted").enqueue(new JsonResHandler() {
            @Override
            public void onFailed(int code, String content) {

            }

            @Override
            public void onSuccess(int code, JSONObject data) {
                if (data != null) {
                    Gson gson = new Gson();
                    // baseBean is replaced even when isSuccess is false; in that case the label is
                    // left alone, but a later tap still follows isData.
                    baseBean = gson.fromJson(data.toString(), IsSetPassBean.class);
                    if (baseBean.isSuccess()) {
                        if (baseBean.isData()) {
                            tv_set_ting.setText("已设置");
                        } else {
                            tv_set_ting.setText("未设置");
                        }
                    }
                }
            }
        });
    }

}
