/*
 * Runs one side of a multi-party video conference. The creator creates and joins a conference with
 * a random six-digit password and then sends invitation notices; an invitee either accepts,
 * joining with the id and password it was given, or declines. Every join ends in joinCallback,
 * which stores the id and password, marks the app as in a conference and passes both to the open
 * chat fragment. Every exit goes through exitConference and then left, which clear that state and
 * finish the screen. Notices are text messages that carry the conference, order and caller as
 * attributes; they are saved locally and then sent.
 */
package com.zenterix.zyd.medical.huanxin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMMessage;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.ui.activity.im.BaseImFrag;
import com.zenterix.zyd.medical.util.DataBindUtil;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

/**
 * 多人视频会议。launch：由聊天发起（本人创建），创建后向群组或被邀请人发出邀请；收到邀请时（ImHelper，
 * is_creator=false、is_reenter=false）先接受或拒绝；重新进入（is_reenter=true）直接加入。
 * extras：confId、password、is_creator、is_reenter、group_id、orderNumber、orderType、msgTo、inviter、
 * creater_id、invitees。会议中 AppConstants.inConference 为 true、currentConferenceId 为会议 id。
 * 会议消息是带 video_conference 等属性的文字消息："<标记> - <会议id>"（邀请、结束、拒绝、进行中、更新）。
 * conferenceHandler（ImHelper 发来，obj 为对方 group_caller）：1 会议中又收到邀请，2 对方拒绝，
 * 5 对方正在通话，6 有人退出或结束了会议
 */
