/*
 * Gives typed access to the views of the activity_commom_word_op layout through eight final view
 * fields, plus static factories that either inflate that layout or attach to a root that is
 * already inflated. A factory that takes no binding component fetches
 * DataBindingUtil.getDefaultComponent() and hands off to an overload that takes one. Those
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The class is abstract, so the object a factory returns is built by a subclass that passes
 * the views to the protected constructor.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

public abstract class CommonWordOpBinding extends ViewDataBinding {

    /**
     * Passes the binding component, root and local field count to ViewDataBinding first, then
     * stores each view as given in its final field; the argument subtitlteText fills the
     * subtitleText field.
     */
    protected CommonWordOpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topView, AppCompatImageView closeIcon, MyScrollEditText inputText, MyConstraintLayout contentLayout, AppCompatButton submitButton, AppCompatTextView titleText, AppCompatTextView subtitlteText, RelativeLayout bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.closeIcon = closeIcon;
        this.inputText = inputText;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitlteText;
        this.bottomBar = bottomBar;
    }

    @androidx.annotation.NonNull
    public final View topView;
    @androidx.annotation.NonNull
    public final AppCompatImageView closeIcon;
    @androidx.annotation.NonNull
    public final MyScrollEditText inputText;
    @androidx.annotation.NonNull
    public final MyConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final AppCompatButton submitButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    @androidx.annotation.NonNull
    public final RelativeLayout bottomBar;

    /**
     * Uses the default binding component from DataBindingUtil.getDefaultComponent(); the overload below then inflates without a
     * parent, so the layout params of the root view are not resolved against any container.
     */
    @androidx.annotation.NonNull
    public static CommonWordOpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the root view's layout params are built for that
     * parent but the view is not added; with true the root is also added to the parent.
     */
    @androidx.annotation.NonNull
    public static CommonWordOpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonWordOpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding created for this layout is a CommonWordOpBinding;
        // otherwise it throws ClassCastException.
        return (CommonWordOpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commom_word_op, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonWordOpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CommonWordOpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commom_word_op, null, false, component);
    }

    /**
     * Expects the root view of an already inflated activity_commom_word_op layout and uses the
     * default binding component.
     */
    public static CommonWordOpBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWordOpBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CommonWordOpBinding)ViewDataBinding.bind(component, view, R.layout.activity_commom_word_op);
    }
}
