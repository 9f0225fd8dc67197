/*
 * Binds one item object to nine views: the root and eight views carrying binding tags, with the
 * accept button looked up by its id. setDiagInfo, or setVariable with id 29, stores the item and
 * sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes the scheduled executeBindings
 * read the item's fields, convert them to text through DataBindUtil and DateUtils, and write every
 * view. The item's own fields are never observed, so editing them shows nothing until the item is
 * set again or the binding is invalidated.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

/**
 * Binds one quick-consultation patient (DiagListBean.DiagInfo, variable id 29): avatar, name,
 * gender, age, phone, time, condition and the number of attached reports; the accept button is
 * found by id.
 */
public class DiagInfoBinding extends DiagQuickPatientInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the accept button needs an id entry. Slots 1 to 8 are filled from the views'
        // binding tags, so slot 9 is the first free one.
        sViewsWithIds.put(R.id.accept, 9);
    }

    public DiagInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the bound views by tag from 1 and the views with ids after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiagInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: the button from slot 9 first, then the avatar at
        // slot 1, the text at slot 2, the root at slot 0 fourth, and the text views at slots 5, 3,
        // 4, 6, 7 and 8.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // Each tag-bound view has its lookup tag cleared. The accept button was found by id and is
        // left alone.
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.genderText.setTag(null);
        this.ageText.setTag(null);
        this.phoneText.setTag(null);
        this.dateText.setTag(null);
        this.diagnosisText.setTag(null);
        this.diagnosisDetailText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are written once even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the diagInfo variable; other ids return false.
        if (29 == variableId) {
            // A value of another class throws ClassCastException here, before the field or flags
            // change.
            setDiagInfo((com.zenterix.zyd.medical.bean.DiagListBean.DiagInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiagInfo(@Nullable com.zenterix.zyd.medical.bean.DiagListBean.DiagInfo DiagInfo) {
        // The item is stored before the flag is raised, so the pass the flag triggers reads the
        // new value.
        this.diagInfo = DiagInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks added through addOnPropertyChangedCallback that property 29 changed.
        notifyPropertyChanged(29);
        // There is no equality check, so setting the same item twice still schedules a rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is read as a plain object and never registered, so no field change reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A set that arrives during the pass
            // then raises a fresh bit and another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenterix.zyd.medical.bean.DiagListBean.DiagInfo diagInfo = this.diagInfo;
        java.lang.String diagInfoIconUrl = null;
        java.lang.String diagInfoTreater = null;
        java.lang.String diagInfoSexType = null;
        int diagInfoAge = 0;
        java.lang.String diagInfoUserPhone = null;
        long diagInfoCreateTime = 0L;
        java.lang.String diagInfoDiseasesDesc = null;
        java.util.List<java.lang.String> diagInfoArchiveIds = null;
        java.lang.String diagInfoCreateTimeText = null;
        java.lang.String diagInfoArchiveIdsText = null;

        // Mask 0x3 covers the item bit and the invalidate bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the age and time stay 0 and are still formatted.
                if (diagInfo != null) {
                    // read diagInfo.iconUrl
                    diagInfoIconUrl = diagInfo.iconUrl;
                    // read diagInfo.treater
                    diagInfoTreater = diagInfo.treater;
                    // read diagInfo.sexType
                    diagInfoSexType = diagInfo.sexType;
                    // read diagInfo.age
                    diagInfoAge = diagInfo.age;
                    // read diagInfo.userPhone
                    diagInfoUserPhone = diagInfo.userPhone;
                    // read diagInfo.createTime
                    diagInfoCreateTime = diagInfo.createTime;
                    // read diagInfo.diseasesDesc
                    diagInfoDiseasesDesc = diagInfo.diseasesDesc;
                    // read diagInfo.archiveIds
                    diagInfoArchiveIds = diagInfo.archiveIds;
                }
                // These conversions sit outside the null check, so a null item still yields a
                // value for every view rather than leaving the previous item's text on screen.
                diagInfoTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoTreater);
                diagInfoSexType = com.zenterix.zyd.medical.util.DataBindUtil.genderPrefix(diagInfoSexType);
                diagInfoUserPhone = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoUserPhone);
                diagInfoCreateTimeText = com.rentario.libcommon.util.DateUtils.formatDateTime(diagInfoCreateTime);
                diagInfoDiseasesDesc = com.zenterix.zyd.medical.util.DataBindUtil.conditionDescLabel(diagInfoDiseasesDesc);
                // archiveIds may be null here, either from a null item or from the item itself,
                // and is passed to formatListCount as it is.
                diagInfoArchiveIdsText = com.zenterix.zyd.medical.util.DataBindUtil.formatListCount(diagInfoArchiveIds);
        }
        // Tested again with the same mask, so the views are written only in a pass where one of
        // the two bits was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The default patient drawable is resolved on each pass and handed to loadImage
            // together with the URL, which is null for a null item.
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatar, diagInfoIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_default_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, diagInfoTreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, diagInfoSexType);
            // The age is converted here rather than in the block above, so a null item shows the
            // text ageText gives for 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, com.zenterix.zyd.medical.util.DataBindUtil.ageText(diagInfoAge));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, diagInfoUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, diagInfoCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisText, diagInfoDiseasesDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisDetailText, diagInfoArchiveIdsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diagInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
