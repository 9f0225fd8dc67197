/*
 * Exposes the six text views of the inclue_basic_info_view layout along with two bindable inputs
 * that the layout's expressions can read: a report title string and a
 * ReportDetailBean.DataBean.PublicReportBean. Callers get an instance from inflate or bind, then
 * supply data through setReportTitle and setPublicReport. Those setters are abstract here, so a
 * concrete subclass provides them. The protected fields are what the getters return, unchanged.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ReportDetailBean;

public abstract class BasicInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView doctorText;

  @NonNull
  public final AppCompatTextView hospitalText;

  @NonNull
  public final AppCompatTextView remarkText;

  @Bindable
  protected String reportTitle;

  @Bindable
  protected ReportDetailBean.DataBean.PublicReportBean publicReport;

  protected BasicInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView contentText, AppCompatTextView timeText,
      AppCompatTextView doctorText, AppCompatTextView hospitalText,
      AppCompatTextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.doctorText = doctorText;
    this.hospitalText = hospitalText;
    this.remarkText = remarkText;
  }

  /**
   * Abstract, so storing the title and any refresh of the views it feeds come from the concrete
   * subclass returned by inflate or bind.
   */
  public abstract void setReportTitle(@Nullable String reportTitle);

  @Nullable
  public String getReportTitle() {
    return reportTitle;
  }

  /**
   * Same contract as setReportTitle, but for the report object whose properties the layout's
   * expressions read.
   */
  public abstract void setPublicReport(
      @Nullable ReportDetailBean.DataBean.PublicReportBean publicReport);

  @Nullable
  public ReportDetailBean.DataBean.PublicReportBean getPublicReport() {
    return publicReport;
  }

  /**
   * Inflates without a parent, so the layout's root attributes are not resolved against one, and
   * the caller still has to attach the returned root view.
   */
  @NonNull
  public static BasicInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicInfoViewBinding>inflateInternal(inflater, R.layout.inclue_basic_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicInfoViewBinding>inflateInternal(inflater, R.layout.inclue_basic_info_view, null, false, component);
  }

  /**
   * Attaches this binding to a view already inflated from inclue_basic_info_view, using the
   * default component.
   */
  public static BasicInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicInfoViewBinding)bind(component, view, R.layout.inclue_basic_info_view);
  }
}
