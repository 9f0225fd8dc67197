/*
 * Ties the group-name layout's eleven views to the fields declared by GroupInfoModifyBinding, with
 * no data expressions and no observed values. The constructor maps the views, clears
 * memberLayout's tag, stores the binding on the root and requests a first rebind. The dirty flag
 * is only a pending marker: executeBindings clears it and writes nothing, so all view content is
 * set through the parent's fields by whoever holds the binding.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public class GroupNameBinding extends GroupInfoModifyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public GroupNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10. Slots 1 to 10 are found by id through sViewsWithIds; slot
        // 0 is not in that table, so it is found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GroupNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order, because each
        // array slot is cast to the type expected at that position.
        super(bindingComponent, root, 0, (View) bindings[1], (AppCompatImageView) bindings[3], (AppCompatEditText) bindings[8], (RelativeLayout) bindings[2], (View) bindings[6], (MyRelativeLayout) bindings[0], (RecyclerView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9]);
        this.mDirtyFlags = -1;
        // memberLayout is the only view here whose locating tag is cleared.
        this.memberLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind this schedules only clears bit 1 again, so hasPendingBindings reports true
        // just until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value, and reports true for every call.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is all that a rebind does here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(R.id.anim_text, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.groupName, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
}
