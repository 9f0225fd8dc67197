/*
 * Binds a layout whose single view, an AppCompatImageButton, is also its root. No variables or
 * expressions are declared. mapBindings fills a one-slot array with that root, and the constructor
 * hands it to the superclass as buttonSubmit. The rebind pass only clears the dirty mask, so this
 * class never changes the view after construction.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageButtonBinding extends ItemSubmitViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; invalidateAll reduces it to 0x1, and the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ImageButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                ImageButtonBinding.sIncludes, ImageButtonBinding.sViewsWithIds));
    }

    private ImageButtonBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[0]);
        this.buttonSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, yet reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write to the view; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
