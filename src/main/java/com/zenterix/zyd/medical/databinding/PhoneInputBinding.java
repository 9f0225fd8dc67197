/*
 * Concrete ActivityFeedbackBinding built over a seven-slot view array. The public constructor maps
 * the root into slot 0 and the six registered ids into slots 1 to 6. The private constructor casts
 * them, including the custom MyScrollEditText and MyRelativeLayout types, into the superclass
 * fields. The root is then tagged with this binding, and invalidateAll schedules a pass that only
 * resets the dirty flag.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class PhoneInputBinding extends ActivityFeedbackBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers do not follow the superclass argument order; for example, back at slot 3 is
        // passed before layout_title at slot 2.
        sViewsWithIds.put(R.id.anim_text, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.msetText, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public PhoneInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 7 is the root plus the six ids above, so it must stay one more than the
        // largest registered slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; 1 is enough because executeBindings
                // overwrites the whole field with 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing, since no variable is used
        // by this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private PhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 arrives as a MyRelativeLayout and becomes the superclass's
        // editContainer, whose tag is cleared just after this call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[4]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        this.editContainer.setTag(null);
        setRootTag(root);
// rebind dirty flags
        invalidateAll();
    }

}
