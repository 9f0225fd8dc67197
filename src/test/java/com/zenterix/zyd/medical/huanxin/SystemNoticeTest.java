/*
 * Sends a notice as the account admin to the logged-in doctor, then follows it through the
 * messages tab: the list's system row shows the notice text, and tapping that row starts
 * SysMsgActivity, which lists the notice as well.
 */
package com.zenterix.zyd.medical.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.ChatHub;
import com.hyphenate.chat.EMMessage;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.ui.fragment.message.SysMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** A system notice from "admin" is stored as a system message and shown in 消息 → 系统消息. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {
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
    public void adminNoticeIsStoredAndShownInTheSystemMessages() {
        MainActivity main = ChatRun.startLoggedIn();
        // Addressed to the logged-in doctor; the two attributes carry the notice type and the
        // order it concerns.
        EMMessage notice = EMMessage.createTxtSendMessage("您的专家问诊订单已转诊完成", ChatRun.DOCTOR);
        notice.setAttribute("sysMsgType", "DIAG_EXPERT");
        notice.setAttribute("applyId", "3012");
        ChatHub.sendAs("admin", notice);
        // Delivers the message to the app before the tab is opened.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.navigation_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        AppRun.idleUntil("the system row", () -> ChatRun.texts(list).contains("系统消息"));
        // A RecyclerView binds rows only when it is laid out, so it is measured and laid out by
        // hand, tall enough for every row; without this getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // The system row is the first row, as the next assertion checks.
        View row = list.getChildAt(0);
        assertTrue(ChatRun.texts(row).contains("您的专家问诊订单已转诊完成"));
        row.performClick();
        // Read at once without idleUntil, so the tap must start the screen during performClick.
        Intent next = AppRun.nextStarted();
        assertEquals(SysMsgActivity.class.getName(), next.getComponent().getClassName());
        Activity notices = AppRun.open(next);
        // The notice list fills in after the screen opens, so the test waits for it.
        AppRun.idleUntil("the notice listed", () -> ChatRun.texts(notices.getWindow().getDecorView()).contains("您的专家问诊订单已转诊完成"));
    }
}
