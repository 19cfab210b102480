/*
 * Drives the first step of changing the payment password. The user enters a phone number and
 * requests an SMS code, which starts a 60-second countdown on the send button and calls the SMS
 * endpoint. The user then types the code and taps next, which opens SettingNewPassPayActivity with
 * the code. myCountDownTimer is shared by the click handler, the request's failure callback and
 * onDestroy. Each of them cancels it, so only one countdown drives the button at a time.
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
import com.telmevik.elian.utils.MyCountDownTimer;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;

import org.json.JSONObject;

public class UpdatePayPassActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_send_phone_codeas)
    TextView tv_send_phone_codeas;
    @BindView(R.id.et_enter_phones)
    EditText et_enter_phones;
    @BindView(R.id.et_phone_codes)
    EditText et_phone_codes;
    /**
     * Null until the first valid send; replaced on each send, so it always refers to the latest
     * countdown.
     */
    private MyCountDownTimer myCountDownTimer;
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);


        // The toolbar title uses the Roboto bold typeface before its text is set.
        top_s_title_toolbar.setMainTitleTypeface(TypefaceUtils.getRobotoBold(this));

        top_s_title_toolbar.setMainTitle("修改支付密码");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_paye_new_pass, R.id.tv_send_phone_codeas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With an empty or whitespace-only code nothing happens and no message is shown.
            // Otherwise the trimmed code travels as the "payCode" extra; the phone number is not
            // passed on.
            case R.id.tv_paye_new_pass://下一步按钮

                if (!TextUtils.isEmpty(et_phone_codes.getText().toString().trim())) {
                    Intent intent = new Intent(this, SettingNewPassPayActivity.class);
                    intent.putExtra("payCode", et_phone_codes.getText().toString().trim());
                    startActivity(intent);
                }

                break;
            case R.id.tv_send_phone_codeas://发送验证码

                // An invalid number returns before any timer or request, so the send button stays
                // clickable and unchanged.
                if(!PhoneUtils.isPhoneNumber(et_enter_phones.getText().toString().trim())){
                    T.showShort(UpdatePayPassActivity.this, "手机号格式错误！");
                    return;
                }

                // 60 * 1000 ms in total with 1000 ms ticks gives 60 one-second ticks on the send
                // button. The timer starts before the request, so it runs unless the request fails.
                if (myCountDownTimer != null) myCountDownTimer.cancel();
                myCountDownTimer= new MyCountDownTimer(60 * 1000, 1000,tv_send_phone_codeas);
                myCountDownTimer.start();
                // The same trimmed text that passed validation is sent as the mobile parameter.
                sendMessageCode(et_enter_phones.getText().toString().trim());
                break;
        }



    }
    private void sendMessageCode(String tel) {


        // Issues an asynchronous GET to the SMS endpoint with the number as the "mobile" query
        // parameter; results arrive through the handler below.
        MyApp.getInstance().getOkDroid().get().addParam("mobile", tel).url("https://api.app.example/code/sms").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // A null response is ignored. Otherwise the JSON is mapped to SendMsgBean, and
                // either branch shows the server's msg text, so success and refusal differ only in
                // wording.
                if (response != null) {
                    Gson gson = new Gson();
                    SendMsgBean sendMsgBean = gson.fromJson(response.toString(), SendMsgBean.class);
                    if (sendMsgBean.isSuccess()) {
                        T.showShort(UpdatePayPassActivity.this, sendMsgBean.getMsg());
                    } else {
                        T.showShort(UpdatePayPassActivity.this, sendMsgBean.getMsg());
                    }

                }

            }

            // A failed request shows its error and stops the countdown.
            @Override
            public void onFailed(int statusCode, String error_msg) {
                T.showShort(UpdatePayPassActivity.this, error_msg);
                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                    // onFinish is invoked directly after cancel, so whatever reset
                    // MyCountDownTimer does at the end also happens when the request fails.
                    myCountDownTimer.onFinish();
                }
            }
        });


    }
    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from touching the send button after the activity is
        // gone.
        if (myCountDownTimer != null) myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_update_pay_pass;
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
