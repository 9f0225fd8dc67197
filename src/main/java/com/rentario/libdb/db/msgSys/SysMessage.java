package com.rentario.libdb.db.msgSys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room table of system notices (certification results, expert diagnosis, apologies, remote
 * consultations, friend requests), one row per message id.
 */
@Entity(tableName = "sys_msg_info")
public class SysMessage implements Serializable {

    /**
     * Primary key: inserting the same msgId again replaces the stored row.
     */
    @PrimaryKey
    @NonNull
    public String msgId;
    @NonNull
    public String userId; //登录用户
    /**
     * Boxed so a missing time is stored as NULL rather than 0.
     */
    public Long receiveTime;
    @NonNull
    public String msgTips; //消息内容
    @NonNull
    public String readStatus; //0未读，1已读
    @NonNull
    public String dataJson; //消息附带的数据
    /**
     * Not a column; filled only when read through getLatestMessage.
     */
    @Ignore
    public int msgNum; //未读条数，由 SysMessageManager.getLatestMessage 带出

    public SysMessage() {
    }

    /**
     * Room builds rows through the no-arg constructor; this one is for callers.
     */
    @Ignore
    public SysMessage(@NonNull String msgId, @NonNull String userId, long receiveTime, @NonNull String msgTips, @NonNull String readStatus, @NonNull String dataJson) {
        this.msgId = msgId;
        this.userId = userId;
        this.receiveTime = receiveTime;
        this.msgTips = msgTips;
        this.readStatus = readStatus;
        this.dataJson = dataJson;
    }
}
