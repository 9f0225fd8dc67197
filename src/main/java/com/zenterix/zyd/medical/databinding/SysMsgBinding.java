/*
 * Holds typed references to the five views of the activity_sys_msg layout: a divider View, a back
 * image, a top RelativeLayout, a MyRelativeLayout content area and a RecyclerView. No bindable
 * variables are declared, so after creation callers work only with these fields. The static
 * inflate and bind overloads pass activity_sys_msg to ViewDataBinding's helpers and cast the
 * result. When no component is given, they use DataBindingUtil's default component.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class SysMsgBinding extends ViewDataBinding {
    @NonNull
    public final View viewDivider;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final MyRelativeLayout layoutContent;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Forwards the component, root and field count to ViewDataBinding and stores each view. All
     * five fields are final, so swapping a view means creating a new binding.
     */
    protected SysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View viewDivider, AppCompatImageView imageBack, RelativeLayout layoutTop,
            MyRelativeLayout layoutContent, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
        this.imageBack = imageBack;
        this.layoutTop = layoutTop;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
    }

    /**
     * root may be null; when given, it supplies layout parameters, and attachToRoot decides
     * whether the inflated tree joins it.
     */
    @NonNull
    public static SysMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attaching, through the default component.
     */
    @NonNull
    public static SysMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if activity_sys_msg yields a binding of another
        // type.
        return (SysMsgBinding)inflateInternal(inflater, R.layout.activity_sys_msg, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static SysMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SysMsgBinding)inflateInternal(inflater, R.layout.activity_sys_msg, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_sys_msg, using the default component.
     */
    public static SysMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SysMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (SysMsgBinding)bind(component, view, R.layout.activity_sys_msg);
    }
}
