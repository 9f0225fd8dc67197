/*
 * Wraps the fragment_record layout, whose only referenced view is a LinearLayout named
 * recordLayout. Callers get an instance either by binding an already-inflated view or by inflating
 * a new one. Both paths go through ViewDataBinding with the fixed R.layout.fragment_record id and
 * cast the result to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Abstract, so the concrete object is produced by ViewDataBinding and reaches callers only through
 * the static methods here.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout recordLayout;

    /**
     * localFieldCount is passed straight to ViewDataBinding. recordLayout is stored once and never
     * reassigned.
     */
    protected FragmentRecordBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout recordLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recordLayout = recordLayout;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() and delegates to the two-argument bind.
     */
    public static FragmentRecordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecordBinding bind(@androidx.annotation.NonNull View view,
                                                     @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_record);
    }

    /**
     * Delegates to the component-taking inflate, which passes a null parent, so the tree is
     * returned unattached.
     */
    @androidx.annotation.NonNull
    public static FragmentRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the new tree to root. False uses root only for layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_record,
                                                      root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_record,
                                                      null, false, bindingComponent);
    }
}
