/*
 * Fills a report screen from two bound variables: a PublicReportBean and a title string.
 * setVariable routes id 29 to setPublicReport and id 19 to setTitle. Each setter stores the value,
 * sets its own dirty bit and requests a rebind. executeBindings later reads and clears the bits
 * and updates only the views tied to the bits that were set: five text views from the report's
 * fields, and textDept from the title passed through DataBindUtil.parenthesize. Views are located
 * by a twenty-two-slot mapBindings scan.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ReportDetailBinding extends ReportJyNewBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only plain-id views are listed, from slot 7 upward. Slots 1 to 6 are filled by
        // mapBindings from the layout without an entry here, and, together with root slot 0, they
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.anim_img, 7);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.basicLayout, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvTitle1, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv11, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.tv22, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.tv44, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.rv, 21);
    }

    /**
     * Slot 1, held by this class rather than the superclass; executeBindings writes the report's
     * jcxm text into it.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Bit 0x1 tracks publicReport, 0x2 tracks title and 0x4 forces a full pass. Starting at -1
     * sets all three bits, so the first pass fills every bound view.
     */
    private long mDirtyFlags = -1L;

    public ReportDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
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
                // Value 4 is the full-rebind bit; both masks 0x5 and 0x6 include it, so every view
                // is refreshed on the next executeBindings().
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 29 and 19 are the same values each setter passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable was not taken.
        if (29 == variableId) {
            setPublicReport((com.zenterix.zyd.medical.bean.ReportDetailBean.DataBean.PublicReportBean) variable);
        }
        else if (19 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        // Stores the value and flags only bit 0x2; the view changes later, when the requested
        // rebind runs executeBindings. For example, after setTitle alone the flags are 0x2, so
        // only the 0x6 branches run and the five report views keep their text.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPublicReport(@androidx.annotation.Nullable com.zenterix.zyd.medical.bean.ReportDetailBean.DataBean.PublicReportBean PublicReport) {
        // Sets bit 0x1 so the next pass reruns only the 0x5 branches. A null report is accepted
        // and leaves all five report strings null when they reach the helpers.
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
        // Copying and clearing together under the lock means a setter running during the pass sets
        // a fresh bit, and its own requestRebind leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publicReportJcxm = null;
        java.lang.String publicReportSex = null;
        java.lang.String publicReportYblx = null;
        java.lang.String Title = null;
        // Read once into a local so the null check and the five reads below use the same object
        // even if setPublicReport runs meanwhile.
        com.zenterix.zyd.medical.bean.ReportDetailBean.DataBean.PublicReportBean publicReport = this.publicReport;
        java.lang.String publicReportName = null;
        java.lang.String publicReportAge = null;

        // Mask 0x5 combines the publicReport bit with the full-rebind bit.
        if (((dirtyFlags & 0x5L) != 0)) {



                // With a null report the five locals stay null and are still handed to the
                // DataBindUtil helpers below.
                if (publicReport != null) {
                    // read publicReport.jcxm
                    publicReportJcxm = publicReport.jcxm;
                    // read publicReport.sex
                    publicReportSex = publicReport.sex;
                    // read publicReport.yblx
                    publicReportYblx = publicReport.yblx;
                    // read publicReport.name
                    publicReportName = publicReport.name;
                    // read publicReport.age
                    publicReportAge = publicReport.age;
                }


                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(publicReport.jcxm)
                publicReportJcxm = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(publicReportJcxm);
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(publicReport.sex)
                publicReportSex = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(publicReportSex);
                // read com.zenterix.zyd.medical.util.DataBindUtil.sampleTypeLabel(publicReport.yblx)
                publicReportYblx = com.zenterix.zyd.medical.util.DataBindUtil.sampleTypeLabel(publicReportYblx);
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(publicReport.name)
                publicReportName = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(publicReportName);
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(publicReport.age)
                publicReportAge = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(publicReportAge);
        }
        // Mask 0x6 combines the title bit with the full-rebind bit; the field title is read here,
        // not the local Title.
        if ((dirtyFlags & 0x6L) != 0) {

            // read com.zenterix.zyd.medical.util.DataBindUtil.parenthesize(Title)
            Title = com.zenterix.zyd.medical.util.DataBindUtil.parenthesize(title);
        }
        // Uses the same mask as the computation above, so textDept is only written when Title has
        // just been recomputed rather than holding its null default.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDept, Title);
        }
        // The mapping is by position, not by name: jcxm goes to tvTitle, age to textDoctor, name
        // to textTime, sex to textRemark, and the sampleTypeLabel result to textSuggest.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, publicReportJcxm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDoctor, publicReportAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, publicReportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemark, publicReportSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSuggest, publicReportYblx);
        }
    }

    private ReportDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root MyRelativeLayout at slot 0 becomes layoutContent; slots 2 to 6 feed the
        // superclass's text views, and tvTitle at slot 1 is cast separately below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[20]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // The tags cleared here belong to the root and to the six views that executeBindings
        // writes text into.
        this.tvTitle.setTag(null);
        this.layoutContent.setTag(null);
        this.textDoctor.setTag(null);
        this.textDept.setTag(null);
        this.textTime.setTag(null);
        this.textRemark.setTag(null);
        this.textSuggest.setTag(null);
        setRootTag(root);
// rebind dirty flags
        invalidateAll();
    }

}
