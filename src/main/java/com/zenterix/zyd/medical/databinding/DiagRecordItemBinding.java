/*
 * Fills one diagnosis record list item from a DiagRecordBean.DataBean. setRecord stores the bean
 * and marks it dirty. executeBindings later turns its fields into text, colours and a background
 * drawable through DataBindUtil and DateUtils, then writes them into eight text views. A
 * dirty-flag word, guarded by the instance lock, tracks pending work: bit 1 means a new record and
 * bit 2 means a full invalidation. The views are resolved once in the constructor from a ten-slot
 * array built by mapBindings.
 */
package com.zenterix.zyd.medical.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagRecordBean;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.util.DateUtils;

public class DiagRecordItemBinding extends HistoryDiagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The plain ids tv1 and tv2 go to slots 8 and 9. mapBindings fills slots 0 to 7 from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
    }

    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 6 is kept here rather than passed to the superclass, and it receives the finish status
     * text and colour.
     */
    @NonNull
    private final AppCompatTextView mFinishType;

    public DiagRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the root, 1 to 7 for the bound text views, and 8 and 9 for tv1 and tv2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DiagRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: 3, 5, 1, 4, 2, 7,
        // 8 and then 9. Swapping two casts would hand the superclass a different view for that
        // parameter.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]//tv1
                , (AppCompatTextView) bindings[9]//tv2
        );
        // Clears the binding tags once the views are mapped. textItem1 through textItem6 are the
        // superclass's fields for the tagged views.
        this.textItem1.setTag(null);
        this.textItem2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mFinishType = (AppCompatTextView) bindings[6];
        this.mFinishType.setTag(null);
        this.textItem3.setTag(null);
        this.textItem4.setTag(null);
        this.textItem5.setTag(null);
        this.textItem6.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks everything
        // dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setRecord, invalidateAll and executeBindings use when
        // they write the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3 in executeBindings, so a full invalidation rebuilds every
            // view even if no record was ever set. In that case the helpers receive zeros and
            // nulls.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could need a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of record
        if (29 == variableId) {
            setRecord((DiagRecordBean.DataBean) variable);
        } else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable DiagRecordBean.DataBean record) {
        // The field is written before the flag, so the next executeBindings reads the new bean.
        // OR-ing in bit 1 keeps any bit 2 that is already pending.
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells listeners the record property changed, then schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock. A setRecord that arrives during
            // binding therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same bean.
        DiagRecordBean.DataBean dataBean = record;
        int diagTypeColor = 0;
        int finishTypeColor = 0;
        String name = null;
        String diseases = null;
        String finishTypeStr = null;
        String diagType = null;
        String Sex = null;
        String Times = null;
        String reportNumStr = null;
        Drawable diagTypeIcon = null;
        // Mask 3 catches both bit 1 and bit 2. For example, flags 2 gives 2 & 3 = 2, which is
        // non-zero, so the item is recomputed.
        if ((dirtyFlags & 3) != 0) {
            int reportNum = 0;
            long createTime = 0L;
            String applyType = null;
            String finishType = null;
            String sexType = null;
            String diseasesDesc = null;
            String createName = null;
            int age = 0;
            // With a null bean the defaults stay (reportNum 0, createTime 0, age 0 and null
            // strings), and they are still passed to the formatters.
            if (dataBean != null) {
                reportNum = dataBean.reportNum;
                createTime = dataBean.createTime;
                applyType = dataBean.applyType;
                finishType = dataBean.finishType;
                sexType = dataBean.sexType;
                diseasesDesc = dataBean.diseasesDesc;
                createName = dataBean.createName;
                age = dataBean.age;
            }
            // applyType alone drives the colour, background and label of textItem1; finishType
            // drives the status text and colour; sexType and age together give the gender text.
            reportNumStr = DataBindUtil.formatCopies(reportNum);
            Times = DateUtils.formatTime(createTime);
            diagTypeColor = DataBindUtil.diagTypeColor(applyType);
            diagTypeIcon = DataBindUtil.diagTypeDrawable(applyType);
            diagType = DataBindUtil.diagTypeText(applyType);
            finishTypeColor = DataBindUtil.reportStatusColor(finishType);
            finishTypeStr = DataBindUtil.reportStatusText(finishType);
            diseases = DataBindUtil.orEmpty(diseasesDesc);
            name = DataBindUtil.orEmpty(createName);
            Sex = DataBindUtil.genderAgeText(sexType, age);
        }
        // Uses the same mask, so views are only written in a pass where the values were computed;
        // otherwise every local would still be zero or null.
        if ((dirtyFlags & 3) != 0) {
            // The type drawable becomes the whole view background, not a compound drawable.
            ViewBindingAdapter.setBackground(this.textItem1, diagTypeIcon);
            this.textItem1.setTextColor(diagTypeColor);
            TextViewBindingAdapter.setText(this.textItem1, diagType);
            TextViewBindingAdapter.setText(this.textItem2, diseases);
            TextViewBindingAdapter.setText(this.mFinishType, finishTypeStr);
            this.mFinishType.setTextColor(finishTypeColor);
            TextViewBindingAdapter.setText(this.textItem3, name);
            TextViewBindingAdapter.setText(this.textItem4, reportNumStr);
            TextViewBindingAdapter.setText(this.textItem5, Sex);
            TextViewBindingAdapter.setText(this.textItem6, Times);
        }
    }
}
