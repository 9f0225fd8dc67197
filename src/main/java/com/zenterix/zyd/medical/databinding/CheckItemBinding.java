/*
 * Concrete binding for a check-item layout in which every view is a plain id lookup. The public
 * constructor has ViewDataBinding.mapBindings scan the root into a ten-slot array: slot 0 holds
 * the root and slots 1 to 9 hold the ids registered in sViewsWithIds. The private constructor
 * casts each slot and hands it to JyDataCheckViewBinding. No fields are observed and no variables
 * are kept, so the dirty flag only ever moves from -1 or 1 to 0.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class CheckItemBinding extends JyDataCheckViewBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's number is its index in the array that mapBindings returns, so the count of 10
        // passed below must stay one above the highest slot, here viewCheck2 at 9.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.unit, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.normal, 4);
        sViewsWithIds.put(R.id.error, 5);
        sViewsWithIds.put(R.id.layoutCheck1, 6);
        sViewsWithIds.put(R.id.viewCheck1, 7);
        sViewsWithIds.put(R.id.layoutCheck2, 8);
        sViewsWithIds.put(R.id.viewCheck2, 9);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting at -1 makes a freshly built binding report pending work until the first
     * executeBindings sets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    public CheckItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 5, error, goes
        // first and slot 1, name, goes fourth. A view of another class at any slot makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root itself; its tag is cleared before setRootTag stores this binding on
        // root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
// rebind dirty flags
        invalidateAll();
    }

}
