/*
 * Collects a bank, card number, account holder name and SMS code, then posts them to bind a bank
 * card to the stored phone. The bank comes back from BankSelectListActivity through
 * onActivityResult, which sets bankCode, the bank name label and the icon. bindView reads the
 * phone from SPUtilss under key "phone". The code field's TextWatcher only restyles the submit
 * button, while onViewClicked checks every field again before submitAddCard. On server success the
 * screen finishes with result code 6 and extra data="bank".
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.BankNameBean;
import com.telmevik.elian.ui.personal.bean.SendMsgBean;
import com.telmevik.elian.utils.MsgCountDownTimer;
import com.telmevik.elian.utils.PhoneUtil;
import com.telmevik.elian.utils.RegexpUtils;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddCardActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_bank_name_add)
    TextView tv_bank_name_add;
    @BindView(R.id.et_bank_card_number)
    EditText et_bank_card_number;
    @BindView(R.id.et_relad_name)
    EditText et_relad_name;
    @BindView(R.id.iv_bank_icon)
    ImageView iv_bank_icon;
    @BindView(R.id.switch_open_off)
    Switch switch_open_off;
    @BindView(R.id.senbd_msg_codse)
    TextView senbd_msg_codse;
    @BindView(R.id.tv_phoneaaa)
    TextView tv_phoneaaa;
    @BindView(R.id.et_rssselad_name)
    EditText et_rssselad_name;
    @BindView(R.id.tv_band_cards)
    TextView tv_band_cards;
    /**
     * Holds the saved phone, or "" when none is stored. The masked label and the SMS request both
     * use it, and an empty value stops a code from being sent.
     */
    private String phone;
    /**
     * Holds the last bank picked in BankSelectListActivity and is replaced on each result with
     * code 8.
     */
    private BankNameBean.DataBean.SonListBean data2;
    /**
     * Null until a bank is picked. The submit checks and the button styling both treat null or
     * empty as no bank chosen.
     */
    private String bankCode;
    private String flag;
    /**
     * Mirrors the switch: "1" when checked, "0" otherwise, and starts at "0".
     */
    private String isDefault = "0";

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_card;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(AddCardActivity.this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // SPUtilss.get returns the stored value or the "" default, cast to String. When the phone
        // is empty, the phone label keeps its layout text.
        phone = (String) SPUtilss.get(this, "phone", "");
        if (!TextUtils.isEmpty(phone)) {
            String str = PhoneUtil.hidePhoneNumber(phone);
            tv_phoneaaa.setText(str);
        }
        flag = getIntent().getStringExtra("flag");
        top_s_title_toolbar.setMainTitle("绑定银行卡");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        switch_open_off.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
            }
        });
        // Only the code field is watched, so the button style is recomputed when the code changes,
        // not when the bank, card or name change afterwards.
        et_rssselad_name.addTextChangedListener(textWatch);
    }

    TextWatcher textWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The button turns gradient only when the raw, untrimmed code has exactly 6 characters
            // and bank, card number and holder name are all set. For example, a 5-character code
            // keeps the plain style. The styling is visual only: the button stays clickable and
            // onViewClicked runs its own checks.
            if (charSequence.length() == 6 && !TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(et_bank_card_number.getText().toString().trim()) &&
                    !TextUtils.isEmpty(et_relad_name.getText().toString().trim()) && !TextUtils.isEmpty(et_rssselad_name.getText().toString().trim())) {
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

    @OnClick({R.id.rl_select_bank, R.id.senbd_msg_codse, R.id.tv_band_cards})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_bank:
                // Uses request code 21, but onActivityResult matches on result code 8 and never
                // checks this number.
                startActivityForResult(new Intent(this, BankSelectListActivity.class), 21);
                break;
            case R.id.senbd_msg_codse:
                if (!TextUtils.isEmpty(phone)) {
                    // The countdown on the send button starts before the request and keeps running
                    // even if the request fails.
                    new MsgCountDownTimer(60000, 1000, senbd_msg_codse).start();
                    sendMessageCode(phone);
                } else {
                    T.showShort(this, "无可用手机号！");
                }
                break;
            case R.id.tv_band_cards:
                // Checks run in a fixed order and stop at the first failure, so each tap shows one
                // toast. The code's length is not checked here, unlike in the button styling.
                if (TextUtils.isEmpty(bankCode)) {
                    T.showShort(this, "请选择银行名称");
                } else if (TextUtils.isEmpty(et_bank_card_number.getText().toString().trim())) {
                    T.showShort(this, "请输入银行卡号！");
                } else if (TextUtils.isEmpty(et_relad_name.getText().toString().trim())) {
                    T.showShort(this, "请输入账户名称！");
                } else if (TextUtils.isEmpty(et_rssselad_name.getText().toString().trim())) {
                    T.showShort(this, "请输入验证码！");
                } else {
                    // The trimmed card number must also pass RegexpUtils.matchLuhn before anything
                    // is sent.
                    if (!RegexpUtils.matchLuhn(et_bank_card_number.getText().toString().trim())) {
                        T.showShort(this, "请输入正确的银行卡号！");
                        return;
                    } else {
                        submitAddCard();
                    }
                }
                break;
        }
    }

    /**
     * 发送手机验证码
     *
     * @param mobile
     */
    private void sendMessageCode(final String mobile) {
        // Sends a GET with query parameter mobile. The reply's msg is shown whether success is
        // true or false, and a null reply shows nothing.
        MyApp.getInstance().getOkDroid()
                .get()
                .addParam("mobile", mobile)
                .url("https://api.shop.example/code/sms")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onFailed(int statusCode, final String errString) {
                        T.showShort(AddCardActivity.this, errString);
                    }

                    @Override
                    public void onSuccess(int statusCode, final JSONObject response) {
                        if (null != response) {
                            SendMsgBean sendMsgBean = new Gson().fromJson(response.toString(), SendMsgBean.class);
                            if (sendMsgBean.isSuccess()) {
                                T.showShort(AddCardActivity.this, sendMsgBean.getMsg());
                            } else {
                                T.showShort(AddCardActivity.this, sendMsgBean.getMsg());
                            }
                        }
                    }
                });
    }

    private void submitAddCard() {
        // Builds the form from the current field values. bankName comes from the label that
        // onActivityResult set.
        Map<String, String> map = new HashMap<>();
        map.put("bankCode", bankCode);
        map.put("bankName", tv_bank_name_add.getText().toString().trim());
        map.put("cardNum", et_bank_card_number.getText().toString().trim());
        map.put("realName", et_relad_name.getText().toString().trim());
        map.put("code", et_rssselad_name.getText().toString().trim());
        MyApp.getInstance().getOkDroid()
                .post()
                .params(map)
                .url("https://api.shop.example/userBankCard/installBankWay")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, final JSONObject response) {
                        if (null != response) {
                            SendMsgBean sendMsgBean = new Gson().fromJson(response.toString(), SendMsgBean.class);
                            if (sendMsgBean.isSuccess()) {
                                // Result code 6 with data="bank" tells the caller a card was
                                // added. On failure the screen stays open and shows the server
                                // message.
                                Intent intent = new Intent();
                                intent.putExtra("data", "bank");
                                setResult(6, intent);
                                finish();
                            } else {
                                T.showShort(AddCardActivity.this, sendMsgBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String errString) {
                        T.showShort(AddCardActivity.this, errString);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only on resultCode 8, whatever the request code was.
        if (resultCode == 8) {
            if (null != data) {
                data2 = (BankNameBean.DataBean.SonListBean) data.getSerializableExtra("data");
                // Sets bankCode, which lets the submit checks and the button styling see a chosen
                // bank.
                bankCode = data2.getBankCode();
                tv_bank_name_add.setText(data2.getBankName());
                // The icon URL is the CDN base plus bankCode plus ".png", so bank code ABC loads
                // ABC.png under that base. The icon_jzi mipmap shows while the icon loads and when
                // loading fails.
                Glide.with(this)
                        .load("http://cdn.shop.example/" + data2.getBankCode() + ".png")
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.icon_jzi)
                                .error(R.mipmap.icon_jzi))
                        .into(iv_bank_icon);
            }
        }
    }
}
