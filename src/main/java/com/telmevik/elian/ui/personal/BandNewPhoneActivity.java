/*
 * Lets the user replace the account's phone number with a new one, using the old number and its
 * SMS code received through the launching Intent. bindView reads those two extras once. The
 * send-code button checks the typed new number, starts a 60-second countdown on itself and asks
 * the server to text a code to the new number, sending the old number and code along. The confirm
 * button posts new number, new code, old number and old code together, and only a successful reply
 * closes the screen. Both requests go through the app's shared HTTP client and report results as
 * short toasts.
 */
package com.telmevik.elian.ui.personal;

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
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 更换手机号，绑定新手机号
 * */
public class BandNewPhoneActivity extends BaseActivity {


    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.et_new_code)
    EditText et_new_code;
    @BindView(R.id.et_new_phone)
    EditText et_new_phone;
    @BindView(R.id.tv_new_send_code)
    TextView tv_new_send_code;
    /**
     * Filled from the launching Intent in bindView; both stay null when the extras are absent, and
     * the confirm button then does nothing.
     */
    private String oldMobileCode,oldMobile;

    @Override
    public int getContentLayout() {
        return R.layout.activity_band_new_phone;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // getStringExtra returns null for a missing key, so a launch without these extras leaves
        // both fields null rather than failing here.
        if (getIntent()!=null){
            oldMobileCode =getIntent().getStringExtra("oldMobileCode");
            oldMobile =getIntent().getStringExtra("oldMobile");
        }


        top_s_title_toolbar.setMainTitle("绑定新手机号");
        top_s_title_toolbar.setMainTitleTypeface(TypefaceUtils.getRobotoBold(this));
        // Back closes the screen without setting a result.
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initInjector(ApplicationComponent component) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }


    /**
     * Both buttons reach this method through the debounced listeners set up by
     * BandNewPhoneActivity_ViewBinding.
     */
    @OnClick({R.id.tv_new_send_code, R.id.tv_sure_new_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The trimmed number must pass PhoneUtils.isPhoneNumber; otherwise a toast is shown
            // and neither the countdown nor the request starts.
            case R.id.tv_new_send_code:
                //发送验证码到新手机号
                if (!PhoneUtils.isPhoneNumber(et_new_phone.getText().toString().trim())){
                    T.showShort(this,"手机号格式错误！");
                    return;
                }
                // 1000 * 60 = 60000 ms total with a 1000 ms tick, so the countdown runs on
                // tv_new_send_code for 60 one-second steps; each accepted tap builds a new timer.
                MsgCountDownTimer timer = new MsgCountDownTimer(1000 * 60, 1000, tv_new_send_code);
                timer.start();
                sendMessageCode(et_new_phone.getText().toString().trim());
                break;
            // Confirm needs a non-empty new code plus both old values, and otherwise returns with
            // no toast; the new phone field is sent as typed here.
            case R.id.tv_sure_new_phone:
                //更换手机号
                if (TextUtils.isEmpty(et_new_code.getText().toString().trim())||TextUtils.isEmpty(oldMobileCode)||TextUtils.isEmpty(oldMobile)){
                    return;
                }
                // The dialog shown here is hidden first thing in both callbacks of upNewPhone.
                showLoadingDialog("sadf");
                upNewPhone(et_new_phone.getText().toString().trim(),et_new_code.getText().toString().trim(),oldMobile,oldMobileCode);
                break;
        }
    }

    /**
     * Sends all four values as POST form parameters and parses a successful reply into BaseBean;
     * only isSuccess() true finishes the activity, so a rejected change leaves the user on the
     * screen to correct the code and retry.
     */
    private void upNewPhone(String newPhone,String newPhoneCode,String oldPhone,String oldPhoneCode){
        Map<String,String> map=new HashMap<>();
        map.put("newMobile",newPhone);
        map.put("newMobileCode",newPhoneCode);
        map.put("oldMobile",oldPhone);
        map.put("oldMobileCode",oldPhoneCode);
        MyApp.getInstance().getOkDroid()
                .post()
                .params(map)
                .url("https://api.app.example/user/updateUserPhone")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonData) {
                        hideLoadingDialog();
                        // A null body hides the dialog but shows no toast and keeps the screen
                        // open.
                        if (jsonData!=null){
                            BaseBean baseBean=new Gson().fromJson(jsonData.toString(),BaseBean.class);
                            if (baseBean.isSuccess()){
                                T.showShort(BandNewPhoneActivity.this,"操作成功！");
                                finish();
                            }else {
                                T.showShort(BandNewPhoneActivity.this,"操作失败！");
                            }

                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        hideLoadingDialog();
                        T.showShort(BandNewPhoneActivity.this,"操作失败！");
                    }
                });
    }
    /**
     * 发送验证码
     *
     * @param phoneNumber 新手机号
     */
    private void sendMessageCode(String phoneNumber) {
        // The old number and its code travel as mobile1 and code1 next to the new number as
        // mobile2, as GET query parameters; whatever message the server returns is toasted whether
        // or not it reports success.
        Map<String, String> maps = new HashMap<>();
        //  mobile1 原手机号
        //  code1 原手机号短信验证码
        //  mobile2 新手机号

        maps.put("mobile1", oldMobile);
        maps.put("code1", oldMobileCode);
        maps.put("mobile2", phoneNumber);


        MyApp.getInstance().getOkDroid().get()
                .params(maps)
                .url("https://api.app.example/code/sms2")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject jsonData) {
                        if (jsonData != null) {
                            SendMsgBean registerBean = new Gson().fromJson(jsonData.toString(), SendMsgBean.class);
                            if (registerBean.isSuccess()) {
                                T.showShort(BandNewPhoneActivity.this, registerBean.getMsg());

                            } else {
                                T.showShort(BandNewPhoneActivity.this, registerBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A transport failure shows a fixed toast; the countdown started in
                        // onViewClicked keeps running regardless.
                        T.showShort(BandNewPhoneActivity.this, "验证码发送失败！");
                    }
                });

    }
}
