/*
 * Tests the consultation settings screen reached from the 我的 tab, against a server started per
 * test. Tests read the app-wide AppState.userSetInfo before and after, and the first also reads
 * the userSets record the server stores, so saving must reach both while leaving without saving
 * must leave the app settings and the reopened screen as they were. Switches are toggled through
 * Steps.tap, which waits a second first so the app's double-tap guard drops neither the tap nor
 * its toast.
 */
package com.zenterix.zyd.medical.ui.activity.diagSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.util.DataBindUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Consultation settings (我的 → 接诊设置): switches and prices saved to the server and to the app's
 * settings, which the 工作台 gates read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class DiagSetTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        Steps.forgetLastTap();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** 我的 tab → 接诊设置 */
    private static DiagSetActivity openFromMy(MainActivity main) {
        AppRun.click(main, R.id.navigation_my);
        AppRun.click(main, R.id.set);
        return (DiagSetActivity) AppRun.open(AppRun.nextStarted());
    }

    /**
     * A switch has no click listener: a tap toggles it and its change listener acts. Taps come a
     * second apart, as a user's do (a toast right after another is dropped as a double click).
     */
    private static void tap(DiagSetActivity set, int id) {
        Steps.tap(set.findViewById(id));
    }

    /**
     * Returns the entry of userSet's diagCostSetEntity array with that diagType; a missing type
     * fails the test with the type as its message.
     */
    private static JsonObject cost(JsonObject userSet, String diagType) {
        for (JsonElement e : userSet.getAsJsonArray("diagCostSetEntity")) {
            if (diagType.equals(e.getAsJsonObject().get("diagType").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(diagType);
    }

    @Test
    public void videoConsultationWithAPickedPriceIsSavedAndOpensTheScheduleGate() {
        MainActivity main = AppRun.startLoggedIn();
        // The switch read with index 3 starts off here, so the final assertion shows that saving
        // turned it on.
        assertFalse(DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 3));
        DiagSetActivity set = openFromMy(main);

        tap(set, R.id.switchVideo);
        AppRun.click(set, R.id.tvVideoPrice);
        RecyclerView prices = set.pricePopup.getContentView().findViewById(R.id.recyclerView);
        // The popup list lays out its 2 price choices only after the app runs; the second reads
        // 500.
        AppRun.idleUntil("the price choices", () -> prices.getChildCount() == 2);
        TextView highest = (TextView) prices.getChildAt(1);
        assertEquals("500", highest.getText().toString());
        prices.getChildAt(1).performClick();
        AppRun.click(set, R.id.save);
        AppRun.idleUntil("the settings saved", set::isFinishing);

        // The server's settings created by user 1001 must hold the VIDEO entry open at 500.
        JsonObject video = cost(server.record("userSets", "createBy", 1001), "VIDEO");
        assertEquals("open", video.get("diagSwitch").getAsString());
        assertEquals("500", video.get("price").getAsString());
        assertTrue(DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 3));
    }

    @Test
    public void editsLeftUnsavedStayOffTheAppSettings() {
        MainActivity main = AppRun.startLoggedIn();
        DiagSetActivity set = openFromMy(main);

        tap(set, R.id.switchPhone);
        tap(set, R.id.switchFollow);
        // Its loaded state was on, so one tap turned it off.
        assertFalse(((Switch) set.findViewById(R.id.switchPhone)).isChecked());
        set.onBackPressed();

        // Leaving without saving keeps phone on and follow-up open in the app settings, and
        // reopening the screen shows phone checked again, so the edits lived only in the closed
        // screen.
        assertTrue(DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 2));
        assertEquals("open", AppState.userSetInfo.followUpSet.followUp);
        assertTrue(((Switch) openFromMy(main).findViewById(R.id.switchPhone)).isChecked());
    }

    @Test
    public void remoteConsultationIsRefusedBelowAssociateChief() {
        // Logs in through the login screen with another account instead of the default session.
        MainActivity main = (MainActivity) AppRun.logIn(AppRun.launchToLogin(), "zhaomin", "123456");
        DiagSetActivity set = openFromMy(main);

        tap(set, R.id.switchCons);

        // The switch flips back, a toast explains the refusal, and the view model keeps cons at
        // close.
        assertFalse(((Switch) set.findViewById(R.id.switchCons)).isChecked());
        assertEquals("只有副主任医师以上才能接收远程会诊！", ShadowToast.getTextOfLatestToast());
        assertEquals("close", set.viewModel.getUserSetLiveData().getValue().cons);
    }
}
