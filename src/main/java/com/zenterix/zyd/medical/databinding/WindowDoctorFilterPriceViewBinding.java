/*
 * Binds R.layout.window_doctor_filter_price_view, giving typed access to two AppCompatEditText
 * fields, two AppCompatButton fields, one AppCompatTextView and one plain View. All six are final
 * fields set once in the constructor. New instances come from inflate, and existing view trees are
 * wrapped by bind. Each path reaches ViewDataBinding with that layout id. The default-component
 * overloads forward to the deprecated ones, which take an explicit component and cast the result
 * to this abstract type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class WindowDoctorFilterPriceViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText editText1;
  @androidx.annotation.NonNull
  public final View view;
  @androidx.annotation.NonNull
  public final AppCompatButton button1;
  @androidx.annotation.NonNull
  public final AppCompatButton button2;
  @androidx.annotation.NonNull
  public final AppCompatEditText editText2;
  @androidx.annotation.NonNull
  public final AppCompatTextView textView;
  /**
   * The parameter order is editText1, view, button1, button2, editText2, textView, which is not
   * grouped by type. The two edit texts share a type, and so do the two buttons, so swapping
   * either pair would compile but would point the fields at the wrong views.
   */
  protected WindowDoctorFilterPriceViewBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, AppCompatEditText editText1,
                                               View view, AppCompatButton button1,
                                               AppCompatButton button2,
                                               AppCompatEditText editText2,
                                               AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.view = view;
    this.button1 = button1;
    this.button2 = button2;
    this.editText2 = editText2;
    this.textView = textView;
  }
  @androidx.annotation.NonNull
  public static WindowDoctorFilterPriceViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() so that callers do not need the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static WindowDoctorFilterPriceViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static WindowDoctorFilterPriceViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates through ViewDataBinding, which creates the binding together with the views. With
    // attachToRoot true the tree is also added to root.
    return (WindowDoctorFilterPriceViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_doctor_filter_price_view, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static WindowDoctorFilterPriceViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned tree to a container
    // itself.
    return (WindowDoctorFilterPriceViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_doctor_filter_price_view, null, false, component);
  }
  public static WindowDoctorFilterPriceViewBinding bind(@androidx.annotation.NonNull View view) {
    // Fills in the default component for the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WindowDoctorFilterPriceViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Attaches a binding to views that already exist. The lookup uses the
    // window_doctor_filter_price_view layout id, so the view passed in should be the root of that
    // layout.
    return (WindowDoctorFilterPriceViewBinding)ViewDataBinding.bind(component, view, R.layout.window_doctor_filter_price_view);
  }
}
