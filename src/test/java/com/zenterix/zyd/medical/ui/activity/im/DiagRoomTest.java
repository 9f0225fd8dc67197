/*
 * Drives diagnosis room order 3020 through ImRoomActivity and its ImRoomFrag, whose msgTo names
 * the patient being seen. setUp opens the room and waits until msgTo is CURRENT, so every test
 * starts with that patient. roomUser reads a patient's roomUser entry on the server by fromSonId
 * to check status, diagnosis and handleTime. diagnose runs the full flow from the patient's
 * arrival to the stored diagnosis, and notice injects room system messages as admin.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatHub;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.diagWrite.DiagWriteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * The diagnosis room: urging the current patient once, the diagnosis written before the next
 * patient (DiagWriteActivity), the room kept open while patients wait and closed once each is done,
 * the switch to a patient who checks in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class DiagRoomTest {
    /**
     * The first patient's account; their room entry has fromSonId 4122.
     */
    private static final String CURRENT = "patient-13900000004";
    private StandInServer server;
    private Activity room;

    @Before
    public void setUp() {
        server = StandIn.start();
        MainActivity main = ChatRun.startLoggedIn();
        Steps.forgetLastTap();
        room = ChatRun.openChat(main, "3020", "diagRoom").get();
        // The fragment picks its current patient only after the room loads.
        AppRun.idleUntil("the current patient", () -> CURRENT.equals(fragment().msgTo));
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private ImRoomFrag fragment() {
        return (ImRoomFrag) ((BaseActivity) room).getSupportFragmentManager().findFragmentById(R.id.imContainer);
    }

    private JsonObject roomUser(String fromSonId) {
        // Linear scan of order 3020's roomUser entries; it returns null when no entry has that
        // fromSonId.
        for (JsonElement e : server.record("orders", "applyId", 3020).getAsJsonArray("roomUser")) {
            if (e.getAsJsonObject().get("fromSonId").getAsString().equals(fromSonId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void urgeWriteTheDiagnosisAndKeepTheRoomOpen() {
        AppRun.click(room, R.id.callPatient);
        // The first urge goes through the server and is awaited; the repeat is refused
        // immediately.
        Steps.awaitToast("已催促患者，若患者一分钟未上线，可呼叫下一位患者");
        AppRun.click(room, R.id.callPatient);
        Steps.assertToast("您已催促过患者，请不要重复催促");

        diagnose(CURRENT, "4122", "湿疹，外用激素软膏");
        List<EMMessage> sent = ChatHub.conversation(CURRENT, ChatRun.DOCTOR);
        // The last message in the patient's conversation is the notice that the diagnosis was
        // written.
        assertTrue(((EMTextMessageBody) sent.get(sent.size() - 1).getBody()).getMessage().startsWith("诊室诊断结果已书写 - "));
        assertEquals("DONE", roomUser("4122").get("userStatus").getAsString());
        // After the diagnosis the room moves on to the second waiting patient.
        AppRun.idleUntil("the next patient", () -> "patient-13900000009".equals(fragment().msgTo));

        Steps.pause(1);
        AppRun.click(room, R.id.finish);
        // Finishing is refused while entry 4123 is still not done.
        Steps.assertToast("当前还有患者未完成问诊");
    }

    /** The patient speaks, 下一位 asks for a diagnosis, 现在书写 opens DiagWriteActivity and the diagnosis is stored. */
    private void diagnose(String patient, String fromSonId, String diagnosis) {
        ChatRun.send(patient, ChatRun.DOCTOR, "医生我到了", "3020", "diagRoom", false);
        AppRun.click(room, R.id.nextPatient);
        ((BaseActivity) room).popupWindow.getContentView().findViewById(R.id.window_tips_sure).performClick();
        // DiagWriteActivity is started for a result, so it is taken from the for-result queue, and
        // its result is fed back by hand below.
        Intent write = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals(DiagWriteActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(fromSonId, write.getStringExtra("fromSonId"));
        Activity diag = AppRun.open(write);
        ((MyScrollEditText) diag.findViewById(R.id.mset_zdjg)).setText(diagnosis);
        AppRun.click(diag, R.id.submit);
        // The result code turns RESULT_OK only once the submit has succeeded.
        AppRun.idleUntil("the diagnosis sent", () -> shadowOf(diag).getResultCode() == Activity.RESULT_OK);
        assertEquals(diagnosis, roomUser(fromSonId).get("diagResult").getAsString());
        shadowOf(room).receiveResult(write, Activity.RESULT_OK, null);
    }

    private boolean finishedTipShown() {
        BaseActivity activity = (BaseActivity) room;
        // The popup may be absent or dismissed, so both are checked before its texts are matched
        // by substring.
        return activity.popupWindow != null && activity.popupWindow.isShowing()
                && Steps.texts(activity.popupWindow.getContentView()).contains("的问诊已完成，感谢您的服务");
    }

    @Test
    public void theNextPatientIsCalledOnlyAfterAnUrgeAndItsMinute() {
        AppRun.click(room, R.id.nextPatient);
        // Calling the next patient before any urge is refused.
        Steps.assertToast("请催促一下患者");
        AppRun.click(room, R.id.callPatient);
        Steps.awaitToast("已催促患者，若患者一分钟未上线，可呼叫下一位患者");
        AppRun.click(room, R.id.nextPatient);
        // Right after the urge the patient is unchanged, because the minute has not passed.
        assertEquals(CURRENT, fragment().msgTo);
        // Pausing 61 passes the one-minute mark; the next tap moves on and marks 4122 DONE without
        // a diagnosis.
        Steps.pause(61);
        AppRun.click(room, R.id.nextPatient);
        AppRun.idleUntil("the next patient", () -> "patient-13900000009".equals(fragment().msgTo));
        assertEquals("DONE", roomUser("4122").get("userStatus").getAsString());

        // The check-in time before the diagnosis must be exceeded by the time written when it is
        // done.
        long checkedIn = roomUser("4123").get("handleTime").getAsLong();
        diagnose("patient-13900000009", "4123", "神经衰弱，规律作息");
        assertEquals("DONE", roomUser("4123").get("userStatus").getAsString());
        assertTrue(roomUser("4123").get("handleTime").getAsLong() > checkedIn);
        AppRun.idleUntil("the finished tip", this::finishedTipShown);
        ((BaseActivity) room).popupWindow.getContentView().findViewById(R.id.window_tips_close).performClick();
        Steps.pause(1);
        AppRun.click(room, R.id.finish);
        AppRun.idleUntil("the room closed", () -> "DONE".equals(server.record("orders", "applyId", 3020).get("roomStatus").getAsString()));
        // Closing the room records an income of 24000 for order 3020.
        assertEquals(24000, server.record("incomes", "applyId", 3020).get("income").getAsLong());
        AppRun.idleUntil("the finished tip", this::finishedTipShown);
    }

    @Test
    public void aPatientCheckingInIsTakenWhenNoOneIsBeingSeen() {
        // A check-out by 2004 leaves msgTo unchanged; a later check-in by 2009 is taken because
        // nobody is being seen.
        notice("CHECK_OUT", "2004");
        assertEquals(CURRENT, fragment().msgTo);
        notice("CHECK_IN", "2009");
        assertEquals("patient-13900000009", fragment().msgTo);
        Steps.assertToast("有新患者上线 自动跳转");
    }

    private void notice(String status, String patientId) {
        EMMessage notice = EMMessage.createTxtSendMessage("问诊室通知", ChatRun.DOCTOR);
        notice.setAttribute("sysMsgType", "DIAG_ROOM");
        notice.setAttribute("status", status);
        notice.setAttribute("patientId", patientId);
        ChatHub.sendAs("admin", notice);
        // The main looper is idled so the room's listener handles the notice before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
