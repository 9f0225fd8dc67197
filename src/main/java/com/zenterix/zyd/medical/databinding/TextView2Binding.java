/*
 * Wraps the item_text_view2 layout, whose only exposed view is a single AppCompatTextView. The
 * static inflate overloads inflate that layout through ViewDataBinding and cast the result, and
 * bind wraps a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default one.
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

public abstract class TextView2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    /**
     * Keeps the text view after ViewDataBinding has taken the component, root and observable field
     * count.
     */
    protected TextView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * root supplies layout parameters when given, and attachToRoot decides whether the item is
     * added to it right away.
     */
    @NonNull
    public static TextView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if item_text_view2 yields another binding type.
        return (TextView2Binding)inflateInternal(inflater, R.layout.item_text_view2, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static TextView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TextView2Binding)inflateInternal(inflater, R.layout.item_text_view2, null, false,
                component);
    }

    /**
     * Wraps an existing view from item_text_view2 instead of inflating a new one.
     */
    public static TextView2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextView2Binding bind(@NonNull View view, @Nullable Object component) {
        return (TextView2Binding)bind(component, view, R.layout.item_text_view2);
    }
}
