/*
 * Runs a schedule screen with a month calendar above a day timeline. Picking a day sets
 * selectedDay and reloads that day's entries, and paging the calendar also reloads the month
 * summary. LiveData observers push the summary into the calendar's scheme marks and the day list
 * into the timeline. Tapping an entry or an empty slot opens TimeSetActivity with extras that
 * describe the schedule. A long press opens one of two confirmation popups, whose buttons reach
 * deleteSchedule through onClick. Each return to the screen and each successful delete reloads
 * both the summary and the day list.
 */
package com.zenterix.zyd.medical.ui.activity.scheduleSet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.ScheduleDayBean;
import com.zenterix.zyd.medical.customView.ScheduleEventOperation;
import com.zenterix.zyd.medical.databinding.DeleteTipsBinding;
import com.zenterix.zyd.medical.databinding.ScheduleSetNewBinding;
import com.zenterix.zyd.medical.databinding.WindowTipsBinding;
import com.zenterix.zyd.medical.util.ClickUtils;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;

import java.util.List;
import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.M)
public class ScheduleSetNewActivity extends BaseActivity implements View.OnClickListener, CalendarView.OnCalendarSelectListener, ScheduleEventOperation.ScheduleEventListener, PageStateController.ConsActionListener {
    /**
     * Values passed as the "wayType" extra; new schedules always start with WAY_ALL.
     */
    public static final String WAY_ALL = "ALL";
    public static final String WAY_VIDEO = "VIDEO";
    public static final String WAY_PHONE = "PHONE";
    ScheduleSetNewBinding binding;
    PageStateController presenter;
    WindowTipsBinding tipsBinding;
    DeleteTipsBinding deleteTipsBinding;
    /**
     * Zero-padded year-month-day string shared by the day load, new-schedule extras and the
     * past-time check in onNewScheduleClick, which strips its dashes to build a number.
     */
    String selectedDay;
    ScheduleCalendarViewModel viewModel;
    LoadingDialog progressHelper;
    /**
     * Year-month key passed to loadSummary; it changes only when the calendar selection does not
     * come from a tap.
     */
    String currentMonth = DateUtils.formatCurrentMonth();
    /**
     * Stays -1 until a long press, then holds the day-list index that deleteSchedule removes.
     */
    int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_set_new);
        viewModel = ViewModelProviders.of(this).get(ScheduleCalendarViewModel.class);
        // Both helpers attach to scheduleLayout: progressHelper covers deletes and presenter shows
        // loading, error and content for the day load.
        progressHelper = new LoadingDialog(binding.scheduleLayout, binding.bottomDivider);
        presenter = new PageStateController(binding.scheduleLayout, binding.topDivider);
        // An error view's retry comes back here as onRetry.
        presenter.setActionListener(this);
        setupScheduleList();
        // Sets the initial title; onCalendarSelect rewrites it for every later selection.
        binding.monthText.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        observeLiveData();
        bindClickListeners();
        // selectedDay must be set before loadDaySchedules, which reads it.
        selectedDay = DateUtils.formatCurrentDate();
        loadDaySchedules();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes month marks and the day list whenever the activity returns from being stopped,
        // for example after TimeSetActivity finishes.
        refreshData();
    }

    @Override
    public void onRetry() {
        loadDaySchedules();
    }

    @Override
    public void onScheduleLongClick(int pos) {
        // Stored before the popup opens, so the later button click still knows which entry to
        // delete.
        selectedPosition = pos;
        ClickUtils.lockClick(50L);
        // A repeat value of "0" gets the single confirmation; any other value gets the dialog with
        // two delete choices. This needs a loaded day list and an in-range pos.
        if (viewModel.getDayList().getValue().get(pos).repeat.equals("0")) {
            showDeleteTips();
        } else {
            showUpdateTips();
        }
    }

    private void startCreateSchedule() {
        Intent intent = new Intent(this, TimeSetActivity.class);
        int hour = DateUtils.getCurrentHour();
        // Proposes the next hour as the start. Hour 14 gives "15:00"–"16:00", and hours 22 and 23
        // both give "23:00"–"00:00". Hours are not zero-padded, so hour 8 gives "9:00".
        intent.putExtra("startTime", (hour == 23 ? 23 : hour + 1) + ":00");
        intent.putExtra("endTime", (hour == 23 || hour == 22 ? "00" : hour + 2) + ":00");
        intent.putExtra("type", "save");
        intent.putExtra("selectDay", selectedDay);
        intent.putExtra("wayType", WAY_ALL);
        intent.putExtra("repeat", "0");
        intent.putExtra("people", "1");
        startActivity(intent);
    }

    private void deleteSchedule(String everyday, String isDelete) {
        progressHelper.show("日程删除中");
        // The two flags come from the clicked button in onClick. onResult is treated as failure
        // and shows its text as a toast, while onComplete is success and reloads everything.
        viewModel.removeSchedule(selectedPosition, everyday, isDelete, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String json) {
                progressHelper.dismiss();
                showShortToast(json);
            }

            @Override
            public void onComplete() {
                progressHelper.dismiss();
                showShortToast("删除成功");
                refreshData();
            }
        });
    }

    private void loadDaySchedules() {
        presenter.showLoading();
        // The entries arrive through the day-list LiveData observed in observeLiveData; this
        // callback only switches the page state, and an error shows its text with a retry.
        viewModel.loadDayList(selectedDay, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String json) {
                presenter.showError(json);
            }

            @Override
            public void onComplete() {
                presenter.showContent();
            }
        });
    }

    private String formatYearMonth(int year, int month) {
        // Pads the month to two digits, so year Y with month 3 gives "Y-03".
        String monthStr = month < 10 ? "0" + month : "" + month;
        return year + "-" + monthStr;
    }

    private void refreshData() {
        viewModel.loadSummary(currentMonth);
        loadDaySchedules();
    }

    private void setupScheduleList() {
        // 等待布局完成后，滑动到当前时间附近
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Posting defers the scroll until the timeline has finished its current
                        // layout pass.
                        binding.eventOperation.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.eventOperation.scrollToHour(DateUtils.getCurrentHour());
                            }
                        });
                        // The listener removes itself after its first callback, so the scroll to
                        // the current hour happens only once and later layouts do not move the
                        // list.
                        binding.getRoot().getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
    }

    private void bindClickListeners() {
        // The popup buttons get their listeners when each popup binding is first inflated.
        binding.prevIcon.setOnClickListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.eventOperation.setMyScheduleListener(this);
        binding.leftIcon.setOnClickListener(this);
    }

    private void observeLiveData() {
        viewModel.getSchemeLiveData().observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(Map<String, Calendar> map) {
                // Each new summary map replaces the calendar's marked days.
                binding.calendarView.setSchemeDate(map);
            }
        });

        viewModel.getDayList().observe(this, new Observer<List<ScheduleDayBean.DataBean>>() {
            @Override
            public void onChanged(List<ScheduleDayBean.DataBean> list) {
                // Each emitted list replaces the timeline's entries.
                binding.eventOperation.setSchedules(list);
            }
        });
    }

    @Override
    public void onScheduleClick(int pos) {
        Intent intent = new Intent(this, TimeSetActivity.class);
        String startTime = viewModel.getDayList().getValue().get(pos).startTime;
        String endTime = viewModel.getDayList().getValue().get(pos).endTime;
        // Drops the last three characters, so "09:30:00" becomes "09:30".
        intent.putExtra("startTime", startTime.substring(0, startTime.length() - 3));
        intent.putExtra("endTime", endTime.substring(0, endTime.length() - 3));
        intent.putExtra("wayType", viewModel.getDayList().getValue().get(pos).wayType);
        intent.putExtra("repeat", viewModel.getDayList().getValue().get(pos).repeat);
        intent.putExtra("people", viewModel.getDayList().getValue().get(pos).people + "");
        intent.putExtra("selectDay", selectedDay);
        intent.putExtra("scheduleId", viewModel.getDayList().getValue().get(pos).scheduleId);
        intent.putExtra("scheduleSonId", viewModel.getDayList().getValue().get(pos).scheduleSonId);
        // Entries with maatNumber 0 open as "update"; any other count opens in "show" mode.
        if (viewModel.getDayList().getValue().get(pos).maatNumber == 0) {
            //0 修改
            intent.putExtra("type", "update");
        } else {
            intent.putExtra("type", "show");
        }
        startActivity(intent);
    }

    /**
     * Out-of-range taps are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        int viewYear = calendar.getYear();
        int viewMonth = calendar.getMonth();
        int viewDay = calendar.getDay();
        // leftIcon is hidden for days before today and shown for today and later, comparing year,
        // then month, then day. If today is the 15th, picking the 14th of this month hides it and
        // picking the 15th shows it.
        if (viewYear < binding.calendarView.getCurYear()) {
            binding.leftIcon.setVisibility(View.GONE);
        } else if (viewYear == binding.calendarView.getCurYear()) {
            if (viewMonth < binding.calendarView.getCurMonth()) {
                binding.leftIcon.setVisibility(View.GONE);
            } else if (viewMonth == binding.calendarView.getCurMonth()) {
                if (viewDay < binding.calendarView.getCurDay()) {
                    binding.leftIcon.setVisibility(View.GONE);
                } else {
                    binding.leftIcon.setVisibility(View.VISIBLE);
                }
            } else {
                binding.leftIcon.setVisibility(View.VISIBLE);
            }
        } else {
            binding.leftIcon.setVisibility(View.VISIBLE);
        }

        binding.monthText.setText(viewYear + "年" + viewMonth + "月");
        // When the selection was not a tap, such as the calendar paging to another month, the
        // month summary is reloaded for the new month.
        if (!isClick) {
            currentMonth = formatYearMonth(viewYear, viewMonth);
            viewModel.loadSummary(currentMonth);
        }
        // Year Y, month 3 and day 7 give "Y-03-07".
        selectedDay = formatYearMonth(viewYear, viewMonth) + "-" + (viewDay < 10 ? "0" + viewDay : viewDay);
        loadDaySchedules();
    }

    @Override
    public void onNewScheduleClick(String startTime, String endTime) {
        // Removing dashes and colons turns day plus start time into one digit string. A numeric
        // comparison orders these chronologically only when both sides share the same padded digit
        // layout.
        long selected = Long.parseLong(selectedDay.replace("-", "") + startTime.replace(":", ""));
        long cur = Long.parseLong(DateUtils.formatCurrentDate().replace("-", "") + DateUtils.formatCurrentTime().replace(":", ""));
        // Slots in the past show a toast and open nothing.
        if (cur > selected) {
            showShortToast("不能再过去的时间创建日程");
            return;
        }
        Intent intent = new Intent(this, TimeSetActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("type", "save");
        intent.putExtra("selectDay", selectedDay);
        intent.putExtra("wayType", WAY_ALL);
        intent.putExtra("people", "1");
        intent.putExtra("repeat", "0");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Popup buttons close the shared popupWindow before deleting. The repeat dialog's first
        // button sends ("NO","YES") and its second ("YES","YES"), while the single confirmation
        // sends ("NO","NO").
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.add:
                startCreateSchedule();
                break;
            case R.id.window_tips_close:
            case R.id.windowTipsClose:
                if (popupWindow != null) popupWindow.dismiss();
                break;
            case R.id.windowTipsFirstBtn:
                if (popupWindow != null) popupWindow.dismiss();
                deleteSchedule("NO", "YES");
                break;
            case R.id.windowTipsSecondBtn:
                if (popupWindow != null) popupWindow.dismiss();
                deleteSchedule("YES", "YES");
                break;
            case R.id.window_tips_sure:
                if (popupWindow != null) popupWindow.dismiss();
                deleteSchedule("NO", "NO");
                break;
        }
    }

    /**
     * 重复日程删除的提示对话框
     */
    private void showUpdateTips() {
        // A new popup is built only when none is showing, so repeated long presses do not stack
        // dialogs.
        if (popupWindow == null || !popupWindow.isShowing()) {
            // The binding is inflated and wired once and reused, but a fresh popup is built around
            // it each time.
            if (deleteTipsBinding == null) {
                deleteTipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_delete_tips, null, false);
                // Measuring before build gives a measured height for setSize; the width is the
                // screen width minus 240 pixels.
                PopupHelper.measureView(deleteTipsBinding.getRoot());
                deleteTipsBinding.imageView.setOnClickListener(this);
                deleteTipsBinding.button.setOnClickListener(this);
                deleteTipsBinding.button2.setOnClickListener(this);
            }
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setContentView(deleteTipsBinding.getRoot())
                    .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 240, deleteTipsBinding.getRoot().getMeasuredHeight())
                    .setAlpha(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setOutsideTouchable(true)
                    .build();
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 单次删除的提示对话框
     */
    private void showDeleteTips() {
        // Same guard as showUpdateTips, so only one popup is visible at a time.
        if (popupWindow == null || !popupWindow.isShowing()) {
            if (tipsBinding == null) {
                tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_tips, null, false);
                PopupHelper.measureView(tipsBinding.getRoot());
                tipsBinding.iconImage.setOnClickListener(this);
                tipsBinding.cancelButton.setOnClickListener(this);
                tipsBinding.confirmButton.setOnClickListener(this);
                // Title and message are set once, when the binding is first inflated.
                tipsBinding.titleText.setText("删除日程");
                tipsBinding.messageText.setText("确定删除日程");
            }
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setContentView(tipsBinding.getRoot())
                    .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 240, tipsBinding.getRoot().getMeasuredHeight())
                    .setAlpha(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setOutsideTouchable(true)
                    .build();
            popupWindow.setFocusable(true);
            // Centered over the activity's content view, with outside touches dismissing it.
            popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        }
    }

}
