/*
 * Shows a diagnosis header by binding one DiagBean.DiagInfo variable into an avatar and three text
 * views of an 18-view layout held by ImBasicBinding. setDiagInfo or setVariable stores the object,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under a lock, reads the object's fields once, formats them through
 * DataBindUtil and writes them to the views. The rest of the 18 views are only located and passed
 * to the superclass.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagBean;

public class DiagInfoBinding2 extends ImBasicBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_img, 5);
        sViewsWithIds.put(R.id.anim_text, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.showGroupInfo, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.number, 11);
        sViewsWithIds.put(R.id.record, 12);
        sViewsWithIds.put(R.id.infoLayout, 13);
        sViewsWithIds.put(R.id.patientDetail, 14);
        sViewsWithIds.put(R.id.message_reminder, 15);
        sViewsWithIds.put(R.id.phone_reminder, 16);
        sViewsWithIds.put(R.id.imContainer, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView infoText;

    public DiagInfoBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the size of the view array: slots 1 to 4 are views tagged for expressions, 0 is
        // the root, and 5 to 17 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DiagInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        // infoText is kept in this class rather than the superclass, and it is written by
        // executeBindings.
        this.infoText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.infoText.setTag(null);
        this.ageText.setTag(null);
        this.searchLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules writes to
        // avatarImage, infoText, ageText and hintText.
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
                // 0x2 is the full-refresh bit, kept apart from 0x1 (diagInfo changed), so either
                // one makes the 0x3 mask in executeBindings match.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id under which the layout's diagInfo variable is registered, and setDiagInfo
        // notifies observers with the same id. Any other id returns false.
        if (7 == variableId) {
            setDiagInfo((com.zenterix.zyd.medical.bean.DiagBean.DiagInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiagInfo(@androidx.annotation.Nullable DiagBean.DiagInfo DiagInfo) {
        this.diagInfo = DiagInfo;
        synchronized(this) {
            // Sets the flag under the lock before requesting a rebind, so the pass that follows
            // cannot miss this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags to a local and clears them at once, so a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int diagInfoAge = 0;
        java.lang.String diagInfoSexType = null;
        java.lang.String diagInfoDiseasesDesc = null;
        java.lang.String diagInfoPatientIconUrl = null;
        // Reads the field once, so the whole pass uses the same object even if setDiagInfo
        // replaces it meanwhile.
        com.zenterix.zyd.medical.bean.DiagBean.DiagInfo diagInfo = this.diagInfo;
        java.lang.String diagInfoTreater = null;
        java.lang.String diagInfoGenderAgeText = null;

        // Matches both bits. For example, after setDiagInfo alone the flags are 0x1, and 0x1 & 0x3
        // is nonzero, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null diagInfo the locals keep age 0 and null strings, and the
                // DataBindUtil helpers below are still called with those defaults, so the views
                // are overwritten rather than left stale.
                if(diagInfo!=null) {
                        // read diagInfo.age
                        diagInfoAge = diagInfo.age;
                        // read diagInfo.sexType
                        diagInfoSexType = diagInfo.sexType;
                        // read diagInfo.diseasesDesc
                        diagInfoDiseasesDesc = diagInfo.diseasesDesc;
                        // read diagInfo.patientIconUrl
                        diagInfoPatientIconUrl = diagInfo.patientIconUrl;
                        // read diagInfo.treater
                        diagInfoTreater = diagInfo.treater;
                }
                // read com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(diagInfoSexType,diagInfoAge)
                diagInfoGenderAgeText = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(diagInfoSexType,diagInfoAge);
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoTreater)
                diagInfoTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoTreater);
                // read com.zenterix.zyd.medical.util.DataBindUtil.conditionDescLabel(diagInfoDiseasesDesc)
                diagInfoDiseasesDesc = com.zenterix.zyd.medical.util.DataBindUtil.conditionDescLabel(diagInfoDiseasesDesc);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the img_default_patient drawable together with the URL, which may be null
            // when diagInfo is null.
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatarImage, diagInfoPatientIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_default_patient));
            // infoText takes the gender and age string, ageText takes the treater and hintText
            // takes the condition label, each computed in the block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, diagInfoGenderAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, diagInfoTreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, diagInfoDiseasesDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
