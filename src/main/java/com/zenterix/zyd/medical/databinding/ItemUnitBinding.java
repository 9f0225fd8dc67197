/*
 * Attaches an inflated layout to the view fields of IncludeJyDataMoreBinding. It has no variables,
 * so this class writes no values to the views. The public constructor lets mapBindings gather four
 * slots. The private one casts slots 1 to 3 for the parent and keeps slot 0 as the root, then tags
 * the root and requests the first pass. invalidateAll(), hasPendingBindings() and
 * executeBindings() share one dirty flag, guarded by this object's lock.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ItemUnitBinding extends IncludeJyDataMoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // Each slot number must match the index cast in the private constructor; slot 0 is left out
    // because it holds the root.
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.unit, 2);
    sViewsWithIds.put(R.id.layout, 3);
  }

  /**
   * Starts as -1 so that hasPendingBindings() reports pending work before the first invalidateAll() call.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change triggers a rebind; the 0 passed to super as the local
    // field count means no fields are observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }

  public ItemUnitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemUnitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    // Sets the flag to 1 and schedules the first pass, and that pass does nothing but reset the
    // flag to 0.
    invalidateAll();
  }

}
