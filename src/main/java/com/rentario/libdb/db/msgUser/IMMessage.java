/*
 * Room entity for one chat message row in user_msg_info, keyed by msgId and tied to the logged-in
 * user and to an order. Four @Ignore constructors build a row from an EMMessage for text, voice,
 * image and conference messages. Each copies the common fields, asks ImMessageHelper for the order
 * number, type and end time, and resolves both nick names through resolveNickName. Each then fills
 * the media fields its kind does not use with "" or 0. Room itself uses the no-argument
 * constructor and the public fields, while the all-fields constructor serves copies such as
 * IMMessage1.toImMessage.
 */
package com.rentario.libdb.db.msgUser;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;

/**
 * Each composite index leads with userId, the column that most IMMessageDao queries filter on
 * first.
 */
@Entity(
        tableName = "user_msg_info",
        indices = {@Index(value = "msgId"),
                @Index(value = {"userId", "msgText"}),
                @Index(value = {"userId", "msgFromNickName", "msgToNickName"}),
                @Index(value = {"userId", "orderNumber"}),
                @Index(value = {"userId", "orderType"}),
                @Index(value = {"userId", "orderType", "readStatus"}),
                @Index(value = {"userId", "orderType", "readStatus", "orderEndTime"})}
)
public class IMMessage implements Serializable {

    // Primary key supplied by the caller rather than generated; with the DAO's REPLACE insert, a
    // second message with the same msgId overwrites the stored row.
    @SuppressWarnings("ConstantConditions")
    @PrimaryKey(autoGenerate = false)
    @NonNull
    public String msgId; //消息id
    // Every EMMessage-based constructor copies msgId here; the DAO reads and updates
    // readStatusOther by this column.
    @NonNull
    public String myMsgId; //我方的消息id
    @NonNull
    public String userId; //登录用户
    @NonNull
    public String orderNumber; //订单号
    @NonNull
    public String orderType; //订单类型
    @NonNull
    public String orderEndTime; //订单结束时间
    @NonNull
    public String remarksId; //备注id
    // Constructors start every row at "0"; the DAO's updateReadStatus methods change it per order.
    @NonNull
    public String readStatus; //0未读，1已读
    // Set to "0" for messages sent from the own account (AppConstants.imUserName) and "" for
    // received ones.
    @NonNull
    public String readStatusOther; //0未读，1已读
    public int msgStatus;
    @NonNull
    public String msgFrom;
    @NonNull
    public String msgTo;
    @NonNull
    public String msgFromNickName;
    @NonNull
    public String msgToNickName;
    public int messageType;
    @NonNull
    public String chatType; //单聊还是群聊
    // Boxed and so nullable; SQLite sorts NULL times before all others in the DAO's ascending
    // orders.
    public Long messageTime;
    @NonNull
    public String msgText;
    @NonNull
    public String msgVoiceUrl;
    @NonNull
    public String msgVoiceFilePath;
    public int msgVoiceTime;
    @NonNull
    public String msgImgBigUrl;
    @NonNull
    public String msgImgSmallUrl;
    @NonNull
    public String msgImgBigFilePath;
    @NonNull
    public String msgImgSmallFilePath;
    @NonNull
    public String videoStatus; //录屏状态
    @NonNull
    public String videoTime;//录屏时间
    @NonNull
    public String conferenceId;
    @NonNull
    public String conferencePsw;
    @NonNull
    public String conferenceGroupId;
    // Not a column: Room skips it, so rows read through IMMessageDao keep 0 here; only the
    // all-fields constructor sets it, as when IMMessage1 carries the per-order count from
    // findConversations.
    @Ignore
    public int msgNum; //消息条数

    // Looks the account up in AppConstants.emUserMap. If no name is found, it masks the part after
    // the first '-', so "shop-13800001111" gives maskMiddle("13800001111"). An account with no '-'
    // makes arr[1] throw, and the name falls back to a single space so the non-null column still
    // has a value.
    private String resolveNickName(String nickName) {
        String fromNickName = AppConstants.emUserMap.get(nickName);
        // isEmpty covers both a missing map entry (null) and a stored empty name.
        if (TextUtils.isEmpty(fromNickName)) {
            // split takes a regex, in which "-" is literal; only the second piece is used, so
            // "shop-138-9" masks just "138".
            String[] arr = nickName.split("-");
            try {
                fromNickName = ToolUtil.maskMiddle(arr[1]);
            } catch (Exception e) {
                fromNickName = " ";
            }
        }
        return fromNickName;
    }

