/*
 * Binds a RelativeLayout root, kept as the superclass field emptyLayout, and one text view found
 * by id, with no variables or expressions. The constructor maps a 2-slot array, passes both slots
 * to the superclass and marks the binding dirty. executeBindings only clears that mark.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class TextItemBinding extends ItemEmptyViewBgBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =

            null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds =

            new SparseIntArray();
    static {
        // This is the only id-mapped view. Slot 1 plus the root in slot 0 gives the size of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv,1);
    }

    private long mDirtyFlags = -1L;

    public TextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Here the root itself is a superclass field, so its tag is cleared through emptyLayout
        // rather than through a separate root field.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId,@androidx.annotation.Nullable  Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
