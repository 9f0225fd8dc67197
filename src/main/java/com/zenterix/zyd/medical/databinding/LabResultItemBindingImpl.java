/*
 * Binds a lab result row layout that has no data variables. The constructor maps nine slots, casts
 * eight views with ids into the parent's fields in the parent's parameter order, and keeps the
 * root ConstraintLayout locally. The binding pass only clears the dirty flag, so nothing here
 * writes text to these views.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class LabResultItemBindingImpl extends ItemAReportJyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 8 follow the root at 0, so mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.chinaName, 1);
        sViewsWithIds.put(R.id.result, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.reference, 4);
        sViewsWithIds.put(R.id.englishName, 5);
        sViewsWithIds.put(R.id.unit, 6);
        sViewsWithIds.put(R.id.unit1, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LabResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LabResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The casts follow the parent constructor's parameter order, not index order: englishName
        // at index 5 is passed second, and line at index 8 is passed third.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // The root has no field in the parent, so it is cast from slot 0 and kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false after the
            // first run.
            mDirtyFlags = 0;
        }
    }
}
