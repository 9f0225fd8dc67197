/*
 * Binds a layout with a back image, a tab layout and a view pager under a LinearLayout root,
 * passing the three views up to DiagSpecialistBinding and keeping the root here. It declares no
 * variables, so the dirty flag only records that one initial rebind is pending, and
 * executeBindings just clears it.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class TabsViewPagerBinding extends DiagSpecialistBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.back, 1);
    viewIdMap.put(R.id.tabLayout, 2);
    // Slots 1 to 3 match the indices read in the constructor, and slot 0 is the root, which is why
    // mapBindings gets a size of 4.
    viewIdMap.put(R.id.viewPager, 3);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  public TabsViewPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private TabsViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.rootView = (LinearLayout) bindings[0];
    // mapBindings has already read the root's tag, so it is cleared here before setRootTag stores
    // the binding on the view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than adds, so repeated calls leave exactly one pending bit.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