public class ConferenceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this screen, so an
     * older screen being destroyed does not wipe a newer one's reference.
     */
    public static ConferenceActivity instance;

    /**
     * Runs on the main thread after the conference has been left and before the screen finishes.
     */
    public interface ExitCallback {
        void onExit();
    }

    TextView inviterText, statusText;
    View acceptButton, declineButton, hangUpButton;
    /**
     * Every string starts empty, so a field that onCreate does not set still works with
     * TextUtils.isEmpty and equals.
     */
    String confId = "", password = "", groupId = "", orderNumber = "", orderType = "", msgTo = "", createrId = "";
    /**
     * Only the creator side reads this, in target and sendInvites; on the invitee side it is never
     * assigned.
     */
    String[] invitees;
    /**
     * Decides whether a successful join sends invitations or an update notice, and which party
     * target picks in a one-to-one call.
     */
    boolean creator;

    @SuppressLint("HandlerLeak")
    public Handler conferenceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // callerName keeps everything after the first '$'. For example, "A$B" gives "B". With
            // no '$', indexOf returns -1 and the whole string is kept.
            String name = callerName((String) msg.obj);
            switch (msg.what) {
                // Only a toast is shown here; the current conference goes on.
                case 1:
                    showShortToast(name + " 邀请你参加视频会议，当前正在通话中");
                    break;
                case 2:
                case 5:
                    showShortToast(name + (msg.what == 2 ? " 拒绝了视频邀请" : " 当前正在进行视频通话"));
                    // 一对一的视频对方不来，会议随即结束
                    if (TextUtils.isEmpty(groupId)) {
                        // notify is true, so the other side still gets a finish or update notice
                        // before the screen closes.
                        exitConference(null, true);
                    }
                    break;
                case 6:
                    // Someone left, so the member count is read again instead of being kept
                    // locally.
                    refreshMembers();
                    break;
            }
        }
    };

    /**
     * Always starts as creator with is_reenter false. No confId or password is passed because
     * createAndJoinConference supplies them.
     */
    public static void launch(Context context, String groupId, String[] invitees, String orderNumber, String orderType) {
        Intent intent = new Intent(context, ConferenceActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("invitees", invitees);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("orderType", orderType);
        intent.putExtra("is_creator", true);
        intent.putExtra("is_reenter", false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first so that code using instance or conferenceHandler reaches this screen
        // while it is being set up.
        instance = this;
        setNeedAuth(false);
        setContentView(R.layout.activity_conference);
        inviterText = findViewById(R.id.conferenceInviter);
        statusText = findViewById(R.id.conferenceStatus);
        acceptButton = findViewById(R.id.conferenceAccept);
        declineButton = findViewById(R.id.conferenceDecline);
        hangUpButton = findViewById(R.id.conferenceHangUp);
        acceptButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
        hangUpButton.setOnClickListener(this);

        Intent intent = getIntent();
        creator = intent.getBooleanExtra("is_creator", false);
        groupId = DataBindUtil.orEmpty(intent.getStringExtra("group_id"));
        orderNumber = DataBindUtil.orEmpty(intent.getStringExtra("orderNumber"));
        orderType = DataBindUtil.orEmpty(intent.getStringExtra("orderType"));
        invitees = intent.getStringArrayExtra("invitees");
        if (creator) {
            // The creator's own account travels with every notice as creater_id, and a group
            // invitee's refusal is addressed to it.
            createrId = AppConstants.imUserName;
            showInCall("视频会议连接中...");
            // nextInt(900000) returns 0 to 899999, so the password is always 100000 to 999999. A
            // draw of 0 gives "100000" and a draw of 899999 gives "999999".
            password = String.valueOf(100000 + new Random().nextInt(900000));
            EMClient.getInstance().conferenceManager().createAndJoinConference(
                    EMConferenceManager.EMConferenceType.SmallCommunication, password, joinCallback());
        } else {
            confId = DataBindUtil.orEmpty(intent.getStringExtra("confId"));
            password = DataBindUtil.orEmpty(intent.getStringExtra("password"));
            msgTo = DataBindUtil.orEmpty(intent.getStringExtra("msgTo"));
            createrId = DataBindUtil.orEmpty(intent.getStringExtra("creater_id"));
            // Re-entering skips the accept and decline step and joins right away.
            if (intent.getBooleanExtra("is_reenter", false)) {
                join();
            } else {
                // Waiting for an answer: hang-up is hidden, so accept and decline are the only
                // choices. onBackPressed reads this state from the accept button's visibility.
                inviterText.setText(callerName(intent.getStringExtra("inviter")) + " 邀请你参加视频会议");
                hangUpButton.setVisibility(View.GONE);
            }
        }
    }

    /** group_caller is "hospitalName$name"; the name is shown. */
    private static String callerName(String caller) {
        caller = DataBindUtil.orEmpty(caller);
        return caller.substring(caller.indexOf('$') + 1);
    }

    /**
     * Switching to the in-call layout hides accept. From then on, back and hang-up both leave the
     * conference.
     */
    private void showInCall(String status) {
        statusText.setText(status);
        acceptButton.setVisibility(View.GONE);
        declineButton.setVisibility(View.GONE);
        hangUpButton.setVisibility(View.VISIBLE);
    }

    private void join() {
        showInCall("视频会议连接中...");
        EMClient.getInstance().conferenceManager().joinConference(confId, password, joinCallback());
    }

    private EMValueCallBack<EMConference> joinCallback() {
        return new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(final EMConference conference) {
                // The result is handled on the main thread because it changes views and the fields
                // that the click handlers and conferenceHandler read.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For the creator, this is the first time confId is set. Every notice sent
                        // afterwards carries this id and the returned password.
                        confId = conference.getConferenceId();
                        password = conference.getPassword();
                        AppConstants.inConference = true;
                        AppConstants.currentConferenceId = confId;
                        if (BaseImFrag.currentInstance != null) {
                            BaseImFrag.currentInstance.setConfId(confId);
                            BaseImFrag.currentInstance.setConfPassword(password);
                        }
                        statusText.setText(conference.getMemberNum() + " 人正在进行视频聊天");
                        // Only after a successful join: the creator invites, and a joiner sends a
                        // hidden update notice to the conference's conversation.
                        if (creator) {
                            sendInvites();
                        } else {
                            sendNotice(R.string.msg_conference_update, false, target());
                        }
                    }
                });
            }

            @Override
            public void onError(int error, final String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showShortToast("视频会议连接失败：" + errorMsg);
                        // On failure the screen only closes; inConference was never set, so
                        // nothing needs resetting.
                        finish();
                    }
                });
            }
        };
    }

    /** The conversation the conference's notices go to: its group, else the one other person. */
    private String target() {
        // A group conference always notifies the group. A one-to-one call notifies the creator's
        // first invitee, or for an invitee, msgTo.
        if (!TextUtils.isEmpty(groupId)) {
            return groupId;
        }
        return creator ? invitees[0] : msgTo;
    }

    private void sendInvites() {
        if (!TextUtils.isEmpty(groupId)) {
            sendNotice(R.string.msg_conference_invite, true, groupId);
        } else {
            // The LinkedHashSet drops repeated accounts but keeps the first-seen order, so
            // ["a","b","a"] sends one invite to a and then one to b.
            Set<String> accounts = new LinkedHashSet<>();
            for (String invitee : invitees) {
                accounts.add(invitee);
            }
            for (String account : accounts) {
                sendNotice(R.string.msg_conference_invite, true, account);
            }
        }
    }

    /**
     * A conference notice "<marker> - <confId>" to a conversation; shown ones (msgIsShow) are kept
     * in the chat history.
     */
    private void sendNotice(int marker, boolean show, String to) {
        EMMessage message = EMMessage.createTxtSendMessage(getString(marker) + " - " + confId, to);
        // Group chat type only when sending to the conference's own group. A refusal sent to
        // createrId stays a single chat even in a group conference.
        if (to.equals(groupId)) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setAttribute("conferenceId", confId);
        message.setAttribute("password", password);
        message.setAttribute("group_id", groupId);
        message.setAttribute("video_conference", "true");
        message.setAttribute("msgIsShow", show ? "true" : "false");
        message.setAttribute("creater_id", createrId);
        message.setAttribute("group_caller", AppState.userInfo.hospitalName + "$" + AppState.userInfo.name);
        message.setAttribute("orderNumber", orderNumber);
        message.setAttribute("orderType", orderType);
        message.setAttribute("orderEndTime", "");
        // The local copy is stored as read with msgStatus 0 before sending. These fields are set
        // only when the conversion returns a message.
        IMMessage imMessage = ImMessageHelper.getInstance().convertSentMessage(message, AppState.userInfo.id);
        if (imMessage != null) {
            imMessage.readStatus = "1";
            imMessage.msgStatus = 0;
        }
        ImMessageHelper.getInstance().saveMessage(imMessage);
        // The send result is ignored, so a failed notice is neither retried nor reported here.
        ImMessageHelper.getInstance().sendMessage2(message, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void refreshMembers() {
        // On success only the member count text changes. Any error leaves the conference without
        // sending a notice.
        EMClient.getInstance().conferenceManager().getConferenceInfo(confId, password, new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(final EMConference conference) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        statusText.setText(conference.getMemberNum() + " 人正在进行视频聊天");
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                exitConference(null, false);
            }
        });
    }

    /**
     * 退出会议，完成后回调 callback（可为空）并关闭页面。notify：告诉会议的其他人（会议随之结束时发
     * "结束"，聊天里显示，否则发 "更新"）；被挤下线时账号已不在，不发。
     */
    public void exitConference(final ExitCallback callback, final boolean notify) {
        // Success and error both end in left, so the screen always closes and the global flags are
        // always reset.
        EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(EMConference value) {
                if (notify) {
                    // Counted after this member has left. Zero means the conference ended with
                    // this exit, so a shown finish notice is sent; otherwise a hidden update is
                    // sent.
                    boolean ended = value.getMemberNum() == 0;
                    sendNotice(ended ? R.string.msg_conference_finish : R.string.msg_conference_update, ended, target());
                }
                left(callback);
            }

            @Override
            public void onError(int error, String errorMsg) {
                left(callback);
            }
        });
    }

    private void left(final ExitCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reset before the callback runs, so the callback already sees the app as out of
                // the conference.
                AppConstants.inConference = false;
                AppConstants.currentConferenceId = "";
                if (callback != null) {
                    callback.onExit();
                }
                finish();
            }
        });
    }

    private void decline() {
        // Never joined, so there is no exit call. One-to-one refusals go to msgTo; in a group, the
        // refusal goes only to the creator, not to the whole group.
        sendNotice(R.string.msg_conference_refuse, false, TextUtils.isEmpty(groupId) ? msgTo : createrId);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == acceptButton) {
            join();
        } else if (v == declineButton) {
            decline();
        } else if (v == hangUpButton) {
            exitConference(null, true);
        }
    }

    @Override
    public void onBackPressed() {
        // A visible accept button means the invitation is still unanswered, so back declines it;
        // otherwise back leaves the conference just as hang-up does.
        if (acceptButton.getVisibility() == View.VISIBLE) {
            decline();
        } else {
            exitConference(null, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
