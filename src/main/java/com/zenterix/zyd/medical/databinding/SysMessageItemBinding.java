/*
 * Shows a SysMessage as a badge whose visibility follows the read status, a formatted receive time
 * and the message tips. setSysMessage stores the message, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the flags; if either
 * bit is set, it derives all three values from the message and writes them to the views. Five more
 * views are only located by id and are never written.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libdb.db.msgSys.SysMessage;

public class SysMessageItemBinding extends ItemFMessageSysViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped views take slots 4–8, while slots 1–3 and the LinearLayout root at 0 are found
        // by their binding tags; that is why only those four views get their tags cleared in the
        // constructor.
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.rootView, 4);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv1, 5);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.line, 6);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv2, 7);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.arrow, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SysMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private SysMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: arrow (8), slot 2, line (6), rootView
        // (4), slot 1, tv1 (5), tv2 (7), slot 3.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2], (View) bindings[6], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3]);
        this.badge.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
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
        // Only id 29 is accepted; the cast throws ClassCastException if a caller passes a non-null
        // value of another type under that id.
        if (29 == variableId) {
            setSysMessage((SysMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSysMessage(@Nullable SysMessage SysMessage) {
        this.mSysMessage = SysMessage;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 29 before the rebind is scheduled; the views
        // change only when executeBindings runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside one lock keeps a setSysMessage that arrives
        // during binding from being lost, because it sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SysMessage sysMessage = this.mSysMessage;

        int viewBadgeVisibility = 0;
        boolean sysMessageIsReadBoolean = false;
        Long sysMessageReceiveTime = null;
        long dataBindingtoLongSysMessageReceiveTimeFormatDateTimeViewDataBindingtoLongSysMessageReceiveTime = 0;
        String sysMessageReadStatus = null;
        String sysMessageMsgTips = null;
        String DataBindUtilOrEmptySysMessageMsgTips = null;
        String dataBindingformatDateTimeViewDataBinding_tolongSysMessageReceiveTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (sysMessage != null) {
                // read sysMessage.receiveTime
                sysMessageReceiveTime = sysMessage.receiveTime;
                // read sysMessage.readStatus
                sysMessageReadStatus = sysMessage.readStatus;
                // read sysMessage.msgTips
                sysMessageMsgTips = sysMessage.msgTips;
            }
            // safeUnbox turns a null Long into 0, so a missing message or receive time is
            // formatted as time 0 instead of throwing on unboxing.
            dataBindingtoLongSysMessageReceiveTimeFormatDateTimeViewDataBindingtoLongSysMessageReceiveTime = safeUnbox(sysMessageReceiveTime);

            // Only the exact string "1" counts as read; "0", any other value, or a null message or
            // status all leave the flag false. For example, a null readStatus gives false and
            // therefore a VISIBLE badge.
            sysMessageIsReadBoolean = "1".equals(sysMessageReadStatus);

            if ((dirtyFlags & 0x3L) != 0) {

                    if (sysMessageIsReadBoolean) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }

                // read DataBindUtil.orEmpty(sysMessage.msgTips)
                DataBindUtilOrEmptySysMessageMsgTips = DataBindUtil.orEmpty(sysMessageMsgTips);

            // Receives the unboxed long, which is 0 when the message is null, and the result goes
            // to titleText.
            dataBindingformatDateTimeViewDataBinding_tolongSysMessageReceiveTime = DateUtils.formatDateTime(dataBindingtoLongSysMessageReceiveTimeFormatDateTimeViewDataBindingtoLongSysMessageReceiveTime);

                    // a read message ("1") hides the badge
                    viewBadgeVisibility = sysMessageIsReadBoolean ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together because the 0x3 mask makes any dirty bit
            // refresh the whole row.
            this.badge.setVisibility(viewBadgeVisibility);
            TextViewBindingAdapter.setText(this.titleText, dataBindingformatDateTimeViewDataBinding_tolongSysMessageReceiveTime);
            TextViewBindingAdapter.setText(this.actionText, DataBindUtilOrEmptySysMessageMsgTips);
        }
    }
}
