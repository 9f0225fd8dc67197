/*
 * Drives the logged-in app through video conferences in consultation group chats, with ChatHub
 * acting as the second doctor. The tests click the chat's controls, wait for the conference screen
 * among the activities the app starts, and check the members ChatHub reports and the newest text
 * each side sees. AppConstants.inConference and currentConferenceId hold the app's current
 * conference; setUp clears them, and hanging up must clear the id again.
 */
package com.zenterix.zyd.medical.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.hyphenate.chat.ChatHub;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.rentario.libcommon.constant.AppConstants;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * Video conferences from the chats (each test its own consultation: the message database and the
 * chat hub outlive a test): one started and hung up, an invite declined, a conference in
 * progress joined from the chat's status bar, the "in a call" reply to a second invite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class ConferenceTest {
    /**
     * Group conversation ids of consultations 3040 and 3041, the order numbers the two tests open;
     * OTHER is the second doctor whose side ChatHub acts out.
     */
    private static final String GROUP = "cons-3040";
    private static final String GROUP2 = "cons-3041";
    private static final String OTHER = "doctor-13800000004";
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // a new app process: no conference from an earlier test
        AppConstants.inConference = false;
        AppConstants.currentConferenceId = "";
        server = StandIn.start();
        main = ChatRun.startLoggedIn();
        Steps.forgetLastTap();
        // Camera and microphone are granted up front, before any conference screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * Text of the newest message in the account's view of the conversation, or "" if there is
     * none; the body is cast to a text body, so the newest message must be a text message.
     */
    private static String lastText(String account, String conversation) {
        List<EMMessage> messages = ChatHub.conversation(account, conversation);
        return messages.isEmpty() ? "" : ((EMTextMessageBody) messages.get(messages.size() - 1).getBody()).getMessage();
    }

    private static Activity nextConference() {
        // One-element array because the lambda cannot assign a local. Each poll takes the next
        // started intent off the queue, so intents for other screens started meanwhile are passed
        // over and lost.
        Intent[] next = new Intent[1];
        AppRun.idleUntil("the conference screen", () -> (next[0] = AppRun.nextStarted()) != null
                && next[0].getComponent().getClassName().equals(ConferenceActivity.class.getName()));
        return AppRun.open(next[0]);
    }

    /** Another doctor of the consultation starts a conference and invites the group. */
    private static String otherStarts(String conversation, String orderNumber, boolean group) {
        // A conference made in ChatHub under OTHER with password 8899; the same id and password go
        // into the invite attributes below.
        String confId = ChatHub.createConferenceAs(OTHER, "8899");
        EMMessage invite = EMMessage.createTxtSendMessage("邀请您参加视频会诊 - " + confId, conversation);
        // Only a group invite is marked GroupChat and carries the conversation as group_id; a
        // one-to-one invite, whose conversation is the doctor's account, gets an empty group_id.
        if (group) {
            invite.setChatType(EMMessage.ChatType.GroupChat);
        }
        for (String[] a : new String[][]{{"conferenceId", confId}, {"password", "8899"}, {"group_id", group ? conversation : ""},
                {"video_conference", "true"}, {"msgIsShow", "true"}, {"creater_id", OTHER}, {"group_caller", "市一医院$李秀英"},
                {"orderNumber", orderNumber}, {"orderType", "consRemote"}, {"orderEndTime", ""}}) {
            invite.setAttribute(a[0], a[1]);
        }
        ChatHub.sendAs(OTHER, invite);
        // Delivers the invite to the app's listeners on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return confId;
    }

    @Test
    public void startedFromTheChatInvitesTheGroupAndHangsUp() {
        Activity chat = ChatRun.openChat(main, "3040", "consRemote").get();
        // Waits until the consultation details have loaded into the chat, shown as its member
        // count of 4.
        AppRun.idleUntil("the consultation", () -> ChatRun.texts(chat.getWindow().getDecorView()).contains("会诊人数4"));
        AppRun.click(chat, R.id.video_call);
        Activity conference = nextConference();
        assertEquals("1 人正在进行视频聊天", ((TextView) conference.findViewById(R.id.conferenceStatus)).getText().toString());
        // The app records the conference it started; the invite and completion texts are checked
        // against this id.
        String confId = AppConstants.currentConferenceId;
        assertEquals("邀请您参加视频会诊 - " + confId, lastText(OTHER, GROUP));

        AppRun.click(conference, R.id.conferenceHangUp);
        // Hanging up leaves the conference without members, posts the completion text to the group
        // and clears the recorded id.
        assertTrue(ChatHub.conferenceMembers(confId).isEmpty());
        assertEquals("视频会诊已完成 - " + confId, lastText(OTHER, GROUP));
        assertEquals("", AppConstants.currentConferenceId);
    }

    @Test
    public void inviteDeclinedThenJoinedFromTheStatusBarAndBusyForASecondInvite() {
        Activity chat = ChatRun.openChat(main, "3041", "consRemote").get();
        String confId = otherStarts(GROUP2, "3041", true);
        // The chat's status bar shows one participant once the invite arrives.
        AppRun.idleUntil("the status bar", () -> ChatRun.texts(chat.getWindow().getDecorView()).contains("1 人正在进行视频聊天..."));

        // The invite also opens as a ConferenceActivity, showing the caller's name from after the
        // $ in group_caller.
        Activity invite = nextConference();
        assertTrue(ChatRun.texts(invite.getWindow().getDecorView()).contains("李秀英 邀请你参加视频会议"));
        AppRun.click(invite, R.id.conferenceDecline);
        // The decline reply goes to OTHER in the one-to-one chat, not to the group.
        assertEquals("已拒绝视频会诊邀请 - " + confId, lastText(OTHER, ChatRun.DOCTOR));

        // Declining leaves the conference running, so the status bar can still join it; afterwards
        // both doctors are members.
        AppRun.click(chat, R.id.video_conference_status_layout);
        Activity joined = nextConference();
        assertTrue(ChatHub.conferenceMembers(confId).contains(ChatRun.DOCTOR));
        assertEquals("2 人正在进行视频聊天", ((TextView) joined.findViewById(R.id.conferenceStatus)).getText().toString());

        // a second conference's invite while in this one: the app answers that it is in a call
        String second = otherStarts(ChatRun.DOCTOR, "10012004", false);
        // The one-to-one invite is answered with the busy text and the second conference's id.
        assertEquals("视频会诊进行中 - " + second, lastText(OTHER, ChatRun.DOCTOR));
    }
}
