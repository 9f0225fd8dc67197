/*
 * Wraps the window_doctor_filter_view layout: a title text, a recycler list and two buttons, held
 * as final fields set once by the constructor. The static inflate and bind overloads without a
 * component argument look up the default binding component and forward to the deprecated
 * overloads. Those ask ViewDataBinding to inflate or bind that layout id and cast the result to
 * this type. No bindable data is declared.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

public abstract class DoctorFilterWindowBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatButton buttonLeft;

  @androidx.annotation.NonNull
  public final AppCompatButton buttonRight;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  protected DoctorFilterWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLeft, AppCompatButton buttonRight, RecyclerView recyclerView,
      AppCompatTextView titleText) {
    // The local field count is passed through unchanged so the base class can size its
    // observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static DoctorFilterWindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DoctorFilterWindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DoctorFilterWindowBinding bind(@androidx.annotation.NonNull View view) {
    // Takes a view already inflated from this layout and returns its binding rather than inflating
    // anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DoctorFilterWindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DoctorFilterWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_doctor_filter_view, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DoctorFilterWindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DoctorFilterWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_doctor_filter_view, null, false, component);
  }

  @Deprecated
  public static DoctorFilterWindowBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the view's layout is bound to a different binding
    // type.
    return (DoctorFilterWindowBinding)ViewDataBinding.bind(component, view, R.layout.window_doctor_filter_view);
  }
}
