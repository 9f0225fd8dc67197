/*
 * Binds a layout with a title bar, an add button, a text view and a RecyclerView, none of which
 * carry binding expressions. The class only resolves these views and hands them to the parent's
 * fields. executeBindings clears the dirty flag and writes nothing to any view.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class AnimTitleListBinding extends CommonWordListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 hold views found by ID. Slot 0 is the root layout, passed to the parent and
    // stored as contentLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anim_img, 1);
    sViewsWithIds.put(R.id.anim_text, 2);
    sViewsWithIds.put(R.id.layout_title, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.add, 5);
    sViewsWithIds.put(R.id.tv, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  /**
   * Every bit is set until the first executeBindings, so hasPendingBindings reports true until
   * then.
   */
  private long mDirtyFlags = -1L;

  public AnimTitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots, covering indexes 0 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AnimTitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.zenterix.zyd.medical.customView.MyConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Only the root carried a binding tag, and it is cleared after lookup.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the flag is the whole pass; afterwards hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
