/*
 * Binds a repeat-choice screen with three parts: a title bar with back and save, a firstLayout
 * container, and nine option rows (no-repeat, every-day and one to seven). Each option row is made
 * of a RelativeLayout, a text view and an image. mapBindings fills 32 slots and the constructor
 * passes all 31 ID views to the superclass. No data is bound, so executeBindings only clears the
 * flags.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class WeekScheduleBinding extends ScheduleRepeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each row takes three consecutive slots as layout, text and image; oneDay, for example,
        // uses 11, 12 and 13.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.firstLayout, 4);
        sViewsWithIds.put(R.id.noRepeatLayout, 5);
        sViewsWithIds.put(R.id.noRepeatTv, 6);
        sViewsWithIds.put(R.id.noRepeatImg, 7);
        sViewsWithIds.put(R.id.everyDayLayout, 8);
        sViewsWithIds.put(R.id.everyDayTv, 9);
        sViewsWithIds.put(R.id.everyDayImg, 10);
        sViewsWithIds.put(R.id.oneDayLayout, 11);
        sViewsWithIds.put(R.id.oneDayTv, 12);
        sViewsWithIds.put(R.id.oneDayImg, 13);
        sViewsWithIds.put(R.id.twoDayLayout, 14);
        sViewsWithIds.put(R.id.twoDayTv, 15);
        sViewsWithIds.put(R.id.twoDayImg, 16);
        sViewsWithIds.put(R.id.threeDayLayout, 17);
        sViewsWithIds.put(R.id.threeDayTv, 18);
        sViewsWithIds.put(R.id.threeDayImg, 19);
        sViewsWithIds.put(R.id.fourDayLayout, 20);
        sViewsWithIds.put(R.id.fourDayTv, 21);
        sViewsWithIds.put(R.id.fourDayImg, 22);
        sViewsWithIds.put(R.id.fiveDayLayout, 23);
        sViewsWithIds.put(R.id.fiveDayTv, 24);
        sViewsWithIds.put(R.id.fiveDayImg, 25);
        sViewsWithIds.put(R.id.sixDayLayout, 26);
        sViewsWithIds.put(R.id.sixDayTv, 27);
        sViewsWithIds.put(R.id.sixDayImg, 28);
        sViewsWithIds.put(R.id.sevenDayLayout, 29);
        sViewsWithIds.put(R.id.sevenDayTv, 30);
        sViewsWithIds.put(R.id.sevenDayImg, 31);
    }

    @NonNull
    private final com.zenterix.zyd.medical.customView.MyConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public WeekScheduleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots cover the root at 0 plus the 31 ID slots, the last being sevenDayImg at 31, so
        // a new ID slot needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private WeekScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[2] (back)
        // comes first, then everyDay's image, layout and text from slots 10, 8 and 9, and
        // twoDayImg from slot 16 is the 29th argument. Keep this list in step with the superclass
        // constructor. The casts only check type and many views share a type, so a swapped pair
        // would compile and run with the wrong views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (android.widget.RelativeLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (android.widget.RelativeLayout) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (android.widget.RelativeLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        this.rootLayout = (com.zenterix.zyd.medical.customView.MyConstraintLayout) bindings[0];
        // Clears the root's binding tag, and setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is accepted without storing a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses, so the two writes to the
        // field cannot interleave.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
