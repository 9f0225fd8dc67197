/*
 * Maps an inflated layout of seventeen slots onto ActivityGetMoneyBinding. Slots 1 to 16, among
 * them image views, text views, an edit text and two buttons, all go to the parent, and slot 0 is
 * kept as the LinearLayout root. There are no variables or expressions, so setVariable() keeps
 * nothing and executeBindings() only clears the dirty flag. invalidateAll(), hasPendingBindings()
 * and executeBindings() share that flag, and each touches it only inside synchronized(this).
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class WithdrawBinding extends ActivityGetMoneyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // Every slot from 1 to 16 appears here exactly once; a new view needs its own slot here, a
    // larger count in mapBindings and a matching cast in the private constructor.
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.imgBg, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.balance, 6);
    sViewsWithIds.put(R.id.tips, 7);
    sViewsWithIds.put(R.id.record, 8);
    sViewsWithIds.put(R.id.tv3, 9);
    sViewsWithIds.put(R.id.etGetMoney, 10);
    sViewsWithIds.put(R.id.tv4, 11);
    sViewsWithIds.put(R.id.img1, 12);
    sViewsWithIds.put(R.id.img2, 13);
    sViewsWithIds.put(R.id.tv5, 14);
    sViewsWithIds.put(R.id.statement, 15);
    sViewsWithIds.put(R.id.submit, 16);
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

  public WithdrawBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 17 is the slot count, one more than the highest index 16 in the id map, so slot 0 is left
      // for the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // Casts must agree with each view's real type in the layout, otherwise construction throws
    // ClassCastException; the 0 means no observable fields.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatEditText) bindings[10]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (AppCompatButton) bindings[8]
        , (AppCompatTextView) bindings[15]
        , (AppCompatButton) bindings[16]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[14]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after lookup, before setRootTag() below writes this binding onto the
    // root.
    this.rootLayout.setTag(null);

    // Registers the binding on root, and invalidateAll() then schedules the first, empty rebind.
    setRootTag(root);

    invalidateAll();
  }

}
