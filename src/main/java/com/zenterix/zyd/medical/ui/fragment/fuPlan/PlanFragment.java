package com.zenterix.zyd.medical.ui.fragment.fuPlan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import nav.page.annotation.PageDestination;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.databinding.FragmentPlanBinding;

/**
 * Follow-up plan page. Among the follow-up pages shown, only this one sets asStart.
 */
@PageDestination(
        pageType = 2,
        pageName = "随访计划",
        pageUrl = "follow/tab/plan",
        asStart = true
)
public class PlanFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener {
    /**
     * layout绑定布局
     */
    FragmentPlanBinding binding;
    /**
     * ViewModel
     */
    PlanViewModel viewModel;

    public PlanFragment() {
        super();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The label shows the calendar's current date until a day is picked. The numbers have no
        // zero padding, so month 3 prints as "3月".
        binding.tvToday.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月" + binding.calendarView.getCurDay() + "日");
        // The listener is bound after the label is set, so a later selection always overwrites the
        // initial date.
        bindCalendarListener();

    }

    /**
     * 处理日历相关
     */
    private void bindCalendarListener() {
        //设置日期选择后监听
        binding.calendarView.setOnCalendarSelectListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This ViewModel is scoped to this fragment and is kept across view recreation.
        viewModel = ViewModelProviders.of(this).get(PlanViewModel.class);
        binding = FragmentPlanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Uses the same year-month-day format as the initial label, so picking a day only changes
        // the date text.
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        binding.tvToday.setText(year + "年" + month + "月" + day + "日");
    }

    /**
     * Out-of-range picks are ignored, and the label keeps the last shown date.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }
}
