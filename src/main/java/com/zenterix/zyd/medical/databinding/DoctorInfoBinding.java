/*
 * Fills a doctor-profile screen from the user record in AppState.userInfo. The constructor maps
 * the layout's ten views, hands nine of them to MyCodeBinding's fields and keeps nameText2,
 * contactText and the root here. It then marks bit 1 dirty, which schedules executeBindings. That
 * pass reads the user record once and writes the name, job, hospital-and-department text, contact
 * text and icon. Nothing is observed, so later changes to the user show only after invalidateAll
 * is called again.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class DoctorInfoBinding extends MyCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Only bit 1 is ever set, by invalidateAll. It is cleared at the start of executeBindings, and
     * any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final AppCompatTextView nameText2;
    @NonNull
    private final AppCompatTextView contactText;

    public DoctorInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9. Slots 6 to 9 are found by id through
        // sViewsWithIds and the rest by their binding tags, so a view at index 10 or above needs a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DoctorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[4], (CircleImageView) bindings[1], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9]);
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views; setRootTag then stores this
        // binding on the root.
        this.titleText.setTag(null);
        this.qrImage.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.nameText2 = (AppCompatTextView) bindings[3];
        this.nameText2.setTag(null);
        this.contactText = (AppCompatTextView) bindings[5];
        this.contactText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String userName = null;
        String userJob = null;
        String userHospital = null;
        String userDept = null;
        String iconUrl = null;
        String displayName = null;
        String displayJob = null;
        String displayDept = null;
        // The flags are copied and cleared under the lock. An invalidateAll that arrives while the
        // views are being written sets bit 1 again, which causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            // The user record is read once here and not observed. When it is null, all five raw
            // strings stay null, and the DataBindUtil helpers below are called with null.
            LoginBean.LoginInfo.UserBean userInfo = AppState.userInfo;
            if (userInfo != null) {
                userName = userInfo.name;
                userJob = userInfo.jobTitle;
                userHospital = userInfo.hospitalName;
                userDept = userInfo.deptName;
                iconUrl = userInfo.iconUrl;
            }
            displayName = DataBindUtil.orEmpty(userName);
            displayJob = DataBindUtil.orEmpty(userJob);
            // Hospital and department go into one string, which is shown in titleText.
            displayDept = DataBindUtil.appendParenthesized(userHospital, userDept);
        }
        if ((dirtyFlags & 1) != 0) {
            TextViewBindingAdapter.setText(this.titleText, displayDept);
            // qrImage gets the user's iconUrl, with the img_default_doctor drawable passed
            // alongside it, resolved from the view's own context.
            CircleImageView.loadImage(this.qrImage, iconUrl, AppCompatResources.getDrawable(this.qrImage.getContext(), R.drawable.img_default_doctor));
            TextViewBindingAdapter.setText(this.nameText2, displayJob);
            // contactText's value comes from DataBindUtil alone and does not depend on the user
            // record.
            TextViewBindingAdapter.setText(this.contactText, DataBindUtil.addContactText());
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.showCode, 8);
        sViewsWithIds.put(R.id.tv, 9);
    }
}
