/*
 * Shows one friend request by passing a request bean's fields through formatting helpers into six
 * views. With no id table, mapBindings finds every bound view by its tag and places it in slots 0
 * to 6. Setting the bean through setVariable or setRequestData raises dirty bit 0x1 and asks for a
 * rebind, while invalidateAll raises 0x2. executeBindings takes and zeroes the bits under the
 * lock, then rebuilds every text and the avatar from one snapshot of the bean.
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

/**
 * Binds one friend request (RequestBean.DataBean, variable id 29): avatar, name, gender and age
 * from the id card, the message and the status action (accept or send a message).
 */
public class PatientInfoBinding extends RequestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, so no view is found by id and all seven come from their tags.
        sViewsWithIds = null;
    }

    public PatientInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the bound views by tag from 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PatientInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes container. Slots 1 to 6 are passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // Every bound view carried a binding tag from the layout. Clearing all seven leaves only
        // the root tag that is set below.
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.metaTextOne.setTag(null);
        this.metaTextThree.setTag(null);
        this.titleText.setTag(null);
        this.metaTextTwo.setTag(null);
        setRootTag(root);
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
        // 29 is the id of the requestData variable; other ids return false.
        if (29 == variableId) {
            // A value that is not a RequestBean.DataBean fails this cast with ClassCastException.
            // Null passes, and the next bind then runs with no bean.
            setRequestData((com.zenterix.zyd.medical.bean.RequestBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequestData(@Nullable com.zenterix.zyd.medical.bean.RequestBean.DataBean RequestData) {
        this.requestData = RequestData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 29 changed. The rebind request that follows makes
        // the views catch up.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked block means a setter that runs during the
        // bind sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view below comes from the same bean even if setRequestData swaps it
        // meanwhile.
        com.zenterix.zyd.medical.bean.RequestBean.DataBean requestData = this.requestData;
        java.lang.String requestDataIconUrl = null;
        java.lang.String requestDataName = null;
        java.lang.String requestDataIdCard = null;
        java.lang.String requestDataInformation = null;
        java.lang.String requestDataStatus = null;
        java.lang.String requestDataIdCardGender = null;
        java.lang.String requestDataIdCardAge = null;

        // Mask 0x3 covers both bits. A constructor pass gives 0x2 & 0x3 = 2 and a setRequestData
        // call gives 0x1 & 0x3 = 1; either way, all texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null request leaves every field null; the helpers then give their empty texts.
                if (requestData != null) {
                    // read requestData.iconUrl
                    requestDataIconUrl = requestData.iconUrl;
                    // read requestData.name
                    requestDataName = requestData.name;
                    // read requestData.idCard
                    requestDataIdCard = requestData.idCard;
                    // read requestData.information
                    requestDataInformation = requestData.information;
                    // read requestData.status
                    requestDataStatus = requestData.status;
                }
                requestDataName = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(requestDataName);
                // Gender and age are both derived from the same idCard value, while name,
                // information and status each go through their own helper.
                requestDataIdCardGender = com.zenterix.zyd.medical.util.DataBindUtil.genderFromIdCard(requestDataIdCard);
                requestDataIdCardAge = com.zenterix.zyd.medical.util.DataBindUtil.ageTextFromIdCard(requestDataIdCard);
                requestDataInformation = com.zenterix.zyd.medical.util.DataBindUtil.friendMessage(requestDataInformation);
                requestDataStatus = com.zenterix.zyd.medical.util.DataBindUtil.messageStatusText(requestDataStatus);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar gets the bean's iconUrl, which is null when there is no bean, with the
            // img_default_patient drawable as the third argument.
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatar, requestDataIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_default_patient));
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding the same bean leaves the texts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, requestDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaTextOne, requestDataIdCardGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaTextThree, requestDataIdCardAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, requestDataInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaTextTwo, requestDataStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestData
        flag 1 (0x2L): null
    flag mapping end*/
}
