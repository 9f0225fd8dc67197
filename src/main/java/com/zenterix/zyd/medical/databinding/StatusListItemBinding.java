/*
 * Binds a list row of three text views under a ConstraintLayout root and accepts one variable, the
 * icon URL. setVariable routes id 21 to setIconUrl, which keeps the value in the inherited iconUrl
 * field. executeBindings does not read that field and only clears the flags.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class StatusListItemBinding extends ImRoomMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.index fills bindings[1], name fills bindings[2] and status fills bindings[3], and
        // the root ConstraintLayout at bindings[0] is passed second to the superclass.
        sViewsWithIds.put(R.id.index, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.status, 3);
    }

    private long dirtyFlags = -1L;

    public StatusListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatusListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 rather than 0x1. hasPendingBindings only tests for a nonzero value, so
            // either bit marks a pass as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // variable id handled by setIconUrl
            if (21 == variableId) {
                setIconUrl((java.lang.String) variable);
            }
            else {
                // Any other id is left unhandled and reported as false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setIconUrl(@Nullable java.lang.String IconUrl) {
        // Only stores the value; it neither sets a dirty bit nor calls requestRebind.
        this.iconUrl = IconUrl;
    }

}
