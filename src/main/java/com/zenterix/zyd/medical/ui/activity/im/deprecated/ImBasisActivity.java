/*
 * Runs the doctor side of a one-to-one consultation chat for the "diagQuick" and "diagSpecialist"
 * types on top of BaseImActivity's hooks. The diagnosis record arrives through chatViewModel's
 * diagInfo observer, which stores it, fills the header, sets the patient chat id and then runs
 * setupSubclassViews and initLayout; refreshDiagStatus reloads it after any state change. An
 * end-of-consultation text is sent as a marker string followed by " - " and the doctor name.
 * initViews and onMessageReceived look for that pattern in stored and incoming messages to lock
 * input. checkCanSend gates the finish, reminder and phone-reminder actions on the current record.
 */
package com.zenterix.zyd.medical.ui.activity.im.deprecated;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.diagWrite.DiagWriteActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.SelectReportActivity;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 基础聊天（广场问诊和专业问诊）
 */
public class ImBasisActivity extends BaseImActivity {

    /**
     * Stays null until the observer first delivers a record; checkCanSend returns false while it
     * is null, but initLayout, setupSubclassViews and startVoiceRecord dereference it.
     */
    private DiagBean.DiagInfo diagInfo;
    /**
     * Set from the "isFirst" extra; on a first open it supplies chatTarget and makes loadHistory
     * send the automatic quick-consultation reply.
     */
    private boolean isFirst;

    /**
     * Request code for DiagWriteActivity; handlePictureResult reloads the consultation state when
     * a result with this code comes back.
     */
    public static final int REQUEST_DIAG_WRITE = 444;

    /**
     * type picks the progress UI: 0 uses inputController's loading, error and content states, 1
     * uses a blocking loadingDialog, and any other value shows nothing while the load still runs.
     */
    private void refreshDiagStatus(final int type) {
        if (type == 0) {
            inputController.showLoading();
        } else if (type == 1) {
            loadingDialog.show("问诊状态更新中...");
        }

        chatViewModel.loadDiagInfo(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String responseBody) {
                if (type == 0) {
                    // For type 0 the response body becomes the error text; type 1 only closes the
                    // dialog.
                    inputController.showError(responseBody);
                } else if (type == 1) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if (type == 0) {
                    inputController.showContent();
                } else if (type == 1) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void sendReminder() {
        // A non-empty stored value under "userSave", keyed by the order number, means a reminder
        // for this order already succeeded, so no request is sent.
        String isSend = PreferenceUtil.getPrefString2(this, "userSave", orderNumber);
        if (!TextUtils.isEmpty(isSend)) {
            showShortToast("您已发送过提醒，请耐心等候");
        } else {
            final ServiceHolder serviceHolder = RetrofitManager.getUserService();
            ApiService2 service = serviceHolder.getRetrofit().create(ApiService2.class);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applyId", orderNumber);
            jsonObject.put("userType", "PATIENT");

            Call<BaseBean> call = service.sendSmsReminder(RetrofitManager.jsonObjectBody(jsonObject));

            call.enqueue(new retrofit2.Callback<BaseBean>() {
                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    // The borrowed service holder is released first in both callbacks, so every
                    // finished request returns it whatever the outcome.
                    RetrofitManager.releaseService(serviceHolder);
                    showShortToast(getString(R.string.network_error));
                }

                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    RetrofitManager.releaseService(serviceHolder);

                    if (response.isSuccessful()) {
                        // Only business code 0 counts as success and stores "isSend"; any other
                        // code shows the server message and allows a later retry.
                        if (response.body().code == 0) {
                            showShortToast("短信提醒成功~~");
                            PreferenceUtil.setPrefString2(ImBasisActivity.this, "userSave", orderNumber, "isSend");
                        } else {
                            showShortToast(response.body().msg);
                        }
                    } else {
                        // A non-2xx reply shows the status, e.g. a 500 response gives the
                        // service_error text followed by "500".
                        showShortToast(getString(R.string.service_error) + response.code());
                    }
                }
            });
        }
    }

