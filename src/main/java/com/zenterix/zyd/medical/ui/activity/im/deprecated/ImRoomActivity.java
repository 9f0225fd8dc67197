/*
 * Runs a consultation room in which a doctor works through a queue of patients over one-to-one
 * chat. Each room snapshot emitted by chatViewModel's diag-room data is split by userStatus into
 * done, doing and waiting lists sorted by handleTime. A current patient is then picked from those
 * lists, and that choice sets chatTarget, the loaded messages and the look of the toolbar. Toolbar
 * clicks call the backend to nudge the patient, call the next one or close the room, and results
 * come back through updateDiagStatus and the room observer. Admin system messages move patients
 * between the waiting and doing lists as they check in or out. The inherited popupWindow field is
 * shared by three popups, and each refuses to open while another is showing.
 */
package com.zenterix.zyd.medical.ui.activity.im.deprecated;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.databinding.ImRoomMemberItemBinding;
import com.zenterix.zyd.medical.databinding.WindowShowGroupDetailBinding;
import com.zenterix.zyd.medical.databinding.WindowSubmitSucTipsBinding;
import com.zenterix.zyd.medical.databinding.WindowTipsBinding;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.ApplyApi;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.huanxin.ConferenceActivity;
import com.zenterix.zyd.medical.ui.activity.diagWrite.DiagWriteActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.SelectReportActivity;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overrides the hooks of BaseImActivity for a room with many patients. Fields used here but not
 * declared here, such as binding, chatViewModel, popupWindow, loadingDialog, chatTarget,
 * orderNumber, tempText, userList and the call and video flags, therefore come from
 * BaseImActivity.
 */
public class ImRoomActivity extends BaseImActivity{
    /**
     * Latest room snapshot, assigned only by the diag-room observer. Most methods here dereference
     * it, so they assume the first room load has already arrived.
     */
    DiagRoomBean.DataBean roomInfo;
    /**
     * Patient whose chat is on screen. It stays null when the room status is DOING and both the
     * doing and waiting lists are empty.
     */
    DiagRoomBean.DataBean.RoomUserBean currentUser;
    /**
     * Popup content binding, inflated on first use and then reused by every later popup of the
     * same kind.
     */
    WindowShowGroupDetailBinding groupDetailBinding;
    WindowTipsBinding tipsBinding;
    WindowSubmitSucTipsBinding submitTipsBinding;
    /**
     * Records which variant showTipsPopup last displayed, so the window_tips_sure click knows
     * whether to open diagnosis writing or leave the screen.
     */
    int tipsType;
    public static final int STATE_CALLING = 1;
    public static final int STATE_WRITE_NEXT = 2;

    /**
     * Request code for DiagWriteActivity. handlePictureResult matches it to finish the
     * consultation.
     */
    public static final int REQUEST_WRITE_DIAG = 444;

    /**
     * Queue buckets that sortUsers rebuilds on each room update and that onMessageReceived moves
     * patients between on check-in and check-out.
     */
    List<DiagRoomBean.DataBean.RoomUserBean> doneUsers = new ArrayList<>();
    List<DiagRoomBean.DataBean.RoomUserBean> doingUsers = new ArrayList<>();
    List<DiagRoomBean.DataBean.RoomUserBean> waitingUsers = new ArrayList<>();
    /**
     * Five-second auto-close for the submit-success popup, ticking once per second. Each tick
     * writes the whole seconds left into the popup title using integer division, so 3,700 ms shows
     * "3".
     */
    CountDownTimer toastTimer = new CountDownTimer(5 * 1000, 1000){

        @Override
        public void onTick(long millisUntilFinished) {
            if(submitTipsBinding != null) {
                submitTipsBinding.tvTitle.setText((millisUntilFinished / 1000) + "");
            }
        }

        @Override
        public void onFinish() {
            // Dismisses whatever popupWindow currently holds when time runs out, not only the
            // submit-success popup.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    };
    /**
     * True only while nextTimer is counting down. The nextPatient click ignores presses while it
     * is set.
     */
    boolean nextCalling = false;
    /**
     * Sixty-second wait that callPatient starts after a successful nudge. While it runs, hintText
     * shows the seconds left. When it finishes, hintText gets the highlighted style and the doctor
     * may call the next patient. handleHandlerBean cancels it early when a patient comes online.
     */
    CountDownTimer nextTimer = new CountDownTimer(60 * 1000, 1000){

        @Override
        public void onTick(long millisUntilFinished) {
            binding.hintText.setText("下一位" + (millisUntilFinished / 1000) + "秒");
            nextCalling = true;
        }

        @Override
        public void onFinish() {
            nextCalling = false;
            binding.hintText.setText("下一位");
            binding.hintText.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.hintText.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_blue_line_17));
            showShortToast("患者一分钟未上线，可呼叫下一位患者");
        }
    };

