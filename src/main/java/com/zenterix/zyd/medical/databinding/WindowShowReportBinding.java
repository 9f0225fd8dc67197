/*
 * Abstract base for the window_show_report binding. It holds final references to a report icon, a
 * report RecyclerView and a title text, and has no bindable variables. The static inflate and bind
 * methods pass this layout's resource to ViewDataBinding, using DataBindingUtil's default
 * component when none is supplied, and return the result as this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

public abstract class WindowShowReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView reportIcon;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final AppCompatTextView reportTitle;

  /**
   * A subclass resolves the three views from the inflated layout and passes them in.
   * _localFieldCount goes to the base class unchanged.
   */
  protected WindowShowReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView reportIcon, RecyclerView reportList, AppCompatTextView reportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportIcon = reportIcon;
    this.reportList = reportList;
    this.reportTitle = reportTitle;
  }

  @NonNull
  public static WindowShowReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowShowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // wherever it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_show_report, null, false, _bindingComponent);
  }

  @NonNull
  public static WindowShowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowShowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the views are added to root; the binding wraps the layout's root view
    // in either case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_show_report, root, attachToRoot, _bindingComponent);
  }

  public static WindowShowReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowShowReportBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already inflated window_show_report view and narrows the generic binding to this
    // type.
    return (WindowShowReportBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.window_show_report);
  }
}
