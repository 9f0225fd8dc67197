/*
 * Holds the three views of the main screen's layout: a custom root layout, a fragment container
 * and a bottom navigation bar. It offers static bind and inflate methods that all end in
 * ViewDataBinding with R.layout.activity_main. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses provide the views through the protected
 * constructor.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout contentRoot;
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    public final BottomNavigationView navigation;

    /**
     * The fragment container and navigation view are kept as public finals so the activity can
     * host fragments in one and switch between them from the other.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount
            , MyRelativeLayout contentRoot
            , FragmentContainerView container
            , BottomNavigationView navigation
    ) {
        super(bindingComponent, root, localFieldCount);

        this.contentRoot = contentRoot;
        this.container = container;
        this.navigation = navigation;
    }

    public static ActivityMainBinding bind(@NonNull View root) {
        // root must come from the main layout for the binding lookup against
        // R.layout.activity_main to match.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_main);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated tree is added to parent or only takes its
        // layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                    boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent, so the root gets no parent layout params. The returned
        // tree stays detached until the caller attaches it.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
}
