/*
 * Drives the account and profile screens of the doctor app under Robolectric, each test against a
 * server started fresh in setUp and stopped in tearDown. Each test logs in, switches to the 我的
 * tab, taps an entry and reaches the next screen by passing the Intent from AppRun.nextStarted to
 * AppRun.open. The phone-change test then reads the server's users record to confirm that the new
 * number was stored there and not only shown on screen.
 */
package com.zenterix.zyd.medical.ui.activity.userManager;

import static com.zenterix.zyd.medical.testing.AppRun.click;
import static com.zenterix.zyd.medical.testing.AppRun.type;
import static com.zenterix.zyd.medical.testing.Steps.assertToast;
import static com.zenterix.zyd.medical.testing.Steps.requestCode;
import static com.zenterix.zyd.medical.testing.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.doctorInfo.DoctorInfoActivity;
import com.zenterix.zyd.medical.ui.activity.login.LoginActivity;
import com.zenterix.zyd.medical.ui.activity.myInfo.MyInfoActivity;
import com.zenterix.zyd.medical.ui.activity.phoneBind.BindPhoneActivity;
import com.zenterix.zyd.medical.ui.activity.phoneBind.IdentityVerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The account screen (phone change after the identity check, signing out) and the doctors' profiles. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class AccountTest {

    /**
     * Assigned in setUp and stopped in tearDown; the phone-change test reads its users record and
     * hands it to requestCode.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        Steps.forgetLastTap();
    }

    @After
    public void tearDown() {
        // JUnit runs @After whether the test passed or failed, so the server is stopped either
        // way.
        StandIn.stop(server);
    }

    /** Logged in with the main account, taps the entry with this id on the 我的 tab. */
    private static Activity fromMyTab(int entry) {
        MainActivity main = AppRun.startLoggedIn();
        main.findViewById(R.id.navigation_my).performClick();
        // Runs the tasks that the tab switch queued on the main looper, so the 我的 page is laid out
        // before its entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(main, entry);
        // Under Robolectric a tap only records the started Intent; AppRun.open is given that
        // Intent to bring up the next screen, which the caller checks.
        return AppRun.open(AppRun.nextStarted());
    }

    @Test
    public void theAccountScreenChangesThePhoneAfterTheIdentityCheck() {
        Activity account = fromMyTab(R.id.userManager);
        assertTrue(account instanceof UserManagerActivity);
        assertEquals("已认证", ((TextView) account.findViewById(R.id.certStatus)).getText().toString());
        // The expected value shows the phone masked in its middle digits, not stored that way.
        assertEquals("138****0001", ((TextView) account.findViewById(R.id.phone)).getText().toString());

        click(account, R.id.phoneBind);
        Activity check = AppRun.open(AppRun.nextStarted());
        assertTrue(check instanceof IdentityVerificationActivity);
        Steps.pause(1);
        type(check, R.id.userName, "张明");
        type(check, R.id.idCard, "110101197803150014");
        click(check, R.id.next);
        // The refused ID number differs from the accepted one only in its last digit. The toast is
        // raised and the same verification screen stays open, so the corrected number is typed
        // into it.
        assertToast("姓名或身份证不匹配");
        type(check, R.id.idCard, "110101197803150013");
        click(check, R.id.next);

        Activity bind = AppRun.open(AppRun.nextStarted());
        assertTrue(bind instanceof BindPhoneActivity);
        type(bind, R.id.loginPhone, "13800000077");
        type(bind, R.id.login_code, requestCode(server, bind, R.id.loginGetCode, "13800000077"));
        click(bind, R.id.next);
        // Waits until the finish button exists before asking the server whether the binding was
        // stored.
        AppRun.idleUntil("the binding", () -> bind.findViewById(R.id.finish) != null);
        // User 1001's stored userPhone must now be the new number.
        assertEquals("13800000077", server.record("users", "id", 1001).get("userPhone").getAsString());
        click(bind, R.id.finish);
        Intent back = AppRun.nextStarted();
        assertEquals(UserManagerActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings back the account screen already in the task and closes
        // the verification and binding screens above it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void signingOutEndsTheSessionAndReturnsToLogin() {
        Activity account = fromMyTab(R.id.userManager);
        click(account, R.id.signOut);
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertNull(AppState.userInfo);
        // The token must be saved as an empty string, not removed: with the key absent, getString
        // would return the null default and this check would fail.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("userSave", 0).getString("userToken", null));
        assertTrue(account.isFinishing());
    }

    @Test
    public void myProfileAndAnotherDoctorsProfile() {
        Activity mine = fromMyTab(R.id.myInfo);
        assertTrue(mine instanceof MyInfoActivity);
        // texts is given the decor view, so the specialty text is searched across the whole
        // window.
        assertTrue(texts(mine.getWindow().getDecorView()).contains("高血压、糖尿病等慢性病诊治"));

        Activity other = AppRun.open(new Intent(mine, DoctorInfoActivity.class).putExtra("docId", "1003"));
        // The other doctor's profile fills in after opening, so the test waits for the name before
        // checking the second text.
        AppRun.idleUntil("the doctor's profile", () -> texts(other.getWindow().getDecorView()).contains("王建国"));
        assertTrue(texts(other.getWindow().getDecorView()).contains("胸部CT、影像诊断"));
    }
}
