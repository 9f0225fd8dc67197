/*
 * Binds a RelativeLayout-rooted dialog layout to WindowAddGroupBinding's fields: a title, a close
 * image, a tip text, an edit field and two buttons. The constructor locates the views once by id.
 * The layout has no variables, so the remaining methods only set and clear the dirty flag that
 * tells the framework a rebind is pending.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupNameDialogBinding extends WindowAddGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1–6, and slot 0 is left for the RelativeLayout root, which gives the
        // array size of 7 used in the constructor.
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.title, 1);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.close, 2);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tips, 3);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.groupName, 4);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.cancel, 5);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.sure, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public GroupNameDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private GroupNameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: cancel (5), close
        // (2), groupName (4), sure (6), tips (3), title (1).
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[4], (AppCompatButton) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 and the constructor's invalidateAll sets it to 1, so this
            // returns true from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
