/*
 * Connects an inflated layout to the views declared in ActivityBingReplaceBinding, with no
 * variables or expressions. mapBindings fills twelve slots, and the private constructor hands
 * every slot from 0 to 11 to the parent, the root included. It then tags the root and requests a
 * first pass. That pass, like invalidateAll() and hasPendingBindings(), only works on the dirty
 * flag, and all three reach it under this object's lock.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public class LoginBinding extends ActivityBingReplaceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // The numbers are slot positions in the array built by mapBindings and must stay in step with
    // the casts in the private constructor; changing one without the other hands the parent the
    // wrong view.
    sViewsWithIds.put(R.id.anim_text, 1);
    sViewsWithIds.put(R.id.layout_title, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.layout, 5);
    sViewsWithIds.put(R.id.loginPhone, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.login_code, 8);
    sViewsWithIds.put(R.id.loginGetCode, 9);
    sViewsWithIds.put(R.id.canGetCode, 10);
    sViewsWithIds.put(R.id.next, 11);
  }

  /**
   * Starts as -1 so that hasPendingBindings() reports pending work before the first invalidateAll() call.
   */
  private long mDirtyFlags = -1L;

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
        // Overwrites the flag with 1 under the lock, then requestRebind() schedules a pass that
        // ends in executeBindings() clearing it again.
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
      // Returns true for any id while storing nothing, since this class keeps no variables.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }

  public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // Each cast must match the type of the view at that slot in the layout, or construction fails
    // with ClassCastException; the 0 means no observable fields are registered.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[10]
        , (ConstraintLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (View) bindings[7]
        , (AppCompatEditText) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatEditText) bindings[6]
        , (AppCompatButton) bindings[11]
        , (MyConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[4]
        );
    // the root view is held by the parent binding
    this.formLayout.setTag(null);

    // Tags the root with this binding; this has to happen after the views are assigned and before
    // invalidateAll() requests the first pass.
    setRootTag(root);

    invalidateAll();
  }

}
