/*
 * Collects a phone number and an SMS code for setting, recovering or changing the login password,
 * then hands both to LoginPasswordActivity. The phone is pre-filled from the stored "phone"
 * preference, which sendMessageCode overwrites after a successful send. The "type" extra sets the
 * title and decides whether the phone field can be edited. The send button starts a 60-second
 * countdown and requests a code; the confirm button only checks the inputs before moving on.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.SendMsgBean;
import com.telmevik.elian.utils.MsgCountDownTimer;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;

import org.json.JSONObject;

public class ChangeLoginPasswordActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_send_msg)
    TextView tv_send_msg;
    @BindView(R.id.et_phone_update)
    EditText et_phone_update;
    @BindView(R.id.tv_sure_new_pass)
    TextView tv_sure_new_pass;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    /**
     * The phone value read from preferences in bindView.
     */
    private String phone;

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_change_login_password;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // Defaults to an empty string, in which case the field is left blank.
        phone = (String) SPUtilss.get(this, "phone", "");
        if (!TextUtils.isEmpty(phone)) {
            et_phone_update.setText(phone);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Codes "0" and "1" let the user type a phone number. Code "2" locks the field to the
            // stored number.
            switch (intent.getStringExtra("type")) {
                case "0":  //设置登录密码
                    //0=设置登录密码  1=忘记登录密码 2=修改登录密码
                    top_s_title_toolbar.setMainTitle("设置登录密码");
                    et_phone_update.setClickable(true);
                    et_phone_update.setFocusable(true);
                    break;
                case "1":  //忘记登录密码
                    et_phone_update.setClickable(true);
                    et_phone_update.setFocusable(true);
                    top_s_title_toolbar.setMainTitle("忘记改登录密码");
                    break;
                case "2":  //修改登录密码
                    top_s_title_toolbar.setMainTitle("修改登录密码");
                    et_phone_update.setClickable(false);
                    et_phone_update.setFocusable(false);
                    break;
            }
        }
        top_s_title_toolbar.setMainTitleTypeface(TypefaceUtils.getRobotoBold(this));
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @OnClick({R.id.tv_sure_new_pass, R.id.tv_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_send_msg:
                // The phone must pass PhoneUtils.isPhoneNumber before any countdown or request
                // starts.
                if (!PhoneUtils.isPhoneNumber(et_phone_update.getText().toString().trim())) {
                    T.showShort(this, "手机号格式错误！");
                    return;
                }
                //开始倒计时
                new MsgCountDownTimer(60000, 1000, tv_send_msg).start();
                //发送验证码
                sendMessageCode(et_phone_update.getText().toString().trim());
                break;
            case R.id.tv_sure_new_pass:
                // Needs a valid phone and any non-empty code. The code is not checked against the
                // server here, only forwarded.
                if (!PhoneUtils.isPhoneNumber(et_phone_update.getText().toString().trim()) || TextUtils.isEmpty(et_msg_code.getText().toString().trim())) {
                    T.showShort(this, "手机号格式错误或验证码未输入");
                } else {
                    tv_sure_new_pass.setClickable(true);
                    String duanxin = et_msg_code.getText().toString().trim();
                    // LoginPasswordActivity receives the code as "duanxin" and the phone as
                    // "mobile". Finishing removes this screen from the back stack.
                    Intent intent = new Intent(this, LoginPasswordActivity.class);
                    intent.putExtra("duanxin", duanxin);
                    intent.putExtra("mobile", et_phone_update.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Requests an SMS code for the given number and shows the server's message either way. Only a
     * successful send stores the number, so the next visit pre-fills it.
     */
    private void sendMessageCode(final String phone) {
        MyApp.getInstance().getOkDroid().get().addParam("mobile", phone).url("http://api.shop.example/code/sms").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // A null response produces no message.
                if (response != null) {
                    SendMsgBean sendMsgBean = new Gson().fromJson(response.toString(), SendMsgBean.class);
                    if (sendMsgBean.isSuccess()) {
                        SPUtilss.put(ChangeLoginPasswordActivity.this, "phone", phone);
                        T.showShort(ChangeLoginPasswordActivity.this, sendMsgBean.getMsg());
                    } else {

                        T.showShort(ChangeLoginPasswordActivity.this, sendMsgBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String error) {
                // Transport failures show a fixed message, while the countdown keeps running.
                T.showShort(ChangeLoginPasswordActivity.this, "验证码发送失败，请稍后重试");
            }
        });
    }
}
