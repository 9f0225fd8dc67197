package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

/**
 * Binding for activity_set_remark, with typed final view fields and no bindable variable.
 */
public abstract class SetRemarkBinding extends ViewDataBinding {
  @h0
  public final View dividerView;

  @h0
  public final AppCompatImageView iconImage;

  @h0
  public final AppCompatTextView titleText;

  @h0
  public final AppCompatTextView subtitleText;

  @h0
  public final MyScrollEditText remarkEdit;

  @h0
  public final MyRelativeLayout headerLayout;

  @h0
  public final AppCompatTextView actionText;

  @h0
  public final RelativeLayout contentLayout;

  @h0
  public final AppCompatTextView hintText;

  /**
   * Each view argument fills the field of the same name; order follows the concrete subclass's
   * call.
   */
  protected SetRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, MyScrollEditText remarkEdit, MyRelativeLayout headerLayout,
      AppCompatTextView actionText, RelativeLayout contentLayout, AppCompatTextView hintText) {
    // Superclass setup runs first so the binding knows its root before fields are set.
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

  @h0
  public static SetRemarkBinding inflate(@h0 LayoutInflater inflater) {
    // Shortcut that uses the default component.
    return inflate(inflater, DataBindingUtil.i());
  }

  @h0
  public static SetRemarkBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @h0
  @Deprecated
  public static SetRemarkBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // Inflates activity_set_remark through R imported directly, so it points to the same layout id
    // used by bind.
    return ViewDataBinding.U(inflater, R.layout.activity_set_remark, root, attachToRoot, component);
  }

  @h0
  @Deprecated
  public static SetRemarkBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    // Builds the hierarchy without a parent; attach the root before relying on container layout
    // parameters.
    return ViewDataBinding.U(inflater, R.layout.activity_set_remark, null, false, component);
  }

  public static SetRemarkBinding bind(@h0 View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static SetRemarkBinding bind(@h0 View view, @i0 Object component) {
    // Valid only for a view inflated from activity_set_remark.
    return (SetRemarkBinding)bind(component, view, R.layout.activity_set_remark);
  }
}
