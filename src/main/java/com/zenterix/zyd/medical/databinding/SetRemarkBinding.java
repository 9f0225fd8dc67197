/*
 * Gives typed access to the views of the activity_set_remark layout, including a MyScrollEditText,
 * without any @Bindable model property. Each inflate and bind overload ends in ViewDataBinding
 * with that layout id, so the final view fields are resolved when an instance is returned.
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
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

public abstract class SetRemarkBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MyScrollEditText remarkEdit;

  @NonNull
  public final MyRelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Argument order must match the field order. titleText and subtitleText share a type, so
   * swapping them would compile without any error.
   */
  protected SetRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, MyScrollEditText remarkEdit, MyRelativeLayout headerLayout,
      AppCompatTextView actionText, RelativeLayout contentLayout, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.remarkEdit = remarkEdit;
    this.headerLayout = headerLayout;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
  }

  @NonNull
  public static SetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless one was installed, and
    // inflates the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_remark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SetRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns an unattached view that the caller must place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_remark, null, false, component);
  }

  public static SetRemarkBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_set_remark; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // This deprecated overload is still the path that the one-argument bind takes.
    return (SetRemarkBinding)bind(component, view, R.layout.activity_set_remark);
  }
}
