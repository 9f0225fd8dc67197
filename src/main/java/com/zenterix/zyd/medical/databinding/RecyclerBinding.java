/*
 * Binds a LinearLayout root holding one RecyclerView, with no bound expressions. The binding only
 * locates the list view for the parent and clears its flag on each pass.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

public class RecyclerBinding extends ItemListViewBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	static {
		// The RecyclerView takes slot 1 of a two-slot array; slot 0 is the root.
		sViewsWithIds.put(R.id.recyclerView, 1);
	}

	public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 2 must be the largest slot plus one, or the read of bindings[1] in the
		// constructor falls outside the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
				sIncludes, sViewsWithIds));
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
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports any id as set; no variable is stored.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole pass, since no view depends on data.
			mDirtyFlags = 0;
		}
	}

	private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The RecyclerView from slot 1 becomes the parent's view; the root is kept privately
		// below.
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[1]
				);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
