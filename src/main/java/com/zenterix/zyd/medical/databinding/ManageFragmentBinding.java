/*
 * Exposes the two views of the fragment_manage layout as final typed fields: a MyRelativeLayout
 * container and a title text view. Instances come from the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding's helpers and cast the result. The overloads without a
 * component argument substitute DataBindingUtil's default component.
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
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class ManageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MyRelativeLayout layoutRoot;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Hands the component, root and observable field count to ViewDataBinding and keeps both
     * views. No bindable variables are declared, so there is nothing to set after construction.
     */
    protected ManageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyRelativeLayout layoutRoot, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
    }

    /**
     * root supplies layout parameters when given, and attachToRoot decides whether the inflated
     * view is added to it right away.
     */
    @NonNull
    public static ManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ManageFragmentBinding)inflateInternal(inflater, R.layout.fragment_manage, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no layout parameters are derived from one.
        return (ManageFragmentBinding)inflateInternal(inflater, R.layout.fragment_manage, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_manage instead of inflating a new one.
     */
    public static ManageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ManageFragmentBinding)bind(component, view, R.layout.fragment_manage);
    }
}
