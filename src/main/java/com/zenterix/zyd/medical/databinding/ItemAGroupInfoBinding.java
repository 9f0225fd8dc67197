/*
 * Gives typed access to the three image views and the title text of the group-info item layout,
 * and supplies the bind and inflate entry points for R.layout.item_a_group_info. Overloads without
 * a component forward to the deprecated ones with DataBindingUtil's default component. Those call
 * ViewDataBinding.bind or inflateInternal and cast the concrete result to this abstract type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ItemAGroupInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageLeft;
    @NonNull
    public final AppCompatImageView imageMiddle;
    @NonNull
    public final AppCompatImageView imageRight;
    @NonNull
    public final AppCompatTextView textTitle;


    
    /**
     * Hands the root and the observed-field count to ViewDataBinding, then stores the left, middle
     * and right images and the title for callers to fill.
     */
    protected ItemAGroupInfoBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageLeft, AppCompatImageView imageMiddle, AppCompatImageView imageRight, AppCompatTextView textTitle
        ) {
        super(bindingComponent, view, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageMiddle = imageMiddle;
        this.imageRight = imageRight;
        this.textTitle = textTitle;
    }

    public static ItemAGroupInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ItemAGroupInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for item_a_group_info on a view that was already
        // inflated.
        return (ItemAGroupInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_a_group_info);
    }

    @NonNull
    public static ItemAGroupInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAGroupInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent gives the item its layout parameters; attachToRoot decides whether the item
        // is also added to that parent.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ItemAGroupInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAGroupInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_a_group_info, viewGroup, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    @NonNull
    public static ItemAGroupInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout parameters at this point.
        return (ItemAGroupInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_a_group_info, null, false, bindingComponent);
    }
}
