/*
 * Holds typed references to the report-selection screen's fourteen id-marked views plus the root,
 * with nothing bound from data. The public constructor has mapBindings fill a 15-slot array from
 * the id table. The private constructor casts the slots into superclass fields and records the
 * binding on the root. Then invalidateAll sets one dirty bit, which the next executeBindings
 * clears.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

/**
 * Binds activity_select_report: title bar, the hospital, department and type filters, the
 * refreshable report list and the bottom bar with the chosen report and the next button. No
 * variables.
 */
public class ReportPageBinding extends SelectReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include tag fills a slot.
        sIncludes = null;
        // Slot numbers run from 1 to 14 in table order, and slot 0 is the root, making 15 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_img, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvHospital, 5);
        sViewsWithIds.put(R.id.tvDept, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.layout_bottom, 11);
        sViewsWithIds.put(R.id.imgReport, 12);
        sViewsWithIds.put(R.id.selectReport, 13);
        sViewsWithIds.put(R.id.next, 14);
    }

    public ReportPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the views with ids after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReportPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot of its id. Slot 0, the root, is a MyConstraintLayout, 8
        // (refresh_layout) is the SwipeRefreshLayout and 9 (recyclerview) the RecyclerView, while
        // anim_img (1) and viewLine (10) stay plain Views.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[13]
            , (CircleImageView) bindings[12]
            , (RelativeLayout) bindings[2]
            , (View) bindings[10]
            , (AppCompatButton) bindings[14]
            , (MyConstraintLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // constraintLayout2 is the one view whose tag is cleared before this binding is set as the
        // root's tag.
        this.constraintLayout2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: bit 0 alone marks the first, empty pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs, since only invalidateAll sets a
        // bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only zeroes the flags under the same lock that
        // invalidateAll uses.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
