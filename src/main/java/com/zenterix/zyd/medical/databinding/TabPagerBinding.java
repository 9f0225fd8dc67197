/*
 * Holds the views of a screen with a back button, a name text, a tab layout and a pager, but binds
 * no data. No variable is stored, and executeBindings only clears the dirty flags. The constructor
 * maps six slots, five of them by id, passes them by position to the ActivityPatientVipBinding
 * base, and calls invalidateAll so that an empty first pass runs.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public class TabPagerBinding extends ActivityPatientVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.anim_img, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, including unknown ones, while storing nothing, because this
        // binding has no variables.
        return true;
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
            // Bit 1 is the only flag used; executeBindings resets it to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
                (MyRelativeLayout) bindings[0], (TabLayout) bindings[4], (ViewPager) bindings[5]);
        // Slot 0 is the one slot not found through the id table, and this is the only view whose
        // tag is cleared.
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
