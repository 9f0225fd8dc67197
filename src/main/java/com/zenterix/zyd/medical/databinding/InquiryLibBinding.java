/*
 * Gives typed access to the header layout and title text of the fragment_inquiry_lib layout,
 * through static inflate and bind methods that all resolve to that one layout id and carry no
 * model property.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class InquiryLibBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected InquiryLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout headerLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static InquiryLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which may be null, and inflates the view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InquiryLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inquiry_lib, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InquiryLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the returned root view has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inquiry_lib, null, false, component);
  }

  public static InquiryLibBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view should be the root of
    // fragment_inquiry_lib.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquiryLibBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload is marked deprecated, yet the one-argument bind above still routes through it.
    return (InquiryLibBinding)bind(component, view, R.layout.fragment_inquiry_lib);
  }
}
