/*
 * Backs the hospital selection layout of ActivitySearHosBinding, which has views but no bound
 * variables. The binding only locates the views, clears the root tag, and keeps dirty flags so
 * that hasPendingBindings and a rebind pass behave consistently.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HospitalSelectBinding extends ActivitySearHosBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout_title, 1);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.back, 2);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv, 3);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.hosName, 4);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv1, 5);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.hosList, 6);
    }

    // no bound variables, only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HospitalSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 7 slots, matching indices 0–6 cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HospitalSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.zenterix.zyd.medical.customView.ShowTextLinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag on the tagged view before setRootTag ties the root to this binding.
        this.resultLayout.setTag(null);
        setRootTag(root);
        // The 0x1 set here stays until the first executeBindings clears it.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Only one invalidate-all bit exists, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
