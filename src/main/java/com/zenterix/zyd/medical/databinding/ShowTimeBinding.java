package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.ShowTimePartLinearLayout;

/**
 * Binding with no variables for the time management screen, wrapping a ShowTimePartLinearLayout.
 */
public class ShowTimeBinding extends TimeManageBinding {
  @i0
  private static final ViewDataBinding.j_2 sIncludes = null;

  @i0
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.tv, 3);
    sViewsWithIds.put(R.id.show_time_layout, 4);
  }

  /**
   * Starts as -1 so that T() reports pending work before the first V() call.
   */
  private long mDirtyFlags = -1L;

  @h0
  private final ConstraintLayout rootLayout;

  @Override
  public boolean T() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void V() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    n0();
  }

  @Override
  protected boolean a0(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean S0(int variableId, @i0 Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void n() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }

  public ShowTimeBinding(@i0 androidx.databinding.l bindingComponent, @h0 View root) {
      // Five slots: the root at 0 plus ids 1 to 4.
      this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ShowTimeBinding(androidx.databinding.l bindingComponent, View root
      , Object[] bindings) {
    // Cast indices follow sViewsWithIds, where 4 is show_time_layout, which must be a
    // ShowTimePartLinearLayout.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (ShowTimePartLinearLayout) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    // The ConstraintLayout root is not passed to the parent, so it is held here.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    z0(root);

    V();
  }

}
