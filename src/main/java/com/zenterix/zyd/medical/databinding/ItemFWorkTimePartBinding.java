/*
 * Binds the item_f_work_time_part layout, a title text above a RecyclerView, and keeps both views
 * in final fields. The static bind methods wrap an inflated view, and the inflate methods create
 * one. Each overload without a component adds DataBindingUtil's default component and then
 * delegates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

public abstract class ItemFWorkTimePartBinding extends ViewDataBinding {
  /**
   * The two views have different types, so the compiler rejects swapped arguments.
   */
  protected ItemFWorkTimePartBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerList, AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView titleText;

  public static ItemFWorkTimePartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFWorkTimePartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views from item_f_work_time_part.
    return (ItemFWorkTimePartBinding)bind(bindingComponent, view, R.layout.item_f_work_time_part);
  }

  @NonNull
  public static ItemFWorkTimePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFWorkTimePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the root gets that parent's layout parameters but is not added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFWorkTimePartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true, the root is added to parent.
    return (ItemFWorkTimePartBinding)inflateInternal(inflater, R.layout.item_f_work_time_part, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFWorkTimePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root is returned detached.
    return (ItemFWorkTimePartBinding)inflateInternal(inflater, R.layout.item_f_work_time_part, null, false, bindingComponent);
  }
}
