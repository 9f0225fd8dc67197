/*
 * Gives typed access to the five views of the activity_history_record layout: a back button, a
 * header, a RecyclerView of records, a SwipeRefreshLayout and an empty-state text. The bind
 * overloads wrap an already inflated view tree and the inflate overloads create one. Each ends in
 * a ViewDataBinding call keyed on that layout id, and the shorter forms supply the default binding
 * component.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;

public abstract class HistoryRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * Stores the view references a subclass hands in; localFieldCount is the number of observable
     * fields that subclass tracks.
     */
    protected HistoryRecordBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView backButton
            , RelativeLayout headerLayout
            , RecyclerView recordList
            , SwipeRefreshLayout refreshLayout
            , AppCompatTextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public static HistoryRecordBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryRecordBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding registered for activity_history_record is not a
        // HistoryRecordBinding.
        return (HistoryRecordBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_history_record);
    }

    @NonNull
    public static HistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument form with the default component. With attachToRoot false,
        // the parent only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HistoryRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_record, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is detached and gets no parent layout
        // parameters.
        return (HistoryRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_record, (ViewGroup) null, false, bindingComponent);
    }
}
