/*
 * Binds the R.layout.item_f_report_answer layout, exposing its seven AppCompatTextView views as
 * final fields and holding one bindable ReportAnswerBean.ReportAnswerInfo value. Callers get an
 * instance from inflate, for a new view tree, or from bind, for an existing one. Each overload
 * ends in a ViewDataBinding call with that layout id and casts the result to this abstract type.
 * The info value is written only through the abstract setReportAnswerInfo and read through
 * getReportAnswerInfo, which returns the stored field unchanged.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ReportAnswerBean;

public abstract class ItemFReportAnswerBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ReportAnswerBean.ReportAnswerInfo reportAnswerInfo;
  @androidx.annotation.NonNull
  public final AppCompatTextView textView1;
  @androidx.annotation.NonNull
  public final AppCompatTextView textView2;
  @androidx.annotation.NonNull
  public final AppCompatTextView textView3;
  @androidx.annotation.NonNull
  public final AppCompatTextView textView4;
  @androidx.annotation.NonNull
  public final AppCompatTextView textView5;
  @androidx.annotation.NonNull
  public final AppCompatTextView textView6;
  @androidx.annotation.NonNull
  public final AppCompatTextView textView7;
  /**
   * Takes the seven text views in positional order. All seven share one type, so a wrong argument
   * order would compile yet attach each field to the wrong view.
   */
  protected ItemFReportAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatTextView textView1, AppCompatTextView textView2,
                                     AppCompatTextView textView3, AppCompatTextView textView4,
                                     AppCompatTextView textView5, AppCompatTextView textView6,
                                     AppCompatTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }
  /**
   * Abstract, so how the value is stored and whether any view updates depend on the subclass that
   * implements it. Null is an accepted argument.
   */
  public abstract void setReportAnswerInfo(@androidx.annotation.Nullable ReportAnswerBean.ReportAnswerInfo reportAnswerInfo);
  @androidx.annotation.Nullable
  public ReportAnswerBean.ReportAnswerInfo getReportAnswerInfo() {
    // Returns the field's current reference without copying it, which is null until something
    // assigns it.
    return reportAnswerInfo;
  }
  @androidx.annotation.NonNull
  public static ItemFReportAnswerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root,
                                                 boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
    // takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static ItemFReportAnswerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemFReportAnswerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @androidx.annotation.Nullable Object component) {
    // Creating the tree through ViewDataBinding is what produces the binding object. With
    // attachToRoot true the tree is also added to root.
    return (ItemFReportAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_f_report_answer, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemFReportAnswerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable Object component) {
    // A null root and false mean the returned tree has no parent, and the caller must add it to a
    // container.
    return (ItemFReportAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_f_report_answer, null, false, component);
  }
  public static ItemFReportAnswerBinding bind(@androidx.annotation.NonNull View view) {
    // Fills in the default component for the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemFReportAnswerBinding bind(@androidx.annotation.NonNull View view,
                                              @androidx.annotation.Nullable Object component) {
    // Attaches a binding to views that already exist, keyed by the item_f_report_answer layout id,
    // so the view passed in should be the root of that layout.
    return (ItemFReportAnswerBinding)ViewDataBinding.bind(component, view, R.layout.item_f_report_answer);
  }
}
