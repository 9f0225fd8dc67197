/*
 * Exposes the views of a remark-editing screen (title bar, save button, scrolling edit text and
 * group rows) as typed fields without binding any data to them. The constructor builds a nine-slot
 * array with mapBindings and passes the casts to the superclass in its parameter order.
 * invalidateAll sets the one dirty flag and schedules a pass; executeBindings only consumes that
 * flag, so the views keep whatever the layout or outside code gives them.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TextEditBinding extends SetRemarkBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 come from these ids; slot 0 is the tagged root, cast to MyRelativeLayout
        // below.
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.anim_text, 1);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.title, 2);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.back, 3);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.save, 4);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv, 5);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.msetText, 6);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.groupLayout, 7);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.group, 8);
    }

    public TextEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root at index 0 plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TextEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameters, so slot 6, the
        // MyScrollEditText, is fifth and the root in slot 0 is sixth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[6]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // headerLayout is the tagged root from slot 0; its tag served only for mapping.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, so this assignment sets exactly one pending bit.
                mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass clears the flag and binds nothing, as the layout has no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
