package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Binding for window_show_bigpic1 with no id-bearing views exposed, so callers only get the root
 * through the base class.
 */
public abstract class WindowShowBigpicBinding extends ViewDataBinding {

    protected WindowShowBigpicBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static WindowShowBigpicBinding bind(@androidx.annotation.h0 View view) {
        return bindWithComponent(view, DataBindingUtil.i());
    }

    @Deprecated
    public static WindowShowBigpicBinding bindWithComponent(@androidx.annotation.h0 View view, @androidx.annotation.i0 Object component) {
        // The layout name used here is window_show_bigpic1, not window_show_bigpic; a view
        // inflated from any other layout fails the cast.
        return (WindowShowBigpicBinding) ViewDataBinding.k(component, view, R.layout.window_show_bigpic1);
    }

    @androidx.annotation.h0
    public static WindowShowBigpicBinding inflate(@androidx.annotation.h0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.i());
    }

    @androidx.annotation.h0
    public static WindowShowBigpicBinding inflate(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup parent,
                                                  boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.i());
    }

    @Deprecated
    @androidx.annotation.h0
    public static WindowShowBigpicBinding inflateWithComponent(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup parent,
                                                               boolean attachToParent, @androidx.annotation.i0 Object component) {
        // Inflates window_show_bigpic1 and attaches to parent only when attachToParent is true.
        return (WindowShowBigpicBinding) ViewDataBinding.U(inflater, R.layout.window_show_bigpic1, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.h0
    public static WindowShowBigpicBinding inflateWithComponent(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 Object component) {
        return (WindowShowBigpicBinding) ViewDataBinding.U(inflater, R.layout.window_show_bigpic1, null, false, component);
    }
}
