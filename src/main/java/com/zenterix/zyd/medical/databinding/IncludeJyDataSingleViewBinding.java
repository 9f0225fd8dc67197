/*
 * Holds typed references to the three views of the include_jy_data_single_view layout, an AxisData
 * and two text views, and provides the static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads pass an already
 * inflated view to ViewDataBinding.bind, so callers can either create new views or wrap existing
 * ones.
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

import com.zenterix.zyd.medical.customView.AxisData;

public abstract class IncludeJyDataSingleViewBinding extends ViewDataBinding {

    @NonNull
    public final AxisData axisView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * The view arguments come already located in the inflated tree and are stored once in final
     * fields, so each reference stays fixed for the life of the binding. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected IncludeJyDataSingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AxisData axisView, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.axisView = axisView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static IncludeJyDataSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null root and attachToRoot false, so the
        // new root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeJyDataSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeJyDataSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the layout params for the inflated root, and attachToRoot decides whether
        // the view is also added to root right away. With a null root, LayoutInflater attaches
        // nothing.
        return (IncludeJyDataSingleViewBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.include_jy_data_single_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static IncludeJyDataSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IncludeJyDataSingleViewBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.include_jy_data_single_view, null, false, bindingComponent);
    }

    public static IncludeJyDataSingleViewBinding bind(@NonNull View view) {
        // The view must be the root of this layout. The cast in the two-argument overload throws
        // ClassCastException if the binding found for the view is of another type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeJyDataSingleViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeJyDataSingleViewBinding)ViewDataBinding.bind(bindingComponent, view, com.zenterix.zyd.medical.R.layout.include_jy_data_single_view);
    }
}
