/*
 * Binds one DiagBean.DiagInfo onto the patient views held by ActivityPatientInfoBinding: the
 * avatar, the treater text, the sex and age text and the footer text, which shows the disease
 * description. setDiagInfo stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and rewrites all four views
 * whenever the bean bit or the invalidate-all bit is set. The constructor clears the view tags and
 * calls invalidateAll, so the first pass writes every view even if no bean was ever set.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public class AcceptDiagBinding extends ActivityPatientInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.anim_text, 5);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.anim_img, 6);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.bg, 7);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv2, 8);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.back, 9);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.patient_layout, 10);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv1, 11);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.recyclerView, 12);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.recyclerview, 13);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.bottom_layout, 14);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.acceptDiag, 15);
    }
    @androidx.annotation.NonNull
    private final AppCompatTextView treaterText;
    @androidx.annotation.NonNull
    private final AppCompatTextView sexAgeText;

    // executes the writes
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that ORs its bit after this
        // point is then handled by the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every view in this pass is computed from the same bean.
        DiagBean.DiagInfo diagInfoValue = diagInfo;
        int diagInfoAge = 0;
        String diagInfoDiseasesDesc = null;
        String diagInfoPatientIconUrl = null;
        // 0x3 covers both the diagInfo bit and the invalidate-all bit, so either one triggers a
        // full rewrite. For example, the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 is
        // nonzero.
        long diagDirty = dirtyFlags & 0x3L;
        String treaterTextValue;
        String sexAgeTextValue;
        String footerTextValue;

        if (diagDirty != 0) {
            String diagInfoTreater;
            String diagInfoSexType;
            if (diagInfoValue != null) {
                diagInfoPatientIconUrl = diagInfoValue.patientIconUrl;
                diagInfoSexType = diagInfoValue.sexType;
                diagInfoDiseasesDesc = diagInfoValue.diseasesDesc;
                diagInfoTreater = diagInfoValue.treater;
                diagInfoAge = diagInfoValue.age;
            } else {
                diagInfoSexType = null;
                diagInfoPatientIconUrl = null;
                diagInfoTreater = null;
            }
            footerTextValue = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoDiseasesDesc);
            treaterTextValue = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoTreater);
            sexAgeTextValue = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(diagInfoSexType, diagInfoAge);
        } else {
            sexAgeTextValue = null;
            footerTextValue = null;
            treaterTextValue = null;
        }
        if (diagDirty != 0) {
            // The default patient drawable is passed along with the URL, including when the URL is
            // null.
            CircleImageView.loadImage(this.avatarImage, diagInfoPatientIconUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), com.zenterix.zyd.medical.R.drawable.img_default_patient));
            TextViewBindingAdapter.setText(this.treaterText, treaterTextValue);
            TextViewBindingAdapter.setText(this.sexAgeText, sexAgeTextValue);
            TextViewBindingAdapter.setText(this.footerText, footerTextValue);
        }
    }
    // dirty flags: 0x1 diagInfo, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setDiagInfo(@androidx.annotation.Nullable DiagBean.DiagInfo DiagInfo) {
        this.diagInfo = DiagInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public AcceptDiagBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 16 slots, which matches indices 0–15 used below and in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AcceptDiagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
            , (com.zenterix.zyd.medical.customView.MyConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the binding tags on the tagged views, and setRootTag on the root, link the
        // views to this binding.
        this.avatarImage.setTag(null);
        this.treaterText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.treaterText.setTag(null);
        this.sexAgeText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.sexAgeText.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views from a possibly null
        // diagInfo.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 is replaced by 0x2, which the 0x3 mask
                // still covers, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setDiagInfo((com.zenterix.zyd.medical.bean.DiagBean.DiagInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
