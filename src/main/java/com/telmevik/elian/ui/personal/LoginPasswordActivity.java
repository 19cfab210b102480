/*
 * Collects a new login password and sends it to the server, choosing between two requests by the
 * type field. One is an SMS-verified reset for a user who is not logged in; the other is a change
 * for a logged-in user. The mobile number and SMS code come from intent extras read in bindView. A
 * text watcher enables the confirm button only for 6 to 20 characters, and the click handler sends
 * the trimmed text. A successful reset closes the screen, while a successful change opens account
 * login and then closes.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.login.AccountLoginActivity;
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.ui.personal.bean.ForLoginBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginPasswordActivity extends BaseActivity {

    @BindView(R.id.et_new_pass_word)
    EditText et_new_pass_word;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_sure_new_pass_finish)
    TextView tv_sure_new_pass_finish;

    //用于标识是否是重置或者修改密码，1是重置，2是修改
    private int type = 1;
    private String msgCode;
    private String mobile;

    @Override
    public int getContentLayout() {
        return R.layout.activity_login_password;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // The watcher is a field set up at construction, so it already exists when bindView
        // attaches it.
        et_new_pass_word.addTextChangedListener(textWatch);
        Intent intent = getIntent();
        if (intent != null) {
            // "duanxin" carries the SMS code and "mobile" the phone number; a missing key leaves
            // the field null.
            Bundle bundle = intent.getExtras();
            msgCode = bundle.getString("duanxin");
            mobile = bundle.getString("mobile");
        }
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_s_title_toolbar.setMainTitle("新密码");
        top_s_title_toolbar.setMainTitleTypeface(TypefaceUtils.getRobotoBold(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.tv_sure_new_pass_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_new_pass_finish: //确定
                if (type == 1) {
                    // The watcher counts untrimmed text, so " abcde " (7 characters) enables the
                    // button and the 5-character "abcde" is sent.
                    forgetPassWord(mobile, msgCode, et_new_pass_word.getText().toString().trim());
                } else {
                    finishUpdate(msgCode, et_new_pass_word.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 重置密码
     * 需要传号码、验证码、密码
     */
    private void forgetPassWord(String mobile, String code, String newLoadPassword) {
        // Sent as a POST with the form parameters mobile, code and newLoginPassword.
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", mobile);
        maps.put("code", code);
        maps.put("newLoginPassword", newLoadPassword);
        ((PostBuilder) MyApp.getInstance().getOkDroid().post().params(maps)
                .url("http://api.app.example/user/updateLoginPasswordBySmsCodeNotLogin"))
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // A null body ends the callback with no message. Otherwise the server's
                        // message is shown either way, and the screen closes only on success.
                        if (null == response) return;
                        ForLoginBean baseBean = new Gson().fromJson(response.toString(), ForLoginBean.class);
                        if (baseBean.isSuccess()) {
                            T.showShort(LoginPasswordActivity.this, baseBean.getMsg());
                            finish();
                        } else {
                            T.showShort(LoginPasswordActivity.this, baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                    }
                });

    }

    /**
     * 修改密码（已开启登录状态）
     * 需要密码、短信码
     *
     * @param code        短信
     * @param newPassWord 密码
     */
    private void finishUpdate(String code, String newPassWord) {
        // Unlike the reset, this sends code and newLoginPassword as parameters of a GET request,
        // with no mobile number.
        MyApp.getInstance().getOkDroid().get()
                .addParam("code", code)
                .addParam("newLoginPassword", newPassWord)
                .url("http://api.app.example/user/updateLoginPassword")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (null == response) return;
                        // Parsed into BaseBean rather than ForLoginBean, and fixed toast texts
                        // take the place of the server message.
                        BaseBean baseBean = new Gson().fromJson(response.toString(), BaseBean.class);
                        if (baseBean.isSuccess()) {
                            T.showShort(LoginPasswordActivity.this, "修改成功！");

                            // On success the account login screen is started before this one
                            // finishes, leading back to login.
                            startActivity(new Intent(LoginPasswordActivity.this, AccountLoginActivity.class));
                            finish();
                        } else {
                            T.showShort(LoginPasswordActivity.this, "修改失败！");
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                    }
                });
    }

    TextWatcher textWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enables the button only for lengths 6 to 20 inclusive. At 5 characters it stays
            // unclickable with the plain background; at 6 or 20 it becomes clickable with the
            // gradient background; at 21 it is disabled again.
            if (TextUtils.isEmpty(s.toString()) || s.length() < 6 || s.length() > 20) {
                tv_sure_new_pass_finish.setClickable(false);
                tv_sure_new_pass_finish.setBackground(getResources().getDrawable(R.drawable.button_shap_grad));
            } else {
                tv_sure_new_pass_finish.setBackground(getResources().getDrawable(R.drawable.button_shap_gradient));
                tv_sure_new_pass_finish.setClickable(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
