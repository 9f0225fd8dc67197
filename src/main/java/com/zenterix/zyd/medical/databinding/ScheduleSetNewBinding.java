package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.ScheduleEventOperation;

/**
 * Abstract binding for R.layout.activity_schedule_set_new: month navigation icons, a calendar view
 * inside its calendar layout, and the schedule event area.
 */
public abstract class ScheduleSetNewBinding extends ViewDataBinding {

    /**
     * The order must match the generated implementation. Three View dividers and three
     * AppCompatImageView icons share types, so a reordering compiles but binds the wrong view.
     */
    protected ScheduleSetNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leftIcon, View topDivider, View bottomDivider, AppCompatImageView prevIcon, com.haibin.calendarview.CalendarView calendarView, com.haibin.calendarview.CalendarLayout calendarLayout, AppCompatImageView nextIcon, RelativeLayout headerLayout, View footerDivider, MyRelativeLayout scheduleLayout, ScheduleEventOperation eventOperation, AppCompatTextView monthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.prevIcon = prevIcon;
        this.calendarView = calendarView;
        this.calendarLayout = calendarLayout;
        this.nextIcon = nextIcon;
        this.headerLayout = headerLayout;
        this.footerDivider = footerDivider;
        this.scheduleLayout = scheduleLayout;
        this.eventOperation = eventOperation;
        this.monthText = monthText;
    }

    @androidx.annotation.h0
    public final AppCompatImageView leftIcon;
    @androidx.annotation.h0
    public final View topDivider;
    @androidx.annotation.h0
    public final View bottomDivider;
    @androidx.annotation.h0
    public final AppCompatImageView prevIcon;
    @androidx.annotation.h0
    public final com.haibin.calendarview.CalendarView calendarView;
    @androidx.annotation.h0
    public final com.haibin.calendarview.CalendarLayout calendarLayout;
    @androidx.annotation.h0
    public final AppCompatImageView nextIcon;
    @androidx.annotation.h0
    public final RelativeLayout headerLayout;
    @androidx.annotation.h0
    public final View footerDivider;
    @androidx.annotation.h0
    public final MyRelativeLayout scheduleLayout;
    @androidx.annotation.h0
    public final ScheduleEventOperation eventOperation;
    @androidx.annotation.h0
    public final AppCompatTextView monthText;

    /**
     * Inflates with the default component from m.i() and no parent container.
     */
    @androidx.annotation.h0
    public static ScheduleSetNewBinding inflateBinding(@androidx.annotation.h0 LayoutInflater inflater) {
        return inflateBinding(inflater, androidx.databinding.m.i());
    }

    /**
     * When root is non-null and attachToRoot is false, root only supplies layout params; the view
     * is not added to it.
     */
    @androidx.annotation.h0
    public static ScheduleSetNewBinding inflateBinding(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup root, boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @Deprecated
    @androidx.annotation.h0
    public static ScheduleSetNewBinding inflateBinding(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup root, boolean attachToRoot, @androidx.annotation.i0 Object component) {
        // The cast holds only because the layout id is fixed to activity_schedule_set_new.
        return (ScheduleSetNewBinding) ViewDataBinding.U(inflater, R.layout.activity_schedule_set_new, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.h0
    public static ScheduleSetNewBinding inflateBinding(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 Object component) {
        return (ScheduleSetNewBinding) ViewDataBinding.U(inflater, R.layout.activity_schedule_set_new, null, false, component);
    }

    /**
     * Binds to an already inflated activity_schedule_set_new view using the default component.
     */
    public static ScheduleSetNewBinding bindView(@androidx.annotation.h0 View view) {
        return bindView(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static ScheduleSetNewBinding bindView(@androidx.annotation.h0 View view, @androidx.annotation.i0 Object component) {
        return (ScheduleSetNewBinding)ViewDataBinding.k(component, view, R.layout.activity_schedule_set_new);
    }
}
