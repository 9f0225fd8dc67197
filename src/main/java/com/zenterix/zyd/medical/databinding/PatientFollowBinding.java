/*
 * Holds typed references to the views of the activity_patient_follow layout, among them a
 * FragmentContainerView and a material BottomNavigationView. Static factories inflate that layout
 * or bind an existing root. Calls without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to overloads that pass it to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The abstract class receives its seven views from a subclass through the
 * protected constructor.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class PatientFollowBinding extends ViewDataBinding {

    /**
     * ViewDataBinding is set up with the component, root and local field count before the seven
     * views are assigned to their final fields.
     */
    protected PatientFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon, ConstraintLayout listLayout, RelativeLayout bottomLayout, androidx.fragment.app.FragmentContainerView fragmentHost, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav, AppCompatTextView titleText, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.listLayout = listLayout;
        this.bottomLayout = bottomLayout;
        this.fragmentHost = fragmentHost;
        this.bottomNav = bottomNav;
        this.titleText = titleText;
        this.shadowView = shadowView;
    }

    @androidx.annotation.NonNull
    public final AppCompatImageView backIcon;
    @androidx.annotation.NonNull
    public final ConstraintLayout listLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout bottomLayout;
    @androidx.annotation.NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentHost;
    @androidx.annotation.NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final View shadowView;

    /**
     * Inflates with the default component from DataBindingUtil.getDefaultComponent() and no parent container.
     */
    @androidx.annotation.NonNull
    public static PatientFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent supplies the layout params for the root, and attachToRoot decides whether
     * the root is also added to it.
     */
    @androidx.annotation.NonNull
    public static PatientFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PatientFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The result is cast to PatientFollowBinding, so if the binding for this layout is another
        // class, this throws ClassCastException.
        return (PatientFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_follow, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PatientFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (PatientFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_follow, null, false, component);
    }

    /**
     * Meant for the root view of an already inflated activity_patient_follow layout, using the
     * default component.
     */
    public static PatientFollowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatientFollowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes R.layout.activity_patient_follow so the binding is matched to that layout id.
        return (PatientFollowBinding)ViewDataBinding.bind(component, view, R.layout.activity_patient_follow);
    }
}
