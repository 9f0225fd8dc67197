/*
 * Binds the views of a twelve-slot layout for a superclass that holds them as fields, without
 * binding any variables. The constructor has mapBindings locate eleven views by id, casts each
 * slot to the type the superclass constructor expects, and schedules one initial pass.
 * executeBindings then only clears the dirty flag, because no expressions are evaluated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public class LoginActivityBinding extends ActivityBingPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 are found by id. Slot 0 is not in this table and is cast to
        // MyConstraintLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_text, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.loginPhone, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.loginCode, 9);
        sViewsWithIds.put(R.id.loginGetCode, 10);
        sViewsWithIds.put(R.id.bind, 11);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatButton) bindings[11]
                , (ConstraintLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (View) bindings[8]
                , (AppCompatEditText) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatEditText) bindings[7]
                , (MyConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]);
        // layoutCustom is the only view whose tag is cleared here.
        this.layoutCustom.setTag(null);
        setRootTag(root);
        // Schedules one pass. Since executeBindings only resets the flag, that pass changes no
        // view.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass just clears the flag that invalidateAll set, and
            // hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value; nothing is stored.
        return true;
    }
}
