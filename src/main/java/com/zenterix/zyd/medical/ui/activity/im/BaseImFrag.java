/*
 * Runs a chat screen tied to one order: it shows messages from an activity-scoped view model and
 * sends text, voice and image messages with the order's details attached. Outgoing messages go
 * through sendMessage, which stores a local IMMessage, adds it to the presenter and sends it
 * through ImMessageHelper; the callback then updates that message's status by id. The presenter's
 * LiveData drive the list, the connection banner, voice animation and queued events (HandlerBean),
 * which handleEvent dispatches. The static currentInstance, AppConstants.specialOrderNumber and
 * the ImHelper singleton callbacks are shared process-wide: they are taken in onActivityCreated
 * and onResume, and released in onDestroy only while this fragment is still current. presenter
 * must be set before initObservers runs, and this class assigns it only when restoring saved
 * state.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.base.ShowImgListWindowUtils;
import com.zenterix.zyd.medical.base.WrapContentLinearLayoutManager;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.databinding.FragmentBaseImBinding;
import com.zenterix.zyd.medical.huanxin.ConferenceActivity;
import com.zenterix.zyd.medical.huanxin.ImHelper;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.util.ClickUtils;
import com.zenterix.zyd.medical.util.GlideImageEngine;
import com.zenterix.zyd.medical.util.ScreenAdapter;
import com.zenterix.zyd.medical.ui.activity.commonWords.CommonWordsListActivity;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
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
public abstract class BaseImFrag extends BaseFragment implements IMChatAdapter.ChatActionListener, View.OnClickListener, TextWatcher, ImHelper.ConnectionCallback, ImHelper.MessageCallback {
    /**
     * 当前Fragment实例
     */
    public static BaseImFrag currentInstance;
    /**
     * Shared with the host activity through ViewModelProviders.of(activity), so the host and this
     * fragment see the same message list and event stream.
     */
    public ImViewModel2 presenter;
    /**
     * Both are written into every outgoing message by applyOrderAttributes and kept across
     * recreation by onSaveInstanceState; endConsultation calls orderType.equals, so orderType must
     * be non-null there.
     */
    protected String orderNumber, orderType;
    protected IMChatAdapter adapter;
    protected AudioRecorder voiceRecorder;
    protected PopupWindowHelper voicePopup;
    protected WriteResultListener writeResultListener;
    protected ImViewModel statusView;
    protected ImageView recordingIcon;
    protected TextView recordingTimeText;
    protected MediaPlayer mediaPlayer;
    /**
     * Receiver id for every message built here; in a group chat it is the group id and is also
     * passed as group_id to the conference screen.
     */
    protected String msgTo = "";
    /**
     * Checked by the footer's touch listener before any recording starts; showTextInput sets it to
     * false and nothing in this class sets it back.
     */
    protected boolean recordEnabled = true;
    protected boolean isGroupChat = false;
    /**
     * These three flags only choose between the real action and a "not supported" toast in
     * onClick.
     */
    protected boolean imageEnabled = false;
    protected boolean phoneEnabled = false;
    protected boolean videoEnabled = false;
    protected List<IMUserInfo.UserInfo> memberList = new ArrayList<>();
    /**
     * Full message history, replaced by reference each time the presenter's list changes;
     * displayedMessages is always a contiguous tail window of it.
     */
    List<IMMessage> allMessages = new ArrayList<>();
    protected List<IMMessage> displayedMessages = new ArrayList<>(); // 已显示的消息数据
    /**
     * Empty means no known conference: refreshConferenceStatus then hides the status bar, and
     * startVideoCall and joinVideoConference treat it as not matching the running one.
     */
    String confId = "";
    String confPassword = "";
    /**
     * panelHeight is measured once and reused by every panel animation; voiceDuration holds the
     * playing clip's length in seconds for the end timer.
     */
    int panelHeight = 0, voiceDuration = 0;
    /**
     * voiceSide is -1 before any playback, 0 for a received (left) clip and 1 for a sent (right)
     * clip; it picks which idle icon is restored when playback stops.
     */
    protected int touchSlop, voiceSide = -1;
    protected static String inquiryEndedTip = "问诊结束，无法继续发送消息！";
    protected FragmentBaseImBinding binding;
    protected BaseActivity activity;
    protected ImageView voiceImageView;
    protected AnimationDrawable voiceAnimation;
    /**
     * Set true and false only by the flag-state observer and the stop paths, so it follows
     * presenter.setFlagState rather than the MediaPlayer itself.
     */
    protected boolean isPlayingVoice = false;
    protected int playingPosition = -1;
    /**
     * Start of a touch on the message list, used on release to tell a tap from a scroll.
     */
    float downX, downY;
    /**
     * Screen Y of the footer's top edge, in raw pixels, compared with MotionEvent.getRawY during
     * hold-to-talk.
     */
    int cancelBoundaryY;
    View voiceWindowView;
    /**
     * Ends playback's "playing" state after the clip's stored duration; cancelled whenever
     * playback is stopped by hand.
     */
    CountDownTimer voiceTimer;
    /**
     * Request code for the image picker; onActivityResult matches on it to reset density and send
     * the chosen images.
     */
    public static final int REQUEST_CODE_PICTURE = 0x1b1;

    public String getConfId() {
        return confId;
    }

    /**
     * Read by refreshConferenceStatus and both conference entry points; handleEvent clears it when
     * the conference query fails.
     */
    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }

    protected abstract void initArguments();

    /**
     * Called for the finish button without the checkEnabled gate that most other buttons pass.
     */
    protected abstract void onFinishClick();

    /**
     * Gate in front of most onClick actions; returning false turns those clicks into no-ops.
     */
    protected abstract boolean checkEnabled();

    protected abstract void initToolbar();

    /**
     * First step of onActivityCreated, before the adapter, observers and listeners exist.
     */
    protected abstract void initView();

    /**
     * Reached only through startConferenceWithPermissionCheck from startVideoCall, after camera
     * and microphone access are granted.
     */
    @SuppressLint("ClickableViewAccessibility")
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    protected abstract void startConference();

    /**
     * Last step of onActivityCreated, after the observers are attached, so anything it posts to
     * the presenter reaches them.
     */
    protected abstract void initData();

    /* 消息列表变化后的处理 */
    protected abstract void showMessages(List<IMMessage> messages);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system restores a chat through the empty constructor: the order comes back from the
        // saved state, the view models and the listener from the host, which holds the same ones.
        if (savedInstanceState != null) {
            // Keys match the ones written in onSaveInstanceState; a missing key gives null.
            orderNumber = savedInstanceState.getString("orderNumber");
            orderType = savedInstanceState.getString("orderType");
            msgTo = savedInstanceState.getString("msgTo");
            // The host must be a BaseActivity, or this cast throws.
            activity = (BaseActivity) requireActivity();
            presenter = ViewModelProviders.of(activity).get(ImViewModel2.class);
            // statusView and writeResultListener stay null when the host does not implement
            // WriteResultListener; endConsultation then does nothing and the write-result click is
            // ignored.
            if (activity instanceof WriteResultListener) {
                statusView = ViewModelProviders.of(activity).get(ImViewModel.class);
                writeResultListener = (WriteResultListener) activity;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these three strings survive recreation; flags, conference id and password start
        // again from their defaults.
        outState.putString("orderNumber", orderNumber);
        outState.putString("orderType", orderType);
        outState.putString("msgTo", msgTo);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first so the view model knows the order before the message list is built
        // (initObservers); the order's data is read later, when it has loaded (initArguments).
        initView();
        // onDestroy compares against this reference, so a chat opened later that overwrote it
        // keeps its own registration.
        currentInstance = this;
        AppConstants.specialOrderNumber = orderNumber;
        adapter = new IMChatAdapter(context);
        adapter.setListener(this);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(context);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        // Posted so the height is read after layout; the follow-up toggleMorePanel closes the
        // panel with animation if it starts visible, and opens it if it starts hidden.
        binding.llMiddle.post(new Runnable() {
            @Override
            public void run() {
                panelHeight = binding.llMiddle.getHeight();
                toggleMorePanel();
            }
        });
        // Footer height is 0 before layout, so the boundary is computed in a posted runnable.
        // Example: a 2000 px display and a 150 px footer give 1850; releasing at raw Y 1900 sends,
        // at 1800 cancels.
        binding.rlFooter.post(new Runnable() {
            @Override
            public void run() {
                // 手指高于底部栏时松开即取消发送
                cancelBoundaryY = ToolUtil.getDisplayMetrics2(context).heightPixels - binding.rlFooter.getHeight();
            }
        });
        // Observers come before listeners and data loading, and the adapter is created above them
        // because the list observer calls adapter.setMessages on its first change.
        initObservers();
        initListeners();
        initVoiceRecorder();
        initData();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the returned root becomes the fragment's view.
        binding = FragmentBaseImBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A chat that comes back to the front takes the shared listeners again from one opened
        // over it.
        currentInstance = this;
        AppConstants.specialOrderNumber = orderNumber;
        // Re-registering restores callbacks that another chat's initListeners or onResume may have
        // replaced on the singleton.
        ImHelper.getInstance().setConnectionCallback(this);
        ImHelper.getInstance().setMessageCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The IM helper listeners are cleared here because initListeners registers this fragment
        // on the shared singleton, unless another chat has since become current.
        if (currentInstance == this) {
            // Shared state is released only by the chat that still owns it.
            AppConstants.specialOrderNumber = "";
            currentInstance = null;
            ImHelper.getInstance().setConnectionCallback(null);
            ImHelper.getInstance().setMessageCallback(null);
        }
    }

    /**
     * mode 为 1 时追加新消息，为 0 时加载更早的消息
     */
    private void refreshDisplayedMessages(int mode) {
        // Mode 1 with nothing shown takes at most the last five: 12 messages give start 7, so
        // indices 7 to 11 are shown. Later calls find the last shown message in the new list with
        // indexOf and append everything after it; if it is no longer in the list, nothing is
        // appended and the adapter is not updated.
        int start = 0;
        if (mode == 1) {
            if (displayedMessages.size() == 0) {
                // 首次只显示最后5条
                if (allMessages.size() >= 5) {
                    start = allMessages.size() - 5;
                }
                for (; start < allMessages.size(); start++) {
                    displayedMessages.add(allMessages.get(start));
                }
            } else {
                IMMessage lastMessage = displayedMessages.get(displayedMessages.size() - 1);
                int lastIndex = allMessages.indexOf(lastMessage);
                if (lastIndex == -1) {
                    return;
                }
                for (int index = lastIndex + 1; index < allMessages.size(); index++) {
                    displayedMessages.add(allMessages.get(index));
                }
            }
            adapter.setMessages(displayedMessages);
            // Targeting one past the end scrolls to the newest message.
            binding.rvList.smoothScrollToPosition(displayedMessages.size() + 1);
        } else if (mode == 0) {
            // Because the shown messages are the tail, the unshown ones are the first count
            // entries. Example: 30 messages with 5 shown give count 25 and from 15, so indices 15
            // to 24 go to positions 0 to 9 and 15 are shown; with count 4, from is 0 and all four
            // are inserted.
            int count = allMessages.size() - displayedMessages.size();
            if (count == 0) {
                showToast("没有更多数据了！");
                return;
            }
            int from;
            if (count >= 10) {
                from = count - 10;
            } else {
                from = 0;
            }
            // 按原顺序插入到列表头部
            for (int index = from; index < count; index++) {
                displayedMessages.add(index - from, allMessages.get(index));
            }
            // The whole window is handed over, not just the inserted part.
            adapter.appendMessages(displayedMessages);
            // A small upward scroll reveals the newly inserted older messages.
            binding.rvList.smoothScrollBy(0, -100);
        }
    }

    /**
     * Mode 1 is the hint while the finger is below the cancel boundary, mode 0 above it; the
     * selected state flips with the text.
     */
    private void updateSendHint(int mode) {
        if (mode == 1) {
            voiceWindowView.findViewById(R.id.tvSend).setSelected(false);
            ((TextView) voiceWindowView.findViewById(R.id.tvSend)).setText("手指上滑取消发送");
        } else if (mode == 0) {
            voiceWindowView.findViewById(R.id.tvSend).setSelected(true);
            ((TextView) voiceWindowView.findViewById(R.id.tvSend)).setText("松开手指取消发送");
        }
    }

    protected void toggleMorePanel() {
        // 计算面板高度（只需要计算一次即可）
        if (panelHeight == 0) {
            // Fallback when the posted height read gave 0: measure(0, 0) passes UNSPECIFIED specs,
            // so the panel's natural height is used.
            binding.llMiddle.measure(0, 0);
            panelHeight = binding.llMiddle.getMeasuredHeight();
        }

        if (binding.llMiddle.getVisibility() == View.VISIBLE) {
            // 关闭额外面板
            ObjectAnimator footerAnimation = ObjectAnimator.ofFloat(binding.rlFooter, "translationY", 0, panelHeight);
            footerAnimation.setDuration(300);
            footerAnimation.start();

            //更多指示
            ObjectAnimator transX = ObjectAnimator.ofFloat(binding.llMiddle, "alpha", 1, 0);
            transX.setDuration(300);
            transX.start();

            ObjectAnimator podHostAnimationClose = ObjectAnimator.ofFloat(binding.llMiddle, "translationY", 0, panelHeight);
            podHostAnimationClose.setDuration(300);
            podHostAnimationClose.start();

            // Only the fade's end is listened to; since the durations match, it marks the end of
            // the whole close.
            transX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Once the panel is GONE, the footer's translation is reset to 0 so it no
                    // longer keeps the offset from the slide.
                    binding.llMiddle.setVisibility(View.GONE);
                    ObjectAnimator reset = ObjectAnimator.ofFloat(binding.rlFooter, "translationY", 0, 0);
                    reset.setDuration(0);
                    reset.start();
                }
            });
        } else {
            // 显示额外面板
            binding.llMiddle.setVisibility(View.VISIBLE);
            // Keeps the newest message in view while the panel takes space.
            binding.rvList.smoothScrollToPosition(displayedMessages.size() + 1);

            ObjectAnimator footerAnimation = ObjectAnimator.ofFloat(binding.rlFooter, "translationY", panelHeight, 0);
            footerAnimation.setDuration(300);
            footerAnimation.start();

            //更多显示
            ObjectAnimator transX = ObjectAnimator.ofFloat(binding.llMiddle, "alpha", 0, 1);
            transX.setDuration(300);
            transX.start();

            ObjectAnimator podHostAnimation = ObjectAnimator.ofFloat(binding.llMiddle, "translationY", panelHeight, 0);
            podHostAnimation.setDuration(300);
            podHostAnimation.start();
        }
    }


    /**
     * Returns false only when it closed the extra panel; after stopping voice playback, or when
     * nothing is open, it returns true.
     */
    public boolean handleBackPress() {
        if (binding.llMiddle.getVisibility() == View.VISIBLE) {
            toggleMorePanel();
            return false;
        } else if (isPlayingVoice) {
            // Same stop sequence as in onAvatarClick and the flag observer: player, timer and
            // animation stop, then the idle icon for the clip's side is restored.
            mediaPlayer.stop();
            voiceTimer.cancel();
            voiceAnimation.stop();
            if (voiceImageView != null) {
                if (voiceSide == 0)
                    voiceImageView.setImageResource(R.mipmap.icon_chat_voice_three);
                else if (voiceSide == 1)
                    voiceImageView.setImageResource(R.mipmap.icon_chat_voice_threew);
            }
            isPlayingVoice = false;
        }
        return true;
    }

    protected void showTextInput() {
        // Turns the footer into a read-only label with BaseImActivity.endedMessage; with
        // recordEnabled false the label's touch listener no longer starts recording.
        recordEnabled = false;
        binding.etInput.setVisibility(View.GONE);
        binding.tvFooterText.setVisibility(View.VISIBLE);
        binding.btnMore.setVisibility(View.VISIBLE);
        binding.tvEmpty.setVisibility(View.GONE);
        binding.tvFooterText.setText(BaseImActivity.endedMessage);
    }

    protected void openImagePicker() {
        // Allows 1 to 9 images plus the camera, in portrait; the result comes back to
        // onActivityResult under REQUEST_CODE_PICTURE.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .isCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .loadImageEngine(GlideImageEngine.getInstance())
                .forResult(REQUEST_CODE_PICTURE);
        // Density is reset after launching the picker and again when its result arrives.
        ScreenAdapter.resetDensity((BaseActivity) context, MyApplication.getInstance());
    }

    protected void startVideoCall() {
        // 没有其他进行中的会议时才请求权限
        if (AppConstants.currentConferenceId.isEmpty()) {
            BaseImFragPermissionsDispatcher.startConferenceWithPermissionCheck(this);
        } else {
            if (confId != null && !confId.isEmpty()) {
                if (confId.equals(AppConstants.currentConferenceId)) {
                    BaseImFragPermissionsDispatcher.startConferenceWithPermissionCheck(this);
                } else {
                    showToast("当前正在进行视频会议！");
                }
            } else {
                showToast("当前正在进行视频会议！");
            }
        }
    }

    /**
     * Acts only while the conference status bar is shown, which handleEvent does after a
     * successful conference query. It uses the same rule as startVideoCall, but opens
     * ConferenceActivity directly as a joiner with the stored id and password instead of going
     * through startConference.
     */
    protected void joinVideoConference() {
        if (binding.rlExtra.getVisibility() == View.VISIBLE) {
            if (AppConstants.currentConferenceId.isEmpty()) {
                Intent intent = new Intent(context, ConferenceActivity.class);
                intent.putExtra("confId", confId);
                intent.putExtra("password", confPassword);
                intent.putExtra("is_creator", false); // 加入他人创建的会议
                intent.putExtra("is_reenter", true);
                intent.putExtra("is_reenter", true);
                // group_id is filled only in group chats, where msgTo is the group id.
                intent.putExtra("group_id", isGroupChat ? msgTo : "");
                intent.putExtra("orderNumber", orderNumber); // 传递订单号
                intent.putExtra("orderType", orderType); // 传递订单类型
                intent.putExtra("msgTo", msgTo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                if (confId != null && !confId.isEmpty()) {
                    if (confId.equals(AppConstants.currentConferenceId)) {
                        Intent intent2 = new Intent(context, ConferenceActivity.class);
                        intent2.putExtra("confId", confId);
                        intent2.putExtra("password", confPassword);
                        intent2.putExtra("is_creator", false); // 明确标记为加入者
                        intent2.putExtra("is_reenter", true);
                        intent2.putExtra("group_id", isGroupChat ? msgTo : "");
                        intent2.putExtra("orderNumber", orderNumber); // 传递订单号
                        intent2.putExtra("orderType", orderType); // 传递订单类型
                        intent2.putExtra("msgTo", msgTo); // 传递消息接收方
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2); // 直接重新进入
                    } else {
                        showToast("当前正在进行视频会议！");
                    }
                } else {
                    showToast("当前正在进行视频会议！");
                }
            }
        }
    }

    protected void endConsultation() {
        // Does nothing when the host supplied no status view model.
        if (statusView != null) {
            // Only these three order types get a progress label; other types still send the cancel
            // request.
            if (orderType.equals("consRemote")) {
                statusView.updateStatus(AppState.STATUS_1, "会诊完结中...");
            } else if (orderType.equals("diagQuick") || orderType.equals("diagSpecialist")) {
                statusView.updateStatus(AppState.STATUS_1, "问诊完结中...");
            }
            presenter.cancelConsultApply(new RetrofitManager.ServiceCallback() {
                @Override
                public void onResult(String reason) {
                    // 会诊完结失败
                    statusView.updateStatus(AppState.STATUS_3, reason);
                }

                @Override
                public void onComplete() {
                    statusView.updateStatus(AppState.STATUS_2, "");
                    // On success the last time for this user and order is updated in the local
                    // store before the subclass's completion hook runs.
                    ImMessageHelper.getInstance().updateLastTime(AppState.userInfo.id, orderNumber);
                    onConsultationFinished();
                }
            });
        }
    }

    /*完结后的处理*/
    protected abstract void onConsultationFinished();

    /* 按住说话的触摸处理 */
    @SuppressLint("ClickableViewAccessibility")
    @NeedsPermission({Manifest.permission.RECORD_AUDIO})
    void handleVoiceTouch(MotionEvent event) {
        // Raw screen coordinates are used so they compare directly with cancelBoundaryY.
        float currentY = event.getRawY();
        float currentX = event.getRawX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The vibration runs on its own thread so the touch callback returns right away.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ClickUtils.vibrate(75);// 按下震下
                    }
                }).start();
                // Pressing starts recording and shows the recording popup centred on the root
                // view.
                voiceRecorder.startRecording(context);
                voicePopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                break;

            case MotionEvent.ACTION_MOVE:
                // While moving, only the hint changes; the send or cancel decision is made on
                // release.
                if (currentY > cancelBoundaryY) {
                    updateSendHint(1); // 发送模式
                } else {
                    updateSendHint(0); // 取消模式
                }
                break;

            case MotionEvent.ACTION_UP:
                // Releasing below the boundary calls stopRecording; releasing above it calls
                // cancelRecording.
                if (currentY > cancelBoundaryY) {
                    // 发送录音
                    voiceRecorder.stopRecording();
                } else {
                    // 取消录音
                    voiceRecorder.cancelRecording();
                }
                voicePopup.dismiss();
                break;

            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL arrives when the gesture is taken away, for example by an
                // intercepting parent, and always cancels the take.
                voiceRecorder.cancelRecording();
                voicePopup.dismiss();
                break;
        }
    }

    /**
     * Events arrive through the presenter's HandlerBean LiveData; what values other than 7, 8 and
     * 9 are ignored.
     */
    protected void handleEvent(HandlerBean bean) {
        switch (bean.what) {
            case 7: // 发送消息
                sendMessage((EMMessage) bean.obj);
                break;
            case 8: // 处理会议状态
                // code 0 carries the EMConference from a successful query; any other code is the
                // query's error. The error clears the id and password, so later refreshes simply
                // hide the bar.
                if (bean.code == 0) {
                    EMConference conference = (EMConference) bean.obj;
                    binding.tvStatus.setText(conference.getMemberNum() + " 人正在进行视频聊天...");
                    binding.rlExtra.setVisibility(View.VISIBLE);
                } else {
                    binding.rlExtra.setVisibility(View.GONE);
                    confId = "";
                    confPassword = "";
                }
                break;
            case 9: // 检查会议状态
                refreshConferenceStatus();
                break;
        }
    }

    /**
     * Lets callers on other threads, such as SDK callbacks, switch the footer; activity must be
     * set.
     */
    protected void switchToTextInputAsync() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showTextInput();
            }
        });
    }

    protected void refreshConferenceStatus() {
        // confId must be non-null here.
        if (!confId.isEmpty()) {
            EMClient.getInstance().conferenceManager().getConferenceInfo(confId, confPassword, new EMValueCallBack<EMConference>() {
                @Override
                public void onSuccess(EMConference emConference) {
                    // The callbacks do not touch views: they post what 8 through the presenter,
                    // and handleEvent applies the result from the observer.
                    presenter.postHandlerMessage(8, 0, emConference);
                }

                @Override
                public void onError(int i, String s) {
                    presenter.postHandlerMessage(8, i, s);
                }
            });
        } else {
            binding.rlExtra.setVisibility(View.GONE);
        }
    }

    protected void sendMessage(EMMessage message) {
        // The message's own id becomes myMsgId here; resends use the stored row's id instead.
        applyOrderAttributes(message, message.getMsgId());

        // The local copy is saved as already read and added to the presenter before the network
        // send, so it appears in the list at once; the send happens even when no local copy could
        // be made.
        IMMessage imMessage = ImMessageHelper.getInstance().convertSentMessage(message, AppState.userInfo.id);
        if (message != null) {
            if (imMessage != null) {
                imMessage.readStatus = "1";//更新消息的本地已读状态
                ImMessageHelper.getInstance().saveMessage(imMessage);
                presenter.addMessage(imMessage);
                // The input is cleared for every kind of send, including voice and image messages.
                binding.etInput.setText("");
            }
            sendEMMessage(message);
        }
    }

    protected void initVoiceRecorder() {
        // 初始化媒体播放器
        mediaPlayer = new MediaPlayer();
        // 语音录制弹窗
        voiceWindowView = View.inflate(context, R.layout.window_voice, null);
        // The popup and its icon and time views are created once and reused for every recording.
        voicePopup = new PopupWindowHelper(context, voiceWindowView);
        recordingIcon = (ImageView) voiceWindowView.findViewById(R.id.iv_recording_icon);
        recordingTimeText = (TextView) voiceWindowView.findViewById(R.id.tv_recording_time);
        //初始化录音
        voiceRecorder = new AudioRecorder();
        //设置回调
        voiceRecorder.setRecordListener(new AudioRecorder.RecordListener() {
            @Override
            public void onCancel() {
                Log.e("permission", "onCanle  录音取消");
            }

            @Override
            public void onVolumeUpdate(double volume, long duration) {
                // 根据音量设置录音图标的level
                int level = (int) (volume * 6000.0 / 100.0 + 3000);
                recordingIcon.getDrawable().setLevel(level);
                recordingTimeText.setText(DateUtils.formatDuration(duration));
            }

            @Override
            public void onRecordFinished(String filePath, long duration) {
                // Milliseconds are truncated to whole seconds: 1999 ms becomes 1 and is sent, 999
                // ms becomes 0 and only shows the toast.
                int durationSeconds = (int) (duration / 1000);
                if (durationSeconds >= 1) {
                    EMMessage message = EMMessage.createVoiceSendMessage(filePath, durationSeconds, msgTo);
                    // The chat type is set before sendMessage adds the order attributes.
                    if (isGroupChat) {
                        message.setChatType(EMMessage.ChatType.GroupChat);
                    }
                    sendMessage(message);
                } else {
                    showToast("录音太短~~");
                }
            }
        });
    }


    protected void toggleInputMode() {
        // A visible input field means text mode, so the tap switches to the hold-to-talk label;
        // the other branch restores the field and picks the button the same way onTextChanged
        // does.
        if (binding.etInput.getVisibility() == View.VISIBLE) {
            // 切换到语音模式
            binding.btnBack.setImageDrawable(getResources().getDrawable(R.mipmap.keyboard));
            binding.etInput.setVisibility(View.GONE);
            binding.tvFooterText.setVisibility(View.VISIBLE);
            binding.btnMore.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            // 切换到文本模式
            binding.btnBack.setImageDrawable(getResources().getDrawable(R.mipmap.microphone));
            binding.etInput.setVisibility(View.VISIBLE);
            binding.tvFooterText.setVisibility(View.GONE);
            // 根据输入框内容决定显示哪个按钮
            if (binding.etInput.getText().toString().isEmpty()) {
                binding.btnMore.setVisibility(View.VISIBLE);
                binding.tvEmpty.setVisibility(View.GONE);
            } else {
                binding.btnMore.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void sendTextMessage() {
        // Uses the field's current text; sendMessage clears the field after storing the local
        // copy.
        EMMessage message = EMMessage.createTxtSendMessage(binding.etInput.getText().toString(), msgTo);
        if (isGroupChat) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        sendMessage(message);
    }

    /**
     * Starts no download; it maps an incoming message to a status through
     * presenter.updateMsgStatus. An image whose thumbnail is still downloading or pending gets no
     * update; a failed thumbnail gets 5, and everything else gets 4.
     */
    protected void downloadMediaIfNeeded(EMMessage message) {
        String msgId = message.getMsgId();
        EMMessage.Type type = message.getType();
        if (type == EMMessage.Type.IMAGE) {
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING || body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                // 下载中，等待回调
            } else if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                presenter.updateMsgStatus(msgId, 5);
            } else {
                presenter.updateMsgStatus(msgId, 4);
            }
        } else if (type == EMMessage.Type.VOICE) {
            presenter.updateMsgStatus(msgId, 4);
        } else {
            presenter.updateMsgStatus(msgId, 4);
        }
    }

    protected void playVoice(int position, IMMessage message, ImageView view) {
        // The view is kept so the stop paths can restore its idle icon.
        this.voiceImageView = view;
        String voicePath = message.msgVoiceFilePath;
        // A local file is preferred; when none is recorded the remote URL is passed to MediaPlayer
        // instead.
        if (voicePath == null || voicePath.isEmpty()) {
            voicePath = message.msgVoiceUrl;
        }
        try {
            voiceDuration = message.msgVoiceTime;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("语音文件格式错误");
            return;
        }
        // 根据消息来源设置动画资源和voiceSide
        if (message.msgFrom.equals(AppConstants.imUserName)) {
            // 发送方消息 - 右侧
            view.setImageResource(R.drawable.anim_voice_right);
            voiceSide = 1;
        } else {
            // 接收方消息 - 左侧
            view.setImageResource(R.drawable.anim_voice_left);
            voiceSide = 0;
        }
        // The animation is only stored here; the flag-state observer starts it when
        // setFlagState(true) is posted below.
        voiceAnimation = (AnimationDrawable) view.getDrawable();
        try {
            mediaPlayer.reset();
            // prepare is synchronous, so start runs only after the source is ready.
            mediaPlayer.setDataSource(voicePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            presenter.setFlagState(true);
            playingPosition = position;
            // 播放完成监听
            voiceTimer = new CountDownTimer(voiceDuration * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (voiceAnimation != null) {
                        presenter.setFlagState(false);
                    }
                }
            }.start();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("语音文件已损坏");
        }
    }

    protected void sendEMMessage(EMMessage message) {
        sendWithCallback(message, message.getMsgId());
    }

    /**
     * msgId is the local row's id. For resends it differs from message.getMsgId(), so the status
     * updates reach the existing row. Success sets status 0 and any error sets 2; error 201 also
     * shows the relogin toast.
     */
    protected void sendWithCallback(EMMessage message, String msgId) {
        Log.i("messageTag", "sendMessage: " + message.getMsgId());
        ImMessageHelper.getInstance().sendMessage2(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("messageTag", "onSuccess: " + message.getMsgId());
                presenter.updateMsgStatus(msgId, 0);
            }

            @Override
            public void onError(int code, String error) {
                Log.e(getPageName(), "onError: 消息发送失败  code = " + code + "  status = " + error);
                if (code == 201) {
                    showToast("当前聊天账号已下线 自动重新登录中...");
                }
                presenter.updateMsgStatus(msgId, 2);
            }

            @Override
            public void onProgress(int i, String s) {
                Log.i(getPageName(), "onProgress: 消息发送中  progress = " + i + " status = " + s);
            }
        });
    }

    @Override
    public void onResendClick(int position) {
        IMMessage message = displayedMessages.get(position);
        int messageType = message.messageType;
        // Type 0 is rebuilt from text, 1 from the local voice file and its seconds, 2 from the
        // large image file; other types are ignored. Each is marked 1 before being sent again
        // under its original id.
        if (messageType == 0) {
            EMMessage resendMessage = EMMessage.createTxtSendMessage(message.msgText, msgTo);
            if (isGroupChat) {
                resendMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
            applyOrderAttributes(resendMessage, message.msgId);
            presenter.updateMsgStatus(message.msgId, 1);
            sendWithCallback(resendMessage, message.msgId);
        } else if (messageType == 1) {
            EMMessage resendMessage = EMMessage.createVoiceSendMessage(message.msgVoiceFilePath, message.msgVoiceTime, msgTo);
            if (isGroupChat) {
                resendMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
            applyOrderAttributes(resendMessage, message.msgId);
            presenter.updateMsgStatus(message.msgId, 1);
            sendWithCallback(resendMessage, message.msgId);
        } else if (messageType == 2) {
            EMMessage resendMessage = EMMessage.createImageSendMessage(message.msgImgBigFilePath, true, msgTo);
            if (isGroupChat) {
                resendMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
            applyOrderAttributes(resendMessage, message.msgId);
            presenter.updateMsgStatus(message.msgId, 1);
            sendWithCallback(resendMessage, message.msgId);
        }
    }

    /**
     * The order details that sendMessage attaches; a resent message keeps the stored row's id,
     * which read receipts are matched on.
     */
    private void applyOrderAttributes(EMMessage message, String myMsgId) {
        message.setAttribute("orderNumber", orderNumber);
        message.setAttribute("orderType", orderType);
        message.setAttribute("orderEndTime", "");
        // Group messages carry only the order fields; myMsgId goes only into one-to-one messages.
        if (!isGroupChat) {
            message.setAttribute("myMsgId", myMsgId);
        }
    }

    @Override
    public void onAvatarClick(int position, AppCompatImageView view) {
        IMMessage message = displayedMessages.get(position);
        int messageType = message.messageType;
        if (messageType == 2) {
            // 收集所有图片消息，用于大图浏览
            List<String> smallPaths = new ArrayList<>();
            List<String> bigPaths = new ArrayList<>();
            List<String> bigUrls = new ArrayList<>();
            int currentIndex = 0;
            for (IMMessage item : displayedMessages) {
                if (item.messageType == 2) {
                    smallPaths.add(item.msgImgSmallFilePath);
                    bigPaths.add(item.msgImgBigFilePath);
                    bigUrls.add(item.msgImgBigUrl);
                    if (item == message) {
                        currentIndex = bigUrls.size() - 1;
                    }
                }
            }
            ShowImgListWindowUtils imgWindow = new ShowImgListWindowUtils(context, smallPaths, bigPaths, bigUrls, currentIndex);
            imgWindow.show();
            imgWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } else if (messageType == 1) {
            // Tapping the clip that is playing only stops it; tapping another stops the current
            // one and starts the new one.
            if (isPlayingVoice) {
                mediaPlayer.stop();
                voiceTimer.cancel();
                voiceAnimation.stop();
                if (voiceImageView != null) {
                    if (voiceSide == 0)
                        voiceImageView.setImageResource(R.mipmap.icon_chat_voice_three);
                    else if (voiceSide == 1)
                        voiceImageView.setImageResource(R.mipmap.icon_chat_voice_threew);
                }
                isPlayingVoice = false;
                // 点击的是另一条语音时接着播放
                if (playingPosition != position) {
                    playVoice(position, message, view);
                }
            } else {
                playVoice(position, message, view);
            }
        }
    }

    @Override
    public void onLastItemBound() {
        binding.rvList.smoothScrollToPosition(displayedMessages.size());
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initListeners() {
        // Clicks from these views all go to onClick, which dispatches on the view id.
        binding.ivIconLeft.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
        binding.btnMore.setOnClickListener(this);
        binding.rlExtra.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.tvEmpty.setOnClickListener(this);
        binding.llBottom.setOnClickListener(this);
        binding.llContent.setOnClickListener(this);
        binding.llExtra.setOnClickListener(this);
        binding.llActions.setOnClickListener(this);
        binding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Loads up to ten earlier messages at once, so the spinner is stopped straight
                // away.
                refreshDisplayedMessages(0);
                binding.srlRefresh.setRefreshing(false);
            }
        });
        binding.etInput.addTextChangedListener(this);
        binding.tvFooterText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the whole gesture so MOVE and UP keep coming here; while
                // recording is disabled, touches are still consumed and ignored.
                if (recordEnabled) {
                    BaseImFragPermissionsDispatcher.handleVoiceTouchWithPermissionCheck(BaseImFrag.this, event);
                }
                return true;
            }
        });
        // Registers on the shared singleton; onResume registers again and onDestroy clears it.
        ImHelper.getInstance().setConnectionCallback(this);
        ImHelper.getInstance().setMessageCallback(this);
        // Tap threshold for the list. Example: with a slop of 24 px, dx 10 and dy 15 give a
        // distance of about 18, so the release counts as a tap that closes the panel and hides the
        // keyboard.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        binding.rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float dx = event.getX() - downX;
                        float dy = event.getY() - downY;
                        double distance = Math.sqrt(dx * dx + dy * dy);
                        // 视为点击时收起面板和键盘
                        if (distance < touchSlop) {
                            if (binding.llMiddle.getVisibility() == View.VISIBLE) {
                                toggleMorePanel();
                            }
                            activity.hideKeyboard();
                        }
                        break;
                }
                // Returning false leaves scrolling and item touches to the list itself.
                return false;
            }
        });
    }

    protected void initObservers() {
        // All observers are bound to the view's lifecycle, so they stop with the view rather than
        // the fragment.
        presenter.getMessageList().observe(getViewLifecycleOwner(), new Observer<List<IMMessage>>() {
            @Override
            public void onChanged(List<IMMessage> list) {
                allMessages = list;
                refreshDisplayedMessages(1);
                // The subclass hook receives the full list, while the adapter receives only the
                // window.
                showMessages(list);
            }
        });
        presenter.getSelectedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // A position of 0 or more refreshes one row and is then reset to -1, so each
                // request is handled once.
                if (position.intValue() >= 0) {
                    adapter.refreshItem(position);
                    presenter.getSelectedPosition().setValue(-1);
                }
            }
        });
        presenter.getUnreadCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // 0 hides the banner; 206 and 207 leave it as it is; any other code shows it, with
                // text chosen by whether a network is available.
                if (state.intValue() == 0) {
                    binding.tvCount.setVisibility(View.GONE);
                } else if (state.intValue() != 207 && state.intValue() != 206) {
                    if (NetUtils.hasNetwork(AppContext.get())) {
                        binding.tvCount.setText("连接不到聊天服务器!");
                    } else {
                        binding.tvCount.setText("当前网络不可用，请检查网络设置!");
                    }
                    binding.tvCount.setVisibility(View.VISIBLE);
                }
            }
        });
        presenter.getEmMessages().observe(getViewLifecycleOwner(), new Observer<List<EMMessage>>() {
            @Override
            public void onChanged(List<EMMessage> list) {
                // Handles one queued incoming message per change, then removes it from the
                // presenter's queue.
                if (list != null && list.size() > 0) {
                    EMMessage message = list.get(0);
                    downloadMediaIfNeeded(message);
                    presenter.removeFirstEmMessage();
                }
            }
        });
        presenter.getFlagState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean playing) {
                // Changes are ignored until some clip has been played, since voiceAnimation is
                // null until then.
                if (voiceAnimation != null) {
                    if (playing) {
                        isPlayingVoice = true;
                        voiceAnimation.start();
                    } else {
                        voiceAnimation.stop();
                        if (voiceImageView != null) {
                            if (voiceSide == 0)
                                voiceImageView.setImageResource(R.mipmap.icon_chat_voice_three);
                            else if (voiceSide == 1)
                                voiceImageView.setImageResource(R.mipmap.icon_chat_voice_threew);
                        }
                        isPlayingVoice = false;
                    }
                }
            }
        });
        presenter.getHandlerBean().observe(getViewLifecycleOwner(), new Observer<HandlerBean>() {
            @Override
            public void onChanged(HandlerBean bean) {
                handleEvent(bean);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher runs the pending @NeedsPermission method only if the request was granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseImFragPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Density is reset for every picker return, including a cancelled one.
        if (requestCode == REQUEST_CODE_PICTURE) {
            ScreenAdapter.resetDensity((BaseActivity) context, AppContext.get());
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICTURE) {
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    String path;
                    // Path order: Android Q copy, then original, compressed and finally the raw
                    // path. Files that do not exist are skipped, and each remaining image is sent
                    // as its own message.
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
            } else if (requestCode == 159) {
                binding.etInput.setText(data.getStringExtra("commonWord"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera:
                if (checkEnabled()) {
                    if (imageEnabled) {
                        openImagePicker();
                    } else {
                        showToast("当前模式暂不支持图库");
                    }
                }
                break;
            case R.id.commonWords:
                if (checkEnabled()) {
                    startActivityForResult(new Intent(context, CommonWordsListActivity.class), 159);
                }
                break;
            case R.id.finish:
                onFinishClick();
                break;
            case R.id.mode_change:
                if (checkEnabled()) {
                    toggleInputMode();
                }
                break;
            case R.id.more:
                if (binding.llMiddle.getVisibility() == View.VISIBLE) {
                    toggleMorePanel();
                } else if (checkEnabled()) {
                    toggleMorePanel();
                }
                break;
            case R.id.phone_call:
                if (checkEnabled()) {
                    if (phoneEnabled) {
                        showToast("敬请期待");
                    } else {
                        showToast("当前模式暂不支持电话");
                    }
                }
                break;
            case R.id.send:
                if (checkEnabled()) {
                    sendTextMessage();
                }
                break;
            case R.id.video_call:
                if (checkEnabled()) {
                    if (videoEnabled) {
                        startVideoCall();
                    } else {
                        showToast("当前模式暂不支持视频");
                    }
                }
                break;
            case R.id.video_conference_status_layout:
                if (checkEnabled()) {
                    joinVideoConference();
                }
                break;
            case R.id.writeResult:
                if (writeResultListener != null) {
                    writeResultListener.onWriteResult();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnected() {
        presenter.setUnreadCount(0);
    }

    @Override
    public void onDisconnected(int error) {
        presenter.setUnreadCount(error);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty input shows the more button; any text swaps it for the send view, mirroring
        // toggleInputMode.
        if (s.toString().isEmpty()) {
            binding.btnMore.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else {
            binding.btnMore.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {
    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
    }

    /**
     * When restoring state, onCreate takes this listener and the status view model from a host
     * that implements this interface.
     */
    public interface WriteResultListener {
        void onWriteResult();
    }
}
