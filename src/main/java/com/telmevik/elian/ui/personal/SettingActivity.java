/*
 * Runs the account settings screen. On start and on every return it fetches the user's profile,
 * fills in the nickname, masked phone, avatar, WeChat-binding and real-name labels, and keeps the
 * profile in userMsg for later taps. Each row in onViewClicked reads that cached profile or
 * realState to decide whether to open another screen, show a message or do nothing, so rows that
 * need the profile stay inert until the first fetch succeeds. It also shows the cache size with a
 * confirm-to-clear dialog, the app version, and a logout that wipes stored preferences and returns
 * to the login screen.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.qiyukf.unicorn.api.Unicorn;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.event.CloseEvent;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.LocaUtil;
import com.telmevik.elian.utils.PhoneUtil;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.SystemUtils;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.telmevik.elian.utils.TypefaceUtils;
import com.telmevik.elian.view.WeChatUnbundlingDialog;
import com.telmevik.elian.widget.DialogBottomCash;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_clean_referce)
    TextView tv_clean_referce;
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.tv_name_d_wx)
    TextView tv_name_d_wx;
    @BindView(R.id.iv_user_image)
    ImageView iv_user_image;
    @BindView(R.id.tv_asjdfn_versionCode)
    TextView tv_asjdfn_versionCode;
    @BindView(R.id.tv_name_d)
    TextView tv_name_d;

    /**
     * Created once in bindView and reused for every clear-cache request.
     */
    private DialogBottomCash dialogBottomCash;
    private LocaUtil locaUtil;
    /**
     * Copied from the last successful profile fetch. It starts at 0, so before any fetch succeeds
     * the real-name row treats the user as unverified and opens AuthenticationActivity.
     */
    private int realState;
    @BindView(R.id.tv_nadme_d_wx)
    TextView tv_nadme_d_wx;


    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);


        locaUtil = new LocaUtil(this);

        //当前缓存

        String cacheSize = locaUtil.getCacheSize();

        // The size is read only once here; after a clear, the label is overwritten with a fixed
        // zero text rather than being measured again.
        tv_clean_referce.setText(cacheSize);


        dialogBottomCash = new DialogBottomCash(this);

        top_s_title_toolbar.setMainTitle("账户设置");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Typeface typefaceMedium = TypefaceUtils.getRobotoMedium(this);

        tv_name_d.setTypeface(typefaceMedium);

        String versionName = SystemUtils.getAppVersionName(this);

        tv_asjdfn_versionCode.setText(versionName);

    }


    @Override
    public void onRetry() {

    }


    @OnClick({R.id.rl_center_user, R.id.rl_wx_bind, R.id.rl_phone_band, R.id.rl_pass_manner, R.id.rl_clean_redefsf, R.id.tv_logout,R.id.rl_shiming})
    public void onViewClicked(View view) {

        // isFastClick comes from the base class; when it reports true the tap is ignored entirely,
        // on top of the binding's own debouncing.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {

            case R.id.rl_shiming:
                // Example: a fetched realState of 1 shows the already-verified message, and only 0
                // opens the verification screen.
                if (realState == 0) {
                    startActivity(new Intent(SettingActivity.this, AuthenticationActivity.class));
                } else {
                    T.showShort(this, "您已经认证过了，无需再次认证!");
                }
                break;

            case R.id.rl_center_user:
                // userMsg is null until get_UserMessUrl succeeds, so this row does nothing before
                // then.
                if (userMsg != null) {
                    Intent intent = new Intent(SettingActivity.this, PersonalMessageActivity.class);
                    intent.putExtra("baseMessage", userMsg);
                    startActivity(intent);

                }
                break;

            case R.id.rl_wx_bind:
                if (userMsg != null) {

                    // Refreshes the label from the cached flag. Only a value of 1 goes on to open
                    // the unbinding dialog; any other value just shows the unbound label.
                    int weChatBinded = userMsg.getWeChatBinded();

                    if (weChatBinded == 1) {
                        tv_name_d_wx.setText("已绑定");
                        bindWxMessage();
                    } else {
                        tv_name_d_wx.setText("未绑定");
                    }
                }
            
                break;
            case R.id.rl_phone_band:

                // This row needs both a loaded profile and a non-empty phone; the current number
                // is passed on as the phoneNum extra.
                if (userMsg != null && !TextUtils.isEmpty(userMsg.getPhone())) {

                    Intent intent = new Intent(SettingActivity.this, ChangePhoneNumberActivity.class);

                    intent.putExtra("phoneNum", userMsg.getPhone());

                    startActivity(intent);
                }

                break;
            case R.id.rl_pass_manner:

                startActivity(new Intent(SettingActivity.this, PasswordManagActivity.class));

                break;
            case R.id.rl_clean_redefsf:
                cleanRedefsf();
                break;
            case R.id.tv_logout:

                // Logout resets the in-memory token, clears all stored preferences, posts a
                // CloseEvent for any subscribers, and ends the Unicorn session and cache. It then
                // replaces this screen with the login screen.
                MyApp.token = "";
                SPUtils.clear(MobSDK.getContext());
                EventBus.getDefault().post(new CloseEvent());
                Unicorn.logout();
                Unicorn.clearCache();
                finish();
                Intent intent = new Intent(SettingActivity.this, LoginMainInterfaceActivity.class);
                startActivity(intent);
                finish();


                break;
        }
    }

    /**
     * 微信绑定  解绑
     */
    private void bindWxMessage() {

        new WeChatUnbundlingDialog(SettingActivity.this).showDialog(SettingActivity.this);
    }


    /**
     * 清除缓存
     */
    private void cleanRedefsf() {

        // This listener runs only when the user confirms in the bottom dialog; it then clears the
        // cache, reports success, resets the label and closes the dialog.
        dialogBottomCash.dialogShow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                locaUtil.clearAppCache();

                T.showLong(SettingActivity.this, "清除成功");

                tv_clean_referce.setText("当前缓存 0.0MB");

                dialogBottomCash.dismiss();

            }
        });


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The profile is fetched again on every return to this activity, so changes made on the
        // screens it opens, such as nickname, phone or verification, show up here.
        get_UserMessUrl();
    }

    @Override
    public void initData() {

        get_UserMessUrl();
    }

    /**
     * Written only by the fetch callback and read by the click handler. It holds the last
     * successful profile, so a later failed fetch leaves the old one in place.
     */
    private UserBean.DataBean userMsg;

    private void get_UserMessUrl() {
        MyApp.getInstance().getOkDroid().get().url("https://api.appserver.example/user/getUserInfo").enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                // Nothing changes unless the body is present, reports success and carries data;
                // any other response keeps the current labels and userMsg.
                if (jsonObject != null) {

                    Gson gson = new Gson();
                    UserBean userBean = gson.fromJson(jsonObject.toString(), UserBean.class);
                    if (userBean.isSuccess()) {


                        if (userBean.getData() != null) {

                            SettingActivity.this.userMsg = userBean.getData();

                            tv_name_d.setText(SettingActivity.this.userMsg.getNickName());

                            // The phone is shown only through PhoneUtil.hidePhoneNumber, never in
                            // full.
                            tv_name_phone.setText(PhoneUtil.hidePhoneNumber(SettingActivity.this.userMsg.getPhone()));


                            if (SettingActivity.this.userMsg.getWeChatBinded() == 1) {
                                tv_name_d_wx.setText("已绑定");
                            } else {
                                tv_name_d_wx.setText("未绑定");
                            }

                            // circleCrop renders the avatar as a circle.
                            Glide.with(SettingActivity.this).load(SettingActivity.this.userMsg.getHeadImage()).
                                    apply(new RequestOptions().circleCrop()).into(iv_user_image);

                            realState = userBean.getData().getRealState();

                            if(tv_nadme_d_wx !=null ){

                                // Maps realState to the verification label: 0 shows unverified,
                                // and any other value shows verified.
                                if (realState == 0) {
                                    tv_nadme_d_wx.setText("未认证");
                                } else {
                                    tv_nadme_d_wx.setText("已认证");
                                }
                            }


                        }
                    }
                }
            }

            // Failures are ignored: no message is shown, and the screen keeps what it displayed
            // before.
            @Override
            public void onFailed(int i, String s) {

            }
        });
    }
}
