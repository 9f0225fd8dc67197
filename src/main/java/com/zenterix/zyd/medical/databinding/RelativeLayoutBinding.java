/*
 * Binds a layout that holds only a RelativeLayout root. With no included layouts, no id lookups
 * and no variables, its work is to clear the root's tag and keep a dirty flag. The constructor
 * raises that flag and the first pass resets it.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeLayoutBinding extends WindowShowBigpicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so only slot 0 is filled by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;

    public RelativeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a single slot, which holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RelativeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, so the root is kept in mRoot here.
        super(bindingComponent, root, 0);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag ties the root to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit this binding uses; any non-zero value makes
            // hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag and never touches the view.
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value without storing anything.
        return true;
    }
}
