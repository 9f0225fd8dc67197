/*
 * Binds a chat screen's views to the fields declared by FragmentBaseImBinding. The public
 * constructor walks the inflated view tree once with mapBindings and collects the root plus
 * twenty-five keyed views into a 26-slot array. The private constructor casts each slot to the
 * type the parent expects and keeps the root in mRootLayout. With no variables bound, the dirty
 * flag only records that a rebind was requested.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;

public class ChatBinding2 extends FragmentBaseImBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. invalidateAll writes 1 and executeBindings writes 0, both
     * inside synchronized(this), so threads reading and writing the flag see a consistent value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.network_prompt, 3);
        sViewsWithIds.put(R.id.waitTips, 4);
        sViewsWithIds.put(R.id.video_conference_status_layout, 5);
        sViewsWithIds.put(R.id.video_conference_status_num, 6);
        sViewsWithIds.put(R.id.shortcutBar, 7);
        sViewsWithIds.put(R.id.commonWords, 8);
        sViewsWithIds.put(R.id.writeResult, 9);
        sViewsWithIds.put(R.id.bootom, 10);
        sViewsWithIds.put(R.id.talk_layout, 11);
        sViewsWithIds.put(R.id.mode_change, 12);
        sViewsWithIds.put(R.id.et, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.finish_tv, 15);
        sViewsWithIds.put(R.id.right_layout, 16);
        sViewsWithIds.put(R.id.more, 17);
        sViewsWithIds.put(R.id.send, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.camera, 20);
        sViewsWithIds.put(R.id.phone_call, 21);
        sViewsWithIds.put(R.id.video_call, 22);
        sViewsWithIds.put(R.id.finish, 23);
        sViewsWithIds.put(R.id.expand_img, 24);
        sViewsWithIds.put(R.id.expand_tv, 25);
    }

    public ChatBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private ChatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order, and sViewsWithIds
        // ties each cast to its slot. Slot 10, bootom, goes first as a LinearLayout, and slot 19,
        // bottom_layout, goes second. A wrong pairing fails with ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (AppCompatImageView) bindings[8], (AppCompatEditText) bindings[13], (AppCompatImageView) bindings[24], (AppCompatTextView) bindings[25], (LinearLayout) bindings[23], (AppCompatTextView) bindings[15], (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[17], (AppCompatTextView) bindings[3], (LinearLayout) bindings[21], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (RelativeLayout) bindings[16], (TextView) bindings[18], (LinearLayout) bindings[7], (RelativeLayout) bindings[11], (AppCompatTextView) bindings[14], (LinearLayout) bindings[22], (RelativeLayout) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[9]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding later
        // finds it from the view alone.
        setRootTag(root);
        // Marks the whole layout dirty, so a rebind is pending from construction onward.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
