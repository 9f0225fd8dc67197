/*
 * Binds a layout whose only view is an AppCompatTextView, which is passed to ItemTextView1Binding
 * as textView. The layout has no variables or expressions. invalidateAll marks one dirty bit and
 * requests a rebind, and executeBindings just clears it. Any text shown therefore comes from code
 * that holds the binding.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextBinding extends ItemTextView1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id map: the root text view is the only slot, so mapBindings returns a one-element
        // array.
        sViewsWithIds = null;
    }

    public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]
        );
        // Clears the binding tag on the text view after mapping.
        this.textView.setTag(null);

        setRootTag(root);
        // Registers this binding on the root view, then marks it dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, because no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the binding as up to date, since there are no bound expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
