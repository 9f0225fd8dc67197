/*
 * Holds typed references to the views of the activity_doctor_info layout, plus one bindable user
 * value, so callers can reach the doctor-info screen's views without lookups. Instances come only
 * from the static inflate and bind factories, which pass R.layout.activity_doctor_info to the
 * ViewDataBinding runtime. That runtime then calls the protected constructor with every view
 * already resolved. setUser is abstract, so what assigning a user does to the views is decided by
 * the concrete subclass; getUser only reads mUser back.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.ShowTextLinearLayout;

public abstract class ActivityDoctorInfoBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null: each is assigned once in the constructor from
     * the views the runtime resolved, and none changes for the life of the binding.
     */
    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvHospital;

    @NonNull
    public final AppCompatTextView tvDepartment;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final MyRelativeLayout layoutRemark;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvFee;

    @NonNull
    public final AppCompatTextView tvIntro;

    @NonNull
    public final ShowTextLinearLayout layoutIntro;

    @NonNull
    public final AppCompatTextView tvSchedule;

    @NonNull
    public final AppCompatTextView tvRating;

    @NonNull
    public final RelativeLayout layoutSchedule;

    @NonNull
    public final View dividerSchedule;

    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final AppCompatTextView tvSpecialty;

    @NonNull
    public final AppCompatTextView tvExperience;

    @NonNull
    public final AppCompatTextView tvFollowers;

    @NonNull
    public final AppCompatTextView tvReviews;

    @NonNull
    public final AppCompatTextView tvConsult;

    @NonNull
    public final AppCompatTextView tvBook;

    @Bindable
    protected LoginBean.LoginInfo.UserBean mUser;

    /**
     * The data binding runtime calls this with the views it found in the inflated layout.
     * Parameter order is the contract with the concrete subclass: many parameters share a type,
     * such as the AppCompatTextView ones, so swapping two would still compile but attach fields to
     * the wrong views.
     */
    protected ActivityDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatTextView tvBack, View dividerTop,
                                        AppCompatImageView ivArrow, AppCompatImageView ivShare,
                                        View dividerBottom, AppCompatTextView tvAddress,
                                        AppCompatTextView tvHospital,
                                        AppCompatTextView tvDepartment, AppCompatTextView tvTitle,
                                        CircleImageView ivAvatar,
                                        ConstraintLayout rootLayout, AppCompatTextView tvPhone,
                                        MyRelativeLayout layoutRemark,
                                        AppCompatTextView tvRemark, AppCompatTextView tvFee,
                                        AppCompatTextView tvIntro,
                                        ShowTextLinearLayout layoutIntro,
                                        AppCompatTextView tvSchedule,
                                        AppCompatTextView tvRating,
                                        RelativeLayout layoutSchedule, View dividerSchedule,
                                        AppCompatTextView tvLevel,
                                        AppCompatTextView tvSpecialty,
                                        AppCompatTextView tvExperience,
                                        AppCompatTextView tvFollowers,
                                        AppCompatTextView tvReviews, AppCompatTextView tvConsult,
                                        AppCompatTextView tvBook) {
        // The superclass must be set up first. It records the binding component and root, and
        // _localFieldCount is how many observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.dividerTop = dividerTop;
        this.ivArrow = ivArrow;
        this.ivShare = ivShare;
        this.dividerBottom = dividerBottom;
        this.tvAddress = tvAddress;
        this.tvHospital = tvHospital;
        this.tvDepartment = tvDepartment;
        this.tvTitle = tvTitle;
        this.ivAvatar = ivAvatar;
        this.rootLayout = rootLayout;
        this.tvPhone = tvPhone;
        this.layoutRemark = layoutRemark;
        this.tvRemark = tvRemark;
        this.tvFee = tvFee;
        this.tvIntro = tvIntro;
        this.layoutIntro = layoutIntro;
        this.tvSchedule = tvSchedule;
        this.tvRating = tvRating;
        this.layoutSchedule = layoutSchedule;
        this.dividerSchedule = dividerSchedule;
        this.tvLevel = tvLevel;
        this.tvSpecialty = tvSpecialty;
        this.tvExperience = tvExperience;
        this.tvFollowers = tvFollowers;
        this.tvReviews = tvReviews;
        this.tvConsult = tvConsult;
        this.tvBook = tvBook;
    }

    /**
     * A null user is accepted; how the value reaches the views is left to the concrete binding.
     */
    public abstract void setUser(@Nullable LoginBean.LoginInfo.UserBean user);

    @Nullable
    public LoginBean.LoginInfo.UserBean getUser() {
        // Returns whatever was last stored, possibly null.
        return mUser;
    }

    @NonNull
    public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, root must be non-null,
        // as LayoutInflater requires, and the inflated layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout params are not resolved against any
        // container and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; inflateInternal inflates activity_doctor_info with the
        // given parent and attach flag, then returns the binding created for it.
        return ViewDataBinding.<ActivityDoctorInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path with no parent and no attach, using the caller's component.
        return ViewDataBinding.<ActivityDoctorInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_info, null, false, component);
    }

    public static ActivityDoctorInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_doctor_info; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the runtime for the binding registered for this layout id and casts it to this
        // type.
        return (ActivityDoctorInfoBinding)bind(component, view, R.layout.activity_doctor_info);
    }
}
