/*
 * Holds the views of the view_schedule_time layout: a circular avatar image and three text views
 * for time, date and status. The fields are set once in the constructor. Static factories produce
 * instances by calling ViewDataBinding.bind on an existing view or ViewDataBinding.inflateInternal
 * for a new one, always with R.layout.view_schedule_time, and cast the result.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

/**
 * Abstract, so only the static factories below hand out usable instances.
 */
public abstract class ViewScheduleTimeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;

    @androidx.annotation.NonNull
    public final AppCompatTextView timeText;

    @androidx.annotation.NonNull
    public final AppCompatTextView dateText;

    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;

    /**
     * timeText, dateText and statusText are all AppCompatTextView and arrive second, third and
     * fourth. A reordered call would compile yet show each value in the wrong view. super must
     * precede the field assignments.
     */
    protected ViewScheduleTimeBinding(Object bindingComponent, View root, int localFieldCount,
                                      CircleImageView avatarImage, AppCompatTextView timeText,
                                      AppCompatTextView dateText, AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * The view must be the root of a view_schedule_time tree, since that layout id is the one
     * passed on.
     */
    public static ViewScheduleTimeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScheduleTimeBinding bind(@androidx.annotation.NonNull View view,
                                                       @androidx.annotation.Nullable Object bindingComponent) {
        return (ViewScheduleTimeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_schedule_time);
    }

    @androidx.annotation.NonNull
    public static ViewScheduleTimeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true places the new tree inside root. False inflates it detached, with root
     * used only for layout parameters.
     */
    @androidx.annotation.NonNull
    public static ViewScheduleTimeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewScheduleTimeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                   @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ViewScheduleTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_schedule_time,
                                                          root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, leaving the caller to add the returned view to a
     * hierarchy.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewScheduleTimeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                          @androidx.annotation.Nullable Object bindingComponent) {
        return (ViewScheduleTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_schedule_time,
                                                          null, false, bindingComponent);
    }
}
