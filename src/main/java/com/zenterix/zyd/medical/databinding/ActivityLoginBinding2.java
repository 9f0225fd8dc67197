/*
 * Collects a layout's root and its thirteen id-bearing views into a fixed slot array, casts each
 * slot to its widget type and passes them to the ActivityLoginBinding constructor. The static
 * table decides which slot each id fills, and the private constructor reads those slots back in
 * the order the superclass parameters need. After construction the only state is a dirty flag.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and no view is ever
 * written.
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

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

/**
 * Binds activity_login. No variables: the login page reads the inputs and switches between SMS
 * code and password login itself.
 */
public class ActivityLoginBinding2 extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped, so mapBindings fills only the root and the
        // ids listed below.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. Every number must stay below the
        // 14 slots requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_text, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.layout_account, 3);
        sViewsWithIds.put(R.id.login_phone, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.layout_code, 6);
        sViewsWithIds.put(R.id.login_code, 7);
        sViewsWithIds.put(R.id.login_getCode, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.loginType, 10);
        sViewsWithIds.put(R.id.activity_login_btn, 11);
        sViewsWithIds.put(R.id.login_img, 12);
        sViewsWithIds.put(R.id.login_xieyi, 13);
    }

    public ActivityLoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 and the views with ids after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the button
        // under activity_login_btn sits in slot 11 but is passed first. A cast throws at
        // construction if the layout's view under that id has another class.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[11]
            , (View) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (View) bindings[5]
            , (View) bindings[9]
            , (AppCompatEditText) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (MyConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // Drops the plain tag left on the root by the layout. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled only once every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: bit 0 alone marks the first, empty pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag, so a check from another thread sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the field count passed up is 0. No change
        // can therefore ask for a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole pass; with nothing to write, the only effect is
                // that hasPendingBindings turns false.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
