/*
 * Shows, creates or edits a single schedule entry for one day. Intent extras are copied into a
 * `ScheduleEditViewModel`, whose LiveData the layout binds to. A display mode is then chosen. Days
 * before today are always view-only; otherwise the "type" extra decides between creating ("save")
 * and editing ("update"). Editing goes through a bottom popup with hour, minute and date pickers.
 * Picker changes stay pending until the confirm button validates them against today, the current
 * time and the other endpoint. Saving either adds the entry directly or opens a confirm popup that
 * calls `updateSchedule` with "NO" or "YES". The ViewModel's animation state drives a loading
 * overlay and closes the screen once the submit succeeds.
 */
package com.zenterix.zyd.medical.ui.activity.scheduleSet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.customView.PickView;
import com.zenterix.zyd.medical.customView.PickViewDate;
import com.zenterix.zyd.medical.databinding.DeleteTipsBinding;
import com.zenterix.zyd.medical.databinding.TimeSetBinding;
import com.zenterix.zyd.medical.databinding.WindowTipsBinding;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日程详情/新增/修改页面
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class TimeSetActivity extends BaseActivity implements View.OnClickListener,
        PickView.OnItemSelectListener, PickViewDate.OnDateSelectListener {
    /**
     * Binding for the main layout. Its handler variable is the ViewModel, so the displayed fields
     * follow the ViewModel's LiveData.
     */
    TimeSetBinding binding;
    /**
     * Binding for the two-choice popup shown when editing a repeating entry. Inflated once and
     * reused.
     */
    DeleteTipsBinding deleteTipsBinding;
    /**
     * Binding for the single-confirm popup shown when editing a non-repeating entry. Inflated once
     * and reused.
     */
    WindowTipsBinding tipsBinding;
    ScheduleEditViewModel viewModel;
    /**
     * Set to "start" or "end" before `showTimePopup`. It decides which time the popup shows and
     * which one the confirm button writes back.
     */
    private String timeType;
    // 记录选中的日期，用于校验时间
    private Date selectedDate;
    // 弹窗中尚未确认的日期
    private Date pendingDate;
    // 记录选中的时分
    private String selectedHour = "";
    /**
     * Kept as two-digit strings, so concatenating hour and minute gives a number comparable with a
     * time whose colon is removed. For example "09"+"30" gives 930, matching "09:30".
     */
    private String selectedMinute = "";
    /**
     * Covers the page while a submit is in progress. It is driven by the animation-state observer.
     */
    LoadingDialog loadingHelper;
    /**
     * Values of the ViewModel's action type. Only `MODE_SAVE` and `MODE_UPDATE` enable the footer
     * and its save button.
     */
    public static final String MODE_SHOW = "show";
    public static final String MODE_UPDATE = "update";
    public static final String MODE_SAVE = "save";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.zenterix.zyd.medical.R.layout.activity_time_set);
        viewModel = ViewModelProviders.of(this).get(ScheduleEditViewModel.class);
        viewModel.setActivity(this);
        binding.setTimeSetHandler(viewModel);
        binding.setLifecycleOwner(this);
        // "selectDay" must be a dash-separated all-digit date. It is parsed as a Date and, with
        // its dashes removed, as an integer below.
        String selectValue = this.getIntent().getStringExtra("selectDay");
        loadingHelper = new LoadingDialog(binding.rootLayout,binding.divider);
        selectedDate = DateUtils.parseDate(selectValue);
        viewModel.setDate(selectedDate);

        // The start and end extras are expected as "HH:mm". The start time is split on ':' further
        // down, so a value without a colon fails there.
        viewModel.getStartTime().setValue(getIntent().getStringExtra("startTime"));
        viewModel.getEndTime().setValue(getIntent().getStringExtra("endTime"));
        viewModel.getWayType().setValue(getIntent().getStringExtra("wayType"));
        viewModel.getPeopleCount().setValue(getIntent().getStringExtra("people"));
        viewModel.parseRepeat(getIntent().getStringExtra("repeat"));
        // 设置日期显示
        viewModel.getTodayDate().setValue(DateUtils.formatMonthDayWithWeekday(selectedDate));
        //如果选择日期小于当前时间，改为只能查看。
        if (Integer.parseInt(DateUtils.formatCurrentDate().replace("-", ""))
                > Integer.parseInt(selectValue.replace("-", ""))) {
            viewModel.getActionType().setValue(TimeSetActivity.MODE_SHOW);
        } else {
            viewModel.getActionType().setValue(getIntent().getStringExtra("type"));
        }
        // Any repeat text other than the literal "不重复" counts as repeating. That choice later
        // routes an update to the two-choice popup instead of the simple confirm.
        if (viewModel.getRepeatText().getValue().equals("不重复")) {
            isRepeat = false;
        } else {
            isRepeat = true;
        }
        // Seeds the pending hour and minute from the start time, so they hold a valid value before
        // any popup has been opened.
        String[] times = viewModel.getStartTime().getValue().split(":");
        selectedHour = times[0];
        selectedMinute = times[1];
        // In view-only mode the footer is hidden and the editing click listeners are never
        // attached. Only `arrowIcon`, below, stays clickable.
        if (viewModel.getActionType().getValue().equals(TimeSetActivity.MODE_SHOW)) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            bindClickListeners();
            if (viewModel.getActionType().getValue().equals(TimeSetActivity.MODE_UPDATE)) {
                binding.saveButton.setText("修改");
            } else if (viewModel.getActionType().getValue().equals(TimeSetActivity.MODE_SAVE)) {
                binding.saveButton.setText("保存");
            }
        }
        // Bound in every mode, so this view can always reach `onClick`.
        binding.arrowIcon.setOnClickListener(this);
        // Observers are attached last, after the initial LiveData values have been set above. Each
        // observer is called with the current value when it starts observing.
        observeViewModel();
    }

    /**
     * Attaches this activity as the click handler for the editable views. `onClick` then
     * dispatches on the view id.
     */
    private void bindClickListeners() {
        binding.timeLayout.setOnClickListener(this);
        binding.startTimeText.setOnClickListener(this);
        binding.endText.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.rightText.setOnClickListener(this);
        binding.pickerLayout.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
    }

    private void observeViewModel() {
        // Maps the consultation way onto two selectable views. "VIDEO" selects `confirmText`,
        // "PHONE" selects `valueText`, "ALL" selects both, and any other value clears both. A null
        // value would throw at `equals`.
        viewModel.getWayType().observe(this, state -> {
            if (state.equals("VIDEO")) {
                binding.confirmText.setSelected(true);
                binding.valueText.setSelected(false);
            } else if (state.equals("PHONE")) {
                binding.confirmText.setSelected(false);
                binding.valueText.setSelected(true);
            } else if (state.equals("ALL")) {
                binding.confirmText.setSelected(true);
                binding.valueText.setSelected(true);
            } else {
                binding.confirmText.setSelected(false);
                binding.valueText.setSelected(false);
            }
        });
        viewModel.getAnimState().observe(this, animBean -> {
            // A successful submit hides the loading overlay and leaves the page. A failure hides
            // it and toasts the tip text from the ViewModel.
            if (animBean.status == AppState.STATUS_LOADING) {
                loadingHelper.show("数据提交中...");
            } else if (animBean.status == AppState.STATUS_SUCCESS) {
                loadingHelper.dismiss();
                onBackPressed();
            } else if (animBean.status == AppState.STATUS_FAIL) {
                loadingHelper.dismiss();
                showShortToast(animBean.tips);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 444 is the repeat screen started from `onClick`. When it omits "type", the value
        // defaults to 1. The returned type and day list go straight to `applyRepeat`.
        if (requestCode == 444 && resultCode == RESULT_OK) {
            int repeatType = data.getIntExtra("type", 1);
            ArrayList<Integer> selected = data.getIntegerArrayListExtra("select");
            viewModel.applyRepeat(repeatType, selected);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zenterix.zyd.medical.R.id.repeatLayout:
                Intent intent = new Intent(TimeSetActivity.this,
                        ScheduleRepeatActivity.class);
                intent.putExtra("type", viewModel.getRepeatType());
                intent.putExtra("select", (Serializable) viewModel.getSelectedDays());
                // The same request code, 444, is checked in `onActivityResult`.
                startActivityForResult(intent, 444);
                break;
            case com.zenterix.zyd.medical.R.id.back:
                onBackPressed();
                break;
            case com.zenterix.zyd.medical.R.id.startTimeLayout:
            // All three start views, and all three end views below, open the same popup. They
            // differ only in `timeType`.
            case com.zenterix.zyd.medical.R.id.startTime:
            case com.zenterix.zyd.medical.R.id.startDay:
                timeType = "start";
                showTimePopup();
                break;
            case com.zenterix.zyd.medical.R.id.endTimeLayout:
            case com.zenterix.zyd.medical.R.id.endTime:
            case com.zenterix.zyd.medical.R.id.endDay:
                timeType = "end";
                showTimePopup();
                break;
            case com.zenterix.zyd.medical.R.id.window_time_cancel:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case com.zenterix.zyd.medical.R.id.window_time_sure:
                // The confirm button of the time popup. It validates the pending date and the hour
                // and minute, and only then commits them. Every failed check shows a toast and
                // leaves the popup open.
                String selectDay = DateUtils.formatDate(pendingDate.getTime());
                int currentDay = Integer.parseInt(DateUtils.formatCurrentDate().replace("-", ""));
                int selectedDay = Integer.parseInt(selectDay.replace("-", ""));
                // 校验日期
                if (currentDay > selectedDay) {
                    showShortToast("不能选择以前的时间");
                    return;
                }
                // 校验时间（仅限当天）
                int selectedTime = Integer.parseInt(selectedHour + selectedMinute);
                int dbCurrentTime = Integer.parseInt(DateUtils.formatCurrentTime().replace(":", ""));
                // The time check only applies to today. For example, at 14:05 picking 09:30
                // compares 1405 > 930 and is rejected; on a later date 09:30 is accepted.
                if (currentDay == selectedDay && dbCurrentTime > selectedTime) {
                    showShortToast("不能选择之前的时间");
                    return;
                }
                String dbStartTime = viewModel.getStartTime().getValue();
                String dbEndTime = viewModel.getEndTime().getValue();
                int startTime = Integer.parseInt(dbStartTime.replace(":", ""));
                int endTime =Integer.parseInt(dbEndTime.replace(":", ""));
                // 根据时间类型处理不同的逻辑
                if (timeType.equals("start")) {
                    // A new start must be strictly before the current end. For example, with an
                    // end of "10:00" (1000), picking 10:30 (1030) or 10:00 is refused.
                    if (selectedTime >= endTime) {
                        showShortToast("开始时间不能大于结束时间");
                        return;
                    }
                    viewModel.getStartTime().setValue(selectedHour + ":" + selectedMinute);
                    viewModel.getTodayDate().setValue(DateUtils.formatMonthDayWithWeekday(pendingDate));
                } else if (timeType.equals("end")) {
                    // A new end must be strictly after the current start. Equal times are refused
                    // here too, so every entry spans at least one picker step.
                    if (selectedTime <= startTime) {
                        showShortToast("结束时间不能小于开始时间");
                        return;
                    }
                    viewModel.getEndTime().setValue(selectedHour + ":" + selectedMinute);
                    viewModel.getTodayDate().setValue(DateUtils.formatMonthDayWithWeekday(pendingDate));
                }
                // The date is committed only after validation passes, and it applies to the whole
                // entry, not just the edited endpoint. The people count is reset to "1" and the
                // duration is recalculated from the new times.
                selectedDate = pendingDate;
                viewModel.setDate(pendingDate);
                viewModel.getPeopleCount().setValue("1");
                viewModel.updateDuration();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case com.zenterix.zyd.medical.R.id.save:
                // Creating saves directly. Updating first asks for confirmation, and for a
                // repeating entry it also asks whether the change covers one occurrence or all.
                if (viewModel.getActionType().getValue().equals(TimeSetActivity.MODE_SAVE)) {
                    viewModel.addSchedule();
                } else if (viewModel.getActionType().getValue().equals(TimeSetActivity.MODE_UPDATE)) {
                    if (!isRepeat) {
                        showUpdateTipsPopup();
                    }else {
                        showDeleteTipsPopup();
                    }
                }
                break;
            case com.zenterix.zyd.medical.R.id.window_tips_close:
            case com.zenterix.zyd.medical.R.id.windowTipsClose:
            case com.zenterix.zyd.medical.R.id.window_tips_cancel:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case com.zenterix.zyd.medical.R.id.windowTipsFirstBtn:
            // Both ids lead to an update with "NO". The entry ids come from the launching intent,
            // and 0 is used when they are missing.
            case com.zenterix.zyd.medical.R.id.window_tips_sure:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                viewModel.updateSchedule(getIntent().getLongExtra("scheduleId", 0),
                        getIntent().getLongExtra("scheduleSonId", 0), "NO");
                break;
            // The second button of the repeating-entry popup. It updates with "YES"; its label is
            // "修改所有日程".
            case com.zenterix.zyd.medical.R.id.windowTipsSecondBtn:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                viewModel.updateSchedule(getIntent().getLongExtra("scheduleId", 0),
                        getIntent().getLongExtra("scheduleSonId", 0), "YES");
                break;
        }
    }

    /**
     * Left-pads 0–9 with a zero, so hours come out as "00" to "23". This keeps the `indexOf`
     * lookups and the hour+minute concatenation aligned with "HH:mm" text.
     */
    private String formatTwoDigits(int num) {
        if (num < 10) {
            return "0" + num;
        }
        return num + "";
    }

    /**
     * Created on the first popup and reused afterwards. Later shows only refresh the pickers and
     * labels.
     */
    AppCompatTextView timeTextView;
    View popupView;
    List<String> hourList;
    List<String> minuteList;

    /**
     * Shared popup guard: if any popup held in `popupWindow` is showing, nothing happens. The same
     * reference is reused by all three popups in this class.
     */
    private void showTimePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(com.zenterix.zyd.medical.R.layout.window_select_time, null);
            PopupHelper.measureView(popupView);
            popupView.findViewById(com.zenterix.zyd.medical.R.id.window_time_cancel).setOnClickListener(this);
            popupView.findViewById(com.zenterix.zyd.medical.R.id.window_time_sure).setOnClickListener(this);
            hourList = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                hourList.add(formatTwoDigits(i));
            }
            minuteList = new ArrayList<>();
            // The minute column holds six entries, alternating "00" and "30". `indexOf` returns
            // the first match, so the minute picker is positioned at 0 or 1. A minute other than
            // 00 or 30 gives -1.
            minuteList.add("00");
            minuteList.add("30");
            minuteList.add("00");
            minuteList.add("30");
            minuteList.add("00");
            minuteList.add("30");
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectHour)).setData(hourList);
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectMinute)).setData(minuteList);
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectMinute)).setMySelectListener(this);
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectMinute)).setTag("minute");
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectHour)).setMySelectListener(this);
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectHour)).setTag("hour");

            ((PickViewDate) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectDate)).setMySelectListener(this);
            timeTextView = popupView.findViewById(com.zenterix.zyd.medical.R.id.time);
        }
        ((PickViewDate) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectDate)).setDate(selectedDate);
        pendingDate = selectedDate;
        if (timeType.equals("start")) {
            ((AppCompatTextView) popupView.findViewById(com.zenterix.zyd.medical.R.id.timeFlag)).setText("开始时间");
            timeTextView.setText(DateUtils.formatChineseDate(selectedDate.getTime())
                    + " " + viewModel.getStartTime().getValue());
            String[] startTime = viewModel.getStartTime().getValue().split(":");
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectHour))
                    .setSelected(hourList.indexOf(startTime[0]));
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectMinute))
                    .setSelected(minuteList.indexOf(startTime[1]));
            // Seeding the pending hour and minute from the current value means confirming without
            // scrolling keeps the existing time.
            selectedHour = startTime[0];
            selectedMinute = startTime[1];
        } else if (timeType.equals("end")) {
            ((AppCompatTextView) popupView.findViewById(com.zenterix.zyd.medical.R.id.timeFlag)).setText("结束时间");
            timeTextView.setText(DateUtils.formatChineseDate(selectedDate.getTime())
                    + " " + viewModel.getEndTime().getValue());
            String[] endTime = viewModel.getEndTime().getValue().split(":");
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectHour))
                    .setSelected(hourList.indexOf(endTime[0]));
            ((PickView) popupView.findViewById(com.zenterix.zyd.medical.R.id.selectMinute))
                    .setSelected(minuteList.indexOf(endTime[1]));
            selectedHour = endTime[0];
            selectedMinute = endTime[1];
        }
        // A new popup is built on every show around the reused view. It spans the full display
        // width and uses the view's measured height.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(popupView)
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels,
                        popupView.getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(com.zenterix.zyd.medical.R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Offers the two update choices for a repeating entry. Its buttons lead to the "NO" and "YES"
     * branches in `onClick`.
     */
    private void showDeleteTipsPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (deleteTipsBinding == null) {
            deleteTipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    com.zenterix.zyd.medical.R.layout.window_delete_tips, null, false);
            PopupHelper.measureView(deleteTipsBinding.getRoot());
            deleteTipsBinding.imageView.setOnClickListener(this);
            deleteTipsBinding.button.setOnClickListener(this);
            deleteTipsBinding.button2.setOnClickListener(this);
            deleteTipsBinding.textView.setText("修改日程");
            deleteTipsBinding.button.setText("仅本修改本次日程");
            deleteTipsBinding.button2.setText("修改所有日程");
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(deleteTipsBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 240,
                        deleteTipsBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(com.zenterix.zyd.medical.R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Set in `onCreate` from the repeat text. It is not recalculated after the repeat screen
     * returns.
     */
    boolean isRepeat = false;

    /**
     * Single confirmation for editing a non-repeating entry. Its confirm leads to `updateSchedule`
     * with "NO".
     */
    private void showUpdateTipsPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (tipsBinding == null) {
            tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    com.zenterix.zyd.medical.R.layout.window_tips, null, false);
            PopupHelper.measureView(tipsBinding.getRoot());
            tipsBinding.iconImage.setOnClickListener(this);
            tipsBinding.cancelButton.setOnClickListener(this);
            tipsBinding.confirmButton.setOnClickListener(this);
            tipsBinding.titleText.setText("修改日程");
            tipsBinding.messageText.setText("确定修改日程");
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(tipsBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 240,
                        tipsBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(com.zenterix.zyd.medical.R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onItemSelected(String value, View view) {
        // The pickers are told apart by the tags set in `showTimePopup`. Values only update the
        // pending hour and minute until the confirm button commits them.
        if (view.getTag().toString().equals("hour")) {
            selectedHour = value;
        } else if (view.getTag().toString().equals("minute")) {
            selectedMinute = value;
        }
    }

    @Override
    public void onDateSelected(Date date) {
        // Stored as pending only. `selectedDate` changes only after the confirm button's checks
        // pass.
        this.pendingDate = date;
    }
}
