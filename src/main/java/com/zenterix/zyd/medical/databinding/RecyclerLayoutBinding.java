package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Binding with no variables that passes the title area and the list view to the parent class.
 */
public class RecyclerLayoutBinding extends SysMsgBinding  {

    @androidx.annotation.i0
    private static final ViewDataBinding.j_2 sIncludes = null;

    @androidx.annotation.i0
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the bindings indexes used in the private constructor
        // below.
        sViewsWithIds.put(R.id.anim_text, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    private long mDirtyFlags = -1L;

    public RecyclerLayoutBinding(@androidx.annotation.i0 androidx.databinding.l bindingComponent, @androidx.annotation.h0 View root) {
        // The count of 5 is slot 0 for the root plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 5,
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
                // One bit marks the binding dirty because this layout declares no variables.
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

    private RecyclerLayoutBinding(androidx.databinding.l bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tag on the root container so the base class does not treat it as an
        // unprocessed bound view.
        this.layoutContent.setTag(null);
        z0(root);
// rebind dirty flags
        V();
    }

}
