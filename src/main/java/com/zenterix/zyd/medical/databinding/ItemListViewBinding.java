/*
 * Wraps the item_list_view layout, from which only a single RecyclerView, itemList, is exposed.
 * Instances are made either by binding an existing view or by inflating a new tree. Both go
 * through ViewDataBinding with R.layout.item_list_view, and the one-argument forms first supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

/**
 * Abstract, so the object a caller holds is the concrete binding returned by ViewDataBinding, cast
 * here.
 */
public abstract class ItemListViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView itemList;

    /**
     * itemList is assigned once after super, so later code can rely on the same RecyclerView for
     * the life of the binding.
     */
    protected ItemListViewBinding(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
    }

    /**
     * Delegates to the two-argument bind with the default component.
     */
    public static ItemListViewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListViewBinding bind(@androidx.annotation.NonNull View view,
                                                   @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemListViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_view);
    }

    /**
     * Goes through the component-taking overload, which passes a null parent and false, so the
     * result is not attached to any view group.
     */
    @androidx.annotation.NonNull
    public static ItemListViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, root must be non-null to receive the tree. When false, root only
     * shapes layout parameters.
     */
    @androidx.annotation.NonNull
    public static ItemListViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemListViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_view,
                                                      root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemListViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_view,
                                                      null, false, bindingComponent);
    }
}
