/*
 * Plain, non-entity holder with the same fields as IMMessage, used as the row type of
 * IMMessageDao.findConversations. IMMessage marks msgNum with @Ignore, so Room would not fill it
 * there; here it is an ordinary field that receives the query's computed count. toImMessage then
 * copies everything into an IMMessage.
 */
package com.rentario.libdb.db.msgUser;

import java.io.Serializable;

public class IMMessage1 implements Serializable {

    public String msgId; //消息id
    public String myMsgId; //我方的消息id
    public String userId; //登录用户
    public String orderNumber; //订单号
    public String orderType; //订单类型
    public String orderEndTime; //订单结束时间
    public String remarksId; //备注id
    public String readStatus; //0未读，1已读
    public String readStatusOther; //0未读，1已读
    public int msgStatus;
    public String msgFrom;
    public String msgTo;
    public String msgFromNickName;
    public String msgToNickName;
    public int messageType;
    public String chatType; //单聊还是群聊
    public Long messageTime;
    public String msgText;
    public String msgVoiceUrl;
    public String msgVoiceFilePath;
    public int msgVoiceTime;
    public String msgImgBigUrl;
    public String msgImgSmallUrl;
    public String msgImgBigFilePath;
    public String msgImgSmallFilePath;
    public String videoStatus; //录屏状态
    public String videoTime;//录屏时间
    public String conferenceId;
    public String conferencePsw;
    public String conferenceGroupId;
    public int msgNum; //消息条数

    public IMMessage toImMessage() {
        return new IMMessage(msgId, myMsgId, userId, orderNumber, orderType, orderEndTime, remarksId, readStatus, readStatusOther, msgStatus, msgFrom, msgFromNickName, msgTo, msgToNickName, messageType, chatType, messageTime, msgText, msgVoiceUrl, msgVoiceFilePath, msgVoiceTime, msgImgBigUrl, msgImgSmallUrl, msgImgBigFilePath, msgImgSmallFilePath, videoStatus, videoTime, conferenceId, conferencePsw, conferenceGroupId, msgNum);
    }
}
