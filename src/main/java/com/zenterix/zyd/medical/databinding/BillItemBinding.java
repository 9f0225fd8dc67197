/*
 * Locates the root ConstraintLayout and the seven views listed by id below, then passes the seven
 * to the MoneyGetItemBinding constructor, which holds them as fields. Nothing is bound from data,
 * so the rebind cycle only moves the dirty-flag word: it starts at -1, the constructor's
 * invalidateAll sets it to 0x1 and schedules a pass, and executeBindings sets it to 0.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class BillItemBinding extends MoneyGetItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the array mapBindings returns; slot 0 is the root and has no
     * entry here.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTimeMouth, 1);
        sViewsWithIds.put(R.id.tvTimeDay, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.round, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.tvMoney, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status bit map
    private long mDirtyFlags = -1L;

    public BillItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The word is replaced by the single invalidate-all bit; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is written to.
            mDirtyFlags = 0;
        }
    }

    private BillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so slot 3 comes
        // first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is stored; every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is watched and this
        // returns false for every call.
        return false;
    }
}
