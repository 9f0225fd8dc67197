/*
 * Specialises BaseImFrag for one-to-one doctor–patient consultations of the quick and specialist
 * types. The constructor injects the order, its type, the first-visit flag and two view models:
 * statusView (ImViewModel) holds the diagnosis info, and presenter (ImViewModel2) holds the
 * message list. Each diagnosis update sets the chat peer, reruns the toolbar and argument setup,
 * registers the patient and doctor for the adapter, and caches their names and icons. A
 * consultation counts as ended when a message contains an end string followed by " - "; this
 * switches the fragment to text input. Ending a consultation sends such a marker and sets
 * submitting, so the activity reloads the status. Incoming SDK messages are filtered by order
 * number, acknowledged as read and added to the presenter.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import androidx.lifecycle.Observer;

import java.util.List;

public class ImBasicFrag extends BaseImFrag {

    /**
     * Only matters for the quick type, where it decides whether initData sends the greeting.
     */
    private boolean firstVisit;

    @SuppressLint("ValidFragment")
    public ImBasicFrag(String orderNumber, String orderType, boolean firstVisit, ImViewModel imViewModel, ImViewModel2 presenter, BaseActivity activity, WriteResultListener writeResultListener) {
        this.orderNumber = orderNumber;
        this.orderType = orderType;
        this.firstVisit = firstVisit;
        this.statusView = imViewModel;
        this.presenter = presenter;
        this.activity = activity;
        this.writeResultListener = writeResultListener;
    }

    public ImBasicFrag() {

    }

    @Override
    protected void startConference() {

    }

    @Override
    protected void initArguments() {
        // A null finishType counts as empty through orEmpty. Only "DONE" switches to text input,
        // and the diagnosis info must already be loaded.
        if (DataBindUtil.orEmpty(statusView.getDiagInfo().getValue().finishType).equals("DONE")) {
            showTextInput();
        }
    }

    @Override
    protected void onFinishClick() {
        if (checkEnabled()) {
            tryEndConsultation();
        }
    }

    private void tryEndConsultation() {
        // Ending a quick consultation needs at least the doctor's configured message count. For
        // example, with msgNum 5 and 3 messages, the toast quotes both numbers and nothing ends. A
        // specialist consultation updates the last time and ends at once. Other types do nothing.
        if (orderType.equals("diagQuick")) {
            int diagMsgNum = presenter.getMessageList().getValue().size();
            if (diagMsgNum < AppState.doctorInfo.diagMsgSet.msgNum) {
                showToast("发送消息未达到" + AppState.doctorInfo.diagMsgSet.msgNum + "条，无法主动结束\n当前发送消息：" + presenter.getMessageList().getValue().size() + "条");
            } else {
                endConsultation();
            }
        } else if (orderType.equals("diagSpecialist")) {
            ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, orderNumber);
            onConsultationFinished();
        }
    }

    private void checkEndMessages() {
        // Turns recording on first, then scans the messages newest first. The first end marker
        // found switches to text input and stops the scan.
        recordEnabled = true;
        if (orderType.equals("diagSpecialist") || orderType.equals("diagQuick")) {
            List<IMMessage> list = presenter.getMessageList().getValue();
            for (int i = list.size() - 1; i > -1; i--) {
                if (list.get(i).msgText.contains(getString(R.string.msg_diag_quick_end) + " - ")) {
                    showTextInput();
                    return;
                }
                if (list.get(i).msgText.contains(getString(R.string.msg_diag_specialist_end) + " - ")) {
                    showTextInput();
                    return;
                }
            }
        }
    }

    @Override
    protected boolean checkEnabled() {
        // The checks run in order: a specialist consultation before its startTime (compared in
        // epoch milliseconds) is blocked, then recording being off, then a finishType of "DONE".
        if (orderType.equals("diagSpecialist") && System.currentTimeMillis() < statusView.getDiagInfo().getValue().startTime) {
            showToast("问诊未开始，不能进行操作");
            return false;
        }
        String sta = statusView.getDiagInfo().getValue().finishType;
        if (!recordEnabled) {
            showToast("问诊已结束，不能继续操作");
            return false;
        }
        if ("DONE".equals(sta)) {
            showToast("问诊已结束，不能继续操作");
            return false;
        }
        return true;
    }

    @Override
    protected void showMessages(List<IMMessage> messages) {

    }

    @Override
    protected void initToolbar() {
        // Sets up one-to-one chat with images allowed and phone and video off. The activity
        // forwards the last two flags as canPhone and canVideo.
        isGroupChat = false;
        imageEnabled = true;
        phoneEnabled = false;
        videoEnabled = false;
        // Runs again on every diagnosis update, after msgTo has been rebuilt, so the current
        // peer's conversation is marked read.
        presenter.markConversationRead(false, msgTo);
    }

    @Override
    protected void initView() {
        presenter.setApplyId(orderNumber);
    }

    @Override
    protected void handleEvent(HandlerBean bean) {
        super.handleEvent(bean);
        // The value 3 is posted by onMessageReceived when a specialist end marker arrives, and it
        // shows the avatar image.
        if (bean.what == 3) {
            binding.ivAvatar.setVisibility(View.VISIBLE);
            binding.ivAvatar.setImageResource(R.mipmap.images_sx_zd);
        }
    }

    @Override
    protected void initData() {
        // End markers are checked before the greeting is considered.
        checkEndMessages();
        // The "reply within 24 hours" greeting goes only to a quick consultation on its first
        // visit. The activity clears that flag when it is recreated from saved state.
        if (orderType.equals("diagQuick") && firstVisit) {
            EMMessage emMessage = EMMessage.createTxtSendMessage("您好，已收到您的问题，我将在24小时内回复，请耐心等待", msgTo);
            if (isGroupChat) {
                emMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
            sendMessage(emMessage);
        }
    }

    @Override
    protected void onConsultationFinished() {
        String prefix;
        if (orderType.equals("diagQuick")) {
            // The marker has the form "<end string> - <doctor name>", the same " - " pattern that
            // checkEndMessages and onMessageReceived search for. Other types send empty text.
            prefix = getString(R.string.msg_diag_quick_end) + " - " + AppState.userInfo.name;
        } else if (orderType.equals("diagSpecialist")) {
            prefix = getString(R.string.msg_diag_specialist_end) + " - " + AppState.userInfo.name;
        } else {
            prefix = "";
        }
        final EMMessage endMessage = EMMessage.createTxtSendMessage(prefix, msgTo);
        endMessage.setAttribute("specialText", "true");
        sendMessage(endMessage);
        switchToTextInputAsync();
        // Setting submitting makes the activity reload the diagnosis status behind its dialog.
        statusView.getSubmitting().setValue(true);
        // Closes the extra panel if it is open, so the panel does not stay over the text-only
        // input.
        if (binding.llMiddle.getVisibility() == View.VISIBLE) {
            toggleMorePanel();
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        statusView.getDiagInfo().observe(this, new Observer<DiagBean.DiagInfo>() {
            @Override
            public void onChanged(DiagBean.DiagInfo diagInfo) {
                // Chat ids follow the pattern "patient-" or "doctor-" plus the phone number; the
                // same ids key the cached names and icons below.
                msgTo = "patient-" + diagInfo.userPhone;
                initToolbar();
                initArguments();
                if (!recordEnabled) {
                    if (orderType.equals("diagSpecialist") && "DONE".equals(diagInfo.finishType)) {
                        binding.ivAvatar.setVisibility(View.VISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.images_ck_zd);
                    } else if (orderType.equals("diagSpecialist") && "DOING".equals(diagInfo.finishType)) {
                        binding.ivAvatar.setVisibility(View.VISIBLE);
                        binding.ivAvatar.setImageResource(R.mipmap.images_sx_zd);
                    }
                }

                IMUserInfo.UserInfo patient = new IMUserInfo.UserInfo(diagInfo.treater,
                        msgTo);
                IMUserInfo.UserInfo doctor = new IMUserInfo.UserInfo(AppState.userInfo.name,
                        "doctor-" + AppState.userInfo.userPhone);
                // Both members are appended on every diagnosis update before the list is handed to
                // the adapter.
                memberList.add(patient);
                memberList.add(doctor);
                adapter.setUserInfos(memberList);
                AppState.cacheNickname(context, msgTo, diagInfo.treater);
                AppState.cacheIconUrl(context, msgTo, diagInfo.patientIconUrl);
                AppState.cacheNickname(context, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.name);
                AppState.cacheIconUrl(context, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.iconUrl);
            }
        });
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
        for (final EMMessage emMessage : list) {
            // Messages from "admin" and messages for other orders are skipped.
            if (!emMessage.getFrom().equals("admin")) {
                String orderNumber2 = ImMessageHelper.getInstance().getOrderNumber(emMessage);
                if (orderNumber.equals(orderNumber2)) {
                    String msgId;
                    try {
                        // When the "myMsgId" attribute cannot be read, the id becomes empty and
                        // the failure is logged.
                        msgId = emMessage.getStringAttribute("myMsgId");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                        msgId = "";
                    }
                    // The read status is changed to "1" only when the local store still counts
                    // this message as unread.
                    if (ImMessageHelper.getInstance().countUnread(AppState.userInfo.id, msgId) > 0) {
                        presenter.updateReadStatus(msgId, "1");
                    }
                }
            }
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        for (final EMMessage emMessage : list) {
            if (!emMessage.getFrom().equals("admin")) {
                final String orderNumber2 = ImMessageHelper.getInstance().getOrderNumber(emMessage);
                if (orderNumber.equals(orderNumber2)) {
                    try {
                        // A failed read acknowledgement is only logged, and the message is still
                        // processed.
                        EMClient.getInstance().chatManager().ackMessageRead(msgTo, emMessage.getMsgId());
                    } catch (HyphenateException e) {
                        Log.e("messageTag", "onMessageReceived: " + e.getMessage());
                    }

                    // Messages that cannot be converted are dropped.
                    IMMessage imMessage = ImMessageHelper.getInstance().convertReceivedMessage(emMessage, AppState.userInfo.id);
                    if (imMessage != null) {
                        // Either end marker switches to text input. The specialist marker also
                        // posts event 3 so handleEvent shows the avatar image.
                        if (imMessage.msgText.contains(getString(R.string.msg_diag_quick_end) + " - ")) {
                            switchToTextInputAsync();
                        } else if (imMessage.msgText.contains(getString(R.string.msg_diag_specialist_end) + " - ")) {
                            switchToTextInputAsync();
                            presenter.postHandlerMessage(3, 0, null);
                        }
                        // Marked read locally, because the read acknowledgement has just been
                        // sent.
                        imMessage.readStatus = "1";
                        presenter.addMessage(imMessage);
                        // The raw message is handed to the presenter whether its status callback
                        // reports success or an error.
                        emMessage.setMessageStatusCallback(new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                presenter.addEmMessage(emMessage);
                            }

                            @Override
                            public void onError(int i, String s) {
                                presenter.addEmMessage(emMessage);
                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    }
                }
            }
        }
    }
}
