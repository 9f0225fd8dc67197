/*
 * Wraps a report page layout so callers get typed fields for its header, body and bottom
 * navigation views. The constructor fills a 13-slot array through mapBindings and passes the slots
 * to the superclass in its parameter order. The layout declares no variables: setVariable takes no
 * action on the value, onFieldChange reports nothing, and executeBindings only zeroes the dirty
 * flags. invalidateAll and the dirty flags still run the standard cycle, so hasPendingBindings is
 * true from construction until the first scheduled pass.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReportPageBinding2 extends ReportImgBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 12; slot 0 is the one view located by its binding tag.
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.anim_img, 1);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.top, 2);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.back, 3);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.title, 4);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout_body, 5);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.report, 6);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.img, 7);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.frameLayout, 8);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout_bottom, 9);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.index, 10);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.next, 11);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.last, 12);
    }

    /**
     * Thirteen slots: slot 0 plus the twelve ids listed above.
     */
    public ReportPageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReportPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order,
        // which is why the indexes jump, for example 1, 3, 8, 7.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.zenterix.zyd.medical.customView.MyConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.zenterix.zyd.medical.customView.AlwaysMarqueeTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // bodyLayout, the only view whose tag is cleared here, is the tagged slot 0; the tag
        // served only to locate it during mapping.
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Consuming the flags under the lock is all this pass does, since no view depends on data.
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
