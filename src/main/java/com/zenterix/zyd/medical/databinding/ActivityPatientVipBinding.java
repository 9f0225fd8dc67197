/*
 * Exposes the views of R.layout.activity_patient_vip as final fields, including a TabLayout and a
 * ViewPager, and has no bindable variables. Instances come from static factories. The inflate
 * overloads delegate down to one inflateInternal call, and the bind overloads delegate down to one
 * ViewDataBinding.bind call, both using the same layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

/**
 * The class is abstract and has no variable setters. Its job is only to carry the view references
 * gathered from the layout.
 */
public abstract class ActivityPatientVipBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final AppCompatImageView backIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final MyRelativeLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Base state is set up first by the super call. After that, each view argument is copied into
   * the field of the same name, so the argument order must match the field list.
   */
  protected ActivityPatientVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView backIcon, AppCompatTextView titleText,
      MyRelativeLayout toolbarLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, default component), which calls
   * inflate(inflater, null, false, component). The root view comes back detached.
   */
  @androidx.annotation.NonNull
  public static ActivityPatientVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPatientVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Use this form when a parent is known. With attachToRoot true the layout is added to root. With
   * false, root only shapes the layout parameters.
   */
  @androidx.annotation.NonNull
  public static ActivityPatientVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPatientVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate paths end in this call. The cast relies on R.layout.activity_patient_vip
    // producing this binding type.
    return (ActivityPatientVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_vip, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout. The default component comes from
   * DataBindingUtil.
   */
  public static ActivityPatientVipBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientVipBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view passed in must be the root of activity_patient_vip for the bind and the cast to
    // match.
    return (ActivityPatientVipBinding)ViewDataBinding.bind(component, view, R.layout.activity_patient_vip);
  }
}
