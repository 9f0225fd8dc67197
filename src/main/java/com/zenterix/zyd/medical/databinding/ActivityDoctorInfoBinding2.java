/*
 * Concrete data binding for the doctor page. The constructor collects views from the inflated
 * layout into 28 slots, hands them to the base class and schedules a first pass. Each change is
 * recorded as a bit in mDirtyFlags: setUser sets bit 0 and invalidateAll sets bit 1.
 * executeBindings takes and clears those bits under the lock, reads the user's fields, formats
 * them through DataBindUtil and writes the avatar and seven texts. hasPendingBindings reports
 * whether any bit is still set.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.ShowTextLinearLayout;

/**
 * Binds a doctor (LoginBean.LoginInfo.UserBean, variable id 29) to activity_doctor_info: avatar,
 * name, title, hospital, department, specialty, good-at and introduction. Slots 1 to 8 are the
 * bound views; the others are found by id.
 */
public class ActivityDoctorInfoBinding2 extends ActivityDoctorInfoBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get slots 9 to 27, and mapBindings fills
        // each slot when it finds that id.
        sViewsWithIds.put(R.id.anim_img, 9);
        sViewsWithIds.put(R.id.anim_text, 10);
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.tvFollowers, 16);
        sViewsWithIds.put(R.id.tvReviews, 17);
        sViewsWithIds.put(R.id.tvRating, 18);
        sViewsWithIds.put(R.id.tagLayout, 19);
        sViewsWithIds.put(R.id.tvExperience, 20);
        sViewsWithIds.put(R.id.tvSchedule, 21);
        sViewsWithIds.put(R.id.lineSchedule, 22);
        sViewsWithIds.put(R.id.tvAddress, 23);
        sViewsWithIds.put(R.id.tvFee, 24);
        sViewsWithIds.put(R.id.tvPhone, 25);
        sViewsWithIds.put(R.id.tvConsult, 26);
        sViewsWithIds.put(R.id.tvBook, 27);
    }

    /**
     * mapBindings walks the inflated tree once and returns the slot array used by the private
     * constructor.
     */
    public ActivityDoctorInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0, the bound views by tag from 1 and the views with ids after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's constructor order, not slot order; swapping two
        // entries would hand a view to the wrong field, or make the cast fail when the types
        // differ.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[13]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[14]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[15]
            , (AppCompatTextView) bindings[25]
            , (MyRelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[7]
            , (ShowTextLinearLayout) bindings[19]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[18]
            , (RelativeLayout) bindings[11]
            , (View) bindings[22]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            );
        // mapBindings located the bound views by their binding tags; clearing those tags leaves
        // the views untagged now that this binding holds them.
        this.layoutRemark.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvLevel.setTag(null);
        this.tvHospital.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvSpecialty.setTag(null);
        this.tvIntro.setTag(null);
        this.tvRemark.setTag(null);
        // setRootTag links this binding to the root view so that it can be found again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made together are bound in a single pass.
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

    /**
     * Returns true only when the id matched, so a caller that sets variables by id can tell which
     * ones this binding accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the user variable; other ids return false.
        if (29 == variableId) {
            setUser((com.zenterix.zyd.medical.bean.LoginBean.LoginInfo.UserBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the user only marks bit 0 and schedules a pass; the views change when
     * executeBindings runs, not during this call.
     */
    @Override
    public void setUser(@Nullable com.zenterix.zyd.medical.bean.LoginBean.LoginInfo.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 29 on this binding that the user has changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is tracked and field changes never
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setUser arriving during the pass
        // sets bit 0 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once into a local, so the whole pass works on the same object even if
        // setUser replaces it in the meantime.
        com.zenterix.zyd.medical.bean.LoginBean.LoginInfo.UserBean user = mUser;
        java.lang.String userIconUrl = null;
        java.lang.String userName = null;
        java.lang.String userJobTitle = null;
        java.lang.String userHospitalName = null;
        java.lang.String userDeptName = null;
        java.lang.String userSpecialty = null;
        java.lang.String userGoodAt = null;
        java.lang.String userRemark = null;

        // 0x3 combines bit 0 (user set) and bit 1 (invalidate all). For example, after setUser
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no user yet every text is formatted from null, so the page shows empty
                // fields and labels rather than stale values.
                if (user != null) {
                    // read user.iconUrl
                    userIconUrl = user.iconUrl;
                    // read user.name
                    userName = user.name;
                    // read user.jobTitle
                    userJobTitle = user.jobTitle;
                    // read user.hospitalName
                    userHospitalName = user.hospitalName;
                    // read user.deptName
                    userDeptName = user.deptName;
                    // read user.specialty
                    userSpecialty = user.specialty;
                    // read user.goodAt
                    userGoodAt = user.goodAt;
                    // read user.remark
                    userRemark = user.remark;
                }
                // Name, job title, department and specialty go through orEmpty, while hospital,
                // good-at and remark each use their own label helper.
                userName = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(userName);
                userJobTitle = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(userJobTitle);
                userHospitalName = com.zenterix.zyd.medical.util.DataBindUtil.hospitalLabel(userHospitalName);
                userDeptName = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(userDeptName);
                userSpecialty = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(userSpecialty);
                userGoodAt = com.zenterix.zyd.medical.util.DataBindUtil.goodAtLabel(userGoodAt);
                userRemark = com.zenterix.zyd.medical.util.DataBindUtil.introText(userRemark);
        }
        // This uses the same mask as above, so the views are written in exactly the passes that
        // computed new values.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null url leaves the default doctor picture.
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.ivAvatar, userIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.img_default_doctor));
            // The name goes to tvTitle and the job title to tvLevel; further down, goodAt ends up
            // in tvIntro and remark in tvRemark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, userJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, userHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, userDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialty, userSpecialty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, userGoodAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, userRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
