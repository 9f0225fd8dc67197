/*
 * Wraps the activity_schedule_set_new layout in final typed fields. Its views include a
 * CalendarView and a CalendarLayout from the com.haibin.calendarview library, a
 * ScheduleEventOperation and a MyRelativeLayout. Static factories either inflate the layout or
 * bind an existing root. Those without a component take DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_schedule_set_new. Instances come from a subclass of
 * this abstract class, which hands its twelve views to the protected constructor.
 */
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

public abstract class ScheduleSetNewBinding extends ViewDataBinding {

    /**
     * The base ViewDataBinding is built first from the component, root and local field count; the
     * twelve views are then stored in their final fields exactly as passed.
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

    @androidx.annotation.NonNull
    public final AppCompatImageView leftIcon;
    @androidx.annotation.NonNull
    public final View topDivider;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.annotation.NonNull
    public final AppCompatImageView prevIcon;
    @androidx.annotation.NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @androidx.annotation.NonNull
    public final com.haibin.calendarview.CalendarLayout calendarLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageView nextIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final View footerDivider;
    @androidx.annotation.NonNull
    public final MyRelativeLayout scheduleLayout;
    @androidx.annotation.NonNull
    public final ScheduleEventOperation eventOperation;
    @androidx.annotation.NonNull
    public final AppCompatTextView monthText;

    /**
     * Inflates with the default component from DataBindingUtil.getDefaultComponent() and no parent container.
     */
    @androidx.annotation.NonNull
    public static ScheduleSetNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Giving a parent lets its layout params be applied to the root, and attachToRoot true also
     * adds the root to that parent.
     */
    @androidx.annotation.NonNull
    public static ScheduleSetNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScheduleSetNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A ClassCastException follows if the binding produced for this layout id is not a
        // ScheduleSetNewBinding.
        return (ScheduleSetNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_schedule_set_new, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScheduleSetNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ScheduleSetNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_schedule_set_new, null, false, component);
    }

    /**
     * Binds to the root of an already inflated activity_schedule_set_new layout with the default
     * component.
     */
    public static ScheduleSetNewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleSetNewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the fixed layout id along with the view and component, then casts the result to
        // ScheduleSetNewBinding.
        return (ScheduleSetNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_schedule_set_new);
    }
}
