/*
 * Connects the Hyphenate chat SDK to the app's local message store and screens. init2 configures
 * and starts the client and registers a connection listener and a message listener. login2 signs
 * in and loads local groups and conversations. Received batches go through messageListener, which
 * stores and removes paired conference start/end notices. handleReceivedMessages then sends
 * "admin" messages to handleSysMessage, stores the others, and either raises a notification or
 * passes conference signals to screen handlers. Each optional callback is told of SDK events only
 * after that local handling, and init2 must run before login2.
 */
package com.zenterix.zyd.medical.huanxin;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.NetUtils;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.util.ClickUtils;
import com.zenterix.zyd.medical.ui.activity.login.LoginActivity;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.constant.PushConfig;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libdb.db.msgSys.SysMessage;
import com.rentario.libdb.db.msgSys.SysMessageManager;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImHelper {
    /**
     * Created on the first getInstance call and then reused, so all listeners and callbacks below
     * belong to one shared object.
     */
    private static ImHelper instance;

    private String tag = "EMHelper";
    /**
     * Each setter replaces the previous callback, so only one receiver of each kind exists at a
     * time; while one is null, its events get only the local handling.
     */
    private ConnectionCallback connectionCallback;
    private MessageCallback messageCallback;
    private SysMessageCallback sysMessageCallback;

    /**
     * onConnected runs after AppConstants.imConnected is set to true, while onDisconnected runs
     * before it is cleared, so both callbacks see the flag still true.
     */
    public interface ConnectionCallback {
        void onConnected();
        void onDisconnected(int errorCode);
    }

    /**
     * Each method is called after ImHelper's own handling of the same event; the list given to
     * onMessageReceived may be shorter than the SDK batch, because paired conference notices are
     * removed first.
     */
    public interface MessageCallback {
        void onMessageReceived(List<EMMessage> messages);
        void onCmdMessageReceived(List<EMMessage> messages);
        void onMessageRead(List<EMMessage> messages);
        void onMessageDelivered(List<EMMessage> messages);
        void onMessageRecalled(List<EMMessage> messages);
        void onMessageChanged(EMMessage message, Object change);
    }

    /**
     * Called by handleSysMessage for each "admin" message while set, with the message text, its
     * sysMsgType attribute and the fields pulled out for that type, whether or not the message was
     * stored.
     */
    public interface SysMessageCallback {
        void onSysMessage(String content, String type, Map<String, String> orderData);
    }

    /**
     * Registered with the chat manager in init2; each callback does local storage work first and
     * then forwards to messageCallback.
     */
    private EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            Log.i(tag,"onMessageReceived: " + messages.size());
            //去除多余会诊结束邀请消息 开始
            if (messages.size()>1){
                // Both maps key on the part before "-" and hold a batch index; a later notice with
                // the same key overwrites the earlier index, so only the last start and last end
                // of a conference are paired.
                Map<String,Integer> mapInvite = new HashMap<>();
                Map<String,Integer> mapFinish = new HashMap<>();

                for (int i = 0; i < messages.size(); i++) {
                    EMMessage message = messages.get(i);
                    String conferenceCode = ImMessageHelper.getInstance().getConferenceCode(message);
                    Log.i(tag,"onMessageReceived:  conferenceIdAndType = "+conferenceCode + " --- index = "+i);
                    if (!TextUtils.isEmpty(conferenceCode)){
                        // split[0] is used as the map key and split[1] as the notice kind; kinds
                        // other than "2" and "3" are left alone.
                        String[] split = conferenceCode.split("-");
                        if (split[1].equals("2")){//开始
                            mapInvite.put(split[0],i);
                            Log.i(tag,"onMessageReceived:  mapInvite.add");
                        }else if (split[1].equals("3")){//结束
                            mapFinish.put(split[0],i);
                            Log.i(tag,"onMessageReceived:  mapFinish.add");
                        }
                    }
                    Log.i(tag," ================================================================================ ");
                }
                Log.e(tag,"onMessageReceived:  mapInvite = "+mapInvite);
                Log.e(tag,"onMessageReceived:  mapFinish = "+mapFinish);

                List<EMMessage> needRemoveMsg = new ArrayList<>();
                Set<String> keySet = mapFinish.keySet();
                // Pairing starts from the end notices, so an end without a start in the same
                // batch, or a start without an end, stays in the batch and is handled normally.
                for (String key : keySet) {
                    // Any exception while converting or saving a pair is swallowed, and that pair
                    // is then neither added to needRemoveMsg nor removed.
                    try {
                        Integer indexStart = mapInvite.get(key);
                        if (indexStart!=null){
                            Integer indexEnd = mapFinish.get(key);

                            EMMessage message = messages.get(indexStart);
                            // The pair is saved here because, once removed, it never reaches
                            // handleReceivedMessages, which would otherwise store it.
                            IMMessage imm = ImMessageHelper.getInstance().convertReceivedMessage(message, AppState.userInfo.id);
                            ImMessageHelper.getInstance().saveMessage(imm);

                            EMMessage message2 = messages.get(indexEnd);
                            IMMessage imm2 = ImMessageHelper.getInstance().convertReceivedMessage(message2, AppState.userInfo.id);
                            ImMessageHelper.getInstance().saveMessage(imm2);
                            // Both messages are queued only after both saves succeed, so a failed
                            // save leaves the pair in the batch.
                            needRemoveMsg.add(messages.get(indexStart));
                            needRemoveMsg.add(messages.get(indexEnd));
                        }
                    } catch (Exception e) {

                    }
                }
                Log.e(tag,"onMessageReceived:  needRemoveMsg = "+needRemoveMsg.toString());
                // Removal is done by object after pairing ends, so the indexes stored in the maps
                // stay valid while pairs are looked up.
                for (int i = 0; i < needRemoveMsg.size(); i++) {
                    messages.remove(needRemoveMsg.get(i));
                }
            }
            //去除多余会诊结束邀请消息 结束

            ImHelper.this.handleReceivedMessages(messages);
            // The callback gets the batch after pairs are removed and after every message has been
            // stored.
            if (ImHelper.this.messageCallback != null) {
                ImHelper.this.messageCallback.onMessageReceived(messages);
            }

            // Signals the main activity's handler with what 1 after each received batch, even one
            // emptied by the pair removal.
            if (MainActivity.instance!=null){
                MainActivity.instance.handler2.sendEmptyMessage(1);
            }

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // Command messages get no local handling and are only forwarded.
            if (ImHelper.this.messageCallback != null) {
                ImHelper.this.messageCallback.onCmdMessageReceived(messages);
            }
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // Read receipts update local records one by one; receipts for messages from "admin"
            // are skipped.
            for (int i = 0; i < messages.size(); i++) {
                EMMessage message = messages.get(i);
                //不处理系统消息
                if (message.getFrom().equals("admin")) {
                    continue;
                }

                // The receipt message is converted only to learn its order number; the record to
                // update is found by the custom myMsgId attribute below.
                IMMessage imm = ImMessageHelper.getInstance().convertReceivedMessage(message, AppState.userInfo.id);
                // Messages of the open chat (the special order number) are skipped: that chat marks
                // them read itself and shows "已读".
                if (imm != null && !AppConstants.specialOrderNumber.equals(imm.orderNumber)) {
                    String myMsgId = "";
                    try {
                        // If the attribute is missing the id stays "", which matches no message.
                        myMsgId = message.getStringAttribute("myMsgId");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }
                    // Marks the current user's stored message with that custom id as read by the
                    // other side.
                    ImMessageHelper.getInstance().markReadByOther(AppState.userInfo.id, myMsgId);
                }
            }

            // The callback gets the full list, including the skipped "admin" receipts.
            if (ImHelper.this.messageCallback != null) {
                ImHelper.this.messageCallback.onMessageRead(messages);
            }
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            if (ImHelper.this.messageCallback != null) {
                ImHelper.this.messageCallback.onMessageDelivered(messages);
            }
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            if (ImHelper.this.messageCallback != null) {
                ImHelper.this.messageCallback.onMessageRecalled(messages);
            }
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            if (ImHelper.this.messageCallback != null) {
                ImHelper.this.messageCallback.onMessageChanged(message, change);
            }
        }
    };

    /**
     * Lazy creation: the first call builds the instance and later calls return the same object.
     */
    public static ImHelper getInstance() {
        if (instance == null) {
            instance = new ImHelper();
        }
        return instance;
    }

    /**
     * Handles each message in order: "admin" messages go to handleSysMessage; the rest are
     * converted, saved, and then dispatched by getMsgType2, with type 1 raising a notification and
     * types 2 to 5 sending conference signals to screen handlers. Other type values are saved but
     * get no further action.
     */
    private void handleReceivedMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            //处理系统消息
            String from = message.getFrom();
            if (from.equals("admin")) {
                handleSysMessage(message);
            } else {
                IMMessage imm = ImMessageHelper.getInstance().convertReceivedMessage(message, AppState.userInfo.id);

                if (imm != null) {
                    // Messages for the special order number are stored already read ("1"), since
                    // that chat is the one on screen.
                    if (AppConstants.specialOrderNumber.equals(imm.orderNumber)) {
                        imm.readStatus = "1";
                    }

                    // Saved before any dispatch, so the record exists even if the later
                    // notification or handler step does nothing.
                    ImMessageHelper.getInstance().saveMessage(imm);

                    //结束poc会诊
                    if (imm.msgText.contains(AppContext.getContext().getString(R.string.msg_conference_end) + " - ")) {

                    } else if (imm.msgText.contains(AppContext.getContext().getString(R.string.msg_diag_quick_end) + " - ")) {
                        ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, imm.orderNumber);
                    } else if (imm.msgText.contains(AppContext.getContext().getString(R.string.msg_diag_specialist_end) + " - ")) {
                        ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, imm.orderNumber);
                    } else if (imm.msgText.contains(AppContext.getContext().getString(R.string.msg_cons_result_finish) + " - ")) {
                        ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, imm.orderNumber);
                    }
                }

                //处理POC消息
                int msgType = ImMessageHelper.getInstance().getMsgType2(message);
                // Only the conference branch fills creater_id; it is read there as the receiver of
                // the start reply.
                String creater_id = "";
                if (msgType == 1) {
                    // The special order number's messages get no notification and no media status
                    // callback, because that chat is already open.
                    if (imm != null && !AppConstants.specialOrderNumber.equals(imm.orderNumber)) {
                        // Registers the callback that copies image or voice media into local
                        // storage once the SDK reports success.
                        setSendStatusCallback(message, imm, from);
                        // The notification title is the sender's nickname, with a fixed fallback
                        // when none is known.
                        String append = AppState.getNickname(message.getFrom());
                        if (append == null || append.isEmpty()) {
                            append = "消息提醒";
                        }
                        EMMessage.Type type = message.getType();
                        String content = "";
                        // Text messages show their text; voice and image show a placeholder; other
                        // types show empty content.
                        if (type == EMMessage.Type.TXT) {
                            content = ((EMTextMessageBody) message.getBody()).getMessage();
                        } else if (type == EMMessage.Type.VOICE) {
                            content = "[语音]";
                        } else if (type == EMMessage.Type.IMAGE) {
                            content = "[图片]";
                        }

                        // Order fields go with the notification as extras, next to the id 222
                        // passed as given.
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("orderEndTime", imm.orderEndTime);
                        map.put("orderNumber", imm.orderNumber);
                        map.put("orderType", imm.orderType);
                        ClickUtils.showNotification(AppContext.getContext(), append, content, 222, map);
                    }

                    // Vibrates for every type-1 message, including those for the special order
                    // that get no notification.
                    ClickUtils.vibrate(500L);
                } else {
                    // The top of BaseActivity.activityStack is taken as the current screen that
                    // receives launch requests.
                    List<Activity> activityList = BaseActivity.activityStack;
                    // The top BaseActivity, or null when the activity stack is empty.
                    BaseActivity currentActivity = activityList.isEmpty() ? null : (BaseActivity) activityList.get(activityList.size() - 1);

                    String conferenceId = "";
                    // Each attribute is read in its own try, so a missing one keeps its initial
                    // value and the others are still read; failures are only logged.
                    try {
                        conferenceId = message.getStringAttribute("conferenceId");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }
                    String password = "";
                    try {
                        password = message.getStringAttribute("password");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }
                    String caller = "";
                    try {
                        caller = message.getStringAttribute("group_caller");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }
                    try {
                        creater_id = message.getStringAttribute("creater_id");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }

                    String group_id = "";
                    try {
                        group_id = message.getStringAttribute("group_id");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }

                    // Start signal. While in a conference with the conference screen open, it gets
                    // what 1 with the caller and a start notice is sent back to the creator.
                    // Otherwise, the top screen is asked (what 1) to open ConferenceActivity with
                    // the invitation details. It vibrates in both cases.
                    if (msgType == 2) { // 开始会诊
                        if (AppConstants.inConference) {//处理会诊中的消息
                            if (ConferenceActivity.instance != null) {
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = caller;
                                ConferenceActivity.instance.conferenceHandler.sendMessage(msg);

                                // The reply is addressed to creater_id and is built in
                                // sendConferenceStartMessage.
                                sendConferenceStartMessage(conferenceId, password, group_id, creater_id);
                            }
                        } else if (currentActivity != null) {//处理会诊外的消息
                            // The extras describe the invitation; is_creator false and is_reenter
                            // false open the screen as a first-time invited participant.
                            Intent intent = new Intent(currentActivity, ConferenceActivity.class);
                            intent.putExtra("confId", conferenceId);
                            intent.putExtra("password", password);
                            intent.putExtra("inviter", caller);
                            intent.putExtra("creater_id", creater_id);
                            intent.putExtra("group_id", group_id);
                            intent.putExtra("orderNumber", imm.orderNumber);
                            intent.putExtra("orderType", imm.orderType);
                            intent.putExtra("msgTo", from);
                            intent.putExtra("is_creator", false);
                            intent.putExtra("is_reenter", false);
                            // NEW_TASK is added because the intent may be started from a context
                            // other than the creating activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = intent;
                            currentActivity.handler.sendMessage(msg);
                        }
                        ClickUtils.vibrate(500L);
                    } else if (msgType == 3) { // 有人再进入会诊
                        // Types 3, 4 and 5 reach the conference screen only while its instance
                        // exists, as what 6, 2 and 5 with the caller; otherwise they are dropped.
                        if (ConferenceActivity.instance != null) {
                            Message msg = new Message();
                            msg.what = 6;
                            msg.obj = caller;
                            ConferenceActivity.instance.conferenceHandler.sendMessage(msg);
                        }
                    } else if (msgType == 4) { // 结束会诊
                        if (ConferenceActivity.instance != null) {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = caller;
                            ConferenceActivity.instance.conferenceHandler.sendMessage(msg);
                        }
                    } else if (msgType == 5) {
                        Log.i("initReceivedMessage", caller + " 对方当前正在进行视频通话");

                        if (ConferenceActivity.instance != null) {
                            Message msg = new Message();
                            msg.what = 5;
                            msg.obj = caller;
                            ConferenceActivity.instance.conferenceHandler.sendMessage(msg);
                        }
                    }
                }
            }

        }
    }

    /**
     * All the work here runs only while sysMessageCallback is set, so without it system messages
     * are neither stored nor reported.
     */
    private void handleSysMessage(EMMessage message) {
        if (sysMessageCallback != null) {

            boolean isValid = false;
            Map<String, String> orderData = new HashMap<String, String>();
            String sysMsgType = "";
            try {
                // The sysMsgType attribute picks the branch; a failed read is only printed.
                sysMsgType = message.getStringAttribute("sysMsgType");
            } catch (HyphenateException e) {
                e.printStackTrace();
            }

            //--- 用户在后台收到认证通知
            if (sysMsgType.equals("AUTHENTICATION")) {
                isValid = true;
                // isValid is set first and cleared if the attribute read throws; a throw happens
                // before orderType is put, so a failed message carries neither key.
                try {
                    orderData.put("auth", message.getStringAttribute("auth"));
                    orderData.put("orderType", "certTips");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    isValid = false;
                }
            }
            //--- 转诊完成
            else if (sysMsgType.equals("DIAG_EXPERT")) {
                isValid = true;
                try {
                    orderData.put("orderNumber", message.getStringAttribute("applyId"));
                    orderData.put("orderType", "diagSpecialist");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    isValid = false;
                }
            }
            //--- 随访报告回复通知
            else if (sysMsgType.equals("REPORT_APOLOGIZE")) {
                isValid = true;
                try {
                    orderData.put("orderNumber", message.getStringAttribute("applyId"));
                    orderData.put("orderType", "reportAnswer");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    isValid = false;
                }
            }
            //--- 会诊申请信息通知
            else if (sysMsgType.equals("TELEMEDICINE")) {
                // isValid is set after applyId and orderType are read but before isTips, so a
                // message missing only isTips is still stored, without that key.
                try {
                    orderData.put("orderNumber", message.getStringAttribute("applyId"));
                    orderData.put("orderType", "consRemote");
                    // valid once the order is known, even without isTips
                    isValid = true;
                    orderData.put("isTips", message.getStringAttribute("isTips"));
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
            //--- 授权通知
            else if (sysMsgType.equals("GRANT_AUTH")) {
                // Each grant field is read with its own default. isValid stays false in this
                // branch, so these messages are never stored, only passed to the callback.
                String treaterId = "";
                try {
                    treaterId = message.getStringAttribute("treaterId");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                String hospital = "";
                try {
                    hospital = message.getStringAttribute("hospital");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                String idCard = "";
                try {
                    idCard = message.getStringAttribute("idCard");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                String userPhone = "";
                try {
                    userPhone = message.getStringAttribute("userPhone");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                String name = "";
                try {
                    name = message.getStringAttribute("name");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                String iconUrl = "";
                try {
                    iconUrl = message.getStringAttribute("iconUrl");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                String payerId = "";
                try {
                    payerId = message.getStringAttribute("payerId");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                orderData.put("treaterId", treaterId);
                orderData.put("hospital", hospital);
                orderData.put("idCard", idCard);
                orderData.put("userPhone", userPhone);
                orderData.put("name", name);
                orderData.put("iconUrl", iconUrl);
                orderData.put("payerId", payerId);
            }
            //--- 好友申请
            else if (sysMsgType.equals("FRIEND_APPLICATION")) {
                // Friend requests need no attributes and are always stored.
                isValid = true;
                orderData.put("orderType", "friendRequest");
            }


            if (isValid) {
                // Stored with the SDK message id and time, the current user, the text body, status
                // "0", and orderData serialised to JSON by fastjson; the body is assumed to be
                // text.
                SysMessage sm = new SysMessage(
                        message.getMsgId(),
                        AppState.userInfo.id,
                        message.getMsgTime(),
                        ((EMTextMessageBody) message.getBody()).getMessage(),
                        "0",
                        JSON.toJSONString(orderData));
                SysMessageManager.getInstance().insert(sm);
            }

            // Called for each "admin" message whether or not it was stored, including unrecognised
            // types.
            sysMessageCallback.onSysMessage(((EMTextMessageBody) message.getBody()).getMessage(), sysMsgType, orderData);
        }
    }

    /**
     * For image messages the media is only copied once the thumbnail download has finished. A
     * failed download updates the record with status 5 and skips the copy. Voice messages are
     * copied straight away. Other types are ignored.
     */
    private void setSendStatusCallback(EMMessage message, IMMessage imm, String from) {
        // A null record means nothing to update, so no callback is set.
        if (imm != null) {
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    // Only onSuccess does work; errors and progress are ignored, so a failed
                    // message keeps its stored status.
                    EMMessage.Type type = message.getType();

                    if (type == EMMessage.Type.IMAGE) {
                        EMImageMessageBody ib = (EMImageMessageBody) message.getBody();

                        // While the thumbnail is still pending or downloading, nothing is changed
                        // and the record keeps its earlier status.
                        if (ib.thumbnailDownloadStatus() != EMFileMessageBody.EMDownloadStatus.DOWNLOADING
                                && ib.thumbnailDownloadStatus() != EMFileMessageBody.EMDownloadStatus.PENDING) {
                            if (ib.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                                imm.msgStatus = 5;
                                ImMessageHelper.getInstance().updateMessage(imm);
                            } else {
                                // Status 4 is set before the copy, and copy mode 0 is used for
                                // images.
                                imm.msgStatus = 4;//发送成功
                                ImMessageHelper.getInstance().copyMediaFile(imm, from, 0);
                                ImMessageHelper.getInstance().updateMessage(imm);
                            }
                        }
                    } else if (type == EMMessage.Type.VOICE) {
                        // Voice messages skip the thumbnail check, use copy mode 1, and are set to
                        // status 4.
                        imm.msgStatus = 4;//发送成功
                        ImMessageHelper.getInstance().copyMediaFile(imm, from, 1);
                        ImMessageHelper.getInstance().updateMessage(imm);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }

    /**
     * Added to the client in init2; keeps AppConstants.imConnected in step with the connection and
     * forwards both events to connectionCallback.
     */
    private class ConnectionStateListener implements EMConnectionListener {
        @Override
        public void onConnected() {
            Log.d("EMConnectionListener", "当前已连接");
            AppConstants.imConnected = true;
            if (ImHelper.this.connectionCallback != null) {
                ImHelper.this.connectionCallback.onConnected();
            }
        }

        @Override
        public void onDisconnected(int eCode) {
            if (ImHelper.this.connectionCallback != null) {
                ImHelper.this.connectionCallback.onDisconnected(eCode);
            }

            AppConstants.imConnected = false;

            // Only a login on another device leads to action; removal and other errors are only
            // logged, with the network check choosing the log text.
            if (eCode == EMError.USER_REMOVED) {
                Log.d("EMConnectionListener", "显示帐号已经被移除");
            } else if (eCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                Log.d("EMConnectionListener", "显示帐号在其他设备登录");

                //--- 是否在通话中
                if (AppConstants.inConference) {
                    // During a conference the call is left first, and the login redirect runs from
                    // the exit callback; false is passed to exitConference as given.
                    ConferenceActivity.instance.exitConference(new ConferenceActivity.ExitCallback() {
                        @Override
                        public void onExit() {
                            redirectToLogin("imRemoteLogin");
                        }
                    }, false);
                } else {
                    redirectToLogin("imRemoteLogin");
                }
            } else {
                if (NetUtils.hasNetwork(AppContext.getContext())) {
                    Log.d("EMConnectionListener", "连接不到聊天服务器");
                } else {
                    Log.d("EMConnectionListener", "当前网络不可用，请检查网络设置");
                }
            }
        }
    }

    /**
     * 跳转登录页面，另行登录
     */
    private void redirectToLogin(String extra) {
        // Uses the top of the activity stack, so at least one BaseActivity must be open; that
        // screen's handler gets what 2 with a LoginActivity intent whose extra key is set to
        // "yes".
        List<Activity> activityList = BaseActivity.activityStack;
        BaseActivity currentActivity = (BaseActivity) activityList.get(activityList.size() - 1);
        Intent intent = new Intent(currentActivity, LoginActivity.class);
        intent.putExtra(extra, "yes");

        Message msg = new Message();
        msg.what = 2;
        msg.obj = intent;
        currentActivity.handler.sendMessage(msg);
    }


    /**
     * Sends the start notice back to the creator of a conference this device has joined. The text
     * is the conference-in-progress string, " - " and the conference id. The attributes repeat the
     * id, password and group, mark it as a video conference, and name the sender as hospital name
     * and user name joined by "$".
     */
    private void sendConferenceStartMessage(String conferenceId, String password, String group_id, String creater_id) {
        //--- 邀请通知
        final EMMessage txtMessage = EMMessage.createTxtSendMessage(AppContext.getContext().getString(R.string.msg_conference_ing) + " - " + conferenceId, creater_id);
        txtMessage.setAttribute("conferenceId", conferenceId);
        txtMessage.setAttribute("password", password);
        txtMessage.setAttribute("group_id", group_id);
        txtMessage.setAttribute("video_conference", "true");
        txtMessage.setAttribute("msgIsShow", "false");//在消息列表不显示
        txtMessage.setAttribute("group_caller", AppState.userInfo.hospitalName + "$" + AppState.userInfo.name);
        // Converted before sending so the local record exists while the send is in flight.
        final IMMessage imMessage = ImMessageHelper.getInstance().convertSentMessage(txtMessage, AppState.userInfo.id);
        // The message is saved locally before sending, and either outcome updates that record,
        // setting status 0 on success and 2 on failure.
        ImMessageHelper.getInstance().saveMessage(imMessage);
        ImMessageHelper.getInstance().sendMessage2(txtMessage, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Conversion may yield null; then neither outcome updates anything.
                if (imMessage == null) {
                    return;
                }
                imMessage.msgStatus = 0;
                // The SDK message id is copied after the send, so the stored record keeps the id
                // the message was sent with.
                imMessage.msgId = txtMessage.getMsgId();
                ImMessageHelper.getInstance().updateMessage(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                if (imMessage == null) {
                    return;
                }
                imMessage.msgStatus = 2;
                imMessage.msgId = txtMessage.getMsgId();
                ImMessageHelper.getInstance().updateMessage(imMessage);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Must run before login2, since auto login is off and the listeners are registered here. Each
     * call adds a new connection listener and adds messageListener again.
     */
    public void init2() {
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(true);
        // 是否自动将消息附件上传到环信服务器，默认为True是使用环信服务器上传下载，如果设为 false，需要开发者自己处理附件消息的上传和下载
        options.setAutoTransferMessageAttachments(true);
        // 是否自动下载附件类消息的缩略图等，默认为 true 这里和上边这个参数相关联
        options.setAutoDownloadThumbnail(true);
        //设置是否自动登录
        options.setAutoLogin(false);

        //use fcm
        options.setUseFCM(false);

        //keep messages when the user exits a group
        options.setDeleteMessagesAsExitGroup(false);

        // Builds the vendor push setup from the keys in PushConfig; some vendors also need
        // manifest entries, as the inline notes say.
        EMPushConfig.Builder builder = new EMPushConfig.Builder(AppContext.getContext());
        builder.enableVivoPush() // 需要在AndroidManifest.xml中配置appId和appKey
                .enableMeiZuPush(PushConfig.MEIZU_APP_ID, PushConfig.MEIZU_APP_KEY)
                .enableMiPush(PushConfig.MI_APP_ID, PushConfig.MI_APP_KEY)
                .enableOppoPush(PushConfig.OPPO_APP_KEY, PushConfig.OPPO_APP_SECRET)
                .enableHWPush(); //需要在AndroidManifest.xml中配置appId
        options.setPushConfig(builder.build());
        // The client is initialised before listeners are added, since they are registered on the
        // initialised instance.
        EMClient.getInstance().init(AppContext.getContext(), options);
        // 设置debug模式
        EMClient.getInstance().setDebugMode(true);

        EMClient.getInstance().addConnectionListener(new ImHelper.ConnectionStateListener());
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

        // Further chat SDK setup runs only after the client is initialised.
        ChatSdkInit.init(AppContext.getContext());


        // The push listener only logs; isSupportPush keeps the default answer from the superclass.
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                Log.e("EMPushService", "isSupportPush --- pushType = " + pushType + " --- pushConfig = " + pushConfig);
                return super.isSupportPush(pushType, pushConfig);
            }

            /**
             * Push registration error
             */
            @Override
            public void onError(EMPushType pushType, long errorCode) {
                Log.e("EMPushService", "onError --- pushType = " + pushType + " --- errorCode = " + errorCode);
            }
        });
    }

    /**
     * Signs in with the given credentials and forwards each outcome to callback, which may be
     * null.
     */
    public void login2(final String username, String password, final EMCallBack callback) {
        // call login method
        EMClient.getInstance().login(username, password, new EMCallBack() {

            @Override
            public void onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                // Groups and conversations are loaded before callback.onSuccess, so the caller
                // sees local chat data already in memory.
                EMClient.getInstance().chatManager().loadAllConversations();

                Log.d("Main", "登录聊天服务器成功！");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }

                // The failure is logged after the caller's callback has run.
                Log.d("Main", "登录聊天服务器失败！" + " code = " + code + " , message" + message);
            }
        });
    }

    /**
     * Replaces any earlier connection callback; null stops forwarding.
     */
    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    /**
     * Replaces any earlier message callback; null stops forwarding but local storage still
     * happens.
     */
    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    /**
     * Setting null also stops system messages from being stored, since handleSysMessage checks
     * this first.
     */
    public void setSysMessageCallback(SysMessageCallback sysMessageCallback) {
        this.sysMessageCallback = sysMessageCallback;
    }
}
