/*
 * Exposes the start and end text views of the first work-time item layout, together with the bind
 * and inflate entry points for R.layout.item_f_work_time_part1. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding and cast the result to this abstract type.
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

public abstract class ItemFWorkTimePart1Binding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView textStart;
    @NonNull
    public final AppCompatTextView textEnd;

    
    /**
     * Stores the start and end text views after the base class has taken the root and the
     * observed-field count.
     */
    protected ItemFWorkTimePart1Binding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView textStart, AppCompatTextView textEnd
        ) {
        super(bindingComponent, view, localFieldCount);
        this.textStart = textStart;
        this.textEnd = textEnd;
    }

    public static ItemFWorkTimePart1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ItemFWorkTimePart1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding on an already inflated item view.
        return (ItemFWorkTimePart1Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_f_work_time_part1);
    }

    @NonNull
    public static ItemFWorkTimePart1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFWorkTimePart1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout parameters; the item joins the parent only when attachToRoot
        // is true.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ItemFWorkTimePart1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFWorkTimePart1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_f_work_time_part1, viewGroup, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    @NonNull
    public static ItemFWorkTimePart1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated item detached for the caller to add.
        return (ItemFWorkTimePart1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_f_work_time_part1, null, false, bindingComponent);
    }
}
