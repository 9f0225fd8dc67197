/*
 * Binds a LinearLayout row that holds a time header, a video-conference status line, a circular
 * avatar, a nickname, a voice block with icon and text, and a text-or-image block. There are no
 * binding variables or expressions. The class only resolves the twelve id-bearing views into
 * superclass fields and tracks one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ChatItemBinding extends ItemImchatLeftViewBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =

            null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds =

            new SparseIntArray();
    static {
        // Slots run 1 to 12 in this map and slot 0 is the root, so mapBindings below is sized 13.
        // Adding a view id means adding a slot and raising that count.
        sViewsWithIds.put(R.id.item_showtime_layout,1);
        sViewsWithIds.put(R.id.item_video_conference_status,2);
        sViewsWithIds.put(R.id.item_showtim_layout,3);
        sViewsWithIds.put(R.id.item_user_icon,4);
        sViewsWithIds.put(R.id.item_imchat_left_nickName,5);
        sViewsWithIds.put(R.id.item_imchat_left_content_layout,6);
        sViewsWithIds.put(R.id.item_imchat_left_voice_layout,7);
        sViewsWithIds.put(R.id.item_imchat_left_voice_img,8);
        sViewsWithIds.put(R.id.item_imchat_left_voice,9);
        sViewsWithIds.put(R.id.item_imchat_left_textimg_layout,10);
        sViewsWithIds.put(R.id.item_imchat_left_tex,11);
        sViewsWithIds.put(R.id.item_imchat_left_img,12);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ChatItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow its own field order, not slot order. Each cast pairs a
        // slot with the view type its id resolves to, so a type mismatch in the layout throws
        // ClassCastException at inflation.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[6]
                , (com.zenterix.zyd.medical.customView.RoundCornerImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared here and then replaced by setRootTag, which attaches this
        // binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId,@androidx.annotation.Nullable  Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the dirty bit and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
