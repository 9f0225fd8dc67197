/*
 * Gives typed access to the status image, tab strip and pager of the activity_diag_quick layout,
 * either from an existing view tree (bind) or by inflating the layout (inflate). Each short
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * takes the component explicitly. Only those deprecated overloads call into ViewDataBinding, and
 * the binding library picks the concrete subclass from the layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.R;

public abstract class DiagQuickBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView statusImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The view arguments are stored as given and never reassigned, so callers must pass views that
     * already belong to _root; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected DiagQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView statusImage, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static DiagQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiagQuickBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds when the binding library maps R.layout.activity_diag_quick to a
        // subclass of this type; a view from another layout does not yield a DiagQuickBinding.
        return (DiagQuickBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_diag_quick);
    }

    @NonNull
    public static DiagQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiagQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiagQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DiagQuickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diag_quick, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DiagQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root comes back detached, and
        // LayoutInflater ignores the layout_ attributes of the root element.
        return (DiagQuickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diag_quick, null, false, bindingComponent);
    }
}
