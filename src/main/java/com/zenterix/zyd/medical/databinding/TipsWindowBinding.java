/*
 * Concrete binding for a layout rooted in a RelativeLayout that holds a ScrollView, several text
 * views and an image, each found by id and handed to the superclass. sViewsWithIds assigns slots 1
 * to 7, and mapBindings fills an eight-slot array with the root in slot 0. The constructor
 * reorders the slots into the superclass parameter order. With no variables or expressions,
 * rebinding changes no view; only the dirty mask moves from -1 to 0x1 to 0.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class TipsWindowBinding extends WindowNewVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices the constructor reads.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.windowTipsClose, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.windowTipsReason, 5);
        sViewsWithIds.put(R.id.windowTipsCancel, 6);
        sViewsWithIds.put(R.id.windowTipsSure, 7);
    }

    @NonNull
    private final RelativeLayout mRoot;

    private long mDirtyFlags = -1L;

    public TipsWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                TipsWindowBinding.sIncludes, TipsWindowBinding.sViewsWithIds));
    }

    private TipsWindowBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Order check: bindings[4] (layout) is the ScrollView and goes first, then tips, title,
        // windowTipsCancel, windowTipsClose, windowTipsReason and windowTipsSure.
        super(bindingComponent, root, 0,
                (ScrollView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the mask.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first pass has cleared the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while ignoring the value.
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
            mDirtyFlags = 0;
        }
    }
}
