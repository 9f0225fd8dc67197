/*
 * Concrete SysMsgBinding for a five-slot layout. The root MyRelativeLayout takes slot 0, and the
 * four registered ids, including a RecyclerView, take slots 1 to 4. The private constructor casts
 * the slots into the superclass fields, clears the root's tag, records the binding on the root and
 * marks it dirty. No variables are bound, so executeBindings only resets the flag.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class RecyclerLayoutBinding extends SysMsgBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the index that the private constructor reads back from bindings; the
        // count of 5 given to mapBindings covers slots 0 to 4.
        sViewsWithIds.put(R.id.anim_text, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    private long mDirtyFlags = -1L;

    public RecyclerLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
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
        synchronized(this) {
                // Setting 1 makes hasPendingBindings true until the pass that requestRebind
                // schedules sets the flag back to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id without storing it, because the binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private RecyclerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 and the RecyclerView at slot 4 are passed last; the root becomes the
        // superclass's layoutContent, cleared below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the root's own tag so that setRootTag can then store this binding on root.
        this.layoutContent.setTag(null);
        setRootTag(root);
// rebind dirty flags
        invalidateAll();
    }

}
