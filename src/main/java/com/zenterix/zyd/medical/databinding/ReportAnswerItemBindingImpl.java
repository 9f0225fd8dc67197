/*
 * Binds one report answer row. setReportAnswerInfo stores the bean, sets bit 0x1, announces
 * property 29 and requests a rebind; executeBindings then reads the answer and its nested report
 * in two null-guarded steps and writes five texts and one text color. The status text and its
 * color both come from finishType through DataBindUtil, so they always change together.
 * invalidateAll's bit 0x2 and the setter's 0x1 share the 0x3 mask, so either one refreshes all the
 * views.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ReportAnswerItemBindingImpl extends ItemFReportAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // admissionType, tv1 and tv2 take indices 6 to 8, after the root and the five bound text
        // views.
        sViewsWithIds.put(R.id.admissionType, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * statusText at index 5 is kept locally, and executeBindings sets both its text and its color.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView statusText;
    private long mDirtyFlags = -1L;

    public ReportAnswerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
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
                // 0x2 forces the first pass through the 0x3 test without claiming the setter's
                // bit.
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
            setReportAnswerInfo((com.zenterix.zyd.medical.bean.ReportAnswerBean.ReportAnswerInfo) variable);
        }
        else {
            // Ids other than 29 return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportAnswerInfo(@Nullable com.zenterix.zyd.medical.bean.ReportAnswerBean.ReportAnswerInfo ReportAnswerInfo) {
        this.reportAnswerInfo = ReportAnswerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int reportAnswerInfoFinishTypeInt0 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenterix.zyd.medical.bean.ReportAnswerBean.ReportAnswerInfo reportAnswerInfo = this.reportAnswerInfo;
        java.lang.String reportAnswerInfoReportHospitalName = null;
        java.lang.String reportAnswerInfoReportTreateName = null;
        com.zenterix.zyd.medical.bean.SelectReportBean.ReportInfo reportAnswerInfoReport = null;
        java.lang.String reportAnswerInfoReportHospitalNameReportDeptCode = null;
        java.lang.String reportAnswerInfoReportTagReportDeptCode = null;
        java.lang.String stringValueOfReportAnswerInfoTreater = null;
        java.lang.String reportAnswerInfoFinishType = null;
        java.lang.String reportAnswerInfoTreater = null;
        java.lang.String finishType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (reportAnswerInfo != null) {
                    // read reportAnswerInfo.treater
                    reportAnswerInfoTreater = reportAnswerInfo.treater;
                    // read reportAnswerInfo.finishType
                    reportAnswerInfoFinishType = reportAnswerInfo.finishType;
                }
            // The nested report is read only when the answer is non-null, and its fields only when
            // the report is non-null, so a missing report leaves the hospital name, tag, dept code
            // and treat name null while the treater and finishType are still read.
            if (reportAnswerInfo != null) {
                // read reportAnswerInfo.report
                reportAnswerInfoReport = reportAnswerInfo.report;
            }
            // The names mislead here: the variable ending in TagReportDeptCode holds reportTag,
            // shown in textView2, and the one ending in HospitalNameReportDeptCode holds deptCode.
            if (reportAnswerInfoReport != null) {
                // read reportAnswerInfo.report.hospitalName
                reportAnswerInfoReportHospitalName = reportAnswerInfoReport.hospitalName;
                // read reportAnswerInfo.report.reportTag
                reportAnswerInfoReportTagReportDeptCode = reportAnswerInfoReport.reportTag;
                // read reportAnswerInfo.report.deptCode
                reportAnswerInfoReportHospitalNameReportDeptCode = reportAnswerInfoReport.deptCode;
                // read reportAnswerInfo.report.treateName
                reportAnswerInfoReportTreateName = reportAnswerInfoReport.treateName;
            }


                // The same finishType feeds both the color and the text, so a null from a missing
                // answer goes through both methods.
                reportAnswerInfoFinishTypeInt0 = com.zenterix.zyd.medical.util.DataBindUtil.reportStatusColor(reportAnswerInfoFinishType);
                finishType = com.zenterix.zyd.medical.util.DataBindUtil.reportStatusText(reportAnswerInfoFinishType);
                // Combines the hospital name and the dept code; the result, despite its name, is
                // shown in textView3 and not the treater.
                stringValueOfReportAnswerInfoTreater = com.zenterix.zyd.medical.util.DataBindUtil.formatHospitalDept(reportAnswerInfoReportHospitalName, reportAnswerInfoReportHospitalNameReportDeptCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // textView2 gets the report tag, textView4 the treater and textView5 the treat name,
            // and any of these is null when the answer or its report is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, reportAnswerInfoReportTagReportDeptCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, stringValueOfReportAnswerInfoTreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, finishType);
            // The color int from reportStatusColor is applied on every pass together with the
            // text, so the two cannot fall out of step.
            this.statusText.setTextColor(reportAnswerInfoFinishTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, reportAnswerInfoTreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, reportAnswerInfoReportTreateName);
        }
    }
}
