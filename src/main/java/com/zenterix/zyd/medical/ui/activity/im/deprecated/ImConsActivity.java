/*
 * Runs a group consultation chat on top of BaseImActivity. The consultation record comes from the
 * view model's LiveData. Its observer sets the group as chat target, sets the user's role
 * (applying doctor or invited doctor), and records whether that user's opinion or result is still
 * awaited or already written. Role and state decide what clicks do: open the opinion popup, open
 * the result page, slide in the member panel, or join the video conference found in the history.
 * Submitting chains two network calls, then either finishes the consultation or posts a marker
 * text to the group, and a received marker reloads the record through handler message 2.
 */
package com.zenterix.zyd.medical.ui.activity.im.deprecated;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.databinding.ItemAImGroupMemberViewBinding;
import com.zenterix.zyd.medical.databinding.WindowShowGroupDetailBinding;
import com.zenterix.zyd.medical.huanxin.ConferenceActivity;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.zenterix.zyd.medical.ui.activity.consResult.ConsResultActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.SelectReportActivity;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImConsActivity extends BaseImActivity {

    /**
     * Replaced on every emission of the view model's consultation LiveData; setupSubclassViews,
     * initLayout, checkCanSend and the popup builders read its fields directly.
     */
    private ConsBean.ConsInfo consInfo;
    /**
     * Role values for consRole: CONS_DOC when the current user id differs from applyDoctorId,
     * APPLY_DOC when it matches.
     */
    public static final String CONS_DOC = "consDoc";
    public static final String APPLY_DOC = "applyDoc";

    /**
     * Empty until the consultation observer runs, so before that the role branches in
     * onConsultationFinished, showConsWindow and submitOpinion all fall through.
     */
    String consRole = "";

    /**
     * Opinion popup content, inflated once and reused; its button visibility is fixed at first
     * inflation using the role at that moment.
     */
    View consWindowView;
    /**
     * RESULT_WAIT means the user's own part is still empty (their consOpinion as an invited
     * doctor, consResult as applying doctor); RESULT_WRITE means it is filled. It stays at its
     * previous value when an invited doctor's id is not found in consDoctor, and while empty a
     * consWrite click does nothing.
     */
    String resultState = "";
    public static final String RESULT_WAIT = "resultWait";
    public static final String RESULT_WRITE = "resultWrite";

    /**
     * Built on the first showGroupInfo call and reused, so its member rows reflect consInfo as it
     * was then.
     */
    WindowShowGroupDetailBinding groupDetailBinding;
    /**
     * Assigned only when consWindowView is inflated; submitOpinion returns early while it is still
     * null.
     */
    MyScrollEditText opinionEditText;

    @Override
    protected void setupSubclassViews() {
        // Configures the base as a group chat with images and video but no voice call, then marks
        // the group conversation read; chatTarget must already hold the group id, which the
        // observer sets before calling this.
        tempText = "" + consInfo.id;
        imageEnabled = true;
        isGroupChat = true;
        callEnabled = false;
        videoEnabled = true;
        chatViewModel.markConversationRead(true, chatTarget);
    }

    @Override
    protected void initLayout() {
        // A stored consResult means the consultation is finished, so the input area is switched by
        // showTextInput.
        if (!TextUtils.isEmpty(consInfo.consResult)) {
            showTextInput();
        }
    }

    @Override
    protected boolean checkCanSend() {
        // Sending is allowed only until the applying doctor's result is stored; the same check
        // also gates joining the conference from onClick.
        if (TextUtils.isEmpty(consInfo.consResult)) {
            return true;
        } else {
            showShortToast("会诊已完成，不能进行操作");
            return false;
        }
    }

    @Override
    protected void initViews() {
        voiceInputMode = true;
        List<IMMessage> messages = chatViewModel.getMessageList().getValue();
        // a finished consultation result message switches to text input
        for (int i = messages.size() - 1; i > -1; i--) {
            // Matches the "<finish text> - <name>" format that onConsultationFinished builds,
            // scanning newest first and stopping at the first hit.
            if (messages.get(i).msgText.contains(getString(R.string.msg_cons_result_finish) + " - ")) {
                showTextInput();
                break;
            }
        }
    }

    @Override
    protected void initData() {
        // Hands the order number to the view model as its apply id.
        chatViewModel.setApplyId(orderNumber);
    }

    @Override
    protected void requestMediaPermissions() {
        // A visible bottom layout means an existing conference can be rejoined; otherwise, for the
        // remote consultation type, a new conference is launched inviting the other group members.
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            joinConference();
        } else if (imType.equals("consRemote")) {
            List<String> userNames = new ArrayList<>();
            for (IMUserInfo.UserInfo userInfo : userList) {
                // Drops entries whose user name equals the current user's name; the following
                // remove also drops one occurrence of the IM login name.
                if (!userInfo.getUserName().equals(AppState.userInfo.name)) {
                    userNames.add(userInfo.getUserName());
                }
            }
            userNames.remove(AppConstants.imUserName);
            // ConferenceActivity.launch takes the invitees as a String array.
            String[] strings = new String[userNames.size()];
            userNames.toArray(strings);
            ConferenceActivity.launch(this, consInfo.groupId, strings, orderNumber, imType);
        }
    }

    @Override
    protected void handleHandlerBean(HandlerBean h) {
        super.handleHandlerBean(h);
        // Message 2 is posted by onMessageReceived when a finish marker arrives; the base handles
        // it first, then the record reloads behind the blocking dialog (status 1).
        if (h.what == 2) {
            updateConsStatus(1);
        }
    }

    @Override
    public void onRetry() {
        // Status 0 reloads using the input controller's inline loading and error states rather
        // than a dialog.
        updateConsStatus(0);
    }

    @Override
    protected void loadHistory() {
        updateConsStatus(0);
    }

    @Override
    protected void handlePictureResult(int requestCode, Intent data) {
    }

    @Override
    protected void onConsultationFinished() {
        // Invited doctors post an "opinion finished" marker; the applying doctor posts "result
        // finished" and also refreshes the input, mirroring what receivers do in
        // onMessageReceived.
        boolean update = false;
        String specialMsg = "";
        if (consRole.equals(CONS_DOC)) {
            specialMsg = getString(R.string.msg_cons_opinion_finish) + " - " + AppState.userInfo.name;
        } else if (consRole.equals(APPLY_DOC)) {
            specialMsg = getString(R.string.msg_cons_result_finish) + " - " + AppState.userInfo.name;
            update = true;
        }
        EMMessage eMMessage = EMMessage.createTxtSendMessage(specialMsg, chatTarget);
        eMMessage.setChatType(EMMessage.ChatType.GroupChat);
        eMMessage.setAttribute("specialText", "true");
        sendMessage(eMMessage);
        if (update) {
            refreshInput();
        }
        // Reloads after sending so consRole, resultState and the icon reflect the newly stored
        // opinion or result.
        updateConsStatus(1);
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        for (final EMMessage emMessage : list) {
            // Messages from the "admin" account are skipped entirely.
            if (emMessage.getFrom().equals("admin")) {
                continue;
            }
            String orderNo;
            // Types 2, 3 and every other type read the order number the same way; only types 4 and
            // 5 skip the message.
            int type = ImMessageHelper.getInstance().getMsgType2(emMessage);
            if (type == 2) {
                orderNo = ImMessageHelper.getInstance().getOrderNumber(emMessage);
            } else if (type == 4) {
                // Types 4 and 5 skip only this message; later messages in the list are still handled.
                continue;
            } else if (type == 5) {
                continue;
            } else if (type == 3) {
                orderNo = ImMessageHelper.getInstance().getOrderNumber(emMessage);
            } else {
                orderNo = ImMessageHelper.getInstance().getOrderNumber(emMessage);
            }
            // Only messages for this chat's order are shown; orderNumber is the receiver, so a
            // null orderNo just fails the match.
            if (orderNumber.equals(orderNo)) {
                final IMMessage message = ImMessageHelper.getInstance().convertReceivedMessage(emMessage, AppState.userInfo.id);
                if (message != null) {
                    // A result marker refreshes the input and triggers a reload; an opinion marker
                    // only triggers the reload, both via handler message 2 and
                    // updateConsStatus(1).
                    if (message.msgText.contains(getString(R.string.msg_cons_result_finish) + " - ")) {
                        refreshInput();
                        chatViewModel.postHandlerMessage(2, 0, null);
                    } else if (message.msgText.contains(getString(R.string.msg_cons_opinion_finish) + " - ")) {
                        chatViewModel.postHandlerMessage(2, 0, null);
                    }
                    // Stored as read because it is displayed in the open chat.
                    message.readStatus = "1";
                    chatViewModel.addMessage(message);
                    // The EMMessage is handed to the view model on both success and error, so it
                    // is tracked whatever the delivery outcome; progress is ignored.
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
                        public void onProgress(int i, String s) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onClick(View v) {
        // The base's toolbar handling runs for every click before the ids handled here.
        handleToolbarClick(v);
        switch (v.getId()) {
            case R.id.showGroupInfo:
                showGroupInfo();
                break;
            case R.id.consWrite:
                // Waiting opens the writing popup, written opens the result page with the record,
                // and an empty state does nothing.
                if (resultState.equals(RESULT_WAIT)) {
                    showConsWindow();
                } else if (resultState.equals(RESULT_WRITE)) {
                    Intent intent = new Intent(ImConsActivity.this, ConsResultActivity.class);
                    intent.putExtra("consInfo", consInfo);
                    startActivity(intent);
                }
                break;
            case R.id.video_conference_status_layout:
                // The conference can be joined only while the consultation is unfinished.
                if (checkCanSend()) {
                    joinConference();
                }
                break;
            case R.id.windowClose:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.windowShow:
                // windowShow is hidden for invited doctors, so only the applying doctor reaches
                // the result page this way.
                Intent intent2 = new Intent(this, ConsResultActivity.class);
                intent2.putExtra("consInfo", consInfo);
                startActivity(intent2);
                break;
            // Both submit buttons share submitOpinion; each role sees just one of them.
            case R.id.windowSure:
            case R.id.windowSure1:
                submitOpinion();
                break;
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        binding.filterContainer.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
    }

    @Override
    protected void startVoiceRecord() {
        // Opens the consultation's report list in SelectReportActivity with type "dataShow"
        // instead of recording; does nothing when the record has no report list.
        List<SelectReportBean.ReportInfo> report = consInfo.report;
        if (report == null) {
            return;
        }
        Intent intent_ = new Intent(ImConsActivity.this, SelectReportActivity.class);
        intent_.putExtra("report", (Serializable) report);
        intent_.putExtra("type", "dataShow");
        startActivity(intent_);
    }

    private void showGroupInfo() {
        // Only one popup at a time: if the shared popupWindow (member panel or opinion window) is
        // showing, nothing happens.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (groupDetailBinding == null) {
            groupDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_show_group_detail, null, false);
            PopupHelper.measureView(groupDetailBinding.getRoot());

            // Count is invited doctors plus 2 for the patient and applying doctor rows added
            // below, e.g. three invited doctors give 5.
            groupDetailBinding.firstText.setText("成员数" + (consInfo.consDoctor.size() + 2) + "人");

            ItemAImGroupMemberViewBinding patientItem = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.container, false);
            CircleImageView.loadImage(patientItem.avatarImage,
                    consInfo.patientIconUrl, getResources().getDrawable(R.drawable.img_default_patient));
            patientItem.subtitleText.setText("" + consInfo.treater);
            // The patient row hides its name line, so the subtitle's margins are zeroed; the cast
            // requires the subtitle's parent to be a ConstraintLayout.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) patientItem.subtitleText.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            patientItem.subtitleText.setLayoutParams(layoutParams);
            patientItem.roleText.setText("患者");
            patientItem.nameText.setVisibility(View.GONE);
            groupDetailBinding.container.addView(patientItem.getRoot());

            ItemAImGroupMemberViewBinding applyItem = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.container, false);
            CircleImageView.loadImage(applyItem.avatarImage,
                    consInfo.applyDoctorIconUrl, getResources().getDrawable(R.drawable.img_default_doctor));
            applyItem.subtitleText.setText("" + consInfo.applyDoctorName);
            applyItem.roleText.setText("申请医生");
            applyItem.nameText.setText(DataBindUtil.appendParenthesized(consInfo.hospitalName, consInfo.deptName));
            groupDetailBinding.container.addView(applyItem.getRoot());

            for (ConsBean.ConsInfo.ConsDoctorBean consDoc : consInfo.consDoctor) {
                ItemAImGroupMemberViewBinding consDocItem = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.container, false);
                CircleImageView.loadImage(consDocItem.avatarImage,
                        consDoc.iconUrl, getResources().getDrawable(R.drawable.img_default_doctor));
                consDocItem.subtitleText.setText("" + consDoc.acceptName);
                consDocItem.roleText.setText("受邀医生");
                consDocItem.nameText.setText(DataBindUtil.appendParenthesized(consDoc.hospitalName, consDoc.deptName));
                groupDetailBinding.container.addView(consDocItem.getRoot());
            }
        }

        // The popup is rebuilt on every call around the cached view: 7/9 of screen width and full
        // height, slid in at the end, e.g. a 1080 px wide screen gives 840 px.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(groupDetailBinding.getRoot())
                .setSize((int) (ToolUtil.getDisplayMetrics2(this).widthPixels * 7 / 9f), ToolUtil.getDisplayMetrics2(this).heightPixels)
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimLeft)
                .setOutsideTouchable(true)
                .build();

        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.END, 0, 0);
    }

    private void showConsWindow() {
        // Only remote-type consultations with a loaded record can open the opinion window.
        if (!imType.equals("consRemote") || consInfo == null) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (consWindowView == null) {
            consWindowView = LayoutInflater.from(this).inflate(R.layout.window_cons_write, null);
            PopupHelper.measureView(consWindowView);
            consWindowView.findViewById(R.id.windowClose).setOnClickListener(this);
            consWindowView.findViewById(R.id.windowShow).setOnClickListener(this);
            consWindowView.findViewById(R.id.windowSure).setOnClickListener(this);
            consWindowView.findViewById(R.id.windowSure1).setOnClickListener(this);
            opinionEditText = (MyScrollEditText) consWindowView.findViewById(R.id.windowMset);
            // keep a draft of the opinion per user and group
            opinionEditText.setMyTextChangeLinstener(new MyScrollEditText.TextChangeListener() {
                @Override
                public void onTextChange(String s) {
                    PreferenceUtil.setPrefString(ImConsActivity.this,
                            "userSave",
                            AppState.userInfo.id + "-" + consInfo.groupId, s);
                }
            });

            // Applying doctor keeps windowSure and windowShow; invited doctor keeps only
            // windowSure1. Decided once, because the view is cached.
            if (consRole.equals(APPLY_DOC)) {
                consWindowView.findViewById(R.id.windowSure1).setVisibility(View.GONE);
            } else if (consRole.equals(CONS_DOC)) {
                consWindowView.findViewById(R.id.windowSure).setVisibility(View.GONE);
                consWindowView.findViewById(R.id.windowShow).setVisibility(View.GONE);
            }
        }
        // Width is screen width minus 100 px and height the measured content height.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(consWindowView)
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 100, consWindowView.getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();

        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        // The saved draft is loaded back into the editor each time the window opens.
        opinionEditText.setText(DataBindUtil.orEmpty(PreferenceUtil.getPrefString(this, "userSave", AppState.userInfo.id + "-" + consInfo.groupId)));
    }

    private void joinConference() {
        // Acts only while the bottom layout is visible. It rejoins as a non-creator when no
        // conference is active in the app or the active one is this chat's; another active
        // conference only shows a toast.
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            if (AppConstants.currentConferenceId.isEmpty()) {
                Intent intent = new Intent(this, ConferenceActivity.class);
                intent.putExtra("confId", conferenceId);
                intent.putExtra("password", conferencePassword);
                intent.putExtra("is_creator", false);
                intent.putExtra("is_reenter", true);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderType", imType);
                intent.putExtra("msgTo", chatTarget);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (conferenceId != null && !conferenceId.isEmpty() && conferenceId.equals(AppConstants.currentConferenceId)) {
                Intent intent = new Intent(this, ConferenceActivity.class);
                intent.putExtra("confId", conferenceId);
                intent.putExtra("password", conferencePassword);
                intent.putExtra("is_creator", false);
                //有会议就是重新进入
                intent.putExtra("is_reenter", true);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderType", imType);
                intent.putExtra("msgTo", chatTarget);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                showShortToast("当前正在进行视频会议！");
            }
        }
    }

    private void updateConsStatus(final int status) {
        // Status 0 uses the input controller (loading, then error text or content); status 1 shows
        // a blocking dialog dismissed on either outcome; other values show nothing.
        if (status == 0) {
            inputController.showLoading();
        } else if (status == 1) {
            loadingDialog.show("会诊状态更新中...");
        }
        chatViewModel.loadConsInfo(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String s) {
                if (status == 0) {
                    inputController.showError(s);
                } else if (status == 1) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if (status == 0) {
                    inputController.showContent();
                } else if (status == 1) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void submitOpinion() {
        // The applying doctor may submit only after every invited doctor has an opinion, checked
        // against the latest record in the view model; an empty consDoctor list passes.
        if (consRole.equals(APPLY_DOC)) {
            boolean allResult = true;
            ConsBean.ConsInfo consInfo = chatViewModel.getConsInfo().getValue();
            for (ConsBean.ConsInfo.ConsDoctorBean doctorBean : consInfo.consDoctor) {
                if (TextUtils.isEmpty(doctorBean.consOpinion)) {
                    allResult = false;
                    break;
                }
            }
            if (!allResult) {
                showShortToast("暂时不能提交会诊结果，请等待会诊医生完成会诊意见书写~~");
                return;
            }
        }

        // The popup is dismissed before the empty check, so an empty opinion closes the window and
        // shows a toast while the saved draft remains.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        if (opinionEditText == null) {
            return;
        }

        if (TextUtils.isEmpty(opinionEditText.getText())) {
            showShortToast("书写意见不能为空");
            return;
        }

        loadingDialog.show("会诊意见提交中...");
        // On completion the back icon switches to the view-comments icon and transferConsult runs
        // with the same text; onResult only shows the message and ends the chain.
        chatViewModel.submitConsultOpinion(opinionEditText.getText(), new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String message) {
                loadingDialog.dismiss();
                showShortToast(message);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
                binding.backIcon.setImageResource(R.mipmap.images_viewcomments);
                transferConsult(opinionEditText.getText());
            }
        });
    }

    private void transferConsult(String content) {
        loadingDialog.show("会诊流转中...");
        // After the flow call completes, the applying doctor calls the base's finishConsultation,
        // and an invited doctor calls onConsultationFinished to post the marker and reload.
        chatViewModel.submitFlowOpinion(content, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String message) {
                loadingDialog.dismiss();
                showShortToast(message);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
                if (consRole.equals(APPLY_DOC)) {
                    finishConsultation();
                } else {
                    onConsultationFinished();
                }
            }
        });
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        chatViewModel.getConsInfo().observe(this, new Observer<ConsBean.ConsInfo>() {
            @Override
            public void onChanged(ConsBean.ConsInfo cInfo) {
                // Runs on every emission: the binding, chat target, member count (invited doctors
                // plus 2) and title are refreshed first.
                consInfo = cInfo;
                binding.setConsInfo(consInfo);
                chatTarget = cInfo.groupId;
                binding.subtitleText.setText("会诊人数" + (cInfo.consDoctor.size() + 2));
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(cInfo.treater + "的会诊");

                // Ids are compared as strings; a user who is not the applying doctor takes the
                // invited role, and their state comes from the consDoctor entry whose acceptId
                // matches.
                if (!AppState.userInfo.id.equals("" + cInfo.applyDoctorId)) {
                    consRole = CONS_DOC;
                    for (int i = 0; i < cInfo.consDoctor.size(); i++) {
                        if (AppState.userInfo.id.equals("" + cInfo.consDoctor.get(i).acceptId)) {
                            if (TextUtils.isEmpty(cInfo.consDoctor.get(i).consOpinion)) {
                                resultState = RESULT_WAIT;
                            } else {
                                resultState = RESULT_WRITE;
                            }
                            break;
                        }
                    }
                } else {
                    consRole = APPLY_DOC;
                    if (TextUtils.isEmpty(cInfo.consResult)) {
                        resultState = RESULT_WAIT;
                    } else {
                        resultState = RESULT_WRITE;
                    }
                }

                // A written state shows the same view-comments icon that submitOpinion sets after
                // a submit.
                if (resultState == RESULT_WRITE) {
                    binding.backIcon.setImageResource(R.mipmap.images_viewcomments);
                }

                // These run here because they read consInfo and chatTarget, which were just
                // assigned.
                setupSubclassViews();
                initLayout();
                List<String> groupIds = new ArrayList<>();
                // IM user names are "patient-" or "doctor-" plus phone; nicknames and icons are
                // cached under those names so chat rows can display them.
                IMUserInfo.UserInfo patientInfo = new IMUserInfo.UserInfo(cInfo.treater, "patient-" + cInfo.userPhone);
                IMUserInfo.UserInfo applyInfo = new IMUserInfo.UserInfo(cInfo.applyDoctorName, "doctor-" + cInfo.applyDoctorUserPhone);
                userList.add(patientInfo);
                userList.add(applyInfo);
                AppState.cacheNickname(ImConsActivity.this, patientInfo.userName, patientInfo.nickName);
                AppState.cacheIconUrl(ImConsActivity.this, patientInfo.userName, cInfo.patientIconUrl);
                AppState.cacheNickname(ImConsActivity.this, applyInfo.userName, applyInfo.nickName);
                AppState.cacheIconUrl(ImConsActivity.this, applyInfo.userName, cInfo.applyDoctorIconUrl);

                for (int i = 0; i < cInfo.consDoctor.size(); i++) {
                    IMUserInfo.UserInfo consUser = new IMUserInfo.UserInfo(cInfo.consDoctor.get(i).acceptName, "doctor-" + cInfo.consDoctor.get(i).userPhone);
                    userList.add(consUser);
                    AppState.cacheNickname(ImConsActivity.this, consUser.userName, consUser.nickName);
                    AppState.cacheIconUrl(ImConsActivity.this, consUser.userName, cInfo.consDoctor.get(i).iconUrl);
                    // groupIds collects only invited doctors' IM names, passed to the adapter with
                    // the full user list.
                    groupIds.add(consUser.userName);
                }
                // The group id is cached with the consultation title as its nickname.
                AppState.cacheNickname(ImConsActivity.this, cInfo.groupId, cInfo.treater + "的会诊");
                chatAdapter.setUserInfosAndDoctorIds(userList, groupIds);
            }
        });
    }

    @Override
    protected void onMessagesLoaded(List<IMMessage> messages) {
        // pick up the latest video conference message
        for (int i = messages.size() - 1; i > -1; i--) {
            // The newest type 5 message supplies the conference id and password before querying
            // the conference state.
            if (messages.get(i).messageType == 5) {
                conferenceId = messages.get(i).conferenceId;
                conferencePassword = messages.get(i).conferencePsw;
                queryConferenceInfo();
                break;
            }
        }
    }
}
