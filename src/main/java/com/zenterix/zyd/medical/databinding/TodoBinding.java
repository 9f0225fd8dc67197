/*
 * Binds the activity_todo layout, exposing a back icon, a TabLayout and a ViewPager as final
 * fields set once in the constructor. No bindable variables are declared. The class also does not
 * link tabLayout to viewPager, so pages or tab syncing must be set up on these fields after
 * creation. Inflate overloads create the layout and bind overloads wrap an existing one, each
 * through a cast ViewDataBinding call.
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

public abstract class TodoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the three views in argument order; their types all differ, so a misordered call fails
   * to compile.
   */
  protected TodoBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView backIcon, TabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TodoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_todo, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TodoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_todo, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_todo instead of creating a new one.
   */
  public static TodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TodoBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the given component to the existing view and casts the result.
    return (TodoBinding)ViewDataBinding.bind(component, view, R.layout.activity_todo);
  }
}