    // Text-message row: msgText comes from the argument, and every voice, image, video and
    // conference field is set to "" or 0 to satisfy the NOT NULL columns Room derives from
    // @NonNull.
    @Ignore
    public IMMessage(@NonNull String userId, @NonNull String msgId, int msgStatus, @NonNull String msgFrom, @NonNull String msgTo, int messageType, @NonNull String chatType, Long messageTime, @NonNull String msgText, EMMessage emMessage) {
        this.msgId = msgId;
        // myMsgId starts out equal to msgId.
        this.myMsgId = msgId;
        this.userId = userId;
        // The three order fields are read from the EMMessage through the shared ImMessageHelper
        // instance, not from the arguments.
        this.orderNumber = ImMessageHelper.getInstance().getOrderNumber(emMessage);
        this.orderType = ImMessageHelper.getInstance().getOrderType(emMessage);
        this.orderEndTime = ImMessageHelper.getInstance().getOrderEndTime(emMessage);
        this.remarksId = "";
        this.readStatus = "0";
        // The match is exact and case-sensitive, and calling equals on msgFrom requires msgFrom to
        // be non-null.
        if (msgFrom.equals(AppConstants.imUserName)) {//我方
            this.readStatusOther = "0";
        } else {
            this.readStatusOther = "";
        }
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        this.msgTo = msgTo;
        // Each lookup may fall back to a masked or single-space name when the account is not in
        // the map.
        this.msgFromNickName = resolveNickName(msgFrom);
        this.msgToNickName = resolveNickName(msgTo);
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = msgText;
        this.msgVoiceUrl = "";
        this.msgVoiceFilePath = "";
        this.msgVoiceTime = 0;
        this.msgImgBigUrl = "";
        this.msgImgSmallUrl = "";
        this.msgImgBigFilePath = "";
        this.msgImgSmallFilePath = "";
        this.videoStatus = "";
        this.videoTime = "";
        this.conferenceId = "";
        this.conferencePsw = "";
        this.conferenceGroupId = "";
    }

    // Voice-message row: msgText is "", and the voice URL, local file path and duration come from
    // the arguments.
    @Ignore
    public IMMessage(@NonNull String userId, @NonNull String msgId, int msgStatus, @NonNull String msgFrom, @NonNull String msgTo, int messageType, @NonNull String chatType, Long messageTime, @NonNull String msgVoiceUrl, @NonNull String msgVoiceFilePath, int msgVoiceTime, EMMessage emMessage) {
        this.msgId = msgId;
        this.myMsgId = msgId;
        this.userId = userId;
        this.orderNumber = ImMessageHelper.getInstance().getOrderNumber(emMessage);
        this.orderType = ImMessageHelper.getInstance().getOrderType(emMessage);
        this.orderEndTime = ImMessageHelper.getInstance().getOrderEndTime(emMessage);
        this.remarksId = "";
        this.readStatus = "0";
        if (msgFrom.equals(AppConstants.imUserName)) {//我方
            this.readStatusOther = "0";
        } else {
            this.readStatusOther = "";
        }
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        this.msgTo = msgTo;
        this.msgFromNickName = resolveNickName(msgFrom);
        this.msgToNickName = resolveNickName(msgTo);
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = "";
        this.msgVoiceUrl = msgVoiceUrl;
        this.msgVoiceFilePath = msgVoiceFilePath;
        this.msgVoiceTime = msgVoiceTime;
        this.msgImgBigUrl = "";
        this.msgImgSmallUrl = "";
        this.msgImgBigFilePath = "";
        this.msgImgSmallFilePath = "";
        this.videoStatus = "";
        this.videoTime = "";
        this.conferenceId = "";
        this.conferencePsw = "";
        this.conferenceGroupId = "";
    }

    // Image-message row: the large and small image URLs and file paths come from the arguments,
    // while the text and voice fields are cleared.
    @Ignore
    public IMMessage(@NonNull String userId, @NonNull String msgId, int msgStatus, @NonNull String msgFrom, @NonNull String msgTo, int messageType, @NonNull String chatType, Long messageTime, @NonNull String msgImgBigUrl, @NonNull String msgImgSmallUrl, @NonNull String msgImgBigFilePath, @NonNull String msgImgSmallFilePath, EMMessage emMessage) {
        this.msgId = msgId;
        this.myMsgId = msgId;
        this.userId = userId;
        this.orderNumber = ImMessageHelper.getInstance().getOrderNumber(emMessage);
        this.orderType = ImMessageHelper.getInstance().getOrderType(emMessage);
        this.orderEndTime = ImMessageHelper.getInstance().getOrderEndTime(emMessage);
        this.remarksId = "";
        this.readStatus = "0";
        if (msgFrom.equals(AppConstants.imUserName)) {//我方
            this.readStatusOther = "0";
        } else {
            this.readStatusOther = "";
        }
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        this.msgTo = msgTo;
        this.msgFromNickName = resolveNickName(msgFrom);
        this.msgToNickName = resolveNickName(msgTo);
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = "";
        this.msgVoiceUrl = "";
        this.msgVoiceFilePath = "";
        this.msgVoiceTime = 0;
        this.msgImgBigUrl = msgImgBigUrl;
        this.msgImgSmallUrl = msgImgSmallUrl;
        this.msgImgBigFilePath = msgImgBigFilePath;
        this.msgImgSmallFilePath = msgImgSmallFilePath;
        this.videoStatus = "";
        this.videoTime = "";
        this.conferenceId = "";
        this.conferencePsw = "";
        this.conferenceGroupId = "";
    }

