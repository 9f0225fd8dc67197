/*
 * Hands the root MyConstraintLayout and six views found by id, among them a search text field, a
 * search button and a RecyclerView, to PatientSearchBinding. No variable exists, so the rebind
 * cycle is just invalidateAll in the constructor setting one dirty bit and executeBindings
 * clearing it. The root is held only through the superclass field constraintLayout; this class
 * keeps no private copy.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class SearchBinding2 extends PatientSearchBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 map view ids into the bindings array; slot 0 is constraintLayout, the root.
        sViewsWithIds.put(R.id.anim_img, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.sear_et, 4);
        sViewsWithIds.put(R.id.sear, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    // status bit map
    private long mDirtyFlags = -1L;

    public SearchBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root and the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the word starts at -1
            // and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The word becomes the single invalidate-all bit before the pass is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass writes no view; it only clears the flags.
            mDirtyFlags = 0;
        }
    }

    private SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: anim_img (slot 1) first, the root (slot 0) fourth,
        // sear_et (slot 4) last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenterix.zyd.medical.customView.MyConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // constraintLayout is bindings[0], the root; its tag is cleared before setRootTag attaches
        // this binding to it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first pass once the root is linked.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (count 0), so this returns false for every call.
        return false;
    }
}
