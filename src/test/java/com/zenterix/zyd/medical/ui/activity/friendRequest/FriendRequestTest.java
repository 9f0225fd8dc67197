/*
 * Drives the friend-request screens under Robolectric against a StandIn server that is started
 * fresh for each test, then checks both the intent each step launches and the records the server
 * keeps. Two of the tests start a logged-in MainActivity and keep it in main, so they can later
 * restart it and re-read its contact list. assertOpensTheVipChatWith polls for the next started
 * intent. friend finds the record for doctor 1001 and a given user among the server's "friends".
 * The tests rely on the seeded counts: three requests, six contacts before an accept and two
 * groups.
 */
package com.zenterix.zyd.medical.ui.activity.friendRequest;

import static com.zenterix.zyd.medical.testing.Views.layOut;
import static com.zenterix.zyd.medical.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.ui.activity.friendGroup.GroupOperationActivity;
import com.zenterix.zyd.medical.ui.activity.patient.PatientInfoActivity;
import com.zenterix.zyd.medical.ui.activity.patient.VIPSingleChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import standin.server.StandInServer;

/**
 * Friend requests (患者 tab → 新的患者申请): accepted from the list or from the detail with a remark,
 * each opening the VIP chat; a friend's remark changed from the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class FriendRequestTest {

    /**
     * Replaced in setUp and stopped in tearDown, so no test sees records another test changed.
     */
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

    /**
     * Set by openRequests or by the test itself; the accepting test later restarts this same
     * instance to reload its contacts.
     */
    private MainActivity main;

    private RequestListActivity openRequests() {
        main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_patient);
        AppRun.click(main, R.id.newRequest);
        RequestListActivity list = (RequestListActivity) AppRun.open(AppRun.nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The adapter fills after the server answers, so the test idles until all three requests
        // are in; layOut then creates child views so getChildAt can reach a row.
        AppRun.idleUntil("the requests", () -> rows.getAdapter().getItemCount() == 3);
        layOut(rows);
        return list;
    }

    private static void assertOpensTheVipChatWith(String orderNumber) {
        // A one-element array lets the lambda keep the intent it polled, since a local captured by
        // a lambda must be effectively final; polling stops at the first non-null intent.
        Intent[] started = new Intent[1];
        AppRun.idleUntil("the chat", () -> (started[0] = AppRun.nextStarted()) != null);
        Intent chat = started[0];
        assertEquals(VIPSingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(orderNumber, chat.getStringExtra("orderNumber"));
        assertEquals("vipChat", chat.getStringExtra("imType"));
        // The false default makes a missing isFirst extra fail the assertion.
        assertTrue(chat.getBooleanExtra("isFirst", false));
    }

    @Test
    public void acceptingFromTheListAddsTheFriendWithNoRemarkAndOpensTheChat() {
        RequestListActivity list = openRequests();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // newest first: 孙丽 (2006, waiting)
        rows.getChildAt(0).findViewById(R.id.status).performClick();
        assertOpensTheVipChatWith("10012006");
        // Request 5001 is now ACCEPT, and the friend record has an empty remark because none was
        // set on this path.
        assertEquals("ACCEPT", server.record("friendRequests", "id", 5001).get("status").getAsString());
        assertEquals("", friend(2006).get("remarks").getAsString());

        // back on the main screen the contacts are reloaded with the new patient
        new Instrumentation().callActivityOnRestart(main);
        RecyclerView contacts = ((View) main.findViewById(R.id.contactNavigationBar).getParent()).findViewById(R.id.recyclerView);
        AppRun.idleUntil("the new contact", () -> contacts.getAdapter().getItemCount() == 7);
    }

    @Test
    public void theDetailSetsARemarkFirstThenAccepts() {
        RequestListActivity list = openRequests();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The second row is the request from user 2009, as the later assertions show.
        rows.getChildAt(1).performClick();
        RequestDetailActivity detail = (RequestDetailActivity) AppRun.open(AppRun.nextStarted());
        AppRun.click(detail, R.id.setRemark);
        Intent ask = AppRun.nextStarted();
        // The remark screen gets type "add" here because the user is not a friend yet; the profile
        // test expects "update".
        assertEquals("add", ask.getStringExtra("type"));
        Activity remark = AppRun.open(ask);
        ((MyScrollEditText) remark.findViewById(R.id.msetText)).getEditText().setText("郑先生");
        AppRun.click(remark, R.id.save);
        // Robolectric does not carry a result from one activity back to another on its own, so the
        // remark screen's result is passed to the detail by hand before btn accepts.
        shadowOf(detail).receiveResult(ask, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());

        AppRun.click(detail, R.id.btn);
        assertOpensTheVipChatWith("10012009");
        // The remark chosen before accepting is stored on the new friend record.
        assertEquals("郑先生", friend(2009).get("remarks").getAsString());
    }

    @Test
    public void aFriendsRemarkIsChangedFromTheProfile() {
        main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_patient);
        RecyclerView contacts = ((View) main.findViewById(R.id.contactNavigationBar).getParent()).findViewById(R.id.recyclerView);
        AppRun.idleUntil("the contacts", () -> contacts.getAdapter().getItemCount() == 6);
        layOut(contacts);
        // Row 1 is the friend with user id 2001, as the final assertion shows.
        contacts.getChildAt(1).findViewById(R.id.parentLayout).performClick();
        PatientInfoActivity profile = (PatientInfoActivity) AppRun.open(AppRun.nextStarted());
        Steps.pause(1);
        AppRun.click(profile, R.id.setRemark);
        Intent ask = AppRun.nextStarted();
        assertEquals("update", ask.getStringExtra("type"));
        Activity remark = AppRun.open(ask);
        ((MyScrollEditText) remark.findViewById(R.id.msetText)).getEditText().setText("李老师");
        // the group row picks one of the doctor's groups
        Steps.pause(1);
        AppRun.click(remark, R.id.groupLayout);
        Intent pick = AppRun.nextStarted();
        // The group picker is started with pageType 3; the 0 default makes a missing extra fail.
        assertEquals(3, pick.getIntExtra("pageType", 0));
        GroupOperationActivity groups = (GroupOperationActivity) AppRun.open(pick);
        RecyclerView rows = groups.findViewById(R.id.recyclerView);
        AppRun.idleUntil("the groups", () -> rows.getAdapter().getItemCount() == 2);
        // layOut returns the list once it is laid out, so the second group row can be tapped
        // straight away.
        layOut(rows).getChildAt(1).performClick();
        // The picked group comes back by hand as well, after which the remark screen shows the
        // group's name.
        shadowOf(remark).receiveResult(pick, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("糖尿病", text(remark.getWindow().getDecorView(), R.id.group));
        AppRun.click(remark, R.id.save);
        // The save goes through the server; polling for the screen to finish ensures its result
        // intent exists before it is read.
        AppRun.idleUntil("the remark saved", remark::isFinishing);

        assertEquals("李老师", friend(2001).get("remarks").getAsString());
        // The new remark also comes back to the caller under "remarks".
        assertEquals("李老师", shadowOf(remark).getResultIntent().getStringExtra("remarks"));
        new Instrumentation().callActivityOnRestart(main);
        // After the restart the contact row shows the remark with its label prefix.
        AppRun.idleUntil("the contact's new remark", () -> Steps.texts(layOut(contacts)).contains("备注：李老师"));
    }

    /**
     * Scans the "friends" records for doctor 1001 and the given user; it returns null when none
     * matches, so a missing friend surfaces as a NullPointerException at the caller's get.
     */
    private JsonObject friend(long userId) {
        for (com.google.gson.JsonElement e : server.records("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("doctorId").getAsLong() == 1001 && f.get("userId").getAsLong() == userId) {
                return f;
            }
        }
        return null;
    }
}
