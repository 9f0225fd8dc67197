/*
 * Binds an inflated layout to the six views that ActivityMoneyRecordBinding declares, which are
 * slots 1 to 6 of a seven-slot array from mapBindings, and keeps slot 0 as its own LinearLayout
 * root. Nothing is bound from data: setVariable() stores nothing and onFieldChange() reports no
 * change. executeBindings() only clears the dirty flag that invalidateAll() sets and
 * hasPendingBindings() reads, all under this object's lock.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;

public class RecordListBinding extends ActivityMoneyRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // A slot number change here needs the matching cast in the private constructor changed too, or
    // the parent gets the wrong view.
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.tvMouth, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerview, 6);
  }

  /**
   * Starts as -1 so that hasPendingBindings() reports pending work before the first invalidateAll() call.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll() and executeBindings() use, so it
    // sees their latest write.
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

  public RecordListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // The root is cast to LinearLayout and its tag reset to null; a different root type in the
    // layout throws ClassCastException here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

}
