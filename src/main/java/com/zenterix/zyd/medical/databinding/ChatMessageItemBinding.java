/*
 * Binds a chat message row with sixteen view slots: the root LinearLayout at slot 0 and fifteen
 * views found by ID in slots 1 to 15. The private constructor casts each slot and passes the views
 * to the superclass in that constructor's parameter order, which differs from slot order. Nothing
 * is bound to data, so a rebind pass only clears dirtyFlags.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ChatMessageItemBinding extends ImChatRightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view ID to its slot. For example, R.id.item_chat_view goes to
        // bindings[9], which is the first view handed to the superclass, and
        // R.id.item_showtime_layout in bindings[1] is the twelfth.
        sViewsWithIds.put(R.id.item_showtime_layout, 1);
        sViewsWithIds.put(R.id.item_video_conference_status, 2);
        sViewsWithIds.put(R.id.item_showtim_layout, 3);
        sViewsWithIds.put(R.id.item_user_icon, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.item_imchat_right_fail_img, 6);
        sViewsWithIds.put(R.id.item_imchat_right_pb, 7);
        sViewsWithIds.put(R.id.itemImchatRightReadStatus, 8);
        sViewsWithIds.put(R.id.item_chat_view, 9);
        sViewsWithIds.put(R.id.item_imchat_right_voice_layout, 10);
        sViewsWithIds.put(R.id.item_imchat_right_voice, 11);
        sViewsWithIds.put(R.id.item_imchat_right_voice_img, 12);
        sViewsWithIds.put(R.id.item_imchat_right_textimg_layout, 13);
        sViewsWithIds.put(R.id.item_imchat_right_tex, 14);
        sViewsWithIds.put(R.id.item_imchat_right_img, 15);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout4;

    private long dirtyFlags = -1L;

    public ChatMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 sizes the array for slots 0 through 15, so adding a view ID at a higher
        // slot means raising it to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (com.zenterix.zyd.medical.customView.RoundCornerImageView) bindings[15]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
        );
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root layout, and setRootTag then stores this binding on
        // root so it can be looked up from the view.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
