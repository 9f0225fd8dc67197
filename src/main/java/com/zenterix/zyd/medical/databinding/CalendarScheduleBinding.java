/*
 * Binds a calendar screen's views to the fields declared by FragmentPlanBinding. The public
 * constructor scans the inflated tree once through mapBindings and fills a seven-slot array with
 * the root and the six views keyed in sViewsWithIds. The private constructor then passes those
 * slots to the parent. No variables are bound, so executeBindings only clears the pending mark.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public class CalendarScheduleBinding extends FragmentPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. invalidateAll writes 1 and executeBindings writes 0, each
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.anim_img, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.frg_d_schedule_calendarLayout, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.scLayout, 5);
        sViewsWithIds.put(R.id.text, 6);
    }

    public CalendarScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 7 is one more than the highest slot in sViewsWithIds, so every listed view has
        // room in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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

    private CalendarScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what sits in that slot. Slot 4 is calendarView and is cast to
        // CalendarView, so a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (CalendarView) bindings[4], (CalendarLayout) bindings[3], (MyRelativeLayout) bindings[0], (ScrollView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
