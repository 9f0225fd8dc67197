/*
 * Maps the root and thirteen id-bearing views into fourteen slots and passes all but the root to
 * the ActivityShowCodeBinding constructor. The root, a LinearLayout, is kept in this class's own
 * field instead. After that the binding has no data to apply, and its dirty flag only records
 * whether a scheduled pass is still pending.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

/**
 * Binds activity_show_code, the doctor QR card: title bar, avatar, name, hospital and status,
 * the code image with its hint, and the avatars of the patients added last. No variables.
 */
public class ActivityShowCodeBinding2 extends ActivityShowCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the root and the thirteen ids in the table are looked up.
        sIncludes = null;
        // Slots 1 to 13 plus the root at 0 fill the fourteen requested. A new id needs slot 14 and
        // a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tvHospital, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.showCode, 8);
        sViewsWithIds.put(R.id.tips, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.img2, 12);
        sViewsWithIds.put(R.id.img3, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityShowCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 and the views with ids after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShowCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is left out because the superclass takes no root argument. The first argument is
        // the text view from slot 5, and the three CircleImageView casts (slots 4, 12 and 13)
        // throw at construction if the layout uses another class there.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[13]
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[10]
            );
        // Assigned after super returns, as Java requires for fields of this class. The cast throws
        // if the root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag. setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after rootLayout is set, so the first scheduled pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: bit 0 alone marks the first, empty pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Repeated calls before it runs still lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidation and the pass that clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No views are written; resetting the flag is all the pass does.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
