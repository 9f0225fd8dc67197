/*
 * A lazily created singleton that wraps SysMessageDao, taken once from the MyDatabase instance.
 * getLatestMessage joins two queries: the newest row for a user, and that user's unread count.
 */
package com.rentario.libdb.db.msgSys;

import com.rentario.libdb.db.MyDatabase;

import java.util.List;

/**
 * Access to the stored system notices of the signed-in user.
 */
public class SysMessageManager {

    private static SysMessageManager instance;

    private final SysMessageDao messageDao;

    private SysMessageManager() {
        messageDao = MyDatabase.getInstance().getSysMessageDao();
    }

    /**
     * synchronized, so concurrent first calls create only one instance and fetch the DAO only
     * once.
     */
    public static synchronized SysMessageManager getInstance() {
        if (instance == null) {
            instance = new SysMessageManager();
        }
        return instance;
    }

    public void insert(SysMessage message) {
        messageDao.insert(message);
    }

    public void update(SysMessage message) {
        messageDao.update(message);
    }

    /**
     * 全部系统消息，新的在前
     */
    public List<SysMessage> getMessages(String userId) {
        return messageDao.findByUser(userId);
    }

    /**
     * 最新的一条系统消息，没有时为 null
     */
    public SysMessage getLatestMessage(String userId) {
        SysMessage message = messageDao.findLatest(userId);
        if (message != null) {
            // A separate count query counts rows with readStatus "0", and its result is attached
            // to the newest message for display.
            message.msgNum = getUnreadCount(userId);
        }
        return message;
    }

    public int getUnreadCount(String userId) {
        return messageDao.countByReadStatus(userId, "0");
    }
}
