/*
 * Binds the phone-update screen and fills its title with the phone number of the current user. The
 * constructor maps the layout's views into a five-slot array and passes the back image, title bar
 * and update button to ActivityBingInfoBinding. It keeps the root layout and title privately, then
 * calls invalidateAll. That call sets the single dirty bit and schedules executeBindings, which
 * reads AppState.userInfo and writes the label produced by DataBindUtil.boundPhoneLabel. The
 * layout has no variables or observed fields, so the title changes only when invalidateAll runs
 * again.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class ActivityUpdatePhoneBinding extends ActivityBingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView phoneTitle;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to their index in the bindings array. The private constructor casts
        // indexes 2 to 4 to the superclass's views, so these numbers must stay in step with those
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.updatePhone, 4);
    }

    public ActivityUpdatePhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityUpdatePhoneBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (AppCompatButton) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after mapping leaves the root layout and title without their binding
        // tags.
        this.rootLayout.setTag(null);
        this.phoneTitle = (AppCompatTextView) bindings[1];
        this.phoneTitle.setTag(null);

        // Stores this binding on root so that later lookups from that view return this instance.
        setRootTag(root);
        // Starts with every binding dirty so the title gets its text on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses, and it means "rebind everything".
            dirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a call that sets bits during
        // this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String phoneTitleAndroidStringBoundPhoneAppStateUserInfoUserPhone = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // the bound phone comes from the logged-in user
            LoginBean.LoginInfo.UserBean userInfo = AppState.userInfo;
            // A missing userInfo gives a null phone, and the label for that case is decided by
            // boundPhoneLabel.
            String userInfoLoginBeanUserBeanUserPhone = (userInfo != null) ? userInfo.userPhone : null;
            phoneTitleAndroidStringBoundPhoneAppStateUserInfoUserPhone = DataBindUtil.boundPhoneLabel(userInfoLoginBeanUserBeanUserPhone);

        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The label is read when the bindings run, not when they are requested, so the text
            // reflects the user state at that moment.
            TextViewBindingAdapter.setText(this.phoneTitle, phoneTitleAndroidStringBoundPhoneAppStateUserInfoUserPhone);
        }
    }
}
