/*
 * Binds the views of a report screen layout that has no data variables. The constructor maps nine
 * ids to slots 1 to 9, with slot 0 as the root, and passes the views up to ReportAnswerBinding. A
 * single dirty-flag word tracks whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it, since no variable or observed field feeds any view.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class AnimBodyReportBinding extends ReportAnswerBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot numbers must stay below the array size of 10 given to mapBindings, so adding an id means
   * raising that size and extending the constructor's casts.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.anim_img, 1);
    viewIdMap.put(R.id.top, 2);
    viewIdMap.put(R.id.back, 3);
    viewIdMap.put(R.id.title, 4);
    viewIdMap.put(R.id.layout_body, 5);
    viewIdMap.put(R.id.write, 6);
    viewIdMap.put(R.id.dcm, 7);
    viewIdMap.put(R.id.report, 8);
    viewIdMap.put(R.id.frameLayout, 9);
  }

  public AnimBodyReportBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings walks the root's view tree and returns an array of 10 entries, each view placed
    // at the slot viewIdMap gives its id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }
  private AnimBodyReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed up as the parent's constraintLayout field, which is why no separate
    // rootView is kept.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (com.zenterix.zyd.medical.customView.MyConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.zenterix.zyd.medical.customView.AlwaysMarqueeTextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // constraintLayout is set by the parent constructor above, so it is usable here.
    this.constraintLayout.setTag(null);
    // Storing this binding on the root lets later lookups on the same view return it instead of
    // binding again.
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
        // Assigns rather than ORs, so any pending state collapses to the single bit 1. The field
        // starts with every bit set, the constructor's call here makes it 1, and the first
        // executeBindings makes it 0, after which hasPendingBindings returns false.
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
