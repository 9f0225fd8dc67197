/*
 * Gives typed access to the views of the activity_login layout: two AppCompatEditText inputs, an
 * image toggle, a button, several text views, dividers and their container layouts. No bindable
 * variables are declared, so the class only locates views. Filling them, reading them and handling
 * clicks are left to the code that holds the binding. The static inflate and bind factories pass
 * R.layout.activity_login to the ViewDataBinding runtime, which calls the protected constructor
 * with the resolved views.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null after construction, and is assigned exactly once in
     * the constructor.
     */
    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final View viewDividerTop;

    @NonNull
    public final RelativeLayout layoutPhone;

    @NonNull
    public final RelativeLayout layoutPassword;

    @NonNull
    public final View dividerPhone;

    @NonNull
    public final View dividerPassword;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final AppCompatTextView tvRegister;

    @NonNull
    public final AppCompatImageView ivTogglePassword;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final MyConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvHint;

    /**
     * Parameter order must match what the concrete subclass passes. etPhone and etPassword are
     * both AppCompatEditText, and most other parameters share types too, so reordering would
     * compile yet bind the wrong views.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatButton btnLogin, View viewDividerTop,
                                   RelativeLayout layoutPhone, RelativeLayout layoutPassword,
                                   View dividerPhone, View dividerPassword,
                                   AppCompatEditText etPhone, AppCompatTextView tvRegister,
                                   AppCompatImageView ivTogglePassword,
                                   AppCompatEditText etPassword, AppCompatTextView tvAgreement,
                                   AppCompatTextView tvTitle, MyConstraintLayout rootLayout,
                                   AppCompatTextView tvHint) {
        // The root and component go to the superclass before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.viewDividerTop = viewDividerTop;
        this.layoutPhone = layoutPhone;
        this.layoutPassword = layoutPassword;
        this.dividerPhone = dividerPhone;
        this.dividerPassword = dividerPassword;
        this.etPhone = etPhone;
        this.tvRegister = tvRegister;
        this.ivTogglePassword = ivTogglePassword;
        this.etPassword = etPassword;
        this.tvAgreement = tvAgreement;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the default component. A true attachToRoot needs a non-null root, per
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root view still has to be placed by the caller,
        // for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The shared end point of the inflate overloads; inflateInternal inflates activity_login
        // and returns its binding.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, fixed to no parent and no attach.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds an already inflated activity_login view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the activity_login layout id and casts it.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
