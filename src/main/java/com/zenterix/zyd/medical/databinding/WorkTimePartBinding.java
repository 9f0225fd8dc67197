/*
 * Gives typed access to three views of item_f_work_time_part_new1: a CircleImageView avatar and
 * the text views textName and textTime. It declares no bindable variables. Instances come from the
 * static inflate overloads, which inflate that layout through ViewDataBinding and cast the result,
 * or from bind on a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class WorkTimePartBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imageAvatar;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView textTime;

    /**
     * Passes the component, root and observable field count to ViewDataBinding, then stores the
     * three views in final fields.
     */
    protected WorkTimePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView imageAvatar, AppCompatTextView textName, AppCompatTextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.textTime = textTime;
    }

    /**
     * root supplies layout parameters when given, and attachToRoot decides whether the inflated
     * view is added to it.
     */
    @NonNull
    public static WorkTimePartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkTimePartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkTimePartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if item_f_work_time_part_new1 yields another
        // binding type.
        return (WorkTimePartBinding)inflateInternal(inflater, R.layout.item_f_work_time_part_new1, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WorkTimePartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (WorkTimePartBinding)inflateInternal(inflater, R.layout.item_f_work_time_part_new1, null,
                false, component);
    }

    /**
     * Wraps an existing view from item_f_work_time_part_new1 instead of inflating a new one.
     */
    public static WorkTimePartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkTimePartBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkTimePartBinding)bind(component, view, R.layout.item_f_work_time_part_new1);
    }
}
