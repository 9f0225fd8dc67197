/*
 * Fills a row of an image and two text views from an
 * InterpretDetailsBean.DataBean.RelevantContentBean. setRelevantContent stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * snapshots and clears the flags, and when either bit is set it reads the bean's title, image URL
 * and specialty and pushes them into the views. A null bean still updates all three views.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class RelevantContentItemBinding extends ItemAInterpretRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view here is found through its binding tag rather than by id, so
     * mapBindings fills slots 0–3 from tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView specialtyView;
    private long dirtyFlags = -1;

    public RelevantContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private RelevantContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's image field; slots 0, 2 and 3 stay private because only
        // this class writes to them.
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1]);
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.specialtyView = (AppCompatTextView) bindings[3];
        this.specialtyView.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it is kept apart from the variable's bit 0x1 so
            // both can be pending at once, and the 0x3 mask in executeBindings accepts either.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only variable id this binding accepts; any other id returns false, so a caller
        // can tell the variable was not applied.
        if (29 == variableId) {
            setRelevantContent((InterpretDetailsBean.DataBean.RelevantContentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRelevantContent(@Nullable InterpretDetailsBean.DataBean.RelevantContentBean RelevantContent) {
        this.mRelevantContent = RelevantContent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with the same id and then schedules
        // executeBindings; the views are not touched here.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a setRelevantContent that races with
        // binding sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InterpretDetailsBean.DataBean.RelevantContentBean relevantContent = this.mRelevantContent;

        String relevantContentInspectTitle = null;
        String relevantContentInspectSpecialty = null;
        String relevantContentTitleUrl = null;
        String DataBindUtilOrEmptyRelevantContentInspectTitle = null;
        String DataBindUtilOrEmptyRelevantContentInspectSpecialty = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three reads stay null, so both texts get
                // DataBindUtil.orEmpty(null) and the image is given a null URL.
                if (relevantContent != null) {
                    // read relevantContent.inspectTitle
                    relevantContentInspectTitle = relevantContent.inspectTitle;
                    // read relevantContent.titleUrl
                    relevantContentTitleUrl = relevantContent.titleUrl;
                    // read relevantContent.inspectSpecialty
                    relevantContentInspectSpecialty = relevantContent.inspectSpecialty;
                }

                // read DataBindUtil.orEmpty(relevantContent.inspectTitle)
                DataBindUtilOrEmptyRelevantContentInspectTitle = DataBindUtil.orEmpty(relevantContentInspectTitle);
                // read DataBindUtil.orEmpty(relevantContent.inspectSpecialty)
                DataBindUtilOrEmptyRelevantContentInspectSpecialty = DataBindUtil.orEmpty(relevantContentInspectSpecialty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on the very first pass too: the constructor leaves the flags at 0x2, and
            // 0x2 & 0x3 = 2 is non-zero, so loadOssImage receives img_add_pic alongside a
            // still-null URL.
            RoundCornerImageView.loadOssImage(this.image, relevantContentTitleUrl, AppCompatResources.getDrawable(image.getContext(), R.drawable.img_add_pic));
            TextViewBindingAdapter.setText(this.titleView, DataBindUtilOrEmptyRelevantContentInspectTitle);
            TextViewBindingAdapter.setText(this.specialtyView, DataBindUtilOrEmptyRelevantContentInspectSpecialty);
        }
    }
}
