/*
 * Gives typed access to the views of the activity_get_money layout. The abstract class keeps one
 * final reference per view. Its static factories either inflate that layout or attach to a view
 * that was already inflated, and a concrete subclass from the data binding library fills in the
 * fields. The public inflate and bind overloads fetch the default binding component and pass it to
 * the deprecated overloads, which carry it through to ViewDataBinding.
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

/**
 * Sixteen views are exposed, all non-null; two are buttons, one is an editable amount field, one
 * is a RelativeLayout and the others are image and text views.
 */
public abstract class ActivityGetMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final RelativeLayout layoutBank;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatButton btnAll;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMinAmount;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Each view reference is assigned once here. A subclass must therefore pass every view already
   * resolved from the layout, and because the fields are final and marked non-null, none of these
   * arguments should be null.
   */
  protected ActivityGetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatTextView tvTitle, AppCompatEditText etAmount,
      AppCompatImageView ivWechat, AppCompatImageView ivAlipay, AppCompatImageView ivBank,
      RelativeLayout layoutBank, AppCompatButton btnConfirm, AppCompatTextView tvBankName,
      AppCompatButton btnAll, AppCompatTextView tvBalance, AppCompatTextView tvHint,
      AppCompatTextView tvMinAmount, AppCompatTextView tvRule, AppCompatTextView tvAccount,
      AppCompatTextView tvTip) {
    // Java requires the superclass call first; it receives the component, the root and the count
    // of observed local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.etAmount = etAmount;
    this.ivWechat = ivWechat;
    this.ivAlipay = ivAlipay;
    this.ivBank = ivBank;
    this.layoutBank = layoutBank;
    this.btnConfirm = btnConfirm;
    this.tvBankName = tvBankName;
    this.btnAll = btnAll;
    this.tvBalance = tvBalance;
    this.tvHint = tvHint;
    this.tvMinAmount = tvMinAmount;
    this.tvRule = tvRule;
    this.tvAccount = tvAccount;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_get_money and returns its binding. When attachToParent is
    // false, the parent only supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_money, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the root detached, so it gets no layout params from any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_money, null, false, component);
  }

  public static ActivityGetMoneyBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind finds or creates the binding for an existing view by layout id. The
    // view must come from activity_get_money for this cast to hold.
    return (ActivityGetMoneyBinding)bind(component, view, R.layout.activity_get_money);
  }
}
