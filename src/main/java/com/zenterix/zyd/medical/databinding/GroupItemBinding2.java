/*
 * Wraps a RelativeLayout root holding an image and two text views, with no bound expressions. The
 * static id map tells mapBindings which slot of a four-slot array each view goes into, the
 * constructor hands those views to the parent, and each rebind only clears the single dirty flag.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class GroupItemBinding2 extends ItemFGroupFirstListBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.img, 1);
		sViewsWithIds.put(R.id.groupName, 2);
		sViewsWithIds.put(R.id.groupNum, 3);
	}

	public GroupItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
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
			// A single bit is enough because nothing else is tracked; executeBindings clears it.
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
		// Reports every id as set even though no value is stored, because no expression in this
		// binding reads one.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There are no views to update, so clearing the flag just makes hasPendingBindings
			// return false after the first pass.
			mDirtyFlags = 0;
		}
	}

	private GroupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RelativeLayout) bindings[0]
				, (AppCompatTextView) bindings[2]
				, (AppCompatTextView) bindings[3]
				, (AppCompatImageView) bindings[1]
				);
		// Here the root view itself is the itemLayout that was passed to the parent.
		this.itemLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
