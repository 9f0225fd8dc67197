package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Binding with no variables that only passes the navigation host and bottom navigation views to
 * the parent class.
 */
public class MainNavBinding extends ActivityMainBinding  {

    @androidx.annotation.i0
    private static final ViewDataBinding.j_2 sIncludes = null;

    @androidx.annotation.i0
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    private long mDirtyFlags = -1L;

    public MainNavBinding(@androidx.annotation.i0 androidx.databinding.l bindingComponent, @androidx.annotation.h0 View root) {
        // The count of 3 is slot 0 for the root plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean T() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void V() {
        synchronized(this) {
                // Marks the binding dirty and n0() then schedules a pass, even though n() has no
                // views to update.
                mDirtyFlags = 1;
        }
        n0();
    }

    @Override
    protected boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean S0(int variableId, @androidx.annotation.i0 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void n() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private MainNavBinding(androidx.databinding.l bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            );
        // The root is slot 0 and gets its tag cleared before z0 records the binding on the root.
        this.contentContainer.setTag(null);
        z0(root);
// rebind dirty flags
        V();
    }

}