    // Conference-message row: unlike the other builders it takes msgText from the EMMessage body,
    // and it stores the conference id, password and group id.
    @Ignore
    public IMMessage(@NonNull String userId, @NonNull String msgId, int msgStatus, @NonNull String msgFrom, @NonNull String msgTo, int messageType, @NonNull String chatType, Long messageTime, @NonNull String conferenceId, @NonNull String conferencePsw, @NonNull String conferenceGroupId, EMMessage emMessage) {
        // The body is cast before any field is set, so a non-text body throws ClassCastException
        // and no object is returned.
        EMTextMessageBody textMessageBody = (EMTextMessageBody) emMessage.getBody();
        this.msgId = msgId;
        this.myMsgId = msgId;
        this.userId = userId;
        this.orderNumber = ImMessageHelper.getInstance().getOrderNumber(emMessage);
        this.orderType = ImMessageHelper.getInstance().getOrderType(emMessage);
        this.orderEndTime = ImMessageHelper.getInstance().getOrderEndTime(emMessage);
        this.remarksId = "";
        this.readStatus = "0";
        if (msgFrom.equals(AppConstants.imUserName)) {//我方
            this.readStatusOther = "0";
        } else {
            this.readStatusOther = "";
        }
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        this.msgTo = msgTo;
        this.msgFromNickName = resolveNickName(msgFrom);
        this.msgToNickName = resolveNickName(msgTo);
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = textMessageBody.getMessage();
        this.msgVoiceUrl = "";
        this.msgVoiceFilePath = "";
        this.msgVoiceTime = 0;
        this.msgImgBigUrl = "";
        this.msgImgSmallUrl = "";
        this.msgImgBigFilePath = "";
        this.msgImgSmallFilePath = "";
        this.videoStatus = "";
        this.videoTime = "";
        this.conferenceId = conferenceId;
        this.conferencePsw = conferencePsw;
        this.conferenceGroupId = conferenceGroupId;
    }

    // The only constructor Room may use, since all others carry @Ignore; Room fills the public
    // fields after construction.
    public IMMessage() {
    }

    // Copies every value unchanged, msgNum included, with no helper lookups; the parameters run
    // msgFrom, msgFromNickName, msgTo, msgToNickName, which differs from the field order, so
    // positional callers must follow this order.
    @Ignore
    public IMMessage(@NonNull String msgId, @NonNull String myMsgId, @NonNull String userId, @NonNull String orderNumber, @NonNull String orderType, @NonNull String orderEndTime, @NonNull String remarksId, @NonNull String readStatus, @NonNull String readStatusOther, int msgStatus, @NonNull String msgFrom, @NonNull String msgFromNickName, @NonNull String msgTo, @NonNull String msgToNickName, int messageType, @NonNull String chatType, Long messageTime, @NonNull String msgText, @NonNull String msgVoiceUrl, @NonNull String msgVoiceFilePath, int msgVoiceTime, @NonNull String msgImgBigUrl, @NonNull String msgImgSmallUrl, @NonNull String msgImgBigFilePath, @NonNull String msgImgSmallFilePath, @NonNull String videoStatus, @NonNull String videoTime, @NonNull String conferenceId, @NonNull String conferencePsw, @NonNull String conferenceGroupId, int msgNum) {
        this.msgId = msgId;
        this.myMsgId = myMsgId;
        this.userId = userId;
        this.orderNumber = orderNumber;
        this.orderType = orderType;
        this.orderEndTime = orderEndTime;
        this.remarksId = remarksId;
        this.readStatus = readStatus;
        this.readStatusOther = readStatusOther;
        this.msgStatus = msgStatus;
        this.msgFrom = msgFrom;
        this.msgFromNickName = msgFromNickName;
        this.msgTo = msgTo;
        this.msgToNickName = msgToNickName;
        this.messageType = messageType;
        this.chatType = chatType;
        this.messageTime = messageTime;
        this.msgText = msgText;
        this.msgVoiceUrl = msgVoiceUrl;
        this.msgVoiceFilePath = msgVoiceFilePath;
        this.msgVoiceTime = msgVoiceTime;
        this.msgImgBigUrl = msgImgBigUrl;
        this.msgImgSmallUrl = msgImgSmallUrl;
        this.msgImgBigFilePath = msgImgBigFilePath;
        this.msgImgSmallFilePath = msgImgSmallFilePath;
        this.videoStatus = videoStatus;
        this.videoTime = videoTime;
        this.conferenceId = conferenceId;
        this.conferencePsw = conferencePsw;
        this.conferenceGroupId = conferenceGroupId;
        this.msgNum = msgNum;
    }

    // Identity depends on msgId alone, and hashCode below is derived from msgId to match.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals an
        // IMMessage.
        if (obj == null || obj.getClass() != IMMessage.class)
            return false;

        IMMessage other = (IMMessage) obj;
        // Requires this.msgId to be non-null; a null other.msgId simply yields false.
        return msgId.equals(other.msgId);
    }

    @Override
    public int hashCode() {
        // A null msgId hashes to 0 rather than throwing.
        return msgId != null ? msgId.hashCode() : 0;
    }
}
