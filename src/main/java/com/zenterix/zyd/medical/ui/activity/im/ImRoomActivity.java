/*
 * Runs a consultation room for the doctor. It loads the room through roomViewModel and splits the
 * room's patients into finished, ready (DOING) and waiting lists, each ordered by handleTime. It
 * then picks the current patient, which it stores on the embedded ImRoomFrag. Clicks can urge the
 * current patient, call the next one after a one-minute cooldown, close the room, or open the
 * diagnosis writing and patient detail screens; the server actions show loadingHelper around a
 * Retrofit call. Room system messages arriving through messageViewModel move patients between the
 * ready and waiting lists and can switch the current patient. The member list, submit-success and
 * tips popups all share the single popupWindow field, and each refuses to open while another popup
 * is showing.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.databinding.ActivityImRoomBinding;
import com.zenterix.zyd.medical.databinding.ImRoomMemberItemBinding;
import com.zenterix.zyd.medical.databinding.WindowShowGroupDetailBinding;
import com.zenterix.zyd.medical.databinding.WindowSubmitSucTipsBinding;
import com.zenterix.zyd.medical.databinding.WindowTipsBinding;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.ApplyApi;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.diagWrite.DiagWriteActivity;
import com.zenterix.zyd.medical.ui.activity.patientInfo.PatientDetailActivity;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libdb.db.msgUser.IMMessage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for every clickable view it wires up, as the retry target of the
 * page state controller, and as the fragment's write-result listener.
 */
public class ImRoomActivity extends BaseActivity implements View.OnClickListener,PageStateController.ConsActionListener, BaseImFrag.WriteResultListener {
    protected PageStateController statusHelper;
    protected LoadingDialog loadingHelper;
    ActivityImRoomBinding binding;
    /**
     * Holds the current patient (patientUser) and the chat peer (msgTo), which this activity both
     * writes and reads.
     */
    ImRoomFrag imFragment;
    /**
     * Supplies the room LiveData, the submitting flag and the loading flag; loading is true once
     * the current patient has been urged.
     */
    ImViewModel roomViewModel;
    ImViewModel2 messageViewModel;
    /**
     * Request code checked in onActivityResult to recognise the diagnosis writing screen's result.
     */
    public static final int REQUEST_DIAG_WRITE = 444;
    /**
     * Read from the launching intent and sent as applyId to loadDiagRoom, closeRoom and the
     * writing screen; the urge and next-patient calls use the loaded room's applyId instead.
     */
    String orderNumber = "";
    String imType = "";
    WindowShowGroupDetailBinding groupDetailBinding;
    WindowSubmitSucTipsBinding submitSuccessBinding;
    WindowTipsBinding tipsBinding;
    /**
     * These three lists are rebuilt by sortRoomUsers on every room update and changed in place by
     * handleRoomMessage; the member popup numbers them in the order finished, ready, waiting.
     */
    List<DiagRoomBean.DataBean.RoomUserBean> finishedUsers = new ArrayList<>();
    List<DiagRoomBean.DataBean.RoomUserBean> doingUsers = new ArrayList<>();
    List<DiagRoomBean.DataBean.RoomUserBean> waitingUsers = new ArrayList<>();

