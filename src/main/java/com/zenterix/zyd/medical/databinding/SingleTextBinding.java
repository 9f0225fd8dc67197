/*
 * Concrete ManageFragmentBinding for a two-slot layout: slot 0 holds the root MyRelativeLayout and
 * slot 1 holds the text view. The private constructor passes both casts to the superclass, clears
 * the root's tag, stores the binding on the root and marks it dirty. With no variables or observed
 * fields, executeBindings only resets the dirty flag.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class SingleTextBinding extends ManageFragmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view is slot 1; slot 0 is the root, so mapBindings receives a count of 2.
        sViewsWithIds.put(R.id.text, 1);
    }

    /**
     * Starts at -1 so hasPendingBindings returns true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SingleTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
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
        synchronized(this) {
                // Marks the binding dirty and requestRebind() then schedules a pass, although executeBindings() only clears
                // the flag.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id while storing nothing, since no variables belong to this
        // binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root cast at slot 0 becomes layoutRoot in the superclass, and the view at slot 1 is
        // passed second.
        super(bindingComponent, root, 0
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on the root before setRootTag records the binding on the root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
// rebind dirty flags
        invalidateAll();
    }

}
