/*
 * Abstract base screen for one chat about an order: it launches the right chat screen for an order
 * type, then sends, stores and shows text, voice and image messages through the Hyphenate chat
 * SDK. onCreate builds the binding, view model, adapter and recorder in a fixed order, then calls
 * the subclass hooks initData, initLayout and loadHistory. Outgoing messages are saved locally and
 * added to the list first, then pushed to the server, and their row status is updated from the
 * send callback. LiveData observers apply view-model state to the views: the message list,
 * connection notices, voice playback and conference results. Static fields (currentInstance,
 * endedMessage, AppConstants.specialOrderNumber) are shared across screens and point at the screen
 * most recently created or resumed.
 */
package com.zenterix.zyd.medical.ui.activity.im.deprecated;

import android.Manifest;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.NetUtils;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MyApplication;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.ShowImgListWindowUtils;
import com.zenterix.zyd.medical.base.WrapContentLinearLayoutManager;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.databinding.ActivityImBinding;
import com.zenterix.zyd.medical.huanxin.ImHelper;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.ui.activity.im.IMChatAdapter;
import com.zenterix.zyd.medical.ui.activity.im.ImBasicActivity;
import com.zenterix.zyd.medical.ui.activity.im.ImConsActivity;
import com.zenterix.zyd.medical.ui.activity.im.ImRoomActivity;
import com.zenterix.zyd.medical.ui.activity.im.ImViewModel2;
import com.zenterix.zyd.medical.ui.activity.patient.VIPSingleChatActivity;
import com.zenterix.zyd.medical.util.GlideImageEngine;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;
import com.zenterix.zyd.medical.util.ScreenAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.util.AudioRecorder;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.PopupWindowHelper;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class BaseImActivity extends BaseActivity implements
        PageStateController.ConsActionListener, IMChatAdapter.ChatActionListener, View.OnClickListener,
        TextWatcher, ImHelper.ConnectionCallback, ImHelper.MessageCallback {

    /**
     * Request code used both to start the picker in openPictureSelector and to pick out its result
     * in onActivityResult.
     */
    public static final int PICTURE_REQUEST_CODE = 433;
    /**
     * Set in onCreate and onResume, and cleared in onDestroy only while it still points at the
     * closing screen.
     */
    public static BaseImActivity currentInstance;
    /**
     * Text shown by showTextInput once the chat can no longer send. The start methods set it
     * before launching, except for vipChat, which keeps whatever value an earlier launch left.
     */
    public static String endedMessage = "";

    // UI
    protected ActivityImBinding binding;
    /**
     * Built in onCreate on the custom root view, with this activity as its action listener.
     */
    protected PageStateController inputController;
    protected LoadingDialog loadingDialog;

    // ViewModel & Adapter
    public ImViewModel2 chatViewModel;
    /**
     * Created in onCreate before observeViewModel, because the message-list observer writes into
     * it.
     */
    protected IMChatAdapter chatAdapter;

    protected AudioRecorder audioRecorder;
    protected ImageView recordingIcon;
    protected TextView recordingTime;
    /**
     * Popup that shows recordingIcon and recordingTime while the record button is held.
     */
    protected PopupWindowHelper recordingPopup;
    /**
     * Inflated layout of the recording popup; updateSendButton also looks up its tvSend label.
     */
    View voiceWindow;

    protected MediaPlayer mediaPlayer;

    // State
    protected String chatTarget = "";
    /**
     * Read from the intent extras and written into every outgoing message by applyOrderAttributes.
     */
    protected String orderNumber;
    protected String imType;
    protected boolean isGroupChat = false;
    /**
     * Flags checked by handleToolbarClick before it opens the picker, the phone action or a video
     * call.
     */
    protected boolean imageEnabled = false;
    protected boolean callEnabled = false;
    protected boolean videoEnabled = false;
    /**
     * Holds chat participants.
     */
    protected List<IMUserInfo.UserInfo> userList = new ArrayList<>();

    // 业务字段
    int recordBoundary;
    /**
     * Height in pixels of the more panel. Zero means it has not been measured yet, so
     * toggleMorePanel measures it on first use.
     */
    int panelHeight = 0;
    String tempText;
    /**
     * Both stay empty until a subclass calls the setters. queryConferenceInfo skips the SDK query
     * while the id is empty, and a failed query clears both again.
     */
    String conferenceId = "";
    String conferencePassword = "";
    /**
     * Length in seconds of the voice message being played, used to size voiceTimer.
     */
    int voiceDuration = 0;
    /**
     * Which bubble the playing voice belongs to: 1 for a message from the own account (right
     * side), 0 for the other side, -1 before any playback. It picks the still icon shown when
     * playback stops.
     */
    protected int voiceSide = -1;
    protected boolean isVoicePlaying = false;
    /**
     * Animation drawable of the bubble that is playing; the flag-state observer starts and stops
     * it.
     */
    protected AnimationDrawable voiceAnimation;
    protected ImageView voiceIcon;
    /**
     * When true, touches on nameLabel are forwarded to the recording handler. showTextInput resets
     * it to false.
     */
    protected boolean voiceInputMode;
    /**
     * Movement threshold in pixels below which a touch on the message list counts as a tap.
     */
    protected int touchSlop;
    /**
     * List position of the voice message played last. onAvatarClick compares it with the tapped
     * row, so tapping the same row only stops playback.
     */
    protected int playingPosition = -1;

    /**
     * Where the current touch on the message list went down, used to measure the tap distance on
     * release.
     */
    float downX, downY;

    /**
     * Countdown matching the voice length. Its finish, not the MediaPlayer, ends the playing
     * state.
     */
    CountDownTimer voiceTimer;

    /**
     * Maps the order type to a screen class and the matching ended text. An unknown type returns
     * without starting anything, and vipChat leaves endedMessage unchanged.
     */
    public static void startImActivity(BaseActivity activity, String orderNumber, String type) {
        Intent intent = null;
        if (type.equals("diagQuick")) {
            intent = new Intent(activity, ImBasicActivity.class);
            endedMessage = "问诊结束，无法继续发送消息！";
        } else if (type.equals("diagSpecialist")) {
            intent = new Intent(activity, ImBasicActivity.class);
            endedMessage = "问诊结束，无法继续发送消息！";
        } else if (type.equals("consRemote")) {
            intent = new Intent(activity, ImConsActivity.class);
            endedMessage = "会诊结束，无法继续发送消息！";
        } else if (type.equals("diagRoom")) {
            intent = new Intent(activity, ImRoomActivity.class);
            endedMessage = "问诊结束，无法继续发送消息！";
        } else if (type.equals("vipChat")) {
            intent = new Intent(activity, VIPSingleChatActivity.class);
        }

        // Reached when the type matched none of the five branches.
        if (intent == null) {
            return;
        }

        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("imType", type);
        activity.startActivity(intent);
    }

    /**
     * Called in onCreate before initData, so subclass initialisation can already read orderNumber
     * and imType.
     */
    protected void readIntentExtras() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        imType = getIntent().getStringExtra("imType");
    }

    /**
     * First-entry launcher that also sets isFirst. Only diagQuick and vipChat start a screen, and
     * only diagQuick passes msgTo; every other type does nothing.
     */
    public static void startImActivityFirst(BaseActivity activity, String orderNumber, String type, String msgTo) {
        if (type.equals("diagQuick")) {
            endedMessage = "问诊结束，无法继续发送消息！";
            Intent intent = new Intent(activity, ImBasicActivity.class);
            intent.putExtra("orderNumber", orderNumber);
            intent.putExtra("imType", type);
            intent.putExtra("isFirst", true);
            intent.putExtra("msgTo", msgTo);
            activity.startActivity(intent);
        } else if (type.equals("vipChat")) {
            Intent intent = new Intent(activity, VIPSingleChatActivity.class);
            intent.putExtra("orderNumber", orderNumber);
            intent.putExtra("imType", type);
            intent.putExtra("isFirst", true);
            activity.startActivity(intent);
        }
    }

    // ================= 语音录制 =================

    protected void initVoiceRecorder() {
        // A single MediaPlayer is reused for every voice message; playVoice resets it before each
        // new source.
        mediaPlayer = new MediaPlayer();

        voiceWindow = View.inflate(this, R.layout.window_voice, null);
        recordingPopup = new PopupWindowHelper(this, voiceWindow);

        recordingIcon = voiceWindow.findViewById(R.id.iv_recording_icon);
        recordingTime = voiceWindow.findViewById(R.id.tv_recording_time);

        audioRecorder = new AudioRecorder();
        audioRecorder.setRecordListener(new AudioRecorder.RecordListener() {
            @Override
            public void onVolumeUpdate(double volume, long duration) {
                // Maps the recorder's volume to a drawable level between 3000 and 9000. For
                // example, volume 50 gives 50 * 6000 / 100 + 3000 = 6000, and volume 0 gives 3000.
                int level = (int) (volume * 6000 / 100 + 3000);
                recordingIcon.getDrawable().setLevel(level);
                recordingTime.setText(DateUtils.formatDuration(duration));
            }

            @Override
            public void onCancel() {
                // Cancelling sends nothing; only the log line is written.
                Log.e("permission", "onCanle  录音取消");
            }

            @Override
            public void onRecordFinished(String voicePath, long duration) {
                // 发送语音
                int voiceDuration = (int) (duration / 1000);
                // Integer division drops the remainder, so 999 ms gives 0 and shows the too-short
                // toast, while 1500 ms gives 1 second and is sent.
                if (voiceDuration >= 1) {
                    EMMessage message = EMMessage.createVoiceSendMessage(voicePath, voiceDuration, chatTarget);
                    if (isGroupChat) {
                        message.setChatType(EMMessage.ChatType.GroupChat);
                    }
                    sendMessage(message);
                } else {
                    showShortToast("录音太短~~");
                }
            }
        });
    }

    /**
     * Subclasses decide how recording begins when the record button is clicked after checkCanSend
     * passes.
     */
    protected abstract void startVoiceRecord();

    /**
     * Opens or closes the more panel with 300 ms animations. The input bar slides by the panel
     * height while the panel fades and slides in the same direction.
     */
    protected void toggleMorePanel() {
        // measure(0, 0) gives the panel's natural height when it has not been laid out yet.
        if (panelHeight == 0) {
            binding.rightContainer.measure(0, 0);
            panelHeight = binding.rightContainer.getMeasuredHeight();
        }
        if (binding.rightContainer.getVisibility() == View.VISIBLE) {
            // Keeps the newest message in view while the list area changes size.
            binding.messageList.smoothScrollToPosition(chatViewModel.getMessageList().getValue().size() + 1);
            // 关闭动画
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.searchLayout, "translationY", 0, panelHeight);
            animator.setDuration(300);
            animator.start();

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rightContainer, "alpha", 1f, 0f);
            objectAnimator.setDuration(300);
            objectAnimator.start();

            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.rightContainer, "translationY", 0, panelHeight);
            objectAnimator2.setDuration(300);
            objectAnimator2.start();

            // The listener is added after start, which still works because the animation has 300
            // ms left to run. When the fade ends, the panel is set to GONE so the layout closes
            // the gap, and the input bar's translation returns to 0 so it does not stay offset by
            // the panel height.
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.rightContainer.setVisibility(View.GONE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.searchLayout, "translationY", 0, 0);
                    animator.setDuration(0);
                    animator.start();
                }
            });
        } else {
            // Made visible before animating so the panel is laid out and can slide up from
            // panelHeight to 0.
            binding.rightContainer.setVisibility(View.VISIBLE);
            binding.messageList.smoothScrollToPosition(chatViewModel.getMessageList().getValue().size() + 1);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.searchLayout, "translationY", panelHeight, 0);
            animator.setDuration(300);
            animator.start();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rightContainer, "alpha", 0f, 1f);
            objectAnimator.setDuration(300);
            objectAnimator.start();

            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.rightContainer, "translationY", panelHeight, 0);
            objectAnimator2.setDuration(300);
            objectAnimator2.start();
        }
    }

    /**
     * 1 shows the normal prompt with tvSend not selected; 0 selects tvSend and shows the
     * release-to-cancel prompt. Any other value changes nothing.
     */
    private void updateSendButton(int i) {
        if (i == 1) {
            voiceWindow.findViewById(R.id.tvSend).setSelected(false);
            ((TextView) voiceWindow.findViewById(R.id.tvSend)).setText("手指上滑取消发送");
        } else if (i == 0) {
            voiceWindow.findViewById(R.id.tvSend).setSelected(true);
            ((TextView) voiceWindow.findViewById(R.id.tvSend)).setText("松开手指取消发送");
        }
    }

    /**
     * Switches the input bar to its ended state. It hides the text field, shows nameLabel with
     * endedMessage and turns voice mode off, so touches on the label no longer record.
     */
    protected void showTextInput() {
        voiceInputMode = false;
        binding.inputEdit.setVisibility(View.GONE);
        binding.nameLabel.setVisibility(View.VISIBLE);
        binding.emojiButton.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.nameLabel.setText(endedMessage);
    }

    /**
     * Opens the picture picker (1 to 9 images, camera allowed, portrait). The result arrives in
     * onActivityResult under PICTURE_REQUEST_CODE.
     */
    protected void openPictureSelector() {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .isCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .loadImageEngine(GlideImageEngine.getInstance())
                .forResult(PICTURE_REQUEST_CODE);
        // Resets the app's density adaptation while the picker is shown; onActivityResult restores
        // it with adaptScreen when the picker returns.
        ScreenAdapter.resetDensity(this, MyApplication.getInstance());
    }

    /**
     * Shows a loading text that depends on the order type; other types show none. It then asks the
     * view model to end the consultation, and only onComplete updates the stored last time and
     * calls the subclass hook.
     */
    protected void finishConsultation() {
        if (imType.equals("consRemote")) {
            loadingDialog.show("会诊完结中...");
        } else if (imType.equals("diagQuick") || imType.equals("diagSpecialist")) {
            loadingDialog.show("问诊完结中...");
        }
        chatViewModel.cancelConsultApply(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String message) {
                // The result path only closes the dialog and shows the server's message; the
                // consultation is not treated as finished.
                loadingDialog.dismiss();
                showShortToast(message);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
                ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, orderNumber);
                onConsultationFinished();
            }
        });
    }

    /**
     * PermissionsDispatcher generates a wrapper that calls this only once RECORD_AUDIO is granted.
     */
    @SuppressLint("ClickableViewAccessibility")
    @NeedsPermission(value = {Manifest.permission.RECORD_AUDIO})
    void handleRecordTouch(MotionEvent event) {
        // Raw screen coordinates are used so they can be compared with recordBoundary, which is
        // measured from the screen height. Example: screen 1920 and a 150 px input bar give a
        // boundary of 1770, so releasing at Y 1800 sends and releasing at Y 1500 cancels.
        float up = event.getRawY();
        float x = event.getRawX();
        int action = event.getAction();
        // Releasing or moving above the boundary cancels the recording
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                audioRecorder.startRecording(this);
                recordingPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                break;
            case MotionEvent.ACTION_UP:
                if (up <= recordBoundary) {
                    audioRecorder.cancelRecording();
                } else {
                    audioRecorder.stopRecording();
                }
                recordingPopup.dismiss();
                break;
            // Only the prompt changes while moving; the recording goes on until the finger lifts.
            case MotionEvent.ACTION_MOVE:
                if (up <= recordBoundary) {
                    updateSendButton(0);
                } else {
                    updateSendButton(1);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                audioRecorder.cancelRecording();
                recordingPopup.dismiss();
                break;
        }
    }

    /**
     * Handles events posted through the view model. what 7 sends the attached message, 8 applies a
     * conference query result, 9 runs a new conference query; other values are ignored.
     */
    protected void handleHandlerBean(HandlerBean bean) {
        switch (bean.what) {
            case 7:
                sendMessage((EMMessage) bean.obj);
                break;
            case 8:
                // Code 0 means the query succeeded and obj is the conference; on failure the bar
                // is hidden and the stored id and password are cleared, so later queries are
                // skipped.
                if (bean.code == 0) {
                    EMConference conferenceInfo2 = (EMConference) bean.obj;
                    binding.cancelText.setText(conferenceInfo2.getMemberNum() + " 人正在进行视频聊天...");
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                    conferenceId = "";
                    conferencePassword = "";
                }
                break;
            case 9:
                queryConferenceInfo();
                break;
        }
    }

    /**
     * Posts showTextInput to the UI thread so it can be called from callbacks that are not on it.
     */
    protected void refreshInput() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showTextInput();
            }
        });
    }

    /**
     * Sends both SDK results back through postHandlerMessage with what 8, so handleHandlerBean
     * updates the bar from the observer rather than inside the SDK callback.
     */
    protected void queryConferenceInfo() {
        if (!conferenceId.isEmpty()) {
            EMClient.getInstance().conferenceManager().getConferenceInfo(conferenceId, conferencePassword, new EMValueCallBack<EMConference>() {
                @Override
                public void onSuccess(EMConference conferenceInfo) {
                    chatViewModel.postHandlerMessage(8, 0, conferenceInfo);
                }

                @Override
                public void onError(int code, String msg) {
                    chatViewModel.postHandlerMessage(8, code, msg);
                }
            });
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new SDK message from the stored text, voice or image fields, keyed by messageType
     * 0, 1 or 2. The stored msgId is passed as the status key and myMsgId, so the existing row is
     * updated and no new row is added.
     */
    @Override
    public void onResendClick(int position) {
        IMMessage entity = chatViewModel.getMessageList().getValue().get(position);
        if (entity.messageType == 0) {
            EMMessage emMessage = EMMessage.createTxtSendMessage(entity.msgText, chatTarget);
            if (isGroupChat) {
                emMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
            applyOrderAttributes(emMessage, entity.msgId);
            // Status 1 is set before the resend; sendToServer then sets 0 on success or 2 on
            // failure.
            chatViewModel.updateMsgStatus(entity.msgId, 1);
            sendToServer(emMessage, entity.msgId);
        } else if (entity.messageType == 1) {
            EMMessage emMessage = EMMessage.createVoiceSendMessage(entity.msgVoiceFilePath, entity.msgVoiceTime, chatTarget);
            if (isGroupChat) {
                emMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
            applyOrderAttributes(emMessage, entity.msgId);
            chatViewModel.updateMsgStatus(entity.msgId, 1);
            sendToServer(emMessage, entity.msgId);
        } else if (entity.messageType == 2) {
            EMMessage emMessage = EMMessage.createImageSendMessage(entity.msgImgBigFilePath, true, chatTarget);
            if (isGroupChat) {
                emMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
            applyOrderAttributes(emMessage, entity.msgId);
            chatViewModel.updateMsgStatus(entity.msgId, 1);
            sendToServer(emMessage, entity.msgId);
        }
    }

    /**
     * Tags each message with the order number, order type and an empty end time. myMsgId goes only
     * into single-chat messages, so group messages carry no local id.
     */
    private void applyOrderAttributes(EMMessage message, String myMsgId) {
        message.setAttribute("orderNumber", this.orderNumber);
        message.setAttribute("orderType", this.imType);
        message.setAttribute("orderEndTime", "");
        if (!isGroupChat) {
            message.setAttribute("myMsgId", myMsgId);
        }
    }

    /**
     * The local copy is saved with readStatus "1" and added to the list before the network send,
     * so the row appears at once and its status is updated later by msgId. The input field is
     * cleared for every message type, not just text.
     */
    protected void sendMessage(EMMessage message) {
        applyOrderAttributes(message, message.getMsgId());

        IMMessage entity = ImMessageHelper.getInstance().convertSentMessage(message, AppState.userInfo.id);
        if (message != null) {
            if (entity != null) {
                entity.readStatus = "1";
                ImMessageHelper.getInstance().saveMessage(entity);
                chatViewModel.addMessage(entity);
                binding.inputEdit.setText("");
            }
            // Sends whether or not the local conversion produced an entity.
            sendMessageDirect(message);
        }
    }

    /**
     * Lets subclasses change the send path; by default the message's own id is the status key.
     */
    protected void sendMessageDirect(EMMessage message) {
        sendToServer(message, message.getMsgId());
    }

    /**
     * msgId is the key passed to updateMsgStatus. For a resend it is the stored row id, not the id
     * of the new SDK message.
     */
    protected void sendToServer(final EMMessage message, final String msgId) {
        Log.i("messageTag", "sendMessage: " + message.getMsgId());
        ImMessageHelper.getInstance().sendMessage2(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("messageTag", "onSuccess: " + message.getMsgId());
                chatViewModel.updateMsgStatus(msgId, 0);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(getPageName(), "onError: 消息发送失败  code = " + i + "  status = " + s);
                // Error code 201 gets an extra toast saying the chat account went offline; every
                // failure marks the row with status 2.
                if (i == 201) {
                    showShortToast("当前聊天账号已下线 自动重新登录中...");
                }
                chatViewModel.updateMsgStatus(msgId, 2);
            }

            @Override
            public void onProgress(int i, String s) {
                Log.i(getPageName(), "onProgress: 消息发送中  progress = " + i + " status = " + s);
            }
        });
    }


    @Override
    public void onConnected() {
        // The unread-count LiveData carries the connection state here: 0 when connected, or the
        // SDK error code after a disconnect, for the observer below to display.
        chatViewModel.setUnreadCount(0);
    }

    @Override
    public void onDisconnected(int errorCode) {
        chatViewModel.setUnreadCount(errorCode);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object o) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    /**
     * Registers all LiveData observers against this activity's lifecycle. It runs in onCreate
     * after the adapter exists and before loadHistory, so the first loaded list reaches the
     * adapter.
     */
    protected void observeViewModel() {
        chatViewModel.getMessageList().observe(this, new Observer<List<IMMessage>>() {
            @Override
            public void onChanged(List<IMMessage> entities) {
                chatAdapter.setMessages(entities);
                // Scrolls past the last index so the newest message is fully shown, then lets the
                // subclass react to the new list.
                binding.messageList.smoothScrollToPosition(entities.size() + 1);
                onMessagesLoaded(entities);
            }
        });

        chatViewModel.getSelectedPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // After refreshing the row, the value is reset to -1, which this check ignores, so
                // choosing the same position again triggers a new change.
                if (position >= 0) {
                    chatAdapter.refreshItem(position);
                    chatViewModel.getSelectedPosition().setValue(-1);
                }
            }
        });

        chatViewModel.getUnreadCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // 0 hides the notice. Codes 206 and 207 leave the notice as it is. Any other code
                // shows either the server text or the no-network text, depending on
                // NetUtils.hasNetwork.
                if (code == 0) {
                    binding.noticeText.setVisibility(View.GONE);
                } else if (code != 207 && code != 206) {
                    if (NetUtils.hasNetwork(AppContext.getContext())) {
                        binding.noticeText.setText("连接不到聊天服务器!");
                    } else {
                        binding.noticeText.setText("当前网络不可用，请检查网络设置!");
                    }
                    binding.noticeText.setVisibility(View.VISIBLE);
                }
            }
        });

        chatViewModel.getEmMessages().observe(this, new Observer<List<EMMessage>>() {
            @Override
            public void onChanged(List<EMMessage> messages) {
                // Handles only the head of the queued SDK messages, then removes it from the view
                // model.
                if (messages != null && messages.size() > 0) {
                    EMMessage message = messages.get(0);
                    markDownloadStatus(message);
                    chatViewModel.removeFirstEmMessage();
                }
            }
        });

        chatViewModel.getFlagState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // true starts the bubble animation. false stops it and sets the still icon for the
                // side recorded in voiceSide. Nothing happens before the first playback, when
                // voiceAnimation is still null.
                if (voiceAnimation != null) {
                    if (flag) {
                        isVoicePlaying = true;
                        voiceAnimation.start();
                    } else {
                        voiceAnimation.stop();
                        if (voiceIcon != null) {
                            if (voiceSide == 0) {
                                voiceIcon.setImageResource(R.mipmap.icon_chat_voice_three);
                            } else if (voiceSide == 1) {
                                voiceIcon.setImageResource(R.mipmap.icon_chat_voice_threew);
                            }
                        }
                        isVoicePlaying = false;
                    }
                }
            }
        });

        chatViewModel.getHandlerBean().observe(this, new Observer<HandlerBean>() {
            @Override
            public void onChanged(HandlerBean handlerBean) {
                handleHandlerBean(handlerBean);
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.toString().isEmpty()) {
            binding.emojiButton.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.emojiButton.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Wires clicks, text changes, the voice-label touch, the SDK callbacks and tap detection on
     * the message list. It runs once in onCreate.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void bindListeners() {
        binding.emojiButton.setOnClickListener(this);
        binding.avatarIcon.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.voiceButton.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.listContainer.setOnClickListener(this);
        binding.extraContainer.setOnClickListener(this);
        binding.inputEdit.addTextChangedListener(this);
        // The touch is always consumed, but it is forwarded to the recording handler only in voice
        // mode.
        binding.nameLabel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (voiceInputMode) {
                    ImPermissionHelper.handleAudioTouch(BaseImActivity.this, motionEvent);
                }
                return true;
            }
        });
        ImHelper.getInstance().setConnectionCallback(this);
        ImHelper.getInstance().setMessageCallback(this);
        // Read here because the list touch listener below compares its tap distance against it.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        binding.messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下的坐标
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 计算滑动的距离
                        float dx = event.getX() - downX;
                        float dy = event.getY() - downY;
                        double distance = Math.sqrt(dx * dx + dy * dy);

                        // Example: with a touch slop of 24 px, a release 10 px right and 10 px
                        // down is sqrt(200) ≈ 14.1 px away, so it counts as a tap: it closes an
                        // open panel and hides the keyboard.
                        if (distance < touchSlop) {
                            if (binding.rightContainer.getVisibility() == View.VISIBLE) {
                                toggleMorePanel();
                            }
                            hideKeyboard();
                        }
                        break;
                }
                // Returning false leaves scrolling and item clicks to the RecyclerView.
                return false;
            }
        });
    }

    /**
     * Subclasses implement the media permission request; PermissionsDispatcher generates the
     * wrapper for CAMERA and RECORD_AUDIO.
     */
    @SuppressLint("ClickableViewAccessibility")
    @NeedsPermission(value = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    protected abstract void requestMediaPermissions();

    protected abstract void onMessagesLoaded(List<IMMessage> messages);

    /**
     * For an image message, opens a viewer over every image in the conversation. For a voice
     * message, toggles playback. Other message types are ignored.
     */
    @Override
    public void onAvatarClick(int position, AppCompatImageView avatarView) {
        IMMessage entity = chatViewModel.getMessageList().getValue().get(position);
        if (entity.messageType == 2) {
            List<IMMessage> list = chatViewModel.getMessageList().getValue();
            List<String> smallList = new ArrayList<>();
            List<String> bigPathList = new ArrayList<>();
            List<String> bigUrlList = new ArrayList<>();
            int selectPosition = 0;
            // Builds parallel lists of image messages only. selectPosition is the tapped message's
            // index among them: with images at list positions 2, 5 and 9, tapping position 5 gives
            // 1. The match uses object identity.
            for (IMMessage message : list) {
                if (message.messageType == 2) {
                    smallList.add(message.msgImgSmallFilePath);
                    bigPathList.add(message.msgImgBigFilePath);
                    bigUrlList.add(message.msgImgBigUrl);
                    if (message == entity) {
                        selectPosition = bigUrlList.size() - 1;
                    }
                }
            }
            ShowImgListWindowUtils windowUtils = new ShowImgListWindowUtils(this, smallList, bigPathList, bigUrlList, selectPosition);
            windowUtils.show();
            windowUtils.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } else if (entity.messageType == 1) {
            // Stops whatever is playing first. If the tap was on the same row, playback simply
            // ends; another row starts playing after the stop.
            if (isVoicePlaying) {
                mediaPlayer.stop();
                voiceTimer.cancel();
                voiceAnimation.stop();
                if (voiceIcon != null) {
                    if (voiceSide == 0) {
                        voiceIcon.setImageResource(R.mipmap.icon_chat_voice_three);
                    } else if (voiceSide == 1) {
                        voiceIcon.setImageResource(R.mipmap.icon_chat_voice_threew);
                    }
                }
                isVoicePlaying = false;
                if (playingPosition != position) {
                    playVoice(position, entity, avatarView);
                }
            } else {
                playVoice(position, entity, avatarView);
            }
        }
    }

    /**
     * Plays the local file, or the remote URL when there is no local path. It starts the matching
     * side's animation through the flag state and starts a timer for the message length.
     */
    protected void playVoice(int position, IMMessage entity, ImageView iv) {
        voiceIcon = iv;
        String filePath = entity.msgVoiceFilePath;
        if (filePath == null || filePath.isEmpty()) {
            filePath = entity.msgVoiceUrl;
        }
        try {
            voiceDuration = entity.msgVoiceTime;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showShortToast("语音文件格式错误");
            return;
        }
        // Messages from the own account use the right-side animation and voiceSide 1.
        if (entity.msgFrom.equals(AppConstants.imUserName)) {
            iv.setImageResource(R.drawable.anim_voice_right);
            voiceSide = 1;
        } else {
            iv.setImageResource(R.drawable.anim_voice_left);
            voiceSide = 0;
        }
        // Cast to AnimationDrawable, which depends on anim_voice_right and anim_voice_left being
        // animation-list drawables.
        voiceAnimation = (AnimationDrawable) iv.getDrawable();
        try {
            // reset returns the shared player to its idle state, which setDataSource needs when an
            // earlier file was loaded.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            // prepare blocks until the source is ready, including remote URLs.
            mediaPlayer.prepare();
            mediaPlayer.start();
            chatViewModel.setFlagState(true);
            playingPosition = position;
            // The timer, not the player, decides when the animation ends: a 7-second message gives
            // 7000 ms with 1000 ms ticks, and onFinish posts false to the flag state.
            voiceTimer = new CountDownTimer(voiceDuration * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (voiceAnimation != null) {
                        chatViewModel.setFlagState(false);
                    }
                }
            };
            voiceTimer.start();
        } catch (IOException e) {
            e.printStackTrace();
            showShortToast("语音文件已损坏");
        }
    }

    @Override
    public void onLastItemBound() {
        // Scrolls to the list size when the adapter binds its last row.
        binding.messageList.smoothScrollToPosition(chatViewModel.getMessageList().getValue().size());
    }

    /**
     * Sets the download status used by the adapter: 4 once loaded, 5 when an image thumbnail
     * failed. Images whose thumbnail is still downloading or pending are left unchanged.
     */
    protected void markDownloadStatus(EMMessage message) {
        String msgId = message.getMsgId();
        EMMessage.Type type = message.getType();
        if (type == EMMessage.Type.IMAGE) {
            EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
            if (imageBody.thumbnailDownloadStatus() != EMFileMessageBody.EMDownloadStatus.DOWNLOADING
                    && imageBody.thumbnailDownloadStatus() != EMFileMessageBody.EMDownloadStatus.PENDING) {
                if (imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                    chatViewModel.updateMsgStatus(msgId, 5);
                } else {
                    chatViewModel.updateMsgStatus(msgId, 4);
                }
            }
        } else if (type == EMMessage.Type.VOICE) {
            chatViewModel.updateMsgStatus(msgId, 4);
        } else {
            chatViewModel.updateMsgStatus(msgId, 4);
        }
    }

    /**
     * Abstract hooks, called by onCreate in this order: initData, initLayout, then loadHistory
     * last.
     */
    protected abstract void loadHistory();

    protected abstract void initLayout();

    protected abstract void initData();

    protected abstract void initViews();

    protected abstract void setupSubclassViews();

    /**
     * Sends the current text as a single or group chat message. The caller's checkCanSend is the
     * only check; the text is not checked for being empty.
     */
    protected void sendTextMessage() {
        EMMessage message = EMMessage.createTxtSendMessage(binding.inputEdit.getText().toString(), chatTarget);
        if (isGroupChat) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        sendMessage(message);
    }

    /**
     * Toggles between the text field and the voice label, and swaps the toggle icon. When
     * returning to text, the send and emoji buttons follow the current text just as in
     * onTextChanged.
     */
    protected void toggleInputMode() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im);
        // 初始化 ViewModel
        chatViewModel = ViewModelProviders.of(this).get(ImViewModel2.class);
        inputController = new PageStateController(binding.customRoot, binding.divider);
        inputController.setActionListener(this);
        loadingDialog = new LoadingDialog(binding.customRoot, binding.overlay);
        binding.setDiagInfo(null);
        binding.setConsInfo(null);
        binding.setRoomUserBean(null);

        // Extras are read before initData so subclasses have orderNumber and imType from the
        // start.
        readIntentExtras();
        initData();
        // The static reference points to the latest created or resumed screen and is cleared in
        // onDestroy while it is still this screen.
        currentInstance = this;

        // Records this screen's order as the global current order.
        AppConstants.specialOrderNumber = orderNumber;
        // 初始化聊天列表
        chatAdapter = new IMChatAdapter(this);
        chatAdapter.setListener(this);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        binding.messageList.setLayoutManager(manager);
        binding.messageList.setAdapter(chatAdapter);
        // Runs after layout, when the real panel height is known. The single toggle flips the
        // panel's initial visibility; with the panel shown by the layout, this closes it.
        binding.rightContainer.post(new Runnable() {
            @Override
            public void run() {
                panelHeight = binding.rightContainer.getHeight();
                toggleMorePanel();
            }
        });
        // The input bar height is known only after layout, so the record boundary is computed in a
        // posted runnable.
        binding.searchLayout.post(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics displayMetrics = ToolUtil.getDisplayMetrics2(BaseImActivity.this);
                int screenHeight = displayMetrics.heightPixels;
                recordBoundary = screenHeight - binding.searchLayout.getHeight();
            }
        });

        // 初始化UI
        initLayout();
        // Observers are registered before bindListeners and loadHistory, so early callbacks and
        // loaded history reach the adapter.
        observeViewModel();

        bindListeners();

        // The recorder and MediaPlayer are created here, before any record or playback touch can
        // reach them.
        initVoiceRecorder();

        // 加载历史消息
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the global current order and static instance so incoming messages are no longer
        // routed to this closed screen, unless another screen has since become current.
        if (currentInstance == this) {
            AppConstants.specialOrderNumber = "";
            currentInstance = null;
            ImHelper.getInstance().setConnectionCallback(null);
            ImHelper.getInstance().setMessageCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes back the static instance, current order and SDK callbacks, since another chat
        // screen may have replaced them while this one was paused.
        currentInstance = this;
        AppConstants.specialOrderNumber = orderNumber;
        ImHelper.getInstance().setConnectionCallback(this);
        ImHelper.getInstance().setMessageCallback(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restores the screen adaptation that openPictureSelector reset, whatever the result code.
        if (requestCode == PICTURE_REQUEST_CODE) {
            ScreenAdapter.adaptScreen(this, AppContext.get());
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == PICTURE_REQUEST_CODE) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Chooses the send path in this order: Android Q copy, original, compressed, raw
                // path. Files that do not exist are skipped silently, and each remaining image is
                // sent as its own message.
                for (LocalMedia media : selectList) {
                    String sendPath = "";
                    if (media.getAndroidQToPath() != null) {
                        sendPath = media.getAndroidQToPath();
                    } else if (media.isOriginal()) {
                        sendPath = media.getOriginalPath();
                    } else if (media.isCompressed()) {
                        sendPath = media.getCompressPath();
                    } else {
                        sendPath = media.getPath();
                    }
                    if (ToolUtil.fileExists(sendPath)) {
                        EMMessage message = EMMessage.createImageSendMessage(sendPath, true, chatTarget);
                        if (isGroupChat) {
                            message.setChatType(EMMessage.ChatType.GroupChat);
                        }
                        sendMessage(message);
                    }
                }
            } else {
                // Any other successful request is handed to the subclass.
                handlePictureResult(requestCode, data);
            }
        }
    }

    protected abstract void handlePictureResult(int requestCode, Intent data);

    @Override
    public void onBackPressed() {
        // The first back press only closes an open panel. Otherwise any voice playback is stopped
        // before the screen finishes.
        if (binding.rightContainer.getVisibility() == View.VISIBLE) {
            toggleMorePanel();
        } else {
            if (isVoicePlaying) {
                mediaPlayer.stop();
                voiceTimer.cancel();
                voiceAnimation.stop();
                if (voiceIcon != null) {
                    if (voiceSide == 0) {
                        voiceIcon.setImageResource(R.mipmap.icon_chat_voice_three);
                    } else if (voiceSide == 1) {
                        voiceIcon.setImageResource(R.mipmap.icon_chat_voice_threew);
                    }
                }
                isVoicePlaying = false;
            }
            super.onBackPressed();
        }
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setConferencePassword(String conferencePassword) {
        this.conferencePassword = conferencePassword;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the conference bar when the screen comes back, skipped while no conference id
        // is stored.
        queryConferenceInfo();
    }

    public String getConferenceId() {
        return conferenceId;
    }


    /**
     * Back and closing an open panel always work. Every other action, including opening the panel,
     * first requires checkCanSend and then the matching feature flag.
     */
    protected void handleToolbarClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.camera) {
            if (checkCanSend()) {
                if (imageEnabled) {
                    openPictureSelector();
                } else {
                    showShortToast("当前模式暂不支持图库");
                }
            }
        } else if (id == R.id.phone_call) {
            if (checkCanSend()) {
                if (callEnabled) {
                    // Even with calls enabled, this only shows a toast.
                    showShortToast("敬请期待");
                } else {
                    showShortToast("当前模式暂不支持电话");
                }
            }
        } else if (id == R.id.video_call) {
            if (checkCanSend()) {
                if (videoEnabled) {
                    startVideoCall();
                } else {
                    showShortToast("当前模式暂不支持视频");
                }
            }
        } else if (id == R.id.mode_change) {
            if (checkCanSend()) {
                toggleInputMode();
            }
        } else if (id == R.id.more) {
            if (binding.rightContainer.getVisibility() == View.VISIBLE) {
                toggleMorePanel();
            } else {
                if (checkCanSend()) {
                    toggleMorePanel();
                }
            }
        } else if (id == R.id.send) {
            if (checkCanSend()) {
                sendTextMessage();
            }
        } else if (id == R.id.record) {
            if (checkCanSend()) {
                startVoiceRecord();
            }
        }
    }

    protected abstract boolean checkCanSend();

    /**
     * A video call starts when no conference is active globally, or when the active one is this
     * screen's conference; otherwise a toast reports the ongoing conference.
     */
    protected void startVideoCall() {
        if (AppConstants.currentConferenceId.isEmpty()) {
            ImPermissionHelper.startVideoWithPermissions(this);
        } else {
            if (conferenceId != null && !conferenceId.isEmpty() && conferenceId.equals(AppConstants.currentConferenceId)) {
                ImPermissionHelper.startVideoWithPermissions(this);
            } else {
                showShortToast("当前正在进行视频会议！");
            }
        }
    }

    /**
     * Called after the server confirms the consultation ended in finishConsultation.
     */
    protected abstract void onConsultationFinished();
}