    /**
     * Five-second countdown for the submit-success popup; each tick writes the whole seconds left
     * into its title (4999 ms shows "4"), and on finish it dismisses whatever popup popupWindow
     * holds.
     */
    CountDownTimer autoDismissTimer = new CountDownTimer(5 * 1000, 1000) {
        @Override
        public void onTick(long millis) {
            if (submitSuccessBinding != null) submitSuccessBinding.tvTitle.setText(millis / 1000 + "");
        }

        @Override
        public void onFinish() {
            if (popupWindow != null) popupWindow.dismiss();
        }
    };
    /// 一分钟之内有没有呼叫下一位的事件，如果有则不能触发下一位呼叫
    boolean nextCallCoolingDown = false;
    /**
     * Sixty-second cooldown started after a successful urge; while it ticks, next-patient clicks
     * are ignored, and on finish it restores the button's normal label and style and toasts that
     * the next patient may be called.
     */
    CountDownTimer nextCallTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millis) {
            binding.timeText.setText("下一位" + millis / 1000 + "秒");
            // Set on every tick rather than once at start, so the flag is true for as long as the
            // countdown runs.
            nextCallCoolingDown = true;
        }

        @Override
        public void onFinish() {
            nextCallCoolingDown = false;
            binding.timeText.setText("下一位");
            binding.timeText.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.timeText.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_blue_line_17));
            showShortToast("患者一分钟未上线，可呼叫下一位患者");
        }
    };

    /**
     * Builds one row of the member popup; index is the 1-based position from refreshMemberViews,
     * and a status other than the three handled ones leaves the tag with its layout defaults.
     */
    private void addMemberView(DiagRoomBean.DataBean.RoomUserBean roomUserBean, int index) {
        // Inflated without attaching, so the row is added to the container explicitly further
        // down.
        ImRoomMemberItemBinding memberItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_room_member_view, groupDetailBinding.container, false);
        memberItemBinding.nameView.setText(index + "");
        memberItemBinding.roleView.setText(roomUserBean.treater + "");
        if (roomUserBean.userStatus.equals("DONE")) {
            memberItemBinding.tagView.setText("已完成");
            memberItemBinding.tagView.setTextColor(getResources().getColor(R.color.text_hint_color));
            memberItemBinding.tagView.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg_3));
        } else if (roomUserBean.userStatus.equals("DOING")) {
            memberItemBinding.tagView.setText("已就绪");
            memberItemBinding.tagView.setTextColor(getResources().getColor(R.color.jykText));
            memberItemBinding.tagView.setBackground(getResources().getDrawable(R.drawable.shape_jyk_tv_3));
        } else if (roomUserBean.userStatus.equals("WAITING")) {
            memberItemBinding.tagView.setText("未就绪");
            memberItemBinding.tagView.setTextColor(getResources().getColor(R.color.red));
            memberItemBinding.tagView.setBackground(getResources().getDrawable(R.drawable.shape_red_bg_3));
        }
        groupDetailBinding.container.addView(memberItemBinding.getRoot());
        // The bean is stored on the row so the itemLayout case in onClick can recover which
        // patient was tapped.
        memberItemBinding.itemLayout.setTag(roomUserBean);
        memberItemBinding.itemLayout.setOnClickListener(this);
    }

    /**
     * Numbering runs across all three groups; with 2 finished, 1 ready and 3 waiting patients, the
     * rows are numbered 1–2, 3 and 4–6.
     */
    private void refreshMemberViews() {
        groupDetailBinding.container.removeAllViews();
        int index = 1;
        for (DiagRoomBean.DataBean.RoomUserBean roomUserBean : finishedUsers) {
            addMemberView(roomUserBean, index++);
        }
        for (DiagRoomBean.DataBean.RoomUserBean roomUserBean : doingUsers) {
            addMemberView(roomUserBean, index++);
        }
        for (DiagRoomBean.DataBean.RoomUserBean roomUserBean : waitingUsers) {
            addMemberView(roomUserBean, index++);
        }
    }

    /**
     * On success, sets loading to true, which lets the next-patient button proceed instead of
     * asking for an urge, and starts the cooldown timer.
     */
    private void urgePatient() {
        loadingHelper.show("正在催促患者...");
        ServiceHolder holder = RetrofitManager.getBusinessService();
        // Needs a loaded room value and a current patient; otherwise getValue() or patientUser is
        // null here.
        Call<BaseBean> call = holder.getRetrofit().create(ApiService.class).getMessageRoom(imFragment.patientUser.userPhone, roomViewModel.getDiagRoom().getValue().applyId + "");
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // The holder is released first in both callbacks, so it is returned whatever the
                // outcome.
                RetrofitManager.releaseService(holder);
                loadingHelper.dismiss();
                if (response.isSuccessful()) {
                    // A body code of 0 means success, a non-zero code shows the server message,
                    // and a non-2xx response shows the service error text followed by the HTTP
                    // status.
                    if (response.body().code == 0) {
                        roomViewModel.getLoading().setValue(true);
                        showShortToast("已催促患者，若患者一分钟未上线，可呼叫下一位患者");
                        nextCallTimer.start();
                    } else showShortToast(response.body().msg);
                } else showShortToast(AppContext.getContext().getString(R.string.service_error) + response.code());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showShortToast(AppContext.getContext().getString(R.string.network_error));
                RetrofitManager.releaseService(holder);
                loadingHelper.dismiss();
            }
        });
    }

    /**
     * Sends orderNumber as applyId to the workflow service; on success it shows the finished tips,
     * whose confirm button leaves the screen.
     */
    private void closeRoomRequest() {
        loadingHelper.show("正在关闭问诊室...");
        ServiceHolder holder = RetrofitManager.getWorkflowService();
        JSONObject json = new JSONObject();
        json.put("applyId", orderNumber);
        holder.getRetrofit().create(ApplyApi.class).closeRoom(RetrofitManager.jsonObjectBody(json)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                loadingHelper.dismiss();
                showShortToast(AppContext.getContext().getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                loadingHelper.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        showTipsPopup(TIP_FINISHED);
                    } else showShortToast(response.body().msg);
                } else showShortToast(AppContext.getContext().getString(R.string.service_error) + response.code());
            }
        });
    }

    /**
     * Reached through the what == 66 handler event. Once endTime has passed, only ready patients
     * block closing; before that, any ready or waiting patient blocks it. For example, after
     * endTime with 0 ready and 2 waiting patients, the room closes.
     */
    private void tryCloseRoom() {
        if (System.currentTimeMillis() > roomViewModel.getDiagRoom().getValue().endTime) {
            if (doingUsers.size() != 0) showShortToast("当前还有已就绪患者未完成问诊");
            else closeRoomRequest();
        } else {
            if (doingUsers.size() != 0 || waitingUsers.size() != 0) {
                showShortToast("当前还有患者未完成问诊");
            } else closeRoomRequest();
        }
    }

    /**
     * Type 0 drives the full-page loading, error and content states (first load, retry, after
     * calling the next patient). Type 1 uses the small dialog after a submission. When type 1
     * completes, it shows the finished tips if no ready or waiting patient remains, and the
     * submit-success popup otherwise.
     */
    private void refreshRoomData(int type) {
        if (type == 0) statusHelper.showLoading();
        else if (type == 1) loadingHelper.show("问诊状态更新中...");
        roomViewModel.loadDiagRoom(orderNumber, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String errorMsg) {
                if (type == 0) statusHelper.showError(errorMsg);
                else if (type == 1) loadingHelper.dismiss();
            }

            @Override
            public void onComplete() {
                if (type == 0) statusHelper.showContent();
                else if (type == 1) {
                    loadingHelper.dismiss();
                    if (doingUsers.size() == 0 && waitingUsers.size() == 0) showTipsPopup(TIP_FINISHED);
                    else  showSubmitSuccessTips();
                }
            }
        });
    }

    /**
     * Statuses other than WAITING, DOING and DONE are dropped. Each list is bubble-sorted by
     * ascending handleTime; removing index j and reinserting at j+1 swaps neighbours, and the
     * strict > keeps equal times in their server order.
     */
    private void sortRoomUsers() {
        // Passing a list to its own removeAll empties it.
        waitingUsers.removeAll(waitingUsers);
        doingUsers.removeAll(doingUsers);
        finishedUsers.removeAll(finishedUsers);
        for (DiagRoomBean.DataBean.RoomUserBean item : roomViewModel.getDiagRoom().getValue().roomUser) {
            if (item.userStatus.equals("WAITING")) waitingUsers.add(item);
            else if (item.userStatus.equals("DOING")) doingUsers.add(item);
            else if (item.userStatus.equals("DONE")) finishedUsers.add(item);
        }
        int size = waitingUsers.size();
        // Each pass moves the largest remaining handleTime to the end, so the inner bound shrinks
        // by i. For example, [30,10,20] becomes 10,30,20 and then 10,20,30 in a single pass.
        for (int i = 0; i < size - 1; i++) {
            boolean flag = false;
            for (int j = 0; j < size - i - 1; j++) {
                if (waitingUsers.get(j).handleTime > waitingUsers.get(j + 1).handleTime) {
                    flag = true;
                    DiagRoomBean.DataBean.RoomUserBean temp = waitingUsers.get(j);
                    waitingUsers.remove(j);
                    waitingUsers.add(j + 1, temp);
                }
            }
            // A pass with no swap means the list is already ordered, so the remaining passes are
            // skipped.
            if (!flag) break;
        }
        size = doingUsers.size();
        for (int i = 0; i < size - 1; i++) {
            boolean flag = false;
            for (int j = 0; j < size - i - 1; j++) {
                if (doingUsers.get(j).handleTime > doingUsers.get(j + 1).handleTime) {
                    flag = true;
                    DiagRoomBean.DataBean.RoomUserBean temp = doingUsers.get(j);
                    doingUsers.remove(j);
                    doingUsers.add(j + 1, temp);
                }
            }
            if (!flag) break;
        }
        size = finishedUsers.size();
        for (int i = 0; i < size - 1; i++) {
            boolean flag = false;
            for (int j = 0; j < size - i - 1; j++) {
                if (finishedUsers.get(j).handleTime > finishedUsers.get(j + 1).handleTime) {
                    flag = true;
                    DiagRoomBean.DataBean.RoomUserBean temp = finishedUsers.get(j);
                    finishedUsers.remove(j);
                    finishedUsers.add(j + 1, temp);
                }
            }
            if (!flag) break;
        }
    }

    /**
     * Refuses when exactly one patient remains, whether ready or waiting. Otherwise it posts the
     * room applyId and the current patient's userId, and on success reloads the room with the
     * full-page loader, which re-sorts the lists and picks the new current patient.
     */
    private void callNextPatient() {
        if ((doingUsers.size() == 0 && waitingUsers.size() == 1) || (waitingUsers.size() == 0 && doingUsers.size() == 1)) {
            showShortToast("当前已是最后一位患者");
            return;
        }
        loadingHelper.show("正在呼叫下一位患者...");
        ServiceHolder holder = RetrofitManager.getBusinessService();
        JSONObject json = new JSONObject();
        json.put("applyId", roomViewModel.getDiagRoom().getValue().applyId);
        // Needs a current patient; patientUser can be null when the room is DOING with no ready or
        // waiting patient.
        json.put("userId", imFragment.patientUser.userId);
        holder.getRetrofit().create(ApiService.class).nextPatient(RetrofitManager.jsonObjectBody(json)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                loadingHelper.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        refreshRoomData(0);
                    } else showShortToast(response.body().msg);
                } else showShortToast(AppContext.getContext().getString(R.string.service_error) + response.code());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showShortToast(AppContext.getContext().getString(R.string.network_error));
                RetrofitManager.releaseService(holder);
                loadingHelper.dismiss();
            }
        });
    }

    /**
     * True as soon as any stored message came from the current chat peer; the next-patient flow
     * uses it to require a diagnosis before moving on.
     */
    private boolean hasPatientMessage() {
        boolean flag = false;
        // Needs the message list LiveData to hold a list; an empty list yields false.
        for (IMMessage item : messageViewModel.getMessageList().getValue()) {
            if (item.msgFrom.equals(imFragment.msgTo)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    private void bindClickListeners() {
        binding.hintText.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
    }

    private void observeLiveData() {
        roomViewModel.getSubmitting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean submitting) {
                // The flag is reset right after it triggers, so each submission refreshes once;
                // the resulting false value reaches this observer and is ignored.
                if (submitting) {
                    refreshRoomData(1);
                    roomViewModel.getSubmitting().setValue(false);
                }
            }
        });
        messageViewModel.getHandlerBean().observe(this, new Observer<HandlerBean>() {
            @Override
            public void onChanged(HandlerBean handlerBean) {
                // 111: 收到环信消息；66: 尝试关闭问诊室
                if (handlerBean.what == 111) {
                    // Under code 111, obj carries the chat message itself.
                    EMMessage msgBean = (EMMessage) handlerBean.obj;
                    handleRoomMessage(msgBean);
                } else if (handlerBean.what == 66) {
                    tryCloseRoom();
                }
            }
        });
        // Order matters: refreshCurrentPatient reads the freshly sorted lists, and
        // updateButtonState reads the patient it chose. The remaining count is waiting plus ready
        // patients.
        roomViewModel.getDiagRoom().observe(this, new Observer<DiagRoomBean.DataBean>() {
            @Override
            public void onChanged(DiagRoomBean.DataBean diagRoom) {
                sortRoomUsers();
                binding.dateText.setText("剩余问诊" + (waitingUsers.size() + doingUsers.size()) + "人");
                binding.messageText.setText("问诊室(" + DateUtils.formatTime(roomViewModel.getDiagRoom().getValue().startTime) + "-" + DateUtils.formatTime(roomViewModel.getDiagRoom().getValue().endTime) + ")");
                refreshCurrentPatient();
                imFragment.initView();
                updateButtonState();
            }
        });
    }

    /**
     * Clears the current patient, the urged flag and msgTo first, so nothing from the previous
     * patient carries over.
     */
    private void refreshCurrentPatient() {
        imFragment.patientUser = null;
        roomViewModel.getLoading().setValue(false);
        imFragment.msgTo = "";
        // While the room is DOING, the earliest ready patient wins, then the earliest waiting one,
        // and patientUser stays null if both lists are empty; otherwise the first roomUser is
        // taken in server order, unsorted.
        if (roomViewModel.getDiagRoom().getValue().roomStatus.equals("DOING")) {
            if (doingUsers.size() > 0) imFragment.patientUser = doingUsers.get(0);
            else if (waitingUsers.size() > 0) imFragment.patientUser = waitingUsers.get(0);
        } else imFragment.patientUser = roomViewModel.getDiagRoom().getValue().roomUser.get(0);
        binding.setRoomUser(imFragment.patientUser);
        // Posted so the line count is read after layout; text longer than one line is collapsed
        // and the expand toggle is shown.
        binding.unreadText.post(new Runnable() {
            @Override
            public void run() {
                if (binding.unreadText.getLineCount() > 1) {
                    binding.unreadText.setMaxLines(1);
                    binding.hintText.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.hintText.setCompoundDrawables(null, null, drawable, null);
                    binding.hintText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showGroupPopup() {
        // Any popup already showing blocks this one; the binding is inflated once and reused on
        // later openings.
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (groupDetailBinding == null) {
            groupDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_show_group_detail, null, false);
            PopupHelper.measureView(groupDetailBinding.getRoot());
            groupDetailBinding.secondText.setText("问诊患者");
        }
        groupDetailBinding.firstText.setText("已完成" + finishedUsers.size() + "人,剩余" + (waitingUsers.size() + doingUsers.size()) + "人");
        refreshMemberViews();
        // A side drawer 7/9 of the screen width wide and full height; on a 1080 px wide screen
        // that is 840 px.
        int windowWidth = (int) (ToolUtil.getDisplayMetrics2(this).widthPixels * 7 / 9.0F);
        int windowHeight = ToolUtil.getDisplayMetrics2(this).heightPixels;
        (popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(groupDetailBinding.getRoot())
                .setSize((int) (windowWidth), (windowHeight))
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimLeft)
                .setOutsideTouchable(true)
                .build()).setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.END, 0, 0);
    }

    /**
     * Not outside-touchable and not focusable, so only the confirm button or the five-second timer
     * closes it; its width is the screen width minus 240 px.
     */
    private void showSubmitSuccessTips() {
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (submitSuccessBinding == null) {
            submitSuccessBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_submit_suc_tips, null, false);
            PopupHelper.measureView(submitSuccessBinding.getRoot());
            submitSuccessBinding.btnConfirm.setOnClickListener(this);
        }
        // Started before showing, so the countdown title is already set by the first tick.
        autoDismissTimer.start();
        int windowWidth = ToolUtil.getDisplayMetrics2(this).widthPixels;
        (popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(submitSuccessBinding.getRoot())
                .setSize(windowWidth - 240, submitSuccessBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(false)
                .build()).setFocusable(false);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    public static final int TIP_UNWRITTEN = 1;
    public static final int TIP_FINISHED = 2;

    /**
     * Remembers which tips variant is showing, so the confirm case in onClick knows whether to
     * open the writing screen or leave.
     */
    int tipsType;

    @SuppressLint("SetTextI18n")
    private void showTipsPopup(int type) {
        // Returns without changing tipsType when another popup is already showing.
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (tipsBinding == null) {
            tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_tips, null, false);
            PopupHelper.measureView(tipsBinding.getRoot());
            tipsBinding.iconImage.setOnClickListener(this);
            tipsBinding.cancelButton.setOnClickListener(this);
            tipsBinding.titleText.setText("提示");
        }
        tipsType = type;
        if (type == TIP_FINISHED) {
            tipsBinding.cancelButton.setText("确定");
            tipsBinding.messageText.setText(DateUtils.formatTime(roomViewModel.getDiagRoom().getValue().startTime) + "-" + DateUtils.formatTime(roomViewModel.getDiagRoom().getValue().endTime) + "的问诊已完成，感谢您的服务");
            // The finished variant also asks the fragment to show its text input.
            imFragment.showTextInput();
        } else if (type == TIP_UNWRITTEN) {
            tipsBinding.cancelButton.setText("现在书写");
            tipsBinding.messageText.setText("您还未书写诊断意见，不能进行下一位");
        }
        int windowWidth = ToolUtil.getDisplayMetrics2(this).widthPixels;
        (popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(tipsBinding.getRoot())
                .setSize(windowWidth - 240, tipsBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(true)
                .build()).setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Handles only DIAG_ROOM messages. CHECK_IN moves the matching waiting patient to the end of
     * the ready list, and CHECK_OUT moves a ready patient to the end of the waiting list; the
     * lists are not re-sorted. A missing attribute throws HyphenateException, which is caught and
     * printed, and the message is dropped.
     */
    private void handleRoomMessage(EMMessage message) {
        try {
            String sysMsgType = message.getStringAttribute("sysMsgType");
            if (sysMsgType.equals("DIAG_ROOM")) {
                String userId = message.getStringAttribute("patientId");
                String actionType = message.getStringAttribute("status");
                boolean refresh = false;
                if (actionType.equals("CHECK_IN")) {
                    // The view switches only when nobody was ready beforehand, so the patient
                    // checking in becomes the current one.
                    if (doingUsers.size() == 0) refresh = true;
                    for (DiagRoomBean.DataBean.RoomUserBean item : waitingUsers) {
                        // userId is compared as a string against the numeric userId joined to "".
                        if (userId.equals(item.userId + "")) {
                            item.userStatus = "DOING";
                            doingUsers.add(item);
                            // The break right after removing stops the loop before its iterator
                            // advances over the changed list.
                            waitingUsers.remove(item);
                            break;
                        }
                    }
                } else if (actionType.equals("CHECK_OUT")) {
                    for (DiagRoomBean.DataBean.RoomUserBean item : doingUsers) {
                        if (userId.equals(item.userId + "")) {
                            item.userStatus = "WAITING";
                            waitingUsers.add(item);
                            doingUsers.remove(item);
                            break;
                        }
                    }
                }
                if (refresh) {
                    // A patient came online, so the cooldown is stopped and the next-patient
                    // button works at once.
                    if (nextCallCoolingDown) {
                        nextCallTimer.cancel();
                        nextCallCoolingDown = false;
                    }
                    refreshCurrentPatient();
                    imFragment.initView();
                    showShortToast("有新患者上线 自动跳转");
                }
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when there is no current patient. The send button shows only when the patient
     * has report entries. With no messages yet, titleText is highlighted and timeText greyed;
     * otherwise both are grey.
     */
    private void updateButtonState() {
        if (imFragment.patientUser != null) {
            if (imFragment.patientUser.report == null || imFragment.patientUser.report.size() == 0) binding.sendButton.setVisibility(View.GONE);
            else binding.sendButton.setVisibility(View.VISIBLE);
            imFragment.showStatusIcon();
            if (messageViewModel.getMessageList().getValue().size() == 0) {
                binding.titleText.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.titleText.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_blue_line_17));
                binding.timeText.setTextColor(getResources().getColor(R.color.im_gray));
                binding.timeText.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_gray_line_17));
            } else {
                binding.timeText.setTextColor(getResources().getColor(R.color.im_gray));
                binding.timeText.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_gray_line_17));
                binding.titleText.setTextColor(getResources().getColor(R.color.im_gray));
                binding.titleText.setBackground(getResources().getDrawable(R.drawable.shape_while_bg_gray_line_17));
            }
        }
    }

    /* 以下是继承的事件 */

    @Override
    public void onRetry() {
        // Called from the page state controller's error view; repeats the full-page load.
        refreshRoomData(0);
    }

    /// 打开诊断书写页面
    @Override
    public void onWriteResult() {
        // Blocked before the room's startTime; afterwards it needs a current patient, because its
        // fields fill the extras.
        if (System.currentTimeMillis() < roomViewModel.getDiagRoom().getValue().startTime) showShortToast("问诊未开始，不能进行操作");
        else {
            Intent intent = new Intent(this, DiagWriteActivity.class);
            intent.putExtra("fromId",roomViewModel.getDiagRoom().getValue().fromId + "");
            intent.putExtra("fromSonId",imFragment.patientUser.fromSonId + "");
            intent.putExtra("applyId",orderNumber);
            intent.putExtra("canPhone",imFragment.phoneEnabled);
            intent.putExtra("canVideo",imFragment.videoEnabled);
            intent.putExtra("userInfo",imFragment.patientUser);
            startActivityForResult(intent, REQUEST_DIAG_WRITE);
        }
    }

    /// 来自 DiagWriteActivity 的返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the writing screen tells the fragment the consultation is
        // finished.
        if (requestCode == REQUEST_DIAG_WRITE && resultCode == RESULT_OK) {
            imFragment.onConsultationFinished();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment decides; only a true return lets the default back handling close the
        // screen.
        if (imFragment.handleBackPress()) super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tvDisMoreRoom:
                // The label's own text serves as the toggle state; 999 max lines lets the full
                // text show.
                if (binding.hintText.getText().toString().equals("展开")) {
                    binding.unreadText.setMaxLines(999);
                    binding.hintText.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.mipmap.shouqi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.hintText.setCompoundDrawables(null, null, drawable, null);
                } else if (binding.hintText.getText().toString().equals("收起")) {
                    binding.unreadText.setMaxLines(1);
                    binding.hintText.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.hintText.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.showGroupInfo:
                showGroupPopup();
                break;
            case R.id.nextPatient:
                if (imFragment.checkEnabled()) {
                    // A patient who has already sent messages must get a diagnosis before the next
                    // call; otherwise the patient must have been urged and the cooldown must be
                    // over, and clicks during the cooldown do nothing.
                    if (hasPatientMessage()) { // 患者已发过消息，提示先书写诊断意见
                        showTipsPopup(TIP_UNWRITTEN);
                    } else {
                        // loading is set false in refreshCurrentPatient, so it holds a value once
                        // a room has loaded.
                        if (roomViewModel.getLoading().getValue()) {
                            if (!nextCallCoolingDown) callNextPatient();
                        } else showShortToast("请催促一下患者");
                    }
                }
                break;
            case R.id.callPatient:
                if (imFragment.checkEnabled()) {
                    if (roomViewModel.getLoading().getValue()) showShortToast("您已催促过患者，请不要重复催促");
                    else urgePatient();
                }
                break;
            case R.id.itemLayout:
                // The tag was set in addMemberView.
                DiagRoomBean.DataBean.RoomUserBean userBean = (DiagRoomBean.DataBean.RoomUserBean) view.getTag();
                // Switching to another patient from the member list is allowed only after the room
                // is DONE.
                if (roomViewModel.getDiagRoom().getValue().roomStatus.equals("DONE")) {
                    if (popupWindow != null) popupWindow.dismiss();
                    imFragment.patientUser = userBean;
                    binding.setRoomUser(userBean);
                    imFragment.initView();
                    updateButtonState();
                } else showShortToast("当前问诊未完成，无法查看，请按照顺序进行问诊");
                break;
            case R.id.sure:
                if (popupWindow != null) popupWindow.dismiss();
                // Cancelling stops the timer's onFinish from dismissing a popup opened later.
                autoDismissTimer.cancel();
                break;
            case R.id.patientDetail:
                if (imFragment.patientUser == null) return;
                Intent intent = new Intent(this, PatientDetailActivity.class);
                intent.putExtra("name", imFragment.patientUser.treater);
                // Only "woman" gives the female label; any other value gives the male one.
                intent.putExtra("sex", imFragment.patientUser.sexType.equals("woman") ? "女" : "男");
                intent.putExtra("age", imFragment.patientUser.age + "岁");
                intent.putExtra("desc", imFragment.patientUser.diseasesDesc + "");
                String userImage = imFragment.patientUser.treaterImg;
                intent.putExtra("imgUrl",  userImage != null ? userImage : "");
                startActivity(intent);
                break;
            case R.id.window_tips_close:
                if (popupWindow != null) popupWindow.dismiss();
                break;
            case R.id.window_tips_sure:
                if (popupWindow != null) popupWindow.dismiss();
                // tipsType chooses between opening the writing screen and leaving the screen.
                if (tipsType == TIP_UNWRITTEN) onWriteResult();
                else if (tipsType == TIP_FINISHED) onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the fragment exists before the observers that use it, and the observers
        // are registered before the first load so its result is handled.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im_room);
        roomViewModel = ViewModelProviders.of(this).get(ImViewModel.class);
        messageViewModel = ViewModelProviders.of(this).get(ImViewModel2.class);
        statusHelper = new PageStateController(binding.inputLayout, binding.backgroundView);
        statusHelper.setActionListener(this);
        loadingHelper = new LoadingDialog(binding.inputLayout, binding.dividerView);
        orderNumber = getIntent().getStringExtra("orderNumber");
        imType = getIntent().getStringExtra("imType");
        // The fragment receives the same two view model instances and this activity as its
        // listeners.
        imFragment = new ImRoomFrag(orderNumber, imType, roomViewModel, messageViewModel, this, this);
        getSupportFragmentManager().beginTransaction().replace(R.id.imContainer, imFragment).commit();
        bindClickListeners();
        observeLiveData();
        // The first load uses the full-page loading state.
        refreshRoomData(0);
    }
}
