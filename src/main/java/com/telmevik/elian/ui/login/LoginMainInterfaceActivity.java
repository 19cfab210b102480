/*
 * Entry login screen: the user enters a phone number, ticks a check image and requests an SMS
 * code, or switches to password or WeChat login. bindView prefills the last phone from SPUtilss,
 * builds the resend countdown on the code button and reads the optional "login" extra. It also
 * registers the WeChat API and shows the WeChat row only when the app is installed. A successful
 * SMS request starts the countdown and moves to InputCodeActivity with the phone and the same
 * extra. A failed one goes through handler to show the error and end the countdown.
 */
package com.telmevik.elian.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.event.CloseEvent;
import com.telmevik.elian.ui.personal.bean.SendMsgBean;
import com.telmevik.elian.utils.DensityUtil;
import com.telmevik.elian.utils.MyCountDownTimer;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginMainInterfaceActivity extends BaseActivity {
    @BindView(R.id.et_phone_login)
    TextInputEditText et_phone_login;
    @BindView(R.id.tv_get_message_code)
    TextView tv_get_message_code;

    @BindView(R.id.iv_sadfzzzz)
    ImageView iv_sadfzzzz;
    @BindView(R.id.ll_hind)
    LinearLayout ll_hind;

    private long firstTime = 0;

    /**
     * Replaced by each showProgressDialog call; hideProgressDialog dismisses only the latest one.
     */
    private ProgressDialog progressDialog;
    private static final String TAG = "LoginMainInterfaceActivity";

    private MyCountDownTimer countDownTimer;

    /**
     * Error text handed from the request's failure callback to handler, which displays it.
     */
    private String errorCode;
    private int isWho;
    private IWXAPI api;

    private static final int MSG_ACTION_CCALLBACK = 0;

    /**
     * Copy of the "login" extra, forwarded to AccountLoginActivity and InputCodeActivity so the
     * later screen can choose between finishing and opening MainActivity.
     */
    private String token;

    /**
     * Only message 1 is handled: it toasts errorCode and passes control to
     * countDownTimer.onFinish(). The handler is created on the main thread, so this runs there
     * even when posted from a network callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    T.showShort(LoginMainInterfaceActivity.this, errorCode);
                    countDownTimer.onFinish();
                    break;
            }
        }
    };


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        String phone = (String) SPUtilss.get(this, "phone", "");
        // Built with 60000 ms and a 1000 ms step, bound to the code button; sendMessageCode starts
        // it and onDestroy cancels it.
        countDownTimer = new MyCountDownTimer(60000, 1000, tv_get_message_code);
        if (phone != null && !TextUtils.isEmpty(phone)) {
            et_phone_login.setText(phone);
        }

        Intent intent = getIntent();
        if (intent != null) {
            token = intent.getStringExtra("login");

        }
        // Created and registered with the same app id; the iv_wechat_login case sends its auth
        // request through this object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The WeChat login row appears only when DensityUtil reports WeChat installed.
        if (DensityUtil.isWeixinAvilible(this)) {
            ll_hind.setVisibility(View.VISIBLE);

        } else {
            ll_hind.setVisibility(View.GONE);

        }
    }


    @OnClick({R.id.tv_shouz, R.id.iv_wechat_login, R.id.rl_black_main,
            R.id.tv_pass_login, R.id.tv_get_message_code, R.id.iv_sadfzzzz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // iv_sadfzzzz works as a checkbox through its selected state. Selecting it makes the
            // code button clickable with the gradient drawable; clearing it makes the button
            // unclickable with the other drawable.
            case R.id.iv_sadfzzzz:
                if (iv_sadfzzzz.isSelected()) {
                    iv_sadfzzzz.setSelected(false);
                    iv_sadfzzzz.setBackground(getResources().getDrawable(R.mipmap.icon_wxz));
                    tv_get_message_code.setBackground(getResources().getDrawable(R.drawable.secected_bt_shapes));
                    tv_get_message_code.setClickable(false);
                } else {
                    iv_sadfzzzz.setSelected(true);
                    iv_sadfzzzz.setBackground(getResources().getDrawable(R.mipmap.icon_yuedu));
                    tv_get_message_code.setClickable(true);
                    tv_get_message_code.setBackground(getResources().getDrawable(R.drawable.button_shap_gradient));
                }
                break;
            case R.id.tv_shouz:
                Intent intent = new Intent(this, UserManualActivity.class);
                startActivity(intent);
                break;

            // Password login carries the "login" extra forward and finishes this screen, so back
            // does not return here.
            case R.id.tv_pass_login:
                Intent password = new Intent(this, AccountLoginActivity.class);
                if (token != null) {
                    password.putExtra("login", token);
                }
                startActivity(password);
                finish();
                break;

            case R.id.iv_wechat_login:
                // WeChat auth request with the snsapi_userinfo scope and the package name as
                // state; nothing in this class handles the reply.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "com.telmevik.elian";
                api.sendReq(req);

                break;
            case R.id.rl_black_main:
                // Finishes and posts CloseEvent for any EventBus subscribers.
                finish();
                EventBus.getDefault().post(new CloseEvent());
                break;

            case R.id.tv_get_message_code:
                // A request goes out only when the trimmed number passes PhoneUtils.isPhoneNumber
                // and the check image is selected; each failed condition shows its own toast.
                if (PhoneUtils.isPhoneNumber(et_phone_login.getText().toString().trim())) {
                    if (iv_sadfzzzz.isSelected()) {
                        sendMessageCode(et_phone_login.getText().toString().trim());
                    } else {
                        T.showShort(this, "请勾选并仔细阅读使用手册！");
                    }
                } else {
                    T.showShort(this, "手机号格式错误！");
                }
                break;
        }
    }

    /*微信码登陆*/
    private void authorize(Platform plat) {
        // Removes any still-valid stored authorization before showUser, so the platform is asked
        // for a fresh sign-in; the progress dialog shown here stays until hideProgressDialog.
        showProgressDialog("正在打开微信。。。");
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.showUser(null);
    }

    /**
     * GETs the SMS code endpoint with the trimmed number as "mobile".
     */
    private void sendMessageCode(String sstring) {
        MyApp.getInstance().getOkDroid()
                .get()
                .addParam("mobile", sstring)
                .url("https://api.app-backend.example/code/sms")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        // The failure callback only stores the message and posts to handler, which
                        // shows it on the main thread.
                        errorCode = errorMsg;
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            SendMsgBean sendMsgBean = gson.fromJson(response.toString(), SendMsgBean.class);
                            // Only success=true starts the countdown and navigates; otherwise the
                            // server message is shown and the user stays here.
                            if (sendMsgBean.isSuccess()) {
                                countDownTimer.start();
                                T.showShort(LoginMainInterfaceActivity.this, sendMsgBean.getMsg());
                                // Guards against the field having been nulled by unbind before the
                                // reply arrived.
                                if (et_phone_login != null) {
                                    Intent intent = new Intent(LoginMainInterfaceActivity.this, InputCodeActivity.class);
                                    // The phone is read again from the field, so InputCodeActivity
                                    // receives whatever is in it when the reply lands.
                                    intent.putExtra("phone", et_phone_login.getText().toString().trim());
                                    if (token != null) {
                                        intent.putExtra("login", token);
                                    }
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                T.showShort(LoginMainInterfaceActivity.this, sendMsgBean.getMsg());

                            }

                        }
                    }
                });
    }


    /**
     * Each call builds a new cancelable dialog and overwrites the field.
     */
    public void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Cancels the countdown so it stops ticking once this screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login_main_interface;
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
