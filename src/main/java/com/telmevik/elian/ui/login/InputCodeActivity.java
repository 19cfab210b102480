/*
 * Collects the SMS code for the phone number passed in the launching intent, trades phone plus
 * code for tokens, then loads the user profile before leaving. bindView reads the "phone" and
 * "login" extras. It also wires the code view so that a full-length entry hides the keyboard and
 * calls loginphonecode, and it opens the keyboard about a second later. loginphonecode stores the
 * returned tokens and phone, then calls get_UserMessUrl. That method stores profile fields and
 * then either just finishes or opens MainActivity first, depending on whether a "login" extra was
 * present.
 */
package com.telmevik.elian.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telmevik.elian.MainActivity;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.UserMessageBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.event.LoginEvent;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.HideOrDisplayInput;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.view.input.VerificationCodeView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class InputCodeActivity extends BaseActivity {


    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.tv_phone_sssa)
    TextView tv_phone_sssa;
    @BindView(R.id.icv)
    VerificationCodeView icv;

    /**
     * Number shown above the code boxes and sent with the code; it stays null when the intent has
     * no "phone" extra.
     */
    private String phone;
    private static final String TAG = "InputCodeActivity";

    /**
     * Non-null only when the launching intent carried a "login" extra; get_UserMessUrl then
     * finishes back to the caller instead of opening MainActivity.
     */
    private String token;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        Intent intent = getIntent();
        // Extras are read only when an intent exists; otherwise phone and token both stay null.
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            tv_phone_sssa.setText(phone);
            token = intent.getStringExtra("login");

        }
        topicsHeadToolbar.setMainTitle("");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Focus is forced onto the code view's inner EditText so typed digits land there once the
        // keyboard opens.
        icv.getEditText().setFocusable(true);
        icv.getEditText().setFocusableInTouchMode(true);
        icv.getEditText().requestFocus();
        icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                Log.i("icv_input", icv.getInputContent());
                // Submits only when the entered text is exactly as long as the view's configured
                // digit count, so a partial entry never reaches the server.
                if (icv.getInputContent().length() == icv.getEtNumber()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(icv.getWindowToken(), 0);
                    loginphonecode(phone, icv.getInputContent());
                }
            }


            @Override
            public void deleteContent() {
                Log.i("icv_delete", icv.getInputContent());

            }
        });
        // A one-shot Timer opens the soft keyboard after 998 ms and then cancels itself, so its
        // thread ends after that single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                HideOrDisplayInput.showInput(InputCodeActivity.this, icv.getEditText());
                timer.cancel();
            }
        }, 998);
    }


    /**
     * Posts phone and code as form params to the mobile authentication endpoint, tagged with this
     * activity. A non-null, non-empty reply is parsed into a UserMessageBean; tokens and phone are
     * persisted, the profile is fetched, MyApp.token is set and LoginEvent(true) is posted. On
     * failure it shows the error text.
     */
    private void loginphonecode(String phone, String codee) {
        showLoadingDialog("登录中...");
        // HTTP Basic header: the fixed client string is Base64-encoded with NO_WRAP so no newline
        // ends up inside the header value.
        String authorization = "Basic " + Base64.encodeToString(
                "CLIENT_ID:CLIENT_SECRET".getBytes(), Base64.NO_WRAP);
        Log.d(TAG, "httpLogin");
        ((PostBuilder) (MyApp.getInstance().getOkDroid().post()
                .url("https://api.app-backend.example/authentication/mobile")
                .tag(this)
                .addHeader("Authorization", authorization)
                .addParam("mobile", phone)
                .addParam("code", codee)
        ))
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            // The loading dialog is hidden only inside this null check; a null
                            // success response leaves it shown.
                            hideLoadingDialog();
                            if (!TextUtils.isEmpty(response.toString())) {
                                Gson gson = new Gson();
                                Log.d(TAG, "onSuccess: response received");
                                UserMessageBean userMessageBean = gson.fromJson(response.toString(), UserMessageBean.class);
                                Log.d(TAG, "onSuccess: " + userMessageBean);
                                // "song" reads back as "5" only when the key is absent or already
                                // holds "5", so the first successful login sets it to "true" and
                                // later logins leave it untouched.
                                String hao = SPUtils.getString("song", "5");
                                if (hao.equals("5")) {
                                    SPUtils.putString("song", "true");
                                }
                                Log.d(TAG, "onSuccess: access token received");
                                SPUtils.put(InputCodeActivity.this, "isfirst", "YES");
                                // Tokens are written before get_UserMessUrl is called, so they are
                                // already stored when that request is issued.
                                SPUtils.put(InputCodeActivity.this, "access_token", userMessageBean.getAccess_token());
                                SPUtils.put(InputCodeActivity.this, "refresh_token", userMessageBean.getRefresh_token());
                                SPUtils.put(InputCodeActivity.this, "phone", phone);
                                // The phone is saved through both SPUtils and SPUtilss;
                                // LoginMainInterfaceActivity prefills its field from the SPUtilss
                                // copy.
                                SPUtilss.put(InputCodeActivity.this, "phone", phone);
                                get_UserMessUrl();
                                // MyApp.token and the LoginEvent are set right after
                                // get_UserMessUrl is called, not from its callback; this activity
                                // closes only from that callback.
                                MyApp.token = userMessageBean.getAccess_token();
                                EventBus.getDefault().post(new LoginEvent(true));
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        // Shows the server message and closes the dialog; the entered digits are
                        // not cleared.
                        T.showShort(InputCodeActivity.this, errorMsg);
                        hideLoadingDialog();
                    }
                });
    }


    /*获取用户信息*/
    private void get_UserMessUrl() {
        // Requests the user profile. The phone saved here comes from the server data, replacing
        // the one stored from input, and is stored along with the own invite code under
        // "inviteCode".
        MyApp.getInstance().getOkDroid()
                .get()
                .url("https://api.app-backend.example/user/getUserInfo")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            UserBean userBean = gson.fromJson(response.toString(), UserBean.class);
                            // The screen closes only when success is true and data is non-null; in
                            // any other case it stays open with no message.
                            if (userBean.isSuccess()) {
                                if (userBean.getData() != null) {
                                    SPUtils.put(InputCodeActivity.this, "phone", userBean.getData().getPhone());
                                    SPUtils.put(InputCodeActivity.this, "inviteCode", userBean.getData().getOwnCode());
                                    // With a "login" extra the activity just finishes and the user
                                    // lands on whatever screen was below; without one,
                                    // MainActivity is started first.
                                    if (token != null) {
                                        finish();
                                    } else {
                                        startActivity(new Intent(InputCodeActivity.this, MainActivity.class));
                                        finish();
                                    }
                                }
                            }

                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String errorMsg) {
                        // A profile failure only shows the message; tokens already saved by
                        // loginphonecode stay stored.
                        T.showShort(InputCodeActivity.this, errorMsg);
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_input_code;
    }

    /**
     * Empty hooks: this screen needs no injection, data load or retry handling.
     */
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
