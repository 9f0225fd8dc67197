/*
 * Binds a schedule-setting layout with a calendar, a time section, a save button and a title bar.
 * The constructor resolves sixteen views and hands them all to the parent's fields, then schedules
 * a rebind. No view has a binding expression, so executeBindings only clears the dirty flag.
 * setVariable and onFieldChange do no work beyond returning their constants.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class CalendarTimeBinding extends ScheduleSetBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen views found by ID take slots 1 to 15. Slot 0 is the root layout, cast to
    // MyRelativeLayout in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anim_text, 1);
    sViewsWithIds.put(R.id.layout_title, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.layout_body, 5);
    sViewsWithIds.put(R.id.img1, 6);
    sViewsWithIds.put(R.id.time, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.calendarView, 9);
    sViewsWithIds.put(R.id.layout, 10);
    sViewsWithIds.put(R.id.tv2, 11);
    sViewsWithIds.put(R.id.time_manage, 12);
    sViewsWithIds.put(R.id.stl_time, 13);
    sViewsWithIds.put(R.id.layout_bottom, 14);
    sViewsWithIds.put(R.id.save, 15);
  }

  /**
   * Every bit is set until the first executeBindings clears it; invalidateAll sets only bit 0x1
   * after that.
   */
  private long mDirtyFlags = -1L;

  public CalendarTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size, covering slots 0 through 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CalendarTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parent constructor's parameter order, not slot order. For example,
    // slot 9, the CalendarView, is the third view argument, and slot 0 is the tenth.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.haibin.calendarview.CalendarView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[8]
        , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (com.zenterix.zyd.medical.customView.ShowTextLinearLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    // Clears the binding tag on bottomLayout, a parent field, after lookup.
    this.bottomLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so hasPendingBindings returns true until executeBindings
    // runs.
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
    // Clearing the flag under the lock is all executeBindings does, because no view has a bound
    // value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
