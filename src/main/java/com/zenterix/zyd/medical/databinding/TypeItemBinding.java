/*
 * Wraps a ConstraintLayout root holding a circular image and three text views, with no bound
 * expressions. Ids map to slots 1 to 4, the constructor casts those slots and hands them to the
 * parent, and each pass only clears the dirty flag.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public class TypeItemBinding extends ViewScheduleTimeBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout mboundView0;
	private long mDirtyFlags = -1L;

	static {
		// The constructor's casts depend on this slot order: tvType 1, time 2, point 3 and
		// tvDetail 4.
		sViewsWithIds.put(R.id.tvType, 1);
		sViewsWithIds.put(R.id.time, 2);
		sViewsWithIds.put(R.id.point, 3);
		sViewsWithIds.put(R.id.tvDetail, 4);
	}

	public TypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root in slot 0 plus the four mapped views.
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
		// Reports every id as set without storing anything, because no expression reads a
		// variable.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing to bind; the flag is reset so hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}

	private TypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The CircleImageView from slot 3 and the text views from slots 2, 4 and 1 go in the
		// parent's order; the three text views share a type, so a wrong slot would not fail the
		// cast.
		super(bindingComponent, root, 0
				, (CircleImageView) bindings[3]
				, (AppCompatTextView) bindings[2]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[1]
				);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Requests the first pass, which only clears the flag.
		invalidateAll();
	}

}
