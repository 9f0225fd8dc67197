/*
 * Wraps the item_empty_view_bg layout and exposes its RelativeLayout container and the text view
 * inside it. No bindable values are declared, so any text shown is set directly on emptyText.
 * Instances come either from the inflate overloads, which delegate to
 * ViewDataBinding.inflateInternal, or from bind for a view that already exists.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyViewBgBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * No bindable variables exist here, yet _localFieldCount is still passed on so ViewDataBinding
     * can size its observer table for this layout.
     */
    protected ItemEmptyViewBgBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout emptyLayout, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ItemEmptyViewBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptyViewBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmptyViewBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEmptyViewBgBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.item_empty_view_bg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemEmptyViewBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attach flag are fixed here, so the returned view has no parent
        // until the caller adds it.
        return (ItemEmptyViewBgBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.item_empty_view_bg, null, false, bindingComponent);
    }

    public static ItemEmptyViewBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmptyViewBgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of item_empty_view_bg. If the binding found for it is another
        // type, the cast throws ClassCastException.
        return (ItemEmptyViewBgBinding)ViewDataBinding.bind(bindingComponent, view, com.zenterix.zyd.medical.R.layout.item_empty_view_bg);
    }
}
