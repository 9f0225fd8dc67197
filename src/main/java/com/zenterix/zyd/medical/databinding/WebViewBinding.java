/*
 * Hands the root MyRelativeLayout, the anim_img view and a com.tencent.smtt.sdk WebView to
 * DcmBinding, which holds them as fields. Nothing is bound from data, so the constructor's
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class WebViewBinding extends DcmBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root relativeLayout; anim_img and webView take slots 1 and 2.
        sViewsWithIds.put(R.id.anim_img, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    // status bit map
    private long mDirtyFlags = -1L;

    public WebViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means the pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The word becomes the single invalidate-all bit before requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; only the flags are cleared.
            mDirtyFlags = 0;
        }
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is passed second, between anim_img (slot 1) and the WebView (slot 2).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        // relativeLayout is the root from slot 0; its tag is cleared before setRootTag links it to
        // this binding and invalidateAll schedules the first pass.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
