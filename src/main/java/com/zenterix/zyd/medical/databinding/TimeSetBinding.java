/*
 * Exposes the views of the activity_time_set screen, including a MyConstraintLayout root, start
 * and end time labels, a save button and cancel and confirm texts. It also holds one bindable
 * ScheduleEditViewModel kept in timeSetHandler. The views are captured once in the constructor,
 * while the handler is replaced through the abstract setTimeSetHandler and read back with
 * getTimeSetHandler. Instances come from the inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind for a root that already exists.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.customView.MyConstraintLayout;
import com.zenterix.zyd.medical.ui.activity.scheduleSet.ScheduleEditViewModel;

public abstract class TimeSetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView centerText;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Null until setTimeSetHandler stores a model, so any code or expression that reads it before
     * then sees null.
     */
    @Bindable
    protected ScheduleEditViewModel timeSetHandler;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView endText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final RelativeLayout pickerLayout;

    /**
     * Typed as MyConstraintLayout rather than plain ConstraintLayout, so code can use the custom
     * type's members without a cast.
     */
    @NonNull
    public final MyConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final RelativeLayout repeatLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final AppCompatTextView startText;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final AppCompatTextView startTimeText;

    @NonNull
    public final ConstraintLayout timeLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * Takes twenty-three views in an order unlike the field list. Eleven of them (titleText,
     * leftText, centerText, rightText, hintText, valueText, startText, endText, startTimeText,
     * cancelText and confirmText) are AppCompatTextView, so swapping two of them compiles but
     * sends text to the wrong view.
     */
    protected TimeSetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, View divider, AppCompatImageView arrowIcon, AppCompatTextView leftText, AppCompatTextView centerText, AppCompatTextView rightText, AppCompatTextView hintText, ConstraintLayout contentLayout, ConstraintLayout footerLayout, RelativeLayout headerLayout, View separatorView, MyConstraintLayout rootLayout, RelativeLayout bottomLayout, AppCompatTextView valueText, RelativeLayout pickerLayout, AppCompatButton saveButton, AppCompatTextView startText, AppCompatTextView endText, AppCompatTextView startTimeText, ConstraintLayout timeLayout, AppCompatTextView cancelText, AppCompatTextView confirmText, RelativeLayout repeatLayout) {
        // Java requires the super call to run before the fields are assigned. It passes
        // _localFieldCount so ViewDataBinding can size its observer table.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.centerText = centerText;
        this.confirmText = confirmText;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.endText = endText;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.headerLayout = headerLayout;
        this.leftText = leftText;
        this.pickerLayout = pickerLayout;
        this.rootLayout = rootLayout;
        this.rightText = rightText;
        this.repeatLayout = repeatLayout;
        this.separatorView = separatorView;
        this.startText = startText;
        this.saveButton = saveButton;
        this.startTimeText = startTimeText;
        this.timeLayout = timeLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
    }

    @Nullable
    public ScheduleEditViewModel getTimeSetHandler() {
        // Returns the model most recently stored in timeSetHandler, or null if none has been
        // stored.
        return timeSetHandler;
    }

    /**
     * Abstract, so the concrete binding decides how the new model is stored and how the views
     * respond to it. Passing null clears the handler.
     */
    public abstract void setTimeSetHandler(@Nullable ScheduleEditViewModel timeSetHandler);

    @NonNull
    public static TimeSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, which inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated root, and attachToRoot decides whether the
        // root is added to root right away.
        return (TimeSetBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_time_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout params declared on the root element are not
        // applied until the view is placed in a container.
        return (TimeSetBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_time_set, null, false, bindingComponent);
    }

    public static TimeSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_time_set. The cast throws ClassCastException if
        // the binding found for it is another type.
        return (TimeSetBinding)ViewDataBinding.bind(bindingComponent, view, com.zenterix.zyd.medical.R.layout.activity_time_set);
    }
}
