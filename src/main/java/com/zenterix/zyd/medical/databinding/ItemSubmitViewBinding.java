/*
 * Wraps the submit-item layout, whose only exposed view is an image button. The bind and inflate
 * overloads reach ViewDataBinding with R.layout.item_submit_view, using DataBindingUtil's default
 * component unless one is given, and cast the result to this abstract type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ItemSubmitViewBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageButton buttonSubmit;

    
    /**
     * Keeps the submit button after passing the root and the observed-field count to
     * ViewDataBinding.
     */
    protected ItemSubmitViewBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageButton buttonSubmit
        ) {
        super(bindingComponent, view, localFieldCount);
        this.buttonSubmit = buttonSubmit;
    }

    public static ItemSubmitViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ItemSubmitViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from item_submit_view.
        return (ItemSubmitViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_submit_view);
    }

    @NonNull
    public static ItemSubmitViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubmitViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent provides layout parameters; attachToRoot controls whether the button item is
        // added to it.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ItemSubmitViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSubmitViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_submit_view, viewGroup, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    @NonNull
    public static ItemSubmitViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates detached, so no parent layout parameters apply yet.
        return (ItemSubmitViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_submit_view, null, false, bindingComponent);
    }
}
