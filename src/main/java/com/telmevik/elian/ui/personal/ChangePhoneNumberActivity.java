/*
 * Runs the first step of changing the bound phone number: it shows the current number and lets the
 * user request an SMS code for it and then submit that code. The number comes from the "phoneNum"
 * intent extra and is read back from tv_old_phone_num for both requests, so that text view is the
 * only source of the old number. Both buttons go through onViewClicked, which calls
 * sendMessageCode (GET code/sms) or upNewPhone (POST preUpdateUserPhone). A successful check opens
 * BandNewPhoneActivity with the old number and code. Nothing enforces that a code was requested
 * before submitting.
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
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.ui.personal.bean.SendMsgBean;
import com.telmevik.elian.utils.MsgCountDownTimer;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;

import org.json.JSONObject;

public class ChangePhoneNumberActivity extends BaseActivity {


    /**
     * Bound fields are package-private because the binding class assigns them directly by name;
     * making them private would break that assignment.
     */
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_old_phone_num)
    TextView tv_old_phone_num;
    @BindView(R.id.tv_send_up_msg)
    TextView tv_send_up_msg;
    /**
     * Holds the SMS code the user typed for the old number; it is trimmed before the emptiness
     * check and again when sent.
     */
    @BindView(R.id.et_code_aaa)
    EditText et_code_aaa;

    @Override
    public int getContentLayout() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);


        // If the "phoneNum" extra is absent, getStringExtra yields null and the text view receives
        // null.
        if (getIntent() != null) {
            String phoneNum = getIntent().getStringExtra("phoneNum");
            tv_old_phone_num.setText(phoneNum);
        }

        // Title text, followed by the bold typeface applied to it; the left toolbar action simply
        // closes this screen.
        top_s_title_toolbar.setMainTitle("修改绑定手机号");
        top_s_title_toolbar.setMainTitleTypeface(TypefaceUtils.getRobotoBold(this));
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A RemoveDialog is built and shown right away each time the view is bound, before the
        // user can press either button.
        new RemoveDialog(this).showDialog(this);


    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }


    /**
     * One handler serves both buttons, dispatched by view id; the binding class attaches
     * debouncing listeners that forward here.
     */
    @OnClick({R.id.tv_band_new_phone, R.id.tv_send_up_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_band_new_phone:
                // An empty or whitespace-only code sends nothing and shows no message.
                if (!TextUtils.isEmpty(et_code_aaa.getText().toString().trim())) {
                    upNewPhone(tv_old_phone_num.getText().toString().trim(), et_code_aaa.getText().toString().trim());
                }

                break;
            case R.id.tv_send_up_msg:
                // A new timer is created on every press: 60000 ms total with 1000 ms ticks on
                // tv_send_up_msg, i.e. 60 ticks; it starts before the request and no code here
                // cancels it on failure.
                MsgCountDownTimer msgCountDownTimer = new MsgCountDownTimer(60000, 1000, tv_send_up_msg);
                msgCountDownTimer.start();
                sendMessageCode(tv_old_phone_num.getText().toString().trim());
                break;
        }
    }

    // 校验原手机号验证码，成功后跳转绑定新手机号
    private void upNewPhone(final String oldPhone, final String oldCode) {

        // Form POST with the old number as "mobile" and the typed code as "code"; the result
        // arrives asynchronously through JsonResHandler.
        MyApp.getInstance().getOkDroid()
                .post()
                .addParam("mobile", oldPhone)
                .addParam("code", oldCode)
                .url("http://api.shop-backend.example/user/preUpdateUserPhone")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject object) {
                        // A null body produces no toast and no navigation.
                        if (object != null) {
                            Gson gson = new Gson();
                            // Only BaseBean.isSuccess() decides between opening the next screen
                            // and the failure toast.
                            BaseBean baseBean = gson.fromJson(object.toString(), BaseBean.class);
                            if (baseBean.isSuccess()) {
                                T.showShort(ChangePhoneNumberActivity.this, "操作成功！");
                                // The verified code and old number travel as extras
                                // "oldMobileCode" and "oldMobile", so these keys must match what
                                // BandNewPhoneActivity reads; this activity is not finished, so
                                // back returns here.
                                Intent intent = new Intent(ChangePhoneNumberActivity.this, BandNewPhoneActivity.class);
                                intent.putExtra("oldMobileCode", oldCode);
                                intent.putExtra("oldMobile", oldPhone);
                                startActivity(intent);
                            } else {
                                T.showShort(ChangePhoneNumberActivity.this, "操作失败！");
                            }

                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Transport or server failures show the handler's message text unchanged.
                        T.showShort(ChangePhoneNumberActivity.this, msg);
                    }
                });
    }

    //获取短信
    private void sendMessageCode(String mobile) {
        // GET with the number as the "mobile" query parameter; the countdown has already started
        // when this is sent.
        MyApp.getInstance().getOkDroid()
                .get()
                .addParam("mobile", mobile)
                .url("http://api.shop-backend.example/code/sms")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject object) {

                        if (object != null) {
                            Gson gson = new Gson();
                            SendMsgBean sendMsgBean = gson.fromJson(object.toString(), SendMsgBean.class);
                            // Success and failure both toast the server's msg field, so the user
                            // sees the server's wording either way.
                            if (sendMsgBean.isSuccess()) {
                                T.showShort(ChangePhoneNumberActivity.this, sendMsgBean.getMsg());
                            } else {
                                T.showShort(ChangePhoneNumberActivity.this, sendMsgBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        T.showShort(ChangePhoneNumberActivity.this, msg);
                    }
                });
    }
}
