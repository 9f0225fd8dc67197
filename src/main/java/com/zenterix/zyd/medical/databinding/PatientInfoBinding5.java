/*
 * Shows a patient's details from a ConsBean.ConsInfo. setConsInfo stores it in the superclass
 * field consInfo, sets dirty bit 0x1, notifies property 4 and requests a rebind; executeBindings
 * then reads age, icon URL, treater, sex type and id card, passes them through DataBindUtil
 * helpers and writes the results to four views. Slots 0 to 4 have no id entries and have their
 * tags cleared in the constructor, while slots 5 to 15 are found by id. The other views, such as
 * the back button, title and imContainer, are only handed to ImConsBinding and never written here.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ConsBean;

public class PatientInfoBinding5 extends ImConsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 5 to 15; slots 0 to 4 (root menuLayout, avatar, name, age-and-sex and id
        // card views) have no entry and are found by mapBindings through their layout tags.
        sViewsWithIds.put(R.id.anim_img, 5);
        sViewsWithIds.put(R.id.anim_text, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.showGroupInfo, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.number, 11);
        sViewsWithIds.put(R.id.record, 12);
        sViewsWithIds.put(R.id.infoLayout, 13);
        sViewsWithIds.put(R.id.tv11, 14);
        sViewsWithIds.put(R.id.imContainer, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView ageSexText;
    /**
     * Slot 4, kept here like ageSexText (slot 3) because the superclass constructor has no
     * parameter for either.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView idCardText;
    // status bit map
    private long mDirtyFlags = -1L;

    public PatientInfoBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen slots, 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4, the property id setConsInfo notifies, is handled; any other id returns false
        // with nothing stored.
        if (4 == variableId) {
            setConsInfo((ConsBean.ConsInfo) variable);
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
            // 0x2 is the invalidate-all bit; like the data bit it falls inside the 0x3 mask, so
            // all four views are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setConsInfo(@androidx.annotation.Nullable ConsBean.ConsInfo ConsInfo) {
        // Stored before the dirty bit is set, and executeBindings reads this.consInfo only after
        // taking the flags, so a pass that sees the bit uses this value.
        this.consInfo = ConsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the one setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock lets a setConsInfo during the pass
        // set a new bit and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int consInfoAge = 0;
        java.lang.String consInfoPatientIconUrl = null;
        java.lang.String consInfoSexType = null;
        java.lang.String consInfoTreater = null;
        java.lang.String genderAgeTextConsInfoSexTypeConsInfoAge = null;
        java.lang.String daoConsInfoIdCard = null;
        com.zenterix.zyd.medical.bean.ConsBean.ConsInfo consInfo = this.consInfo;
        // The 0x3 mask covers both bits, and the starting -1 sets them, so the first pass binds
        // everything; with a null consInfo, age stays 0 and the strings null, yet the helpers
        // still run, e.g. genderAgeText(null, 0).
        if ((dirtyFlags & 0x3L) != 0) {



                // daoConsInfoIdCard and consInfoTreater first hold the raw fields and are then
                // replaced by their orEmpty results; genderAgeText takes the sex type and age
                // together.
                if (consInfo != null) {
                    // read consInfo.age
                    consInfoAge = consInfo.age;
                    // read consInfo.patientIconUrl
                    consInfoPatientIconUrl = consInfo.patientIconUrl;
                    // read consInfo.treater
                    consInfoTreater = consInfo.treater;
                    // read consInfo.sexType
                    consInfoSexType = consInfo.sexType;
                    // read consInfo.idCard
                    daoConsInfoIdCard = consInfo.idCard;
                }


                // read DataBindUtil.orEmpty(consInfo.idCard)
                daoConsInfoIdCard = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(daoConsInfoIdCard);
                // read DataBindUtil.genderAgeText(consInfo.sexType, consInfo.age)
                genderAgeTextConsInfoSexTypeConsInfoAge = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(consInfoSexType, consInfoAge);
                // read DataBindUtil.orEmpty(consInfo.treater)
                consInfoTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(consInfoTreater);
        }
        // The avatar uses img_default_patient as its fallback; ageSexText gets the gender-and-age
        // text, idCardText the id card or empty text, and nameText the treater.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatarImage, consInfoPatientIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), com.zenterix.zyd.medical.R.drawable.img_default_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageSexText, genderAgeTextConsInfoSexTypeConsInfoAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardText, daoConsInfoIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, consInfoTreater);
        }
    }

    private PatientInfoBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: the root MyRelativeLayout (slot 0) is the ninth
        // argument and becomes menuLayout, avatarImage is slot 1 and nameText slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Tags are cleared on slots 0 to 4, the views located without ids.
        this.avatarImage.setTag(null);
        this.ageSexText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.ageSexText.setTag(null);
        this.idCardText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.idCardText.setTag(null);
        this.nameText.setTag(null);
        this.menuLayout.setTag(null);
        // setRootTag links the root to this binding, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): consInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
