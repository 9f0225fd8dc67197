/*
 * Binds the select-doctor screen layout to its view fields without any data variables. The static
 * table gives 21 views with ids fixed slots in a 22-entry binding array, and the constructor casts
 * those slots into the parent's fields in the order the parent constructor expects. The dirty-flag
 * methods only track whether a first binding pass is still pending. No variable or observable is
 * bound, so executeBindings touches no view; it only clears the flag so that hasPendingBindings
 * reports false afterwards.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ConsultSelectBindingImpl extends ActivitySelectDoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout view id to its index in the bindings array; index 0 belongs to
        // the root view, which is why the indices here start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_img, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.tvHospital, 5);
        sViewsWithIds.put(R.id.tvDept, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.consOrdinaryLayout, 8);
        sViewsWithIds.put(R.id.consOrdinaryImg, 9);
        sViewsWithIds.put(R.id.consOrdinaryTv, 10);
        sViewsWithIds.put(R.id.consMedicalLayout, 11);
        sViewsWithIds.put(R.id.consMedicalImg, 12);
        sViewsWithIds.put(R.id.consMedicalTv, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recyclerview, 15);
        sViewsWithIds.put(R.id.imgReport, 16);
        sViewsWithIds.put(R.id.selectDoc, 17);
        sViewsWithIds.put(R.id.price, 18);
        sViewsWithIds.put(R.id.next, 19);
        sViewsWithIds.put(R.id.viewLine, 20);
        sViewsWithIds.put(R.id.windowBg, 21);
    }
    /**
     * Starts with all bits set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public ConsultSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills 22 slots, one for each index in
        // sViewsWithIds plus the root at 0, so this count must stay one above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ConsultSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The casts must follow the parent constructor's parameter order, not index order; the 0
        // is the number of observable fields watched, and a cast throws ClassCastException if a
        // view in the layout changes type.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (com.zenterix.zyd.medical.customView.MyConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
        );
        // contentLayout is bindings[0], the root; its tag was the marker mapBindings used to find
        // it and is cleared before setRootTag stores the binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps the flag read by
            // hasPendingBindings consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
