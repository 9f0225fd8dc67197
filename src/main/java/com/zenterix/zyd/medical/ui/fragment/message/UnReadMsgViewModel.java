/*
 * Builds conversation summaries from the local instant-message store and publishes them through
 * three LiveData holders: one peer conversation, one group conversation, and every conversation
 * plus the latest system message. Each load method reads the stored messages for
 * AppState.userInfo.id. It then builds a label, a title and an icon for each message and wraps
 * them in UnReadMsgInfo. It sorts the results by time, newest first, and posts them. Because
 * postValue is used, the loads can run on a background thread, and observers get the result on the
 * main thread.
 */
package com.zenterix.zyd.medical.ui.fragment.message;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.UnReadMsgInfo;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libdb.db.msgSys.SysMessage;
import com.rentario.libdb.db.msgSys.SysMessageManager;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UnReadMsgViewModel extends ViewModel {
    /**
     * loadAllUnReadMessages clears and refills this list on every call and posts the same list
     * each time. Observers therefore keep a reference that the next load changes.
     */
    List<UnReadMsgInfo> unReadList = new ArrayList<>();

    private MutableLiveData<List<UnReadMsgInfo>> allUnReadMessages;
    private MutableLiveData<List<UnReadMsgInfo>> peerMessages;
    private MutableLiveData<List<UnReadMsgInfo>> groupMessages;

    /**
     * Created on first use with an empty list, so getValue returns a non-null list even before any
     * load.
     */
    public MutableLiveData<List<UnReadMsgInfo>> getPeerMessages() {
        if (peerMessages == null) {
            peerMessages = new MutableLiveData<>();
            peerMessages.setValue(new ArrayList<>());
        }
        return peerMessages;
    }

    public MutableLiveData<List<UnReadMsgInfo>> getGroupMessages() {
        if (groupMessages == null) {
            groupMessages = new MutableLiveData<>();
            groupMessages.setValue(new ArrayList<>());
        }
        return groupMessages;
    }

    /**
     * Unlike the other two, this one has no starting value. Its value stays null until
     * loadAllUnReadMessages posts a list.
     */
    public MutableLiveData<List<UnReadMsgInfo>> getAllUnReadMessages() {
        if (allUnReadMessages == null) {
            allUnReadMessages = new MutableLiveData<>();
        }
        return allUnReadMessages;
    }

    /**
     * 加载与指定会话相关的消息，按时间倒序排列
     *
     * @param peer
     */
    public void loadPeerMessages(String peer) {
        List<UnReadMsgInfo> list = new ArrayList<>();
        // Looks up the stored messages for the current user and the given peer.
        List<IMMessage> messages = ImMessageHelper.getInstance().findMessages(AppState.userInfo.id, peer);
        for (int i = 0; i < messages.size(); i++) {
            /**
             * 对消息类型做分类
             * 0    文字消息
             * 1    语音消息
             * 2    图片消息
             * 5    发起了视频会议
             * 7    结束了视频会议
             */
            String time;
            String imageUrl;
            // Each label starts with the sender's nickname, or an empty string if there isn't one.
            String msgText = DataBindUtil.orEmpty(AppState.getNickname(messages.get(i).msgFrom));

            int messageType = messages.get(i).messageType;
            // The text added depends on messageType: 0 adds the text or an end-of-session phrase,
            // 1 adds [语音], 2 adds [图片], and 5 or 7 add a video-meeting phrase. Any other type
            // leaves only the nickname. For example, a type-1 message from "Li" becomes "Li：[语音]".
            if (messageType == 0) {
                // A text that contains one of the resource marker strings followed by " - " is
                // treated as a session event. It is replaced with a short summary and the raw text
                // is dropped. The first match wins.
                if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_diag_quick_end) + " - ")) {
                    msgText += " 已结束本次问诊";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_diag_specialist_end) + " - ")) {
                    msgText += " 已结束本次问诊";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_cons_opinion_finish) + " - ")) {
                    msgText += " 已书写了会诊意见";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_cons_result_finish) + " - ")) {
                    msgText += " 已书写了会诊结果\n本次会诊结束";
                } else {
                    msgText += "：" + messages.get(i).msgText;
                }
            } else if (messageType == 1) {
                msgText += "：[语音]";
            } else if (messageType == 2) {
                msgText += "：[图片]";
            } else if (messageType == 5) {
                msgText += " 发起了视频会议";
            } else if (messageType == 7) {
                msgText += " 结束了视频会议";
            }


            // Remote-consultation messages get no icon. Their title is the nickname of the
            // conference group, or of msgTo if there is no group id.
            if (messages.get(i).orderType.equals("consRemote")) {
                imageUrl = "";
                time = AppState.getNickname(TextUtils.isEmpty(messages.get(i).conferenceGroupId) ? messages.get(i).msgTo : messages.get(i).conferenceGroupId);
            } else {
                // For other messages the title is the other party's nickname, found by comparing
                // against the user's name. The icon belongs to whichever of msgFrom and msgTo is
                // not "doctor-" plus the user's phone.
                time = messages.get(i).msgFromNickName.equals(AppState.userInfo.name) ? messages.get(i).msgToNickName : messages.get(i).msgFromNickName;
                imageUrl = AppState.getIconUrl(messages.get(i).msgFrom.equals("doctor-" + AppState.userInfo.userPhone) ? messages.get(i).msgTo : messages.get(i).msgFrom);
            }
            list.add(new UnReadMsgInfo(imageUrl, messages.get(i).messageTime, msgText, messages.get(i).msgNum, time, messages.get(i).orderNumber, messages.get(i).orderType));
        }

        // A bubble sort, newest first, that swaps neighbours with remove and add and stops after a
        // pass with no swaps. For times [3,5,1], the first pass gives [5,3,1] and the second pass
        // finds no swaps, so it stops.
        int length = list.size();
        for (int i = 0; i < length - 1; i++) {
            boolean flag = false;
            for (int j = 0; j < length - i - 1; j++) {
                if (list.get(j).time < list.get(j + 1).time) {
                    UnReadMsgInfo unReadMsgInfo = list.get(j);
                    list.remove(j);
                    list.add(j + 1, unReadMsgInfo);
                    flag = true;
                }
            }
            if (!flag) {
                break;
            }
        }
        // postValue hands the list to observers later on the main thread, so this method can be
        // called from a worker thread.
        getPeerMessages().postValue(list);

    }

    /**
     * 加载与指定会话相关的消息，按时间倒序排列
     *
     * @param peer
     */
    public void loadGroupMessages(String peer) {
        List<UnReadMsgInfo> list = new ArrayList<>();
        // Uses findMessagesByPeer instead of findMessages. Everything else matches
        // loadPeerMessages except the colon style.
        List<IMMessage> messages = ImMessageHelper.getInstance().findMessagesByPeer(AppState.userInfo.id, peer);
        for (int i = 0; i < messages.size(); i++) {
            /**
             * 对消息类型做分类
             * 0    文字消息
             * 1    语音消息
             * 2    图片消息
             * 5    发起了视频会议
             * 7    结束了视频会议
             */
            String time;
            String imageUrl;
            String msgText = DataBindUtil.orEmpty(AppState.getNickname(messages.get(i).msgFrom));

            int messageType = messages.get(i).messageType;
            if (messageType == 0) {
                if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_diag_quick_end) + " - ")) {
                    msgText += " 已结束本次问诊";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_diag_specialist_end) + " - ")) {
                    msgText += " 已结束本次问诊";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_cons_opinion_finish) + " - ")) {
                    msgText += " 已书写了会诊意见";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_cons_result_finish) + " - ")) {
                    msgText += " 已书写了会诊结果\n本次会诊结束";
                } else {
                    // Group labels use an ASCII colon, while the peer and all-conversation labels
                    // use a full-width colon.
                    msgText += ":" + messages.get(i).msgText;
                }
            } else if (messageType == 1) {
                msgText += ":[语音]";
            } else if (messageType == 2) {
                msgText += ":[图片]";
            } else if (messageType == 5) {
                msgText += " 发起了视频会议";
            } else if (messageType == 7) {
                msgText += " 结束了视频会议";
            }


            if (messages.get(i).orderType.equals("consRemote")) {
                imageUrl = "";
                time = AppState.getNickname(TextUtils.isEmpty(messages.get(i).conferenceGroupId) ? messages.get(i).msgTo : messages.get(i).conferenceGroupId);
            } else {
                time = messages.get(i).msgFromNickName.equals(AppState.userInfo.name) ? messages.get(i).msgToNickName : messages.get(i).msgFromNickName;
                imageUrl = AppState.getIconUrl(messages.get(i).msgFrom.equals("doctor-" + AppState.userInfo.userPhone) ? messages.get(i).msgTo : messages.get(i).msgFrom);
            }
            list.add(new UnReadMsgInfo(imageUrl, messages.get(i).messageTime, msgText, messages.get(i).msgNum, time, messages.get(i).orderNumber, messages.get(i).orderType));
        }

        int length = list.size();
        for (int i = 0; i < length - 1; i++) {
            boolean flag = false;
            for (int j = 0; j < length - i - 1; j++) {
                if (list.get(j).time < list.get(j + 1).time) {
                    UnReadMsgInfo unReadMsgInfo = list.get(j);
                    list.remove(j);
                    list.add(j + 1, unReadMsgInfo);
                    flag = true;
                }
            }
            if (!flag) {
                break;
            }
        }
        getGroupMessages().postValue(list);
    }

    /**
     * 加载所有会话的消息及最新一条系统消息，按时间倒序排列
     */
    public void loadAllUnReadMessages() {
        // Empties the shared list in place instead of creating a new one, so a list posted earlier
        // is cleared here too.
        unReadList.removeAll(unReadList);
        List<IMMessage> messages = ImMessageHelper.getInstance().loadMessages(AppState.userInfo.id);
        // The latest system message can be null. It is added as one extra entry only when it
        // exists.
        SysMessage sysMessage = SysMessageManager.getInstance().getLatestMessage(AppState.userInfo.id);
        for (int i = 0; i < messages.size(); i++) {
            /**
             * 对消息类型做分类
             * 0    文字消息
             * 1    语音消息
             * 2    图片消息
             * 5    发起了视频会议
             * 7    结束了视频会议
             */
            String time;
            String imageUrl = "";
            String msgText = DataBindUtil.orEmpty(AppState.getNickname(messages.get(i).msgFrom));

            int messageType = messages.get(i).messageType;
            if (messageType == 0) {
                if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_diag_quick_end) + " - ")) {
                    msgText += " 已结束本次问诊";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_diag_specialist_end) + " - ")) {
                    msgText += " 已结束本次问诊";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_cons_opinion_finish) + " - ")) {
                    msgText += " 已书写了会诊意见";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_cons_result_finish) + " - ")) {
                    msgText += " 已书写了会诊结果\n本次会诊结束";
                } else if (messages.get(i).msgText.contains(AppContext.getContext().getString(R.string.msg_diag_room_result_finish) + " - ")) {
                    msgText += " 已书写了诊断结果\n本次诊断结束";
                } else {
                    msgText += "：" + messages.get(i).msgText;
                }
            } else if (messageType == 1) {
                msgText += "：[语音]";
            } else if (messageType == 2) {
                msgText += "：[图片]";
            } else if (messageType == 5) {
                msgText += " 发起了视频会议";
            } else if (messageType == 7) {
                msgText += " 结束了视频会议";
            }

            if (messages.get(i).orderType.equals("consRemote")) {
                imageUrl = "";
                time = AppState.getNickname(TextUtils.isEmpty(messages.get(i).conferenceGroupId) ? messages.get(i).msgTo : messages.get(i).conferenceGroupId);
            } else if (messages.get(i).orderType.equals("diagRoom")) {
                time = "问诊室";
            } else {
                time = messages.get(i).msgFromNickName.equals(AppState.userInfo.name) ? messages.get(i).msgToNickName : messages.get(i).msgFromNickName;
                imageUrl = AppState.getIconUrl(messages.get(i).msgFrom.equals("doctor-" + AppState.userInfo.userPhone) ? messages.get(i).msgTo : messages.get(i).msgFrom);
            }
            UnReadMsgInfo info = new UnReadMsgInfo(imageUrl, messages.get(i).messageTime, msgText, messages.get(i).msgNum, time, messages.get(i).orderNumber, messages.get(i).orderType);
            unReadList.add(info);
        }
        // The system message becomes one entry titled "系统消息" with an empty order number and the
        // orderType "systemTips". Its receiveTime and msgTips supply the time and the text.
        if (sysMessage != null) {
            Map<String, String> stringMessage = (Map<String, String>) JSON.parse(sysMessage.dataJson);
            String imageUrl = "";
            UnReadMsgInfo info = new UnReadMsgInfo(imageUrl, sysMessage.receiveTime, sysMessage.msgTips, sysMessage.msgNum, "系统消息", "", "systemTips");
            unReadList.add(info);
        }

        // This sort covers the system entry as well, so it is placed among the conversations by
        // its time.
        int length = unReadList.size();
        for (int i = 0; i < length - 1; i++) {
            boolean flag = false;
            for (int j = 0; j < length - i - 1; j++) {
                if (unReadList.get(j).time < unReadList.get(j + 1).time) {
                    UnReadMsgInfo unReadMsgInfo = unReadList.get(j);
                    unReadList.remove(j);
                    unReadList.add(j + 1, unReadMsgInfo);
                    flag = true;
                }
            }
            if (!flag) {
                break;
            }
        }
        // The shared field is posted, not a copy. Repeated calls deliver the same list object.
        getAllUnReadMessages().postValue(unReadList);
    }

}
