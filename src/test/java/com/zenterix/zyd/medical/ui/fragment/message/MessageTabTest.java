/*
 * Tests the 消息 tab: system notices written straight into the process-wide message database,
 * patient chats sent through ChatRun, the conversation list, the notice page, message search and
 * the unread badge on the tab. setUp starts a server and empties every database table, so each
 * test's unread counts begin at zero. notice and send create the input with timestamps that fix
 * the newest-first order. badge reads the count shown on the tab. Wherever the screen fills in
 * later, assertions wait with AppRun.idleUntil.
 */
package com.zenterix.zyd.medical.ui.fragment.message;

import static com.zenterix.zyd.medical.testing.Views.layOut;
import static com.zenterix.zyd.medical.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentario.libdb.db.MyDatabase;
import com.rentario.libdb.db.msgSys.SysMessage;
import com.rentario.libdb.db.msgSys.SysMessageManager;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.cert.CertificationActivity;
import com.zenterix.zyd.medical.ui.activity.friendRequest.RequestListActivity;
import com.zenterix.zyd.medical.ui.activity.im.ImBasicActivity;
import com.zenterix.zyd.medical.ui.activity.im.ImConsActivity;
import com.zenterix.zyd.medical.ui.activity.reportAnswerDetail.ReportAnswerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * 消息: the conversation list, the system messages routed by their type, the message search and the
 * unread badge on the 消息 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class MessageTabTest {

    /**
     * Only setUp and tearDown use it in this class.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        Steps.forgetLastTap();
        // the message database is a process-wide singleton: start each test from an empty one
        MyDatabase.getInstance().clearAllTables();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * Inserts a notice for user 1001 dated age minutes back, so a smaller age is newer. For
     * example, age 3 gives the id "sys3" and a time 180000 ms before now. A distinct age per
     * notice keeps the ids distinct.
     */
    private static void notice(int age, String text, String data) {
        SysMessageManager.getInstance().insert(new SysMessage("sys" + age, "1001",
                System.currentTimeMillis() - age * 60_000L, text, "0", data));
    }

    @Test
    public void systemMessagesOpenThePageOfTheirTypeAndTheBadgeFollowsTheUnreadCount() {
        // newest first
        notice(1, "您的认证已通过", "{\"orderType\":\"certTips\"}");
        notice(2, "新的图文问诊", "{\"orderType\":\"diagSpecialist\",\"orderNumber\":\"3012\"}");
        notice(3, "报告解读待处理", "{\"orderType\":\"reportAnswer\",\"orderNumber\":\"3030\"}");
        // Same type as the notice above but without an orderNumber; its tap must start nothing.
        notice(4, "报告解读待处理", "{\"orderType\":\"reportAnswer\"}");
        // A consRemote notice marked isTips starts nothing, while the plain one below opens the
        // consultation chat.
        notice(5, "会诊提示", "{\"orderType\":\"consRemote\",\"orderNumber\":\"3040\",\"isTips\":\"true\"}");
        notice(6, "新的会诊", "{\"orderType\":\"consRemote\",\"orderNumber\":\"3040\"}");
        notice(7, "新的患者申请", "{\"orderType\":\"friendRequest\"}");
        // The eighth notice carries no orderType and is never tapped: the loop taps only the first
        // seven rows, so it is the one left unread.
        notice(8, "系统维护通知", "{}");
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_message);
        RecyclerView conversations = main.findViewById(R.id.recyclerview);
        // layOut is applied before reading children, so the rows exist; the system row is expected
        // first.
        AppRun.idleUntil("the system row", () -> layOut(conversations).getChildCount() > 0
                && "系统消息".equals(text(conversations.getChildAt(0), R.id.msgFrom)));
        // All eight notices are unread at this point.
        assertEquals("8", text(conversations.getChildAt(0), R.id.msgNum));

        conversations.getChildAt(0).performClick();
        SysMsgActivity notices = (SysMsgActivity) AppRun.open(AppRun.nextStarted());
        RecyclerView rows = layOut(notices.findViewById(R.id.recyclerview));
        // One entry per row in the newest-first order above; null means the tap must start no
        // activity.
        Class<?>[] opens = {CertificationActivity.class, ImBasicActivity.class, ReportAnswerActivity.class, null,
                null, ImConsActivity.class, RequestListActivity.class};
        for (int i = 0; i < opens.length; i++) {
            Steps.tap(layOut(rows).getChildAt(i).findViewById(R.id.rootView));
            Intent next = AppRun.nextStarted();
            if (opens[i] == null) {
                // nextStarted is expected to give null when no activity was started.
                assertNull(next);
            } else {
                assertEquals(opens[i].getName(), next.getComponent().getClassName());
            }
        }
        // The 订单异常 toast is expected from the taps that start nothing.
        Steps.assertToast("订单异常");
        // Seven of the eight notices were opened, which leaves one unread.
        assertEquals(1, SysMessageManager.getInstance().getUnreadCount("1001"));

        // back on the main screen: the badge on 消息 and the system row count what is left unread
        new Instrumentation().callActivityOnRestart(main);
        assertEquals("1", badge(main).getText().toString());
        assertEquals(View.VISIBLE, badge(main).getVisibility());
        AppRun.idleUntil("the system row again", () -> "1".equals(text(layOut(conversations).getChildAt(0), R.id.msgNum)));
    }

    /** A patient's message about an order; a few milliseconds apart, so that each is newer. */
    private static void send(String patientPhone, String text, String orderNumber, String orderType) throws InterruptedException {
        Thread.sleep(5);
        // Messages from one phone about one order are expected to form a single conversation, as
        // the two for 13900000005 do in the chat test.
        ChatRun.send("patient-" + patientPhone, ChatRun.DOCTOR, text, orderNumber, orderType, false);
    }

    private static TextView badge(MainActivity main) {
        // The badge is looked up inside the tab's own view, not across the activity, since another
        // view may share the id text.
        return main.findViewById(R.id.navigation_message).findViewById(R.id.text);
    }

    @Test
    public void chatsAreListedNewestFirstWithUnreadCountsAndChipsAndFoundByTextOrNickname() throws InterruptedException {
        MainActivity main = ChatRun.startLoggedIn();
        send("13900000001", "医生您好，我头疼", "3010", "diagQuick");
        send("13900000005", "检查结果出来了", "3012", "diagSpecialist");
        send("13900000005", "请帮我看看", "3012", "diagSpecialist");
        // Three messages were sent and none read, so the badge must reach 3.
        AppRun.idleUntil("the badge at 3", () -> "3".equals(badge(main).getText().toString()));

        AppRun.click(main, R.id.navigation_message);
        RecyclerView conversations = main.findViewById(R.id.recyclerview);
        // Three messages form two conversations: one per patient and order.
        AppRun.idleUntil("two conversations", () -> conversations.getAdapter().getItemCount() == 2);
        View newest = layOut(conversations).getChildAt(0);
        assertEquals("专家问诊", text(newest, R.id.msgType));
        // Order 3012 is newest with two unread messages, and its preview ends with the last one
        // sent.
        assertEquals("2", text(newest, R.id.msgNum));
        assertTrue(text(newest, R.id.msgContext).endsWith("请帮我看看"));
        // The chip follows the orderType: diagSpecialist shows 专家问诊 and diagQuick shows 快速问诊.
        assertEquals("快速问诊", text(conversations.getChildAt(1), R.id.msgType));
        assertEquals("1", text(conversations.getChildAt(1), R.id.msgNum));
        newest.performClick();
        assertEquals("3012", AppRun.nextStarted().getStringExtra("orderNumber"));

        AppRun.click(main, R.id.sear);
        SearchMessageActivity search = (SearchMessageActivity) AppRun.open(AppRun.nextStarted());
        AppRun.type(search, R.id.sear_et, "头疼");
        AppRun.click(search, R.id.sear);
        ViewGroup byText = search.findViewById(R.id.msgLayout);
        // Each result layout is awaited at two children, and the hit is read at index 1.
        AppRun.idleUntil("the text found", () -> byText.getChildCount() == 2);
        assertTrue(text(byText.getChildAt(1), R.id.msgContext).endsWith("医生您好，我头疼"));
        // This query matches only the second patient's nickname, which the list shows as the
        // masked phone.
        AppRun.type(search, R.id.sear_et, "0005");
        AppRun.click(search, R.id.sear);
        ViewGroup byName = search.findViewById(R.id.userLayout);
        AppRun.idleUntil("the nickname found", () -> byName.getChildCount() == 2);
        assertEquals("139****0005", text(byName.getChildAt(1), R.id.msgFrom));
        byName.getChildAt(1).performClick();
        Intent chat = AppRun.nextStarted();
        assertEquals("3012", chat.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", chat.getStringExtra("imType"));
    }

    @Test
    public void theBadgeIsHiddenAtZeroAndShowsNinetyNinePlusPastNinetyNine() throws InterruptedException {
        MainActivity main = ChatRun.startLoggedIn();
        AppRun.idleUntil("the badge", () -> badge(main) != null);
        // With a cleared database and no messages, the badge is hidden rather than showing 0.
        assertEquals(View.GONE, badge(main).getVisibility());

        // Ages 10 to 108 keep these notices' ids apart. Together with the single chat message
        // below, they make 100 unread, one past 99, so the badge must read 99+.
        for (int i = 0; i < 99; i++) {
            notice(i + 10, "系统维护通知", "{}");
        }
        send("13900000001", "医生您好", "3010", "diagQuick");
        AppRun.idleUntil("the badge at 99+", () -> "99+".equals(badge(main).getText().toString()));
        assertEquals(View.VISIBLE, badge(main).getVisibility());
    }
}
