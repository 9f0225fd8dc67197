/*
 * Holds typed references to the image view, tab strip and pager of the activity_diag_specialist
 * layout, with static inflate and bind entry points. Each shorter overload fills in the default
 * binding component and delegates to a longer one. The two component-taking inflate overloads pass
 * the layout resource to inflateInternal and cast the result to this type. The bind overloads wrap
 * a view tree that already exists instead of creating one.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.R;

public abstract class DiagSpecialistBinding extends ViewDataBinding{
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A concrete subclass finds the views and passes them in. _localFieldCount tells the parent how
   * many observable fields to track.
   */
  protected DiagSpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DiagSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static DiagSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DiagSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DiagSpecialistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_diag_specialist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiagSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the new tree gets no layout parameters from a container and is not
    // attached anywhere.
    return (DiagSpecialistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_diag_specialist, null, false, component);
  }

  public static DiagSpecialistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DiagSpecialistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_diag_specialist for the cast to this type to hold.
    return (DiagSpecialistBinding)bind(component, view, R.layout.activity_diag_specialist);
  }
}
