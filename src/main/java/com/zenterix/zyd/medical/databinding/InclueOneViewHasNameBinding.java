/*
 * Exposes four text views from the inclue_one_view_has_name layout, named first through fourth, as
 * final fields. New instances come from inflating that layout, and existing views are wrapped
 * through bind. Both routes call ViewDataBinding with R.layout.inclue_one_view_has_name and cast
 * the returned binding. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Abstract, so instances are obtained only via the static factories below.
 */
public abstract class InclueOneViewHasNameBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView firstText;

    @androidx.annotation.NonNull
    public final AppCompatTextView fourthText;

    @androidx.annotation.NonNull
    public final AppCompatTextView secondText;

    @androidx.annotation.NonNull
    public final AppCompatTextView thirdText;

    /**
     * All four view parameters share the type AppCompatTextView, so the compiler cannot catch a
     * swapped argument. They must arrive in the order first, second, third, fourth, which differs
     * from the field declaration order (first, fourth, second, third). super runs first, as Java
     * requires.
     */
    protected InclueOneViewHasNameBinding(Object bindingComponent, View root, int localFieldCount,
                                          AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
                                          AppCompatTextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * The view passed in must be the root of an inclue_one_view_has_name tree, because the layout
     * id used is fixed.
     */
    public static InclueOneViewHasNameBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InclueOneViewHasNameBinding bind(@androidx.annotation.NonNull View view,
                                                           @androidx.annotation.Nullable Object bindingComponent) {
        return (InclueOneViewHasNameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.inclue_one_view_has_name);
    }

    @androidx.annotation.NonNull
    public static InclueOneViewHasNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. When false, root, which may be
     * null, only provides layout parameters.
     */
    @androidx.annotation.NonNull
    public static InclueOneViewHasNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InclueOneViewHasNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (InclueOneViewHasNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inclue_one_view_has_name,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static InclueOneViewHasNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                              @androidx.annotation.Nullable Object bindingComponent) {
        return (InclueOneViewHasNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inclue_one_view_has_name,
                null, false, bindingComponent);
    }
}
