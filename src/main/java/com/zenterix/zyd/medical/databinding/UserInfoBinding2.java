/*
 * Binds a form screen to the fields declared by IdVerBinding. It has a title bar, two edit fields,
 * image views and a button. mapBindings gathers the root and ten keyed views into an eleven-slot
 * array. The private constructor casts each slot and passes it to the parent in the parent's
 * argument order. No variables are bound, so executeBindings only clears the pending mark.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public class UserInfoBinding2 extends IdVerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. invalidateAll writes 1 and executeBindings writes 0, each
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.anim_text, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.idCard, 8);
        sViewsWithIds.put(R.id.takePictures, 9);
        sViewsWithIds.put(R.id.next, 10);
    }

    public UserInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots take AppCompatEditText: slot 8, idCard, goes third and slot 6, userName, goes
        // last. Swapping them would put each field in the other's place without any cast error.
        super(bindingComponent, root, 0, (View) bindings[1], (AppCompatImageView) bindings[3], (AppCompatEditText) bindings[8], (ConstraintLayout) bindings[5], (RelativeLayout) bindings[2], (View) bindings[7], (AppCompatButton) bindings[10], (MyConstraintLayout) bindings[0], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatEditText) bindings[6]);
        this.panelLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction onward.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
