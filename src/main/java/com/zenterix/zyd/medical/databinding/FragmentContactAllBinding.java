/*
 * Gives typed access to the views of the fragment_contact_all layout: a custom
 * ContactNavigationBar, a RelativeLayout content area, a SwipeRefreshLayout, and two
 * RecyclerViews, one for contacts and one for groups. Instances come only from the static
 * factories. bind wraps an existing view, and inflate builds a new tree, both through
 * ViewDataBinding with R.layout.fragment_contact_all. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass null/false for the parent when none is given.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.ContactNavigationBar;

/**
 * Abstract, so the concrete binding returned by ViewDataBinding is cast to this type by each
 * factory.
 */
public abstract class FragmentContactAllBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ContactNavigationBar navigationBar;

    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;

    @androidx.annotation.NonNull
    public final RecyclerView contactList;

    @androidx.annotation.NonNull
    public final RecyclerView groupList;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * contactList and groupList are both RecyclerView and sit third and fifth in the parameter
     * list. Swapping them would still compile but would wire each field to the other list.
     * ViewDataBinding's constructor must run before the final fields are assigned.
     */
    protected FragmentContactAllBinding(Object bindingComponent, View root, int localFieldCount,
                                        ContactNavigationBar navigationBar, RelativeLayout contentLayout,
                                        RecyclerView contactList, SwipeRefreshLayout refreshLayout,
                                        RecyclerView groupList) {
        super(bindingComponent, root, localFieldCount);
        this.navigationBar = navigationBar;
        this.contentLayout = contentLayout;
        this.contactList = contactList;
        this.refreshLayout = refreshLayout;
        this.groupList = groupList;
    }

    /**
     * Uses the default binding component, so the result matches what the two-argument form gives
     * with that component.
     */
    public static FragmentContactAllBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactAllBinding bind(@androidx.annotation.NonNull View view,
                                                     @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentContactAllBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_contact_all);
    }

    @androidx.annotation.NonNull
    public static FragmentContactAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null only when attachToRoot is false. Otherwise there is nothing to attach the
     * tree to.
     */
    @androidx.annotation.NonNull
    public static FragmentContactAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentContactAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentContactAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_all,
                                                      root, attachToRoot, bindingComponent);
    }
    /**
     * Equivalent to inflating with no parent: the returned root view is not attached anywhere.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentContactAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentContactAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_all,
                                                      null, false, bindingComponent);
    }
}
