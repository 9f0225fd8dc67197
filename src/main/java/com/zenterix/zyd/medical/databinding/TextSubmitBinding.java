/*
 * Binds a text entry screen to the fields declared by CommonWordOpBinding. It has a title bar, a
 * MyScrollEditText, two text views and a button. mapBindings fills an eight-slot array once, with
 * the root in slot 0 and seven keyed views after it, and the private constructor casts each slot
 * for the parent. No variables are bound, so binding only clears the pending mark.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

public class TextSubmitBinding extends CommonWordOpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero flags a pending rebind. invalidateAll writes 1 and executeBindings writes 0, each
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.anim_text, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.msetText, 5);
        sViewsWithIds.put(R.id.textNum, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    public TextSubmitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private TextSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, msetText, is cast to MyScrollEditText, and slot 0, the root, is cast to
        // MyConstraintLayout. If the layout changes either view's type, this constructor fails
        // with ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (AppCompatImageView) bindings[3], (MyScrollEditText) bindings[5], (MyConstraintLayout) bindings[0], (AppCompatButton) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (RelativeLayout) bindings[2]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so a rebind is pending from the start.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
