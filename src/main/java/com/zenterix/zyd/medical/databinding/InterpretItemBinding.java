/*
 * Shows one ContentBean as an image and a line of text inside a LinearLayout row. setContent (or
 * setVariable with id 29) stores the bean and sets one dirty bit, invalidateAll sets another, and
 * each asks for a rebind. executeBindings takes and clears the bits under the lock. If either bit
 * is set, it loads content.img into ivCover and content.txt into the text view.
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

public class InterpretItemBinding extends ItemInterpretDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks changed content and bit 0x2 a full invalidate; executeBindings tests both with
     * the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final AppCompatTextView mTextView;

    public InterpretItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is accepted, the same id setContent passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not handled.
        if (29 == variableId) {
            setContent((InterpretDetailsBean.DataBean.ContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable InterpretDetailsBean.DataBean.ContentBean Content) {
        // The field is written before the dirty bit is set under the lock, so a rebind that sees
        // the bit also sees the new bean.
        this.content = Content;
        synchronized (this) {
            // OR keeps an earlier pending invalidate: if invalidateAll left 2, this makes 3, and
            // one rebind covers both.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        InterpretDetailsBean.DataBean.ContentBean content = this.content;
        String contentImgString = null;
        String contentTxtString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null, so loadOssImage receives null alongside the
            // img_add_pic drawable and the text view gets DataBindUtil.orEmpty(null).
            if (content != null) {
                contentImgString = content.img;
                contentTxtString = content.txt;
            }
        }
        // Example: setContent alone leaves the flags at 1, and 1 & 0x3 is nonzero, so both views
        // are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            RoundCornerImageView.loadOssImage(this.ivCover, contentImgString, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_add_pic));
            TextViewBindingAdapter.setText(this.mTextView, DataBindUtil.orEmpty(contentTxtString));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private InterpretItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[2]);
        this.ivCover.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView = (AppCompatTextView) bindings[1];
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