    private void finishDiag() {
        // Quick consultations may end only after enough messages; e.g. with msgNum 10 and 7 loaded
        // messages the toast quotes 10 and 7 and nothing is sent.
        if (imType.equals("diagQuick")) {
            List<IMMessage> temMessages = chatViewModel.getMessageList().getValue();
            if (temMessages.size() >= AppState.doctorInfo.diagMsgSet.msgNum) {
                finishConsultation();
            } else {
                showShortToast("发送消息未达到" + AppState.doctorInfo.diagMsgSet.msgNum
                        + "条，无法主动结束" + "\n当前发送消息：" + temMessages.size() + "条");
            }
        } else if (imType.equals("diagSpecialist")) {
            // Specialist consultations end with no count check: the stored last time for this
            // order is updated, then the end marker is sent; any other imType does nothing.
            ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, orderNumber);
            onConsultationFinished();
        }
    }

    @Override
    protected void handlePictureResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_DIAG_WRITE) {
            refreshDiagStatus(1);
        }
    }

    /**
     * The checks run in order: no record (silent refusal), a specialist consultation before its
     * startTime, voiceInputMode false, then finishType "DONE"; the last two show the same finished
     * toast.
     */
    @Override
    protected boolean checkCanSend() {
        if (diagInfo == null) {
            return false;
        }
        if (imType.equals("diagSpecialist")) {
            long nowTime = System.currentTimeMillis();
            if (nowTime < diagInfo.startTime) {
                showShortToast("问诊未开始，不能进行操作");
                return false;
            }
        }

        String finishType = diagInfo.finishType;

        if (!voiceInputMode) {
            showShortToast("问诊已结束，不能继续操作");
            return false;
        }
        if ("DONE".equals(finishType)) {
            showShortToast("问诊已结束，不能继续操作");
            return false;
        }

        return true;
    }

    @Override
    protected void initLayout() {
        // orEmpty lets a null finishType compare as not finished instead of throwing.
        if (DataBindUtil.orEmpty(diagInfo.finishType).equals("DONE")) {
            showTextInput();
        }
    }

    @Override
    protected void showTextInput() {
        super.showTextInput();
        binding.nameLabel.setText("问诊结束，无法继续发送消息！");
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // chatTarget read here is provisional; the observer later replaces it with "patient-" plus
        // the record's phone number.
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        if (isFirst) {
            chatTarget = getIntent().getStringExtra("msgTo");
        }
    }

    @Override
    protected void setupSubclassViews() {
        // The record id as text is later passed to DiagWriteActivity as "fromId".
        tempText = diagInfo.id + "";
        isGroupChat = false;
        imageEnabled = true;
        callEnabled = false;
        videoEnabled = false;
        chatViewModel.markConversationRead(false, chatTarget);
    }

    @Override
    protected void initViews() {
        // Input starts enabled; the scan below only switches to text input when an end marker is
        // found.
        voiceInputMode = true;

        if (imType.equals("diagSpecialist") || imType.equals("diagQuick")) {
            // 消息中已有结束标记时显示问诊结束
            List<IMMessage> temMessages = chatViewModel.getMessageList().getValue();
            // Walks from the newest message backwards and stops at the first message containing
            // either end marker plus " - ", the same form onConsultationFinished sends.
            for (int i = temMessages.size() - 1; i > -1; i--) {
                if (temMessages.get(i).msgText.contains(getString(R.string.msg_diag_quick_end) + " - ")) {
                    showTextInput();
                    return;
                }
                if (temMessages.get(i).msgText.contains(getString(R.string.msg_diag_specialist_end) + " - ")) {
                    showTextInput();
                    return;
                }
            }
        }
    }

    @Override
    protected void initData() {
        chatViewModel.setApplyId(orderNumber);
    }

    @Override
    protected void handleHandlerBean(HandlerBean bean) {
        super.handleHandlerBean(bean);
        // what 3 is posted by onMessageReceived when a specialist end marker arrives, which turns
        // the send button into the write-diagnosis entry.
        if (bean.what == 3) {
            binding.sendButton.setText("书写诊断");
            binding.sendButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRetry() {
        // Retry repeats the inline (type 0) load that loadHistory starts.
        refreshDiagStatus(0);
    }

    @Override
    protected void loadHistory() {
        if (imType.equals("diagQuick")) {
            refreshDiagStatus(0);
            if (isFirst) {
                // Automatic acknowledgement sent only on the first open of a quick consultation,
                // addressed to the chatTarget taken from the intent.
                EMMessage message = EMMessage.createTxtSendMessage("您好，已收到您的问题，我将在24小时内回复，请耐心等待", chatTarget);
                if (isGroupChat) {
                    message.setChatType(EMMessage.ChatType.GroupChat);
                }
                sendMessage(message);
            }

        } else if (imType.equals("diagSpecialist")) {
            refreshDiagStatus(0);
        }
    }

    @Override
    protected void onConsultationFinished() {
        // The text is the end marker for the current type plus " - " and the doctor name (an empty
        // text for other types); the "specialText" attribute marks it as a system-style message.
        EMMessage message = EMMessage.createTxtSendMessage(imType.equals("diagQuick") ?
                getString(R.string.msg_diag_quick_end) + " - " + AppState.userInfo.name :
                imType.equals("diagSpecialist") ?
                        getString(R.string.msg_diag_specialist_end) + " - " + AppState.userInfo.name : "", chatTarget);
        message.setAttribute("specialText", "true");
        sendMessage(message);
        // After sending, the input is refreshed and the record reloaded with the dialog so
        // finishType reflects the end.
        refreshInput();
        refreshDiagStatus(1);
    }

    @Override
    public void onClick(View view) {
        handleToolbarClick(view);

        switch (view.getId()) {
            case R.id.diagBtn:
                Intent intent = new Intent(ImBasisActivity.this, DiagWriteActivity.class);
                intent.putExtra("fromId", tempText);
                intent.putExtra("applyId", orderNumber);
                intent.putExtra("canPhone", callEnabled);
                intent.putExtra("canVideo", videoEnabled);
                intent.putExtra("imInfo", diagInfo);
                startActivityForResult(intent, REQUEST_DIAG_WRITE);
                break;
            case R.id.finish:
                // The finish, SMS-reminder and phone-reminder actions share checkCanSend, so each
                // is refused for a missing, not yet started or finished consultation.
                if (!checkCanSend()) return;
                finishDiag();
                break;
            case R.id.message_reminder:
                if (!checkCanSend()) return;
                sendReminder();
                break;
            case R.id.phone_reminder:
                if (!checkCanSend()) return;
                showShortToast("敬请期待");
                break;
            case R.id.tvDisMore:
                // The label text is the toggle state: "展开" expands the description to 999 lines
                // and flips to "收起", and "收起" collapses it back to one line.
                if (binding.phoneText.getText().toString().equals("展开")) {
                    binding.genderText.setMaxLines(999);
                    binding.phoneText.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.mipmap.shouqi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.phoneText.setCompoundDrawables(null, null, drawable, null);
                } else if (binding.phoneText.getText().toString().equals("收起")) {
                    binding.genderText.setMaxLines(1);
                    binding.phoneText.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.phoneText.setCompoundDrawables(null, null, drawable, null);
                }
                break;
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
        // Messages from "admin" and those belonging to another order are skipped.
        for (EMMessage emMessage : list) {
            if (emMessage.getFrom().equals("admin")) continue;
            String applyId = ImMessageHelper.getInstance().getOrderNumber(emMessage);
            if (!orderNumber.equals(applyId)) continue;

            String myMsgId = "";
            try {
                // If the attribute read fails, myMsgId stays "" and the unread count is looked up
                // with that empty id.
                myMsgId = emMessage.getStringAttribute("myMsgId");
            } catch (HyphenateException e) {
                Log.e("initReceivedMessage", e.getMessage() + "");
            }

            int num = ImMessageHelper.getInstance().countUnread(AppState.userInfo.id, myMsgId);
            // Read status is written only when the local store still counts the message as unread,
            // avoiding repeated updates.
            if (num > 0) {
                chatViewModel.updateReadStatus(myMsgId, "1");
            }
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        for (final EMMessage emMessage : list) {
            if (emMessage.getFrom().equals("admin")) continue;
            String applyId = ImMessageHelper.getInstance().getOrderNumber(emMessage);
            if (!orderNumber.equals(applyId)) continue;
            try {
                // A read receipt is sent for each accepted message before it is converted; a
                // failed receipt is only logged and processing continues.
                EMClient.getInstance().chatManager().ackMessageRead(chatTarget, emMessage.getMsgId());
            } catch (HyphenateException e) {
                Log.e("messageTag", "onMessageReceived: " + e.getMessage());
            }

            final IMMessage imMessage = ImMessageHelper.getInstance().convertReceivedMessage(emMessage, AppState.userInfo.id);
            // Messages the helper cannot convert are dropped without being shown.
            if (imMessage == null) continue;

            // An incoming quick end marker only refreshes input; a specialist end marker also
            // posts what 3 so handleHandlerBean shows the write-diagnosis button.
            if (imMessage.msgText.contains(getString(R.string.msg_diag_quick_end) + " - ")) {
                refreshInput();
            } else if (imMessage.msgText.contains(getString(R.string.msg_diag_specialist_end) + " - ")) {
                refreshInput();
                chatViewModel.postHandlerMessage(3, 0, null);
            }

            // Messages shown while the chat is open are stored as already read.
            imMessage.readStatus = "1";
            chatViewModel.addMessage(imMessage);

            // Whether the status callback reports success or error, the raw message is added to
            // the view model.
            emMessage.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    chatViewModel.addEmMessage(emMessage);
                }

                @Override
                public void onError(int i, String s) {
                    chatViewModel.addEmMessage(emMessage);
                }

                @Override
                public void onProgress(int i, String s) {}
            });
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        binding.phoneText.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.finish).setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.doctorText.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        // Each emission replaces diagInfo, so the later steps and setupSubclassViews read the new
        // record.
        chatViewModel.getDiagInfo().observe(this, info -> {
            this.diagInfo = info;
            // 绑定问诊信息到界面
            binding.setDiagInfo(info);

            // Posted so the line count is measured after layout; the collapse toggle appears only
            // when the description wraps past one line.
            binding.genderText.post(new Runnable() {
                @Override
                public void run() {
                    if (binding.genderText.getLineCount() > 1) {
                        binding.genderText.setMaxLines(1);
                        binding.phoneText.setText("展开");
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_open);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.phoneText.setCompoundDrawables(null, null, drawable, null);
                        binding.phoneText.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The patient's chat id is derived from the record phone, e.g. phone 123 gives
            // "patient-123".
            chatTarget = "patient-" + info.userPhone;

            // Runs only after diagInfo and chatTarget are set, because both methods read them.
            setupSubclassViews();
            initLayout();

            // Both participants are added to userList on each emission, and the adapter gets the
            // updated list.
            IMUserInfo.UserInfo patient = new IMUserInfo.UserInfo(info.treater, chatTarget);
            IMUserInfo.UserInfo doctor = new IMUserInfo.UserInfo(AppState.userInfo.name, "doctor-" + AppState.userInfo.userPhone);
            userList.add(patient);
            userList.add(doctor);
            chatAdapter.setUserInfos(userList);

            List<SelectReportBean.ReportInfo> report = info.report;

            // The confirm button is hidden when the record has no report list or an empty one.
            if (report == null || report.size() == 0) {
                binding.confirmButton.setVisibility(View.GONE);
            }

            AppState.cacheNickname(this, chatTarget, info.treater);
            AppState.cacheIconUrl(this, chatTarget, info.patientIconUrl);

            // 缓存当前医生的昵称和头像
            AppState.cacheNickname(this, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.name);
            AppState.cacheIconUrl(this, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.iconUrl);

            // With input disabled, a specialist consultation shows "查看诊断" when finished ("DONE")
            // and "书写诊断" while "DOING"; other cases leave the button unchanged.
            if (!voiceInputMode) {
                if (imType.equals("diagSpecialist") && "DONE".equals(info.finishType)) {
                    binding.sendButton.setText("查看诊断");
                    binding.sendButton.setVisibility(View.VISIBLE);
                } else if (imType.equals("diagSpecialist") && "DOING".equals(info.finishType)) {
                    binding.sendButton.setText("书写诊断");
                    binding.sendButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void startVoiceRecord() {
        // Opens the patient's report list in "dataShow" mode; with no report list nothing opens.
        List<SelectReportBean.ReportInfo> report = diagInfo.report;
        if (report == null) return;

        Intent intent = new Intent(this, SelectReportActivity.class);
        intent.putExtra("report", (Serializable) report);
        intent.putExtra("type", "dataShow");
        startActivity(intent);
    }

    @Override
    protected void onMessagesLoaded(List<IMMessage> messageList) {}

    @Override
    protected void requestMediaPermissions() {}
}
