/*
 * Concrete binding for a doctor list row. It resolves the row's views and keeps two nullable
 * Integer inputs. On each rebind it turns them into the visibility of the icon, name, title and
 * department views, plus the department view's background and text. A long dirty mask records what
 * changed: bit 0x1 and bit 0x2 come from the two setters, and bit 0x4 from invalidateAll.
 * executeBindings takes and clears the mask under a lock, then refreshes only the view groups
 * whose bits are set.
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

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.ui.activity.selectDoctor.DoctorAdapter;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class DoctorItemBinding extends ItemASelectDoctorBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 5 through 9 of the bindings array. Slots 0 through 4 are the root
        // and the views mapBindings finds without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvSex, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvHospital, 9);
    }

    /**
     * The row's root, kept here because the superclass fields cover only child views.
     */
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * -1 sets every bit, so the binding reports pending work from the start; the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DoctorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                DoctorItemBinding.sIncludes, DoctorItemBinding.sViewsWithIds));
    }

    private DoctorItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot indices must match the id table and the superclass parameter order. For example,
        // bindings[5] is the view with id icon, cast to CircleImageView, and bindings[9] is
        // tvHospital.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (CircleImageView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7]);
        // These four are the views executeBindings writes to; their tags are cleared once mapping
        // is done.
        this.imageIcon.setTag(null);
        this.textName.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textDepartment.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view returns it.
        setRootTag(root);
        // Forces a full first pass: 0x4 satisfies both the 0x5 status check and the 0x6 visibility
        // check in executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and executeBindings use.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 39 and 40 are the generated variable ids of this layout
        boolean variableSet = true;
        if (39 == variableId) {
            setSelectedId((Integer) variable);
        } else if (40 == variableId) {
            setSelectedType((Integer) variable);
        } else {
            // Any other id returns false. A non-Integer value for 39 or 40 fails in the cast with
            // ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedId(@Nullable Integer SelectedId) {
        this.selectedType = SelectedId;
        synchronized (this) {
            // Bit 0x1 only falls inside the 0x5 status check, so this input refreshes the
            // department background and text but no visibility.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 39, then schedules executeBindings rather than touching views
        // here.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSelectedType(@Nullable Integer SelectedType) {
        this.selectedId = SelectedType;
        synchronized (this) {
            // Bit 0x2 only falls inside the 0x6 check, so this input refreshes the four
            // visibilities but not the status.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setter running during this pass sets fresh bits
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer SelectedType = selectedType;
        Integer SelectedId = selectedId;
        // Stays null unless the status group runs below.
        Drawable statusDrawable = null;
        String statusText;

        // safeUnbox turns a null Integer into 0, so a missing value is passed on as status 0.
        if ((dirtyFlags & 0x5L) != 0) {
            int status = safeUnbox(SelectedType);
            statusDrawable = DataBindUtil.statusBgDrawable(status);
            statusText = DataBindUtil.selectDoctorText(status);
        } else {
            statusText = null;
        }

        // bits above 0x4 record which branch each mode check took
        boolean isLoadMore;
        int nameVisibility;
        int departmentVisibility;
        // Of the branch bits set in this block, only 0x80 (value not equal to MODE_LOAD_MORE) is
        // read again, to decide whether the multi-mode test runs.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isSingle = SelectedId == DoctorAdapter.MODE_SINGLE;
            isLoadMore = SelectedId == DoctorAdapter.MODE_LOAD_MORE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isSingle ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isLoadMore) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // Name and title are GONE only when the value equals MODE_SINGLE, otherwise VISIBLE.
            // The department view is VISIBLE only when the value equals MODE_LOAD_MORE.
            nameVisibility = isSingle ? View.GONE : View.VISIBLE;
            departmentVisibility = isLoadMore ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the setVisibility calls sit behind the same
            // 0x6 check.
            departmentVisibility = 0;
            nameVisibility = 0;
            isLoadMore = false;
        }

        // Tested only when 0x80 was set, so for a load-more value, or when the visibility bits are
        // clear, isMulti stays false.
        boolean isMulti = (dirtyFlags & 0x80L) != 0 && SelectedId == DoctorAdapter.MODE_MULTI;
        int iconVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon is hidden for MODE_LOAD_MORE or MODE_MULTI. For a value equal to
            // MODE_SINGLE and neither of those, the icon is VISIBLE while name and title are GONE.
            boolean hideIcon = true;
            if (!isLoadMore) {
                hideIcon = isMulti;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideIcon ? 0x400L : 0x200L;
            }
            iconVisibility = hideIcon ? View.GONE : View.VISIBLE;
        } else {
            iconVisibility = 0;
        }

        // Only dirty groups touch views, so a change to one input leaves the other group's views
        // as last set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageIcon.setVisibility(iconVisibility);
            this.textName.setVisibility(nameVisibility);
            this.textDepartment.setVisibility(departmentVisibility);
            this.textTitle.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Background and text are set together; a null drawable clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textDepartment, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDepartment, statusText);
        }
    }
}
