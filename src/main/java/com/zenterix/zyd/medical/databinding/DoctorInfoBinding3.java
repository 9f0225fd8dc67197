/*
 * Binds two doctor records into one layout: the first fills an avatar, a name, a job title and a
 * hospital, and the second fills a parallel set of views plus a section whose visibility depends
 * on whether that record is present. Each setter stores its bean, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock and refreshes
 * only the views whose bits are set. Beans are read once per pass and their fields are not
 * observed, so a change inside a bean shows only after a setter or invalidateAll runs again.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class DoctorInfoBinding3 extends ItemAInterpretDocBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;


	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final AppCompatTextView mboundView3;
	@NonNull
	private final AppCompatTextView mboundView4;
	@NonNull
	private final ConstraintLayout mboundView5;
	@NonNull
	private final AppCompatTextView mboundView8;
	@NonNull
	private final AppCompatTextView mboundView9;
	/**
	 * Bit 0x1 marks doctorUser, 0x2 replyDoctorUser and 0x4 a full refresh; the start value -1
	 * sets every bit, so hasPendingBindings is true before the first pass.
	 */
	private long mDirtyFlags = -1L;

	public DoctorInfoBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
				sIncludes, sViewsWithIds));
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (31 == variableId) {
			setDoctorUser((InterpretDetailsBean.DataBean.DoctorUserBean) variable);
		}
		else if (35 == variableId) {
			setReplyDoctorUser((InterpretDetailsBean.DataBean.DoctorUserBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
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
			// Bit 0x4 falls inside both masks, 0x5 and 0x6, that executeBindings tests, so one
			// call redoes both doctor sections.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}
	@Override
	public void setDoctorUser(@Nullable InterpretDetailsBean.DataBean.DoctorUserBean doctorUser)
	{
		this.doctorUser = doctorUser;
		synchronized (this) {
			// Sets only bit 0x1, so the next pass skips the reply blocks: 0x1 & 0x6 is 0.
			mDirtyFlags |= 0x1L;
		}
		// Tells listeners on this binding about property 31, then schedules a rebind rather than
		// updating views at once.
		notifyPropertyChanged(31);
		super.requestRebind();
	}
	@Override
	public void setReplyDoctorUser(@Nullable InterpretDetailsBean.DataBean.DoctorUserBean replyDoctorUser)
	{
		this.replyDoctorUser = replyDoctorUser;
		synchronized (this) {
			// Example: calling only this setter leaves the flags at 0x2, and 0x2 & 0x5 is 0, so
			// the first doctor's views are not touched in the next pass.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means a setter that runs during the pass sets
			// fresh bits and schedules another pass, instead of having its bits wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Reads each field once into a local, so the whole pass works on one fixed pair of beans.
		InterpretDetailsBean.DataBean.DoctorUserBean doctorUser = this.doctorUser;
		InterpretDetailsBean.DataBean.DoctorUserBean replyDoctorUser = this.replyDoctorUser;

		String doctorUserJobTitle = null;
		String doctorUserHospitalName = null;
		String doctorUserDoctorName = null;
		String replyDoctorUserHospitalName = null;
		String replyDoctorUserDoctorName = null;
		String replyDoctorUserJobTitle = null;
		String replyDoctorUserIconUrl = null;
		String doctorUserIconUrl = null;
		int replyDoctorUserVisibility = 0;
		boolean replyDoctorUserIsNull = false;

		// Runs for bit 0x1 or 0x4; with a null doctorUser the strings stay null until orEmpty, and
		// the icon URL stays null.
		if ((dirtyFlags & 0x5L) != 0) {



			if (doctorUser != null) {
				// read doctorUser.jobTitle
				doctorUserJobTitle = doctorUser.jobTitle;
				// read doctorUser.iconUrl
				doctorUserIconUrl = doctorUser.iconUrl;
				// read doctorUser.hospitalName
				doctorUserHospitalName = doctorUser.hospitalName;
				// read doctorUser.doctorName
				doctorUserDoctorName = doctorUser.doctorName;
			}
			doctorUserJobTitle = DataBindUtil.orEmpty(doctorUserJobTitle);
			doctorUserHospitalName = DataBindUtil.orEmpty(doctorUserHospitalName);
			doctorUserDoctorName = DataBindUtil.orEmpty(doctorUserDoctorName);
		}
		if ((dirtyFlags & 0x6L) != 0) {



			if (replyDoctorUser != null) {
				// read replyDoctorUser.hospitalName
				replyDoctorUserHospitalName = replyDoctorUser.hospitalName;
				// read replyDoctorUser.doctorName
				replyDoctorUserDoctorName = replyDoctorUser.doctorName;
				// read replyDoctorUser.jobTitle
				replyDoctorUserJobTitle = replyDoctorUser.jobTitle;
				// read replyDoctorUser.iconUrl
				replyDoctorUserIconUrl = replyDoctorUser.iconUrl;
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// Computed only under mask 0x6: when only 0x1 is dirty, replyDoctorUserVisibility
			// keeps its start value 0, but it is not applied either, because the view update below
			// uses the same mask.
			replyDoctorUserIsNull = replyDoctorUser == null;
			if((dirtyFlags & 0x6L) != 0) {
				if(replyDoctorUserIsNull) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


			// the reply section is hidden while there is no replying doctor
			replyDoctorUserVisibility = ((replyDoctorUserIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
			replyDoctorUserHospitalName = DataBindUtil.orEmpty(replyDoctorUserHospitalName);
			replyDoctorUserDoctorName = DataBindUtil.orEmpty(replyDoctorUserDoctorName);
			replyDoctorUserJobTitle = DataBindUtil.orEmpty(replyDoctorUserJobTitle);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// The icon URL does not go through orEmpty, so loadImage may get null; the default
			// doctor drawable is fetched from the avatar's context on every refresh.
			CircleImageView.loadImage(this.avatar, doctorUserIconUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_default_doctor));
			TextViewBindingAdapter.setText(this.mboundView3, doctorUserJobTitle);
			TextViewBindingAdapter.setText(this.mboundView4, doctorUserHospitalName);
			TextViewBindingAdapter.setText(this.nameText, doctorUserDoctorName);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			CircleImageView.loadImage(this.replyAvatar, replyDoctorUserIconUrl, AppCompatResources.getDrawable(this.replyAvatar.getContext(), R.drawable.img_default_doctor));
			// Applies the visibility computed above to the container at slot 5; INVISIBLE still
			// keeps its space in the layout, unlike GONE.
			this.mboundView5.setVisibility(replyDoctorUserVisibility);
			TextViewBindingAdapter.setText(this.mboundView8, replyDoctorUserJobTitle);
			TextViewBindingAdapter.setText(this.mboundView9, replyDoctorUserHospitalName);
			// The reply doctor's name goes to titleText, while the first doctor's name went to
			// nameText.
			TextViewBindingAdapter.setText(this.titleText, replyDoctorUserDoctorName);
		}
	}

	private DoctorInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 1, 6, 2 and 7 go to the parent's constructor; slots 0, 3, 4, 5, 8 and 9 are kept
		// in this class's own fields.
		super(bindingComponent, root, 0
				, (CircleImageView) bindings[1]
				, (CircleImageView) bindings[6]
				, (AppCompatTextView) bindings[2]
				, (AppCompatTextView) bindings[7]
				);
		// Clears each bound view's tag once the view has been captured.
		this.avatar.setTag(null);
		this.replyAvatar.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (AppCompatTextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (AppCompatTextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (ConstraintLayout) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView8 = (AppCompatTextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (AppCompatTextView) bindings[9];
		this.mboundView9.setTag(null);
		this.nameText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Schedules the first pass so the views are filled even if no setter is ever called; with
		// both beans null, that pass makes the reply section INVISIBLE.
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// A local field count of 0 was passed to the parent, so no observable fields are tracked
		// and nothing is done here.
		return false;
	}
}
