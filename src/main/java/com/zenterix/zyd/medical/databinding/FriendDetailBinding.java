/*
 * Shows a friend's profile by binding one FriendBean.DataBean variable into an avatar and four
 * text views of a 13-view layout held by PatientInfo1Binding. setBean stores the object, sets bit
 * 0x1, fires property 29 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits, reads the bean's name, remarks, icon URL and id-card number, and
 * derives display strings through DataBindUtil. Gender and age both come from the id-card number,
 * not from separate fields.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;

public class FriendDetailBinding extends PatientInfo1Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.parentLayout, 8);
        sViewsWithIds.put(R.id.setRemark, 9);
        sViewsWithIds.put(R.id.tv11, 10);
        sViewsWithIds.put(R.id.layout_bottom, 11);
        sViewsWithIds.put(R.id.send, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final com.zenterix.zyd.medical.customView.MyRelativeLayout rootLayout;

    public FriendDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the array size: slot 0 is the MyRelativeLayout root, 1 to 5 are the tagged views
        // written by executeBindings, and 6 to 12 are the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FriendDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        // The root is held here as rootLayout, and its tag is cleared like the others so the
        // lookup tag does not remain on it.
        this.rootLayout = (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexText.setTag(null);
        this.phoneText.setTag(null);
        this.remarksText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2, so the first pass fills every view even though no bean
        // has been set yet.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the bean variable and matches the id fired by setBean. Other ids return
        // false and change nothing.
        if (29 == variableId) {
            setBean((com.zenterix.zyd.medical.bean.FriendBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable FriendBean.DataBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x1 marks only the bean as changed, and notifyPropertyChanged(29) then tells any
            // listeners on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so bits set by a setter during the
            // pass trigger a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String beanRemarks = null;
        java.lang.String beanIconUrl = null;
        com.zenterix.zyd.medical.bean.FriendBean.DataBean bean = this.bean;
        java.lang.String beanName = null;
        java.lang.String beanNameText = null;
        java.lang.String beanRemarksText = null;
        java.lang.String beanGenderText = null;
        java.lang.String beanAgeText = null;
        java.lang.String beanIdCard = null;

        // Both bits lead to the same full recompute, because the bean is the only input. For
        // example, flags 0x2 from invalidateAll give 0x2 & 0x3, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every field stays null, and the helpers below still run on
                // null, so the views are reset rather than left showing an earlier friend.
                if(bean!=null) {
                        // read bean.remarks
                        beanRemarks = bean.remarks;
                        // read bean.iconUrl
                        beanIconUrl = bean.iconUrl;
                        // read bean.name
                        beanName = bean.name;
                        // read bean.idCard
                        beanIdCard = bean.idCard;
                }
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(beanName)
                beanNameText = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(beanName);
                // read com.zenterix.zyd.medical.util.DataBindUtil.remarkText(beanRemarks)
                beanRemarksText = com.zenterix.zyd.medical.util.DataBindUtil.remarkText(beanRemarks);
                // read com.zenterix.zyd.medical.util.DataBindUtil.genderFromIdCard(beanIdCard)
                beanGenderText = com.zenterix.zyd.medical.util.DataBindUtil.genderFromIdCard(beanIdCard);
                // read com.zenterix.zyd.medical.util.DataBindUtil.ageTextFromIdCard(beanIdCard)
                beanAgeText = com.zenterix.zyd.medical.util.DataBindUtil.ageTextFromIdCard(beanIdCard);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // In this layout titleText shows the age text, sexText the name, phoneText the remarks
            // label and remarksText the gender, as set by the calls below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanAgeText);
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatarImage, beanIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_default_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, beanNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, beanRemarksText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, beanGenderText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
