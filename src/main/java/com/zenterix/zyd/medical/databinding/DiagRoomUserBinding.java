/*
 * Shows a room user bean on a patient header: the treater, sex and age, condition description and
 * avatar URL become text and an image on three views held by the ActivityImRoomBinding base and
 * one view kept here. setRoomUser stores the bean, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings later takes and clears those bits under the object
 * lock. If either bit is set, it recomputes every value and writes it to the views.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class DiagRoomUserBinding extends ActivityImRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final AppCompatTextView mboundView3;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1;

    static {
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
        sViewsWithIds.put(R.id.tvDisMoreRoom, 15);
        sViewsWithIds.put(R.id.nextPatient, 16);
        sViewsWithIds.put(R.id.callPatient, 17);
        sViewsWithIds.put(R.id.imContainer, 18);
    }

    public DiagRoomUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 36 is accepted, the same id that setRoomUser notifies; any other id changes
        // nothing and returns false.
        if (36 == variableId) {
            setRoomUser((DiagRoomBean.DataBean.RoomUserBean) variable);
        } else {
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
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setRoomUser(@Nullable DiagRoomBean.DataBean.RoomUserBean RoomUser) {
        // The field is written before the flag is set, so any pass triggered by the flag reads the
        // new bean; a null bean is allowed.
        this.roomUser = RoomUser;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing inside the lock means a setRoomUser call made during this pass
        // sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomUserTreater = null;
        java.lang.String roomUserOrEmpty = null;
        java.lang.String roomUserConditionDescLabel = null;
        java.lang.String roomUserAgeOrEmptyRoomUserSexType = null;
        java.lang.String roomUserSexType = null;
        java.lang.String roomUserIconUrl = null;
        com.zenterix.zyd.medical.bean.DiagRoomBean.DataBean.RoomUserBean roomUser = this.roomUser;
        // If roomUser is null, every string stays null and age stays 0, and those are the values
        // the DataBindUtil helpers receive.
        int roomUserAge = 0;
        java.lang.String roomUserDiseasesDesc = null;

        if ((dirtyFlags & 3) != 0) {
            if (roomUser != null) {
                roomUserTreater = roomUser.treater;
                roomUserSexType = roomUser.sexType;
                roomUserIconUrl = roomUser.iconUrl;
                roomUserDiseasesDesc = roomUser.diseasesDesc;
                roomUserAge = roomUser.age;
            }
            roomUserOrEmpty = DataBindUtil.orEmpty(roomUserTreater);
            roomUserConditionDescLabel = DataBindUtil.conditionDescLabel(roomUserDiseasesDesc);
            roomUserAgeOrEmptyRoomUserSexType = DataBindUtil.genderAgeText(roomUserSexType, roomUserAge);
        }
        if ((dirtyFlags & 3) != 0) {
            // The URL may be null; the img_default_patient drawable is loaded from the view's own
            // context and passed alongside it.
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatarImage, roomUserIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_default_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomUserAgeOrEmptyRoomUserSexType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, roomUserOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadText, roomUserConditionDescLabel);
        }
    }

    private DiagRoomUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is not passed to the base, because that text view has no base field and is kept
        // in mboundView3 instead.
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[6], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[17],
                (CircleImageView) bindings[1], (FrameLayout) bindings[18], (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14],
                (MyRelativeLayout) bindings[0], (AppCompatButton) bindings[12], (LinearLayout) bindings[9], (AppCompatTextView) bindings[10],
                (RelativeLayout) bindings[7], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[4]);
        // Clears the tags that mapBindings used to find the views in slots 0 to 4, which have no
        // entry in the id table.
        this.avatarImage.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.unreadText.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass fills every view even if setRoomUser is never called.
        invalidateAll();
    }
}
