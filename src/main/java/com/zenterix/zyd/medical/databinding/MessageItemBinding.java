/*
 * Maps the root RelativeLayout, a CircleImageView with id icon and five text views (msgFrom,
 * msgContext, msgTime, msgType, msgNum) into MessageViewItemBinding. There are no variables: the
 * constructor's invalidateAll sets one dirty bit and requests a rebind, and executeBindings only
 * clears it. hasPendingBindings reports true until that first pass runs.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class MessageItemBinding extends MessageViewItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The six ids take slots 1 to 6 in the order listed; slot 0 is the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.msgFrom, 2);
        sViewsWithIds.put(R.id.msgContext, 3);
        sViewsWithIds.put(R.id.msgTime, 4);
        sViewsWithIds.put(R.id.msgType, 5);
        sViewsWithIds.put(R.id.msgNum, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // status bit map
    private long mDirtyFlags = -1L;

    public MessageItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root and six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The whole word becomes the invalidate-all bit before requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: icon (1), msgContext (3), msgFrom (2), msgNum (6),
        // msgTime (4), msgType (5).
        super(bindingComponent, root, 0
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root must be a RelativeLayout, or this cast throws a ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
