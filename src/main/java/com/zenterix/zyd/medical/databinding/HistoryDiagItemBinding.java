/*
 * Holds typed references to the eight text views of the item_a_history_diag layout, plus a
 * nullable DiagRecordBean.DataBean record for the layout's expressions to read. Instances come
 * from the static inflate or bind methods, which pass the layout id to ViewDataBinding's helpers
 * and cast the result to this type. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. A
 * subclass supplies setRecord, which pushes the record in, and getRecord reads it back.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagRecordBean;

public abstract class HistoryDiagItemBinding extends ViewDataBinding {
    @Bindable
    protected DiagRecordBean.DataBean record;
    @NonNull
    public final AppCompatTextView textItem1;
    @NonNull
    public final AppCompatTextView textItem2;
    @NonNull
    public final AppCompatTextView textItem3;
    @NonNull
    public final AppCompatTextView textItem4;
    @NonNull
    public final AppCompatTextView textItem5;
    @NonNull
    public final AppCompatTextView textItem6;
    @NonNull
    public final AppCompatTextView textItem7;
    @NonNull
    public final AppCompatTextView textItem8;

    /**
     * Hands the binding component, root view and observable field count to ViewDataBinding, then
     * keeps each located view. The eight text views are final, so each reference is fixed for the
     * life of this binding.
     */
    protected HistoryDiagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView textItem1, AppCompatTextView textItem2, AppCompatTextView textItem3,
            AppCompatTextView textItem4, AppCompatTextView textItem5, AppCompatTextView textItem6,
            AppCompatTextView textItem7, AppCompatTextView textItem8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textItem1 = textItem1;
        this.textItem2 = textItem2;
        this.textItem3 = textItem3;
        this.textItem4 = textItem4;
        this.textItem5 = textItem5;
        this.textItem6 = textItem6;
        this.textItem7 = textItem7;
        this.textItem8 = textItem8;
    }

    /**
     * Abstract, so a concrete subclass decides how a new record reaches the views; the annotation
     * allows null.
     */
    public abstract void setRecord(@Nullable DiagRecordBean.DataBean record);

    @Nullable
    public DiagRecordBean.DataBean getRecord() {
        return record;
    }

    /**
     * root may be null; when it is given, it supplies layout parameters for the inflated tree, and
     * attachToRoot decides whether the tree is added to it. Uses the default component, which may
     * be null.
     */
    @NonNull
    public static HistoryDiagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryDiagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryDiagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_a_history_diag yields a binding of this type; otherwise a
        // ClassCastException is thrown here.
        return (HistoryDiagItemBinding)inflateInternal(inflater, R.layout.item_a_history_diag, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HistoryDiagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HistoryDiagItemBinding)inflateInternal(inflater, R.layout.item_a_history_diag, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from item_a_history_diag instead of inflating a new one, using
     * the default component.
     */
    public static HistoryDiagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryDiagItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistoryDiagItemBinding)bind(component, view, R.layout.item_a_history_diag);
    }
}
