/*
 * Binds a RelativeLayout root that holds a name label, a unit label and an AxisData view. The
 * layout has no binding variables, so the class only finds its views and tracks a single dirty
 * bit. The public constructor has mapBindings walk the view tree into a 4-slot array. The private
 * constructor passes slots 1 to 3 to the superclass fields and keeps slot 0 as the root.
 * invalidateAll then sets the bit and requests a rebind, and executeBindings clears the bit
 * without touching any view.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class AxisItemBinding extends IncludeJyDataSingleViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =

            null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds =

            new SparseIntArray();
    static {
        // Each id maps to the slot in the bindings array that mapBindings fills. The size of 4
        // passed below must exceed the highest slot, 3.
        sViewsWithIds.put(R.id.name,1);
        sViewsWithIds.put(R.id.unit,2);
        sViewsWithIds.put(R.id.axisData,3);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public AxisItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AxisItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenterix.zyd.medical.customView.AxisData) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The binding starts with a pending rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
