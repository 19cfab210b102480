/*
 * Drives the app's login screens end to end against the test shop server: SMS-code login, password
 * login, WeChat login with its phone-binding step, the forgotten-password reset and the user
 * manual. Each test starts logged out from the home tab, walks screens with the helpers at the
 * bottom, and reads results from toasts, started intents, SPUtils/SPUtilss preferences and the
 * server's own records. Server calls answer asynchronously, so outcomes that depend on a reply are
 * polled with waitFor and awaitStarted instead of checked at once. Codes sent by SMS are read back
 * through ShopServer.lastSmsCode, which makes each code flow deterministic.
 */
package com.telmevik.elian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.telmevik.elian.ui.login.AccountLoginActivity;
import com.telmevik.elian.ui.login.BindPhoneActivity;
import com.telmevik.elian.ui.login.InputCodeActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.ui.login.UserManualActivity;
import com.telmevik.elian.ui.personal.ChangeLoginPasswordActivity;
import com.telmevik.elian.ui.personal.LoginPasswordActivity;
import com.telmevik.elian.utils.Constans;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.SPUtilss;
import com.telmevik.elian.view.input.VerificationCodeView;
import com.telmevik.elian.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import shopserver.ShopServer;

/** Logging in by SMS code, password and WeChat, resetting a forgotten password, the user manual. */
public class LoginJobsTest extends AppTest {

    @Test
    public void smsCodeLoginFromTheHomeTab() {
        // A fresh number, so the server treats it as a new user and earlier tests leave no trace
        // on it.
        String phone = newPhone();
        LoginMainInterfaceActivity login = loginScreen();
        type(login, R.id.et_phone_login, phone);
        // Ticks the agreement; the validation test below shows that without it the code request is
        // refused.
        click(login.findViewById(R.id.iv_sadfzzzz));
        click(login.findViewById(R.id.tv_get_message_code));
        // The code request is answered later, so this polls for the started InputCodeActivity and
        // builds it.
        InputCodeActivity input = nextWhenStarted(login, InputCodeActivity.class);
        assertEquals("验证码发送成功", toast());
        assertTrue(login.isFinishing());
        assertTrue(shows(input.getWindow().getDecorView(), phone));

        EditText code = ((VerificationCodeView) input.findViewById(R.id.icv)).getEditText();
        // Picks a code sure to differ from the real one: if the last code sent was "000000" it
        // types "111111", otherwise "000000".
        code.setText("000000".equals(ShopServer.lastSmsCode(phone)) ? "111111" : "000000");
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        code.setText("");
        code.setText(ShopServer.lastSmsCode(phone));
        awaitStarted(input, MainActivity.class);
        assertTrue(input.isFinishing());
        // Checks the tokens and invite code that every successful login must store.
        assertLoggedIn(phone);
        assertEquals(phone, SPUtilss.get(input, "phone", ""));
        assertEquals("true", SPUtils.getString("song", ""));
        // The stored access token and the in-memory MyApp.token must agree, since later requests
        // can read either.
        assertEquals(SPUtils.get(input, "access_token", ""), MyApp.token);
        // The push id is bound by a separate request after login, so it is polled.
        waitFor("the push id bind", () -> ShopServer.pushId(phone) != null);
    }

    @Test
    public void passwordLoginWithTheDemoUser() {
        AccountLoginActivity account = passwordScreen(loginScreen());
        type(account, R.id.et_phone_enter, "13800000001");
        type(account, R.id.et_pass_enter, "demo123456");
        click(account.findViewById(R.id.iv_sadfzzzz));
        click(account.findViewById(R.id.tv_bind_phone_f));
        awaitStarted(account, MainActivity.class);
        assertLoggedIn("13800000001");
        assertEquals("13800000001", SPUtilss.get(account, "phone", ""));
    }

