package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

/**
 * Holds the views of the activity_bing_phone layout that carry ids; the concrete subclass fills
 * every field once in its constructor and never reassigns them.
 */
public abstract class ActivityBingPhoneBinding extends ViewDataBinding {
    @androidx.annotation.h0
    public final View viewDivider;

    @androidx.annotation.h0
    public final AppCompatImageView ivBack;

    @androidx.annotation.h0
    public final AppCompatButton btnSubmit;

    @androidx.annotation.h0
    public final ConstraintLayout layoutTitle;

    @androidx.annotation.h0
    public final RelativeLayout layoutBasic;

    @androidx.annotation.h0
    public final View viewLine;

    @androidx.annotation.h0
    public final AppCompatEditText etPhone;

    @androidx.annotation.h0
    public final AppCompatTextView tvTitle;

    @androidx.annotation.h0
    public final AppCompatEditText etCode;

    @androidx.annotation.h0
    public final MyConstraintLayout layoutCustom;

    @androidx.annotation.h0
    public final AppCompatTextView tvError;

    @androidx.annotation.h0
    public final AppCompatTextView tvTip;

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged; each view argument must be
     * the view inflated for the field of the same name.
     */
    protected ActivityBingPhoneBinding(Object component, View root, int localFieldCount, View viewDivider,
                                       AppCompatImageView ivBack, AppCompatButton btnSubmit,
                                       ConstraintLayout layoutTitle, RelativeLayout layoutBasic, View viewLine,
                                       AppCompatEditText etPhone, AppCompatTextView tvTitle, AppCompatEditText etCode,
                                       MyConstraintLayout layoutCustom, AppCompatTextView tvError, AppCompatTextView tvTip) {
        super(component, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.ivBack = ivBack;
        this.btnSubmit = btnSubmit;
        this.layoutTitle = layoutTitle;
        this.layoutBasic = layoutBasic;
        this.viewLine = viewLine;
        this.etPhone = etPhone;
        this.tvTitle = tvTitle;
        this.etCode = etCode;
        this.layoutCustom = layoutCustom;
        this.tvError = tvError;
        this.tvTip = tvTip;
    }

    /**
     * Binds an already inflated view using the default component set through DataBindingUtil.
     */
    public static ActivityBingPhoneBinding bind(@androidx.annotation.h0 View view) {
        return bindWithComponent(view, DataBindingUtil.i());
    }

    @Deprecated
    public static ActivityBingPhoneBinding bindWithComponent(@androidx.annotation.h0 View view, @androidx.annotation.i0 Object component) {
        // The view must have been inflated from activity_bing_phone, otherwise the cast to this
        // type fails at runtime.
        return (ActivityBingPhoneBinding) ViewDataBinding.k(component, view, R.layout.activity_bing_phone);
    }

    @androidx.annotation.h0
    public static ActivityBingPhoneBinding inflate(@androidx.annotation.h0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.i());
    }

    /**
     * With attachToParent true the view is added to parent; parent may be null only when
     * attachToParent is false.
     */
    @androidx.annotation.h0
    public static ActivityBingPhoneBinding inflate(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup parent,
                                                   boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.i());
    }

    @Deprecated
    @androidx.annotation.h0
    public static ActivityBingPhoneBinding inflateWithComponent(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 ViewGroup parent,
                                                                boolean attachToParent, @androidx.annotation.i0 Object component) {
        return (ActivityBingPhoneBinding) ViewDataBinding.U(inflater, R.layout.activity_bing_phone, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.h0
    public static ActivityBingPhoneBinding inflateWithComponent(@androidx.annotation.h0 LayoutInflater inflater, @androidx.annotation.i0 Object component) {
        // Not attached to any parent, so layout params from a container are not applied until the
        // caller adds the root.
        return (ActivityBingPhoneBinding) ViewDataBinding.U(inflater, R.layout.activity_bing_phone, null, false, component);
    }
}
