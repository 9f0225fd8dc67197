/*
 * Gives typed access to the views of the include_jy_data_check_view layout: one label, four value
 * texts, two RelativeLayouts and two plain View separators. No bindable variable or setter is
 * declared, so the views are filled directly through these public final fields. Static inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which inflate the layout through ViewDataBinding and cast the result. bind does the same for a
 * view that already exists.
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

import com.zenterix.zyd.medical.R;

public abstract class JyDataCheckViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textLabel1;
    @NonNull
    public final RelativeLayout layoutA;
    @NonNull
    public final RelativeLayout layoutB;
    @NonNull
    public final AppCompatTextView textValue1;
    @NonNull
    public final AppCompatTextView textValue2;
    @NonNull
    public final AppCompatTextView textValue3;
    @NonNull
    public final AppCompatTextView textValue4;
    @NonNull
    public final View viewSep1;
    @NonNull
    public final View viewSep2;

    /**
     * Passes the component, root and observable field count to ViewDataBinding, then stores each
     * view. viewSep1 and viewSep2 are typed as plain View, so only View methods apply to them
     * without a cast.
     */
    protected JyDataCheckViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView textLabel1, RelativeLayout layoutA, RelativeLayout layoutB,
            AppCompatTextView textValue1, AppCompatTextView textValue2, AppCompatTextView textValue3,
            AppCompatTextView textValue4, View viewSep1, View viewSep2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel1 = textLabel1;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.viewSep1 = viewSep1;
        this.viewSep2 = viewSep2;
    }

    /**
     * root may be null; when it is given but not attached to, it only supplies layout parameters
     * for the inflated root.
     */
    @NonNull
    public static JyDataCheckViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JyDataCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JyDataCheckViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_jy_data_check_view with the given component; the cast fails with
        // ClassCastException if the layout produces another binding type.
        return (JyDataCheckViewBinding)inflateInternal(inflater, R.layout.include_jy_data_check_view, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static JyDataCheckViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the returned root
        // gets no layout parameters from a parent until it is added somewhere.
        return (JyDataCheckViewBinding)inflateInternal(inflater, R.layout.include_jy_data_check_view, null,
                false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static JyDataCheckViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JyDataCheckViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (JyDataCheckViewBinding)bind(component, view, R.layout.include_jy_data_check_view);
    }
}
