/*
 * Gives typed access to the views of the fragment_dcm layout, among them a com.tencent.smtt.sdk
 * WebView rather than android.webkit.WebView. An existing view is wrapped through bind, and new
 * views are created through the inflate overloads. Forms without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call into
 * ViewDataBinding and cast the result.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.tencent.smtt.sdk.WebView;

public abstract class DcmBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View root;

  @androidx.annotation.NonNull
  public final MyRelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * The field named root is filled from its own parameter and is separate from _root.
   * ViewDataBinding keeps _root as the binding's top view, returned by getRoot(), and the two need
   * not be the same view.
   */
  protected DcmBinding(Object _bindingComponent, View _root, int _localFieldCount, View root,
      MyRelativeLayout relativeLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.relativeLayout = relativeLayout;
    this.webView = webView;
  }

  public static DcmBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcmBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DcmBinding)bind(component, view, R.layout.fragment_dcm);
  }

  @androidx.annotation.NonNull
  public static DcmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DcmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root straight away. With false, root
    // only supplies layout parameters, and the caller must attach getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DcmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DcmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dcm, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DcmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DcmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dcm, null, false, component);
  }
}
