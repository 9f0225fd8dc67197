/*
 * Binds a list screen whose LinearLayout root holds a RelativeLayout, two image views, two text
 * views, a SwipeRefreshLayout and a RecyclerView. It hands those seven views to IncomeBinding and
 * keeps the root here. With no data variables, its rebind cycle only moves the dirty flag: the
 * constructor sets it to 1 and executeBindings resets it to 0.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class TitleRecyclerBinding extends IncomeBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.layout_title, 1);
    viewIdMap.put(R.id.back, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.img, 4);
    viewIdMap.put(R.id.tips, 5);
    viewIdMap.put(R.id.refreshLayout, 6);
    // These slots, 1 to 7, plus slot 0 for the root, give the array size of 8 passed to
    // mapBindings; the casts below must agree with each id's view type.
    viewIdMap.put(R.id.recyclerview, 7);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  public TitleRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }
  private TitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order, which is why
    // the indices run 2, 4, 1, 7, 6, 5, 3.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings take, so it never sees a
    // half-written long value.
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
