/*
 * Shows one history row from a DiagRecordBean.DataBean. setDiagRecord stores the record and raises
 * a dirty bit, requestRebind schedules executeBindings, and executeBindings turns the record's
 * fields into text, colors and a background through DataBindUtil helpers and writes them into five
 * views. mDirtyFlags is the state shared by the setters and the binding pass, and the methods
 * touch it only inside synchronized(this). Bit 0x1 means a new record and bit 0x2 a full refresh;
 * either one rewrites every view.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class DiagRecordBindingImpl extends ItemHistoryDiagRoomBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expression to their slots in the bindings array:
        // slots 6 to 9, after the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.time, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView statusText;

    public DiagRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills a 10-slot array: slot 0 is the root, slots 1 to 5
        // are views found by their layout tags, and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiagRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes eight of the found views to the parent constructor in the order it expects; the
        // root (slot 0) and statusText (slot 5) are kept in this class instead.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears each bound view's tag once the view has been found; setRootTag then stores this
        // binding on root so it can be looked up from that view.
        this.roomText1.setTag(null);
        this.roomText2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.roomText4.setTag(null);
        this.roomText5.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the views are written once even if no record is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 bit is replaced by 0x2, which executeBindings
                // treats the same way.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the record variable; for any other id nothing is stored, and false tells
        // the caller this layout has no such variable.
        if (29 == variableId) {
            setDiagRecord((com.zenterix.zyd.medical.bean.DiagRecordBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiagRecord(@androidx.annotation.Nullable com.zenterix.zyd.medical.bean.DiagRecordBean.DataBean DiagRecord) {
        // The record is stored before the dirty bit is raised, so the next pass reads the new
        // value; right after construction, for example, the flags go from 0x2 to 0x3. Observers of
        // id 29 are then notified, and a pass is scheduled.
        this.mDiagRecord = DiagRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a record set while views are being written
        // raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diagRecordPeopleStatusNumber2Text = null;
        java.lang.String diagRecordTypeText = null;
        java.lang.String diagRecordPeopleUsageNumber2Text = null;
        java.lang.String diagRecordTimeText = null;
        int diagRecordPeopleStatusNumberColor = 0;
        int diagRecordTypeColor = 0;
        android.graphics.drawable.Drawable diagRecordTypeImg = null;
        int diagRecordPeopleUsage = 0;
        int diagRecordPeopleStatusNumber = 0;
        int diagRecordMaatNumber = 0;
        java.lang.String diagRecordApplyType = null;
        java.lang.String diagRecordFinishType = null;
        long diagRecordEndTime = 0L;
        long diagRecordStartTime = 0L;
        java.lang.String diagRecordPeopleStatusNumberText = null;
        com.zenterix.zyd.medical.bean.DiagRecordBean.DataBean diagRecord = mDiagRecord;

        // 0x3 covers both bits, so a new record (0x1) and a full refresh (0x2) both recompute
        // everything; with flags 0x2 alone, 2 & 3 = 2, still nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no record the numbers stay 0 and the type strings stay null, and the
                // DataBindUtil helpers below are still called with those defaults.
                if (diagRecord != null) {
                    // read diagRecord.people
                    diagRecordPeopleStatusNumber = diagRecord.people;
                    // read diagRecord.applyType
                    diagRecordApplyType = diagRecord.applyType;
                    // read diagRecord.finishType
                    diagRecordFinishType = diagRecord.finishType;
                    // read diagRecord.maatNumber
                    diagRecordMaatNumber = diagRecord.maatNumber;
                    // read diagRecord.endTime
                    diagRecordEndTime = diagRecord.endTime;
                    // read diagRecord.startTime
                    diagRecordStartTime = diagRecord.startTime;
                }


                // read com.zenterix.zyd.medical.util.DataBindUtil.formatPeopleCount(diagRecordPeopleStatusNumber)
                diagRecordPeopleUsageNumber2Text = com.zenterix.zyd.medical.util.DataBindUtil.formatPeopleCount(diagRecordPeopleStatusNumber);
                // read com.zenterix.zyd.medical.util.DataBindUtil.diagTypeColor(diagRecordApplyType)
                diagRecordPeopleStatusNumberColor = com.zenterix.zyd.medical.util.DataBindUtil.diagTypeColor(diagRecordApplyType);
                // read com.zenterix.zyd.medical.util.DataBindUtil.diagTypeDrawable(diagRecordApplyType)
                diagRecordTypeImg = com.zenterix.zyd.medical.util.DataBindUtil.diagTypeDrawable(diagRecordApplyType);
                // read com.zenterix.zyd.medical.util.DataBindUtil.diagTypeText(diagRecordApplyType)
                diagRecordTypeText = com.zenterix.zyd.medical.util.DataBindUtil.diagTypeText(diagRecordApplyType);
                // read com.zenterix.zyd.medical.util.DataBindUtil.reportStatusColor(diagRecordFinishType)
                diagRecordTypeColor = com.zenterix.zyd.medical.util.DataBindUtil.reportStatusColor(diagRecordFinishType);
                // read com.zenterix.zyd.medical.util.DataBindUtil.reportStatusText(diagRecordFinishType)
                diagRecordPeopleStatusNumberText = com.zenterix.zyd.medical.util.DataBindUtil.reportStatusText(diagRecordFinishType);
                // read com.zenterix.zyd.medical.util.DataBindUtil.formatPeopleCount(diagRecordMaatNumber)
                diagRecordPeopleStatusNumber2Text = com.zenterix.zyd.medical.util.DataBindUtil.formatPeopleCount(diagRecordMaatNumber);
                // read com.zenterix.zyd.medical.util.DataBindUtil.timeRangeText(diagRecordStartTime, diagRecordEndTime)
                diagRecordTimeText = com.zenterix.zyd.medical.util.DataBindUtil.timeRangeText(diagRecordStartTime, diagRecordEndTime);
        }
        // applyType drives roomText1's background, text color and text; people and maatNumber,
        // each through formatPeopleCount, go to roomText2 and roomText4; finishType gives
        // statusText its text and color; startTime and endTime form roomText5's text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.roomText1, diagRecordTypeImg);
            this.roomText1.setTextColor(diagRecordPeopleStatusNumberColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomText1, diagRecordTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomText2, diagRecordPeopleUsageNumber2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, diagRecordPeopleStatusNumberText);
            this.statusText.setTextColor(diagRecordTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomText4, diagRecordPeopleStatusNumber2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomText5, diagRecordTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diagRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
