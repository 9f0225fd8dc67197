/*
 * Binds a contact-list layout of five views (the root container, a swipe-refresh layout, a list, a
 * navigation bar and a search-result list) to the fields of FragmentContactAllBinding, with no
 * data expressions. The public constructor collects the views with mapBindings. The private
 * constructor casts each array slot and hands them to the superclass, then calls invalidateAll to
 * schedule a first pass. With no variables to bind, executeBindings only clears the dirty flags,
 * so hasPendingBindings turns false once that pass has run.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ContactListBinding extends FragmentContactAllBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.contactNavigationBar, 3);
        sViewsWithIds.put(R.id.searResult, 4);
    }

    public ContactListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the length of the returned array: slot 0 holds the root container and slots 1
        // to 4 hold the ids registered in sViewsWithIds, so adding an id there also needs a larger
        // count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenterix.zyd.medical.customView.ContactNavigationBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other use.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidation bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id without storing anything, because this binding has no variables;
        // callers therefore always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses, so a concurrent
            // invalidation is either cleared here or seen by the next pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered. The mDirtyFlags field
        // below starts with every bit set, so hasPendingBindings is true even before the
        // constructor narrows it.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
