/*
 * Drives the message database through the singletons the app uses: ImMessageHelper for chat
 * messages and SysMessageManager for system notices. AppContext.init hands them the application
 * first. Chat messages for one owner across two orders are saved, then unread counts, per-order
 * mark-read, end-time stamping and the peer read flag are checked. System notices for two owners
 * then check per-owner unread counts and newest-first order.
 */
package com.rentario.libdb.db;

import static org.junit.Assert.assertEquals;

import com.rentario.libcommon.app.AppContext;
import com.rentario.libdb.db.msgSys.SysMessage;
import com.rentario.libdb.db.msgSys.SysMessageManager;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Room database of chat and system messages, through the helpers the app uses.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDatabaseTest {

    /**
     * Owner of every saved message and of every notice except s3, so counts for ME leave s3 out.
     */
    private static final String ME = "u1";

    /**
     * Puts msgId in the first two slots and the caller's order, from, readStatus and
     * readStatusOther at fixed positions; every other constructor argument is constant.
     */
    private static IMMessage message(String msgId, String order, String from, String readStatus, String readStatusOther) {
        return new IMMessage(msgId, msgId, ME, order, "diagFast", "", "", readStatus, readStatusOther, 4,
                from, "", "doctor-2", "", 0, "Chat", System.currentTimeMillis(), "hi", "", "", 0,
                "", "", "", "", "", "", "", "", "", 0);
    }

    @Test
    public void chatAndSystemMessagesAreCountedAndMarkedRead() {
        // Given first, so the helpers below have the application.
        AppContext.init(RuntimeEnvironment.getApplication());
        ImMessageHelper helper = ImMessageHelper.getInstance();
        helper.saveMessage(message("m1", "A", "patient-1", "0", ""));
        helper.saveMessage(message("m2", "A", "patient-1", "0", ""));
        helper.saveMessage(message("m3", "B", "patient-2", "0", ""));
        helper.saveMessage(message("m4", "B", "doctor-me", "1", "0"));
        // 3 of 4: m1, m2 and m3 carry readStatus "0"; m4 carries "1" and is not counted.
        assertEquals(3, helper.countMessages(ME));

        // marking one order read leaves the other order's unread message
        helper.markAsRead(ME, "A");
        // After order A is marked, only m3 in order B is still unread.
        assertEquals(1, helper.countMessages(ME));
        assertEquals("1", helper.queryMessages(ME, "A").get(0).readStatus);

        // the end time lands in orderEndTime of that order only
        helper.updateLastTime(ME, "B");
        // Order B's first message gets an end time 19 characters long, while order A's stays
        // empty.
        assertEquals(19, helper.queryMessages(ME, "B").get(0).orderEndTime.length());
        assertEquals("", helper.queryMessages(ME, "A").get(0).orderEndTime);

        // a read receipt counts only while the peer has not yet been recorded as having read it
        assertEquals(1, helper.countUnread(ME, "m4"));
        IMMessage mine = helper.queryMessagesWithFilter(ME, "B", "doctor-me").get(0);
        mine.readStatusOther = "1";
        helper.updateMessage(mine);
        assertEquals(0, helper.countUnread(ME, "m4"));
        assertEquals("1", helper.queryMessagesWithFilter(ME, "B", "doctor-me").get(0).readStatusOther);

        SysMessageManager sys = SysMessageManager.getInstance();
        // s1 and s2 belong to ME and s3 to another owner, so ME's unread count is 2, not 3.
        sys.insert(new SysMessage("s1", ME, 1000L, "认证通过", "0", "{}"));
        sys.insert(new SysMessage("s2", ME, 2000L, "好友申请", "0", "{}"));
        sys.insert(new SysMessage("s3", "u2", 3000L, "other", "0", "{}"));
        assertEquals(2, sys.getUnreadCount(ME));
        // s2, carrying 2000L, must come back as latest over s1 with 1000L.
        SysMessage latest = sys.getLatestMessage(ME);
        assertEquals("s2", latest.msgId);
        latest.readStatus = "1";
        sys.update(latest);
        assertEquals(1, sys.getUnreadCount(ME));
        // A notice marked read stays first in the list, though it no longer counts as unread.
        assertEquals("s2", sys.getMessages(ME).get(0).msgId);
    }
}
