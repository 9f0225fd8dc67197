/*
 * Bridges chat messages from the Hyphenate SDK and the local message table reached through
 * IMMessageDao. Incoming and outgoing EMMessage objects are sorted by body type and, for text, by
 * a "video_conference" attribute plus localized body prefixes. They are then turned into IMMessage
 * records that saveMessage or updateMessage write through the DAO. Most other methods are thin
 * wrappers that pass the current account, a peer account and fixed status strings such as "0" or
 * "1" to DAO queries and updates. One shared instance holds the application context, which the
 * classifiers need for string resources, and the DAO taken from MyDatabase when that instance is
 * built.
 */
package com.rentario.libdb.db.msgUser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libdb.R;
import com.rentario.libdb.db.MyDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImMessageHelper {


    //普通文字消息
    public static final int TYPE_PLAIN_TEXT = 1;

    //加入视频会议邀请
    public static final int TYPE_CONFERENCE_INVITE = 2;

    //结束视频会议
    public static final int TYPE_CONFERENCE_FINISH = 3;

    //拒绝视频会议邀请
    public static final int TYPE_CONFERENCE_REFUSE = 4;

    //正在进行视频会议
    public static final int TYPE_CONFERENCE_ING = 5;

    //更新视频会议结束时间
    public static final int TYPE_CONFERENCE_UPDATE = 6;
    /**
     * Created lazily by getInstance and never cleared in this class.
     */
    static ImMessageHelper instance;

    /**
     * Used only to read the conference string resources that identify conference message bodies in
     * getConferenceCode and getMsgType2.
     */
    Context context;

    private IMMessageDao messageDao;

	private ImMessageHelper(Context context) {

        this.context = context;

        // The DAO is fetched once here, so MyDatabase must already be usable before the first
        // getInstance call.
        messageDao = MyDatabase.getInstance().getIMMessageDao();

	}

    public static ImMessageHelper getInstance() {

        // The first caller builds the instance with AppContext's context; later calls return that
        // same object.
        if (instance == null) {
            instance = new ImMessageHelper(AppContext.getContext());
        }

        return instance;
    }

    /**
     * 根据对方账号删除聊天记录信息
     */
    public void removeMessages(String currentUser, String fromUser) {

        // Both DAO calls get the same pair of accounts, the sender-side call first and then the
        // recipient-side one; nothing is returned.
        messageDao.replaceSenderAccount(currentUser, fromUser);
        messageDao.replaceRecipientAccount(currentUser, fromUser);
    }

    /**
     * 复制图片（msgType 为 0）或语音（msgType 为 1）文件到本地定义文件路径
     */
    public void copyMediaFile(IMMessage message, String currentUser, int msgType) {

        // Only 0 (image) and 1 (voice) are handled; any other msgType leaves the message
        // unchanged. The new paths are set on the object in memory only, so the record must be
        // saved afterwards, for example with updateMessage, to keep them.
        if (msgType == 0) {
            String bigFilePath = message.msgImgBigFilePath;
            String smallFilePath = message.msgImgSmallFilePath;

            String dirName = currentUser + "copy";

            // The root is the small image path cut just after the first occurrence of
            // APP_DIR_NAME, so the path must contain that name. For example, with the name at
            // index 10 and a length of 5, the root is the first 15 characters. The big image goes
            // into the same directory whatever its own path is.
            String picRootPath = smallFilePath.substring(0, smallFilePath.indexOf(AppConstants.APP_DIR_NAME) + AppConstants.APP_DIR_NAME.length());
            String picDirPath = picRootPath + File.separator + dirName;
            File file = new File(picDirPath);
            if (!file.exists()) {
                // mkdir creates only the last directory level, so the root must already exist; its
                // result is not checked.
                file.mkdir();
            }

            // The two names call currentTimeMillis separately, so their numbers can differ. Both
            // get a .jpg extension whatever the source file is.
            String newBigFilePath = picDirPath + File.separator + "big_" + System.currentTimeMillis() + ".jpg";
            String newSmallFilePath = picDirPath + File.separator + "small_" + System.currentTimeMillis() + ".jpg";

            ToolUtil.copyFile(bigFilePath, newBigFilePath);
            ToolUtil.copyFile(smallFilePath, newSmallFilePath);

            message.msgImgBigFilePath = newBigFilePath;
            message.msgImgSmallFilePath = newSmallFilePath;

        } else if (msgType == 1) {

            String voiceFilePath = message.msgVoiceFilePath;

            String dirName = currentUser + "copy";

            // Same root rule as for images, taken from the voice file's own path.
            String voiceRootPath = voiceFilePath.substring(0, voiceFilePath.indexOf(AppConstants.APP_DIR_NAME) + AppConstants.APP_DIR_NAME.length());
            String voiceDirPath = voiceRootPath + File.separator + dirName;
            File file = new File(voiceDirPath);
            if (!file.exists()) {
                file.mkdir();
            }

            // The name comes from the current time only, so two copies made in the same
            // millisecond get the same path.
            String newVoiceFilePath = voiceDirPath + File.separator + System.currentTimeMillis() + ".voice";

            ToolUtil.copyFile(voiceFilePath, newVoiceFilePath);

            message.msgVoiceFilePath = newVoiceFilePath;

        }
    }

    /**
     * 装入对话者的聊天记录
     */
    public List<IMMessage> loadMessages(String currentUser) {

        List<IMMessage> datas = new ArrayList<>();

        // "0" is passed as a fixed filter to findConversations; a null result gives an empty list
        // rather than null.
        List<IMMessage1> list = messageDao.findConversations(currentUser, "0");
        if (list == null) {
            return datas;
        }

        for (IMMessage1 message1 : list) {
            // Each IMMessage1 row is converted in turn, keeping the order the DAO returned.
            IMMessage message = message1.toImMessage();
            datas.add(message);
        }

        return datas;
    }

    /**
     * Only GroupChat and Chat get names; any other chat type yields "", which the converters then
     * store as the chat type.
     */
    public String getChatTypeName(EMMessage message) {
        String chatType = "";

        EMMessage.ChatType type = message.getChatType();
        if (type == EMMessage.ChatType.GroupChat) {
            chatType = "GroupChat";

        } else if (type == EMMessage.ChatType.Chat) {
            chatType = "Chat";
        }

        return chatType;
    }

    public String getConferenceCode(EMMessage message) {

        // Non-text messages, text without "video_conference" equal to "true", and a failed
        // attribute read (the exception is swallowed) all end with "".
        if (message.getType() == EMMessage.Type.TXT) {
            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();

            boolean msgType = false;

            //判断是否为视频会议的附加消息
            try {
                String videoConference = message.getStringAttribute("video_conference");
                if (videoConference != null && videoConference.equals("true")) {
                    msgType = true;
                }

            } catch (HyphenateException e) {
            }
            if (msgType) {
                // The checks run in order and the first matching localized prefix wins. The result
                // is the body with every "prefix - " removed, then "-" and the type code, so an
                // invite body "<invite text> - 8842" gives "8842-2". Update messages match none of
                // these checks and return "".
                if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_invite) + " - ")) {
                    //跳转页面的参数处理
                    return txtBody.getMessage().replace(context.getString(R.string.msg_conference_invite) + " - ", "") + "-" + TYPE_CONFERENCE_INVITE;

                } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_finish) + " - ")) {
                    //跳转页面的参数处理
                    return txtBody.getMessage().replace(context.getString(R.string.msg_conference_finish) + " - ", "") + "-" + TYPE_CONFERENCE_FINISH;

                } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_refuse) + " - ")) {
                    //跳转页面的参数处理
                    return txtBody.getMessage().replace(context.getString(R.string.msg_conference_refuse) + " - ", "") + "-" + TYPE_CONFERENCE_REFUSE;

                } else if (txtBody.getMessage().contains(context.getString(R.string.msg_conference_ing) + " - ")) {
                    //跳转页面的参数处理
                    return txtBody.getMessage().replace(context.getString(R.string.msg_conference_ing) + " - ", "") + "-" + TYPE_CONFERENCE_ING;

                }
            }
        }
        return "";
    }

    /**
     * 查询与对方的聊天数据
     */
    public List<IMMessage> queryMessages(String currentUser, String fromUser) {

        List<IMMessage> list = messageDao.findByOrder(currentUser, fromUser);

        return list;
    }

    public List<IMMessage> queryMessagesWithFilter(String currentUser, String fromUser, String filter) {

        List<IMMessage> list = messageDao.findByOrderAndPeer(currentUser, fromUser, filter);

        return list;
    }

    public int getMsgType2(EMMessage message) {

        // Starting at plain text means non-text messages, non-conference text and conference text
        // with no known prefix all report 1.
        int msgType = TYPE_PLAIN_TEXT;//设置默认消息为文字的普通消息

        if (message.getType() == EMMessage.Type.TXT) {

            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();

            //判断是否为视频会议的内容提示
            try {

                boolean videoConferenceMsg = false;

                String videoConference = message.getStringAttribute("video_conference");
                if (videoConference != null && videoConference.equals("true")) {
                    videoConferenceMsg = true;
                }

                if (videoConferenceMsg) {
                    String body = txtBody.getMessage();
                    // The first prefix found decides, so a body holding two prefixes is typed by
                    // the earlier check.
                    if (body.contains(context.getString(R.string.msg_conference_invite) + " - ")) {
                        msgType = TYPE_CONFERENCE_INVITE;

                    } else if (body.contains(context.getString(R.string.msg_conference_finish) + " - ")) {
                        msgType = TYPE_CONFERENCE_FINISH;

                    } else if (body.contains(context.getString(R.string.msg_conference_refuse) + " - ")) {
                        msgType = TYPE_CONFERENCE_REFUSE;

                    } else if (body.contains(context.getString(R.string.msg_conference_ing) + " - ")) {
                        msgType = TYPE_CONFERENCE_ING;
                    } else if (body.contains(context.getString(R.string.msg_conference_update) + " - ")) {
                        msgType = TYPE_CONFERENCE_UPDATE;

                    }
                }
            } catch (HyphenateException e) {
                // A failed attribute read is only logged, and the result stays TYPE_PLAIN_TEXT.
                Log.e("MyEMLog", "ImMsgUtil --- getMsgType() --- e " + e.getMessage());
            }
        }

        return msgType;
    }

    //订单跳转页面的参数处理
    public String getOrderEndTime(EMMessage message) {
        // Stays "" only when reading "orderEndTime" throws; otherwise the attribute value is
        // returned as is.
        String endTime = "";
        try {
            endTime = message.getStringAttribute("orderEndTime");
        } catch (HyphenateException e) { }
        return endTime;
    }

    public String getOrderNumber(EMMessage message) {
        // The placeholder text is returned only when reading "orderNumber" throws.
        String orderNumber = "未能正常获取订单号";
        try {
            orderNumber = message.getStringAttribute("orderNumber");
        } catch (HyphenateException e) { }

        return orderNumber;
    }

    public String getOrderType(EMMessage message) {
        // Same fallback pattern, with its own placeholder for "orderType".
        String orderType = "未能正常获取订单类型";
        try {
            orderType = message.getStringAttribute("orderType");
        } catch (HyphenateException e) { }

        return orderType;
    }

    public int countMessages(String currentUser) {

        // Passes the fixed status string "0" to the DAO count for this account.
        int unreadCount = messageDao.countByReadStatus(currentUser, "0");

        return unreadCount;
    }

    public List<IMMessage> loadMessagesFrom(String currentUser, String fromUser) {

        // Same "0" filter, narrowed to one peer.
        return messageDao.findByOrderAndReadStatus(currentUser, "0", fromUser);
    }

    public List<IMMessage> loadMessagesFromRange(String currentUser, String fromUser, String filter) {

        return messageDao.findByOrderReadStatusPeer(currentUser, "0", fromUser, filter);
    }

    /**
     * Returns null for types other than text, voice and image, and for conference text whose
     * "msgIsShow" is not "true". saveMessage ignores null, so the result can be passed straight to
     * it.
     */
    public IMMessage convertReceivedMessage(EMMessage message, String currentUser) {

        IMMessage receivedMsg = null;

        //消息的发送方账户
        String fromName = message.getFrom();

        //消息的接收方账户
        String toName = message.getTo();

        //会话类型
        String chatType = getChatTypeName(message);

        long localTime = message.getMsgTime();

        //消息类型
        EMMessage.Type type = message.getType();
        if (type == EMMessage.Type.TXT) {

            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();

            // getMsgType2 splits text messages. Plain text is stored with type code 0 and the
            // body, while conference messages store their attribute fields instead of the body.
            int msgType = getMsgType2(message);
            if (msgType == TYPE_PLAIN_TEXT) {
                receivedMsg = new IMMessage(currentUser, message.getMsgId(), 4, fromName, toName, 0, chatType,
                        localTime, txtBody.getMessage(), message);

            } else {
                String conferenceId;
                String password;
                String groupId;
                String msgIsShow;
                // All four attributes must be readable. If any read throws, the message is stored
                // as plain text, with the chat type forced to "GroupChat" instead of the computed
                // one.
                try {
                    conferenceId = message.getStringAttribute("conferenceId");
                    password = message.getStringAttribute("password");
                    groupId = message.getStringAttribute("group_id");
                    msgIsShow = message.getStringAttribute("msgIsShow");
                    Log.i("initReceivedMessage", "conferenceId = " + conferenceId);
                    Log.i("initReceivedMessage", "conferencePsw = " + (password == null ? "null" : "***"));
                    Log.i("initReceivedMessage", "conferenceGroupId = " + groupId);
                    Log.i("initReceivedMessage", "msgIsShow = " + msgIsShow);
                } catch (HyphenateException e) {
                    receivedMsg = new IMMessage(currentUser, message.getMsgId(), 4, fromName, toName, 0, "GroupChat",
                            localTime, txtBody.getMessage(), message);
                    return receivedMsg;
                }

                // The mapping is invite 2→5, finish 3→7, refuse 4→6 and in progress 5→8, while
                // update (6) falls to 0. For example, a finish message is stored with code 7.
                int newMsgType = 5;
                if (msgType == TYPE_CONFERENCE_INVITE) {

                    newMsgType = 5;

                } else if (msgType == TYPE_CONFERENCE_FINISH) {
                    newMsgType = 7;

                } else if (msgType == TYPE_CONFERENCE_REFUSE) {
                    newMsgType = 6;

                } else if (msgType == TYPE_CONFERENCE_ING) {
                    newMsgType = 8;

                } else {
                    newMsgType = 0;
                }

                // Only messages whose "msgIsShow" is "true" produce a record; for the others
                // receivedMsg stays null after the log line.
                if (msgIsShow != null && msgIsShow.equals("true")) {
                    receivedMsg = new IMMessage(currentUser, message.getMsgId(), 4, fromName, toName, newMsgType, chatType,
                            localTime, conferenceId, password, groupId, message);

                } else {
                    Log.i("initReceivedMessage", "msgNoShow");
                }
            }

            //另一分支，针对语音消息
        } else if (type == EMMessage.Type.VOICE) {

            EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
            // Voice records keep the remote URL, local URL and length, with type code 1.
            receivedMsg = new IMMessage(currentUser, message.getMsgId(), 4, fromName, toName, 1, chatType,
                    localTime, voiceBody.getRemoteUrl(), voiceBody.getLocalUrl(), voiceBody.getLength(), message);

            // 另一分支，针对图像消息
        } else if (type == EMMessage.Type.IMAGE) {

            EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
            // Images are the only received kind passed 3 rather than 4 as the third argument. They
            // carry type code 2 and both remote and local image and thumbnail locations.
            receivedMsg = new IMMessage(currentUser, message.getMsgId(), 3, fromName, toName, 2, chatType,
                    localTime, imageBody.getRemoteUrl(), imageBody.getThumbnailUrl(), imageBody.getLocalUrl(),
                    imageBody.thumbnailLocalPath(), message);
        }

        return receivedMsg;
    }

    /**
     * Follows the same steps as convertReceivedMessage for outgoing messages. Every record gets 1
     * where received ones get 4 or 3, and conference text is gated by "msgIsShowLoad" as well as
     * "msgIsShow".
     */
    public IMMessage convertSentMessage(EMMessage message, String currentUser) {

        //消息的发送方账户
        String fromName = message.getFrom();
        //消息的接收方账户
        String recipientName = message.getTo();

        //会话类型
        String chatName = getChatTypeName(message);

        long localTime = message.getMsgTime();
        EMMessage.Type type = message.getType();
        IMMessage sentMessage = null;
        if (type == EMMessage.Type.TXT) {
            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
            int msgType = getMsgType2(message);
            if (msgType == TYPE_PLAIN_TEXT) {
                sentMessage = new IMMessage(currentUser, message.getMsgId(), 1, fromName, recipientName, 0, chatName,
                        localTime, txtBody.getMessage(), message);

            } else {
                String conferenceId;
                String password;
                String groupId;
                String msgIsShow;
                String msgIsShowLoad = "";
                try {
                    conferenceId = message.getStringAttribute("conferenceId");
                    password = message.getStringAttribute("password");
                    groupId = message.getStringAttribute("group_id");
                    msgIsShow = message.getStringAttribute("msgIsShow");
                } catch (HyphenateException e) {
                    // Unlike the received path, this fallback keeps the computed chat type.
                    sentMessage = new IMMessage(currentUser, message.getMsgId(), 1, fromName, recipientName, 0, chatName,
                            localTime, txtBody.getMessage(), message);
                    return sentMessage;
                }
                // "msgIsShowLoad" is optional. If reading it fails, it stays "" and the decision
                // falls to "msgIsShow".
                try {
                    msgIsShowLoad = message.getStringAttribute("msgIsShowLoad");
                } catch (Exception e) {
                }
                // Stays 0 for update messages, which none of the branches below match.
                int newMsgType = 0;
                if (msgType == TYPE_CONFERENCE_INVITE) {

                    //标记会议邀请消息为显示
                    message.setAttribute("msgIsShow", "true");
                    newMsgType = 5;

                } else if (msgType == TYPE_CONFERENCE_FINISH) {
                    newMsgType = 7;

                } else if (msgType == TYPE_CONFERENCE_REFUSE) {
                    newMsgType = 6;

                } else if (msgType == TYPE_CONFERENCE_ING) {
                    newMsgType = 8;

                }

                // A non-empty msgIsShowLoad takes precedence: "true" keeps the record, and any
                // other value drops it even when msgIsShow is "true". Only when msgIsShowLoad is
                // empty does msgIsShow decide.
                if (TextUtils.isEmpty(msgIsShowLoad)) {
                    if (msgIsShow != null && msgIsShow.equals("true")) {
                        sentMessage = new IMMessage(currentUser, message.getMsgId(), 1, fromName, recipientName, newMsgType, chatName,
                                localTime, conferenceId, password, groupId, message);
                    }
                } else {
                    if (msgIsShowLoad.equals("true")) {
                        sentMessage = new IMMessage(currentUser, message.getMsgId(), 1, fromName, recipientName, newMsgType, chatName,
                                localTime, conferenceId, password, groupId, message);
                    }
                }

            }

            //另一分支，针对语音消息
        } else if (type == EMMessage.Type.VOICE) {

            EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
            sentMessage = new IMMessage(currentUser, message.getMsgId(), 1, fromName, recipientName, 1, chatName,
                    localTime, voiceBody.getRemoteUrl(), voiceBody.getLocalUrl(), voiceBody.getLength(), message);

            // 另一分支，针对图像消息
        } else if (type == EMMessage.Type.IMAGE) {

            EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
            sentMessage = new IMMessage(currentUser, message.getMsgId(), 1, fromName, recipientName, 2, chatName,
                    localTime, imageBody.getRemoteUrl(), imageBody.getThumbnailUrl(),
                    imageBody.getLocalUrl(), imageBody.getLocalUrl(), message);

        } else {

            // Other message types return null at once.
            return null;
        }

        return sentMessage;
    }

    public void saveMessage(IMMessage message) {
        // Null is ignored, so converter results that were filtered out can be passed in directly.
        if (message == null) {
            return;
        }

        messageDao.insert(message);
    }

    public List<IMMessage> findMessages(String currentUser, String fromName) {

        return messageDao.searchByText(currentUser, fromName);
    }

    public List<IMMessage> findMessagesByPeer(String currentUser, String fromName) {

        return messageDao.searchByNickName(currentUser, fromName);
    }

    public void sendMessage2(EMMessage sendMessage, EMCallBack callBack) {

        // Sets the shared flag before handing the message to the SDK; nothing in this class resets
        // it.
        AppConstants.isSendingMessage = true;

        // The callback is attached before sendMessage so that status events from this send reach
        // it.
        sendMessage.setMessageStatusCallback(callBack);

        EMClient.getInstance().chatManager().sendMessage(sendMessage);
    }

    public void markAsRead(String myName, String peerName) {

        // 将与对方的消息标记为已读
        messageDao.updateReadStatus(myName, peerName, "1");
    }

    public void markReadByOther(String myName, String myMsgId) {

        // 对方已读我方的这条消息
        messageDao.updateOtherReadStatus(myName, myMsgId, "1");
    }

    public int countUnread(String myName, String fromName) {

        // Counts own messages with this myMsgId not yet marked as read by the peer ("1").
        return messageDao.countByReadStatus(myName, fromName, "1");
    }

    public void updateLastTime(String account, String fromAccount) {

        // The time written is the current device time, formatted by DateUtils down to seconds, not
        // a time taken from a message.
        messageDao.updateOrderEndTime(account, fromAccount, DateUtils.formatCurrentDateTimeWithSeconds());
    }

    public void updateStatus(String currentUser, String fromUser, String status) {

        // Passes the fixed "1" together with the caller's status string to updateReadStatusByPeer.
        messageDao.updateReadStatusByPeer(currentUser, fromUser, "1", status);
    }

    public LiveData<List<IMMessage>> getAllMessagesLive() {
        // Returns the DAO's LiveData as is; no account filter is applied here.
        return messageDao.observeAll();
    }

    public void updateMessage(IMMessage message) {
        if (message == null) {
            return;
        }

        // Unlike saveMessage, which calls insert, this calls insertOrReplace, so a record the DAO
        // treats as the same is overwritten; null is ignored.
        messageDao.insertOrReplace(message);
    }
}
