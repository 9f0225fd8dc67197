/*
 * Shows report details from two variables, a PublicReportBean and a title string, each with its
 * own dirty bit, plus a third bit for invalidateAll. Each setter stores its value, sets its bit
 * under the object lock, notifies its property id and requests a rebind. executeBindings takes and
 * clears the bits, then recomputes only the texts whose inputs changed. The bean's fields go
 * through DataBindUtil into four views, and the title goes through hospitalLabel into timeText.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ReportDetailBinding2 extends BasicInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tvTitle is found by id, in slot 6. Slots 1 to 5 hold the bound views, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ReportDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots span indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private ReportDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // initialize components
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The root at slot 0 is not a base constructor argument, so it is cast and stored here.
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.doctorText.setTag(null);
        this.hospitalText.setTag(null);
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
                // Bit 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidate redoes all
                // five texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 29 and 19 match the ids that setPublicReport and setReportTitle report. Any
            // other id returns false. The casts are unchecked, so a value of the wrong type throws
            // ClassCastException.
            if (29 == variableId) {
                setPublicReport((com.zenterix.zyd.medical.bean.ReportDetailBean.DataBean.PublicReportBean) variable);
            }
            else if (19 == variableId) {
                setReportTitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setReportTitle(@Nullable String Remark) {
        this.reportTitle = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPublicReport(@Nullable com.zenterix.zyd.medical.bean.ReportDetailBean.DataBean.PublicReportBean PublicReport) {
        this.publicReport = PublicReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter running during this pass
        // therefore sets its bit again and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once, so the whole pass works on one consistent pair.
        com.zenterix.zyd.medical.bean.ReportDetailBean.DataBean.PublicReportBean publicReport = this.publicReport;
        java.lang.String remark = this.reportTitle;
        java.lang.String publicReportAge = null;
        java.lang.String publicReportDeptCode = null;
        java.lang.String remarkRemarkHospitalRemark = null;
        java.lang.String publicReportName = null;
        java.lang.String publicReportSex = null;

        // Example: after only setPublicReport, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the
        // four labels are recomputed. 0x1 & 0x6 is zero, so timeText is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves all four strings null, and each one still goes through its
                // DataBindUtil label call.
                if (publicReport != null) {
                    // read publicReport.name
                    publicReportName = publicReport.name;
                    // read publicReport.deptCode
                    publicReportDeptCode = publicReport.deptCode;
                    // read publicReport.age
                    publicReportAge = publicReport.age;
                    // read publicReport.sex
                    publicReportSex = publicReport.sex;
                }


                // read DataBindUtil.formatName(publicReport.name)
                publicReportName = com.zenterix.zyd.medical.util.DataBindUtil.formatName(publicReportName);
                // read DataBindUtil.departmentLabel(publicReport.deptCode)
                publicReportDeptCode = com.zenterix.zyd.medical.util.DataBindUtil.departmentLabel(publicReportDeptCode);
                // read DataBindUtil.ageLabel(publicReport.age)
                publicReportAge = com.zenterix.zyd.medical.util.DataBindUtil.ageLabel(publicReportAge);
                // read DataBindUtil.genderLabel(publicReport.sex)
                publicReportSex = com.zenterix.zyd.medical.util.DataBindUtil.genderLabel(publicReportSex);
        }
        // 0x6 is remark (0x2) plus invalidate (0x4). Setting only remark rewrites timeText (the hospital line) and
        // nothing else.
        if ((dirtyFlags & 0x6L) != 0) {
                // read DataBindUtil.hospitalLabel(remark)
                remarkRemarkHospitalRemark = com.zenterix.zyd.medical.util.DataBindUtil.hospitalLabel(remark);
        }
        // The outputs do not match the view names. titleText gets the age label, contentText the
        // department label, doctorText the formatted name and hospitalText the gender label.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, publicReportAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, publicReportDeptCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorText, publicReportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, publicReportSex);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, remarkRemarkHospitalRemark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the bean is read as plain fields and no observable field is
        // registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publicReport
        flag 1 (0x2L): remark
        flag 2 (0x4L): null
    flag mapping end*/
}
