/*
 * Collects an Alipay account name, account and SMS code and posts them to save an Alipay payout
 * method for the stored phone. bindView reads the phone from SPUtilss and masks it, and a
 * TextWatcher on the code field restyles the save button. onViewClicked either starts the
 * countdown and the SMS request, or checks the three fields, opens a loading dialog and calls
 * submitpaymsg. Both submitpaymsg callbacks dismiss that dialog. On success the screen ends with
 * result code 88 and data="pay".
 */
package com.telmevik.elian.ui.personal;

import android.app.Dialog;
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
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.SendMsgBean;
import com.telmevik.elian.utils.DialogUtil;
import com.telmevik.elian.utils.MsgCountDownTimer;
import com.telmevik.elian.utils.PhoneUtil;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddPayActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.tv_phoneaaa)
    TextView tv_phoneaaa;
    @BindView(R.id.et_rssselad_name)
    EditText et_rssselad_name;
    @BindView(R.id.tv_band_cards)
    TextView tv_band_cards;
    @BindView(R.id.et_pay_name)
    EditText et_pay_name;
    @BindView(R.id.senbd_msg_codse)
    TextView senbd_msg_codse;
    @BindView(R.id.et_relad_account_pay)
    EditText et_relad_account_pay;
    /**
     * Holds the saved phone, or "" when none is stored. An empty value blocks the SMS request.
     */
    private String phone;
    /**
     * Created just before submitpaymsg queues its request, because both callbacks dismiss it.
     */
    private Dialog loadingDialog;

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_pay;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(AddPayActivity.this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        phone = (String) SPUtilss.get(this, "phone", "");
        if (!TextUtils.isEmpty(phone)) {
            String str = PhoneUtil.hidePhoneNumber(phone);
            tv_phoneaaa.setText(str);
        }
        topicsHeadToolbar.setMainTitle("支付宝设置");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the code field is watched, so edits to the name or account made after the code do
        // not restyle the button.
        et_rssselad_name.addTextChangedListener(textWatch);
    }

    TextWatcher textWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The button turns gradient only when the code has exactly 6 characters and both name
            // and account are filled. For example, code "123456" with an empty account stays
            // plain. The styling is visual only, and onViewClicked checks again.
            if (charSequence.length() == 6 && !TextUtils.isEmpty(et_pay_name.getText().toString().trim()) &&
                    !TextUtils.isEmpty(et_relad_account_pay.getText().toString().trim())) {
                tv_band_cards.setBackground(getResources().getDrawable(R.drawable.button_shap_gradient));
            } else {
                tv_band_cards.setBackground(getResources().getDrawable(R.drawable.secected_bt_shapes));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.tv_band_cards, R.id.senbd_msg_codse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_band_cards:
                // The first failing check shows its toast and stops. The code's length is not
                // checked here.
                if (TextUtils.isEmpty(et_pay_name.getText().toString().trim())) {
                    T.showShort(this, "请填写账户名！");
                } else if (TextUtils.isEmpty(et_relad_account_pay.getText().toString().trim())) {
                    T.showShort(this, "请填写支付宝账户！");
                } else if (TextUtils.isEmpty(et_rssselad_name.getText().toString().trim())) {
                    T.showShort(this, "请输入验证码！");
                } else {
                    loadingDialog = DialogUtil.createLoadingDialog(this, "保存中，请稍候...");
                    // Passes account, name and code, in the order submitpaymsg declares its
                    // parameters, though the name field is checked first.
                    submitpaymsg(et_relad_account_pay.getText().toString().trim(), et_pay_name.getText().toString().trim(), et_rssselad_name.getText().toString().trim());
                }
                break;
            case R.id.senbd_msg_codse:
                if (!TextUtils.isEmpty(phone)) {
                    // The countdown starts before the request and runs whether or not the request
                    // succeeds.
                    new MsgCountDownTimer(60000, 1000, senbd_msg_codse).start();
                    sendMessageCode(phone);
                } else {
                    T.showShort(this, "无可用手机号！");
                }
                break;
        }
    }

    private void submitpaymsg(String account, String realName, String code) {
        Map<String, String> map = new HashMap<>();
        // account, name and code become the POST form fields.
        map.put("account", account);
        map.put("name", realName);
        map.put("code", code);
        MyApp.getInstance().getOkDroid()
                .post()
                .params(map)
                .url("https://api.shop.example/userBankCard/installAliPayWay")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, final JSONObject response) {
                        // Dismissed before the null check, so the dialog closes even when the
                        // reply is null.
                        loadingDialog.dismiss();
                        if (null != response) {
                            SendMsgBean sendMsgBean = new Gson().fromJson(response.toString(), SendMsgBean.class);
                            if (sendMsgBean.isSuccess()) {
                                Intent intent = new Intent();
                                intent.putExtra("data", "pay");
                                // Result code 88 with data="pay" tells the caller an Alipay method
                                // was saved, while AddCardActivity uses 6 and "bank".
                                setResult(88, intent);
                                finish();
                            } else {
                                T.showShort(AddPayActivity.this, sendMsgBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String errString) {
                        loadingDialog.dismiss();
                        T.showShort(AddPayActivity.this, errString);
                    }
                });
    }

    /**
     * 发送手机验证码
     *
     * @param mobile
     */
    private void sendMessageCode(final String mobile) {
        // Sends the same request as the card screen, a GET with mobile. The server's msg is shown
        // for either outcome.
        MyApp.getInstance().getOkDroid()
                .get()
                .addParam("mobile", mobile)
                .url("https://api.shop.example/code/sms")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onFailed(int statusCode, final String errString) {
                        T.showShort(AddPayActivity.this, errString);
                    }

                    @Override
                    public void onSuccess(int statusCode, final JSONObject response) {
                        if (null != response) {
                            SendMsgBean sendMsgBean = new Gson().fromJson(response.toString(), SendMsgBean.class);
                            if (sendMsgBean.isSuccess()) {
                                T.showShort(AddPayActivity.this, sendMsgBean.getMsg());
                            } else {
                                T.showShort(AddPayActivity.this, sendMsgBean.getMsg());
                            }
                        }
                    }
                });
    }
}
