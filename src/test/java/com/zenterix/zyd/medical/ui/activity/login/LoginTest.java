package com.zenterix.zyd.medical.ui.activity.login;

import static com.zenterix.zyd.medical.testing.AppRun.click;
import static com.zenterix.zyd.medical.testing.AppRun.type;
import static com.zenterix.zyd.medical.testing.Steps.assertToast;
import static com.zenterix.zyd.medical.testing.Steps.awaitToast;
import static com.zenterix.zyd.medical.testing.Steps.pause;
import static com.zenterix.zyd.medical.testing.Steps.requestCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.ProtocolActivity;
import com.zenterix.zyd.medical.ui.activity.phoneBind.BindPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** Signing in: SMS code, account and password, the agreement, binding a phone to an account without one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // Runs before every test, so no tap remembered by Steps from an earlier test affects this
        // one.
        Steps.forgetLastTap();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next setUp starts a new server rather than reusing this
        // one.
        StandIn.stop(server);
    }

    /**
     * Ticks the agreement (login_img), taps login, waits until an activity start is recorded, and
     * opens it. The one-element array lets the lambda hand the intent out, because a lambda may
     * only capture effectively final locals.
     */
    private static Activity loginAndOpenNext(LoginActivity login) {
        click(login, R.id.login_img);
        click(login, R.id.activity_login_btn);
        Intent[] next = new Intent[1];
        AppRun.idleUntil("the screen after login", () -> (next[0] = AppRun.nextStarted()) != null);
        return AppRun.open(next[0]);
    }

    @Test
    public void smsCodeLoginWithItsCountdownOpensTheMainScreen() {
        LoginActivity login = AppRun.launchToLogin();
        type(login, R.id.login_phone, "13800000001");
        TextView getCode = login.findViewById(R.id.login_getCode);

        // Taps get-code for this phone and returns the code the server issued for it.
        String code = requestCode(server, login, R.id.login_getCode, "13800000001");
        // Right after the request, the button shows the countdown at 59 seconds.
        assertEquals("59秒后可重发", getCode.getText().toString());
        click(login, R.id.login_getCode);
        // The tap during the countdown issued no new code, so the server still holds the first
        // one.
        assertEquals(code, server.smsCode("13800000001"));
        type(login, R.id.login_code, code);

        assertTrue(loginAndOpenNext(login) instanceof MainActivity);
        assertEquals("1001", AppState.userInfo.id);
        assertTrue(login.isFinishing());
        // Waits out the 60-second countdown, after which the button text resets.
        pause(60);
        assertEquals("重新获取", getCode.getText().toString());
    }

    @Test
    public void aPhoneOrCodeTheCodeRefusesIsNotSent() {
        LoginActivity login = AppRun.launchToLogin();
        click(login, R.id.login_getCode);
        assertToast("请输入手机号");
        type(login, R.id.login_phone, "1380000");
        click(login, R.id.login_getCode);
        assertToast("手机号格式错误，请确认手机号");
        click(login, R.id.activity_login_btn);
        assertToast("手机号格式错误，请确认手机号");
        // A malformed phone never reaches the server, so no code exists for it.
        assertNull(server.smsCode("1380000"));

        type(login, R.id.login_phone, "13800000001");
        String code = requestCode(server, login, R.id.login_getCode, "13800000001");
        // Picks whichever of two six-digit strings differs from the issued code, so the code is
        // always wrong.
        type(login, R.id.login_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.activity_login_btn);
        // The agreement is checked before the code is sent, so this toast comes first.
        assertToast("请阅读并同意用户协议");
        click(login, R.id.login_img);
        click(login, R.id.activity_login_btn);
        awaitToast("验证码错误");
        // A wrong code starts no next screen.
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void passwordModeShowsTheServersRefusalThenLogsIn() {
        // The doctor's settings carry a creator id as long as the real server's ids.
        JsonObject set = server.record("userSets", "createBy", 1001);
        // Reuses user 1001's settings record as a template for user 1005, the user the password
        // login signs in as (see the last assertion).
        set.addProperty("createBy", 1005);
        // A long literal: the value is beyond int range, so the app must read this creator id as a
        // long.
        set.getAsJsonObject("diagFastSet").addProperty("createBy", 1549226870195937280L);
        server.add("userSets", set);
        LoginActivity login = AppRun.launchToLogin();
        click(login, R.id.loginType);
        TextView account = login.findViewById(R.id.login_phone);
        assertEquals("请输入账号", account.getHint().toString());
        assertEquals("使用手机号登录", ((TextView) login.findViewById(R.id.loginType)).getText().toString());
        // In account mode the get-code button is hidden, because the second field takes a
        // password.
        assertTrue(!login.findViewById(R.id.login_getCode).isShown());
        type(login, R.id.login_phone, "chenzhiqiang");
        // The first password is wrong, and the server's refusal comes back as a toast.
        type(login, R.id.login_code, "654321");
        click(login, R.id.login_img);
        click(login, R.id.activity_login_btn);
        awaitToast("账号或密码错误");

        type(login, R.id.login_code, "123456");
        click(login, R.id.activity_login_btn);
        Intent[] next = new Intent[1];
        AppRun.idleUntil("the main screen", () -> (next[0] = AppRun.nextStarted()) != null);
        // Only the intent's target class is checked; the main screen is not opened here.
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("1005", AppState.userInfo.id);
    }

    @Test
    public void anAccountWithoutAPhoneBindsOneWithAnSmsCodeBeforeTheMainScreen() {
        // AppRun.logIn returns whatever screen follows login. For an account without a phone, that
        // screen is the bind screen.
        Activity bind = AppRun.logIn(AppRun.launchToLogin(), "newdoctor", "123456");
        assertTrue(bind instanceof BindPhoneActivity);
        type(bind, R.id.loginPhone, "13800000009");
        String code = requestCode(server, bind, R.id.loginGetCode, "13800000009");
        type(bind, R.id.loginCode, code);
        click(bind, R.id.bind);
        // The finish button exists only once the binding has gone through.
        AppRun.idleUntil("the binding", () -> bind.findViewById(R.id.finish) != null);

        // Record 1002 is the account just signed in. Both the server record and the local user
        // info carry the new phone.
        assertEquals("13800000009", server.record("users", "id", 1002).get("userPhone").getAsString());
        assertEquals("13800000009", AppState.userInfo.userPhone);
        click(bind, R.id.finish);
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theAgreementOpensFromTheLoginScreen() {
        LoginActivity login = AppRun.launchToLogin();
        click(login, R.id.login_xieyi);
        Activity protocol = AppRun.open(AppRun.nextStarted());
        assertTrue(protocol instanceof ProtocolActivity);
        // The agreement screen shows the text from the protocol_text string resource.
        assertEquals(protocol.getString(R.string.protocol_text), ((TextView) protocol.findViewById(R.id.protocolText)).getText().toString());
    }
}
