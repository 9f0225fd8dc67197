/*
 * Holds four text views under a LinearLayout root, with no bound expressions. Ids are mapped
 * statically to array slots, the views are cast and handed to the parent, and each rebind just
 * clears the dirty flag.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class InterpretItemBinding2 extends InclueOneViewHasNameBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * Starts at -1, so a pass is pending until executeBindings first runs.
	 */
	private long mDirtyFlags = -1L;

	static {
		// Slots 1 to 4 follow this order, and the constructor relies on it when it casts
		// bindings[1] to bindings[4].
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(R.id.tvDesc, 2);
		sViewsWithIds.put(R.id.docName, 3);
		sViewsWithIds.put(R.id.time, 4);
	}

	public InterpretItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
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
		// Accepts any id and keeps no value, since nothing in this binding reads one.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	private InterpretItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes slot 3 (docName), 4 (time), 2 (tvDesc) and 1 (tvTitle) in the parent's parameter
		// order; all four are AppCompatTextView, so a slot swapped here or in the map would give
		// the parent the wrong view without any cast error.
		super(bindingComponent, root, 0
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[2]
				, (AppCompatTextView) bindings[1]
				);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first pass runs and clears the flag.
		invalidateAll();
	}

}
