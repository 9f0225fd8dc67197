/*
 * Binds a chat screen layout whose root is a MyRelativeLayout and which has no data expressions.
 * The public constructor maps the view tree into a 19-slot array through the static id table, and
 * the private one casts each slot to the view type the base class expects. The only state is
 * mDirtyFlags, guarded by the object lock. It starts with every bit set, invalidateAll narrows it
 * to 0x1 and schedules a pass, and executeBindings clears it.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class ChatBinding extends ChatBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.anim_img, 1);
        sViewsWithIds.put(R.id.anim_text, 2);
        sViewsWithIds.put(R.id.network_prompt, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.bootom, 6);
        sViewsWithIds.put(R.id.talk_layout, 7);
        sViewsWithIds.put(R.id.mode_change, 8);
        sViewsWithIds.put(R.id.et, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.finish_tv, 11);
        sViewsWithIds.put(R.id.right_layout, 12);
        sViewsWithIds.put(R.id.more, 13);
        sViewsWithIds.put(R.id.send, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.camera, 16);
        sViewsWithIds.put(R.id.phone_call, 17);
        sViewsWithIds.put(R.id.video_call, 18);
    }

    public ChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 through 18, the highest slot in the table. A view id given a
        // higher slot needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }
    private ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not in slot order. The third
        // view passed is slot 6 (R.id.bootom) and the fourth is slot 15.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            );
        // initialize components
        this.sendText.setTag(null);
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
                // Overwrites the all-ones start value with a single bit, so hasPendingBindings
                // stays true until the scheduled pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only resets the flags, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so nothing here triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
