/*
 * Binds a screen with a back button, a TabLayout and a ViewPager under a LinearLayout root. Four
 * slots are mapped, slot 0 for the root and slots 1 to 3 by ID, and the three ID views are passed
 * to the superclass in slot order. No data is bound, so a rebind pass just clears dirtyFlags.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class TabPagerBinding2 extends TodoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // back goes to bindings[1] as an AppCompatImageView, tabLayout goes to bindings[2] and
        // viewPager goes to bindings[3].
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TabPagerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending and schedules it, and hasPendingBindings stays true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }

}