    /**
     * Builds one queue row. It inflates the row with attachToRoot false and adds it explicitly, so
     * the row is attached exactly once.
     */
    private void addMemberView(DiagRoomBean.DataBean.RoomUserBean member, int currentIndex) {
        ImRoomMemberItemBinding memberBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.item_a_im_room_member_view, groupDetailBinding.container, false);
        // The name slot shows the 1-based queue position rather than a name, and the role slot
        // shows the treater field.
        memberBinding.nameView.setText("" + currentIndex);
        memberBinding.roleView.setText("" + member.treater);
        // userStatus must not be null here. A status other than DONE, DOING or WAITING keeps the
        // tag's layout defaults.
        if (member.userStatus.equals("DONE")) {
            memberBinding.tagView.setText("已完成");
            memberBinding.tagView.setTextColor(getResources().getColor(R.color.text_hint_color));
            memberBinding.tagView.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg_3));
        } else if (member.userStatus.equals("DOING")) {
            memberBinding.tagView.setText("已就绪");
            memberBinding.tagView.setTextColor(getResources().getColor(R.color.jykText));
            memberBinding.tagView.setBackground(getResources().getDrawable(R.drawable.shape_jyk_tv_3));
        } else if (member.userStatus.equals("WAITING")) {
            memberBinding.tagView.setText("未就绪");
            memberBinding.tagView.setTextColor(getResources().getColor(R.color.red));
            memberBinding.tagView.setBackground(getResources().getDrawable(R.drawable.shape_red_bg_3));
        }
        groupDetailBinding.container.addView(memberBinding.getRoot());
        // Tags the row with its member so the itemLayout case in onClick can read back which
        // patient was tapped.
        memberBinding.itemLayout.setTag(member);
        memberBinding.itemLayout.setOnClickListener(this);
    }

    /**
     * Rebuilds the panel from scratch and numbers rows across all three lists in the order done,
     * doing, waiting. For example, 2 done, 1 doing and 3 waiting patients get positions 1–2, 3 and
     * 4–6.
     */
    private void refreshMemberViews() {
        groupDetailBinding.container.removeAllViews();
        int currentIndex = 1;
        for(DiagRoomBean.DataBean.RoomUserBean member : doneUsers) {
            addMemberView(member, currentIndex);
            currentIndex += 1;
        }
        for(DiagRoomBean.DataBean.RoomUserBean member : doingUsers) {
            addMemberView(member, currentIndex);
            currentIndex += 1;
        }
        for(DiagRoomBean.DataBean.RoomUserBean member : waitingUsers) {
            addMemberView(member, currentIndex);
            currentIndex += 1;
        }
    }

    /**
     * Asks the backend to nudge the current patient, keyed by the patient's phone and the room's
     * applyId. When the reply has code 0, the status flag is set to true. onClick reads that flag
     * both to refuse a second nudge and to allow calling the next patient.
     */
    private void callPatient() {
        loadingDialog.show("正在催促患者...");
        ServiceHolder holder = RetrofitManager.getBusinessService();
        ApiService service = holder.getRetrofit().create(ApiService.class);
        // Reads applyId from the room LiveData, so the room must already be loaded.
        Call<BaseBean> call = service.getMessageRoom(currentUser.userPhone, chatViewModel.getDiagRoomData().getValue().applyId + "");
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Releases the holder first in both callbacks, so the service is returned whether
                // the call succeeds, fails at HTTP level or fails on the network.
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                if(response.isSuccessful()) {
                    if (response.body().code == 0) {
                        chatViewModel.getStatusFlag().setValue(true);
                        showShortToast("已催促患者，若患者一分钟未上线，可呼叫下一位患者");
                        // Starting a CountDownTimer that is already running restarts the full
                        // sixty seconds.
                        nextTimer.start();
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    showShortToast(AppContext.getContext().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showShortToast(AppContext.getContext().getString(R.string.network_error));
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Closes the room through the workflow service, sending orderNumber as applyId in a JSON body.
     * On code 0 it shows the end-of-room tips, which also switches the input to text mode.
     */
    private void closeRoom() {
        loadingDialog.show("正在关闭问诊室...");
        ServiceHolder holder = RetrofitManager.getWorkflowService();
        JSONObject param = new JSONObject();
        param.put("applyId", orderNumber);
        ApplyApi api = holder.getRetrofit().create(ApplyApi.class);
        Call<BaseBean> call = api.closeRoom(RetrofitManager.jsonObjectBody(param));
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                if(response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // 关闭问诊室成功
                        showTipsPopup(STATE_WRITE_NEXT);
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    showShortToast(AppContext.getContext().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                showShortToast(AppContext.getContext().getString(R.string.network_error));
            }
        });
    }

    /**
     * Reloads the room through chatViewModel.loadDiagRoom, and the room observer does the actual
     * refresh. Action 0 reports progress through inputController's loading, error and content
     * states. Action 1 uses a blocking dialog instead, and once the load completes it shows either
     * the end-of-room tips or the submit-success popup. Any other value reloads with no feedback.
     */
    private void updateDiagStatus(int action) {
        // action 1 shows a loading dialog while updating
        if (action == 0) {
            inputController.showLoading();
        } else if (action == 1) {
            loadingDialog.show("问诊状态更新中...");
        }
        chatViewModel.loadDiagRoom(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String message) {
                if(action == 0) {
                    inputController.showError(message);
                } else if (action == 1) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if(action == 0) {
                    inputController.showContent();
                } else if (action == 1) {
                    loadingDialog.dismiss();
                    // The choice depends on what doingUsers and waitingUsers hold when onComplete
                    // runs. With nobody left in either list the room is finished. Otherwise only
                    // this patient's diagnosis was submitted.
                    if (doingUsers.size() == 0 && waitingUsers.size() == 0) {
                        showTipsPopup(STATE_WRITE_NEXT);
                    } else {
                        showSubmitSuccess();
                    }
                }
            }
        });
    }

    /**
     * Empties the three lists and refills them from roomInfo.roomUser by status, dropping any user
     * whose status is none of the three. Each list is then bubble-sorted by ascending handleTime,
     * and a pass with no swap ends early. Because only a strict greater-than causes a swap, equal
     * times keep their server order. For example, [30, 10, 20] becomes [10, 30, 20] and then [10,
     * 20, 30] on the first pass, and the second pass finds no swap and stops.
     */
    private void sortUsers() {
        // Calling removeAll with the list itself empties it, so nothing from the previous snapshot
        // carries over.
        waitingUsers.removeAll(waitingUsers);
        doingUsers.removeAll(doingUsers);
        doneUsers.removeAll(doneUsers);
        for(DiagRoomBean.DataBean.RoomUserBean user : roomInfo.roomUser) {
            if(user.userStatus.equals("WAITING")) {
                waitingUsers.add(user);
            } else if(user.userStatus.equals("DOING")) {
                doingUsers.add(user);
            } else if(user.userStatus.equals("DONE")) {
                doneUsers.add(user);
            }
        }
        // Sort waiting users
        int items = waitingUsers.size();
        for(int i = 0; i < items - 1; i++) {
            boolean changed = false;
            for (int j = 0; j < items - i - 1; j++) {
                if(waitingUsers.get(j).handleTime > waitingUsers.get(j + 1).handleTime) {
                    DiagRoomBean.DataBean.RoomUserBean previous = waitingUsers.get(j);
                    // Removing at j and reinserting at j + 1 swaps the adjacent pair, moving the
                    // later handleTime one step toward the end.
                    waitingUsers.remove(j);
                    waitingUsers.add(j + 1, previous);
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
        // Sort doing users
        items = doingUsers.size();
        for(int i = 0; i < items - 1; i++) {
            boolean changed = false;
            for (int j = 0; j < items - i - 1; j++) {
                if(doingUsers.get(j).handleTime > doingUsers.get(j + 1).handleTime) {
                    DiagRoomBean.DataBean.RoomUserBean previous = doingUsers.get(j);
                    doingUsers.remove(j);
                    doingUsers.add(j + 1, previous);
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
        // Sort done users
        items = doneUsers.size();
        for(int i = 0; i < items - 1; i++) {
            boolean changed = false;
            for (int j = 0; j < items - i - 1; j++) {
                if(doneUsers.get(j).handleTime > doneUsers.get(j + 1).handleTime) {
                    DiagRoomBean.DataBean.RoomUserBean previous = doneUsers.get(j);
                    doneUsers.remove(j);
                    doneUsers.add(j + 1, previous);
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
    }

    /**
     * Refuses when exactly one patient remains across doing and waiting, because there is no next
     * patient to call. Otherwise it tells the backend to advance past the current user. On
     * success, updateDiagStatus(0) reloads the room, and the observer picks the new current
     * patient.
     */
    private void callNextPatient() {
        if ((doingUsers.size() == 0 && waitingUsers.size() == 1) ||
            (waitingUsers.size() == 0 && doingUsers.size() == 1)) {
            showShortToast("当前已是最后一位患者");
            return;
        }
        loadingDialog.show("正在呼叫下一位患者...");
        ServiceHolder holder = RetrofitManager.getBusinessService();
        JSONObject object = new JSONObject();
        // The backend receives the room's applyId together with the id of the patient being left.
        object.put("applyId", chatViewModel.getDiagRoomData().getValue().applyId);
        object.put("userId", currentUser.userId);
        ApiService service = holder.getRetrofit().create(ApiService.class);
        Call<BaseBean> call = service.nextPatient(RetrofitManager.jsonObjectBody(object));
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                if(response.isSuccessful()) {
                    if (response.body().code == 0) {
                        updateDiagStatus(0);
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    showShortToast(AppContext.getContext().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showShortToast(AppContext.getContext().getString(R.string.network_error));
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Returns true as soon as any loaded message was sent by the current chat target, meaning the
     * patient has taken part. In that case nextPatient requires a written diagnosis first. The
     * message list value must not be null.
     */
    private boolean hasPatientMessage() {
        boolean ret = false;
        for (IMMessage message : chatViewModel.getMessageList().getValue()) {
            if (message.msgFrom.equals(chatTarget)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

     /**
      * Runs its body only while userList exists and is empty, so in practice only on the first
      * room emission; later snapshots with new patients do not add entries. Participant ids use
      * the same "patient-" plus phone and "doctor-" plus phone forms as chatTarget, so the adapter
      * and the cached nicknames and icons match message senders.
      */
     private void ensureChatMembers() {
        // Fill the user list once with the room's patients and the doctor
        if (userList != null && userList.size() == 0) {
            for (DiagRoomBean.DataBean.RoomUserBean member : roomInfo.roomUser) {
                IMUserInfo.UserInfo info = new IMUserInfo.UserInfo(member.treater, "patient-" + member.userPhone);
                AppState.cacheNickname(this, "patient-" + member.userPhone, member.treater);
                AppState.cacheIconUrl(this, "patient-" + member.userPhone, member.iconUrl);
                userList.add(info);
            }
            IMUserInfo.UserInfo info = new IMUserInfo.UserInfo(AppState.userInfo.name, "doctor-" + AppState.userInfo.userPhone);
            userList.add(info);
            chatAdapter.setUserInfos(userList);
            AppState.cacheNickname(this, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.name);
            AppState.cacheIconUrl(this, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.iconUrl);
        }
     }

    /**
     * Chooses the patient to show and resets the nudge flag and chatTarget, so a newly selected
     * patient must be nudged again. In a DOING room it takes the earliest doing patient, or
     * failing that the earliest waiting one, by handleTime. In any other room state it takes the
     * first roomUser in server order, which requires that list to be non-empty.
     */
    private void selectCurrentUser() {
        currentUser = null;
        chatViewModel.getStatusFlag().setValue(false);
        chatTarget = "";
        // 1. Expert has doing patient, choose it
        if(roomInfo.roomStatus.equals("DOING")) {
            if(doingUsers.size() > 0) {
                currentUser = doingUsers.get(0);
            } else if(waitingUsers.size() > 0) {
                currentUser = waitingUsers.get(0);
            }
        } else {
            currentUser = roomInfo.roomUser.get(0);
        }
        binding.setRoomUserBean(currentUser);
        // Line count is only known after layout, so the check is posted to run after the next
        // layout pass. Text that wraps is cut to one line, and the expand toggle is shown.
        binding.genderText.post(new Runnable() {
            @Override
            public void run() {
                if (binding.genderText.getLineCount() > 1) {
                    binding.genderText.setMaxLines(1);
                    binding.addressText.setText("展开");
                    Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_open);
                    rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
                    binding.addressText.setCompoundDrawables(null, null, rightDraw, null);
                    binding.addressText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens the right-hand queue panel unless any popup is already showing. It refreshes the
     * summary count and the rows on every opening. The width is 7/9 of the screen, so 1080 px
     * gives 840, and the height is the full screen.
     */
    private void showGroupInfoPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (groupDetailBinding == null) {
            groupDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.window_show_group_detail, null, false);
            PopupHelper.measureView(groupDetailBinding.getRoot());
            groupDetailBinding.secondText.setText("问诊患者");
        }
        groupDetailBinding.firstText.setText("已完成" + doneUsers.size() + "人,剩余" + (waitingUsers.size() + doingUsers.size()) + "人");
        refreshMemberViews();
        // A new window is built on every opening around the same reused content view, replacing
        // the shared popupWindow reference.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(groupDetailBinding.getRoot())
                .setSize((int) (ToolUtil.getDisplayMetrics2(this).widthPixels * 7 / 9f), ToolUtil.getDisplayMetrics2(this).heightPixels)
                .setAlpha(0.5F)
                .setAnimationStyle(R.style.AnimLeft)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content),
                Gravity.END, 0, 0);
    }

    /**
     * Shows the diagnosis-submitted popup in the centre. It is neither focusable nor closed by
     * outside touches, so only a click or toastTimer's finish removes it. The width is the screen
     * width minus 240 px, and the height is the measured content height.
     */
    private void showSubmitSuccess() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (submitTipsBinding == null) {
            submitTipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.window_submit_suc_tips, null, false);
            PopupHelper.measureView(submitTipsBinding.getRoot());
            submitTipsBinding.btnConfirm.setOnClickListener(this);
        }
        // The timer is started only once the early-return check has passed, so it is never started
        // for a popup that is not going to be shown.
        toastTimer.start();
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(submitTipsBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 240, submitTipsBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5F)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(false)
                .build();
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the centred tips popup in one of two variants and stores the variant in tipsType
     * before showing it. STATE_WRITE_NEXT announces the room's time span as finished and switches
     * to text input. STATE_CALLING says a diagnosis must be written first. If another popup is
     * open, nothing is shown and tipsType is left unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void showTipsPopup(int type) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (tipsBinding == null) {
            tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.window_tips, null, false);
            PopupHelper.measureView(tipsBinding.getRoot());
            tipsBinding.iconImage.setOnClickListener(this);
            tipsBinding.cancelButton.setOnClickListener(this);
            tipsBinding.titleText.setText("提示");
        }
        tipsType = type;
        if (type == STATE_WRITE_NEXT) {
            tipsBinding.cancelButton.setText("确定");
            tipsBinding.messageText.setText(DateUtils.formatTime(roomInfo.startTime) + "-"
                    + DateUtils.formatTime(roomInfo.endTime) + "的问诊已完成，感谢您的服务");
            showTextInput();
        } else if (type == STATE_CALLING) {
            tipsBinding.cancelButton.setText("现在书写");
            tipsBinding.messageText.setText("您还未书写诊断意见，不能进行下一位");
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(tipsBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 240, tipsBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5F)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Sends the finish text, followed by the doctor's name, to the current chat target with
     * specialText set to "true". It then reloads the room with a blocking dialog, which ends in
     * either the end-of-room tips or the submit-success popup.
     */
    @Override
    protected void onConsultationFinished() {
        EMMessage endMsg = EMMessage.createTxtSendMessage(getString(R.string.msg_diag_room_result_finish) +
                " - " + AppState.userInfo.name, chatTarget);
        endMsg.setAttribute("specialText", "true");
        sendMessage(endMsg);
        updateDiagStatus(1);
    }

    /**
     * The base class handles toolbar clicks first. The switch then handles this screen's own ids,
     * and one click can be acted on by both.
     */
    @Override
    public void onClick(View v) {
        handleToolbarClick(v);
        switch (v.getId()) {
            // Past patients can be browsed only after the room is DONE. The tap replaces
            // currentUser and reloads that chat through initData without calling
            // selectCurrentUser, so the nudge flag is left as it was.
            case R.id.itemLayout:
                DiagRoomBean.DataBean.RoomUserBean memberBean = (DiagRoomBean.DataBean.RoomUserBean) v.getTag();
                if (chatViewModel.getDiagRoomData().getValue().roomStatus.equals("DONE")) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    currentUser = memberBean;
                    binding.setRoomUserBean(currentUser);
                    initData();
                } else {
                    showShortToast("当前问诊未完成，无法查看，请按照顺序进行问诊");
                }
                break;
            case R.id.consWrite:
                // Before the room's start time the writer is blocked. After it, DiagWriteActivity
                // opens with the current patient and the room's call options. Its return is caught
                // by handlePictureResult through REQUEST_WRITE_DIAG.
                if(System.currentTimeMillis() < roomInfo.startTime) {
                    showShortToast("问诊未开始，不能进行操作");
                } else {
                    Intent diag = new Intent(this, DiagWriteActivity.class);
                    diag.putExtra("fromId", tempText);
                    diag.putExtra("fromSonId", currentUser.fromSonId + "");
                    diag.putExtra("applyId", orderNumber);
                    diag.putExtra("canPhone", callEnabled);
                    diag.putExtra("canVideo", videoEnabled);
                    diag.putExtra("userInfo", currentUser);
                    startActivityForResult(diag, REQUEST_WRITE_DIAG);
                }
                break;
            case R.id.callPatient:
                if (checkCanSend()) {
                    // The flag is unboxed from a Boolean, so it must hold a value.
                    // selectCurrentUser sets it to false, and a successful callPatient sets it to
                    // true.
                    if(chatViewModel.getStatusFlag().getValue()) {
                        showShortToast("您已催促过患者，请不要重复催促");
                    } else {
                        callPatient();
                    }
                }
                break;
            case R.id.nextPatient:
                if (checkCanSend()) {
                    // A patient who has already written cannot be skipped, so the doctor is sent
                    // to write a diagnosis. Otherwise calling the next patient needs a prior nudge
                    // and an expired sixty-second wait. While the wait runs, the click does
                    // nothing and shows no message.
                    if(hasPatientMessage()) {
                        showTipsPopup(STATE_CALLING);
                    } else if(chatViewModel.getStatusFlag().getValue()) {
                        if(!nextCalling) {
                            callNextPatient();
                        }
                    } else {
                        showShortToast("请催促一下患者");
                    }
                }
                break;
            case R.id.finish:
                if (checkCanSend()) {
                    // After the scheduled end only patients still doing block closing, so waiting
                    // patients can be abandoned. Before the end, any doing or waiting patient
                    // blocks it.
                    if (System.currentTimeMillis() > chatViewModel.getDiagRoomData().getValue().endTime) {
                        if (doingUsers.size() == 0) {
                            closeRoom();
                        } else {
                            showShortToast("当前还有已就绪患者未完成问诊");
                        }
                    } else {
                        if (doingUsers.size() == 0 && waitingUsers.size() == 0) {
                            closeRoom();
                        } else {
                            showShortToast("当前还有患者未完成问诊");
                        }
                    }
                }
                break;
            case R.id.tvDisMoreRoom:
                //展开 或 收起
                if (binding.addressText.getText().toString().equals("展开")) {
                    // A limit of 999 lines effectively removes the limit so the full text shows.
                    // The "收起" branch below restores the single line.
                    binding.genderText.setMaxLines(999);
                    binding.addressText.setText("收起");
                    Drawable rightDraw = getResources().getDrawable(R.mipmap.shouqi);
                    rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
                    binding.addressText.setCompoundDrawables(null, null, rightDraw, null);
                } else if (binding.addressText.getText().toString().equals("收起")) {
                    binding.genderText.setMaxLines(1);
                    binding.addressText.setText("展开");
                    Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_open);
                    rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
                    binding.addressText.setCompoundDrawables(null, null, rightDraw, null);
                }
                break;
            case R.id.showGroupInfo:
                showGroupInfoPopup();
                break;
            case R.id.window_tips_close:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.sure:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Cancelling here stops the countdown from later dismissing some other popup that
                // takes its place.
                toastTimer.cancel();
                break;
            case R.id.window_tips_sure:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Reads the variant stored by showTipsPopup. STATE_CALLING opens the diagnosis
                // writer with the same extras as consWrite, and STATE_WRITE_NEXT leaves the room
                // screen.
                if (tipsType == STATE_CALLING) {
                    Intent diag = new Intent(this, DiagWriteActivity.class);
                    diag.putExtra("fromId", tempText);
                    diag.putExtra("fromSonId", currentUser.fromSonId + "");
                    diag.putExtra("applyId", orderNumber);
                    diag.putExtra("canPhone", callEnabled);
                    diag.putExtra("canVideo", videoEnabled);
                    diag.putExtra("userInfo", currentUser);
                    startActivityForResult(diag, REQUEST_WRITE_DIAG);
                } else if (tipsType == STATE_WRITE_NEXT) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancels both timers so their ticks stop updating views after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toastTimer != null) {
            toastTimer.cancel();
        }
        if (nextTimer != null) {
            nextTimer.cancel();
        }
    }

    /**
     * Any return from the diagnosis writer finishes the consultation, because no result code is
     * checked here.
     */
    @Override
    protected void handlePictureResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_WRITE_DIAG) {
            onConsultationFinished();
        }
    }

    /**
     * Blocks actions before the room's start time and after its status becomes DONE, showing a
     * toast in each case.
     */
    @Override
    protected boolean checkCanSend() {
        if(System.currentTimeMillis() < roomInfo.startTime) {
            showShortToast("问诊未开始，不能进行操作");
            return false;
        } else {
            if("DONE".equals(roomInfo.roomStatus)) {
                showShortToast("问诊已结束，不能继续操作");
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the current patient's reports in SelectReportActivity's "dataShow" mode instead of
     * recording voice. It does nothing when there is no current patient or no report list. The
     * cast lets putExtra store the list as a Serializable.
     */
    @Override
    protected void startVoiceRecord() {
        if(currentUser == null) {
            return;
        }
        List<SelectReportBean.ReportInfo> report = currentUser.report;
        if(report == null) {
            return;
        }
        Intent selectIntent = new Intent(this, SelectReportActivity.class);
        selectIntent.putExtra("report", (Serializable) report);
        selectIntent.putExtra("type", "dataShow");
        startActivity(selectIntent);
    }

    /**
     * orEmpty keeps a null roomStatus from failing the comparison. A finished room switches the
     * input to text mode.
     */
    @Override
    protected void initLayout() {
        if (DataBindUtil.orEmpty(roomInfo.roomStatus).equals("DONE")) {
            showTextInput();
        }
    }

    /**
     * Runs its body only while tempText is empty, so the first room snapshot fixes tempText to the
     * room's fromId and derives the call and video flags from wayType. A wayType other than PHONE,
     * VIDEO or ALL disables both. Later snapshots leave these values alone.
     */
    @Override
    protected void setupSubclassViews() {
        if (TextUtils.isEmpty(tempText)) {
            tempText = roomInfo.fromId + "";
            isGroupChat = false;
            imageEnabled = true;
            // 通话
            if(roomInfo.wayType.equals("PHONE")) {
                callEnabled = true;
                videoEnabled = false;
            } else if(roomInfo.wayType.equals("VIDEO")) {
                callEnabled = false;
                videoEnabled = true;
            } else if (roomInfo.wayType.equals("ALL")) {
                callEnabled = true;
                videoEnabled = true;
            } else {
                callEnabled = false;
                videoEnabled = false;
            }
        }
    }

    @Override
    protected void initViews() {
        // Starts the input area in voice mode for the base class.
        voiceInputMode = true;
    }

    /**
     * With a current patient, it points the chat at "patient-" plus their phone and loads that
     * conversation for this room's applyId. It marks the messages read, shows the report entry
     * only when reports exist, and picks the view or write diagnosis icon by status. With no
     * current patient, it switches the view model to group mode keyed by orderNumber.
     */
    @Override
    protected void initData() {
        if(currentUser != null) {
            chatTarget = "patient-" + currentUser.userPhone;
            chatViewModel.loadMessages(roomInfo.applyId + "", chatTarget);
            chatViewModel.markMessagesRead();
            // 判断有无检查报告 没有隐藏入口
            List<SelectReportBean.ReportInfo> report = currentUser.report;
            if(report == null || report.size() == 0) {
                binding.confirmButton.setVisibility(View.GONE);
            } else {
                binding.confirmButton.setVisibility(View.VISIBLE);
            }

            if (currentUser.userStatus.equals("DONE")) {
                binding.backIcon.setImageResource(R.mipmap.chakanzhenduan);
            } else {
                binding.backIcon.setImageResource(R.mipmap.shuxiezhenduan);
            }

            // An empty conversation highlights sendButton and shows okText. Any messages grey out
            // both buttons. hintText is greyed either way, which undoes the highlight nextTimer's
            // finish applied.
            if(chatViewModel.getMessageList().getValue().size() == 0) {
                binding.okText.setVisibility(View.VISIBLE);
                binding.sendButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.sendButton.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_blue_line_17));
                binding.hintText.setTextColor(getResources().getColor(R.color.im_gray));
                binding.hintText.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_gray_line_17));
            } else {
                binding.okText.setVisibility(View.GONE);
                binding.hintText.setTextColor(getResources().getColor(R.color.im_gray));
                binding.hintText.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_gray_line_17));
                binding.sendButton.setTextColor(getResources().getColor(R.color.im_gray));
                binding.sendButton.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_gray_line_17));
            }
        } else {
            chatViewModel.setGroupMode(true);
            chatViewModel.setApplyId(orderNumber);
        }
    }

    /**
     * Left empty; list changes are handled by the getMessageList observer in observeViewModel.
     */
    @Override
    protected void onMessagesLoaded(List<IMMessage> messages) {

    }

    /**
     * Starts a conference with the current chat target as the only invitee, passing this room's
     * orderNumber and imType.
     */
    @Override
    protected void requestMediaPermissions() {
        List<String> userList = new ArrayList<>();
        userList.add(chatTarget);
        String[] listArray = new String[userList.size()];
        userList.toArray(listArray);
        ConferenceActivity.launch(this, "", listArray, orderNumber, imType);
    }

    /**
     * Message 111 is posted by onMessageReceived when a patient checks in while no one was doing.
     * Any running next-patient wait is cancelled, and the screen switches to the newly chosen
     * patient.
     */
    @Override
    protected void handleHandlerBean(HandlerBean msgBean) {
        super.handleHandlerBean(msgBean);
        if(msgBean.what == 111) {
            if(nextCalling) {
                nextTimer.cancel();
                nextCalling = false;
            }
            // userIn
            selectCurrentUser();
            initData();
            showShortToast("有新患者上线 自动跳转");
        }
    }

    @Override
    public void onRetry() {
        // Retrying reloads the room with inline progress, the same way loadHistory does.
        updateDiagStatus(0);
    }

    /**
     * Sets the room titles and repurposes the name text as the close-room label, then loads the
     * room.
     */
    @Override
    protected void loadHistory() {
        binding.locationText.setText("问诊室");
        binding.nameText.setText("关闭问诊室");
        binding.subtitleText.setVisibility(View.VISIBLE);
        updateDiagStatus(0);
    }

    /**
     * Handles incoming chat messages in two streams. Messages from the current patient for this
     * order are acknowledged as read, converted, stored with readStatus "1" and added to the list.
     * Admin DIAG_ROOM messages move a patient between waiting and doing. When currentUser is null,
     * the whole batch is skipped.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if(currentUser == null) {
                return;
            }
            String from = message.getFrom();
            if (!from.equals("admin") && from.equals("patient-" + currentUser.userPhone)) {
                String currentOrderNumber = ImMessageHelper.getInstance().getOrderNumber(message);
                // Only messages tagged with this room's order number are shown; the patient's
                // messages for other orders are ignored here.
                if(orderNumber.equals(currentOrderNumber)) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(chatTarget, message.getMsgId());
                    } catch (HyphenateException e) {
                        Log.e("messageTag", "onMessageReceived: " + e.getMessage());
                    }
                    IMMessage imMessage = ImMessageHelper.getInstance().convertReceivedMessage(message, AppState.userInfo.id);
                    if (imMessage != null) {
                        // Message type 7 also posts handler message 9 to the view model.
                        if (imMessage.messageType == 7) {
                            chatViewModel.postHandlerMessage(9, 0, null);
                        }
                        imMessage.readStatus = "1";
                        chatViewModel.addMessage(imMessage);
                        // The EMMessage is added to the view model from both onSuccess and
                        // onError, so it is recorded whatever the delivery status turns out to be.
                        message.setMessageStatusCallback(new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                chatViewModel.addEmMessage(message);
                            }

                            @Override
                            public void onError(int code, String error) {
                                chatViewModel.addEmMessage(message);
                            }
                            @Override
                            public void onProgress(int progress, String status) {
                            }
                        });
                    }
                }
            } else if (from.equals("admin")) {
                try {
                    // 检查是否是用户进入或者离开群组
                    String msgType = message.getStringAttribute("sysMsgType");
                    // These attribute reads throw HyphenateException when missing, and the catch
                    // below logs it and skips the message.
                    if(msgType.equals("DIAG_ROOM")) {
                        String patientId = message.getStringAttribute("patientId");
                        String status = message.getStringAttribute("status");
                        boolean dataChange = false;
                        if (status.equals("CHECK_IN")) {
                            // A check-in triggers a reselection only when no one was doing
                            // beforehand. Later check-ins join doingUsers without changing the
                            // current patient.
                            if (doingUsers.size() == 0) {
                                dataChange = true;
                            }
                            for(DiagRoomBean.DataBean.RoomUserBean user : waitingUsers) {
                                if(patientId.equals(user.userId + "")) {
                                    user.userStatus = "DOING";
                                    doingUsers.add(user);
                                    // The break right after removing stops the for-each from
                                    // stepping over a modified list, which would throw
                                    // ConcurrentModificationException. The patient is appended,
                                    // not re-sorted by handleTime.
                                    waitingUsers.remove(user);
                                    break;
                                }
                            }
                        } else if (status.equals("CHECK_OUT")) {
                            for(DiagRoomBean.DataBean.RoomUserBean user : doingUsers) {
                                if(patientId.equals(user.userId + "")) {
                                    user.userStatus = "WAITING";
                                    waitingUsers.add(user);
                                    doingUsers.remove(user);
                                    break;
                                }
                            }
                        }
                        if(dataChange) {
                            chatViewModel.postHandlerMessage(111, 0, null);
                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * For each non-admin message of this order, it looks up the sender's myMsgId and marks the
     * stored message read if it is still unread locally. If the attribute is missing, the lookup
     * uses an empty id.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (!message.getFrom().equals("admin")) {
                String msgOrderNumber = ImMessageHelper.getInstance().getOrderNumber(message);
                if (orderNumber.equals(msgOrderNumber)) {
                    String msgId = "";
                    try {
                        msgId = message.getStringAttribute("myMsgId");
                    } catch (HyphenateException e) {
                        Log.e("initReceivedMessage", "" + e.getMessage());
                    }
                    if (ImMessageHelper.getInstance().countUnread(AppState.userInfo.id, msgId) > 0) {
                        // Mark as read
                        chatViewModel.updateReadStatus(msgId, "1");
                    }
                }
            }
        }
    }

    /**
     * Adds two observers to the base set. The message observer hides okText once anything arrives.
     * The room observer is the central refresh: sortUsers must run before selectCurrentUser, which
     * reads the lists, and selectCurrentUser must run before initData, which reads currentUser.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        chatViewModel.getMessageList().observe(this, new Observer<List<IMMessage>>() {
            @Override
            public void onChanged(List<IMMessage> messages) {
                if (messages.size() > 0 ) {
                    binding.okText.setVisibility(View.GONE);
                }
            }
        });

        chatViewModel.getDiagRoomData().observe(this, new Observer<DiagRoomBean.DataBean>() {
            @Override
            public void onChanged(DiagRoomBean.DataBean bean) {
                roomInfo = bean;
                sortUsers();
                // The remaining count is doing plus waiting; done patients are not counted.
                binding.subtitleText.setText("剩余问诊" + (waitingUsers.size() + doingUsers.size()) + "人");
                binding.locationText.setText("问诊室(" + DateUtils.formatTime(roomInfo.startTime) + "-" +
                        DateUtils.formatTime(roomInfo.endTime) + ")");
                selectCurrentUser();
                initData();
                setupSubclassViews();
                initLayout();
                ensureChatMembers();
            }
        });
    }

    /**
     * Makes this activity the click listener for the header and toolbar views, so their clicks
     * reach the switch in onClick.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
        binding.addressText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.filterContainer.setOnClickListener(this);
    }
}
