/*
 * Gives typed access to the views of R.layout.item_a_report_jy_info, seven text views and one
 * plain View, with no bindable variables. Instances come from static factories. The shorter
 * overloads fill in the default component and, for inflate, a null parent, before calling
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casting the
 * result.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * The class is abstract and has no setters. It exists to hold the view references for this layout.
 */
public abstract class ItemAReportJyInfoBinding extends ViewDataBinding {
  /**
   * Each field is final and NonNull and is assigned once in the constructor.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView valueText;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final AppCompatTextView unitText;

  @androidx.annotation.NonNull
  public final AppCompatTextView rangeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView resultText;

  @androidx.annotation.NonNull
  public final AppCompatTextView timeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView remarkText;

  /**
   * The base arguments go to ViewDataBinding. The views are stored by position, and seven of them
   * share the AppCompatTextView type, so a reordered argument would compile but misassign the
   * fields.
   */
  protected ItemAReportJyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView valueText, View dividerView,
      AppCompatTextView unitText, AppCompatTextView rangeText, AppCompatTextView resultText,
      AppCompatTextView timeText, AppCompatTextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.dividerView = dividerView;
    this.unitText = unitText;
    this.rangeText = rangeText;
    this.resultText = resultText;
    this.timeText = timeText;
    this.remarkText = remarkText;
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, default), which calls inflate(inflater, null,
   * false, default). The root is returned detached.
   */
  @androidx.annotation.NonNull
  public static ItemAReportJyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemAReportJyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * attachToRoot true adds the layout to root, while false uses root only for layout parameters.
   */
  @androidx.annotation.NonNull
  public static ItemAReportJyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemAReportJyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate overloads end here. The cast assumes R.layout.item_a_report_jy_info maps to this
    // binding type.
    return (ItemAReportJyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_report_jy_info, root, attachToRoot, component);
  }

  /**
   * Binds an existing view inflated from item_a_report_jy_info, using the default component.
   */
  public static ItemAReportJyInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAReportJyInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must belong to item_a_report_jy_info so the lookup returns this binding type.
    return (ItemAReportJyInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_a_report_jy_info);
  }
}
