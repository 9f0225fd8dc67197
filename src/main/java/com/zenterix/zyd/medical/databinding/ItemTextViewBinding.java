/*
 * Binds the item_text_view layout, whose one exposed view is an AppCompatTextView, and provides
 * inflate and bind factories that all delegate to ViewDataBinding with that layout id.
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

public abstract class ItemTextViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    /**
     * textView is the only view reference kept. It is final and assigned once here, and
     * _localFieldCount is passed to ViewDataBinding to size its observer table.
     */
    protected ItemTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, which inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives the inflated view its layout params, and attachToRoot decides whether it is
        // also added to root now.
        return (ItemTextViewBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.item_text_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTextViewBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.item_text_view, null, false, bindingComponent);
    }

    public static ItemTextViewBinding bind(@NonNull View view) {
        // Uses the default binding component and expects the view to be the root of
        // item_text_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is not an
        // ItemTextViewBinding.
        return (ItemTextViewBinding)ViewDataBinding.bind(bindingComponent, view, com.zenterix.zyd.medical.R.layout.item_text_view);
    }
}
