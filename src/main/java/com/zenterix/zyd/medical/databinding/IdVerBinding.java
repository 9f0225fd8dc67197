/*
 * Exposes the views of the activity_id_ver layout as final typed fields, with static factories
 * that inflate the layout or bind to a root view that already exists. Factories without a
 * component argument look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_id_ver. Because the class is abstract, each instance
 * comes from a subclass that passes the eleven views into the protected constructor.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public abstract class IdVerBinding extends ViewDataBinding {

    /**
     * The base constructor runs first with the component, root and local field count. Each view
     * argument is then copied as given into the final field of the same name, so all fields are
     * set before any factory returns the object.
     */
    protected IdVerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topView, AppCompatImageView backIcon, AppCompatEditText idInput, ConstraintLayout formLayout, RelativeLayout headerLayout, View divider, AppCompatButton verifyButton, MyConstraintLayout panelLayout, AppCompatImageView photoIcon, AppCompatTextView hintText, AppCompatEditText nameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.backIcon = backIcon;
        this.idInput = idInput;
        this.formLayout = formLayout;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.verifyButton = verifyButton;
        this.panelLayout = panelLayout;
        this.photoIcon = photoIcon;
        this.hintText = hintText;
        this.nameInput = nameInput;
    }

    @androidx.annotation.NonNull
    public final View topView;
    @androidx.annotation.NonNull
    public final AppCompatImageView backIcon;
    @androidx.annotation.NonNull
    public final AppCompatEditText idInput;
    @androidx.annotation.NonNull
    public final ConstraintLayout formLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final AppCompatButton verifyButton;
    @androidx.annotation.NonNull
    public final MyConstraintLayout panelLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageView photoIcon;
    @androidx.annotation.NonNull
    public final AppCompatTextView hintText;
    @androidx.annotation.NonNull
    public final AppCompatEditText nameInput;

    /**
     * Inflates with the default component from DataBindingUtil.getDefaultComponent() and no parent container.
     */
    @androidx.annotation.NonNull
    public static IdVerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the root's layout params come from that parent but the
     * view is not added; with attachToRoot true it is added as well.
     */
    @androidx.annotation.NonNull
    public static IdVerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IdVerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.activity_id_ver; the cast throws ClassCastException if the binding
        // created for that layout is not an IdVerBinding.
        return (IdVerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_id_ver, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IdVerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (IdVerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_id_ver, null, false, component);
    }

    /**
     * The view passed in must be the root of an inflated activity_id_ver layout; the default
     * binding component is used.
     */
    public static IdVerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdVerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Hands the fixed layout id to ViewDataBinding.bind together with the view and component,
        // and casts the result to IdVerBinding.
        return (IdVerBinding)ViewDataBinding.bind(component, view, R.layout.activity_id_ver);
    }
}
