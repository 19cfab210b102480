/*
 * Runs the phone-and-password login screen, with a jump-off to WeChat authorization. bindView
 * fills in the phone number saved in SPUtilss, registers the WeChat API object and keeps the
 * "login" intent extra in token. It also shows the WeChat row only when the app is installed.
 * onViewClicked handles every tap; the login button leads to accountLoginUser, which posts the
 * credentials and saves the returned tokens. It then calls get_UserMessUrl, which saves the
 * profile and either closes this screen or opens MainActivity depending on token. The selected
 * state of iv_sadfzzzz serves as the agreement flag that login checks.
 */
package com.telmevik.elian.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telmevik.elian.MainActivity;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.UserMessageBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.event.LoginEvent;
import com.telmevik.elian.ui.personal.ChangeLoginPasswordActivity;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.DensityUtil;
import com.telmevik.elian.utils.DialogUtil;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AccountLoginActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.et_pass_enter)
    TextInputEditText et_pass_enter;
    @BindView(R.id.iv_sadfzzzz)
    ImageView iv_sadfzzzz;
    @BindView(R.id.et_phone_enter)
    TextInputEditText et_phone_enter;
    @BindView(R.id.ck_box_ssaa)
    ToggleButton ck_box_ssaa;
    @BindView(R.id.tv_bind_phone_f)
    TextView tv_bind_phone_f;
    @BindView(R.id.rl_hind)
    RelativeLayout rl_hind;

    /**
     * Only used to prefill the phone field in bindView; the login request reads the field text
     * instead.
     */
    private String phone;
    /**
     * Value of the "login" extra; whether it is non-null decides at the end of get_UserMessUrl
     * between finishing this screen and starting MainActivity.
     */
    private String token;
    /**
     * Created and registered in bindView, then used by the WeChat button to send the authorization
     * request.
     */
    private IWXAPI api;

    @Override
    public int getContentLayout() {
        return R.layout.activity_account_login;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // SPUtilss is the same store get_UserMessUrl writes "phone" into, so a returning user sees
        // their last number; the default "" leaves the field empty.
        phone = (String) SPUtilss.get(this, "phone", "");
        if (phone != null && !TextUtils.isEmpty(phone)) {
            et_phone_enter.setText(phone);
        }
        // The same app id string is passed to createWXAPI and registerApp; the request sent later
        // goes through this registered instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (getIntent() != null) {
            token = getIntent().getStringExtra("login");
        }
        topicsHeadToolbar.setMainTitle("账户密码登录");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // The WeChat login row is hidden when WeChat is not installed, so the iv_wx_login tap path
        // can only be reached when the app is present.
        boolean hasInstalled = DensityUtil.isWeixinAvilible(this);
        if (hasInstalled) {
            rl_hind.setVisibility(View.VISIBLE);
        } else {
            rl_hind.setVisibility(View.GONE);
        }

    }


    @Override
    public void initData() {
    }

    @Override
    public void onRetry() {

    }

    /**
     * ButterKnife routes all seven ids to this one method, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.iv_sadfzzzz, R.id.tv_bind_phone_f, R.id.tv_shouz, R.id.tv_forget_pass, R.id.tv_message_login, R.id.iv_wx_login, R.id.ck_box_ssaa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sadfzzzz:
                // The selected state is the only record of whether the agreement was accepted; the
                // login branch below reads it, and the icon and login button clickability are
                // switched with it.
                if (iv_sadfzzzz.isSelected()) {
                    iv_sadfzzzz.setSelected(false);
                    iv_sadfzzzz.setBackground(getResources().getDrawable(R.mipmap.icon_wxz));
                    tv_bind_phone_f.setClickable(false);
                } else {
                    iv_sadfzzzz.setSelected(true);
                    iv_sadfzzzz.setBackground(getResources().getDrawable(R.mipmap.icon_yuedu));
                    tv_bind_phone_f.setClickable(true);
                }
                break;
            case R.id.ck_box_ssaa:
                // Uses the view's selected state as its own show/hide flag rather than the
                // ToggleButton checked state; each tap flips it.
                if (ck_box_ssaa.isSelected()) {
                    ck_box_ssaa.setSelected(false);
                    et_pass_enter.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the typed password.
                    et_pass_enter.setSelection(et_pass_enter.getText().length());
                } else {
                    ck_box_ssaa.setSelected(true);
                    et_pass_enter.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_pass_enter.setSelection(et_pass_enter.getText().length());
                }
                break;
            case R.id.tv_bind_phone_f:
                // Checks run in a fixed order (phone format, non-empty password, agreement
                // accepted); the first one that fails shows a toast and returns before any request
                // is made.
                if (!PhoneUtils.isPhoneNumber(et_phone_enter.getText().toString().trim())) {
                    T.showShort(this, "手机号码格式错误！");
                    return;
                }
                if (TextUtils.isEmpty(et_pass_enter.getText().toString().trim())) {
                    T.showShort(this, "请填写账户密码！");
                    return;
                }
                if (!iv_sadfzzzz.isSelected()) {
                    T.showShort(this, "请仔细阅读用户协议并勾选！");
                    return;
                }
                accountLoginUser(et_phone_enter.getText().toString().trim(), et_pass_enter.getText().toString().trim());
                break;
            case R.id.tv_shouz:
                startActivity(new Intent(this, UserManualActivity.class));
                break;
            case R.id.tv_forget_pass:
                // Opens the password change screen with "type" = "1"; that screen reads the extra.
                Intent intent=new Intent(this,ChangeLoginPasswordActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.tv_message_login:
                startActivity(new Intent(this, LoginMainInterfaceActivity.class));
                break;
            case R.id.iv_wx_login:
                // Shows a loading dialog, then sends the WeChat authorization request; scope asks
                // for the user-info grant and state is a value returned with the authorization
                // response.
                DialogUtil.createLoadingDialog(this, "微信登录中...");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "com.telmevik.elian";
                api.sendReq(req);
                break;
        }
    }

    /**
     * 登陆
     *
     * @param phone
     */
    private void accountLoginUser(String phone, String pass) {
        //创建AuthCode
        showLoadingDialog("登录中...");
        // The client credentials go into the HTTP Basic header of the token request; the user's
        // phone and password are sent separately as form params.
        String code = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";

        // NO_WRAP keeps the Base64 text on one line so the header stays valid; for example "a:b"
        // encodes to "YTpi", giving "Basic YTpi".
        String authorizayion = "Basic " + Base64.encodeToString(code.getBytes(), Base64.NO_WRAP);
        ((PostBuilder) ((PostBuilder) ((PostBuilder) MyApp
                .getInstance()
                .getOkDroid()
                .post()
                .url("http://api.service.example/authentication/form").tag(this)
                .addHeader("Authorization", authorizayion))
                .addParam("username", phone))
                .addParam("password", pass))
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        // On a non-null reply the dialog is hidden and the JSON is mapped to
                        // UserMessageBean to read the access and refresh tokens.
                        if (jsonObject != null) {
                            hideLoadingDialog();
                            if (!TextUtils.isEmpty(jsonObject.toString())) {
                                UserMessageBean userMessageBean = new Gson().fromJson(jsonObject.toString(), UserMessageBean.class);
                                // "song" becomes "true" only when it still reads "5", which is
                                // also the default used when the key is absent; any other stored
                                // value is left alone.
                                if (SPUtils.getString("song", "5").equals("5")) {
                                    SPUtils.putString("song", "true");
                                }
                                // Saves the login flag and both tokens before the profile request
                                // is enqueued.
                                SPUtils.put(AccountLoginActivity.this, "isfirst", "YES");
                                SPUtils.put(AccountLoginActivity.this, "access_token", userMessageBean.getAccess_token());
                                SPUtils.put(AccountLoginActivity.this, "refresh_token", userMessageBean.getRefresh_token());
                                // Starts the profile lookup, then sets the in-memory token and
                                // broadcasts LoginEvent(true) to EventBus subscribers.
                                get_UserMessUrl();
                                MyApp.token = userMessageBean.getAccess_token();
                                EventBus.getDefault().post(new LoginEvent(true));
                            }
                        }
                    }

                    // Shows the server or network message and closes the loading dialog so the
                    // user can retry.
                    @Override
                    public void onFailed(int i, String s) {
                        T.showShort(AccountLoginActivity.this, s);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 查询用户信息
     */
    private void get_UserMessUrl() {
        // Fetches the logged-in user's profile. Only when the reply is successful and has data
        // does it save the phone (SPUtilss) and invite code (SPUtils) and leave the screen. A
        // failed request only shows the message.
        MyApp
                .getInstance()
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
                                    SPUtilss.put(AccountLoginActivity.this, "phone", userBean.getData().getPhone());
                                    SPUtils.put(AccountLoginActivity.this, "inviteCode", userBean.getData().getOwnCode());
                                    // A non-null token means the "login" extra was supplied, so
                                    // this screen just closes; otherwise MainActivity is started.
                                    if (token != null) {
                                        finish();
                                    } else {
                                        startActivity(new Intent(AccountLoginActivity.this, MainActivity.class));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        T.showShort(AccountLoginActivity.this, s);
                    }
                });
    }


}
