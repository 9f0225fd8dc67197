/*
 * Binds the item_submit1_view layout and exposes its one submit button as a final field set in the
 * constructor. Static factories either inflate that layout or bind an existing view. The short
 * overloads add the default binding component and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding and cast the returned binding to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class Submit1ViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatButton submitButton;

  protected Submit1ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  @androidx.annotation.NonNull
  public static Submit1ViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static Submit1ViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static Submit1ViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static Submit1ViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (Submit1ViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_submit1_view, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static Submit1ViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout parameters from a
    // container yet.
    return (Submit1ViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_submit1_view, null, false, component);
  }

  @Deprecated
  public static Submit1ViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Fails with ClassCastException if the view belongs to a layout bound to another type.
    return (Submit1ViewBinding)ViewDataBinding.bind(component, view, R.layout.item_submit1_view);
  }
}
