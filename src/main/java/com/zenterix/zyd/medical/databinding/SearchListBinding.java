package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

/**
 * Binding with no variables for the search list layout, holding a RecyclerView and a title.
 */
public class SearchListBinding extends FragmentMessageBinding {
  @i0
  private static final ViewDataBinding.j_2 sIncludes = null;

  @i0
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.sear, 1);
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
  }

  /**
   * Starts as -1 so that T() reports pending work before the first V() call.
   */
  private long mDirtyFlags = -1L;

  @h0
  private final LinearLayout rootLayout;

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

  public SearchListBinding(@i0 androidx.databinding.l bindingComponent, @h0 View root) {
      // Four slots: the root at index 0 plus sear, tv and recyclerview.
      this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchListBinding(androidx.databinding.l bindingComponent, View root
      , Object[] bindings) {
    // Indices follow sViewsWithIds: 3 is recyclerview, 1 is sear and 2 is tv.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // The root LinearLayout is kept locally because the parent does not take it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    z0(root);

    V();
  }

}
