/*
 * Runs one chat screen tied to an order number, in one of three modes chosen by the imType extra:
 * "diagQuick", "diagSpecialist" or "consRemote". onCreate reads the intent, wires the binding,
 * view model and adapter, then asks the server for the order details; the LiveData observers react
 * to those details by setting msgTo, roles, capability flags and member info. Every outgoing
 * message goes through sendMessage, which stamps order attributes, stores and shows the message
 * locally, then sends it through Hyphenate. Incoming messages arrive through ImHelper callbacks
 * and are filtered by order number. The isOpen flag gates sending and recording, and end-marker
 * texts ("text - name") close the session both live and when history is loaded.
 */
package com.zenterix.zyd.medical.ui.activity.im.deprecated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MyApplication;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.ShowImgListWindowUtils;
import com.zenterix.zyd.medical.base.WrapContentLinearLayoutManager;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.databinding.ActivityImBinding;
import com.zenterix.zyd.medical.databinding.ItemAImGroupMemberViewBinding;
import com.zenterix.zyd.medical.databinding.WindowShowGroupDetailBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.huanxin.ConferenceActivity;
import com.zenterix.zyd.medical.huanxin.ImHelper;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.GlideImageEngine;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.zenterix.zyd.medical.util.ScreenAdapter;
import com.zenterix.zyd.medical.ui.activity.consResult.ConsResultActivity;
import com.zenterix.zyd.medical.ui.activity.diagWrite.DiagWriteActivity;
import com.zenterix.zyd.medical.ui.activity.im.IMChatAdapter;
import com.zenterix.zyd.medical.ui.activity.im.ImViewModel2;
import com.zenterix.zyd.medical.ui.activity.selectReport.SelectReportActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.util.AudioRecorder;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.PopupWindowHelper;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RuntimePermissions
public class ImActivity extends BaseActivity implements View.OnClickListener, TextWatcher,
        ImHelper.ConnectionCallback, ImHelper.MessageCallback, IMChatAdapter.ChatActionListener, PageStateController.ConsActionListener {
    /**
     * Request code for the image picker. onActivityResult turns each picked file into an image
     * message.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 433;
    /**
     * Request code for the diagnosis editor. An OK result from it triggers a diagnosis status
     * refresh.
     */
    public static final int REQUEST_CODE_DIAG = 444;
    /**
     * The value of resultState while the current user's part is still empty: the own opinion for
     * an invited doctor, or consResult for the applying doctor. The consWrite click then opens the
     * writing popup.
     */
    public static final String RESULT_WAIT = "resultWait";
    /**
     * The value of resultState once that text exists. The consWrite click then opens
     * ConsResultActivity, and the back icon switches to the view-comments image.
     */
    public static final String RESULT_WRITE = "resultWrite";
    /**
     * Role of the doctor who applied for the consultation. Only this role must wait for all
     * invited opinions, and only it closes input when it sends its end notice.
     */
    public static final String APPLY_DOC = "applyDoc";
    /**
     * Role of an invited consultation doctor. Its end notice only reports the opinion as done and
     * does not close input.
     */
    public static final String CONS_DOC = "consDoc";
    /**
     * Role used in both diagnosis modes. It is set as soon as the diagnosis observer is
     * registered.
     */
    public static final String DIAG_DOC = "diagDoc";
    /**
     * Points at the live activity from onCreate until onDestroy, and is null otherwise.
     */
    public static ImActivity instance;
    ActivityImBinding binding;
    ImViewModel2 viewModel;
    PageStateController pageStateController;
    LoadingDialog loadingDialog;
    /**
     * Taken from the intent. When true, msgTo comes from the intent as well, and diagQuick sends a
     * greeting at once.
     */
    boolean isFirst;
    private String orderNumber;
    IMChatAdapter chatAdapter;
    private AudioRecorder audioRecorder;
    private ImageView recordingIcon;
    private TextView recordingTime;
    private PopupWindowHelper recordingPopup;
    private MediaPlayer mediaPlayer;
    DiagBean.DiagInfo diagInfo;
    ConsBean.ConsInfo consInfo;
    /**
     * Filled by the info observers with the patient, the applying or current doctor, and every
     * invited doctor, then handed to the adapter. startConference reads it to build the consRemote
     * invite list.
     */
    List<IMUserInfo.UserInfo> userInfos = new ArrayList<>();
    String imType;
    /**
     * The chat target. It is "patient-" plus the phone number in diagnosis modes and the group id
     * in consRemote. It stays empty until the info arrives, unless isFirst supplied it.
     */
    String msgTo = "";
    /**
     * The order id as a string, passed to DiagWriteActivity. It is set in initConversation.
     */
    String fromId;
    /**
     * When true, every outgoing message is switched to GroupChat. It also changes how read
     * receipts are handled: single chats ack and track reads, group chats skip that.
     */
    boolean isGroupChat = false;
    boolean canPhone = false;
    boolean canVideo = false;
    boolean canAlbum = false;
    /**
     * Device touch slop in pixels, used with downX/downY to tell a tap on the message list from a
     * scroll.
     */
    private int touchSlop;
    float downX, downY;
    String consRole = "";
    View consWriteView;
    MyScrollEditText consEditText;
    /**
     * Empty until the consultation observer sets RESULT_WAIT or RESULT_WRITE. In any other state,
     * the consWrite click does nothing.
     */
    String resultState = "";
    /**
     * True while sending is allowed. checkHistoryFinish sets it, and disableInput clears it.
     * canOperate and the record touch both require it.
     */
    boolean isOpen;
    WindowShowGroupDetailBinding groupDetailBinding;
    CountDownTimer voiceTimer;
    private AnimationDrawable voiceAnimation;
    private ImageView voiceImage;

    /**
     * Built with the no-argument constructor during activity construction, so it runs on the main
     * thread. IM callbacks post numeric codes here to touch views safely.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The codes do this: 1 sends the end notice, 2 reloads the consultation with a dialog,
            // 3 shows the write-diagnosis button, 7 sends the EMMessage in obj, 8 applies a
            // conference lookup result, and 9 repeats that lookup.
            switch (msg.what) {
                case 1:
                    sendEndMessage();
                    break;
                case 2:
                    updateConsStatus(1);
                    break;
                case 3:
                    // Code 3 follows a received specialist-end notice, so the doctor can still
                    // open the diagnosis editor after input closes.
                    binding.sendButton.setText("书写诊断");
                    binding.sendButton.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    // Goes through sendMessage, so a message built elsewhere still gets the order
                    // attributes and a local copy.
                    EMMessage emMessage = (EMMessage) msg.obj;
                    ImActivity.this.sendMessage(emMessage);
                    break;
                case 8:
                    // Code 8 comes from refreshConferenceInfo. arg1 0 means success, with the
                    // EMConference in obj, and the banner shows the member count. Any other arg1
                    // is the error code, with the text in obj; the banner hides and the id and
                    // password are cleared, so joinConference and refreshConferenceInfo see no
                    // conference.
                    if (msg.arg1 == 0) {
                        EMConference conference = (EMConference) msg.obj;
                        binding.cancelText.setText(conference.getMemberNum() + " 人正在进行视频聊天...");
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.bottomLayout.setVisibility(View.GONE);
                        conferenceId = "";
                        conferencePassword = "";
                    }
                    break;
                case 9:
                    refreshConferenceInfo();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The conference id and password come from the newest type-5 message in the list, or from the
     * public setters. An empty id means no conference, and refreshConferenceInfo then only hides
     * the banner.
     */
    String conferenceId = "";
    String conferencePassword = "";

    public void setConferenceId(String id) {
        conferenceId = id;
    }

    public void setConferencePassword(String s) {
        conferencePassword = s;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NeedsPermission("android.permission.RECORD_AUDIO")
    void handleRecordTouch(MotionEvent event) {
        if (event == null) {
            Log.e("permission", "getPermissionOfAudio  event = " + event);
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // If startRecording throws, the popup is never shown. A later up or cancel event
                // still calls stop or cancel and dismiss.
                try {
                    audioRecorder.startRecording(this);
                    // 将 PopupWindow 显示到锚定视图的中央
                    recordingPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                audioRecorder.stopRecording();
                recordingPopup.dismiss();
                break;
            case MotionEvent.ACTION_CANCEL:
                audioRecorder.cancelRecording();
                recordingPopup.dismiss();
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @NeedsPermission({"android.permission.CAMERA", "android.permission.RECORD_AUDIO"})
    void startConference() {
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            joinConference();
        } else {
            if (imType.equals("consRemote")) {
                List<String> allUser = new ArrayList<>();
                for (IMUserInfo.UserInfo userInfo : userInfos) {
                    if (!userInfo.getUserName().equals(AppState.userInfo.name)) {
                        allUser.add(userInfo.getUserName());
                    }
                }
                allUser.remove(AppConstants.imUserName);
                String[] invite = new String[allUser.size()];
                allUser.toArray(invite);
                ConferenceActivity.launch(this, consInfo.groupId, invite, orderNumber, imType);
            } else if (imType.equals("diagSpecialist")) {
                List<String> allUser = new ArrayList<>();
                allUser.add(msgTo);
                String[] invite = new String[allUser.size()];
                allUser.toArray(invite);
                ConferenceActivity.launch(this, "", invite, orderNumber, imType);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        binding.emojiButton.setOnClickListener(this);
        binding.avatarIcon.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.voiceButton.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.listContainer.setOnClickListener(this);
        binding.extraContainer.setOnClickListener(this);
        binding.filterContainer.setOnClickListener(this);
        binding.phoneText.setOnClickListener(this);
        binding.actionBar.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.doctorText.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.finish).setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.inputEdit.addTextChangedListener(this);

        // Always returns true, so the label consumes every touch. Recording starts only while
        // isOpen is true, so after disableInput the label just shows the closed text.
        binding.nameLabel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isOpen) {
                    ImActivityPermissionsDispatcher.handleRecordTouchWithPermissionCheck(ImActivity.this, motionEvent);
                }
                return true;
            }
        });

        // Registers this activity for connection and message events. onDestroy sets both callbacks
        // back to null.
        ImHelper.getInstance().setConnectionCallback(this);
        ImHelper.getInstance().setMessageCallback(this);

        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // Returns false, so the list still scrolls. Only a short touch closes the panel and hides
        // the keyboard. For example, if the slop were 8 px, a press at (100,200) released at
        // (103,204) moves 5 px and counts as a tap.
        binding.messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 如果移动的距离小于触摸滑动阈值，则认为是点击事件
                        float deltaX = event.getX() - downX;
                        float deltaY = event.getY() - downY;
                        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        if (distance < touchSlop) {
                            if (binding.rightContainer.getVisibility() == View.VISIBLE) {
                                toggleOperationPanel();
                            }
                            hideKeyboard();
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Called after checkHistoryFinish in onCreate, so the diagnosis and consultation observers can
     * later close input that checkHistoryFinish opened.
     */
    private void observeViewModel() {
        viewModel.getMessageList().observe(this, new Observer<List<IMMessage>>() {
            @Override
            public void onChanged(List<IMMessage> messages) {
                // Each new list replaces the adapter data and scrolls toward the end, so new
                // messages come into view.
                chatAdapter.setMessages(messages);
                binding.messageList.smoothScrollToPosition(messages.size() + 1);
                // Walks from the newest message backward and stops at the first type-5 message,
                // which carries a conference id and password. Only the latest conference is
                // tracked, and its banner is refreshed.
                for (int i = messages.size() - 1; i > 0; i--) {
                    if (messages.get(i).messageType == 5) {
                        conferenceId = messages.get(i).conferenceId;
                        conferencePassword = messages.get(i).conferencePsw;
                        refreshConferenceInfo();
                        break;
                    }
                }
            }
        });

        // Works as a one-shot signal. The item is redrawn, then the value is reset to -1 so the
        // same index can fire again, while the reset itself is ignored by the >= 0 check.
        viewModel.getSelectedPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer >= 0) {
                    chatAdapter.refreshItem(integer);

                    viewModel.getSelectedPosition().setValue(-1);
                }
            }
        });

        // Despite its name, this value carries the connection state: 0 from onConnected, or the
        // error code from onDisconnected. Codes 207 and 206 leave the banner as it is. Other codes
        // show one of two texts, depending on whether the device has any network.
        viewModel.getUnreadCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                if (code == 0) {
                    binding.noticeText.setVisibility(View.GONE);
                } else {
                    if (code != 207 && code != 206) {
                        if (NetUtils.hasNetwork(AppContext.get())) {
                            binding.noticeText.setText("连接不到聊天服务器!");
                        } else {
                            binding.noticeText.setText("当前网络不可用，请检查网络设置!");
                        }
                        binding.noticeText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Filled by the status callbacks set in onMessageReceived. Each change handles the head of
        // the list through syncMessageStatus and then removes it.
        viewModel.getEmMessages().observe(this, new Observer<List<EMMessage>>() {
            @Override
            public void onChanged(List<EMMessage> emMessages) {
                if (emMessages != null && emMessages.size() > 0) {
                    EMMessage message = emMessages.get(0);
                    syncMessageStatus(message);
                    viewModel.removeFirstEmMessage();
                }
            }
        });

        // Drives the voice icon animation. true comes from playVoice and starts it. false comes
        // from the timer and stops it, then sets the static icon for the side stored in voiceSide
        // (0 received, 1 sent). It does nothing until a voice has played once and voiceAnimation
        // exists.
        viewModel.getFlagState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (voiceAnimation != null) {
                    if (flag) {
                        isPlaying = true;
                        voiceAnimation.start();
                    } else {
                        voiceAnimation.stop();
                        if (voiceImage != null) {
                            if (voiceSide == 0) {
                                voiceImage.setImageResource(R.mipmap.icon_chat_voice_three);
                            } else if (voiceSide == 1) {
                                voiceImage.setImageResource(R.mipmap.icon_chat_voice_threew);
                            }
                        }
                        isPlaying = false;
                    }
                }
            }
        });

        // Both diagnosis modes share the DIAG_DOC role and the diagnosis observer. Only
        // diagSpecialist gets the send-button states below.
        if (imType.equals("diagSpecialist") || imType.equals("diagQuick")) {
            consRole = DIAG_DOC;
            viewModel.getDiagInfo().observe(this, new Observer<DiagBean.DiagInfo>() {
                @Override
                public void onChanged(DiagBean.DiagInfo diagInfo1) {
                    // consInfo is normally null here. Both values are still bound because the
                    // layout reads both.
                    diagInfo = diagInfo1;
                    binding.setConsInfo(consInfo);
                    binding.setDiagInfo(diagInfo1);
                    // Posted so the line count is known after layout. Text that wraps beyond one
                    // line is clipped to one, and "展开" is shown. The tvDisMore click toggles
                    // between 1 and 999 lines.
                    binding.genderText.post(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.genderText.getLineCount() > 1) {
                                binding.genderText.setMaxLines(1);
                                binding.phoneText.setText("展开");
                                binding.phoneText.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // msgTo must be set before initConversation, because that marks this
                    // conversation as read, and before any send.
                    msgTo = "patient-" + diagInfo1.userPhone;

                    // initConversation sets the capability flags first. checkFinishState may then
                    // close input if the order is DONE.
                    initConversation();
                    checkFinishState();

                    // Two entries, the patient and the current doctor, let the adapter name both
                    // sides of the single chat.
                    IMUserInfo.UserInfo treaterInfo = new IMUserInfo.UserInfo(diagInfo1.treater, msgTo);
                    IMUserInfo.UserInfo doctorInfo = new IMUserInfo.UserInfo(AppState.userInfo.name, "doctor-" + AppState.userInfo.userPhone);
                    userInfos.add(treaterInfo);
                    userInfos.add(doctorInfo);
                    chatAdapter.setUserInfos(userInfos);

                    List<SelectReportBean.ReportInfo> report = diagInfo1.report;
                    // With no attached reports, the confirm button is hidden.
                    if (report == null || report.size() == 0) {
                        binding.confirmButton.setVisibility(View.GONE);
                    }

                    // Nicknames and avatar URLs are cached under the IM account names, which are
                    // the keys the messages carry in msgFrom.
                    AppState.cacheNickname(ImActivity.this, msgTo, diagInfo1.treater);
                    AppState.cacheIconUrl(ImActivity.this, msgTo, diagInfo1.patientIconUrl);
                    AppState.cacheNickname(ImActivity.this, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.name);
                    AppState.cacheIconUrl(ImActivity.this, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.iconUrl);
                    // Only when input is closed and the mode is specialist: DONE shows "查看诊断",
                    // DOING shows "书写诊断", and any other finishType leaves the button as it is.
                    if (!isOpen) {
                        if (imType.equals("diagSpecialist")) {
                            if ("DONE".equals(diagInfo1.finishType)) {
                                binding.sendButton.setText("查看诊断");
                                binding.sendButton.setVisibility(View.VISIBLE);
                            } else if ("DOING".equals(diagInfo1.finishType)) {
                                binding.sendButton.setText("书写诊断");
                                binding.sendButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        } else if (imType.equals("consRemote")) {
            // Runs on each consultation load, both at start and after updateConsStatus(1). It sets
            // msgTo to the group id, decides the role and result state, and fills member info.
            viewModel.getConsInfo().observe(this, new Observer<ConsBean.ConsInfo>() {
                @Override
                public void onChanged(ConsBean.ConsInfo consData) {
                    consInfo = consData;
                    binding.setConsInfo(consData);
                    binding.setDiagInfo(diagInfo);
                    msgTo = consData.groupId;
                    // Members are the invited doctors plus the patient and the applying doctor.
                    // For example, 3 invited doctors show "会诊人数5".
                    binding.subtitleText.setText("会诊人数" + (consData.consDoctor.size() + 2));
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.locationText.setText(consData.treater + "的会诊");

                    // The IDs are compared as strings. A non-applicant looks up its own entry by
                    // acceptId and bases resultState on its own consOpinion. If no entry matches,
                    // resultState keeps its earlier value.
                    if (!AppState.userInfo.id.equals("" + consData.applyDoctorId)) {
                        consRole = CONS_DOC;
                        for (int i = 0; i < consData.consDoctor.size(); i++) {
                            if (AppState.userInfo.id.equals("" + consData.consDoctor.get(i).acceptId)) {
                                if (TextUtils.isEmpty(consData.consDoctor.get(i).consOpinion)) {
                                    resultState = RESULT_WAIT;
                                } else {
                                    resultState = RESULT_WRITE;
                                }
                                break;
                            }
                        }
                    } else {
                        consRole = APPLY_DOC;
                        if (TextUtils.isEmpty(consData.consResult)) {
                            resultState = RESULT_WAIT;
                        } else {
                            resultState = RESULT_WRITE;
                        }
                    }
                    // Once the own part is written, the back icon shows the view-comments image,
                    // matching what submitConsWrite does after a submit.
                    if (resultState == RESULT_WRITE) {
                        binding.backIcon.setImageResource(R.mipmap.images_viewcomments);
                    }

                    initConversation();
                    checkFinishState();

                    IMUserInfo.UserInfo treaterInfo = new IMUserInfo.UserInfo(consData.treater, "patient-" + consData.userPhone);
                    IMUserInfo.UserInfo applyInfo = new IMUserInfo.UserInfo(consData.applyDoctorName, "doctor-" + consData.applyDoctorUserPhone);
                    userInfos.add(treaterInfo);
                    userInfos.add(applyInfo);
                    AppState.cacheNickname(ImActivity.this, treaterInfo.userName, treaterInfo.nickName);
                    AppState.cacheIconUrl(ImActivity.this, treaterInfo.userName, consData.patientIconUrl);
                    AppState.cacheNickname(ImActivity.this, applyInfo.userName, applyInfo.nickName);
                    AppState.cacheIconUrl(ImActivity.this, applyInfo.userName, consData.applyDoctorIconUrl);

                    // Holds the IM names of the invited doctors only. The adapter gets them
                    // separately from the full member list.
                    List<String> doctorIds = new ArrayList<>();
                    for (int i = 0; i < consData.consDoctor.size(); i++) {
                        IMUserInfo.UserInfo userInfo = new IMUserInfo.UserInfo(consData.consDoctor.get(i).acceptName, "doctor-" + consData.consDoctor.get(i).userPhone);
                        userInfos.add(userInfo);
                        AppState.cacheNickname(ImActivity.this, userInfo.userName, userInfo.nickName);
                        AppState.cacheIconUrl(ImActivity.this, userInfo.userName, consData.consDoctor.get(i).iconUrl);
                        doctorIds.add(userInfo.userName);
                    }
                    // Caches a display name for the group id itself, so the conversation can be
                    // titled "<patient>的会诊".
                    AppState.cacheNickname(ImActivity.this, consData.groupId, consData.treater + "的会诊");
                    chatAdapter.setUserInfosAndDoctorIds(userInfos, doctorIds);
                }
            });
        }
    }

    /**
     * Takes the current input text. The input is cleared later in sendMessage once the local copy
     * is saved.
     */
    private void sendTextMessage() {
        EMMessage message = EMMessage.createTxtSendMessage(binding.inputEdit.getText().toString(), msgTo);
        if (isGroupChat) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        sendMessage(message);
    }

    /**
     * Stamps the order number and type, so receivers can tell which order a message belongs to;
     * onMessageReceived here filters on that. myMsgId is set only in single chat, because
     * onMessageRead reads it to mark local rows as read.
     */
    private void sendMessage(EMMessage message) {
        message.setAttribute("orderNumber", orderNumber);
        message.setAttribute("orderType", imType);
        message.setAttribute("orderEndTime", "");
        if (!isGroupChat) {
            message.setAttribute("myMsgId", message.getMsgId());
        }
        //将消息信息存入本地数据库
        IMMessage imMessage = ImMessageHelper.getInstance().convertSentMessage(message, AppState.userInfo.id);
        if (message != null) {
            if (imMessage != null) {
                imMessage.readStatus = "1";
                ImMessageHelper.getInstance().saveMessage(imMessage);
                //把消息添加到viewModel
                viewModel.addMessage(imMessage);
                // Clears the input after every successful local save, including image, voice and
                // end-notice sends.
                binding.inputEdit.setText("");
            }
            //把消息发送至环信服务器
            sendEmMessage(message);
        }
    }

    private void sendEmMessage(EMMessage message) {
        sendEmMessageWithCallback(message, message.getMsgId());
    }

    /**
     * msgId is passed separately from the message, so a resend, which builds a new EMMessage,
     * still updates the original local row.
     */
    private void sendEmMessageWithCallback(EMMessage message, String msgId) {
        Log.i("messageTag", "sendMessage: " + message.getMsgId());
        ImMessageHelper.getInstance().sendMessage2(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("messageTag", "onSuccess: " + message.getMsgId());
                //把指定id的消息的发送状态改变为发送成功 并刷新对应Item
                viewModel.updateMsgStatus(msgId, 0);
            }

            @Override
            public void onError(int code, String status) {
                Log.e(getPageName(), "onError: 消息发送失败  code = " + code + "  status = " + status);
                // Code 201 also shows an automatic re-login notice. The row is still marked failed
                // and can be resent.
                if (code == 201) {
                    showShortToast("当前聊天账号已下线 自动重新登录中...");
                }
                //把指定id的消息的发送状态改变为发送失败 并刷新对应Item
                viewModel.updateMsgStatus(msgId, 2);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.i(getPageName(), "onProgress: 消息发送中  progress = " + progress + " status = " + status);
            }
        });
    }

    /**
     * These fields track voice playback: the duration in seconds, the side of the bubble, whether
     * audio is playing, and the list index being played, which onAvatarClick uses to tell stop
     * from switch.
     */
    private int voiceDuration = 0;
    private int voiceSide = -1;
    private boolean isPlaying = false;
    private int playingPosition = -1;

    /**
     * Prefers the local file and falls back to the URL. The player is reset and prepared before
     * start. The flag set to true starts the icon animation through its observer. A countdown of
     * the message length ends the animation; for example, msgVoiceTime 5 gives a 5000 ms timer
     * ticking each second. An IOException shows a toast and never sets the flag.
     */
    private void playVoice(int position, IMMessage imMessage, ImageView imageView) {
        voiceImage = imageView;
        String voiceFile = TextUtils.isEmpty(imMessage.msgVoiceFilePath) ? imMessage.msgVoiceUrl : imMessage.msgVoiceFilePath;
        try {
            voiceDuration = imMessage.msgVoiceTime;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showShortToast("语音文件格式错误");
            return;
        }
        // Own messages use the right-side animation and voiceSide 1, others the left side and 0,
        // so the stop handlers can restore the matching static icon.
        if (imMessage.msgFrom.equals(AppConstants.imUserName)) {
            imageView.setImageResource(R.drawable.anim_voice_right);
            voiceSide = 1;
        } else {
            imageView.setImageResource(R.drawable.anim_voice_left);
            voiceSide = 0;
        }
        // The drawable just set must be an AnimationDrawable, because the cast and the later
        // start/stop calls rely on it.
        voiceAnimation = (AnimationDrawable) imageView.getDrawable();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(voiceFile);
            mediaPlayer.prepare();
            mediaPlayer.start();
            viewModel.setFlagState(true);
            playingPosition = position;
            voiceTimer = new CountDownTimer(voiceDuration * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                    if (voiceAnimation != null) {
                        viewModel.setFlagState(false);
                    }
                }
            }.start();

        } catch (IOException e) {
            e.printStackTrace();
            showShortToast("语音文件已损坏");
        }
    }

    /**
     * The text is a string resource plus " - " and the own name. checkHistoryFinish and
     * onMessageReceived search for exactly "resource - ", so changing this format would stop
     * sessions from being detected as closed. Quick and specialist diagnosis, and the applying
     * doctor, close input. An invited doctor only announces its opinion.
     */
    private void sendEndMessage() {
        String messageStr = "";
        boolean needFinish = false;
        if (imType.equals("diagQuick")) {
            messageStr = getString(R.string.msg_diag_quick_end) + " - " + AppState.userInfo.name;
            needFinish = true;
        } else if (imType.equals("diagSpecialist")) {
            messageStr = getString(R.string.msg_diag_specialist_end) + " - " + AppState.userInfo.name;
            needFinish = true;
        } else if (imType.equals("consRemote")) {
            if (consRole.equals(CONS_DOC)) {
                messageStr = getString(R.string.msg_cons_opinion_finish) + " - " + AppState.userInfo.name;
            } else if (consRole.equals(APPLY_DOC)) {
                messageStr = getString(R.string.msg_cons_result_finish) + " - " + AppState.userInfo.name;
                needFinish = true;
            }
        }

        EMMessage message = EMMessage.createTxtSendMessage(messageStr, msgTo);
        if (isGroupChat) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        // Marks the message with "specialText" set to "true", separating these notices from typed
        // text.
        message.setAttribute("specialText", "true");
        sendMessage(message);
        if (needFinish) {
            disableInputOnUiThread();
        }
        // Afterwards the order is reloaded with a loading dialog, so observers pick up the new
        // finished state.
        if (imType.equals("consRemote")) {
            updateConsStatus(1);
        } else {
            updateDiagStatus(1);
        }
    }

    /**
     * Image messages wait until the thumbnail download settles: while it is pending or
     * downloading, nothing changes and a later callback retries. A failed download stores 5, and a
     * finished one 4. Voice and all other types store 4 directly.
     */
    private void syncMessageStatus(EMMessage message) {
        String msgId = message.getMsgId();
        EMMessage.Type type = message.getType();
        if (type == EMMessage.Type.IMAGE) {
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                return;
            }
            if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                viewModel.updateMsgStatus(msgId, 5);
            } else {
                viewModel.updateMsgStatus(msgId, 4);
            }
        } else if (type == EMMessage.Type.VOICE) {
            viewModel.updateMsgStatus(msgId, 4);
        } else {
            viewModel.updateMsgStatus(msgId, 4);
        }
    }

    /**
     * Allows one text-message reminder per order. After a success with code 0, "isSend" is stored
     * under the order number in "userSave", and any stored value blocks a repeat. The service
     * holder is released in both callbacks. A non-zero code shows the server message, and an HTTP
     * failure shows the status code.
     */
    private void sendReminder() {
        if (!TextUtils.isEmpty(PreferenceUtil.getPrefString2(this, "userSave", orderNumber))) {
            showShortToast("您已发送过提醒，请耐心等候");
            return;
        }
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("applyId", orderNumber);
        jsonObject.put("userType", "PATIENT");
        Call<BaseBean> call = serviceHolder.getRetrofit().create(ApiService2.class).sendSmsReminder(RetrofitManager.jsonObjectBody(jsonObject));
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        showShortToast("短信提醒成功~~");
                        PreferenceUtil.setPrefString2(ImActivity.this, "userSave", orderNumber, "isSend");
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(serviceHolder);
                showShortToast(getString(R.string.network_error));
            }
        });
    }

    /**
     * A value of 0 means not yet measured. onCreate sets it from the real height after layout, and
     * toggleOperationPanel falls back to an unspecified measure.
     */
    private int measuredHeight = 0;

    /**
     * Hiding slides the search bar and panel down by the panel height while fading the panel out
     * over 300 ms. When the fade ends the panel becomes GONE and the search bar snaps back to 0,
     * since the panel no longer takes space. Showing makes the panel VISIBLE first, then slides
     * both up from that height. For example, a height of 240 moves both views from +240 px to 0.
     */
    private void toggleOperationPanel() {
        if (measuredHeight == 0) {
            binding.rightContainer.measure(0, 0);
            measuredHeight = binding.rightContainer.getMeasuredHeight();
        }
        if (binding.rightContainer.getVisibility() == View.VISIBLE) {
            // 隐藏 rightContainer
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(binding.searchLayout, "translationY", 0, measuredHeight);
            translationYAnimator.setDuration(300); // 设置动画持续时间
            translationYAnimator.start();
            ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(binding.rightContainer, "alpha", 1f, 0f);
            fadeOutAnimator.setDuration(300);
            fadeOutAnimator.start();
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rightContainer, "translationY", 0, measuredHeight);
            animator.setDuration(300);
            animator.start();
            fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // 动画结束时设置 rightContainer 不可见
                    binding.rightContainer.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(binding.searchLayout, "translationY", 0, 0).setDuration(0).start();
                }
            });
        } else {
            // 显示 rightContainer
            binding.rightContainer.setVisibility(View.VISIBLE);
            // Scrolls to the end when the panel opens, because the panel covers the bottom of the
            // list.
            binding.messageList.smoothScrollToPosition(viewModel.getMessageList().getValue().size() + 1);
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(binding.searchLayout, "translationY", measuredHeight, 0);
            translationYAnimator.setDuration(300); // 设置动画持续时间
            translationYAnimator.start();
            ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(binding.rightContainer, "alpha", 0f, 1f);
            fadeInAnimator.setDuration(300);
            fadeInAnimator.start();
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rightContainer, "translationY", measuredHeight, 0);
            animator.setDuration(300);
            animator.start();
        }
    }

    /**
     * Shared gate for user actions. It shows a toast and returns false when blocked. consRemote is
     * open while consResult is empty. diagSpecialist is blocked before startTime, which is
     * compared with the current epoch milliseconds. Both diagnosis modes then need isOpen and a
     * finishType other than DONE. It relies on the observers having already set consInfo or
     * diagInfo.
     */
    private boolean canOperate() {
        if (imType.equals("consRemote")) {
            if (TextUtils.isEmpty(consInfo.consResult)) {
                return true;
            } else {
                showShortToast("会诊已完成，不能进行操作");
                return false;
            }
        } else {
            if (imType.equals("diagSpecialist")) {
                if (imType.equals("diagSpecialist")) {
                    if (System.currentTimeMillis() < diagInfo.startTime) {
                        showShortToast("问诊未开始，不能进行操作");
                        return false;
                    }
                }
            }
            String finishType = diagInfo.finishType;
            if (isOpen) {
                if ("DONE".equals(finishType)) {
                    showShortToast("问诊已结束，不能继续操作");
                    return false;
                } else {
                    return true;
                }
            } else {
                showShortToast("问诊已结束，不能继续操作");
                return false;
            }
        }
    }

    /**
     * Closes input when the loaded order is finished. orEmpty turns a null finishType into "".
     */
    private void checkFinishState() {
        if (imType.equals("diagSpecialist") || imType.equals("diagQuick")) {
            String finishType = DataBindUtil.orEmpty(diagInfo.finishType);
            if (finishType.equals("DONE")) {
                disableInput();
            }
        } else if (imType.equals("consRemote")) {
            if (!TextUtils.isEmpty(consInfo.consResult)) {
                disableInput();
            }
        }
    }

    /**
     * Sets isOpen to false and swaps the text box for the label, showing the closed text for the
     * mode. The label's touch listener then stops recording.
     */
    private void disableInput() {
        isOpen = false;
        binding.inputEdit.setVisibility(View.GONE);
        binding.nameLabel.setVisibility(View.VISIBLE);
        binding.emojiButton.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        if (imType.equals("consRemote")) {
            binding.nameLabel.setText("会诊结束，无法继续发送消息！");
        } else {
            binding.nameLabel.setText("问诊结束，无法继续发送消息！");
        }
    }

    /**
     * Wrapped in runOnUiThread so IM callbacks and sendEndMessage can close input from any thread.
     */
    private void disableInputOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                disableInput();
            }
        });
    }

    /**
     * Allows 1 to 9 images, with a camera option, portrait only. The choice arrives in
     * onActivityResult. resetDensity is called here, and adaptScreen is called on every picker
     * return.
     */
    private void openPictureSelector() {
        PictureSelector.create(ImActivity.this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .isCamera(true) // 是否显示拍照按钮 true or false
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .loadImageEngine(GlideImageEngine.getInstance())// 外部传入图片加载引擎，必传项
                .forResult(REQUEST_CODE_PICK_IMAGE);
        ScreenAdapter.resetDensity(this, MyApplication.getInstance());
    }

    /**
     * Works only while the banner shows a conference. With no conference running in the app, it
     * rejoins this one as a non-creator with the stored id and password. With one running, it
     * rejoins only if that is this conference, and otherwise shows a toast.
     */
    private void joinConference() {
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            if (AppConstants.currentConferenceId.isEmpty()) {
                Intent intent = new Intent(this, ConferenceActivity.class);
                intent.putExtra("confId", conferenceId);
                intent.putExtra("password", conferencePassword);
                intent.putExtra("is_creator", false);
                intent.putExtra("is_reenter", true);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderType", imType);
                intent.putExtra("msgTo", msgTo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                if (conferenceId != null && !conferenceId.isEmpty() && conferenceId.equals(AppConstants.currentConferenceId)) {
                    Intent intent = new Intent(this, ConferenceActivity.class);
                    intent.putExtra("confId", conferenceId);
                    intent.putExtra("password", conferencePassword);
                    intent.putExtra("is_creator", false);
                    intent.putExtra("is_reenter", true);
                    intent.putExtra("orderNumber", orderNumber);
                    intent.putExtra("orderType", imType);
                    intent.putExtra("msgTo", msgTo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    showShortToast("当前正在进行视频会议！");
                }
            }
        }
    }

    /**
     * Uses the same single-conference check as joinConference. Camera and microphone permissions
     * are then requested through the dispatcher before startConference runs.
     */
    public void startVideoConference() {
        if (AppConstants.currentConferenceId.isEmpty()) {
            ImActivityPermissionsDispatcher.startConferenceWithPermissionCheck(this);
        } else {
            if (conferenceId != null && !conferenceId.isEmpty() && conferenceId.equals(AppConstants.currentConferenceId)) {
                ImActivityPermissionsDispatcher.startConferenceWithPermissionCheck(this);
            } else {
                showShortToast("当前正在进行视频会议！");
            }
        }
    }

    /**
     * Quick diagnosis may end only after the list holds at least the doctor's configured msgNum
     * messages. For example, msgNum 10 with 7 messages shows both numbers and stops. Passing ends
     * through the server in finishConsultation. Specialist diagnosis updates the local last time
     * and sends the end notice with no server call.
     */
    private void finishDiagnosis() {
        if (imType.equals("diagQuick")) {
            if (viewModel.getMessageList().getValue().size() >= AppState.doctorInfo.diagMsgSet.msgNum) {
                finishConsultation();
            } else {
                showShortToast("发送消息未达到" + AppState.doctorInfo.diagMsgSet.msgNum + "条，无法主动结束\n当前发送消息：" + viewModel.getMessageList().getValue().size() + "条");
            }
        } else if (imType.equals("diagSpecialist")) {
            ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, orderNumber);
            sendEndMessage();
        }
    }

    /**
     * The server cancel runs first. Only on success is the local last time updated and the end
     * notice sent. An error dismisses the dialog and shows the message, leaving the session open.
     */
    private void finishConsultation() {
        if (imType.equals("consRemote")) {
            loadingDialog.show("会诊完结中...");
        } else {
            loadingDialog.show("问诊完结中...");
        }
        viewModel.cancelConsultApply(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String errMsg) {
                loadingDialog.dismiss();
                showShortToast(errMsg);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
                //设置相应时间
                ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, orderNumber);
                //发送会话结束消息
                sendEndMessage();
            }
        });
    }

    /**
     * type 0 drives the full-page loading, error and content states, and is used at start and on
     * retry. type 1 shows only an overlay dialog, and its errors close the dialog without a
     * message. The data itself reaches the page through the getConsInfo observer.
     */
    private void updateConsStatus(final int type) {
        if (type == 0) {
            pageStateController.showLoading();
        } else if (type == 1) {
            loadingDialog.show("会诊状态更新中...");
        }
        viewModel.loadConsInfo(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String errMsg) {
                if (type == 0) {
                    pageStateController.showError(errMsg);
                } else if (type == 1) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if (type == 0) {
                    pageStateController.showContent();
                } else if (type == 1) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * msgTo is read only when isFirst is true. Otherwise it stays empty until the info observer
     * sets it.
     */
    private void parseIntent() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        imType = getIntent().getStringExtra("imType");
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        if (isFirst) {
            msgTo = getIntent().getStringExtra("msgTo");
        }
        Log.e("ImActivity", "getDataFromIntent:  orderNumber = " + orderNumber);
        Log.e("ImActivity", "getDataFromIntent:  msgTo = " + msgTo);
        Log.e("ImActivity", "getDataFromIntent:  imType = " + imType);
        Log.e("ImActivity", "getDataFromIntent:  isFirst = " + isFirst);
    }

    /**
     * The same two display modes as updateConsStatus, applied to the diagnosis load that feeds
     * getDiagInfo.
     */
    private void updateDiagStatus(final int type) {
        if (type == 0) {
            pageStateController.showLoading();
        } else if (type == 1) {
            loadingDialog.show("问诊状态更新中...");
        }
        viewModel.loadDiagInfo(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String errMsg) {
                if (type == 0) {
                    pageStateController.showError(errMsg);
                } else if (type == 1) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if (type == 0) {
                    pageStateController.showContent();
                } else if (type == 1) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 初始化会话
     */
    private void initConversation() {
        // Derives what the session may do from the order type. For example, DIAG_EXPERT with
        // EXPERT_VIDEO allows album and video but not phone. An applyName other than the three
        // listed keeps the earlier flags. consRemote is a group chat with album and video.
        if (imType.equals("diagSpecialist") || imType.equals("diagQuick")) {
            fromId = "" + diagInfo.id;
            if (diagInfo.applyType.equals("DIAG_EXPERT")) {
                canAlbum = true;
                isGroupChat = false;
                if (diagInfo.applyName.equals("EXPERT_NORMAL")) {
                    canPhone = false;
                    canVideo = false;
                } else if (diagInfo.applyName.equals("EXPERT_PHONE")) {
                    canPhone = true;
                    canVideo = false;
                } else if (diagInfo.applyName.equals("EXPERT_VIDEO")) {
                    canPhone = false;
                    canVideo = true;
                }
            } else if (diagInfo.applyType.equals("DIAG_FAST")) {
                canAlbum = true;
                isGroupChat = false;
                canPhone = false;
                canVideo = false;
            }
        } else if (imType.equals("consRemote")) {
            fromId = "" + consInfo.id;
            canAlbum = true;
            isGroupChat = true;
            canPhone = false;
            canVideo = true;
        }
        // Must run after msgTo and isGroupChat are set, so the right conversation is marked read.
        viewModel.markConversationRead(isGroupChat, msgTo);
    }

    /**
     * 检查加载的历史聊天记录是否是结束的会话
     */
    private void checkHistoryFinish() {
        // Opens input first, then scans the loaded history from newest to oldest. The first
        // closing marker found closes input. An invited doctor's opinion notice is not a closing
        // marker, so only quick end, specialist end and the applying doctor's result notice close.
        isOpen = true;
        if (imType.equals("diagSpecialist") || imType.equals("diagQuick") || imType.equals("consRemote")) {
            List<IMMessage> messageList = viewModel.getMessageList().getValue();
            for (int i = messageList.size() - 1; i > -1; i--) {
                if (messageList.get(i).msgText.contains(getString(R.string.msg_diag_quick_end) + " - ")) {
                    disableInput();
                    return;
                } else if (messageList.get(i).msgText.contains(getString(R.string.msg_diag_specialist_end) + " - ")) {
                    disableInput();
                    return;
                } else if (messageList.get(i).msgText.contains(getString(R.string.msg_cons_result_finish) + " - ")) {
                    disableInput();
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // Text is sent only when canOperate allows it.
            case R.id.send:
                if (canOperate()) {
                    sendTextMessage();
                }
                break;
            // Opens the diagnosis editor with the order, capability flags and diagnosis info. An
            // OK result refreshes the diagnosis status.
            case R.id.diagBtn:
                intent = new Intent(this, DiagWriteActivity.class);
                intent.putExtra("fromId", fromId);
                intent.putExtra("applyId", orderNumber);
                intent.putExtra("canPhone", canPhone);
                intent.putExtra("canVideo", canVideo);
                intent.putExtra("imInfo", diagInfo);
                startActivityForResult(intent, REQUEST_CODE_DIAG);
                break;
            // RESULT_WAIT opens the writing popup. RESULT_WRITE opens the finished result screen.
            case R.id.consWrite:
                if (resultState.equals(RESULT_WAIT)) {
                    showConsWritePopup();
                } else if (resultState.equals(RESULT_WRITE)) {
                    intent = new Intent(this, ConsResultActivity.class);
                    intent.putExtra("consInfo", consInfo);
                    startActivity(intent);
                }
                break;
            // Toggles between a one-line and full view of the long text, based on the current
            // "展开"/"收起" label.
            case R.id.tvDisMore:
                if (binding.phoneText.getText().toString().equals("展开")) {
                    binding.genderText.setMaxLines(999);
                    binding.phoneText.setText("收起");
                } else if (binding.phoneText.getText().toString().equals("收起")) {
                    binding.genderText.setMaxLines(1);
                    binding.phoneText.setText("展开");
                }
                break;
            case R.id.video_call:
                if (canOperate()) {
                    if (canVideo) {
                        startVideoConference();
                    } else {
                        showShortToast("当前模式暂不支持视频");
                    }
                }
                break;
            // Even when canPhone is true, the phone option only shows a notice.
            case R.id.phone_call:
                if (canOperate()) {
                    if (canPhone) {
                        showShortToast("敬请期待");
                    } else {
                        showShortToast("当前模式暂不支持电话");
                    }
                }
                break;
            case R.id.phone_reminder:
                if (canOperate()) {
                    showShortToast("敬请期待");
                }
                break;
            case R.id.message_reminder:
                if (canOperate()) {
                    sendReminder();
                }
                break;
            // Closing the panel is always allowed, while opening it requires canOperate.
            case R.id.more:
                if (binding.rightContainer.getVisibility() == View.VISIBLE) {
                    toggleOperationPanel();
                } else {
                    if (canOperate()) {
                        toggleOperationPanel();
                    }
                }
                break;
            // Shows the reports of whichever order type is loaded. A null list does nothing.
            case R.id.record:
                if (canOperate()) {
                    List<SelectReportBean.ReportInfo> data;
                    if (imType.equals("consRemote")) {
                        data = consInfo.report;
                    } else {
                        data = diagInfo.report;
                    }
                    if (data == null) return;
                    intent = new Intent(this, SelectReportActivity.class);
                    intent.putExtra("report", (Serializable) data);
                    intent.putExtra("type", "dataShow");
                    startActivity(intent);
                }
                break;
            case R.id.camera:
                if (canOperate()) {
                    if (canAlbum) {
                        openPictureSelector();
                    } else {
                        showShortToast("当前模式暂不支持图库");
                    }
                }
                break;
            case R.id.finish:
                if (canOperate()) {
                    finishDiagnosis();
                }
                break;
            case R.id.video_conference_status_layout:
                if (canOperate()) {
                    joinConference();
                }
                break;
            case R.id.mode_change:
                if (canOperate()) {
                    toggleInputMode();
                }
                break;
            // Not gated by canOperate, so the member list stays available after the consultation
            // ends.
            case R.id.showGroupInfo:
                showGroupDetailPopup();
                break;
            // These ids belong to views in the writing popup, which register this listener in
            // showConsWritePopup.
            case R.id.windowClose:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.windowShow:
                intent = new Intent(this, ConsResultActivity.class);
                intent.putExtra("consInfo", consInfo);
                startActivity(intent);
                break;
            // The applying doctor and invited doctors see different confirm buttons, but both
            // submit the same way.
            case R.id.windowSure:
                submitConsWrite();
                break;
            case R.id.windowSure1:
                submitConsWrite();
                break;
        }
    }

    /**
     * Switches between typed text and the hold-to-record label, with the button icon showing the
     * other mode. When returning to text, emojiButton and emptyText follow the same empty-text
     * rule as onTextChanged.
     */
    private void toggleInputMode() {
        if (binding.inputEdit.getVisibility() == View.VISIBLE) {
            binding.voiceButton.setImageDrawable(getResources().getDrawable(R.mipmap.keyboard));
            binding.inputEdit.setVisibility(View.GONE);
            binding.nameLabel.setVisibility(View.VISIBLE);
            binding.emojiButton.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.voiceButton.setImageDrawable(getResources().getDrawable(R.mipmap.microphone));
            binding.inputEdit.setVisibility(View.VISIBLE);
            binding.nameLabel.setVisibility(View.GONE);
            if (binding.inputEdit.getText().toString().isEmpty()) {
                binding.emojiButton.setVisibility(View.VISIBLE);
                binding.emptyText.setVisibility(View.GONE);
            } else {
                binding.emojiButton.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            ScreenAdapter.adaptScreen(this, AppContext.get());
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Path priority is the AndroidQ copy, then the original, then the compressed
                    // file, then the raw path. Each existing file becomes its own image message,
                    // and missing files are skipped.
                    for (LocalMedia media : selectList) {
                        String path;
                        if (media.getAndroidQToPath() != null) {
                            path = media.getAndroidQToPath();
                        } else if (media.isOriginal()) {
                            path = media.getOriginalPath();
                        } else if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        if (ToolUtil.fileExists(path)) {
                            EMMessage message = EMMessage.createImageSendMessage(path, true, msgTo);
                            if (isGroupChat) {
                                message.setChatType(EMMessage.ChatType.GroupChat);
                            }
                            sendMessage(message);
                        }
                    }
                    break;
                case REQUEST_CODE_DIAG:
                    updateDiagStatus(1);
                    break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshConferenceInfo();
    }

    /**
     * The lookup runs asynchronously, and both outcomes go to handler code 8, so the banner
     * changes on the main thread.
     */
    private void refreshConferenceInfo() {
        if (!conferenceId.isEmpty()) {
            EMClient.getInstance().conferenceManager().getConferenceInfo(conferenceId, conferencePassword, new EMValueCallBack<EMConference>() {
                @Override
                public void onSuccess(EMConference value) {
                    Message message = new Message();
                    message.what = 8;
                    message.arg1 = 0;
                    message.obj = value;
                    handler.sendMessage(message);
                }

                @Override
                public void onError(int error, String errorMsg) {
                    Message message = new Message();
                    message.what = 8;
                    message.arg1 = error;
                    message.obj = errorMsg;
                    handler.sendMessage(message);
                }
            });
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.rightContainer.getVisibility() == View.VISIBLE) {
            toggleOperationPanel();
        } else {
            if (isPlaying) {
                mediaPlayer.stop();
                voiceTimer.cancel();
                voiceAnimation.stop();
                if (voiceImage != null) {
                    if (voiceSide == 0) {
                        voiceImage.setImageResource(R.mipmap.icon_chat_voice_three);
                    } else if (voiceSide == 1) {
                        voiceImage.setImageResource(R.mipmap.icon_chat_voice_threew);
                    }
                }
                isPlaying = false;
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im);
        viewModel = ViewModelProviders.of(this).get(ImViewModel2.class);
        pageStateController = new PageStateController(binding.customRoot, binding.divider);
        pageStateController.setActionListener(this);
        loadingDialog = new LoadingDialog(binding.customRoot, binding.overlay);
        parseIntent();
        viewModel.setApplyId(orderNumber);
        instance = this;
        AppConstants.specialOrderNumber = orderNumber;
        chatAdapter = new IMChatAdapter(this);
        chatAdapter.setListener(this);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(chatAdapter);
        binding.rightContainer.post(new Runnable() {
            @Override
            public void run() {
                measuredHeight = binding.rightContainer.getHeight();
                toggleOperationPanel();
            }
        });
        checkHistoryFinish();
        observeViewModel();
        initListeners();
        initVoiceRecord();
        if (imType.equals("diagQuick")) {
            updateDiagStatus(0);
            if (isFirst) {
                EMMessage message = EMMessage.createTxtSendMessage("您好，已收到您的问题，我将在24小时内回复，请耐心等待", msgTo);
                if (isGroupChat) {
                    message.setChatType(EMMessage.ChatType.GroupChat);
                }
                sendMessage(message);
            }
        } else if (imType.equals("diagSpecialist")) {
            updateDiagStatus(0);
        } else if (imType.equals("consRemote")) {
            updateConsStatus(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the globals set in onCreate and detaches the ImHelper callbacks, so events stop
        // reaching a destroyed activity.
        AppConstants.specialOrderNumber = "";
        instance = null;
        ImHelper.getInstance().setConnectionCallback(null);
        ImHelper.getInstance().setMessageCallback(null);
    }

    /**
     * One MediaPlayer is created here and reused, since playVoice resets it each time. The
     * recorder reports its results to the listener below.
     */
    private void initVoiceRecord() {
        mediaPlayer = new MediaPlayer();
        View recordingView = View.inflate(this, R.layout.window_voice, null);
        recordingPopup = new PopupWindowHelper(this, recordingView);

        recordingIcon = recordingView.findViewById(R.id.iv_recording_icon);
        recordingTime = recordingView.findViewById(R.id.tv_recording_time);

        audioRecorder = new AudioRecorder();
        audioRecorder.setRecordListener(new AudioRecorder.RecordListener() {
            @Override
            public void onRecordFinished(String filePath, long time) {
                // Milliseconds are truncated to whole seconds. For example, 1800 ms sends a 1 s
                // voice message, while 900 ms becomes 0 and shows the too-short notice.
                int timeInSec = (int) (time / 1000);
                if (timeInSec >= 1) {
                    EMMessage message = EMMessage.createVoiceSendMessage(filePath, timeInSec, msgTo);
                    if (isGroupChat) {
                        message.setChatType(EMMessage.ChatType.GroupChat);
                    }
                    sendMessage(message);
                } else {
                    showShortToast("录音太短~~");
                }
            }

            @Override
            public void onVolumeUpdate(double volume, long time) {
                // Maps volume 0 to 100 onto drawable levels 3000 to 9000. For example, a volume of
                // 50 gives 6000.
                recordingIcon.getDrawable().setLevel((int) (3000 + (6000 * volume / 100)));
                recordingTime.setText(DateUtils.formatDuration(time));
            }

            @Override
            public void onCancel() {
                Log.e("permission", "onCanle  录音取消");
            }
        });
    }

    @Override
    public void onConnected() {
        viewModel.setUnreadCount(0);
    }

    @Override
    public void onDisconnected(int error) {
        viewModel.setUnreadCount(error);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getFrom().equals("admin")) {
                continue;
            }

            String currentId;
            int currentMsgType = ImMessageHelper.getInstance().getMsgType2(message);
            if (currentMsgType == 4 || currentMsgType == 5) {
                // A type 4 or 5 message is skipped here, and later messages in the same list are
                // still processed.
                continue;
            }
            currentId = ImMessageHelper.getInstance().getOrderNumber(message);
            if (orderNumber.equals(currentId)) {
                if (!isGroupChat) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(msgTo, message.getMsgId());
                    } catch (HyphenateException e) {
                        Log.e("messageTag", "onMessageReceived: " + e.getMessage());
                    }
                }

                IMMessage imMessage = ImMessageHelper.getInstance().convertReceivedMessage(message, AppState.userInfo.id);
                if (imMessage != null) {
                    // A conference-end notice is recognised but only added to the list like a
                    // normal message.
                    if (imMessage.msgText.contains(getString(R.string.msg_conference_end) + " - ")) {
                    } else if (imMessage.msgText.contains(getString(R.string.msg_diag_quick_end) + " - ")) {
                        disableInputOnUiThread();
                    } else if (imMessage.msgText.contains(getString(R.string.msg_diag_specialist_end) + " - ")) {
                        disableInputOnUiThread();
                        Message msg = handler.obtainMessage();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    } else if (imMessage.msgText.contains(getString(R.string.msg_cons_result_finish) + " - ")) {
                        disableInputOnUiThread();
                        Message msg = handler.obtainMessage();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    } else if (imMessage.msgText.contains(getString(R.string.msg_cons_opinion_finish) + " - ")) {
                        Message msg = handler.obtainMessage();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
                    imMessage.readStatus = "1";
                    viewModel.addMessage(imMessage);
                    // When the message status settles, success or error, the message is queued for
                    // syncMessageStatus to update its local row.
                    message.setMessageStatusCallback(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            viewModel.addEmMessage(message);
                        }

                        @Override
                        public void onError(int code, String error) {
                            viewModel.addEmMessage(message);
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        if (!isGroupChat) {
            for (EMMessage message : messages) {
                if (message.getFrom().equals("admin")) {
                    continue;
                }

                String currentId;
                int currentMsgType = ImMessageHelper.getInstance().getMsgType2(message);
                if (currentMsgType == 4 || currentMsgType == 5) {
                    continue;
                }
                currentId = ImMessageHelper.getInstance().getOrderNumber(message);

                if (orderNumber.equals(currentId)) {
                    String msgId;
                    try {
                        msgId = message.getStringAttribute("myMsgId");
                    } catch (HyphenateException e) {
                        msgId = "";
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }

                    if (ImMessageHelper.getInstance().countUnread(AppState.userInfo.id, msgId) > 0) {
                        viewModel.updateReadStatus(msgId, "1");
                    }
                }
            }
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }

    /**
     * Does nothing if a popup is already showing. The member list is built once and kept in
     * groupDetailBinding: the patient, the applying doctor, then each invited doctor. A new popup
     * is made on each open, 7/9 of the screen wide and full height, sliding in at the end edge.
     * For example, a screen 1080 px wide gives 840 px.
     */
    private void showGroupDetailPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (groupDetailBinding == null) {
            groupDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_show_group_detail, null, false);
            PopupHelper.measureView(groupDetailBinding.getRoot());
            groupDetailBinding.secondText.setText("成员数" + (consInfo.consDoctor.size() + 2) + "人");
            ItemAImGroupMemberViewBinding aViewBinding1 = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.container, false);
            CircleImageView.loadImage(aViewBinding1.avatarImage, consInfo.patientIconUrl,
                    getResources().getDrawable(R.drawable.img_default_patient));
            aViewBinding1.subtitleText.setText(consInfo.treater + "");
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) aViewBinding1.subtitleText.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            aViewBinding1.subtitleText.setLayoutParams(layoutParams);
            aViewBinding1.roleText.setText("患者");
            aViewBinding1.nameText.setVisibility(View.GONE);
            groupDetailBinding.container.addView(aViewBinding1.getRoot());
            ItemAImGroupMemberViewBinding aViewBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.container, false);
            CircleImageView.loadImage(aViewBinding2.avatarImage, consInfo.applyDoctorIconUrl,
                    getResources().getDrawable(R.drawable.img_default_doctor));
            aViewBinding2.subtitleText.setText(consInfo.applyDoctorName + "");
            aViewBinding2.roleText.setText("申请医生");
            aViewBinding2.nameText.setText(DataBindUtil.appendParenthesized(consInfo.hospitalName, consInfo.deptName));
            groupDetailBinding.container.addView(aViewBinding2.getRoot());
            for (ConsBean.ConsInfo.ConsDoctorBean bean : consInfo.consDoctor) {
                ItemAImGroupMemberViewBinding aViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupDetailBinding.container, false);
                CircleImageView.loadImage(aViewBinding.avatarImage, bean.iconUrl,
                        getResources().getDrawable(R.drawable.img_default_doctor));
                aViewBinding.subtitleText.setText(bean.acceptName + "");
                aViewBinding.roleText.setText("受邀医生");
                aViewBinding.nameText.setText(DataBindUtil.appendParenthesized(bean.hospitalName, bean.deptName));
                groupDetailBinding.container.addView(aViewBinding.getRoot());
            }
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(groupDetailBinding.getRoot())
                .setSize((int) (ToolUtil.getDisplayMetrics2(this).widthPixels * 7 / 9F), ToolUtil.getDisplayMetrics2(this).heightPixels)
                .setAlpha(0.5F)
                .setAnimationStyle(R.style.AnimLeft)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.END, 0, 0);
    }

    /**
     * Works only for a loaded consultation, and only if no popup is showing. The view is built
     * once. Its draft text is saved on every change under the user id plus the group id, and is
     * restored after showing. Applying doctors lose windowSure1, and invited doctors lose
     * windowSure and windowShow. The popup is the screen width minus 100 px.
     */
    private void showConsWritePopup() {
        if (!imType.equals("consRemote") || consInfo == null) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (consWriteView == null) {
            consWriteView = LayoutInflater.from(this).inflate(R.layout.window_cons_write, null);
            PopupHelper.measureView(consWriteView);
            consWriteView.findViewById(R.id.windowClose).setOnClickListener(this);
            consWriteView.findViewById(R.id.windowShow).setOnClickListener(this);
            consWriteView.findViewById(R.id.windowSure).setOnClickListener(this);
            consWriteView.findViewById(R.id.windowSure1).setOnClickListener(this);
            consEditText = consWriteView.findViewById(R.id.windowMset);
            consEditText.setMyTextChangeLinstener(new MyScrollEditText.TextChangeListener() {
                @Override
                public void onTextChange(String s) {
                    PreferenceUtil.setPrefString7(ImActivity.this, "userSave", AppState.userInfo.id + "-" + consInfo.groupId, s);
                }
            });
            if (consRole.equals(APPLY_DOC)) {
                consWriteView.findViewById(R.id.windowSure1).setVisibility(View.GONE);
            } else if (consRole.equals(CONS_DOC)) {
                consWriteView.findViewById(R.id.windowSure).setVisibility(View.GONE);
                consWriteView.findViewById(R.id.windowShow).setVisibility(View.GONE);
            }
        }

        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(consWriteView)
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 100, consWriteView.getMeasuredHeight())
                .setAlpha(0.5F)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        // Setting the restored text also fires the change listener, which saves the same draft
        // again.
        consEditText.setText(DataBindUtil.orEmpty(PreferenceUtil.getPrefString7(
                this, "userSave", AppState.userInfo.id + "-" + consInfo.groupId)));
    }

    /**
     * An applying doctor may submit only after every invited doctor has written an opinion. The
     * popup closes before the empty check, so an empty submit just closes it while the saved draft
     * remains. A successful opinion submit then continues with the flow step.
     */
    private void submitConsWrite() {
        if (consRole.equals(APPLY_DOC)) {
            boolean isWrite = true;
            List<ConsBean.ConsInfo.ConsDoctorBean> consDoctor = viewModel.getConsInfo().getValue().consDoctor;
            for (ConsBean.ConsInfo.ConsDoctorBean bean : consDoctor) {
                if (TextUtils.isEmpty(bean.consOpinion)) {
                    isWrite = false;
                    break;
                }
            }
            if (!isWrite) {
                showShortToast("暂时不能提交会诊结果，请等待会诊医生完成会诊意见书写~~");
                return;
            }
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (consEditText != null) {
            if (TextUtils.isEmpty(consEditText.getText())) {
                showShortToast("书写意见不能为空");
                return;
            }
            loadingDialog.show("会诊意见提交中...");
            viewModel.submitConsultOpinion(consEditText.getText(), new RetrofitManager.ServiceCallback() {
                @Override
                public void onResult(String errMsg) {
                    loadingDialog.dismiss();
                    showShortToast(errMsg);
                }

                @Override
                public void onComplete() {
                    loadingDialog.dismiss();
                    binding.backIcon.setImageResource(R.mipmap.images_viewcomments);
                    submitConsFlow(consEditText.getText());
                }
            });
        }
    }

    /**
     * The second server step. Afterward, the applying doctor ends the consultation through
     * finishConsultation. An invited doctor sends only its opinion notice, which also reloads the
     * consultation.
     */
    private void submitConsFlow(String text) {
        loadingDialog.show("会诊流转中...");
        viewModel.submitFlowOpinion(text, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String errMsg) {
                loadingDialog.dismiss();
                showShortToast(errMsg);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
                if (consRole.equals(APPLY_DOC)) {
                    finishConsultation();
                } else {
                    //发送会话结束消息
                    sendEndMessage();
                }
            }
        });
    }

    @Override
    public void onRetry() {
        if (imType.equals("diagQuick")) {
            updateDiagStatus(0);
        } else if (imType.equals("diagSpecialist")) {
            updateDiagStatus(0);
        } else if (imType.equals("consRemote")) {
            updateConsStatus(0);
        }
    }

    @Override
    public void onAvatarClick(int position, AppCompatImageView imageView) {
        IMMessage message = viewModel.getMessageList().getValue().get(position);
        if (message.messageType == 1) {
            if (isPlaying) {
                mediaPlayer.stop();
                voiceTimer.cancel();
                voiceAnimation.stop();
                if (voiceImage != null) {
                    if (voiceSide == 0) {
                        voiceImage.setImageResource(R.mipmap.icon_chat_voice_three);
                    } else if (voiceSide == 1) {
                        voiceImage.setImageResource(R.mipmap.icon_chat_voice_threew);
                    }
                }
                isPlaying = false;
                if (playingPosition != position) {
                    playVoice(position, message, imageView);
                }
            } else {
                playVoice(position, message, imageView);
            }
        } else if (message.messageType == 2) {
            List<IMMessage> messages = viewModel.getMessageList().getValue();
            List<String> imagePaths1 = new ArrayList<>();
            List<String> imagePaths2 = new ArrayList<>();
            List<String> imagePaths3 = new ArrayList<>();
            int position1 = 0;
            for (IMMessage imMessage : messages) {
                if (imMessage.messageType == 2) {
                    imagePaths1.add(imMessage.msgImgSmallFilePath);
                    imagePaths2.add(imMessage.msgImgBigFilePath);
                    imagePaths3.add(imMessage.msgImgBigUrl);
                    if (imMessage == message) {
                        position1 = imagePaths3.size() - 1;
                    }
                }
            }
            ShowImgListWindowUtils windowUtils = new ShowImgListWindowUtils(this, imagePaths1, imagePaths2, imagePaths3, position1);
            windowUtils.show();
            windowUtils.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onResendClick(int position) {
        IMMessage message = viewModel.getMessageList().getValue().get(position);
        // 根据消息类型处理
        if (message.messageType == 0) { // 文本消息
            EMMessage message2 = EMMessage.createTxtSendMessage(message.msgText, msgTo);
            if (isGroupChat) {
                message2.setChatType(EMMessage.ChatType.GroupChat);
            }
            viewModel.updateMsgStatus(message.msgId, 1);
            sendEmMessageWithCallback(message2, message.msgId);
        } else if (message.messageType == 1) { // 语音消息
            EMMessage message2 = EMMessage.createVoiceSendMessage(message.msgVoiceFilePath, message.msgVoiceTime, msgTo);
            if (isGroupChat) {
                message2.setChatType(EMMessage.ChatType.GroupChat);
            }
            viewModel.updateMsgStatus(message.msgId, 1);
            sendEmMessageWithCallback(message2, message.msgId);
        } else if (message.messageType == 2) { // 图片消息
            EMMessage message2 = EMMessage.createImageSendMessage(message.msgImgBigFilePath, true, msgTo);
            if (isGroupChat) {
                message2.setChatType(EMMessage.ChatType.GroupChat);
            }
            viewModel.updateMsgStatus(message.msgId, 1);
            sendEmMessageWithCallback(message2, message.msgId);
        }
    }

    @Override
    public void onLastItemBound() {
        binding.messageList.smoothScrollToPosition(viewModel.getMessageList().getValue().size());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty()) {
            binding.emojiButton.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.emojiButton.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
