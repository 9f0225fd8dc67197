/*
 * Holds typed references to the twelve views of the activity_bing_phone layout and provides the
 * static bind and inflate entry points that produce an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.activity_bing_phone. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned comes from
 * the library's per-layout lookup, and each factory casts it to this type.
 */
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

public abstract class ActivityBingPhoneBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View viewDivider;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivBack;

    @androidx.annotation.NonNull
    public final AppCompatButton btnSubmit;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutTitle;

    @androidx.annotation.NonNull
    public final RelativeLayout layoutBasic;

    @androidx.annotation.NonNull
    public final View viewLine;

    @androidx.annotation.NonNull
    public final AppCompatEditText etPhone;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvTitle;

    @androidx.annotation.NonNull
    public final AppCompatEditText etCode;

    @androidx.annotation.NonNull
    public final MyConstraintLayout layoutCustom;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvError;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvTip;

    /**
     * Called by a concrete subclass once the views have been located. It forwards component, root
     * and localFieldCount to ViewDataBinding, then stores each view argument in the final field of
     * the same name, so these fields are set once and cannot be reassigned.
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
     * Attaches to a view that is already inflated rather than inflating a new one, so the view
     * passed in is expected to be the root of activity_bing_phone.
     */
    public static ActivityBingPhoneBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBingPhoneBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id; a binding of any other
        // type makes the cast throw ClassCastException.
        return (ActivityBingPhoneBinding) ViewDataBinding.bind(component, view, R.layout.activity_bing_phone);
    }

    @androidx.annotation.NonNull
    public static ActivityBingPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes through the component overload at the bottom, which inflates with a null parent
        // and attachToParent false, so the root comes back detached and the caller must place it,
        // for example as an activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityBingPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Keeps parent and attachToParent exactly as given; with attachToParent true,
        // LayoutInflater adds the inflated root to parent during inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBingPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                                boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (ActivityBingPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bing_phone, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBingPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same path as the overload above, with the parent fixed to null and attachToParent fixed
        // to false.
        return (ActivityBingPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bing_phone, null, false, component);
    }
}
