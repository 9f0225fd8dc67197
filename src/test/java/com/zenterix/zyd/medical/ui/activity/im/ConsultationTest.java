/*
 * Exercises consultation chats opened through ChatRun, checking results on the StandIn server and
 * in the ChatHub message store. openCons waits until the ImConsActivity has loaded its
 * consultation before any tap. popup reads views from the popup window that BaseActivity holds,
 * and lastText reads the newest text message of a conversation. Order 3041 is used from the
 * invited doctor's side, 3040 from the applicant's side, 3042 is finished, and 3010 is the quick
 * consultation.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import com.zenterix.zyd.medical.ui.activity.consResult.ConsResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * Consultation chats: an invited doctor's opinion (its draft kept) submitted with its workflow
 * step, the applicant held back until every opinion is in, a written result viewed; a quick
 * consultation ended once enough messages were exchanged, the SMS reminder sent once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class ConsultationTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = ChatRun.startLoggedIn();
        Steps.forgetLastTap();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** A consultation chat once its consultation has loaded. */
    private Activity openCons(String orderNumber) {
        ImConsActivity chat = (ImConsActivity) ChatRun.openChat(main, orderNumber, "consRemote").get();
        // resultState stays empty until the consultation is loaded, so the test waits for it
        // before tapping writeResult.
        AppRun.idleUntil("the consultation", () -> !chat.resultState.isEmpty());
        return chat;
    }

    private static View popup(Activity chat, int id) {
        return ((BaseActivity) chat).popupWindow.getContentView().findViewById(id);
    }

    private static String lastText(String account, String conversation) {
        List<EMMessage> messages = ChatHub.conversation(account, conversation);
        // An empty conversation gives "" instead of throwing, so a startsWith poll keeps going;
        // the cast expects the last message to be a text message.
        return messages.isEmpty() ? "" : ((EMTextMessageBody) messages.get(messages.size() - 1).getBody()).getMessage();
    }

    @Test
    public void opinionResultAndTheirRules() {
        Activity invited = openCons("3041");
        AppRun.click(invited, R.id.writeResult);
        ((MyScrollEditText) popup(invited, R.id.windowMset)).setText("建议查血常规和C反应蛋白");
        // Closing the popup keeps the draft: reopening it shows the same text.
        popup(invited, R.id.windowClose).performClick();
        AppRun.click(invited, R.id.writeResult);
        assertEquals("建议查血常规和C反应蛋白", ((MyScrollEditText) popup(invited, R.id.windowMset)).getText());
        // The invited doctor confirms with windowSure1; the applicant below uses windowSure.
        popup(invited, R.id.windowSure1).performClick();
        // Submitting posts a notice to the cons-3041 group conversation; the test polls until the
        // notice arrives.
        AppRun.idleUntil("the opinion's finish notice in the group", () -> lastText("doctor-13800000004", "cons-3041").startsWith("会诊意见已书写 - "));
        assertEquals("建议查血常规和C反应蛋白", server.record("orders", "applyId", 3041).getAsJsonArray("consDoctor").get(0).getAsJsonObject().get("consOpinion").getAsString());
        // The submission also adds flowOpinion to the first workflow record of order 3041.
        assertTrue(server.record("orders", "applyId", 3041).getAsJsonArray("records").get(0).getAsJsonObject().has("flowOpinion"));

        Activity applicant = openCons("3040");
        AppRun.click(applicant, R.id.writeResult);
        ((MyScrollEditText) popup(applicant, R.id.windowMset)).setText("同意调整方案");
        popup(applicant, R.id.windowSure).performClick();
        // The applicant of 3040 is refused while an invited doctor's opinion is still missing.
        Steps.assertToast("暂时不能提交会诊结果，请等待会诊医生完成会诊意见书写~~");

        Activity done = openCons("3042");
        AppRun.click(done, R.id.writeResult);
        // For the finished 3042, writeResult starts ConsResultActivity rather than opening a
        // popup.
        Intent result = AppRun.nextStarted();
        assertEquals(ConsResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(ChatRun.texts(AppRun.open(result).getWindow().getDecorView()).contains("调整为联合用药，定期复查"));
    }

    @Test
    public void quickConsultationEndsAfterEnoughMessagesAndRemindsOnce() {
        Activity chat = ChatRun.openChat(main, "3010", "diagQuick").get();
        AppRun.click(chat, R.id.message_reminder);
        // The first reminder goes through the server, so its toast is awaited; the second is
        // refused straight away.
        Steps.awaitToast("短信提醒成功~~");
        AppRun.click(chat, R.id.message_reminder);
        Steps.assertToast("您已发送过提醒，请耐心等候");

        // Four messages is one short of the five needed to end.
        for (int i = 1; i <= 4; i++) {
            ((EditText) chat.findViewById(R.id.et)).setText("第" + i + "条");
            AppRun.click(chat, R.id.send);
        }
        AppRun.click(chat, R.id.finish);
        Steps.assertToast("发送消息未达到5条，无法主动结束\n当前发送消息：4条");
        // The patient's reply makes five messages, so the next finish succeeds.
        ChatRun.send("patient-13900000001", ChatRun.DOCTOR, "好的谢谢", "3010", "diagQuick", false);
        AppRun.click(chat, R.id.finish);
        AppRun.idleUntil("the end notice", () -> lastText("patient-13900000001", ChatRun.DOCTOR).startsWith("快速问诊已结束 - "));
        // Ending the chat marks order 3010 DONE on the server.
        assertEquals("DONE", server.record("orders", "applyId", 3010).get("finishType").getAsString());
    }
}
