/*
 * Exposes the views of item_a_time_manage_view: four text views textA to textD, two LinearLayouts
 * layoutC and layoutD, and a ShowTextLinearLayout named layoutText. No bindable variables are
 * declared, so content is set through these final fields. Static inflate overloads without a
 * component fetch DataBindingUtil's default and delegate to the deprecated overloads, which
 * inflate the layout through ViewDataBinding and cast the result. bind does the same for an
 * existing view.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.ShowTextLinearLayout;

public abstract class TimeManageViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textA;
    @NonNull
    public final AppCompatTextView textB;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final AppCompatTextView textC;
    @NonNull
    public final ShowTextLinearLayout layoutText;
    @NonNull
    public final AppCompatTextView textD;
    @NonNull
    public final LinearLayout layoutD;

    /**
     * The parameter order mixes texts and layouts: textC follows layoutC, and layoutD comes last.
     * Each argument is stored by name in the matching final field.
     */
    protected TimeManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView textA, AppCompatTextView textB, LinearLayout layoutC,
            AppCompatTextView textC, ShowTextLinearLayout layoutText, AppCompatTextView textD,
            LinearLayout layoutD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textA = textA;
        this.textB = textB;
        this.layoutC = layoutC;
        this.textC = textC;
        this.layoutText = layoutText;
        this.textD = textD;
        this.layoutD = layoutD;
    }

    /**
     * root may be null; when given, it supplies layout parameters, and attachToRoot decides
     * whether the inflated view is added to it.
     */
    @NonNull
    public static TimeManageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimeManageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeManageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if item_a_time_manage_view produces another
        // binding type.
        return (TimeManageViewBinding)inflateInternal(inflater, R.layout.item_a_time_manage_view, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TimeManageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root gets no layout parameters from a parent at this
        // point.
        return (TimeManageViewBinding)inflateInternal(inflater, R.layout.item_a_time_manage_view, null,
                false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static TimeManageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeManageViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimeManageViewBinding)bind(component, view, R.layout.item_a_time_manage_view);
    }
}
