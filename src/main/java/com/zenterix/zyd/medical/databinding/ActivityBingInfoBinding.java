/*
 * Abstract data-binding base for the bound-phone page. It holds the three views that the concrete
 * binding passes in and offers static inflate and bind entry points. Each overload without a
 * component argument uses DataBindingUtil's default component, and every overload works on the
 * activity_bing_info layout.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Base binding for activity_bing_info, the page that shows the bound phone number. It exposes the
 * back icon, the title bar and the change-phone button; the bound phone label stays in the
 * concrete class.
 */
public abstract class ActivityBingInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView back;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutTitle;

  @androidx.annotation.NonNull
  public final AppCompatButton updatePhone;

  /**
   * Called by the concrete binding with views already found in the inflated layout;
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ActivityBingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RelativeLayout layoutTitle, AppCompatButton updatePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutTitle = layoutTitle;
    this.updatePhone = updatePhone;
  }

  @androidx.annotation.NonNull
  public static ActivityBingInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityBingInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBingInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the result is cast to this base
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bing_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBingInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bing_info, null, false, component);
  }

  public static ActivityBingInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBingInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an activity_bing_info layout for the binding and the cast to
    // succeed.
    return (ActivityBingInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_bing_info);
  }
}
