/*
 * Binds a schedule screen, with a title bar, a calendar and a ScheduleEventOperation view, to the
 * fields declared by ScheduleSetNewBinding. The public constructor gathers the root and eleven
 * keyed views into a twelve-slot array through mapBindings. The private constructor passes each
 * slot, cast to the type the parent expects, in the parent's argument order. Binding itself only
 * clears the pending mark.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.ScheduleEventOperation;

public class ScheduleCalendarBinding extends ScheduleSetNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. invalidateAll writes 1 and executeBindings writes 0, each
     * under the lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.anim_img, 1);
        sViewsWithIds.put(R.id.anim_text, 2);
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.frg_d_schedule_calendarLayout, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
        sViewsWithIds.put(R.id.scheduleEventOperation, 10);
        sViewsWithIds.put(R.id.add, 11);
    }

    public ScheduleCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that writes it, so the 64-bit value is not seen
        // half written from another thread.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private ScheduleCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the parent's order, not by number. Slot 11, add, comes first as an
        // AppCompatImageView, and slot 0, the root, is passed as the MyRelativeLayout. A layout
        // change to either view's type fails here with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[11], (View) bindings[1], (View) bindings[2], (AppCompatImageView) bindings[4], (CalendarView) bindings[9], (CalendarLayout) bindings[8], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[3], (View) bindings[7], (MyRelativeLayout) bindings[0], (ScheduleEventOperation) bindings[10], (AppCompatTextView) bindings[6]);
        this.scheduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
