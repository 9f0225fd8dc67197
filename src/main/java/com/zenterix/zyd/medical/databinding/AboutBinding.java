/*
 * Binds the about screen's layout to view references and keeps a dirty flag for rebinding. A
 * static table gives each view that has an id a slot, and the public constructor collects those
 * views into an array. The private constructor hands the views to the parent constructor, then
 * schedules a first rebind. No expressions are bound, so the flag methods only report whether a
 * rebind is pending, and executeBindings just clears the flag. Every read and write of mDirtyFlags
 * happens under a lock on this binding.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AboutBinding extends ActivityAboutBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout_title, 1);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.back, 2);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.check, 3);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.newVersion, 4);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.xy, 5);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.feelBack, 6);
                sViewsWithIds.put(com.zenterix.zyd.medical.R.id.aboutZyd, 7);
            }
        @NonNull
    private final LinearLayout rootLayout;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // mapBindings walks the view tree and fills the array by the slot numbers above.
                // For example, the view with id back lands in bindings[2].
                this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
            }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The slots follow the parent constructor's parameter order, not slot order, so
                // bindings[7] goes first. Each cast throws if that view's type in the layout
                // changes.
                super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            );
                this.rootLayout = (LinearLayout) bindings[0];
                // Clearing the root's tag and then calling setRootTag records this binding on the
                // root view, so later lookups on that view find this object.
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // A single bit marks the whole binding dirty. requestRebind then schedules
                    // executeBindings.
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist here, so every id gets true and nothing is stored.
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                    default:
                        // No observable fields are tracked, so no change ever triggers a rebind.
                        return false;
                }
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                    // Clearing the flag is the whole rebind, after which hasPendingBindings
                    // returns false until the next invalidateAll.
                    mDirtyFlags = 0;
                }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    }
