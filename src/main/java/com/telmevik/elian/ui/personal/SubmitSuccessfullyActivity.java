/*
 * Confirmation screen shown after a submission. The toolbar back button and the finish button both
 * close it, and the toolbar's right button opens a customer-service chat. startServiceK loads the
 * user's stored profile from preferences and registers it with the Unicorn SDK. The chat opens
 * only after that registration succeeds; otherwise a toast is shown.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.GsonUtils;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class SubmitSuccessfullyActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_finish_submit)
    TextView tv_finish_submit;

    @Override
    public int getContentLayout() {
        return R.layout.activity_submit_successfully;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(SubmitSuccessfullyActivity.this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(SubmitSuccessfullyActivity.this, true);
        top_s_title_toolbar.setMainTitle("提交成功");
        top_s_title_toolbar.setRightTitleText("客服");
        top_s_title_toolbar.setRightTitleDrawable(R.mipmap.service);
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitSuccessfullyActivity.this.finish();
            }
        });
        top_s_title_toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击客服进入聊天室
                startServiceK();
            }
        });

        tv_finish_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitSuccessfullyActivity.this.finish();
            }
        });
    }

    private void startServiceK() {
        YSFUserInfo userInfo = new YSFUserInfo();
        // The stored phone number serves as the user id; if nothing is stored, it is the empty
        // default.
        userInfo.userId = (String) SPUtils.get(SubmitSuccessfullyActivity.this, "phone", "");
        userInfo.authToken =  "auth-token-from-user-server";
        //获取用户信息
        String real_name = (String) SPUtils.get(SubmitSuccessfullyActivity.this, "real_name", "");
        String nike_name = (String) SPUtils.get(SubmitSuccessfullyActivity.this, "nike_name", "");
        String head_image = (String) SPUtils.get(SubmitSuccessfullyActivity.this, "head_image", "");

        String phone = (String) SPUtils.get(SubmitSuccessfullyActivity.this, "phone", "");
        String sex = (String) SPUtils.get(SubmitSuccessfullyActivity.this, "sex", "");

        // The display name is the real name and phone joined with no separator; for example, A and
        // 123 give A123. Only the real name, phone and head image go into the profile, and the
        // four empty strings fill the remaining slots.
        userInfo.data = GsonUtils.userInfoData(real_name + phone, phone, "", "", "", "", head_image).toJSONString();//设置用户信息
        // The chat opens from inside the callback, so the SDK already has the user's profile when
        // the service screen starts. On failure or exception, the chat is not opened.
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                //设置用户信息成功后打开客服聊天界面
                //第三个参数设置为null
                Unicorn.openServiceActivity(SubmitSuccessfullyActivity.this,
                        "易链客服", null);
            }

            @Override
            public void onFailed(int code) {
                // The SDK's error code is shown to the user in the toast.
                T.showShort(SubmitSuccessfullyActivity.this, "用户信息初始化失败,错误码" + code);
            }

            @Override
            public void onException(Throwable exception) {
                T.showShort(SubmitSuccessfullyActivity.this, "用户信息初始化失败");
            }
        });


    }


    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }
}
