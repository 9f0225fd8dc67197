package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

/**
 * Binding for fragment_inquiry_lib exposing its header layout and title text; no data variable is
 * bound.
 */
public abstract class InquiryLibBinding extends ViewDataBinding {
  @h0
  public final MyRelativeLayout headerLayout;

  @h0
  public final AppCompatTextView titleText;

  /**
   * Both views come from the inflated layout and are fixed for the life of the binding.
   */
  protected InquiryLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout headerLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @h0
  public static InquiryLibBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.i());
  }

  @h0
  public static InquiryLibBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @h0
  @Deprecated
  public static InquiryLibBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // Inflates fragment_inquiry_lib; with attachToRoot false the fragment's container only
    // provides layout parameters.
    return ViewDataBinding.U(inflater, R.layout.fragment_inquiry_lib, root, attachToRoot, component);
  }

  @h0
  @Deprecated
  public static InquiryLibBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.U(inflater, R.layout.fragment_inquiry_lib, null, false, component);
  }

  public static InquiryLibBinding bind(@h0 View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static InquiryLibBinding bind(@h0 View view, @i0 Object component) {
    // The cast assumes the view's layout is fragment_inquiry_lib.
    return (InquiryLibBinding)bind(component, view, R.layout.fragment_inquiry_lib);
  }
}
