/*
 * Binds one detail bean to an inflated layout and keeps the view in step with it. The public
 * constructor collects the layout's views into a 22-slot array and hands them to the superclass
 * fields. setData, or setVariable with id 29, stores the bean, sets dirty flag 0x1 and asks the
 * library to schedule a rebind. executeBindings then takes and clears the flags under the instance
 * lock, reads the bean's fields, formats them through DataBindUtil and writes them to five text
 * views, the corner image and the visibility of contentRoot. mDirtyFlags is the state every method
 * shares, always read and written while holding the lock on this.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InterpretDetailsBinding extends InterpretDetailBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots 8 to 21; slots 0 to 7 are views that mapBindings finds
     * through their binding tags instead.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.anim_img, 8);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.title, 9);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.back, 10);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv1, 11);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv2, 12);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.recyclerView, 13);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.viewBg, 14);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv3, 15);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv4, 16);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.img1, 17);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.payBtn, 18);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv5, 19);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.docLayout, 20);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.recyclerView1, 21);
    }

    /**
     * mapBindings walks the view tree under root and returns an array of 22 entries indexed by
     * slot number, which the private constructor below unpacks.
     */
    public InterpretDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects at that position, so the
     * order of the casts must match that constructor's parameters; the 0 is the count of observed
     * local fields, matching an onFieldChange that always returns false.
     */
    private InterpretDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.zenterix.zyd.medical.customView.RoundCornerImageView) bindings[1]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zenterix.zyd.medical.customView.MyConstraintLayout) bindings[6]
            , (android.view.View) bindings[14]
            );
        // These eight views fill slots 0 to 7; their tags were used only so mapBindings could
        // locate them, and clearing them frees the tags for other use.
        this.cornerImage.setTag(null);
        this.headerLayout.setTag(null);
        this.unitText.setTag(null);
        this.noteText.setTag(null);
        this.resultText.setTag(null);
        this.hintText.setTag(null);
        this.tipText.setTag(null);
        this.contentRoot.setTag(null);
        // invalidateAll comes after all fields are set, so the first scheduled pass sees every
        // view and binds with data still null.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning 2 replaces every earlier bit with flag 1, the invalidate-all flag; because
        // executeBindings tests the mask 0x3, a full invalidate runs the same path as a data
        // change.
        synchronized(this) {
                mDirtyFlags = 2;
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
        // 29 is the only variable id this binding accepts; any other id returns false and leaves
        // state unchanged, and a value of the wrong type for 29 throws ClassCastException from the
        // cast.
        if (29 == variableId) {
            setData((com.zenterix.zyd.medical.bean.InterpretDetailsBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable com.zenterix.zyd.medical.bean.InterpretDetailsBean.DataBean Data) {
        // The field is stored before the flag is set, so a pass triggered by the flag always reads
        // the new bean.
        this.data = Data;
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
        // The flags are copied and zeroed in one locked step; a setData arriving during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataInspectTitle = null;
        java.lang.String dataInspectTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataInspectSpecialty = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataViewingNum = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataInspectPrice = null;
        // A local copy keeps a single pass on one bean even if setData swaps this.data meanwhile.
        com.zenterix.zyd.medical.bean.InterpretDetailsBean.DataBean data = this.data;
        java.lang.String dataTitleUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewingNum1 = 0;
        java.lang.String dataInspectSpecialty = null;
        java.lang.String dataIsBuy = null;
        int dataViewingNum = 0;
        long dataUpdateTime1 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataUpdateTime = null;
        int dataInspectPrice = 0;
        boolean dataIsBuyEqualsYes = false;

        // 0x3 covers flag 0 (new data) and flag 1 (invalidateAll); with neither set the pass does
        // no work.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null every local keeps its default (null strings, 0 for the ints
                // and for updateTime), and those defaults still flow into the DataBindUtil calls
                // below, so for example fenToYuanText receives 0.
                if (data != null) {
                    // read data.inspectTitle
                    dataInspectTitle = data.inspectTitle;
                    // read data.updateTime
                    dataUpdateTime1 = data.updateTime;
                    // read data.titleUrl
                    dataTitleUrl = data.titleUrl;
                    // read data.inspectSpecialty
                    dataInspectSpecialty = data.inspectSpecialty;
                    // read data.viewingNum
                    dataViewingNum = data.viewingNum;
                    // read data.isBuy
                    dataIsBuy = data.isBuy;
                    // read data.inspectPrice
                    dataInspectPrice = data.inspectPrice;
                }


                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(data.inspectTitle)
                androidxDatabindingViewDataBindingSafeUnboxDataInspectTitle = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(dataInspectTitle);
                // read com.zenterix.zyd.medical.util.DataBindUtil.updateTimeText(data.updateTime)
                androidxDatabindingViewDataBindingSafeUnboxDataUpdateTime = com.zenterix.zyd.medical.util.DataBindUtil.updateTimeText(dataUpdateTime1);
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(data.inspectSpecialty)
                androidxDatabindingViewDataBindingSafeUnboxDataInspectSpecialty = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(dataInspectSpecialty);
                // read com.zenterix.zyd.medical.util.DataBindUtil.readCountText(data.viewingNum)
                androidxDatabindingViewDataBindingSafeUnboxDataViewingNum = com.zenterix.zyd.medical.util.DataBindUtil.readCountText(dataViewingNum);
                // read com.zenterix.zyd.medical.util.DataBindUtil.fenToYuanText(data.inspectPrice)
                androidxDatabindingViewDataBindingSafeUnboxDataInspectPrice = com.zenterix.zyd.medical.util.DataBindUtil.fenToYuanText(dataInspectPrice);



                // read "YES".equals(data.isBuy)
                if (dataIsBuy != null) {
                    // The match is exact and case-sensitive: isBuy "YES" gives true and hides
                    // contentRoot, while "yes", "NO" or null give false and leave it VISIBLE.
                    dataIsBuyEqualsYes = dataIsBuy.equals("YES");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsBuyEqualsYes) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("YES".equals(data.isBuy)) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxDataViewingNum1 = ((dataIsBuyEqualsYes) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only when a flag in 0x3 was set, using the values computed above for
        // the same snapshot of data.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadOssImage receives the image URL, which is null when data is null, together with
            // the img_add_pic drawable as its third argument.
            com.zenterix.zyd.medical.customView.RoundCornerImageView.loadOssImage(this.cornerImage, dataTitleUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cornerImage.getContext(), com.zenterix.zyd.medical.R.drawable.img_add_pic));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, androidxDatabindingViewDataBindingSafeUnboxDataInspectSpecialty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, androidxDatabindingViewDataBindingSafeUnboxDataInspectPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, androidxDatabindingViewDataBindingSafeUnboxDataViewingNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, androidxDatabindingViewDataBindingSafeUnboxDataUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, androidxDatabindingViewDataBindingSafeUnboxDataInspectTitle);
            // Despite its name this local holds the visibility computed from isBuy: View.GONE for
            // "YES", View.VISIBLE otherwise.
            this.contentRoot.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataViewingNum1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): "YES".equals(data.isBuy) ? View.GONE : View.VISIBLE (not bought)
        flag 3 (0x8L): "YES".equals(data.isBuy) ? View.GONE : View.VISIBLE (bought)
    flag mapping end*/
}
