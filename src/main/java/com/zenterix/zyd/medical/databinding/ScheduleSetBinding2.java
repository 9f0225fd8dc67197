/*
 * Gives typed access to the sixteen views of the activity_schedule_set layout. They include a
 * CalendarView from the haibin calendar library, start and end time rows with their texts, a week
 * text, a tip text, and a submit button in a bottom bar. It holds no bindable variables, so
 * callers fill and read the views directly. The inflate overloads create the view tree and the
 * bind overloads wrap one that already exists. All resolve to the same layout id and use the
 * default binding component when none is given.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.ShowTextLinearLayout;

/**
 * Abstract: the instance returned by bind and inflate is a subclass that supplies the view
 * references.
 */
public abstract class ScheduleSetBinding2 extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final AppCompatImageView helpButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final RelativeLayout startTimeLayout;
    @NonNull
    public final RelativeLayout endTimeLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final MyRelativeLayout bottomLayout;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final ShowTextLinearLayout textLayout;
    @NonNull
    public final AppCompatTextView startTimeText;
    @NonNull
    public final AppCompatTextView endTimeText;
    @NonNull
    public final AppCompatTextView weekText;
    @NonNull
    public final AppCompatTextView tipText;

    /**
     * Parameters arrive in a fixed order and are assigned one-to-one, so a subclass must pass each
     * view in the matching position. Swapping two of the same type, such as startTimeText and
     * endTimeText, would compile and silently rewire them.
     */
    protected ScheduleSetBinding2(Object bindingComponent, View root, int localFieldCount
            , View dividerView
            , AppCompatImageView backButton
            , CalendarView calendarView
            , AppCompatImageView helpButton
            , ConstraintLayout rootLayout
            , LinearLayout timeLayout
            , RelativeLayout startTimeLayout
            , RelativeLayout endTimeLayout
            , View bottomDivider
            , MyRelativeLayout bottomLayout
            , AppCompatButton submitButton
            , ShowTextLinearLayout textLayout
            , AppCompatTextView startTimeText
            , AppCompatTextView endTimeText
            , AppCompatTextView weekText
            , AppCompatTextView tipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.backButton = backButton;
        this.calendarView = calendarView;
        this.helpButton = helpButton;
        this.rootLayout = rootLayout;
        this.timeLayout = timeLayout;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.bottomDivider = bottomDivider;
        this.bottomLayout = bottomLayout;
        this.submitButton = submitButton;
        this.textLayout = textLayout;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.weekText = weekText;
        this.tipText = tipText;
    }

    public static ScheduleSetBinding2 bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleSetBinding2 bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding mapped to activity_schedule_set is not
        // a ScheduleSetBinding2.
        return (ScheduleSetBinding2) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_schedule_set);
    }

    @NonNull
    public static ScheduleSetBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleSetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form. With attachToRoot false, the parent only supplies
        // layout parameters, and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScheduleSetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScheduleSetBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_schedule_set, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ScheduleSetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated root gets no parent layout parameters and stays
        // detached.
        return (ScheduleSetBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_schedule_set, (ViewGroup) null, false, bindingComponent);
    }
}
