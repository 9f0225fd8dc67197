/*
 * Concrete binding for a screen rooted in a LinearLayout. It locates eight child views by id and
 * passes them to its superclass. It has no variables, so a rebind changes no view. sViewsWithIds
 * gives each id a slot from 1 to 8, mapBindings fills a nine-slot array with the root in slot 0,
 * and the private constructor casts each slot to the type its superclass parameter needs.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class SelectDoctorBinding extends ActivityAddMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor below indexes these slot numbers, so changing one means changing the
        // matching cast.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.sear, 4);
        sViewsWithIds.put(R.id.allSelect, 5);
        sViewsWithIds.put(R.id.select, 6);
        sViewsWithIds.put(R.id.tips, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    @NonNull
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    public SelectDoctorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                SelectDoctorBinding.sIncludes, SelectDoctorBinding.sViewsWithIds));
    }

    private SelectDoctorBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[3] (add) comes
        // first and bindings[1] (layout_title) fifth.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (LinearLayout) bindings[5],
                (AppCompatImageView) bindings[2],
                (FrameLayout) bindings[8],
                (RelativeLayout) bindings[1],
                (AppCompatEditText) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[7]);
        this.mRoot = (LinearLayout) bindings[0];
        // The root is the one view this class keeps itself; its tag is cleared, then setRootTag
        // stores this binding on it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            // 0x1 only signals that a pass is pending; no view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
