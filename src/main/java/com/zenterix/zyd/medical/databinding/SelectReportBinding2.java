/*
 * Binds the write-result fragment layout, which contains an included item_a_select_report row.
 * executeBindings forwards reportId and reportType to the included ItemASelectReportBinding as
 * selectedPosition and defaultPosition. executeBindingsOn then runs the child's bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the
 * child, which keeps parent and child in step. localFieldCount 1 reserves observed slot 0 for the
 * child binding, and a change reported there sets bit 0x1.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

public class SelectReportBinding2 extends FragmentWriteResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        // The size 12 matches the bindings array length. setIncludes(1, ...) says the view at
        // index 1 holds the include: its binding goes into index 3 and it is inflated from
        // item_a_select_report.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"item_a_select_report"}, new int[]{3},
                new int[]{R.layout.item_a_select_report});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_text, 2);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.mset_answer, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }

    public SelectReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the include container at 1, the child binding at 3, and the
        // remaining ids from the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SelectReportBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // 1 is the observed field count, used for the included binding at local field id 0.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (ItemASelectReportBinding) bindings[3]
                , (RelativeLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (RelativeLayout) bindings[10]
                , (MyScrollEditText) bindings[9]
                , (MyRelativeLayout) bindings[0]
                , (AppCompatButton) bindings[11]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]

        );
        layoutA.setTag(null);
        customLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit. It lies in both masks 0xc and 0xa, so both values
            // are pushed to the child.
            dirtyFlags = 0x8L;
        }
        // The child is invalidated separately so its own views are rebound, even when reportId and
        // reportType have not changed.
        selectReportItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as well, because this binding runs it through
        // executeBindingsOn.
        if (selectReportItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 39 and 40 are the generated variable ids of the two bound variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            // The value must be an Integer or null. Any other type causes a ClassCastException
            // here.
            setReportId((Integer) variable);
        } else if (40 == variableId) {
            setReportType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportId(@Nullable Integer reportId) {
        this.reportId = reportId;
        synchronized (this) {
            // Bit 0x2 marks reportId. Only mask 0xa contains it, so only setSelectedPosition on
            // the child follows.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setReportType(@Nullable Integer reportType) {
        this.reportType = reportType;
        synchronized (this) {
            // Bit 0x4 marks reportType. Only mask 0xc contains it, so only setDefaultPosition on
            // the child follows.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, so any lifecycle-aware values in it follow the
        // fragment's lifecycle.
        selectReportItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding. Any other id is not observed and returns
                // false.
                return onItemBindingChange((ItemASelectReportBinding) object, fieldId);
        }
        return false;
    }

    private boolean onItemBindingChange(ItemASelectReportBinding item, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is in neither 0xc nor 0xa, so this only triggers a rebind that ends
                    // in executeBindingsOn for the child.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer reportId = this.reportId;
        Integer reportType = this.reportType;

        // For example, after setReportType alone the flags are 0x4: 0x4 & 0xc is non-zero and 0x4
        // & 0xa is zero, so only defaultPosition is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            selectReportItem.setDefaultPosition(reportType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            selectReportItem.setSelectedPosition(reportId);
        }
        // Runs on every pass, whatever the flags, so the child's pending bindings are applied
        // together with the parent's.
        ViewDataBinding.executeBindingsOn(selectReportItem);
    }
}
