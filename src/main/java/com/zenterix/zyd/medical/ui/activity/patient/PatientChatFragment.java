/*
 * Runs one order's doctor-to-patient chat screen on the Hyphenate IM SDK: text, voice and image
 * messages, a voice recorder and player, a collapsible extra-actions row and a video-conference
 * launcher. Outgoing messages are tagged with the order number, saved locally, added to
 * ImViewModel2 and then sent; their delivery status is updated by message id. Incoming messages
 * and read receipts reach this fragment through ImHelper callbacks, and only those whose order
 * number matches this fragment's are kept. The view model's message list drives a smaller, paged
 * display list that feeds the adapter. Voice playback state is shared between the tap handler, a
 * countdown timer and the flag-state observer.
 */
package com.zenterix.zyd.medical.ui.activity.patient;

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
import com.hyphenate.exceptions.HyphenateException;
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
import com.zenterix.zyd.medical.databinding.ChatBaseBinding;
import com.zenterix.zyd.medical.huanxin.ConferenceActivity;
import com.zenterix.zyd.medical.huanxin.ImHelper;
import com.zenterix.zyd.medical.util.GlideImageEngine;
import com.zenterix.zyd.medical.util.PageStateController;
import com.zenterix.zyd.medical.util.ScreenAdapter;
import com.zenterix.zyd.medical.ui.activity.im.IMChatAdapter;
import com.zenterix.zyd.medical.ui.activity.im.ImViewModel2;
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
public class PatientChatFragment extends BaseFragment implements PageStateController.ConsActionListener,
        IMChatAdapter.ChatActionListener, View.OnClickListener, TextWatcher, ImHelper.ConnectionCallback, ImHelper.MessageCallback {
    /**
     * The request code for the image picker, and onActivityResult matches results against it.
     */
    public static final int REQUEST_PICTURE = 433;
    private String patientName;
    private AudioRecorder audioRecorder;
    private PopupWindowHelper voicePopup;
    private ImageView recordingIcon;
    private TextView recordingTime;
    private MediaPlayer mediaPlayer;
    IMChatAdapter chatAdapter;
    CountDownTimer voiceTimer;
    private String orderNumber;
    boolean acceptedFriend;
    /**
     * Holds two entries, the patient and the signed-in doctor, so the adapter can look up the name
     * for each sender id.
     */
    List<IMUserInfo.UserInfo> userInfoList = new ArrayList<>();
    /**
     * The full list for this conversation as last published by the view model. The adapter never
     * reads it directly.
     */
    List<IMMessage> receivedMessages = new ArrayList<>();
    /**
     * The part of receivedMessages that is on screen, always kept as a contiguous tail of it.
     * Paging depends on that: the prepend branch works out the next older page from the size
     * difference.
     */
    List<IMMessage> displayedMessages = new ArrayList<>();
    public ImViewModel2 chatViewModel;
    /**
     * Sent with every outgoing message as the orderType attribute, and passed on when a conference
     * is launched.
     */
    private String orderType = "vipChat";
    /**
     * The peer's IM id, formed as "patient-" plus the user id. The no-argument constructor leaves
     * it empty.
     */
    String conversationId = "";
    /**
     * The measured height of contentRow, used as the slide distance for the panel animation. Zero
     * means it has not been measured yet.
     */
    int chatBarHeight = 0;
    /**
     * Takes the order and the peer at construction. With acceptedFriend set, a greeting is sent as
     * soon as the fragment's activity is created.
     */
    @SuppressLint("ValidFragment")
    public PatientChatFragment(String orderNumber, boolean acceptedFriend, String patientName, String userId) {
        this.orderNumber = orderNumber;
        this.acceptedFriend = acceptedFriend;
        this.patientName = patientName;
        this.conversationId = "patient-" + userId;
    }

    /**
     * Leaves every order field unset and conversationId empty.
     */
    public PatientChatFragment() {
    }

    /**
     * Both are set from outside through the setters. fetchConferenceInfo only runs when
     * conferenceId is not empty.
     */
    String conferenceId = "";
    String conferencePassword = "";
    ChatBaseBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChatBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * A static handle on the chat fragment that is open, set in onActivityCreated and cleared in
     * onDestroy.
     */
    public static PatientChatFragment currentInstance;

    /**
     * Sets up the view model, adapter, list and listeners. The order of steps matters: the adapter
     * and the user info must exist before observeLiveData can deliver messages to them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        currentInstance = this;

        // The view model is tied to this fragment. The apply id and the read marking both use this
        // fragment's order and conversation.
        chatViewModel = ViewModelProviders.of(this).get(ImViewModel2.class);
        chatViewModel.setApplyId(orderNumber);
        chatViewModel.markConversationRead(false, conversationId);

        // Publishes the open order globally. onDestroy resets it to an empty string.
        AppConstants.specialOrderNumber = orderNumber;
        chatAdapter = new IMChatAdapter(context);
        chatAdapter.setListener(this);

        // The patient entry is keyed by conversationId and the doctor entry by "doctor-" plus the
        // phone number, matching the ids the adapter sees on messages.
        IMUserInfo.UserInfo csUserInfo = new IMUserInfo.UserInfo(patientName, conversationId);
        IMUserInfo.UserInfo userInfo = new IMUserInfo.UserInfo(AppState.userInfo.name, "doctor" + "-" + AppState.userInfo.userPhone);
        userInfoList.add(csUserInfo);
        userInfoList.add(userInfo);
        chatAdapter.setUserInfos(userInfoList);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(chatAdapter);

        // Posted so that it runs after layout, when contentRow has a real height. The toggle then
        // collapses the row if it starts visible, or opens it if it does not.
        binding.contentRow.post(new Runnable() {
            @Override
            public void run() {
                chatBarHeight = binding.contentRow.getHeight();
                toggleMorePanel();
            }
        });
        // Also runs after layout. With a screen height of 1920 px and a 150 px bottom bar,
        // cancelThreshold becomes 1770, the raw Y of the bar's top edge, provided the bar sits at
        // the screen bottom.
        binding.bottomBar.post(new Runnable() {
            @Override
            public void run() {
                cancelThreshold = ToolUtil.getDisplayMetrics2(context).heightPixels - binding.bottomBar.getHeight();
            }
        });
        observeLiveData();
        initVoiceRecorder();
        bindListeners();
        // The greeting goes through the normal send path, so it is saved, shown and tracked like
        // any typed message.
        if (acceptedFriend) {
            sendEMMessage(EMMessage.createTxtSendMessage("我已同意了你的好友申请，现在可以开始聊天了！", conversationId));
        }
    }

    /**
     * Slides and fades contentRow plus the bottomBar together over 300 ms. The current visibility
     * of contentRow decides the direction.
     */
    private void toggleMorePanel() {
        // measure(0, 0) passes an UNSPECIFIED spec, which gives the row's natural height if the
        // posted read returned 0.
        if (chatBarHeight == 0) {
            binding.contentRow.measure(0, 0);
            chatBarHeight = binding.contentRow.getMeasuredHeight();
        }
        // Hiding: bottomBar and contentRow move down by chatBarHeight while the row fades out. The
        // list first scrolls to its end.
        if (binding.contentRow.getVisibility() == View.VISIBLE) {
            binding.recyclerView.smoothScrollToPosition(displayedMessages.size() + 1);
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(binding.bottomBar, "translationY", 0, chatBarHeight);
            oa1.setDuration(300);
            oa1.start();
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(binding.contentRow, "alpha", 1f, 0f);
            oa2.setDuration(300);
            oa2.start();
            ObjectAnimator oa3 = ObjectAnimator.ofFloat(binding.contentRow, "translationY", 0, chatBarHeight);
            oa3.setDuration(300);
            oa3.start();

            // Once the fade ends, the row is set to GONE and the bar's offset is snapped back to
            // 0. The layout itself has closed the gap by then, so leaving the offset in place
            // would push the bar down twice.
            oa2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.contentRow.setVisibility(View.GONE);
                    ObjectAnimator oa4 = ObjectAnimator.ofFloat(binding.bottomBar, "translationY", 0, 0);
                    oa4.setDuration(0);
                    oa4.start();
                }
            });
        } else {
            // Showing: the row must be VISIBLE before it animates. The bar and the row then start
            // chatBarHeight lower and slide up to 0 while the row fades in.
            binding.contentRow.setVisibility(View.VISIBLE);
            binding.recyclerView.smoothScrollToPosition(displayedMessages.size() + 1);
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(binding.bottomBar, "translationY", chatBarHeight, 0);
            oa1.setDuration(300);
            oa1.start();
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(binding.contentRow, "alpha", 0f, 1f);
            oa2.setDuration(300);
            oa2.start();
            ObjectAnimator oa3 = ObjectAnimator.ofFloat(binding.contentRow, "translationY", chatBarHeight, 0);
            oa3.setDuration(300);
            oa3.start();
        }
    }


    /**
     * Each action, except closing the open panel, is gated by isChatAllowed, which returns true,
     * so every action goes ahead. Phone call only shows a toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera:
                if (isChatAllowed()) {
                    openPictureSelector();
                }
                break;
            case R.id.mode_change:
                if (isChatAllowed()) {
                    toggleVoiceInput();
                }
                break;
            case R.id.more:
                // Closing an open panel is never gated, and only opening it goes through
                // isChatAllowed.
                if (binding.contentRow.getVisibility() == View.VISIBLE) {
                    toggleMorePanel();
                } else {
                    if (isChatAllowed()) {
                        toggleMorePanel();
                    }
                }
                break;
            case R.id.phone_call:
                if (isChatAllowed()) {
                    showToast("敬请期待");
                }
                break;
            case R.id.video_call:
                if (isChatAllowed()) {
                    startVideoCall();
                }
                break;
            case R.id.send:
                if (isChatAllowed()) {
                    sendTextMessage();
                }
                break;


            default:
                break;
        }
    }

    /**
     * Returns true unconditionally.
     */
    private boolean isChatAllowed() {
        return true;
    }

    /**
     * Opens the picker for 1 to 9 images with a camera entry and a portrait lock. The result comes
     * back in onActivityResult under REQUEST_PICTURE.
     */
    private void openPictureSelector() {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .isCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .loadImageEngine(GlideImageEngine.getInstance())
                .forResult(REQUEST_PICTURE);
        // Resets the app's density scaling while the picker is shown. onActivityResult re-applies
        // the adaptation when the picker returns.
        ScreenAdapter.resetDensity((BaseActivity) context, MyApplication.getInstance());
    }

    // 1: append newer messages, 0: prepend a page of older messages
    private void loadMoreMessages(int positionSign) {
        if (positionSign == 1) {
            // The first fill shows at most the last 5 messages. With 12 received, position is 7
            // and indices 7 through 11 are shown. With 3 received, all 3 are shown.
            if (displayedMessages.size() == 0) {
                int position = 0;
                if (receivedMessages.size() >= 5) {
                    position = receivedMessages.size() - 5;
                }
                for (int i = position; i < receivedMessages.size(); i++) {
                    displayedMessages.add(receivedMessages.get(i));
                }
            } else {
                // Finds where the display ends in the new list and appends only what follows. Each
                // change to the message list therefore adds just the new messages.
                IMMessage lastMessage = displayedMessages.get(displayedMessages.size() - 1);
                int lastIndex = receivedMessages.indexOf(lastMessage);
                // If no element of receivedMessages equals the last shown one, nothing is appended
                // and the adapter is not updated.
                if (lastIndex == -1) {
                    return;
                }
                for (int i = lastIndex + 1; i < receivedMessages.size(); i++) {
                    displayedMessages.add(receivedMessages.get(i));
                }
            }
            chatAdapter.setMessages(displayedMessages);
            binding.recyclerView.smoothScrollToPosition(displayedMessages.size() + 1);
        } else if (positionSign == 0) {
            // The number of older messages not yet shown, which holds because the display is a
            // tail of receivedMessages. Zero means everything is already on screen.
            int startIndex = receivedMessages.size() - displayedMessages.size();
            if (startIndex == 0) {
                showToast("没有更多数据了！");
                return;
            }
            int position = 0;
            // Pages by up to 10. With 25 received and 5 shown, startIndex is 20 and indices 10
            // through 19 are inserted. With 12 received and 5 shown, indices 0 through 6 are
            // inserted.
            if (startIndex >= 10) {
                position = startIndex - 10;
            }
            for (int i = position; i < startIndex; i++) {
                // Inserting at i minus position keeps the page in its original order at the head
                // of the list.
                displayedMessages.add(i - position, receivedMessages.get(i));
            }
            // A small upward scroll, so the user sees that older messages were added above.
            chatAdapter.appendMessages(displayedMessages);
            binding.recyclerView.smoothScrollBy(0, -100);
        }
    }


    /**
     * Sends whatever is in the input box, as the single-line text body of a new message to the
     * peer.
     */
    private void sendTextMessage() {
        EMMessage em = EMMessage.createTxtSendMessage(binding.searchInput.getText().toString(), conversationId);
        sendEMMessage(em);
    }

    /**
     * The common outgoing path. It tags the message, stores and shows a local copy, clears the
     * input and then sends over the network.
     */
    private void sendEMMessage(EMMessage em) {
        // A new message carries its own SDK id as myMsgId. The same id later comes back in read
        // receipts.
        applyOrderAttributes(em, em.getMsgId());

        String toUserId = AppState.userInfo.id;
        // Converts the SDK message into the local row type, using the signed-in user's id.
        IMMessage imMessage = ImMessageHelper.getInstance().convertSentMessage(em, toUserId);

        if (em != null) {
            if (imMessage != null) {
                // The sender's own copy is stored as read ("1"), so it never adds to the unread
                // count.
                imMessage.readStatus = "1";

                ImMessageHelper.getInstance().saveMessage(imMessage);

                // The message is listed before the network result is known. The send callback then
                // updates its status by id.
                chatViewModel.addMessage(imMessage);
                binding.searchInput.setText("");
            }
            // The network send runs whether or not a local row was created.
            sendMessageAndTrack(em);
        }
    }

    /** The order details; a resent message keeps the stored row's id, which read receipts match. */
    private void applyOrderAttributes(EMMessage em, String myMsgId) {
        em.setAttribute("orderNumber", orderNumber);
        em.setAttribute("orderType", orderType);
        em.setAttribute("orderEndTime", "");
        em.setAttribute("myMsgId", myMsgId);
    }

    /**
     * Uses the message's own id as the status key. Resends call sendMessageWithStatus directly
     * with the stored row's id instead.
     */
    private void sendMessageAndTrack(EMMessage em) {
        String messageId = em.getMsgId();
        sendMessageWithStatus(em, messageId);
    }

    /**
     * Sends through ImMessageHelper and writes the outcome onto the row keyed by messageId: status
     * 0 on success and status 2 on error.
     */
    private void sendMessageWithStatus(EMMessage em, String messageId) {
        Log.i("messageTag", "sendMessage: " + em.getMsgId());
        ImMessageHelper.getInstance().sendMessage2(em, new EMCallBack() {
            @Override
            public void onProgress(int i, String s) {
                Log.i(getPageName(), "onProgress: " + "消息发送中"+"  progress = "+i+" status = "+s);
            }

            @Override
            public void onSuccess() {
                Log.i("messageTag", "onSuccess: " + em.getMsgId());
                // Uses messageId and not em.getMsgId(). For a resend these differ, and only
                // messageId matches the row on screen.
                chatViewModel.updateMsgStatus(messageId, 0);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(getPageName(), "onError: " + "消息发送失败"+"  code = "+i+"  status = "+s);
                // Error code 201 also shows a toast about re-logging in. Every error still marks
                // the row with status 2, so it can be resent.
                if (i == 201) {
                    showToast("当前聊天账号已下线 自动重新登录中...");
                }
                chatViewModel.updateMsgStatus(messageId, 2);
            }
        });
    }

    private ImageView voiceIconView;
    View voiceView;
    /**
     * The raw Y at or above which a held voice recording counts as slid up to cancel. It is set
     * once after layout in onActivityCreated.
     */
    int cancelThreshold;
    float touchDownX;
    float touchDownY;

    /**
     * Builds the voice popup and the recorder once. The listener below turns each finished
     * recording into a voice message.
     */
    private void initVoiceRecorder() {
        mediaPlayer = new MediaPlayer();
        voiceView = View.inflate(context, R.layout.window_voice, null);
        voicePopup = new PopupWindowHelper(context, voiceView);
        recordingIcon = voiceView.findViewById(R.id.iv_recording_icon);
        recordingTime = voiceView.findViewById(R.id.tv_recording_time);
        audioRecorder = new AudioRecorder();

        audioRecorder.setRecordListener(new AudioRecorder.RecordListener() {
            @Override
            public void onVolumeUpdate(double maxProgress, long volume) {
                // The cast binds before the multiply. A maxProgress of 40.0 gives (int) 10.0,
                // which is 10, and 10 × 135 is a level of 1350 on the recording icon. The second
                // value is formatted as a duration for the timer label.
                int level = (int) (maxProgress - 30) * 135;
                recordingIcon.getDrawable().setLevel(level);
                recordingTime.setText(DateUtils.formatDuration(volume));
            }

            @Override
            public void onCancel() {
                Log.e("permission", "onCanle  录音取消");
            }

            @Override
            public void onRecordFinished(String audioPath, long time) {
                // time is in milliseconds and is truncated to whole seconds. 999 ms becomes 0 and
                // is rejected as too short, while 1500 ms is sent as 1 s.
                int duration = (int) (time / 1000);
                if (duration >= 1) {
                    EMMessage em = EMMessage.createVoiceSendMessage(audioPath, duration, conversationId);
                    sendEMMessage(em);
                } else {
                    showToast("录音太短~~");
                }
            }
        });
    }

    /**
     * Switches between typing and hold-to-talk. searchInput being visible means the typing mode is
     * active, and this swaps to voice mode.
     */
    private void toggleVoiceInput() {
        if (binding.searchInput.getVisibility() == View.VISIBLE) {
            binding.clearButton.setImageDrawable(getResources().getDrawable(R.mipmap.keyboard));
            binding.searchInput.setVisibility(View.GONE);
            binding.sendText.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.clearButton.setImageDrawable(getResources().getDrawable(R.mipmap.microphone));
            binding.searchInput.setVisibility(View.VISIBLE);
            binding.sendText.setVisibility(View.GONE);
            if (binding.searchInput.getText().toString().isEmpty()) {
                binding.backButton.setVisibility(View.VISIBLE);
                binding.emptyText.setVisibility(View.GONE);
            } else {
                binding.backButton.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The system's minimum movement for a scroll. The list's touch handler uses it to tell a tap
     * from a drag.
     */
    private int touchSlop;

    /**
     * Wires the clicks, the pull-to-refresh for older messages, the hold-to-talk touch and the IM
     * callbacks. Call it after initVoiceRecorder, since the voice touch path uses audioRecorder.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        binding.backButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
        binding.emptyRow.setOnClickListener(this);
        binding.listContainer.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        // A pull loads the next page of older messages and stops the spinner at once, because
        // loading is synchronous.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMoreMessages(0);
                binding.refreshLayout.setRefreshing(false);
            }
        });

        binding.searchInput.addTextChangedListener(this);

        // Returning true claims the whole gesture, so MOVE and UP events keep arriving for the
        // cancel-by-sliding logic. Each event goes through the permission check for RECORD_AUDIO.
        binding.sendText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PatientChatPermissions.handleAudioTouch(PatientChatFragment.this, motionEvent);
                return true;
            }
        });

        // Registers this fragment for connection and message events. onDestroy sets both callbacks
        // back to null.
        ImHelper.getInstance().setConnectionCallback(this);
        ImHelper.getInstance().setMessageCallback(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Treats a short touch on the list as a tap. With a slop of 24 px, a release 10 px right
        // and 10 px down (about 14.1 px) counts as a tap. The tap closes the panel and hides the
        // keyboard.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float currentX = event.getX();
                        float currentY = event.getY();
                        float dx = currentX - touchDownX;
                        float dy = currentY - touchDownY;
                        double distance = Math.sqrt(dx * dx + dy * dy);
                        if (distance < touchSlop) {
                            if (binding.contentRow.getVisibility() == View.VISIBLE) {
                                toggleMorePanel();
                            }
                            ((BaseActivity) context).hideKeyboard();
                        }
                        break;
                    default:
                        return false;
                }
                // Always returns false, so the list still scrolls and its items still get their
                // clicks.
                return false;
            }
        });
    }

    /**
     * Each observer is tied to the view lifecycle, so none of them fires after the view is
     * destroyed.
     */
    private void observeLiveData() {
        chatViewModel.getHandlerBean().observe(getViewLifecycleOwner(), new Observer<HandlerBean>() {
            @Override
            public void onChanged(HandlerBean handlerBean) {
                handleHandlerBean(handlerBean);
            }
        });

        chatViewModel.getMessageList().observe(getViewLifecycleOwner(), new Observer<List<IMMessage>>() {
            @Override
            public void onChanged(List<IMMessage> imMessages) {
                // Keeps the view model's list and appends only what is new to the display.
                receivedMessages = imMessages;
                loadMoreMessages(1);
            }
        });

        chatViewModel.getSelectedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // After refreshing the one item, the value goes back to -1, so the same position
                // can trigger a later refresh.
                if (integer >= 0) {
                    chatAdapter.refreshItem(integer);
                    chatViewModel.getSelectedPosition().setValue(-1);
                }
            }
        });

        // This value carries the connection state. onConnected sets 0, which hides the error bar,
        // and onDisconnected passes the SDK error code.
        chatViewModel.getUnreadCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The bar text depends on the device's network: with a network, it reports the
                // chat server as unreachable, and without one, the network as unavailable.
                if (integer == 0) {
                    binding.titleText.setVisibility(View.GONE);
                } else if (integer != 207 && integer != 206) {
                    // codes 207 and 206 leave the error bar unchanged
                    if (NetUtils.hasNetwork(AppContext.getContext())) {
                        binding.titleText.setText("连接不到聊天服务器!");
                    } else {
                        binding.titleText.setText("当前网络不可用，请检查网络设置!");
                    }
                    binding.titleText.setVisibility(View.VISIBLE);
                }
            }
        });

        // Works as a queue: each change handles the head message's download status and then
        // removes it.
        chatViewModel.getEmMessages().observe(getViewLifecycleOwner(), new Observer<List<EMMessage>>() {
            @Override
            public void onChanged(List<EMMessage> emMessages) {
                if (emMessages != null && emMessages.size() > 0) {
                    EMMessage emMessage = emMessages.get(0);
                    updateMessageDownloadStatus(emMessage);
                    chatViewModel.removeFirstEmMessage();
                }
            }
        });
        // True starts the voice animation. False stops it and restores the static icon for the
        // bubble's side, 0 for the peer and 1 for self.
        chatViewModel.getFlagState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (voiceAnimation != null) {
                    if (flag) {
                        isPlayingVoice = true;
                        voiceAnimation.start();
                    } else {
                        voiceAnimation.stop();
                        if (voiceIconView != null) {
                            if (voiceSide == 0) {
                                voiceIconView.setImageResource(R.mipmap.icon_chat_voice_three);
                            } else if (voiceSide == 1) {
                                voiceIconView.setImageResource(R.mipmap.icon_chat_voice_threew);
                            }
                        }
                        isPlayingVoice = false;
                    }
                }

            }
        });
    }

    /**
     * Only a what value of 9 triggers any action, which is a conference lookup.
     */
    protected void handleHandlerBean(HandlerBean handlerBean) {
        if (handlerBean.what == 9) {
            fetchConferenceInfo();
        }
    }

    /**
     * The result is posted back as what 8: on success with 0 and the conference, and on error with
     * the error code and the message.
     */
    protected void fetchConferenceInfo() {
        if (!conferenceId.isEmpty()) {
            EMClient.getInstance().conferenceManager().getConferenceInfo(conferenceId, conferencePassword, new EMValueCallBack<EMConference>() {
                @Override
                public void onSuccess(EMConference emConference) {
                    chatViewModel.postHandlerMessage(8, 0, emConference);
                }

                @Override
                public void onError(int i, String s) {
                    chatViewModel.postHandlerMessage(8, i, s);
                }
            });

        }
    }

    /**
     * Hold-to-talk: press starts recording and shows the popup, moving updates the hint, and
     * release cancels at or above cancelThreshold and stops otherwise. A system CANCEL always
     * discards the recording.
     */
    @SuppressLint("ClickableViewAccessibility")
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void handleVoiceTouch(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                audioRecorder.startRecording(context);
                voicePopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                break;
            case MotionEvent.ACTION_UP:
                // Uses raw screen Y, so the threshold works no matter where the button is. With a
                // threshold of 1770, a release at 1700 cancels and a release at 1800 stops
                // normally.
                if (y <= cancelThreshold) {
                    audioRecorder.cancelRecording();
                } else {
                    audioRecorder.stopRecording();
                }
                voicePopup.dismiss();
                break;
            case MotionEvent.ACTION_MOVE:
                if (y <= cancelThreshold) {
                    updateVoiceHint(0);
                } else {
                    updateVoiceHint(1);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                audioRecorder.cancelRecording();
                voicePopup.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Type 1 (finger still low) shows the slide-up hint unselected. Type 0 (finger above the
     * threshold) selects the label and shows the release-to-cancel text.
     */
    private void updateVoiceHint(int type) {
        if (type == 1) {
            voiceView.findViewById(R.id.tvSend).setSelected(false);
            ((TextView) voiceView.findViewById(R.id.tvSend)).setText("手指上滑取消发送");
        } else if (type == 0) {
            voiceView.findViewById(R.id.tvSend).setSelected(true);
            ((TextView) voiceView.findViewById(R.id.tvSend)).setText("松开手指取消发送");
        }
    }

    /**
     * Opens the conference screen with this conversation's peer as the only member, passing the
     * order number and type. It needs the camera and microphone permissions.
     */
    @SuppressLint("ClickableViewAccessibility")
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void launchConferenceActivity() {
        List<String> list = new ArrayList<>();
        list.add(conversationId);
        String[] members = new String[list.size()];
        list.toArray(members);
        ConferenceActivity.launch(context, "", members, orderNumber, orderType);
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setConferencePassword(String conferencePassword) {
        this.conferencePassword = conferencePassword;
    }

    /**
     * Called when the adapter binds its last row, and scrolls the list to the end.
     */
    @Override
    public void onLastItemBound() {
        binding.recyclerView.smoothScrollToPosition(displayedMessages.size());
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * An empty input shows backButton and hides emptyText, and any text does the reverse.
     * toggleVoiceInput applies the same rule when it returns to typing mode.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.toString().isEmpty()) {
            binding.backButton.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.backButton.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the error bar through the unread-count observer.
     */
    @Override
    public void onConnected() {
        chatViewModel.setUnreadCount(0);
    }

    @Override
    public void onRetry() {
    }

    /**
     * Rebuilds the message from the stored row by type: 0 as text, 1 as voice and 2 as an image.
     * It marks the row with status 1, then resends under the row's original id. Other types are
     * ignored.
     */
    @Override
    public void onResendClick(int position) {
        IMMessage imMessage = displayedMessages.get(position);
        int itemType = imMessage.messageType;
        if (itemType == 0) {
            EMMessage resendMessage = EMMessage.createTxtSendMessage(imMessage.msgText, conversationId);
            // Status goes to 1 before sending. The send callback later replaces it with 0 or 2
            // under the same msgId.
            chatViewModel.updateMsgStatus(imMessage.msgId, 1);
            applyOrderAttributes(resendMessage, imMessage.msgId);
            sendMessageWithStatus(resendMessage, imMessage.msgId);
        } else if (itemType == 1) {
            EMMessage resendMessage = EMMessage.createVoiceSendMessage(imMessage.msgVoiceFilePath, imMessage.msgVoiceTime, conversationId);
            chatViewModel.updateMsgStatus(imMessage.msgId, 1);
            applyOrderAttributes(resendMessage, imMessage.msgId);
            sendMessageWithStatus(resendMessage, imMessage.msgId);
        } else if (itemType == 2) {
            EMMessage resendMessage = EMMessage.createImageSendMessage(imMessage.msgImgBigFilePath, true, conversationId);
            chatViewModel.updateMsgStatus(imMessage.msgId, 1);
            applyOrderAttributes(resendMessage, imMessage.msgId);
            sendMessageWithStatus(resendMessage, imMessage.msgId);
        }
    }

    /**
     * Passes the SDK error code to the observer, which shows the error bar unless the code is 0,
     * 206 or 207.
     */
    @Override
    public void onDisconnected(int errorCode) {
        chatViewModel.setUnreadCount(errorCode);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

    }

    /**
     * Handles read receipts. For each message of this order, it takes the myMsgId attribute, the
     * local id that was stored when the message was sent, and marks that row read.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
        for (EMMessage msg : messages) {
            // Messages from "admin" and messages of types 4 and 5 are skipped; the rest of the
            // batch is still processed.
            if (msg.getFrom().equals("admin")) {
                continue;
            }
            String orderNumId = "";
            // Types 2 and 3 and all others get their order number the same way. Types 4 and 5 are
            // the only ones skipped.
            int type = ImMessageHelper.getInstance().getMsgType2(msg);

            if (type == 2) {
                orderNumId = ImMessageHelper.getInstance().getOrderNumber(msg);
            } else if (type == 4) {
                continue;
            } else if (type == 5) {
                continue;
            } else if (type == 3) {
                orderNumId = ImMessageHelper.getInstance().getOrderNumber(msg);
            } else {
                orderNumId = ImMessageHelper.getInstance().getOrderNumber(msg);
            }

            // Receipts for other orders on the same account are ignored.
            if (orderNumber.equals(orderNumId)) {
                String id = "";
                try {
                    // If the attribute is missing, id stays as an empty string and the error is
                    // only logged.
                    id = msg.getStringAttribute("myMsgId");
                } catch (HyphenateException e) {
                    Log.e("initReceivedMessage", "" + e.getMessage());
                }
                // The row is marked read only if the local store still counts it as unread for
                // this user, which avoids updates for rows that are already read.
                int count = ImMessageHelper.getInstance().countUnread(AppState.userInfo.id, id);
                if (count > 0) {
                    chatViewModel.updateReadStatus(id, "1");
                }
            }
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }

    /**
     * Handles incoming messages: messages of this order are acknowledged as read, stored as read,
     * listed and then watched for attachment download status.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage msg : messages) {
            if (msg.getFrom().equals("admin")) {
                continue;
            }
            String orderNumId = "";
            int type = ImMessageHelper.getInstance().getMsgType2(msg);
            if (type == 2) {
                orderNumId = ImMessageHelper.getInstance().getOrderNumber(msg);
            } else if (type == 4) {
                continue;
            } else if (type == 5) {
                continue;
            } else if (type == 3) {
                orderNumId = ImMessageHelper.getInstance().getOrderNumber(msg);
            } else {
                orderNumId = ImMessageHelper.getInstance().getOrderNumber(msg);
            }

            if (orderNumber.equals(orderNumId)) {
                try {
                    // Sends the read receipt at once, since the chat is open. A failure is only
                    // logged, and the message is still added.
                    EMClient.getInstance().chatManager().ackMessageRead(conversationId, msg.getMsgId());
                } catch (HyphenateException e) {
                    Log.e("messageTag", "onMessageReceived: " + e.getMessage());
                }
                // Converted against the signed-in user's id, and stored as read ("1") so it adds
                // nothing to the unread count.
                IMMessage imMessage = ImMessageHelper.getInstance().convertReceivedMessage(msg, AppState.userInfo.id);
                if (imMessage != null) {
                    imMessage.readStatus = "1";
                    chatViewModel.addMessage(imMessage);

                    // Success and error both queue the message for updateMessageDownloadStatus,
                    // which then checks the state of the body.
                    msg.setMessageStatusCallback(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            chatViewModel.addEmMessage(msg);
                        }

                        @Override
                        public void onError(int i, String s) {
                            chatViewModel.addEmMessage(msg);
                        }

                        @Override
                        public void onProgress(int i, String s) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Maps an incoming message's download state to a row status: images with a failed thumbnail
     * get 5, and completed images and all other types get 4.
     */
    private void updateMessageDownloadStatus(EMMessage emMessage) {
        String messageId = emMessage.getMsgId();
        EMMessage.Type type = emMessage.getType();

        if (type == EMMessage.Type.IMAGE) {
            EMImageMessageBody body = (EMImageMessageBody) emMessage.getBody();
            // While the thumbnail is still downloading or pending, the row is left unchanged.
            if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                return;
            } else if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                // Every status update goes through the view model by the SDK message id.
                chatViewModel.updateMsgStatus(messageId, 5);
            } else {
                chatViewModel.updateMsgStatus(messageId, 4);
            }

        } else if (type == EMMessage.Type.VOICE) {
            // Voice and all other types get status 4 without any check on their body.
            chatViewModel.updateMsgStatus(messageId, 4);
        } else {
            chatViewModel.updateMsgStatus(messageId, 4);
        }
    }

    /**
     * Shared playback state: the running animation, the side of the playing bubble (0 for peer, 1
     * for self, -1 for none), whether a clip is playing and its list position.
     */
    private AnimationDrawable voiceAnimation;
    private int voiceSide = -1;
    private boolean isPlayingVoice = false;
    private int playingPosition = -1;

    /**
     * Tapping an image opens a gallery of every image on screen. Tapping a voice bubble toggles
     * playback: the same bubble stops, and a different one stops the old clip and starts the new.
     */
    @Override
    public void onAvatarClick(int position, AppCompatImageView imageView) {
        IMMessage imMessage = displayedMessages.get(position);
        int messageType = imMessage.messageType;
        if (messageType == 2) {
            int selectedPosition = 0;
            List<String> smallImgUrls = new ArrayList<>();
            List<String> displayImgUrls = new ArrayList<>();
            List<String> previewImgUrls = new ArrayList<>();

            // The three lists stay parallel, each with one entry per image message, in display
            // order.
            for (IMMessage bean : displayedMessages) {
                if (bean.messageType == 2) {
                    smallImgUrls.add(bean.msgImgSmallFilePath);
                    displayImgUrls.add(bean.msgImgBigFilePath);
                    previewImgUrls.add(bean.msgImgBigUrl);
                    // Matching is by reference, so the gallery opens on the tapped image. For
                    // text, image A, voice, image B, a tap on B gives a selectedPosition of 1.
                    if (bean == imMessage) {
                        selectedPosition = previewImgUrls.size() - 1;
                    }
                }
            }
            ShowImgListWindowUtils utils = new ShowImgListWindowUtils(context, smallImgUrls, displayImgUrls, previewImgUrls, selectedPosition);
            utils.show();
            utils.showAtLocation((View) ((BaseActivity) context).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } else if (messageType == 1) {
            // Any playback is stopped before a tap is handled, so only one clip plays at a time.
            if (isPlayingVoice) {
                mediaPlayer.stop();
                voiceTimer.cancel();
                voiceAnimation.stop();
                if (voiceIconView != null) {
                    if (voiceSide == 0) {
                        voiceIconView.setImageResource(R.mipmap.icon_chat_voice_three);
                    } else if (voiceSide == 1) {
                        voiceIconView.setImageResource(R.mipmap.icon_chat_voice_threew);
                    }
                }
                isPlayingVoice = false;

                // A second tap on the same position only stops playback.
                if (playingPosition != position) {
                    playVoiceMessage(position, imMessage, imageView);
                }
            } else {
                playVoiceMessage(position, imMessage, imageView);
            }
        }
    }

    /**
     * The length of the clip in seconds. The countdown that ends the playing animation uses it.
     */
    int voiceDuration = 0;

    /**
     * Plays a voice clip and animates its bubble. The animation ends on a countdown of the clip's
     * stored length, not on the player's completion.
     */
    private void playVoiceMessage(int position, IMMessage imMessage, ImageView imageView) {
        voiceIconView = imageView;
        String audioPath = imMessage.msgVoiceFilePath;
        // Prefers the local file and falls back to the remote URL when the path is null or empty.
        if (audioPath == null || audioPath.isEmpty()) {
            audioPath = imMessage.msgVoiceUrl;
        }
        try {
            voiceDuration = imMessage.msgVoiceTime;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("语音文件格式错误");
            return;
        }
        // The sender's own clips use the right-hand animation and side 1, and everyone else's use
        // the left and side 0. The stop code picks the matching static icon from this side.
        if (imMessage.msgFrom.equals(AppConstants.imUserName)) {
            imageView.setImageResource(R.drawable.anim_voice_right);
            voiceSide = 1;
        } else {
            imageView.setImageResource(R.drawable.anim_voice_left);
            voiceSide = 0;
        }

        voiceAnimation = (AnimationDrawable) imageView.getDrawable();

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            chatViewModel.setFlagState(true);
            playingPosition = position;

            // Runs for the stored duration. A 7-second clip gives a 7000 ms timer, and at its end
            // the flag goes to false, which stops the animation through the observer.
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
            showToast("语音文件已损坏");
        }
    }

    /**
     * Undoes the global state set in onActivityCreated and bindListeners, and stops any clip that
     * is still playing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the published order number.
        AppConstants.specialOrderNumber = "";
        currentInstance = null;
        ImHelper.getInstance().setConnectionCallback(null);
        ImHelper.getInstance().setMessageCallback(null);
        if (isPlayingVoice) {
            mediaPlayer.stop();
            voiceTimer.cancel();
            voiceAnimation.stop();
            if (voiceIconView != null) {
                if (voiceSide == 0) {
                    voiceIconView.setImageResource(R.mipmap.icon_chat_voice_three);
                } else if (voiceSide == 1) {
                    voiceIconView.setImageResource(R.mipmap.icon_chat_voice_threew);
                }
            }
            isPlayingVoice = false;
        }
    }

    /**
     * If no conference is running anywhere, it requests video permissions. If one is running, it
     * goes ahead only when this fragment's conferenceId matches it, and otherwise shows a busy
     * toast.
     */
    public void startVideoCall() {
        if (AppConstants.currentConferenceId.isEmpty()) {
            PatientChatPermissions.requestVideoPermissions(this);
        } else {
            // A null or empty conferenceId here means another chat's conference is running.
            if (conferenceId == null || conferenceId.isEmpty() || !conferenceId.equals(AppConstants.currentConferenceId)) {
                showToast("当前正在进行视频会议！");
            } else {
                PatientChatPermissions.requestVideoPermissions(this);
            }
        }
    }

    /**
     * Handles the image picker's result and sends each chosen image as its own message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-applies the screen adaptation that was reset before the picker opened. This runs even
        // if the user cancelled.
        if (requestCode == REQUEST_PICTURE) {
            ScreenAdapter.adaptScreen((BaseActivity) context, AppContext.get());
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PICTURE) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : localMediaList) {
                    String imgPath;
                    // Picks the path in priority order: the Android Q copy, then the original,
                    // then the compressed file, and finally the raw path.
                    if (media.getAndroidQToPath() != null) {
                        imgPath = media.getAndroidQToPath();
                    } else if (media.isOriginal()) {
                        imgPath = media.getOriginalPath();
                    } else if (media.isCompressed()) {
                        imgPath = media.getCompressPath();
                    } else {
                        imgPath = media.getPath();
                    }

                    // Images whose file does not exist are skipped without notice. The rest are
                    // sent with the original-image flag set to true.
                    if (ToolUtil.fileExists(imgPath)) {
                        EMMessage imageMessage = EMMessage.createImageSendMessage(imgPath, true, conversationId);
                        sendEMMessage(imageMessage);
                    }
                }
            }
        }
    }
}
