/*
 * Binds the axis chart layout. mapBindings fills a three-slot array from the root view, with slot
 * 0 holding the root RelativeLayout, and the constructor hands slots 1 and 2 to the superclass. No
 * variables or observable fields are bound, so executeBindings only clears the dirty flags that
 * invalidateAll set.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class AxisChartBinding extends JyDataSingleViewChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indexes. R.id.name lands in bindings[1] and is passed up as the
        // AppCompatTextView, and R.id.axisData in bindings[2] becomes the AxisData view.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.axisData, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public AxisChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AxisChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenterix.zyd.medical.customView.AxisData) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for binding, before setRootTag records the binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }

}
