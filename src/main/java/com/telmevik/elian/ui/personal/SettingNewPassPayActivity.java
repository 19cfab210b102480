/*
 * Lets the user set a new payment password. The payCode extra from the launching intent and the
 * full entry from the PwdEditText are posted to the server, and a successful reply closes the
 * screen. The entry is submitted automatically as soon as its length reaches the field's full
 * length.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.utils.PwdEditText;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONObject;

public class SettingNewPassPayActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.p)
    PwdEditText p;

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting_new_pass_pay;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    /**
     * Read once from the launch intent; when it is absent or empty, completed entries are never
     * sent.
     */
    private String payCode;
    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        if(getIntent() !=null){
            payCode = getIntent().getStringExtra("payCode");

        }

        top_s_title_toolbar.setMainTitle("");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        p.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Example: if getTextLength() returns 6, typing the sixth digit triggers the
                // request, while shorter text does nothing. Deleting a digit and completing the
                // entry again sends another request.
                if(text.length() == p.getTextLength()){
                    //解析密码 找回支付密码
                    if(!TextUtils.isEmpty(payCode)){
                        setPaymentPassword(payCode,text);
                    }

                }
            }
        });

    }

    /**
     * Sends the code and the new password as post parameters, and reports the outcome by toast.
     */
    private void setPaymentPassword(String code, String newPayPassword) {
        
        MyApp.getInstance().getOkDroid().post()
                .addParam("code", code)
                .addParam("newPayPassword", newPayPassword)
                .url("https://api.appserver.example/user/updatePayPassword").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int i, JSONObject jsonObject) {

                // Null bodies show nothing; request failures show their error text. Both leave the entered text as is.
                if(jsonObject !=null){

                    Gson gson = new Gson();
                    BaseBean baseBean  = gson.fromJson(jsonObject.toString(),BaseBean.class);

                    // Success and failure both show the server's message, but only success
                    // finishes the activity. On failure the user can edit the entry, and it is
                    // sent again once it is full.
                    if(baseBean.isSuccess()){
                        T.showShort(SettingNewPassPayActivity.this,baseBean.getMessage());
                        finish();
                    }else{
                        T.showShort(SettingNewPassPayActivity.this,baseBean.getMessage());
                    }
                }

            }

            @Override
            public void onFailed(int i, String s) {
                // s is the failure text passed in by the request layer, shown as it is.
                T.showShort(SettingNewPassPayActivity.this, s);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }
}
