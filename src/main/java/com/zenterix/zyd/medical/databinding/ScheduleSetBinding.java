/*
 * Drives a schedule-settings screen from a ScheduleEditViewModel set as variable 43.
 * executeBindings reads six LiveData strings from the handler and registers each in its own
 * local-field slot, 0 to 5. When one of them changes, onFieldChange marks just that slot's bit,
 * and the next pass rereads and rewrites only the views that depend on it. Four click listeners
 * are created in the constructor and attached on a full invalidation. They route back through
 * onItemClick by position to handler actions, and those actions read the handler only at click
 * time.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;
import com.zenterix.zyd.medical.listener.PositionClickListener;
import com.zenterix.zyd.medical.ui.activity.scheduleSet.ScheduleEditViewModel;

public class ScheduleSetBinding extends TimeSetBinding implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1, 2, 4, 8, 16 and 32 stand for local fields 0 to 5, and bit 64 marks a new handler.
     * Every text mask in executeBindings also includes 64 and 128, so either of those flags
     * refreshes all six texts.
     */
    private long mDirtyFlags;
    @NonNull
    private final AppCompatTextView hintText2;
    /**
     * All four listeners are final and created once; they are attached to views only when bit 128
     * is set.
     */
    @Nullable
    private final View.OnClickListener stepFourListener;
    @Nullable
    private final View.OnClickListener stepOneListener;
    @Nullable
    private final View.OnClickListener stepThreeListener;
    @Nullable
    private final View.OnClickListener stepTwoListener;

    public ScheduleSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, indices 0 to 23. Indices 12 to 23 come from sViewsWithIds and 0 to 11 from
        // view tags, so the count must stay above the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ScheduleSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six LiveData slots that executeBindings
        // registers.
        super(bindingComponent, root, 6, (AppCompatTextView) bindings[10], (View) bindings[12], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[21], (RelativeLayout) bindings[13], (View) bindings[22], (MyConstraintLayout) bindings[0], (RelativeLayout) bindings[19], (AppCompatTextView) bindings[2], (RelativeLayout) bindings[18], (AppCompatButton) bindings[23], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[1], (RelativeLayout) bindings[20]);
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.leftText.setTag(null);
        this.centerText.setTag(null);
        this.rightText.setTag(null);
        this.hintText.setTag(null);
        this.hintText2 = (AppCompatTextView) bindings[7];
        this.hintText2.setTag(null);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.startTimeText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Each listener carries the position that onItemClick switches on. titleText gets 4
        // (increasePeople), valueText gets 2 (toggleVideo), centerText gets 3 (decreasePeople) and
        // confirmText gets 1 (togglePhone).
        this.stepOneListener = new PositionClickListener(this, 4);
        this.stepTwoListener = new PositionClickListener(this, 2);
        this.stepThreeListener = new PositionClickListener(this, 3);
        this.stepFourListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles local field 2, the slot holding getEndTime. Only fieldId 0 sets bit 4 and reports
     * the change; any other id is reported as unhandled.
     */
    private boolean onChangeEndTime(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, the getPeopleCount slot, and sets bit 16.
     */
    private boolean onChangePhoneBind(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the getDurationText slot, and sets bit 2.
     */
    private boolean onChangeStartTime(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, the getRepeatText slot, and sets bit 8.
     */
    private boolean onChangeRepeat(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the getTodayDate slot, and sets bit 1.
     */
    private boolean onChangeScheduleName(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 5, the getStartTime slot, and sets bit 32.
     */
    private boolean onChangeWeChat(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted. A value of any other type fails the cast with a
        // ClassCastException, and any other id returns false without storing anything.
        if (43 == variableId) {
            setTimeSetHandler((ScheduleEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // flag 128 marks the listener bindings, the lower bits the live data fields
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration, so these cases must
        // stay in step with the registration order in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeScheduleName((MutableLiveData) object, fieldId);
            case 1:
                return onChangeStartTime((MutableLiveData) object, fieldId);
            case 2:
                return onChangeEndTime((MutableLiveData) object, fieldId);
            case 3:
                return onChangeRepeat((MutableLiveData) object, fieldId);
            case 4:
                return onChangePhoneBind((MutableLiveData) object, fieldId);
            case 5:
                return onChangeWeChat((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String ScheduleSettitle = null;
        String sTime = null;
        String eTime = null;
        String todayDate = null;
        String time = null;
        String startTime = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The handler is read once per pass. A setTimeSetHandler call made during the pass sets
        // bit 64 and requests its own rebind.
        ScheduleEditViewModel timeSetHandler = this.timeSetHandler;
        LiveData data;
        // Each mask is one LiveData bit plus 64 and 128. For example, if only the end-time data
        // changes, bit 4 is set: 196 & 4 is nonzero, while 193, 194, 200, 208 and 224 each give
        // zero. So only eTime is reread, and only hintText is rewritten.
        if ((255 & dirtyFlags) != 0) {
            if ((193 & dirtyFlags) != 0) {
                if (timeSetHandler != null) {
                    data = timeSetHandler.getTodayDate();
                } else {
                    data = null;
                }
                // With a null handler the slot is registered with null, which replaces any earlier
                // observation in that slot; the text stays null and the view is given null.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    todayDate = (String) data.getValue();
                }
            }
            if ((194 & dirtyFlags) != 0) {
                if (timeSetHandler != null) {
                    data = timeSetHandler.getDurationText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    time = (String) data.getValue();
                }
            }
            if ((196 & dirtyFlags) != 0) {
                if (timeSetHandler != null) {
                    data = timeSetHandler.getEndTime();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    eTime = (String) data.getValue();
                }
            }
            if ((200 & dirtyFlags) != 0) {
                if (timeSetHandler != null) {
                    data = timeSetHandler.getRepeatText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    ScheduleSettitle = (String) data.getValue();
                }
            }
            if ((208 & dirtyFlags) != 0) {
                if (timeSetHandler != null) {
                    data = timeSetHandler.getPeopleCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    sTime = (String) data.getValue();
                }
            }
            if ((224 & dirtyFlags) != 0) {
                if (timeSetHandler != null) {
                    data = timeSetHandler.getStartTime();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    startTime = (String) data.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidation; bit 64 does not reattach them. They
        // don't need it, because each click looks up the current handler in onItemClick.
        if ((128 & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(this.stepOneListener);
            this.centerText.setOnClickListener(this.stepThreeListener);
            this.valueText.setOnClickListener(this.stepTwoListener);
            this.confirmText.setOnClickListener(this.stepFourListener);
        }
        if ((194 & dirtyFlags) != 0) {
            // Each view write below uses the same mask as the read above it, so a view is touched
            // only when its own source or the handler changed.
            TextViewBindingAdapter.setText(this.leftText, time);
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.rightText, todayDate);
            TextViewBindingAdapter.setText(this.endText, todayDate);
        }
        if ((196 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintText, eTime);
        }
        if ((200 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintText2, ScheduleSettitle);
        }
        if ((208 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.startText, sTime);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, startTime);
        }
    }

    /**
     * The handler is fetched at click time. If none is set, the click does nothing, and so does
     * any position outside 1 to 4.
     */
    @Override
    public final void onItemClick(int position, View view) {
        ScheduleEditViewModel timeSetHandler;
        switch (position) {
            case 1:
                timeSetHandler = this.timeSetHandler;
                if (timeSetHandler != null) {
                    timeSetHandler.togglePhone();
                }
                return;
            case 2:
                timeSetHandler = this.timeSetHandler;
                if (timeSetHandler != null) {
                    timeSetHandler.toggleVideo();
                }
                return;
            case 3:
                timeSetHandler = this.timeSetHandler;
                if (timeSetHandler != null) {
                    timeSetHandler.decreasePeople();
                }
                return;
            case 4:
                timeSetHandler = this.timeSetHandler;
                if (timeSetHandler != null) {
                    timeSetHandler.increasePeople();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setTimeSetHandler(@Nullable ScheduleEditViewModel timeSetHandler) {
        // The handler is stored before the bit is raised, so the pass this schedules reads the new
        // handler.
        this.timeSetHandler = timeSetHandler;
        synchronized (this) {
            // Bit 64 alone rereads and re-registers all six LiveData slots against the new
            // handler, leaving the listeners as they are.
            this.mDirtyFlags |= 64;
        }
        // Tells property-change callbacks registered on this binding that variable 43 changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(R.id.anim_text, 12);
        sViewsWithIds.put(R.id.layout_title, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.startTimeLayout, 16);
        sViewsWithIds.put(R.id.endTimeLayout, 17);
        sViewsWithIds.put(R.id.repeatLayout, 18);
        sViewsWithIds.put(R.id.phoneBind, 19);
        sViewsWithIds.put(R.id.weChat, 20);
        sViewsWithIds.put(R.id.layout_bottom, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.save, 23);
    }
}
