/*
 * Lets the user edit their nickname and submit it to the server. bindView wires the toolbar, whose
 * right action sends the trimmed text through upDateNickName. It also attaches a text watcher that
 * shows the clear button only while the field has content. On a successful reply the new name is
 * handed back to the starting activity as a result before the screen closes; on failure the screen
 * stays open with a toast.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;

import org.json.JSONObject;

public class NickNameActivity extends BaseActivity {


    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.et_nick_name)
    EditText et_nick_name;
    @BindView(R.id.iv_clean)
    RelativeLayout iv_clean;

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        top_s_title_toolbar.setMainTitle("修改昵称");
        top_s_title_toolbar.setMainTitleTypeface(TypefaceUtils.getRobotoBold(this));
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_s_title_toolbar.setRightTitleText("完成");
        top_s_title_toolbar.setRightTitleColor(R.color.qian_orange_color);
        top_s_title_toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and is ignored, so the action then does
                // nothing and shows no message; the same trimmed value is what gets sent.
                if (!TextUtils.isEmpty(et_nick_name.getText().toString().trim())){

                    upDateNickName(et_nick_name.getText().toString().trim());

                }

            }
        });

        // The watcher field is initialized before bindView runs, so it is ready here; from now on
        // every edit, including the clear button's setText, updates the clear button's visibility.
        et_nick_name.addTextChangedListener(textwatch);
    }

    TextWatcher textwatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Checks the raw untrimmed text, so a field holding only spaces still shows the clear
            // button even though submitting it would be ignored.
            if(!TextUtils.isEmpty(s.toString())){
                iv_clean.setVisibility(View.VISIBLE);
            }else{
                iv_clean.setVisibility(View.INVISIBLE);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @OnClick(R.id.iv_clean)
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.iv_clean:
                // Emptying the field fires the watcher, which then hides this same button.
                et_nick_name.setText("");
                break;


        }

    }


    /**
     * Sends nickName as a POST parameter; the reply is parsed into BaseBean and only its success
     * flag is read.
     */
    private void upDateNickName(String nickName) {

        MyApp.getInstance().getOkDroid().post()
                .addParam("nickName", nickName)
                .url("https://api.app-server.example/user/updateUserBasicInfo")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // A null response shows no toast and leaves the screen open.
                        if (response != null) {
                            BaseBean mobileResult = new Gson().fromJson(response.toString(), BaseBean.class);
                            if (mobileResult.isSuccess()) {

                                Intent intent = new Intent();
                                intent.putExtra("name", nickName);
                                // A caller must check result code 22 and the extra key name to
                                // pick up the new nickname; the result is set before finish so it
                                // reaches the caller.
                                setResult(22, intent);

                                T.showShort(NickNameActivity.this, "修改成功！");
                                finish();

                            } else {
                                T.showShort(NickNameActivity.this, "修改失败！");
                            }
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, String message) {
                        // Request errors show the same toast as a rejected update, and the user
                        // can retry from the same screen.
                        T.showShort(NickNameActivity.this, "修改失败！");
                    }
                });


    }
}
