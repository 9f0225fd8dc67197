/*
 * Binds a layout whose LinearLayout root holds seven child views found by id, and passes those
 * children to the superclass as fields. The root stays in mRoot and has its tag cleared. The dirty
 * flag is set by invalidateAll in the constructor and cleared by executeBindings, which evaluates
 * nothing.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.ShowTextLinearLayout;

public class TimeSettingBinding extends TimeManageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 are the children found by id, in this order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.cut, 3);
        sViewsWithIds.put(R.id.show_num, 4);
        sViewsWithIds.put(R.id.add, 5);
        sViewsWithIds.put(R.id.time_part_layout, 6);
        sViewsWithIds.put(R.id.stl_time, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    public TimeSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TimeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: slot 5 (add) comes first, then 3 (cut), 2,
        // 4, 7, 1 and 6. Slot 7 (stl_time) must be a ShowTextLinearLayout for its cast to succeed.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (ShowTextLinearLayout) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (LinearLayout) bindings[6]
        );
        // The root is kept here because the superclass constructor takes only the children.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stays set until the scheduled pass runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.mDirtyFlags = 0;

        }


    }
}
