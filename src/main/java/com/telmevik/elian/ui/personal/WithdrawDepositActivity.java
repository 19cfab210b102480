/*
 * Runs the withdrawal screen: it shows the balance and fee allowance passed in by the caller, then
 * lets the user enter an amount and submit it through one of two payout paths. initData starts
 * four independent requests, and their callbacks fill shared fields in any order: the Alipay
 * account (alipay, alipayId), the rate and limits (taxRate, maxWithdraw), the authorization status
 * (data) and the verification status (realState). The text watcher checks each edit against those
 * fields and enables or disables the submit view, tv_conversion. The submit click reads flag,
 * which the two tabs set, together with the fetched state to pick a request. Child screens report
 * back through onActivityResult, which reloads the payout account.
 */
package com.telmevik.elian.ui.personal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Dimension;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.bean.CheckedPay;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.BankOrPayBean;
import com.telmevik.elian.ui.personal.bean.SendMsgBean;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.ui.personal.bean.WithdrawRateBean;
import com.telmevik.elian.utils.DialogUtil;
import com.telmevik.elian.utils.InputFilterMinMax;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Describe:提现界面逻辑
 */
public class WithdrawDepositActivity extends BaseActivity {


    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_with_draw_money)
    EditText tv_with_draw_money;
    @BindView(R.id.tv_all_moneys)
    TextView tv_all_moneys;
    @BindView(R.id.tv_conversion)
    TextView tv_conversion;
    @BindView(R.id.rg_select_pay_bank)
    RadioGroup rg_select_pay_bank;
    @BindView(R.id.rb_sko_bank)
    RadioButton rb_sko_bank;
    @BindView(R.id.rb_sko_ew)
    RadioButton rb_sko_ew;
    @BindView(R.id.rl_add_card)
    RelativeLayout rl_add_card;
    @BindView(R.id.rl_save_pay)
    RelativeLayout rl_save_pay;
    @BindView(R.id.tv_pass_money)
    TextView tv_pass_money;
    private static final int DECIMAL_DIGITS = 2;
    /**
     * Verification status from get_UserMessUrl. While it is 0, including the time before that
     * response arrives, submitting opens the verification prompt and no request is sent.
     */
    private int realState;
    /**
     * 1选择卡 2选择支付宝
     */
    private int flag = 2;
    /**
     * Balance text from the launching Intent. When the extra is absent, "0.00" is shown so later
     * BigDecimal parsing of tv_all_moneys still gets a number.
     */
    private String assetblance;
    @BindView(R.id.tv_zhanghao_name)
    TextView tv_zhanghao_name;
    @BindView(R.id.tv_accounts)
    TextView tv_accounts;
    @BindView(R.id.tv_add_bank_or_pay)
    TextView tv_add_bank_or_pay;
    @BindView(R.id.tv_is_shou_quan)
    TextView tv_is_shou_quan;
    @BindView(R.id.llpay_message)
    LinearLayout llpay_message;
    @BindView(R.id.view_pay)
    View view_pay;
    @BindView(R.id.view_bank)
    View view_bank;
    private String assetAllowance;
    @BindView(R.id.tv_miane_money)
    TextView tv_miane_money;
    /**
     * Alipay payout record from getBankCardorPay. Null means no account is stored, so the
     * rb_sko_ew tab shows the add row instead of the account row.
     */
    private BankOrPayBean.DataBean.AlipayBean alipay;
    private BankOrPayBean.DataBean.BankBean bank;
    /**
     * Authorization status from checkedIsPay. It decides the label on the rb_sko_bank tab and is
     * the only gate for the flag 1 submit path.
     */
    private boolean data;
    @BindView(R.id.tv_tixian_fanwei)
    TextView tv_tixian_fanwei;
    @BindView(R.id.tv_fuwi_moneyslv)
    TextView tv_fuwi_moneyslv;
    /**
     * Fee rate as a fraction: the amount is multiplied by it, and it is shown times 100 as a
     * percent, so 0.006 displays as 0.6%.
     */
    private double taxRate;
    /**
     * Upper limit per withdrawal, set only when the rate request succeeds. While it is null, the
     * text watcher skips all amount validation.
     */
    private BigDecimal maxWithdraw;
    private BigDecimal mixWithdraw;
    /**
     * Created at submit time and dismissed in the request callbacks, so each submit replaces the
     * previous reference.
     */
    private Dialog loadingDialog;
    private String cardId;
    private String casrdId;
    /**
     * Id of the stored Alipay account. A non-empty value is required before a flag 2 withdrawal is
     * sent.
     */
    private String alipayId;

    /**
     * Injects nothing; every request goes through the MyApp singleton's HTTP client.
     */
    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_withdraw_deposit;
    }

    /**
     * @param editText
     * @param strHint  设置hint提示字大小
     * @param textSize
     */
    public void setEditTextHintWithSize(EditText editText, String strHint, @Dimension int textSize) {
        // A null or empty hint is ignored, and the view keeps whatever hint it had.
        if (!TextUtils.isEmpty(strHint)) {
            SpannableString s = new SpannableString(strHint);
            // The true argument makes the size density-independent, so 15 means 15dp rather than
            // 15 pixels.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize, true);
            s.setSpan(absoluteSizeSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span covers the whole string, so the hint is drawn at the given size while typed
            // text keeps the view's own size.
            editText.setHint(new SpannedString(s));
        }
    }

    @Override
    public void bindView(View mContentView, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        //设置状态栏黑色字体图标，
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // Both extras are read as strings and shown as they are, with no number formatting.
        assetblance = getIntent().getStringExtra("assetblance");
        assetAllowance = getIntent().getStringExtra("assetAllowance");
        tv_miane_money.setText("(剩余免额手续费: ¥" + assetAllowance + ")");
        if (assetblance != null) {
            tv_all_moneys.setText(assetblance);
        } else {
            tv_all_moneys.setText("0.00");
        }
        top_s_title_toolbar.setMainTitle("我要提现");


        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The watcher is attached before the limits are known; it does no range checks until
        // maxWithdraw is set.
        tv_with_draw_money.addTextChangedListener(textWatchChang);

        // The min/max filter is installed only if maxWithdraw is already known and positive. The
        // value goes through String to Float, so 5000 becomes 5000.0f.
        if (maxWithdraw != null) {
            if (maxWithdraw.compareTo(BigDecimal.ZERO) > 0) {
                tv_with_draw_money.setFilters(new InputFilter[]{new InputFilterMinMax(0, Float.valueOf(String.valueOf(maxWithdraw)))});
            }
        }
        // This hint states the rule that the watcher enforces with remainder 50.
        setEditTextHintWithSize(tv_with_draw_money, "提现金额必须为50的倍数", 15);

    }

    @OnClick({R.id.rb_sko_bank, R.id.rb_sko_ew, R.id.rl_add_card, R.id.tv_all_tixian, R.id.tv_conversion, R.id.rl_save_pay})
    public void onViewClicked(View view) {
        // All six clickable views are dispatched here. The two tabs only set flag and visibility;
        // the other cases act on the current flag.
        switch (view.getId()) {
            case R.id.rb_sko_bank:
                // Tab 1 shows the authorization label instead of account details. Its text depends
                // on data as it stands now, so a pending checkedIsPay response can leave it stale.
                flag = 1;
                rl_add_card.setVisibility(View.GONE);
                rl_save_pay.setVisibility(View.VISIBLE);
                llpay_message.setVisibility(View.GONE);
                rb_sko_ew.setTextColor(getResources().getColor(R.color.black_color));
                view_pay.setVisibility(View.GONE);
                rb_sko_bank.setTextColor(getResources().getColor(R.color.yelews_color_ds));
                view_bank.setVisibility(View.VISIBLE);
                tv_is_shou_quan.setVisibility(View.VISIBLE);
                llpay_message.setVisibility(View.GONE);
                if (data) {
                    tv_is_shou_quan.setText("支付宝已授权");
                } else {
                    tv_is_shou_quan.setText("点击前往支付宝授权");
                }
                break;
            case R.id.rb_sko_ew:
                // Tab 2 shows the stored account row when alipay is known, and the add row
                // otherwise.
                flag = 2;
                rb_sko_ew.setTextColor(getResources().getColor(R.color.yelews_color_ds));
                view_pay.setVisibility(View.VISIBLE);
                rb_sko_bank.setTextColor(getResources().getColor(R.color.black_color));
                view_bank.setVisibility(View.GONE);
                if (alipay != null) {
                    rl_add_card.setVisibility(View.GONE);
                    rl_save_pay.setVisibility(View.VISIBLE);
                    tv_is_shou_quan.setVisibility(View.GONE);
                    llpay_message.setVisibility(View.VISIBLE);
                } else {
                    //支付宝账号
                    rl_save_pay.setVisibility(View.GONE);
                    rl_add_card.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_add_card:
                //添加银行卡或支付宝
                if (flag == 2) {
                    startActivityForResult(new Intent(this, AddPayActivity.class), 29);
                } else {
                    Intent intent = new Intent(this, AddCardActivity.class);
                    intent.putExtra("flag", "add");
                    startActivityForResult(intent, 2);
                }

                break;
            case R.id.rl_save_pay:

                // With flag 1, tapping the row starts Alipay OAuth; with flag 2, it opens
                // AddPayActivity to change the account.
                if (flag == 1) {
                    //绑定支付宝账号
                    getCode();
                } else {
                    //添加银行卡或支付宝
                    startActivityForResult(new Intent(this, AddPayActivity.class), 29);
                }


                break;
            case R.id.tv_all_tixian:
                //点击全部提现
                if (!TextUtils.isEmpty(tv_all_moneys.getText().toString().trim())) {
                    // signum is used so that "0", "0.00" and similar forms all count as an empty
                    // balance.
                    if (new BigDecimal(tv_all_moneys.getText().toString().trim()).signum() == 0) {
                        T.showShort(this, "无可提金额!");
                    } else {
                        if (maxWithdraw != null && new BigDecimal(tv_all_moneys.getText().toString()).compareTo(maxWithdraw) > 0) {
                            T.showShort(this, "单次提现最多可提" + maxWithdraw + "元!");
                        } else {
                            tv_with_draw_money.setText(tv_all_moneys.getText().toString());
                        }
                    }

                }
                break;
            case R.id.tv_conversion:
                // An unverified user is offered AuthenticationActivity. onRestart then refreshes
                // realState when this screen comes back.
                if (realState == 0) {
                    new AlertDialog.Builder(this)
                            .setMessage("是否前往认证页面进行认证?")
                            .setPositiveButton("立即前往", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(WithdrawDepositActivity.this, AuthenticationActivity.class);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("稍后再去", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                    // Returning here keeps submission from running while the prompt is open.
                    return;
                }


                if (TextUtils.isEmpty(tv_with_draw_money.getText().toString().trim())) {

                    T.showShort(this, "请输入您要提现的金额！");
                } else {
                    // The flag 2 path sends the amount, the account id and "2" as type.
                    if (!TextUtils.isEmpty(alipayId) && flag == 2) {
                        loadingDialog = DialogUtil.createLoadingDialog(this, "申请中...");
                        requestwithdrawal(tv_with_draw_money.getText().toString().trim(), alipayId, String.valueOf(flag));
                        return;
                    }

                    // The flag 1 path needs a confirmed authorization and sends only the amount.
                    if (flag == 1 && data == true) {
                        loadingDialog = DialogUtil.createLoadingDialog(this, "申请中...");
                        requestwithdrawalss(tv_with_draw_money.getText().toString().trim());
                        return;
                    }
                    // This is reached when the chosen tab's requirement is not met: no stored
                    // account for flag 2, or no authorization for flag 1.
                    T.showShort(this, "请先设置收款支付宝！");
                }
                break;
        }
    }

    /**
     * Checks whether any installed activity resolves the Alipay custom URI scheme, by querying the
     * package manager for an ACTION_VIEW intent.
     */
    private boolean hasApplication() {
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action,
                PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }

    /**
     * Posts the amount for the flag 1 path. The dialog is dismissed in both callbacks, but only a
     * successful response shows a message, and the displayed balance is not changed.
     */
    private void requestwithdrawalss(String toString) {

        MyApp.getInstance().getOkDroid().post()
                .addParam("applyMoney", toString)
                .url("http://api.backend.example/exchange/aliBingExchange")
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {


                        loadingDialog.dismiss();
                        if (response != null) {
                            BackBean backBean = new Gson().fromJson(response.toString(), BackBean.class);
                            if (backBean.isSuccess()) {
                                T.showShort(WithdrawDepositActivity.this, backBean.getMsg());
                            }
                        }


                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 获取授权码code
     */
    public void getCode() {
        // Builds the OAuth address that is handed to the SDK through the "url" parameter.
        String url = "https://authweb.alipay.com/auth?" +
                "auth_type=PURE_OAUTH_SDK" +
                "&app_id=" + "YOUR_ALIPAY_APP_ID" +
                "&scope=auth_user" +
                "&state=" + "init";

        OpenAuthTask.Callback callback = new OpenAuthTask.Callback() {
            @Override
            public void onResult(int i, String s, Bundle bundle) {
                // Only result 9000 is acted on; any other result code ends the flow with no
                // message.
                if (i == 9000) {
                    System.out.println("————————————" + bundle.get("auth_code").toString());
                    // The auth code is read from the returned Bundle and is passed on only when it
                    // is non-empty.
                    String authCode = bundle.get("auth_code").toString();
                    if (!TextUtils.isEmpty(authCode)) {

                        bindPayZhi(authCode);

                    }
                }
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        new OpenAuthTask(WithdrawDepositActivity.this).execute("com.telmevik.elian", OpenAuthTask.BizType.AccountAuth, params, callback, true);
    }


    /**
     * Sends the auth code to the server. On success it also calls checkedIsPay again, so data
     * becomes true and the flag 1 submit path opens.
     */
    private void bindPayZhi(String authcode) {

        MyApp.getInstance().getOkDroid().post()
                .addParam("authCode", authcode)
                .url("https://api.backend.example/exchange/aliUserIdBind")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        T.showShort(WithdrawDepositActivity.this, "支付宝绑定失败，请重试!");
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            BackBean backBean = new Gson().fromJson(response.toString(), BackBean.class);
                            if (backBean.isSuccess()) {

                                tv_is_shou_quan.setText("支付宝已授权");
                                T.showShort(WithdrawDepositActivity.this, backBean.getMsg());
                                checkedIsPay();
                            } else {

                                T.showShort(WithdrawDepositActivity.this, backBean.getMsg());
                            }
                        }


                    }
                });
    }

    /**
     * 申请提现
     *
     * @param withaMoney
     * @param id
     * @param type
     */
    private void requestwithdrawal(String withaMoney, String id, String type) {
        // The keys applyMoney, id and type make up the request body for the flag 2 path; type is
        // the string form of flag.
        Map<String, String> map = new HashMap<>();
        map.put("applyMoney", withaMoney);
        map.put("id", id);
        map.put("type", type);
        MyApp.getInstance().getOkDroid().post()
                .params(map)
                .url("https://api.backend.example/exchange/userApplyExchange")
                .enqueue(new JsonResHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {


                        if (response != null) {
                            SendMsgBean sendMsgBean = new Gson().fromJson(response.toString(), SendMsgBean.class);
                            if (sendMsgBean.isSuccess()) {

                                // On success, clearing the input makes the watcher disable the
                                // submit view. The displayed balance is then reduced locally:
                                // 500.00 minus 100 is 400.00, and doubleValue prints it as
                                // "400.0".
                                loadingDialog.dismiss();
                                tv_with_draw_money.setText("");
                                BigDecimal aBalce = new BigDecimal(tv_all_moneys.getText().toString().trim()).subtract(new BigDecimal(withaMoney));
                                double v = aBalce.doubleValue();
                                tv_all_moneys.setText(String.valueOf(v));
                                startActivity(new Intent(WithdrawDepositActivity.this, SubmitSuccessfullyActivity.class));

                            } else {

                                // The server rejected the request, so its message is shown and the
                                // input is kept.
                                loadingDialog.dismiss();
                                T.showShort(WithdrawDepositActivity.this, sendMsgBean.getMsg());
                            }
                        }


                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                        // Transport failures close the dialog without a message.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Refreshes realState when the user returns, for example from the verification screen opened
     * by the submit prompt.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        get_UserMessUrl();
    }

    /**
     * The four requests run independently, and nothing here waits for them; each field stays at
     * its default until its own response arrives.
     */
    @Override
    public void initData() {

        getBankCardorPay();
        getWithadawfs();
        checkedIsPay();
        get_UserMessUrl();
    }

    /**
     * 获取认证状态
     */
    private void get_UserMessUrl() {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.backend.example/user/getUserInfo")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            UserBean userBean = new Gson().fromJson(response.toString(), UserBean.class);
                            if (userBean.isSuccess()) {
                                if (userBean.getData() != null) {
                                    // realState changes only when the response succeeds and has
                                    // data, so a failed call keeps the previous value.
                                    realState = userBean.getData().getRealState();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {

                    }
                });

    }

    /**
     * 是否授权
     */
    private void checkedIsPay() {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.backend.example/exchange/checkAliBind")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        CheckedPay checkedPay = new Gson().fromJson(response.toString(), CheckedPay.class);
                        if (checkedPay.isSuccess()) {
                            // data is overwritten only on a successful response, so an earlier
                            // true value survives a failed check.
                            data = checkedPay.isData();
                        }


                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * 获取银行卡或支付宝
     */
    private void getBankCardorPay() {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.backend.example/userBankCard/getUserWithdrawalWay")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {

                        if (response != null) {
                            BankOrPayBean bankOrPayBean = new Gson().fromJson(response.toString(), BankOrPayBean.class);
                            if (bankOrPayBean.isSuccess()) {
                                if (bankOrPayBean.getData() != null) {
                                    // alipayId is updated only when an account exists; a null
                                    // account leaves any earlier id in place.
                                    alipay = bankOrPayBean.getData().getAlipay();
                                    if (alipay != null) {
                                        alipayId = alipay.getAlipayId();
                                        rl_add_card.setVisibility(View.GONE);
                                        tv_zhanghao_name.setText(alipay.getAlipayName());
                                        tv_accounts.setText(alipay.getAlipayAccount());
                                    } else {
                                        // Hides the account row and shows the add row when no
                                        // Alipay account is stored.
                                        if (rl_save_pay != null) {
                                            rl_save_pay.setVisibility(View.GONE);
                                        }
                                        rl_add_card.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // A successful response with no data is treated the same as
                                    // having no account.
                                    rl_save_pay.setVisibility(View.GONE);
                                    rl_add_card.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {
                    }
                });
    }

    /**
     * 查询提现费率
     */
    private void getWithadawfs() {
        MyApp.getInstance().getOkDroid().get()
                .url("http://api.backend.example/asset/getWithdrawRate")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            WithdrawRateBean withdrawRateBean = new Gson().fromJson(response.toString(), WithdrawRateBean.class);
                            if (withdrawRateBean.isSuccess()) {
                                if (withdrawRateBean.getData() != null) {
                                    taxRate = withdrawRateBean.getData().getTaxRate();
                                    // The rate goes through Double.toString so the product is
                                    // exact: "0.006" times 100 is 0.600, and stripTrailingZeros
                                    // then shows "0.6%".
                                    BigDecimal bigDecimal1 = new BigDecimal(Double.toString(taxRate));
                                    BigDecimal decimal1 = new BigDecimal("100");
                                    BigDecimal multiply = bigDecimal1.multiply(decimal1);
                                    tv_fuwi_moneyslv.setText("ㆍ 提现手续费为" + multiply.stripTrailingZeros() + "%");
                                    mixWithdraw = withdrawRateBean.getData().getMixWithdraw();
                                    //最大提现不能超过此金额
                                    maxWithdraw = withdrawRateBean.getData().getMaxWithdraw();
                                    // The lower bound 50 in this text is fixed, the same constant
                                    // the watcher checks; only the daily count and the maximum
                                    // come from the server.
                                    tv_tixian_fanwei.setText("ㆍ 每天最多可兑换" + withdrawRateBean.getData().getWithdrawNum() + "次，提现范围在50 ~ " + maxWithdraw);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * Validates the amount on every edit and decides whether tv_conversion can be clicked, using
     * taxRate, maxWithdraw and the displayed balance.
     */
    TextWatcher textWatchChang = new TextWatcher() {
        private String mBefore;
        private int mCursor;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBefore = s.toString();
            mCursor = start;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the field hides the message line.
            if (TextUtils.isEmpty(s.toString())) {
                if (tv_pass_money != null) {
                    tv_pass_money.setVisibility(View.GONE);
                }
            }
            BigDecimal decimal = new BigDecimal(Double.toString(taxRate));
            String valueString = s.toString().trim();
            if (!TextUtils.isEmpty(valueString)) {
                // The typed text is parsed directly, and the balance is parsed from the displayed
                // balance text.
                BigDecimal decimal1 = new BigDecimal(valueString);
                BigDecimal decimal2 = new BigDecimal(tv_all_moneys.getText().toString());
                decimal1.setScale(2, RoundingMode.HALF_UP);
                // Keeps the cursor at the end after each change.
                tv_with_draw_money.setSelection(s.length());

                if (maxWithdraw != null) {
                    // A valid amount is at least 50, at most maxWithdraw and no more than the
                    // balance, and must also divide evenly by 50.
                    if (decimal1.compareTo(new BigDecimal(50)) >= 0 && decimal1.compareTo(maxWithdraw) <= 0 && decimal1.compareTo(decimal2) <= 0) {

                        if (decimal1.remainder(new BigDecimal(50)).signum() == 0) {
                            tv_conversion.setBackground(getResources().getDrawable(R.drawable.button_shap_gradient));
                            tv_conversion.setClickable(true);
                            tv_with_draw_money.setTextColor(getResources().getColor(R.color.black_color));
                            // The fee is the amount times the rate, rounded half-up to 2 places:
                            // 100 times 0.006 gives 0.60.
                            BigDecimal bigDecimal = decimal1.multiply(new BigDecimal(taxRate)).setScale(2, RoundingMode.HALF_UP);
                            tv_pass_money.setText("当前手续费: ¥ " + bigDecimal);
                            tv_pass_money.setTextColor(getResources().getColor(R.color.yelews_color_ds));
                        } else {
                            tv_conversion.setBackground(getResources().getDrawable(R.drawable.button_shap_grad));
                            tv_conversion.setClickable(false);
                            tv_pass_money.setVisibility(View.VISIBLE);
                            tv_pass_money.setText("请输入50的整数倍！");
                        }

                    } else if (decimal1.compareTo(maxWithdraw) == 1) {
                        tv_conversion.setBackground(getResources().getDrawable(R.drawable.button_shap_grad));
                        tv_conversion.setClickable(false);
                        tv_with_draw_money.setTextColor(getResources().getColor(R.color.dan_color_dfgf));
                        tv_pass_money.setVisibility(View.VISIBLE);
                        tv_pass_money.setText("超出最大金额!");
                    } else if (decimal1.compareTo(decimal2) == 1) {
                        tv_conversion.setBackground(getResources().getDrawable(R.drawable.button_shap_grad));
                        tv_conversion.setClickable(false);
                        tv_with_draw_money.setTextColor(getResources().getColor(R.color.dan_color_dfgf));
                        tv_pass_money.setVisibility(View.VISIBLE);
                        tv_pass_money.setText("余额不足!");
                    } else if (decimal1.compareTo(new BigDecimal(50)) == -1) {
                        tv_conversion.setBackground(getResources().getDrawable(R.drawable.button_shap_grad));
                        tv_conversion.setClickable(false);
                        tv_with_draw_money.setTextColor(getResources().getColor(R.color.dan_color_dfgf));
                        tv_pass_money.setVisibility(View.VISIBLE);
                        tv_pass_money.setText("低于最小提现金额!");
                    } else {
                        tv_conversion.setBackground(getResources().getDrawable(R.drawable.button_shap_grad));
                        tv_conversion.setClickable(false);
                    }
                }


            } else {
                // Empty input disables submission. The view is null-checked because this can run
                // before the views are bound.
                if (tv_conversion != null) {
                    tv_conversion.setBackground(getResources().getDrawable(R.drawable.button_shap_grad));
                    tv_conversion.setClickable(false);
                }

            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            new Handler().postDelayed(new Runnable() {
                public void run() {


                }
            }, 500);
        }
    };


    @Override
    public void onRetry() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 88:
                if (data != null && data.getStringExtra("data").equals("pay")) {
                    getBankCardorPay();
                }
                break;
        }
    }

}
