/*
 * Gives typed access to the window_tips layout: a title, a message, an icon, and confirm and
 * cancel buttons. The five views are stored once in the constructor and exposed as final fields.
 * Instances come only from the static factories, which call ViewDataBinding with
 * R.layout.window_tips and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Abstract: the concrete binding comes from ViewDataBinding and is reached only through bind and
 * inflate.
 */
public abstract class WindowTipsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final AppCompatButton confirmButton;

    @androidx.annotation.NonNull
    public final AppCompatImageView iconImage;

    @androidx.annotation.NonNull
    public final AppCompatButton cancelButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView messageText;

    /**
     * confirmButton and cancelButton are both AppCompatButton, second and fifth in the list, and
     * titleText and messageText are both AppCompatTextView. Swapping either pair compiles silently
     * but would attach the wrong view to each field.
     */
    protected WindowTipsBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatTextView titleText, AppCompatButton confirmButton,
                                AppCompatImageView iconImage, AppCompatTextView messageText, AppCompatButton cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
    }

    /**
     * Binds an existing window_tips view using the default component.
     */
    public static WindowTipsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowTipsBinding bind(@androidx.annotation.NonNull View view,
                                                 @androidx.annotation.Nullable Object bindingComponent) {
        return (WindowTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.window_tips);
    }

    @androidx.annotation.NonNull
    public static WindowTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root. With false it stays detached and root, if
     * any, only provides layout parameters.
     */
    @androidx.annotation.NonNull
    public static WindowTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static WindowTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (WindowTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_tips,
                                                    root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent until
     * the caller places it.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static WindowTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable Object bindingComponent) {
        return (WindowTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_tips,
                                                    null, false, bindingComponent);
    }
}
