/*
 * Fills a remote consultation card from one ConsRemoteInfo bean. The constructor maps the view
 * tree into 14 slots, passes the cast views to the base class, clears the tags on bound views and
 * calls invalidateAll. setConsRemoteInfo and invalidateAll each set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * bean's fields, formats them through DataBindUtil and writes them into the text views. Whether
 * consResult is empty decides which of deptText and priceText is shown.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ConsRemoteBinding extends ConsRemoteBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these four views are found by id, in slots 10 to 13. Slots 1 to 9 hold the views
        // with bound expressions, and slot 0 holds the root.
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
        sViewsWithIds.put(R.id.tv3, 13);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ConsRemoteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots span indices 0 to 13, and the highest of these is tv3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }
    private ConsRemoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not in slot order. The first view
        // passed is slot 7, and the last is slot 12 (R.id.viewLine).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // initialize components
        this.nameText.setTag(null);
        // Each bound view, and the root below, has its tag set to null once mapBindings has placed
        // it in the array.
        this.idText.setTag(null);
        // The root at slot 0 is not a base constructor argument, so this class casts it and keeps
        // it in its own field.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.hospitalText.setTag(null);
        this.typeText.setTag(null);
        this.deptText.setTag(null);
        this.doctorText.setTag(null);
        this.remarkText.setTag(null);
        this.contentText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // 完成界面绑定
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
        synchronized (this) {
                // Sets only bit 0x2 and drops any pending 0x1. Because executeBindings tests the
                // mask 0x3, either bit makes the next pass redo every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 29 is the one setConsRemoteInfo reports. Any other id leaves the binding
            // unchanged and returns false. The cast is unchecked, so a value of another type
            // throws ClassCastException.
            if (29 == variableId) {
                setConsRemoteInfo((com.zenterix.zyd.medical.bean.ConsRemoteBean.ConsRemoteInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setConsRemoteInfo(@Nullable com.zenterix.zyd.medical.bean.ConsRemoteBean.ConsRemoteInfo ConsRemoteInfo) {
        this.consRemoteInfo = ConsRemoteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A setter called during this pass
        // therefore sets its bit again and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same bean even if the
        // setter replaces it meanwhile.
        com.zenterix.zyd.medical.bean.ConsRemoteBean.ConsRemoteInfo consRemoteInfo = this.consRemoteInfo;
        java.lang.String consRemoteInfoJobTitle = null;
        java.lang.String dataBindUtilFormatCopyCountConsRemoteInfoReportIds = null;
        java.lang.String dataBindUtilFormatPriceFenConsRemoteInfoPrice = null;
        java.lang.String consRemoteInfoConsRemoteInfoTreater = null;
        java.lang.String consRemoteInfoConsRemoteInfoConsRemoteInfoHospitalNameConsRemoteInfoConsRemoteInfoDeptNameConsRemoteInfoHospitalNameConsRemoteInfoResult = null;
        java.lang.String consRemoteInfoDeptName = null;
        java.lang.String consRemoteInfoApplyDoctorName = null;
        java.lang.String consRemoteInfoConsResult = null;
        java.lang.String consRemoteInfoApplyGoal = null;
        // Stays 0 when there is no bean, and that 0 is still passed to consultCountdownText below.
        long consRemoteInfoConsRemoteInfoEndTime = 0;
        java.lang.String dataBindUtilConsultCountdownTextConsRemoteInfoEndTime = null;
        boolean consRemoteInfoConsRemoteInfoResultConsRemoteInfoConsRemoteInfo = false;
        int consRemoteInfoConsRemoteInfoResultConsRemoteInfoViewBindingsAndroidViewViewVISIBLEViewGONE = 0;
        int consRemoteInfoConsRemoteInfoResultConsRemoteInfoConsRemoteInfoViewVisibilityViewGONEViewVISIBLE = 0;

        // 0x3 covers both the bean bit (0x1) and the invalidate bit (0x2). With a single variable
        // there is nothing finer to track, so all views are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and endTime stays 0. The DataBindUtil
                // calls below still run on those values.
                if (consRemoteInfo != null) {
                    // read consRemoteInfo.jobTitle
                    consRemoteInfoJobTitle = consRemoteInfo.jobTitle;
                    // read consRemoteInfo.applyGoal
                    consRemoteInfoApplyGoal = consRemoteInfo.applyGoal;
                    // read consRemoteInfo.endTime
                    consRemoteInfoConsRemoteInfoEndTime = consRemoteInfo.endTime;
                    // read consRemoteInfo.reportIds
                    dataBindUtilFormatCopyCountConsRemoteInfoReportIds = consRemoteInfo.reportIds;
                    // read consRemoteInfo.price
                    dataBindUtilFormatPriceFenConsRemoteInfoPrice = consRemoteInfo.price;
                    // read consRemoteInfo.deptName
                    consRemoteInfoDeptName = consRemoteInfo.deptName;
                    // read consRemoteInfo.applyDoctorName
                    consRemoteInfoApplyDoctorName = consRemoteInfo.applyDoctorName;
                    // read consRemoteInfo.consResult
                    consRemoteInfoConsResult = consRemoteInfo.consResult;
                    // read consRemoteInfo.hospitalName
                    consRemoteInfoConsRemoteInfoConsRemoteInfoHospitalNameConsRemoteInfoConsRemoteInfoDeptNameConsRemoteInfoHospitalNameConsRemoteInfoResult = consRemoteInfo.hospitalName;
                    // read consRemoteInfo.treater
                    consRemoteInfoConsRemoteInfoTreater = consRemoteInfo.treater;
                }


                // read DataBindUtil.orEmpty(consRemoteInfo.jobTitle)
                consRemoteInfoJobTitle = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(consRemoteInfoJobTitle);
                // read DataBindUtil.orEmpty(consRemoteInfo.applyGoal)
                consRemoteInfoApplyGoal = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(consRemoteInfoApplyGoal);
                // read DataBindUtil.consultCountdownText(consRemoteInfo.endTime)
                dataBindUtilConsultCountdownTextConsRemoteInfoEndTime = com.zenterix.zyd.medical.util.DataBindUtil.consultCountdownText(consRemoteInfoConsRemoteInfoEndTime);
                // read DataBindUtil.formatCopyCount(consRemoteInfo.reportIds)
                dataBindUtilFormatCopyCountConsRemoteInfoReportIds = com.zenterix.zyd.medical.util.DataBindUtil.formatCopyCount(dataBindUtilFormatCopyCountConsRemoteInfoReportIds);
                // read DataBindUtil.formatPriceFen(consRemoteInfo.price)
                dataBindUtilFormatPriceFenConsRemoteInfoPrice = com.zenterix.zyd.medical.util.DataBindUtil.formatPriceFen(dataBindUtilFormatPriceFenConsRemoteInfoPrice);
                // read DataBindUtil.orEmpty(consRemoteInfo.applyDoctorName)
                consRemoteInfoApplyDoctorName = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(consRemoteInfoApplyDoctorName);
                // read android.text.TextUtils.isEmpty(consRemoteInfo.consResult)
                consRemoteInfoConsRemoteInfoResultConsRemoteInfoConsRemoteInfo = android.text.TextUtils.isEmpty(consRemoteInfoConsResult);
                // read DataBindUtil.appendParenthesized(consRemoteInfo.hospitalName, consRemoteInfo.deptName)
                consRemoteInfoConsRemoteInfoConsRemoteInfoHospitalNameConsRemoteInfoConsRemoteInfoDeptNameConsRemoteInfoHospitalNameConsRemoteInfoResult = com.zenterix.zyd.medical.util.DataBindUtil.appendParenthesized(consRemoteInfoConsRemoteInfoConsRemoteInfoHospitalNameConsRemoteInfoConsRemoteInfoDeptNameConsRemoteInfoHospitalNameConsRemoteInfoResult, consRemoteInfoDeptName);
                // read DataBindUtil.orEmpty(consRemoteInfo.treater)
                consRemoteInfoConsRemoteInfoTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(consRemoteInfoConsRemoteInfoTreater);
        if((dirtyFlags & 0x3L) != 0) {
            if(consRemoteInfoConsRemoteInfoResultConsRemoteInfoConsRemoteInfo) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
                // read TextUtils.isEmpty(consRemoteInfo.consResult) ? View.VISIBLE : View.GONE
                consRemoteInfoConsRemoteInfoResultConsRemoteInfoViewBindingsAndroidViewViewVISIBLEViewGONE = consRemoteInfoConsRemoteInfoResultConsRemoteInfoConsRemoteInfo ? android.view.View.VISIBLE : android.view.View.GONE;
                // read TextUtils.isEmpty(consRemoteInfo.consResult) ? View.GONE : View.VISIBLE
                consRemoteInfoConsRemoteInfoResultConsRemoteInfoConsRemoteInfoViewVisibilityViewGONEViewVISIBLE = consRemoteInfoConsRemoteInfoResultConsRemoteInfoConsRemoteInfo ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // When consResult is empty, deptText is VISIBLE and priceText is GONE. When it is
        // non-empty, the two are swapped, so only one of them shows at a time.
        if ((dirtyFlags & 0x3L) != 0) {
            // The texts go into views named for other things. nameText shows applyGoal, idText
            // shows jobTitle, hospitalText shows treater, and typeText shows
            // formatCopyCount(reportIds). deptText shows the countdown from endTime, doctorText
            // shows hospitalName joined with deptName through appendParenthesized, remarkText
            // shows applyDoctorName, and contentText shows formatPriceFen(price).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, consRemoteInfoApplyGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, consRemoteInfoJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, consRemoteInfoConsRemoteInfoTreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, dataBindUtilFormatCopyCountConsRemoteInfoReportIds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptText, dataBindUtilConsultCountdownTextConsRemoteInfoEndTime);
            // TextUtils.isEmpty treats null like an empty string. So with no bean, or with no
            // consResult, deptText is VISIBLE and priceText is GONE.
            this.deptText.setVisibility(consRemoteInfoConsRemoteInfoResultConsRemoteInfoViewBindingsAndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorText, consRemoteInfoConsRemoteInfoConsRemoteInfoHospitalNameConsRemoteInfoConsRemoteInfoDeptNameConsRemoteInfoHospitalNameConsRemoteInfoResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, consRemoteInfoApplyDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataBindUtilFormatPriceFenConsRemoteInfoPrice);
            // priceText gets only a visibility here. Its text is never set in this pass.
            this.priceText.setVisibility(consRemoteInfoConsRemoteInfoResultConsRemoteInfoConsRemoteInfoViewVisibilityViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the bean is read as plain fields and no observable field is
        // registered for change callbacks.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consRemoteInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(consRemoteInfo.consResult) is false
        flag 3 (0x8L): TextUtils.isEmpty(consRemoteInfo.consResult) is true
        flag 4 (0x10L): TextUtils.isEmpty(consRemoteInfo.consResult) is false
        flag 5 (0x20L): TextUtils.isEmpty(consRemoteInfo.consResult) is true
    flag mapping end*/
}
