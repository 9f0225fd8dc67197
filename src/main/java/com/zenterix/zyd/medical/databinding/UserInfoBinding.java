/*
 * Binds a user bean to a work-page layout, where the only data-driven view is nameText. The
 * constructor maps a 17-slot array, keeps the root ConstraintLayout from slot 0 in its own field
 * and passes the other views to the superclass. setUser, or setVariable with id 29, stores the
 * bean, sets flag 0x1 and schedules a rebind; executeBindings then passes the user's name through
 * DataBindUtil.defaultPhone and writes the result to nameText. mDirtyFlags, always accessed under
 * the lock on this, carries each pending change from the setters to the pass.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UserInfoBinding extends WorkBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 16; slots 0 and 1 are the tagged root and nameText.
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout_title, 2);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.iconImg, 3);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.banner, 4);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout_body1, 5);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout1, 6);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout2, 7);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout3, 8);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout4, 9);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv, 10);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.showMore, 11);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.toDoLayout, 12);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv1, 13);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tvSetSchedule, 14);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.imgSetSchedule, 15);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.linearView, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public UserInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seventeen slots: the two tagged views plus fifteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The root is held here rather than in the superclass, and like nameText its binding tag
        // is cleared once it has been mapped.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with user still null and sets nameText from
        // defaultPhone(null).
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 keeps only flag 1, the invalidate-all flag; 0x3 in executeBindings
                // covers it as well as flag 0 from setUser.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted; other ids return false, and a value that is not a UserBean
        // throws ClassCastException at the cast.
        if (29 == variableId) {
            setUser((com.zenterix.zyd.medical.bean.LoginBean.LoginInfo.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@androidx.annotation.Nullable com.zenterix.zyd.medical.bean.LoginBean.LoginInfo.UserBean User) {
        // The field is stored before the flag is set, so the pass that the flag triggers reads
        // this user.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step; a setUser during the pass sets a new
        // bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserName = null;
        com.zenterix.zyd.medical.bean.LoginBean.LoginInfo.UserBean user = this.user;
        java.lang.String userName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves userName null, and null is still passed to defaultPhone
                // rather than skipped.
                if (user != null) {
                    // read user.name
                    userName = user.name;
                }


                // read com.zenterix.zyd.medical.util.DataBindUtil.defaultPhone(user.name)
                androidxDatabindingViewDataBindingSafeUnboxUserName = com.zenterix.zyd.medical.util.DataBindUtil.defaultPhone(userName);
        }
        // nameText is written only when flag 0 or 1 was set, so repeated passes with no change
        // leave its text alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
