/*
 * Binds a dialog layout made of a RelativeLayout root and four views with ids, and it holds no
 * variables. The constructor maps the views into a five-slot array and hands slots 1 to 4 to the
 * parent class. It then sets one dirty bit and requests a rebind. executeBindings only clears that
 * bit, so hasPendingBindings turns false after the first pass and nothing is ever written into the
 * views here.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class DialogBinding extends WindowSubmitSucTipsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 4 and mapBindings is given a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.second, 3);
        sViewsWithIds.put(R.id.sure, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public DialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in the order second, sure, tips, title, so slots 3, 4, 2,
        // 1 must stay in step with the put calls above.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings found the root through its tag; clearing it here frees the view's tag again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
