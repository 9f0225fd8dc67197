/*
 * Binds the activity_time_manage layout, exposing an icon, a title text, a RelativeLayout and a
 * ShowTimePartLinearLayout. Its static factories inflate the layout or wrap an already inflated
 * root. The public overloads without a component add DataBindingUtil's default component and
 * forward to deprecated ones. Those call ViewDataBinding with R.layout.activity_time_manage, a
 * layout name the type name does not follow.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.ShowTimePartLinearLayout;

public abstract class TimeManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * Typed as the project's ShowTimePartLinearLayout, so the layout's view must be that class.
   */
  @NonNull
  public final ShowTimePartLinearLayout timePartLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected TimeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RelativeLayout timeLayout,
      ShowTimePartLinearLayout timePartLayout, AppCompatTextView titleText) {
    // Sets up the ViewDataBinding base, then stores the four views in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.timeLayout = timeLayout;
    this.timePartLayout = timePartLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static TimeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated without a parent. The
    // caller must attach the returned root, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root resolves layout parameters. With attachToRoot true the view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_time_manage and returns its binding. The component is passed on unchanged.
    return ViewDataBinding.<TimeManageBinding>inflateInternal(inflater, R.layout.activity_time_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TimeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached.
    return ViewDataBinding.<TimeManageBinding>inflateInternal(inflater, R.layout.activity_time_manage, null, false, component);
  }

  public static TimeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for activity_time_manage. The view is expected to be
    // that layout's root.
    return (TimeManageBinding) ViewDataBinding.bind(component, view, R.layout.activity_time_manage);
  }
}
