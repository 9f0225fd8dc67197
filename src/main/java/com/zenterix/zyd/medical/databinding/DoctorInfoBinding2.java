/*
 * Binds a ConstraintLayout row with a circular avatar and name, role and hospital-info labels, and
 * exposes one variable, iconUrl. setVariable routes id 21 to setIconUrl, which only stores the
 * string in the superclass field. That setter raises no dirty bit and requests no rebind.
 * executeBindings writes no view and just resets the flags that invalidateAll set.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class DoctorInfoBinding2 extends ItemAImGroupMemberViewBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =

            null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds =

            new SparseIntArray();
    static {
        // Slots 1 to 4 plus the root in slot 0 give the size of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.icon,1);
        sViewsWithIds.put(R.id.name,2);
        sViewsWithIds.put(R.id.role,3);
        sViewsWithIds.put(R.id.hosInfo,4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public DoctorInfoBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DoctorInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Once the constructor has called this, no other bit
                // is set anywhere in the class, so the flags are only ever 0x2 or 0.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIconUrl(@androidx.annotation.Nullable java.lang.String icon) {

        this.iconUrl = icon;
    }

    @Override
    public boolean setVariable(int variableId,@androidx.annotation.Nullable  Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
