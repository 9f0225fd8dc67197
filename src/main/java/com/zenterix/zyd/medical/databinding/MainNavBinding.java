/*
 * Concrete ActivityMainBinding for a three-slot layout. mapBindings fills slot 0 with the root
 * MyRelativeLayout, and fills slots 1 and 2 with the fragment container and bottom navigation view
 * registered in sViewsWithIds. The private constructor casts these and passes them to the
 * superclass. There are no variables or observable fields, so executeBindings only clears the flag
 * that the constructor's invalidateAll sets.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class MainNavBinding extends ActivityMainBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the bindings indices cast in the private constructor and
        // stay below the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    /**
     * Holds -1 until the first bindings pass, so a new instance reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    public MainNavBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag,
        // so a half-finished update is never observed.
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
                // Marks the binding dirty and requestRebind() then schedules a pass, even though executeBindings() has no
                // views to update.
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
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private MainNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            );
        // The root is slot 0 and gets its tag cleared before setRootTag records the binding on the root.
        this.contentRoot.setTag(null);
        setRootTag(root);
// rebind dirty flags
        invalidateAll();
    }

}
