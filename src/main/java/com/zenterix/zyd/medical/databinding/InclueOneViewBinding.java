/*
 * Wraps the inclue_one_view layout, exposing its two text views tvFirst and tvSecond as final
 * fields. Each bind or inflate overload either adds DataBindingUtil's default component or passes
 * the given one to ViewDataBinding with the inclue_one_view layout id. It then casts the result
 * back to this type.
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

public abstract class InclueOneViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  /**
   * Both view parameters are AppCompatTextView, so swapping them at the call would compile and
   * make tvFirst refer to the other view.
   */
  protected InclueOneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFirst, AppCompatTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  public static InclueOneViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InclueOneViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The three-argument call resolves to ViewDataBinding's inherited static bind, not to this
    // class's two-argument overload.
    return (InclueOneViewBinding)bind(_bindingComponent, view, R.layout.inclue_one_view);
  }

  @NonNull
  public static InclueOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InclueOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root takes layout params from it. If attachToParent is true it is
    // also added, so a later manual add of getRoot() would fail because the view already has a
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InclueOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (InclueOneViewBinding)inflateInternal(inflater, R.layout.inclue_one_view, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InclueOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (InclueOneViewBinding)inflateInternal(inflater, R.layout.inclue_one_view, null, false, _bindingComponent);
  }
}
