/*
 * Wraps a RelativeLayout root holding a title, a close image, a reason text and two buttons, with
 * no bound expressions. The static map places each view in a six-slot array, the constructor casts
 * the slots and passes them to the parent, and each rebind only clears the dirty flag.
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

public class WindowTipsBinding2 extends WindowTipsBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final RelativeLayout mboundView0;
	private long mDirtyFlags = -1L;

	static {
		// Slot order used by the constructor: title 1, close 2, reason 3, cancel 4 and sure 5.
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.window_tips_close, 2);
		sViewsWithIds.put(R.id.window_tips_reason, 3);
		sViewsWithIds.put(R.id.window_tips_cancel, 4);
		sViewsWithIds.put(R.id.window_tips_sure, 5);
	}

	public WindowTipsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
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
		// Reports any id as set; no value is kept, because nothing here reads one.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole pass; no view depends on data.
			mDirtyFlags = 0;
		}
	}

	private WindowTipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The two buttons (slots 4 and 5) share a type, and so do the two text views (slots 1 and
		// 3), so swapping either pair here or in the map would give the parent the wrong view
		// without any cast error.
		super(bindingComponent, root, 0
				, (AppCompatTextView) bindings[1]
				, (AppCompatButton) bindings[4]
				, (AppCompatImageView) bindings[2]
				, (AppCompatTextView) bindings[3]
				, (AppCompatButton) bindings[5]
				);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Schedules the first pass, which clears the flag set to 1 in invalidateAll.
		invalidateAll();
	}

}
