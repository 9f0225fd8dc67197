/*
 * Binds a report row to two Integer variables. selectedPosition chooses the subtitle's text and
 * background through DataBindUtil. defaultPosition is compared with ReportListAdapter.MODE_REVIEW
 * and MODE_SELECT to show or hide the icon and the subtitle. Each setter ORs in its own dirty bit
 * (0x1 or 0x2) and requests a rebind. invalidateAll sets 0x4, which is inside both masks used by
 * executeBindings (0x5 and 0x6), so a full invalidate refreshes both groups. executeBindings takes
 * the flags under the lock and updates only the views whose inputs changed.
 */
package com.zenterix.zyd.medical.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.ui.activity.selectReport.ReportListAdapter;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class ItemReportBinding extends ItemASelectReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only ids used purely for lookup are listed. Indexes 1 and 2 are absent, and the
        // constructor passes them on as the subtitle text and the icon image whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvHos, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.treat, 7);
        sViewsWithIds.put(R.id.dept, 8);
    }

    public ItemReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the subtitle at 1, the icon at 2 and the six ids above at 3
        // to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemReportBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The arguments follow the superclass parameter order. The icon is index 2 and the
        // subtitle index 1, while the six plain text views come from the mapped ids.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        // Tags are cleared only on the views that carried binding tags: the icon, the root and the
        // subtitle.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. For example, 0x4 & 0x5 and 0x4 & 0x6 are both
            // non-zero, so both view groups are rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    // 39 and 40 are the generated variable ids of the two bound variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            // A non-Integer value causes a ClassCastException at this cast, while null is stored
            // as is.
            setSelectedPosition((Integer) variable);
        } else if (40 == variableId) {
            setDefaultPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedPosition(@Nullable Integer selectedPosition) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new value.
        this.selectedPosition = selectedPosition;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Several setter calls before the next frame share one pass, because their bits are
        // combined with OR.
        super.requestRebind();
    }

    @Override
    public void setDefaultPosition(@Nullable Integer defaultPosition) {
        // Setting only defaultPosition leaves the flags at 0x2, which matches mask 0x6 but not
        // 0x5, so only visibility is recomputed.
        this.defaultPosition = defaultPosition;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read after the flags are taken, so a later setter call marks its bit
        // for the next pass instead.
        Integer selectedPosition = this.selectedPosition;
        Integer defaultPosition = this.defaultPosition;

        String subtitleTextAndroidStringSelectReportSelectedPositionSelf = null;
        Drawable subtitleTextBackgroundAndroidDrawableBackgroundSelectReportSelectedPositionSelf = null;
        boolean selectedPositionModeReviewViewGonePosition81;
        if ((dirtyFlags & 0x5L) != 0) {
            // text and background follow the selected position
            subtitleTextAndroidStringSelectReportSelectedPositionSelf = DataBindUtil.selectReportText(ViewDataBinding.safeUnbox(selectedPosition));
            subtitleTextBackgroundAndroidDrawableBackgroundSelectReportSelectedPositionSelf = DataBindUtil.statusBgDrawable(ViewDataBinding.safeUnbox(selectedPosition));
        }
        boolean selectedPositionModeSelectViewGonePosition81 = false;
        int iconImageviewVisibility = 0;
        int subtitleTextModeSelectViewGone = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // visibility depends on the adapter mode
            selectedPositionModeReviewViewGonePosition81 = defaultPosition == ReportListAdapter.MODE_REVIEW;
            selectedPositionModeSelectViewGonePosition81 = defaultPosition == ReportListAdapter.MODE_SELECT;

            // These branches add the bits 0x8 to 0x40 to the local copy only. They sit above the
            // three input bits and record which side of each comparison was taken.
            if ((dirtyFlags & 0x6L) != 0) {
                if (selectedPositionModeReviewViewGonePosition81) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (selectedPositionModeSelectViewGonePosition81) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            iconImageviewVisibility = selectedPositionModeReviewViewGonePosition81 ? View.VISIBLE : View.GONE;
            subtitleTextModeSelectViewGone = selectedPositionModeSelectViewGonePosition81 ? View.VISIBLE : View.GONE;
        }

        // Visibility is reapplied only for a mode change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconImage.setVisibility(iconImageviewVisibility);
            this.subtitleText.setVisibility(subtitleTextModeSelectViewGone);
        }
        // The background and text are reapplied only for a selection change (0x1) or a full
        // invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackgroundAndroidDrawableBackgroundSelectReportSelectedPositionSelf);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextAndroidStringSelectReportSelectedPositionSelf);
        }
    }
}
