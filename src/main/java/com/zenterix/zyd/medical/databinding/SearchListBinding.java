/*
 * Hooks an inflated layout up to FragmentMessageBinding. mapBindings fills four slots, the private
 * constructor passes the RecyclerView, RelativeLayout and text view in slots 3, 1 and 2 to the
 * parent, and slot 0 becomes this class's root. The class carries no variables, so a rebind only
 * resets the dirty flag, which is read and written under this object's lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

public class SearchListBinding extends FragmentMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.sear, 1);
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
  }

  /**
   * Starts as -1 so that hasPendingBindings() reports pending work before the first invalidateAll() call.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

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
    // requestRebind() schedules the pass that runs executeBindings(); until then
    // hasPendingBindings() returns true because the flag is 1.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports success for any id while keeping nothing, since there are no variables here.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }

  public SearchListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    // The constructor ends with a pending pass, so hasPendingBindings() stays true until that pass
    // has run.
    invalidateAll();
  }

}
