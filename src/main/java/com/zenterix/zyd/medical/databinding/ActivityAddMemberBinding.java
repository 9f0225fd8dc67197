/*
 * Exposes the views of the add-member activity layout as typed final fields, and provides static
 * entry points that either inflate R.layout.activity_add_member or attach to a view already
 * inflated from it. Each overload without a component argument forwards to the matching deprecated
 * overload with DataBindingUtil's default component. That overload calls ViewDataBinding.bind or
 * inflateInternal and casts the concrete binding it gets back to this abstract type. The view
 * fields are assigned once in the constructor and cannot be reassigned afterwards.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ActivityAddMemberBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatTextView actionText;

    
    /**
     * Passes the root view and the count of observed local fields to ViewDataBinding, then stores
     * each child view so callers reach them through these fields.
     */
    protected ActivityAddMemberBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleText, LinearLayout containerLayout, AppCompatImageView iconImage, FrameLayout frameContainer, RelativeLayout relativeContainer, AppCompatEditText inputEdit, AppCompatImageView clearIcon, AppCompatTextView actionText
        ) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.relativeContainer = relativeContainer;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.actionText = actionText;
    }

    /**
     * Attaches to a view that was inflated from R.layout.activity_add_member, using the default
     * binding component.
     */
    public static ActivityAddMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityAddMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this layout on the given view, then narrows it to
        // this type with a cast.
        return (ActivityAddMemberBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_member);
    }

    /**
     * Inflates a detached copy of the layout: through the two-argument overload this ends in
     * inflateInternal with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies the root's layout parameters and, when attachToRoot is true, also
     * receives the inflated root as a child.
     */
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_member, viewGroup, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing null and false means the root has no parent layout parameters until the caller
        // adds it somewhere.
        return (ActivityAddMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_member, null, false, bindingComponent);
    }
}
