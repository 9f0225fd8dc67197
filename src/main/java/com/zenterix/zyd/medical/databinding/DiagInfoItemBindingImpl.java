/*
 * Binds one patient diagnosis row. setDiagInfo and setItemPosition store their values, set dirty
 * bits 0x1 and 0x2, announce the change and request a rebind; executeBindings then reads the
 * stored values under the guard of those bits. Item fields are formatted through DataBindUtil and
 * DateUtils and written to text views whose field names do not match their content, while the
 * position only decides whether nameText and mTreater are shown. Views are tested in two groups
 * with masks 0x5 and 0x6, so each setter redoes only its own views, and bit 0x4 from invalidateAll
 * refreshes both groups.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class DiagInfoItemBindingImpl extends ItemADiagOnlinePatientInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv1 and tv2 have ids but no bound expressions; their indices 9 and 10 follow the root
        // and the eight bound views, which take 0 to 8.
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
    }
    /**
     * Bound views that have no field in the parent class are kept here: mName, mTreater and
     * mDiagnosis come from indices 5, 6 and 8.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTreater;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mDiagnosis;
    private long mDirtyFlags = -1L;

    public DiagInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the bound views at 1 to 8 and the id-only views at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DiagInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Each bound view's marker tag is cleared once mapBindings has found it, including the
        // three views kept locally.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.mName = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mName.setTag(null);
        this.mTreater = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mTreater.setTag(null);
        this.mDiagnosis = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mDiagnosis.setTag(null);
        this.ageText.setTag(null);
        this.itemLayout.setTag(null);
        this.dateText.setTag(null);
        this.doctorText.setTag(null);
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
                // 0x4 is separate from the two variable bits but falls inside both the 0x5 and the
                // 0x6 masks, so the first pass fills every view even if no variable was set.
                mDirtyFlags = 4;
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
        // 29 and 40 are the BR ids of the item and its position
        if (29 == variableId) {
            setDiagInfo((com.zenterix.zyd.medical.bean.DiagListBean.DiagInfo) variable);
        }
        else if (40 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiagInfo(@Nullable com.zenterix.zyd.medical.bean.DiagListBean.DiagInfo DiagInfo) {
        this.diagInfo = DiagInfo;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pass that runs
            // afterwards picks up the new item.
            mDirtyFlags |= 0x1L;
        }
        // 29 is the same id that setVariable routes here; notifyPropertyChanged lets listeners on
        // this binding's own properties see the change.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.itemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // sets fresh bits and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenterix.zyd.medical.bean.DiagListBean.DiagInfo diagInfo = this.diagInfo;
        java.lang.Integer itemPositionInt0BooleanBooleanItemPositionInt0BooleanBoolean = this.itemPosition;
        java.lang.String stringValueOfDiagInfoArchiveIds = null;
        java.util.List<java.lang.String> diagInfoArchiveIds = null;
        java.lang.String diagnosis = null;
        long diagInfoCreateTime = 0L;
        long diagInfoStartTime = 0L;
        java.lang.String diagInfoSexType = null;
        java.lang.String photoUrl = null;
        java.lang.String name = null;
        java.lang.String diagInfoDiseasesDesc = null;
        java.lang.String diagInfoTreater = null;
        int age = 0;
        java.lang.String stringValueOfDiagInfoStartTimeDiagInfoStartTime = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x4). With a null item
        // every field keeps its default (null strings, zero times, age 0), and those defaults
        // still go through the formatters below, so what an empty row shows depends on how they
        // handle null and zero.
        if ((dirtyFlags & 0x5L) != 0) {
                if (diagInfo != null) {
                    // read diagInfo.archiveIds
                    diagInfoArchiveIds = diagInfo.archiveIds;
                    // read diagInfo.createTime
                    diagInfoCreateTime = diagInfo.createTime;
                    // read diagInfo.sexType
                    diagInfoSexType = diagInfo.sexType;
                    // read diagInfo.diseasesDesc
                    diagInfoDiseasesDesc = diagInfo.diseasesDesc;
                    // read diagInfo.startTime
                    diagInfoStartTime = diagInfo.startTime;
                    // read diagInfo.iconUrl
                    photoUrl = diagInfo.iconUrl;
                    // read diagInfo.treater
                    diagInfoTreater = diagInfo.treater;
                    // read diagInfo.age
                    age = diagInfo.age;
                }
                // The archive id list goes through formatListCount, and the result is what mName
                // displays.
                stringValueOfDiagInfoArchiveIds = com.zenterix.zyd.medical.util.DataBindUtil.formatListCount(diagInfoArchiveIds);
                // The variable named diagnosis holds the formatted create time and goes to
                // doctorText; name holds the diseases description and goes to mDiagnosis.
                diagnosis = com.rentario.libcommon.util.DateUtils.formatDateTime(diagInfoCreateTime);
                name = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoDiseasesDesc);
                stringValueOfDiagInfoStartTimeDiagInfoStartTime = com.zenterix.zyd.medical.util.DataBindUtil.formatStartTime(diagInfoStartTime);
                // diagInfoTreater is overwritten with its formatted form and ends up in ageText;
                // mTreater never gets text here, only a visibility.
                diagInfoTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoTreater);
                // The sex text and the age combine into one string reusing the sex variable, e.g.
                // sex plus age 30 gives one label for dateText.
                diagInfoSexType = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(diagInfoSexType, age);
        }
        // read (itemPosition)==(1)
        boolean itemPositionInt0 = false;
        // read itemPosition==1 ? View.GONE : View.VISIBLE
        int itemPositionView0InvisibleView8 = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null position into 0, so only a position of exactly 1 hides
                // the views: position 1 gives View.GONE, while null, 0 or 2 give View.VISIBLE.
                itemPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemPositionInt0BooleanBooleanItemPositionInt0BooleanBoolean) == 1;
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemPositionInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    itemPositionView0InvisibleView8 = (itemPositionInt0) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the icon URL together with the default patient drawable, resolved from the
            // avatar's own context, to loadImage.
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatarImage, photoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_default_patient));
            // The wiring crosses field names: nameText shows the start time, ageText the treater,
            // dateText the sex and age, and doctorText the create time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfDiagInfoStartTimeDiagInfoStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, stringValueOfDiagInfoArchiveIds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDiagnosis, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, diagInfoTreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, diagInfoSexType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorText, diagnosis);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE removes both views from layout as well as hiding them, so the other views in
            // the row can take up their space.
            this.nameText.setVisibility(itemPositionView0InvisibleView8);
            this.mTreater.setVisibility(itemPositionView0InvisibleView8);
        }
    }
}
