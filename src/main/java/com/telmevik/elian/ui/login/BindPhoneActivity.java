/*
 * Binds a phone number to a WeChat authorization and logs the user in. bindView keeps the
 * "authCode" intent extra. OnclickView either requests an SMS code (starting a 60-second countdown
 * on the send button) or, after checking the phone, code and authCode, submits loginMain.
 * loginMain posts the three values with a Basic auth header and saves the returned tokens. It then
 * calls get_UserMessUrl, which stores the profile and opens MainActivity. The loadingDialog field
 * is shared: the submit branch creates it and the loginMain callbacks dismiss it.
 */
package com.telmevik.elian.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MainActivity;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.TokenInfoModel;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.SendMsgBean;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.DialogUtil;
import com.telmevik.elian.utils.MsgCountDownTimer;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_send_messagesa)
    TextView tv_send_messagesa;
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.et_phone_bind)
    EditText et_phone_bind;
    @BindView(R.id.et_msg_code_a)
    EditText et_msg_code_a;
    /**
     * Null when the intent lacks the extra; the submit check then rejects the form since
     * TextUtils.isEmpty treats null as empty.
     */
    private String authCode;
    /**
     * Set just before loginMain is called, so both of loginMain's callbacks can dismiss it.
     */
    private Dialog loadingDialog;

    @Override
    public int getContentLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            authCode = intent.getStringExtra("authCode");
        }
        topicsHeadToolbar.setMainTitle("绑定手机号");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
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

    @OnClick({R.id.bind_ph_susers, R.id.tv_send_messagesa})
    public void OnclickView(View view) {
        switch (view.getId()) {
            case R.id.bind_ph_susers:
                // Any one failing condition (bad phone format, empty SMS code, missing authCode)
                // gives the same toast and no request is sent.
                if (!PhoneUtils.isPhoneNumber(et_phone_bind.getText().toString().trim()) || TextUtils.isEmpty(et_msg_code_a.getText().toString().trim()) || TextUtils.isEmpty(authCode)) {
                    T.showShort(this, "请检查手机号或验证码是否正确！");
                } else {
                    loadingDialog = DialogUtil.createLoadingDialog(this, "登录中...");
                    loginMain(et_phone_bind.getText().toString().trim(), et_msg_code_a.getText().toString().trim(), authCode);
                }
                break;
            case R.id.tv_send_messagesa:
                if (!PhoneUtils.isPhoneNumber(et_phone_bind.getText().toString().trim())) {
                    T.showShort(this, "手机号格式错误！");
                    return;
                }
                // 60000 ms total with 1000 ms ticks gives 60 countdown steps on the send button;
                // the timer starts before the SMS request and runs whatever the request returns.
                MsgCountDownTimer msgTimer = new MsgCountDownTimer(60000, 1000, tv_send_messagesa);
                msgTimer.start();
                sendMessageCode(et_phone_bind.getText().toString().trim());
                break;
        }
    }

    private void loginMain(String phone, String loginCode, String authCode) {
        // Same Basic client header as the password login; the SMS code and authCode go in the form
        // params.
        String code = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";
        String authorizayion = "Basic " + Base64.encodeToString(code.getBytes(), Base64.NO_WRAP);
        // The three values travel as form params: mobile, the SMS code as "code", and the WeChat
        // authCode.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", phone);
        hashMap.put("code", loginCode);
        hashMap.put("authCode", authCode);
        ((PostBuilder) ((PostBuilder) MyApp.getInstance()
                .getOkDroid()
                .post()
                .addHeader("Authorization", authorizayion))
                .params(hashMap)
                .url("https://api.service.example/authentication/wechat"))
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onFailed(int i, String s) {
                        T.showShort(BindPhoneActivity.this, s);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        // The dialog is dismissed first, so it closes even when the body is null.
                        loadingDialog.dismiss();
                        if (jsonObject != null) {
                            TokenInfoModel tokenInfoModel = new Gson().fromJson(jsonObject.toString(), TokenInfoModel.class);
                            // Tokens, the flag "isfirst" and the in-memory MyApp.token are all set
                            // before the profile request is enqueued.
                            SPUtils.put(BindPhoneActivity.this, "access_token", tokenInfoModel.getAccess_token());
                            SPUtils.put(BindPhoneActivity.this, "refresh_token", tokenInfoModel.getRefresh_token());
                            // Here "phone" goes into SPUtils; get_UserMessUrl later writes it to
                            // SPUtilss, the store the password login screen reads for its prefill.
                            SPUtils.put(BindPhoneActivity.this, "phone", phone);
                            MyApp.token = tokenInfoModel.getAccess_token();
                            SPUtils.put(BindPhoneActivity.this, "isfirst", "YES");
                            get_UserMessUrl();
                        }
                    }
                });
    }


    /**
     * 获取短信验证码
     */
    private void sendMessageCode(String phone) {
        // Sends the phone as a GET param to request an SMS code; both outcomes just show the
        // server's message, and a network failure shows the error text.
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .addParam("mobile", phone)
                .url("http://api.service.example/code/sms")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onFailed(int i, String s) {
                        T.showShort(BindPhoneActivity.this, s);
                    }

                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        if (jsonObject != null) {
                            SendMsgBean bean = new Gson().fromJson(jsonObject.toString(), SendMsgBean.class);
                            if (bean.isSuccess()) {
                                T.showShort(BindPhoneActivity.this, bean.getMsg());
                            } else {
                                T.showShort(BindPhoneActivity.this, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 查询用户信息
     */
    private void get_UserMessUrl() {
        // Loads the profile once the tokens are saved. On success with data it stores the phone
        // (SPUtilss) and invite code (SPUtils), then opens MainActivity. An unsuccessful reply or
        // missing data shows a "failed to get user info" toast, and a request failure shows its
        // message.
        MyApp.getInstance()
                .getOkDroid()
                .get()
                .url("http://api.service.example/user/getUserInfo")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        if (jsonObject != null) {
                            UserBean userBean = new Gson().fromJson(jsonObject.toString(), UserBean.class);
                            if (userBean.isSuccess()) {
                                if (userBean.getData() != null) {
                                    SPUtilss.put(BindPhoneActivity.this, "phone", userBean.getData().getPhone());
                                    SPUtils.put(BindPhoneActivity.this, "inviteCode", userBean.getData().getOwnCode());
                                    startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                                } else {
                                    T.showShort(BindPhoneActivity.this, "获取用户信息失败");
                                }
                            } else {
                                T.showShort(BindPhoneActivity.this, "获取用户信息失败");
                            }
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        T.showShort(BindPhoneActivity.this, s);
                    }
                });
    }

}
