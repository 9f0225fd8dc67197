/*
 * Declares the binding for the window_add_group layout, exposing two buttons, a close icon, an
 * edit text and two text views, with no bindable variables. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind with this
 * layout id. Overloads that omit the component argument pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class WindowAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * This is the only editable view in the layout, so text typed into it must be read from here.
   */
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Each parameter is assigned to the field of the same name. The two buttons share one type and
   * the two text views share another, so swapping arguments of the same type would compile and
   * still link the wrong views.
   */
  protected WindowAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView closeIcon, AppCompatEditText input,
      AppCompatButton cancelButton, AppCompatTextView titleText, AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.input = input;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static WindowAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached view that has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_add_group, null, false, component);
  }

  @NonNull
  public static WindowAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attached) {
    return inflate(inflater, root, attached, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowAddGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attached, @Nullable Object component) {
    // With attached true the view is added to root, and with false root only provides layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_add_group, root, attached, component);
  }

  public static WindowAddGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowAddGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, and if the binding returned is of another type
    // the cast throws ClassCastException.
    return (WindowAddGroupBinding) ViewDataBinding.bind(component, view, R.layout.window_add_group);
  }
}
