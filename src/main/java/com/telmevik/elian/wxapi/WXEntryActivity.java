/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to the SDK, which calls
 * onResp. A successful login reply starts getAccessToken, whose background thread posts the
 * authorization code to the backend. parseJSONWithJSONObject turns the JSON reply into a
 * WeChantBean and sends it to handler, which runs on the main thread, stores tokens or opens the
 * phone binding screen, and closes this activity. Share, cancel, denial and error replies close
 * the activity directly.
 */
package com.telmevik.elian.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telmevik.elian.MainActivity;
import com.telmevik.elian.bean.WeChantBean;
import com.telmevik.elian.ui.event.LoginEvent;
import com.telmevik.elian.ui.login.BindPhoneActivity;
import com.telmevik.elian.utils.DialogUtil;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.T;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    public static final int TAG = 111;

    /**
     * Compared with resp.getType() in onResp to tell a login reply from a share reply.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //通过WXAPIFactory工厂获取IWXApI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // handleIntent must come after api is assigned; it parses the intent sent back by WeChat
        // and calls onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses of type 19 are cast to the mini-program launch response to read its extMsg.
        // finish only schedules closing, so the errCode switch below still runs for them.
        if (resp.getType() == 19) {
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;

            System.out.println("小程序==" + extMsg);
            finish();
        }

        switch (resp.errCode) {
            // Only a successful reply is split by type; every other errCode just closes the
            // activity.
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        DialogUtil.createLoadingDialog(this, "微信登录中...");
                        // The cast holds because type 1 is the SendAuth reply. The activity stays
                        // open until the handler receives the backend's result.
                        getAccessToken(((SendAuth.Resp) resp).code);
                        break;
                    case RETURN_MSG_TYPE_SHARE:

                        T.showShort(this, "分享成功！");
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Matched as strings against String.valueOf(bean.getCode()) in the handler; for example, a
     * numeric code 12000 becomes "12000" and selects the bind-phone branch.
     */
    private static final String STAT_CODE_1 = "12000"; //未绑定微信
    private static final String STAT_CODE_0 = "12001"; //登录失败
    private static final String STAT_CODE_2 = "12002"; //登录失败
    private static final String STAT_CODE_3 = "12003"; //请先注册
    private static final String STAT_CODE_4 = "12004"; //手机已绑定
    private static final String STAT_CODE_5 = "0"; //微信登录成功

    /**
     * Created on the main thread while the activity is constructed, so it is bound to the main
     * looper and messages sent from network threads are handled on the UI thread. what 1 carries a
     * bean for dispatch by status code, 2 carries a bean treated as success, and 3 signals a
     * network failure; any other value just closes the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DialogUtil.createLoadingDialog(WXEntryActivity.this, "微信登录成功!").dismiss();

            switch (msg.what) {
                case 1:
                    WeChantBean yonghgBean = (WeChantBean) msg.obj;
                    String statuscode = String.valueOf(yonghgBean.getCode());
                    switch (statuscode) {
                        case STAT_CODE_1:
                            T.showShort(WXEntryActivity.this, "微信未绑定，请先绑定手机号！");
                            handler.sendEmptyMessage(12000);
                            Intent intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                            // The bean's data field is passed to the binding screen as the
                            // authCode extra.
                            intent.putExtra("authCode", yonghgBean.getData());
                            startActivity(intent);
                            finish();
                            break;
                        case STAT_CODE_0:
                            T.showShort(WXEntryActivity.this, "登录失败！");
                            finish();
                            break;
                        case STAT_CODE_2:
                            T.showShort(WXEntryActivity.this, "登录失败！");
                            finish();
                            break;
                        case STAT_CODE_3:
                            T.showShort(WXEntryActivity.this, "请先注册，再进行绑定！");
                            finish();
                            break;
                        case STAT_CODE_4:
                            T.showShort(WXEntryActivity.this, "当前手机已被绑定其它微信账号！");
                            finish();
                            break;
                        case STAT_CODE_5:
                            // A code of 0 gives "0" here: this saves the isfirst flag and both
                            // tokens under fixed keys, then posts LoginEvent(true) on the default
                            // EventBus before opening MainActivity.
                            SPUtils.put(WXEntryActivity.this, "isfirst", "YES");
                            SPUtils.put(WXEntryActivity.this, "access_token", yonghgBean.getAccess_token());
                            SPUtils.put(WXEntryActivity.this, "refresh_token", yonghgBean.getRefresh_token());
                            EventBus.getDefault().post(new LoginEvent(true));
                            startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                            finish();
                            break;

                        default:
                            finish();
                            break;
                    }
                    break;
                case 2:
                    // Same storage as the status-0 branch, but no LoginEvent is posted.
                    T.showShort(WXEntryActivity.this, "微信登录成功");
                    WeChantBean yonghgBean2 = (WeChantBean) msg.obj;
                    SPUtils.put(WXEntryActivity.this, "isfirst", "YES");
                    SPUtils.put(WXEntryActivity.this, "access_token", yonghgBean2.getAccess_token());
                    SPUtils.put(WXEntryActivity.this, "refresh_token", yonghgBean2.getRefresh_token());
                    startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                    finish();
                    break;
                case 3:
                    T.showShort(WXEntryActivity.this, "登录失败！");
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }


    };

    /**
     * Runs the token exchange off the main thread. The thread prepares its own Looper and blocks
     * in Looper.loop() until a callback quits it. Both the failure and success paths call quit;
     * the success path does so in a finally block, so the thread also ends if parsing throws.
     */
    private void getAccessToken(final String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                byte[] authorizationByte = "CLIENT_ID:CLIENT_SECRET".getBytes();

                // The credential string is Base64-encoded without line wraps into an HTTP Basic
                // Authorization header; the WeChat code goes in the form field weChatCode.
                String authorization = "Basic " + Base64.encodeToString(authorizationByte, Base64.NO_WRAP);
                OkHttpClient client = new OkHttpClient();
                FormBody formBody = new FormBody.Builder().add("weChatCode", code).build();
                Request request = new Request.Builder().url("https://api.backend.example/authentication/wechat").addHeader("Authorization", authorization).post(formBody).build();
                // enqueue returns at once and calls back on an OkHttp worker thread, so results
                // reach the UI only as handler messages.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.getCause();
                        // A network failure sends what 3, which the handler shows as a login
                        // failure.
                        handler.sendEmptyMessage(3);
                        looper.quit();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String responseData = response.body().string();
                            parseJSONWithJSONObject(responseData);
                        } finally {
                            looper.quit();
                        }
                    }
                });
                Looper.loop();
            }
        }).start();
    }

    /**
     * 解析json数据
     *
     * @param jsonData
     */
    private void parseJSONWithJSONObject(String jsonData) {
        // A null or empty body sends no message.
        if (!TextUtils.isEmpty(jsonData)) {
            Gson g = new Gson();
            WeChantBean yonghgBean = g.fromJson(jsonData, WeChantBean.class);
            // A non-empty code string sends what 1 for status dispatch; otherwise what 2 is sent
            // with the same bean.
            if (!TextUtils.isEmpty(String.valueOf(yonghgBean.getCode()))) {
                Message message = new Message();
                message.what = 1;
                message.obj = yonghgBean;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 2;
                message.obj = yonghgBean;
                handler.sendMessage(message);
            }
        }
    }
}
