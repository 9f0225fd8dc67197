/*
 * Checks that when ChatHub reports the same account logged in on another device, the app clears
 * its user, starts the login screen and shows the reason in a toast once that screen opens.
 */
package com.zenterix.zyd.medical.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.hyphenate.chat.ChatHub;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import standin.server.StandInServer;

/** The account logged in on another device: the app signs out and shows the login screen with why. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class ForcedSignOutTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void loginElsewhereLeadsBackToTheLoginScreenWithItsMessage() {
        ChatRun.startLoggedIn();
        // ChatHub reports the logged-in doctor's account as logged in elsewhere.
        ChatHub.loginOther(ChatRun.DOCTOR);

        Intent[] next = new Intent[1];
        // Stops at the first activity started, of any kind; the next line checks that it is the
        // login screen.
        AppRun.idleUntil("the login screen", () -> (next[0] = AppRun.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The user is already cleared before the login screen is opened.
        assertNull(AppState.userInfo);
        Steps.pause(1);
        AppRun.open(next[0]);
        // The toast is read only after the login screen has been opened.
        assertEquals("您的账号在其他手机登录，当前账号自动下线", ShadowToast.getTextOfLatestToast());
    }
}
