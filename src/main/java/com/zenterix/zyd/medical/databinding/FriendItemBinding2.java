/*
 * Fills a row from a FriendBean.DataBean. setData stores the bean, sets dirty bit 0x1, notifies
 * property 29 and requests a rebind; executeBindings later reads name, icon URL, creation time and
 * id card from it. Derived strings come from DataBindUtil and DateUtils and go to four text views,
 * and the avatar is loaded through CircleImageView.loadImage with a default patient drawable.
 * Every read and write of mDirtyFlags happens under the binding's lock, and executeBindings takes
 * a snapshot of the flags before it does any work.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;

public class FriendItemBinding2 extends ServiceSetMealBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 6 to 8 are located by id; slots 0 to 5 have no entry here and are found by
        // mapBindings through the views' layout tags.
        sViewsWithIds.put(R.id.parentLayout, 6);
        sViewsWithIds.put(R.id.remark, 7);
        sViewsWithIds.put(R.id.tv11, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 5 is kept in this class because the superclass constructor takes no parameter for it.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView createTimeText;
    // status bit map
    private long mDirtyFlags = -1L;

    public FriendItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots, 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is handled; any other id returns false and leaves the binding unchanged.
        if (29 == variableId) {
            setData((com.zenterix.zyd.medical.bean.FriendBean.DataBean) variable);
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
            // Assigning 0x2 replaces a pending 0x1 bit, but both lie inside the 0x3 mask
            // executeBindings tests, so all five views are rebound either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@androidx.annotation.Nullable FriendBean.DataBean Data) {
        // The bean is stored before the dirty bit is set, and executeBindings reads this.mData
        // only after taking the flags, so a pass that sees the bit uses this bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the one setVariable accepts.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setData arriving during this
        // pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chineseDateDataCreateTime = null;
        long dataCreateTime = 0;
        java.lang.String dataIconUrl = null;
        java.lang.String dataName = null;
        java.lang.String idCard = null;
        java.lang.String dropPickDaoDataIdCard = null;
        java.lang.String orEmptyDataName = null;
        com.zenterix.zyd.medical.bean.FriendBean.DataBean data = this.mData;
        // The 0x3 mask covers the data bit and the invalidate-all bit; the initial -1 sets both,
        // so the first pass binds every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and dataCreateTime stays 0, yet the
                // helpers below are still called with those values.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.iconUrl
                    dataIconUrl = data.iconUrl;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                    // read data.idCard
                    idCard = data.idCard;
                }


                // read DataBindUtil.genderFromIdCard(data.idCard)
                dropPickDaoDataIdCard = com.zenterix.zyd.medical.util.DataBindUtil.genderFromIdCard(idCard);
                // read DataBindUtil.orEmpty(data.name)
                orEmptyDataName = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(dataName);
                // read DataBindUtil.ageTextFromIdCard(data.idCard)
                idCard = com.zenterix.zyd.medical.util.DataBindUtil.ageTextFromIdCard(idCard);
                // read DateUtils.formatChineseDate(data.createTime)
                chineseDateDataCreateTime = com.rentario.libcommon.util.DateUtils.formatChineseDate(dataCreateTime);
        }
        // By this point idCard holds the age text from ageTextFromIdCard, not the raw number;
        // genderFromIdCard ran before that overwrite, so it saw the raw number.
        if ((dirtyFlags & 0x3L) != 0) {

            // textView receives the age text, textView2 the name or empty text, textView4 the
            // gender text and createTimeText the formatted date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, idCard);
            // The fallback image is img_default_patient, resolved through AppCompatResources from
            // the avatar view's context.
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatarImage, dataIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), com.zenterix.zyd.medical.R.drawable.img_default_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, chineseDateDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, orEmptyDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, dropPickDaoDataIdCard);
        }
    }

    private FriendItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; slot 0, the root LinearLayout, and slot
        // 5 are not passed and are kept in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags are cleared on the five views this binding writes to, after mapBindings has used
        // them to find the views.
        this.textView.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.createTimeText.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
