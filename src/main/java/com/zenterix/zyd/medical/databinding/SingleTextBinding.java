package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Binding with no variables: slot 0 is the root layout and slot 1 the text view with id text.
 */
public class SingleTextBinding extends ManageFragmentBinding  {

    @androidx.annotation.i0
    private static final ViewDataBinding.j_2 sIncludes = null;

    @androidx.annotation.i0
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 1);
    }

    private long mDirtyFlags = -1L;

    public SingleTextBinding(@androidx.annotation.i0 androidx.databinding.l bindingComponent, @androidx.annotation.h0 View root) {
        // The count of 2 is the root plus the single id mapped above.
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean T() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void V() {
        synchronized(this) {
                // Marks the binding dirty and n0() then schedules a pass, although n() only clears
                // the flag.
                mDirtyFlags = 1;
        }
        n0();
    }

    @Override
    protected boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean S0(int variableId, @androidx.annotation.i0 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void n() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private SingleTextBinding(androidx.databinding.l bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on the root before z0 records the binding on the root.
        this.layoutRoot.setTag(null);
        z0(root);
// rebind dirty flags
        V();
    }

}
