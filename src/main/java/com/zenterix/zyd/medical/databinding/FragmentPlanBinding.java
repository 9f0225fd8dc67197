/*
 * Gives typed access to the views of the fragment_plan layout: a CalendarView and a CalendarLayout
 * from the calendarview library, a ScrollView, a MyRelativeLayout, two text views and a divider.
 * Each short bind or inflate overload adds DataBindingUtil's default component and passes on to a
 * deprecated overload. That overload calls ViewDataBinding with the fragment_plan layout id and
 * casts the result back to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

/**
 * Declared abstract, so instances come only from bind and inflate; the view fields are public and
 * final so callers read them directly.
 */
public abstract class FragmentPlanBinding extends ViewDataBinding {
    @NonNull
    public final View viewDivider;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final MyRelativeLayout rlRoot;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final AppCompatTextView tvMonth;
    @NonNull
    public final AppCompatTextView tvToday;

    /**
     * Views are stored in parameter order. viewDivider is typed only as View, so any view passed
     * in its place would compile and be stored there.
     */
    protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View viewDivider,
            CalendarView calendarView,
            CalendarLayout calendarLayout, MyRelativeLayout rlRoot, ScrollView svContent,
            AppCompatTextView tvMonth, AppCompatTextView tvToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
        this.calendarView = calendarView;
        this.calendarLayout = calendarLayout;
        this.rlRoot = rlRoot;
        this.svContent = svContent;
        this.tvMonth = tvMonth;
        this.tvToday = tvToday;
    }

    public static FragmentPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // This three-argument bind is not a recursive call. The class's own overloads take one or
        // two arguments, so Java resolves it to the inherited static ViewDataBinding.bind(Object,
        // View, int).
        return (FragmentPlanBinding) bind(_bindingComponent, view, R.layout.fragment_plan);
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // inflateInternal is likewise the inherited static helper; with attachToParent true the
        // returned root is already inside parent.
        return (FragmentPlanBinding) inflateInternal(inflater, R.layout.fragment_plan, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // With a null parent, the root's layout attributes have no parent to turn them into layout
        // params until the caller adds getRoot() to a container.
        return (FragmentPlanBinding) inflateInternal(inflater, R.layout.fragment_plan, null, false, _bindingComponent);
    }
}