    @Test
    public void weChatLoginBindsAPhoneTheFirstTimeThenLogsIn() throws Exception {
        // The device has WeChat (its package, signed as the SDK checks), so the SDK hands it the request.
        PackageInfo wx = new PackageInfo();
        // The WeChat SDK only hands a request to WeChat when this package is installed with the
        // signature it expects, so the signature is read from the SDK's own field by reflection
        // and the fake package is installed with it.
        wx.packageName = "com.tencent.mm";
        java.lang.reflect.Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        wx.signatures = new Signature[]{new Signature((String) sig.get(null))};
        shadowOf(MyApp.getInstance().getPackageManager()).installPackage(wx);

        LoginMainInterfaceActivity login = loginScreen();
        // With the package installed, the WeChat button must be visible on both login screens.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_hind).getVisibility());
        click(login.findViewById(R.id.iv_wechat_login));
        assertSendAuth(login);
        AccountLoginActivity account = passwordScreen(login);
        assertEquals(View.VISIBLE, account.findViewById(R.id.rl_hind).getVisibility());
        click(account.findViewById(R.id.iv_wx_login));
        assertSendAuth(account);

        // A cancelled answer must close the entry screen and start nothing.
        WXEntryActivity cancelled = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).peekNextStartedActivity());

        // Derived from a fresh phone so the WeChat user is new to the server and has no bound
        // phone yet.
        String weChatUser = "wx-" + newPhone();
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, weChatUser);
        BindPhoneActivity bind = nextWhenStarted(entry, BindPhoneActivity.class);
        assertEquals("微信未绑定，请先绑定手机号！", toast());
        String phone = newPhone();
        // Dropping the first digit leaves a number one digit short, which must fail the format
        // check.
        type(bind, R.id.et_phone_bind, phone.substring(1));
        click(bind.findViewById(R.id.tv_send_messagesa));
        assertEquals("手机号格式错误！", toast());
        type(bind, R.id.et_phone_bind, phone);
        click(bind.findViewById(R.id.tv_send_messagesa));
        assertEquals("验证码发送成功", toast());
        // Submitting before any code is typed must be refused.
        click(bind.findViewById(R.id.bind_ph_susers));
        assertEquals("请检查手机号或验证码是否正确！", toast());
        type(bind, R.id.et_msg_code_a, ShopServer.lastSmsCode(phone));
        click(bind.findViewById(R.id.bind_ph_susers));
        awaitStarted(bind, MainActivity.class);
        assertLoggedIn(phone);
        // The server must record the WeChat account as bound to this phone.
        assertEquals(1, ShopServer.user(phone).get("weChatBinded").getAsInt());
        assertEquals(phone, SPUtilss.get(bind, "phone", ""));

        // Clears the local login only; the server keeps the binding, so the same WeChat user now
        // goes straight to the main screen.
        SPUtils.clear(bind);
        WXEntryActivity again = weChatAnswers(BaseResp.ErrCode.ERR_OK, weChatUser);
        awaitStarted(again, MainActivity.class);
        assertTrue(again.isFinishing());
        assertEquals("YES", SPUtils.get(again, "isfirst", ""));
        assertFalse(((String) SPUtils.get(again, "access_token", "")).isEmpty());

        // A second WeChat user tries to bind the phone already bound above and must be refused
        // without any screen opening.
        WXEntryActivity other = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-" + newPhone());
        BindPhoneActivity bindOther = nextWhenStarted(other, BindPhoneActivity.class);
        type(bindOther, R.id.et_phone_bind, phone);
        click(bindOther.findViewById(R.id.tv_send_messagesa));
        type(bindOther, R.id.et_msg_code_a, ShopServer.lastSmsCode(phone));
        click(bindOther.findViewById(R.id.bind_ph_susers));
        waitFor("the refusal", () -> "当前手机已被绑定其它微信账号".equals(toast()));
        assertNull(shadowOf(bindOther).peekNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        // Creates a user on the server, then the next two lines drop the local login while keeping
        // that user.
        String phone = signIn();
        SPUtils.clear(MyApp.getInstance());
        MyApp.token = "";
        AccountLoginActivity account = passwordScreen(loginScreen());
        click(account.findViewById(R.id.tv_forget_pass));
        ChangeLoginPasswordActivity change = next(account, ChangeLoginPasswordActivity.class);
        View page = change.getWindow().getDecorView();
        assertTrue(shows(page, "忘记改登录密码"));
        // Even after the preferences were cleared, the phone field must come prefilled with the
        // signed-in phone.
        assertEquals(phone, ((EditText) change.findViewById(R.id.et_phone_update)).getText().toString());
        click(change.findViewById(R.id.tv_sure_new_pass));
        assertEquals("手机号格式错误或验证码未输入", toast());
        // A refused submit must leave the button usable for another try.
        assertTrue(change.findViewById(R.id.tv_sure_new_pass).isClickable());
        // Seven digits, too short for the format check.
        type(change, R.id.et_phone_update, "1390000");
        click(change.findViewById(R.id.tv_send_msg));
        assertEquals("手机号格式错误！", toast());
        type(change, R.id.et_phone_update, phone);
        click(change.findViewById(R.id.tv_send_msg));
        assertEquals("验证码发送成功", toast());
        type(change, R.id.et_msg_code, ShopServer.lastSmsCode(phone));
        click(change.findViewById(R.id.tv_sure_new_pass));
        LoginPasswordActivity newPass = next(change, LoginPasswordActivity.class);
        View finish = newPass.findViewById(R.id.tv_sure_new_pass_finish);
        // Five characters keep the finish button disabled; the ten-character password below
        // enables it.
        type(newPass, R.id.et_new_pass_word, "12345");
        assertFalse(finish.isClickable());
        type(newPass, R.id.et_new_pass_word, "newpass123");
        assertTrue(finish.isClickable());
        click(finish);
        // The reset is a server call; the screen finishes once it succeeds.
        waitFor("the reset", newPass::isFinishing);
        assertEquals("修改成功", toast());

        // The password screen opened earlier is still there beneath, so the new password is tried
        // on it.
        type(account, R.id.et_phone_enter, phone);
        type(account, R.id.et_pass_enter, "newpass123");
        click(account.findViewById(R.id.iv_sadfzzzz));
        click(account.findViewById(R.id.tv_bind_phone_f));
        awaitStarted(account, MainActivity.class);
        assertLoggedIn(phone);
    }

    @Test
    public void theLoginScreensCheckPhonePasswordAndAgreement() {
        LoginMainInterfaceActivity login = loginScreen();
        View getCode = login.findViewById(R.id.tv_get_message_code);
        // Ten digits, one short, so the first check (phone format) fails.
        type(login, R.id.et_phone_login, "1380000000");
        click(getCode);
        assertEquals("手机号格式错误！", toast());
        // A valid number but the agreement unticked: the second check fails and nothing is
        // started.
        type(login, R.id.et_phone_login, newPhone());
        click(getCode);
        assertEquals("请勾选并仔细阅读使用手册！", toast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        AccountLoginActivity account = passwordScreen(login);
        View submit = account.findViewById(R.id.tv_bind_phone_f);
        // Eleven digits but starting with 2, which the password screen's format check refuses.
        type(account, R.id.et_phone_enter, "23800000001");
        click(submit);
        assertEquals("手机号码格式错误！", toast());
        type(account, R.id.et_phone_enter, "13800000001");
        click(submit);
        assertEquals("请填写账户密码！", toast());
        // Checks run in order: phone format, empty password, agreement, and only then the server,
        // so this wrong password is caught by the agreement first.
        type(account, R.id.et_pass_enter, "wrong-password");
        click(submit);
        assertEquals("请仔细阅读用户协议并勾选！", toast());
        click(account.findViewById(R.id.iv_sadfzzzz));
        click(submit);
        waitFor("the refusal", () -> "账号或密码错误".equals(toast()));
        assertNull(shadowOf(account).peekNextStartedActivity());
        // A refused login must store no token.
        assertEquals("", SPUtils.get(account, "access_token", ""));
    }

    @Test
    public void theUserManualOpensFromBothLoginScreens() {
        LoginMainInterfaceActivity login = loginScreen();
        click(login.findViewById(R.id.tv_shouz));
        assertManual(next(login, UserManualActivity.class));
        AccountLoginActivity account = passwordScreen(login);
        click(account.findViewById(R.id.tv_shouz));
        assertManual(next(account, UserManualActivity.class));
    }

    /** The SDK sent WeChat the login request (SendAuth). */
    private static void assertSendAuth(Activity from) {
        // Takes the intent off the queue, so a later check of the same activity sees only what
        // follows.
        Intent toWeChat = shadowOf(from).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The SDK puts the requested scope into this extra of the intent for WeChat.
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
    }

    private static void assertManual(UserManualActivity manual) {
        assertTrue(shows(manual.getWindow().getDecorView(), "用户协议"));
        // The manual is the web page at the agreement URL constant, loaded in the screen's
        // WebView.
        assertEquals(Constans.USERXIEYIORZHENGCE, shadowOf((WebView) manual.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The home tab's login entry, shown to a logged-out user, opens the SMS login screen. */
    private static LoginMainInterfaceActivity loginScreen() {
        MainActivity main = startMain();
        // Tab 0 is the home tab; its login entry is only expected visible while logged out.
        View entry = tab(main, 0).getView().findViewById(R.id.rl_login);
        assertEquals(View.VISIBLE, entry.getVisibility());
        click(entry);
        return next(main, LoginMainInterfaceActivity.class);
    }

    private static AccountLoginActivity passwordScreen(LoginMainInterfaceActivity login) {
        click(login.findViewById(R.id.tv_pass_login));
        // Switching to password login closes the SMS screen.
        assertTrue(login.isFinishing());
        return next(login, AccountLoginActivity.class);
    }

    /** WeChat hands the app's entry screen its answer to the SendAuth request (the code stands for the WeChat user). */
    private static WXEntryActivity weChatAnswers(int errCode, String weChatUser) {
        // Stands in for WeChat returning to the app: the entry screen is started, then given the
        // answer through onResp as the SDK would deliver it.
        WXEntryActivity entry = start(WXEntryActivity.class, new Intent(MyApp.getInstance(), WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = weChatUser;
        // The state echoes the app's package name back in the answer.
        resp.state = "com.telmevik.elian";
        entry.onResp(resp);
        return entry;
    }

    private static void assertLoggedIn(String phone) {
        MyApp app = MyApp.getInstance();
        assertEquals("YES", SPUtils.get(app, "isfirst", ""));
        String token = (String) SPUtils.get(app, "access_token", "");
        assertFalse(token.isEmpty());
        assertFalse(((String) SPUtils.get(app, "refresh_token", "")).isEmpty());
        // The invite code arrives by a later request, so it is polled before being compared with
        // the server user's own code.
        waitFor("the invite code", () -> !"".equals(SPUtils.get(app, "inviteCode", "")));
        assertEquals(ShopServer.user(phone).get("ownCode").getAsString(), SPUtils.get(app, "inviteCode", ""));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits until an activity is started (requests answer later), checks its class and takes it off the queue. */
    private static void awaitStarted(Activity from, Class<?> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        // Only the class name is checked; unlike nextWhenStarted, the activity is not built.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static <A extends Activity> A nextWhenStarted(Activity from, Class<A> type) {
        // Polls first because the start follows a server reply; next then builds the started
        // activity.
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }
}
