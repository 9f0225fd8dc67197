/*
 * Checks read receipts in quick consultation chat 3010 through ChatHub. Opening the chat acks the
 * patient's unread message, and the mark under the doctor's latest message follows the patient's
 * acks, including an ack that arrives while the chat is closed. lastReadMark lays out the list and
 * reads the last item's mark, and lastSentId takes the newest message the doctor sent.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.ChatHub;
import com.hyphenate.chat.EMMessage;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.server.StandInServer;

/** Read receipts: opening a chat acks what the patient sent; the patient's acks show "已读". */
@RunWith(RobolectricTestRunner.class)
public class ReadReceiptTest {
    private static final String PATIENT = "patient-13900000001";
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = ChatRun.startLoggedIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private static String lastReadMark(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        // A 100000-pixel-high layout binds every item, so the view holder for the last position
        // exists and is not null.
        list.layout(0, 0, 1080, 100000);
        return ((TextView) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.itemImchatRightReadStatus)).getText().toString();
    }

    private static String lastSentId() {
        List<EMMessage> sent = ChatHub.conversation(ChatRun.DOCTOR, PATIENT);
        return sent.get(sent.size() - 1).getMsgId();
    }

    @Test
    public void openingAcksTheUnreadAndThePatientsAcksShowAsRead() {
        EMMessage unread = ChatRun.send(PATIENT, ChatRun.DOCTOR, "医生在吗", "3010", "diagQuick", false);
        ActivityController<Activity> controller = ChatRun.openChat(main, "3010", "diagQuick");
        Activity chat = controller.get();
        // Opening alone acks the message sent before it.
        assertTrue(ChatHub.isReadAcked(unread.getMsgId()));

        ((EditText) chat.findViewById(R.id.et)).setText("在的");
        AppRun.click(chat, R.id.send);
        // A message just sent shows as unread until the patient acks it.
        assertEquals("未读", lastReadMark(chat));
        ChatHub.ackReadAs(PATIENT, lastSentId());
        // Idling the main looper lets the ack listener update the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已读", lastReadMark(chat));

        // read while the chat is closed: shown when it opens again
        ((EditText) chat.findViewById(R.id.et)).setText("记得复查");
        AppRun.click(chat, R.id.send);
        // The chat is destroyed before the ack, so the mark can only appear when the chat is
        // opened again.
        controller.pause().stop().destroy();
        ChatHub.ackReadAs(PATIENT, lastSentId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已读", lastReadMark(ChatRun.openChat(main, "3010", "diagQuick").get()));
    }
}
