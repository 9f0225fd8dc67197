/*
 * Tests the quick consultation screen, opened from the main screen's work tab after a full login
 * against the server from StandIn.start. Each test reaches the screen's tab fragments, waits for
 * their rows and acts on them. Accepting an order is checked through the started chat intent and
 * the order's server record. The detail screen shows reports and accepts. An order taken by
 * another request is refused and the list refreshed. A recreated screen keeps its rows, and a
 * closed patient setting shows only a notice.
 */
package com.zenterix.zyd.medical.ui.activity.diagQuick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.testing.Views;
import com.zenterix.zyd.medical.ui.activity.Screens;
import com.zenterix.zyd.medical.ui.activity.im.ImBasicActivity;
import com.zenterix.zyd.medical.ui.activity.patientInfo.PatientInfoActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Quick consultation from the work tab: the waiting orders of each kind of patient, accepting one
 * (its chat opens), an order's detail with its reports and accept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class QuickConsultationTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        Steps.forgetLastTap();
        server = StandIn.start();
        // Every test starts from a logged-in MainActivity reached through the launcher and the
        // login screen.
        main = AppRun.startLoggedIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * The click only records the start; the screen is then opened from that intent.
     */
    private DiagQuickActivity openQuick() {
        AppRun.click(main, R.id.layout1);
        return (DiagQuickActivity) AppRun.open(Screens.started(DiagQuickActivity.class));
    }

    /**
     * Fragment index follows tab order; rows is passed on to Screens.rows, and tests pass 3 while
     * the first tab holds 4 orders.
     */
    private static RecyclerView tab(DiagQuickActivity quick, int index, int rows) {
        Fragment page = quick.getSupportFragmentManager().getFragments().get(index);
        return Screens.rows(page.getView().findViewById(R.id.recyclerview), rows);
    }

    @Test
    public void acceptingAWaitingOrderOpensItsChat() {
        RecyclerView adults = tab(openQuick(), 0, 3);
        // Four waiting orders in the first tab.
        assertEquals(4, adults.getAdapter().getItemCount());
        TextView firstName = adults.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        // Finds the patient by the shown name to get the phone from which the chat peer id is
        // built.
        String phone = server.record("users", "name", firstName.getText().toString()).get("userPhone").getAsString();

        Screens.tapRow(adults, 0, R.id.accept);
        Intent chat = Screens.awaitStarted(ImBasicActivity.class);
        assertEquals("diagQuick", chat.getStringExtra("imType"));
        assertTrue(chat.getBooleanExtra("isFirst", false));
        // The chat peer is "patient-" followed by that patient's phone.
        assertEquals("patient-" + phone, chat.getStringExtra("msgTo"));
        // Accepting marks the order DOING on the server, looked up by the applyId the chat got as
        // orderNumber.
        assertEquals("DOING", server.record("orders", "applyId", Long.parseLong(chat.getStringExtra("orderNumber")))
                .get("finishType").getAsString());
    }

    @Test
    public void anOrdersDetailShowsItsReportsAndAcceptsIt() {
        RecyclerView adults = tab(openQuick(), 0, 3);
        // The sex text keeps its trailing spaces as displayed.
        assertEquals("女  ", Views.text(adults.findViewHolderForAdapterPosition(1).itemView, R.id.sex));
        assertEquals("1份", Views.text(adults.findViewHolderForAdapterPosition(2).itemView, R.id.reportCount));
        Screens.tapRow(adults, 2, 0);
        Intent detail = Screens.started(PatientInfoActivity.class);
        assertEquals("4003", detail.getStringExtra("fromId"));
        PatientInfoActivity info = (PatientInfoActivity) AppRun.open(detail);

        RecyclerView reports = Screens.rows(info.findViewById(R.id.recyclerview), 1);
        TextView treated = reports.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.treat);
        assertEquals("胸部CT", treated.getText().toString());
        AppRun.click(info, R.id.acceptDiag);

        Intent chat = Screens.awaitStarted(ImBasicActivity.class);
        // Accepting from the detail opens the chat of that order, 3003, and the detail screen
        // closes.
        assertEquals("3003", chat.getStringExtra("orderNumber"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void anOrderTakenMeanwhileIsRefusedAndTheListRefreshed() throws Exception {
        // Takes order 3001, the first row's, directly on the server with account 1001's token, so
        // the list on screen is out of date when the row is tapped.
        RecyclerView adults = tab(openQuick(), 0, 3);
        // the order of the first row is taken first (here from the same account on another device)
        Request take = new Request.Builder().url(server.url() + "business-api/diag/diagOrder")
                .header("Authorization", "Bearer " + server.tokenFor(1001))
                .put(RequestBody.create(MediaType.parse("application/json"), "{\"applyId\":3001}")).build();
        assertTrue(new OkHttpClient().newCall(take).execute().isSuccessful());

        Screens.tapRow(adults, 0, R.id.accept);
        AppRun.idleUntil("the refusal", () -> "该订单已被接单".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the list reloads without the taken order, 4 rows down to 3.
        AppRun.idleUntil("the refreshed list", () -> adults.getAdapter().getItemCount() == 3);
        // No chat is started for a refused order.
        assertEquals(null, AppRun.nextStarted());
    }

    @Test
    public void theTabsKeepTheirPatientsWhenTheScreenIsTurned() {
        AppRun.click(main, R.id.layout1);
        // Built with a controller instead of AppRun.open so the test can recreate it.
        ActivityController<DiagQuickActivity> screen = Robolectric.buildActivity(DiagQuickActivity.class,
                Screens.started(DiagQuickActivity.class)).setup();
        tab(screen.get(), 0, 3);

        // Recreation rebuilds the activity and its fragments; the first tab must still list all
        // four orders.
        screen.recreate();
        assertEquals(4, tab(screen.get(), 0, 3).getAdapter().getItemCount());
    }

    @Test
    public void aClosedPatientSettingShowsItsNoticeAndLoadsNothing() {
        // Set before the screen opens, so tab 1 sees the closed setting when it loads.
        AppState.userSetInfo.baby = "close";
        DiagQuickActivity quick = openQuick();

        RecyclerView babies = (RecyclerView) quick.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.recyclerview);
        // One child, the empty view with the notice, and the adapter holds only that item, so no
        // orders were loaded.
        AppRun.idleUntil("the notice", () -> babies.getChildCount() == 1);
        assertEquals(1, babies.getAdapter().getItemCount());
        assertTrue(((TextView) babies.getChildAt(0).findViewById(R.id.view_empty_text)).getText().toString()
                .contains("您当前未开启接受儿童"));
    }
}
