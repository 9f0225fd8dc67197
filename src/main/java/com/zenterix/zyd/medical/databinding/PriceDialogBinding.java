/*
 * Binds the price filter window's layout, a two-field price range with a tip, a divider line, and
 * reset and confirm buttons. A static table maps each id to a slot in a 7-entry array. The private
 * constructor reorders the views for the parent constructor, tags the root, and schedules a first
 * rebind. With no bound expressions, the dirty-flag methods only record whether a rebind is
 * pending. Access to mDirtyFlags is guarded by locking on the binding.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PriceDialogBinding extends WindowDoctorFilterPriceViewBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
                // Slot 0 is the root, and the six ids take slots 1 to 6.
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tvTips, 1);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.smallPrice, 2);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.line, 3);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.bigPrice, 4);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.priceReset, 5);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.priceSure, 6);
            }
        @NonNull
    private final ConstraintLayout rootLayout;

    public PriceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // The array size 7 covers the root plus six id'd views. mapBindings puts each
                // found view at its slot.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
            }
    private PriceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The arguments follow the parent constructor's order. For example, priceSure sits
                // in slot 6 but is passed fourth, and bigPrice in slot 4 is passed first.
                super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[4]
            , (View) bindings[3]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
                this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                // Storing this binding on the root after clearing the root's tag lets binding
                // lookups on that view return this object.
                setRootTag(root);
                // This runs after the field initializer, so the flag drops from all bits set to 1
                // before the first rebind.
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
                }
            // Schedules executeBindings outside the lock, so the lock is held only while the flag
            // changes.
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so nothing is kept and true is returned for any
            // id.
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                    default:
                        // With no observed fields, every change notice is ignored.
                        return false;
                }
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                    // Clears the flag, so hasPendingBindings returns false until something calls
                    // invalidateAll again.
                    mDirtyFlags = 0;
                }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    }
