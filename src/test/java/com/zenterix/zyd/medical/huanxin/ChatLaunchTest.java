package com.zenterix.zyd.medical.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.ChatHub;
import com.hyphenate.chat.EMMessage;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.ui.activity.im.ImBasicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.StandInServer;

/**
 * The chat at launch: the login leads to the chat login, a patient's message is stored, shown in
 * the 消息 tab and notified, and tapping the notification opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLaunchTest {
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
    public void patientMessageIsStoredListedNotifiedAndItsNotificationOpensTheChat() throws Exception {
        MainActivity main = ChatRun.startLoggedIn();
        // Order number 3010 and type diagQuick are the values the opened chat must carry at the
        // end.
        ChatRun.send("patient-13900000001", ChatRun.DOCTOR, "医生您好，头还在疼", "3010", "diagQuick", false);

        // The store is queried by the same order number the message was sent with, and its newest
        // entry must hold the text.
        List<IMMessage> stored = ImMessageHelper.getInstance().queryMessages("1001", "3010");
        assertEquals("医生您好，头还在疼", stored.get(stored.size() - 1).msgText);

        main.findViewById(R.id.navigation_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Waits because the list may fill after the tab is shown; the rows are matched by suffix,
        // so extra text before the message, such as a sender name, is allowed.
        AppRun.idleUntil("the conversation in the message tab",
                () -> ChatRun.texts(list).stream().anyMatch(t -> t.endsWith("医生您好，头还在疼")));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // The last notification is the one this message produced, since earlier ones may come from
        // login.
        Notification notification = notifications.get(notifications.size() - 1);
        assertEquals("医生您好，头还在疼", shadowOf(notification).getContentText().toString());
        // Sending the PendingIntent starts activities only through the shadow, so the looper is
        // idled and the started intents are read next.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = null;
        // Drains every started intent and keeps the last one aimed at the chat screen, skipping
        // any others started on the way.
        for (Intent next; (next = AppRun.nextStarted()) != null; ) {
            if (next.getComponent().getClassName().equals(ImBasicActivity.class.getName())) {
                opened = next;
            }
        }
        // Both the order number and the chat type must come through from the message to the chat
        // screen.
        assertEquals("3010", opened.getStringExtra("orderNumber"));
        assertEquals("diagQuick", opened.getStringExtra("imType"));
    }
}
