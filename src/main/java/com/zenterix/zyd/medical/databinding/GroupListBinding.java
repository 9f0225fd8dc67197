/*
 * Binds a layout whose LinearLayout root holds a RelativeLayout, a divider View, a
 * SwipeRefreshLayout and a RecyclerView to the fields of FragmentContactGroupBinding. No
 * expressions are evaluated. The dirty flag only records whether an invalidateAll has been
 * followed by an executeBindings.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;

public class GroupListBinding extends FragmentContactGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.groupManager, 1);
        sViewsWithIds.put(R.id.lineView, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private long dirtyFlags = -1;

    public GroupListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, and indices 1–4 come from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private GroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (View) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        // Clears the tag left on the view for binding, so the view tag is free for other use;
        // setRootTag then records this binding on the root so a later lookup of that view returns
        // it.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
