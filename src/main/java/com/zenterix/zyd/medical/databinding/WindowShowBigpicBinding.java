/*
 * Abstract binding type for the window_show_bigpic1 layout that holds no view fields and offers
 * only the static bind and inflate entry points. Each one routes to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.window_show_bigpic1. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), and every result is cast to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class WindowShowBigpicBinding extends ViewDataBinding {

    /**
     * Forwards straight to ViewDataBinding, since this type has no view references of its own to
     * store.
     */
    protected WindowShowBigpicBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * Wraps a view that is already inflated from window_show_bigpic1, instead of inflating a new
     * one.
     */
    public static WindowShowBigpicBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowShowBigpicBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (WindowShowBigpicBinding) ViewDataBinding.bind(component, view, R.layout.window_show_bigpic1);
    }

    @androidx.annotation.NonNull
    public static WindowShowBigpicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToParent false, so the returned
        // root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WindowShowBigpicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passes parent and attachToParent through unchanged; when attachToParent is true, the
        // root is added to parent during inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WindowShowBigpicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                               boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (WindowShowBigpicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.window_show_bigpic1, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WindowShowBigpicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Casts the library's result; an object of any other binding type makes the cast throw
        // ClassCastException.
        return (WindowShowBigpicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.window_show_bigpic1, null, false, component);
    }
}
