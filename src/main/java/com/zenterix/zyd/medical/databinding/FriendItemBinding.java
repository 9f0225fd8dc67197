/*
 * Binds one friend list item by pushing a FriendBean.DataBean and a Boolean online flag into its
 * views. setFriendData and setOnline, or setVariable by id, store the value, OR in dirty bit 0x1
 * or 0x2 and request a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose inputs changed. Text comes from DataBindUtil helpers applied to the
 * bean's name, remarks and idCard, the avatar loads from iconUrl with a default drawable, and the
 * online flag shows or hides ivBadge. invalidateAll sets bit 0x4, which both masks 0x5 and 0x6
 * contain, so one full pass refreshes every view.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public class FriendItemBinding extends ItemFriendBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with no bound value of their own are listed here. Slots 1 to 6 hold the views
        // that receive values, so these ids start at slot 7 and mapBindings is given a size of 10.
        sViewsWithIds.put(R.id.tvChar, 7);
        sViewsWithIds.put(R.id.parentLayout, 8);
        sViewsWithIds.put(R.id.menu, 9);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FriendItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FriendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (CircleImageView) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags on the six views that receive bound values, since mapBindings has
        // already used them to fill the array.
        this.tvName.setTag(null);
        this.ivBadge.setTag(null);
        this.civAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAge.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit shared by the 0x5 and 0x6 masks in executeBindings, so this
                // single bit refreshes both the bean-driven views and the badge.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true only for the two known ids. Any other id is ignored, and false tells the
        // caller that this layout has no such variable.
        boolean variableSet = true;
            // 29 is the id of friendData, 3 the id of online
            if (29 == variableId) {
                setFriendData((FriendBean.DataBean) variable);
            }
            else if (3 == variableId) {
                // A null passed here unboxes to false in executeBindings, which hides ivBadge.
                setOnline((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFriendData(@androidx.annotation.Nullable FriendBean.DataBean FriendData) {
        this.friendData = FriendData;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so setting both variables before the
            // next frame gives one pass that handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOnline(@androidx.annotation.Nullable Boolean Online) {
        this.online = Online;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one lock means a setter called during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendDataName = null;
        // Fields are read into locals once, so the whole pass works on one snapshot of friendData
        // and online.
        FriendBean.DataBean friendData = this.friendData;
        boolean androidDatabindingUtilsObjectObjectCastObjectCastOnline = false;
        java.lang.String friendDataRemarks = null;
        java.lang.String androidDatabindingUtilsStringDataBindingUtilsOrEmptyFriendName = null;
        java.lang.String friendDataIconUrl = null;
        java.lang.String friendDataIdCard = null;
        java.lang.String androidDatabindingUtilsStringDataBindingUtilsRemarkTextFriendRemarks = null;
        java.lang.String androidDatabindingUtilsStringDataBindingUtilsAgeTextFromIdCardFriendIdCard = null;
        java.lang.String androidDatabindingUtilsStringDataBindingUtilsToSexFriendIdCard = null;
        int androidDatabindingUtilsObjectObjectCastObjectCastOnlineViewVISIBLEViewGONE = 0;
        java.lang.Boolean online = this.online;

        // 0x5 combines the friendData bit 0x1 with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the four raw fields stay null, and the DataBindUtil helpers
                // below are still called with null.
                if (friendData != null) {
                    // read friendData.name
                    friendDataName = friendData.name;
                    // read friendData.remarks
                    friendDataRemarks = friendData.remarks;
                    // read friendData.iconUrl
                    friendDataIconUrl = friendData.iconUrl;
                    // read friendData.idCard
                    friendDataIdCard = friendData.idCard;
                }


                // read DataBindUtil.orEmpty(friendDataName)
                androidDatabindingUtilsStringDataBindingUtilsOrEmptyFriendName = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(friendDataName);
                // read DataBindUtil.remarkText(friendDataRemarks)
                androidDatabindingUtilsStringDataBindingUtilsRemarkTextFriendRemarks = com.zenterix.zyd.medical.util.DataBindUtil.remarkText(friendDataRemarks);
                // read DataBindUtil.ageTextFromIdCard(friendDataIdCard)
                androidDatabindingUtilsStringDataBindingUtilsAgeTextFromIdCardFriendIdCard = com.zenterix.zyd.medical.util.DataBindUtil.ageTextFromIdCard(friendDataIdCard);
                // read DataBindUtil.genderFromIdCard(friendDataIdCard)
                androidDatabindingUtilsStringDataBindingUtilsToSexFriendIdCard = com.zenterix.zyd.medical.util.DataBindUtil.genderFromIdCard(friendDataIdCard);
        }

        // 0x6 combines the online bit 0x2 with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (online)
                androidDatabindingUtilsObjectObjectCastObjectCastOnline = ViewDataBinding.safeUnbox(online);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingUtilsObjectObjectCastObjectCastOnline) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (online) ? View.VISIBLE : View.GONE
                androidDatabindingUtilsObjectObjectCastObjectCastOnlineViewVISIBLEViewGONE = ((androidDatabindingUtilsObjectObjectCastObjectCastOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text is written to views whose names differ from the data: gender goes to tvName, name
        // to tvAge, remarks to tvDesc and age to tvTime.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidDatabindingUtilsStringDataBindingUtilsToSexFriendIdCard);
            // The avatar gets iconUrl together with the img_default_patient drawable, which is
            // resolved again from the view's context on every pass.
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.civAvatar, friendDataIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(civAvatar.getContext(), R.drawable.img_default_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, androidDatabindingUtilsStringDataBindingUtilsOrEmptyFriendName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, androidDatabindingUtilsStringDataBindingUtilsRemarkTextFriendRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidDatabindingUtilsStringDataBindingUtilsAgeTextFromIdCardFriendIdCard);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when online or everything changed, so updating the bean alone leaves the
            // badge as it was.
            this.ivBadge.setVisibility(androidDatabindingUtilsObjectObjectCastObjectCastOnlineViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendData
        flag 1 (0x2L): online
        flag 2 (0x4L): null
        flag 3 (0x8L): (online) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (online) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
