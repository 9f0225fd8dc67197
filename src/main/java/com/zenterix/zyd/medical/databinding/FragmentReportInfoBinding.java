/*
 * Gives typed access to the two views of the fragment_report_info layout, a container and a text
 * view, with no bound model. Instances come from inflate or bind, which pass the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class FragmentReportInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView reportText;

  /**
   * The base-class arguments come first, then the container and the text view in field order.
   */
  protected FragmentReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, AppCompatTextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.reportText = reportText;
  }

  /**
   * No parent is given, so the caller attaches the returned root, for example by returning it from
   * a fragment's onCreateView.
   */
  @NonNull
  public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by the inflate paths that take a component; it inflates fragment_report_info and
    // binds it in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_info, null, false, component);
  }

  public static FragmentReportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_report_info tree.
    return (FragmentReportInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_report_info);
  }
}
