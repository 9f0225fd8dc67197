/*
 * Fills the doctor profile edit screen from the user held in AppState.userInfo. The constructor
 * maps fourteen view slots, keeps six of them (avatar, name, ID-card, job title, hospital and
 * department views) as its own fields and passes the rest to the superclass. invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings then reads the user once and writes its
 * fields into those six views. No observable is registered, so later changes to AppState.userInfo
 * show up only after another invalidateAll.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class DoctorInfoEditBinding extends MyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are absent here because those views are filled from their binding tags
        // rather than by ID, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.save, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.goodAt, 11);
        sViewsWithIds.put(R.id.summary, 12);
        sViewsWithIds.put(R.id.stlLabel, 13);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.zenterix.zyd.medical.customView.CircleImageView avatarImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView deptText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView hospitalText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView idCardText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView jobTitleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;

    private long dirtyFlags = -1L;

    public DoctorInfoEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 through 13, the highest ID slot above being stlLabel at
        // 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DoctorInfoEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.zenterix.zyd.medical.customView.ShowTextLinearLayout) bindings[13]
                , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each bound view has its binding tag cleared once captured: bindings[1] is the avatar, 2
        // the name, 3 the ID-card view, 4 the job title, 5 the hospital and 6 the department.
        this.avatarImage = (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.deptText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.deptText.setTag(null);
        this.hospitalText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.hospitalText.setTag(null);
        this.idCardText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.idCardText.setTag(null);
        this.jobTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.jobTitleText.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that arrives while views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNameString = null;
        java.lang.String genderString = null;
        java.lang.String jobTitleString = null;
        java.lang.String hospitalNameString = null;
        java.lang.String deptNameString = null;
        java.lang.String userIconString = null;
        java.lang.String userIdCardString = null;
        com.zenterix.zyd.medical.bean.LoginBean.LoginInfo.UserBean userInfoUser = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // AppState.userInfo is read only when bit 0x1 is set, which this class's
                // invalidateAll always sets.
                userInfoUser = com.zenterix.zyd.medical.AppState.userInfo;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // With no user every string stays null. The four display strings still go through
                // DataBindUtil.orEmpty, and genderFromIdCard receives a null ID card.
                if (userInfoUser != null) {
                    userNameString = userInfoUser.name;
                    jobTitleString = userInfoUser.jobTitle;
                    hospitalNameString = userInfoUser.hospitalName;
                    deptNameString = userInfoUser.deptName;
                    userIconString = userInfoUser.iconUrl;
                    userIdCardString = userInfoUser.idCard;
                }

                userNameString = DataBindUtil.orEmpty(userNameString);
                jobTitleString = DataBindUtil.orEmpty(jobTitleString);
                hospitalNameString = DataBindUtil.orEmpty(hospitalNameString);
                deptNameString = DataBindUtil.orEmpty(deptNameString);
                // The view named idCardText receives this value, derived from the ID card, rather
                // than the ID card string itself.
                genderString = DataBindUtil.genderFromIdCard(userIdCardString);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // userIconString does not pass through orEmpty, so a missing user gives loadImage a
            // null URL together with the img_default_doctor drawable.
            CircleImageView.loadImage(this.avatarImage, userIconString, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    R.drawable.img_default_doctor));
            // Each text view gets one of the normalised strings; the name view, for example, gets
            // the result of orEmpty on userInfoUser.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptText, deptNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, hospitalNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardText, genderString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleText, jobTitleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNameString);
        }
    }

}
