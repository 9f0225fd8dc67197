/*
 * Binds one friend entry. setFriend stores the bean, sets dirty bit 0x1, announces property 29 and
 * requests a rebind; executeBindings then reads the name, remarks, icon URL and id-card number and
 * writes their formatted forms to five views. invalidateAll uses bit 0x2, and both bits fall
 * inside the 0x3 mask, so either path refreshes every bound view. The parent's field names do not
 * match what the views show: nameText gets the gender and age, dateText the name, doctorText the
 * remarks and statusText the id-card label.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class FriendRemarkBindingImpl extends FragmentDiagRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // parentLayout and setRemark have ids but no expressions; they take indices 6 and 7, after
        // the root and the five bound views.
        sViewsWithIds.put(R.id.parentLayout, 6);
        sViewsWithIds.put(R.id.setRemark, 7);
    }
    /**
     * The root LinearLayout has no field in the parent, so it is cast from bindings[0] and kept
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FriendRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the bound views at 1 to 5 and the id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FriendRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments follow the parent constructor's parameter order, not index order; the 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.doctorText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass; it differs from setFriend's 0x1, but both pass the
                // 0x3 test.
                mDirtyFlags = 2;
            }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the BR id of the bound item variable
        if (29 == variableId) {
            setFriend((com.zenterix.zyd.medical.bean.FriendBean.DataBean) variable);
        }
        else {
            // Ids other than 29 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@Nullable com.zenterix.zyd.medical.bean.FriendBean.DataBean Friend) {
        this.friend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setFriend during the
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenterix.zyd.medical.bean.FriendBean.DataBean friend = this.friend;
        java.lang.String friendNameFriendName = null;
        java.lang.String friendRemarksFriendRemarks = null;
        java.lang.String stringValueOfFriendNameFriendName = null;
        java.lang.String friendIconUrlFriendIconUrl = null;
        java.lang.String friendIdCardFriendIdCard = null;
        java.lang.String friendIdCardLabel = null;
        java.lang.String friendIdCard4 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null friend all four strings stay null and are still passed to the
                // formatters, so the row shows whatever those return for null.
                if (friend != null) {
                    // read friend.name
                    friendNameFriendName = friend.name;
                    // read friend.remarks
                    friendRemarksFriendRemarks = friend.remarks;
                    // read friend.iconUrl
                    friendIconUrlFriendIconUrl = friend.iconUrl;
                    // read friend.idCard
                    friendIdCardFriendIdCard = friend.idCard;
                }


                stringValueOfFriendNameFriendName = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(friendNameFriendName);
                friendRemarksFriendRemarks = com.zenterix.zyd.medical.util.DataBindUtil.remarkText(friendRemarksFriendRemarks);
                // The label and the detail both come from the same idCard field: the number, and
                // the gender and age it gives.
                friendIdCardLabel = com.zenterix.zyd.medical.util.DataBindUtil.idCardLabel(friendIdCardFriendIdCard);
                // The gender and age texts are joined with two spaces; for a gender text G and an
                // age text A, nameText gets "G  A".
                friendIdCard4 = com.zenterix.zyd.medical.util.DataBindUtil.genderFromIdCard(friendIdCardFriendIdCard) + "  " + com.zenterix.zyd.medical.util.DataBindUtil.ageTextFromIdCard(friendIdCardFriendIdCard);
        }
        // A single test guards every write, so either bit rewrites all five views, including
        // reloading the avatar.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, friendIdCard4);
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatarImage, friendIconUrlFriendIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_default_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stringValueOfFriendNameFriendName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorText, friendRemarksFriendRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, friendIdCardLabel);
        }
    }
}
