/*
 * Binds a patient row: a ConstraintLayout root holding an icon, a delete image and a name text.
 * The constructor maps four slots and passes three views to ItemAGroupMemberBinding. That
 * superclass exposes them to the adapter, which sets their content in its own code. No variables
 * or expressions are bound here, so the rebind cycle only sets and clears the dirty bit.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public class ItemPatientBinding extends ItemAGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // These indexes are the slots that the private constructor casts. Index 2 becomes the
        // delete image, 1 the circular icon and 3 the name, so a change here must be matched
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public ItemPatientBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three views listed in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPatientBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not index order,
        // which is why index 2 comes before index 1.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (CircleImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's binding tag is cleared here. The three children are found by id and keep
        // their tags.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, which only clears that bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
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
