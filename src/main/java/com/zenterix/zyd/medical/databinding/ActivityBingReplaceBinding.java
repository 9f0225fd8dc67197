/*
 * Gives typed access to the twelve views of the activity_bing_replace layout: two phone inputs,
 * their label, a confirm button, the header and the surrounding layouts. It also offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The public
 * overloads without a component argument add DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads do the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_bing_replace. Because the class is abstract, each
 * returned object is an instance of a concrete subclass obtained from those library calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public abstract class ActivityBingReplaceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatEditText oldPhoneInput;

  @NonNull
  public final AppCompatTextView oldPhoneLabel;

  @NonNull
  public final AppCompatEditText newPhoneInput;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Typed as the project's MyConstraintLayout rather than a plain ConstraintLayout, so the view in
   * the layout must be that class for the cast to hold.
   */
  @NonNull
  public final MyConstraintLayout formLayout;

  @NonNull
  public final AppCompatTextView hintText;

  protected ActivityBingReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView backImage, AppCompatTextView titleText,
      ConstraintLayout searchLayout, RelativeLayout contentLayout, View lineView,
      AppCompatEditText oldPhoneInput, AppCompatTextView oldPhoneLabel,
      AppCompatEditText newPhoneInput, AppCompatButton confirmButton, MyConstraintLayout formLayout,
      AppCompatTextView hintText) {
    // The superclass keeps the binding component, the root view and the number of observable local
    // fields. Every view field after this is final and set only here, so a binding never points at
    // a different view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.backImage = backImage;
    this.titleText = titleText;
    this.searchLayout = searchLayout;
    this.contentLayout = contentLayout;
    this.lineView = lineView;
    this.oldPhoneInput = oldPhoneInput;
    this.oldPhoneLabel = oldPhoneLabel;
    this.newPhoneInput = newPhoneInput;
    this.confirmButton = confirmButton;
    this.formLayout = formLayout;
    this.hintText = hintText;
  }

  @NonNull
  public static ActivityBingReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which passes a null parent and attachToRoot false, so
    // the returned root view is detached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBingReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root is only used to
    // resolve layout parameters, and a null root leaves them unresolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBingReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for that layout id. The
    // component argument is passed through unchanged.
    return ViewDataBinding.<ActivityBingReplaceBinding>inflateInternal(inflater, R.layout.activity_bing_replace, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBingReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityBingReplaceBinding>inflateInternal(inflater, R.layout.activity_bing_replace, null, false, component);
  }

  public static ActivityBingReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBingReplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_bing_replace inflation. The result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityBingReplaceBinding) ViewDataBinding.bind(component, view, R.layout.activity_bing_replace);
  }
}
