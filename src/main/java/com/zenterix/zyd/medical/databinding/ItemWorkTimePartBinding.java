/*
 * Binds the item_f_work_time_part_new layout: an arrow image, a title text and a nested
 * RecyclerView. The type name differs from the layout name, so every factory passes
 * R.layout.item_f_work_time_part_new explicitly. Factories without a component add
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

public abstract class ItemWorkTimePartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * A list inside this item. Its adapter and layout manager are not set by the binding, so whoever
   * uses the binding has to supply them.
   */
  @NonNull
  public final RecyclerView timePartList;

  @NonNull
  public final AppCompatTextView titleText;

  protected ItemWorkTimePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage, RecyclerView timePartList, AppCompatTextView titleText) {
    // Sets up the ViewDataBinding base with the component, root and local field count, then fixes
    // the three view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.timePartList = timePartList;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemWorkTimePartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the layout is inflated with no parent and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkTimePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root resolves layout parameters. attachToRoot true would also add the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkTimePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_f_work_time_part_new and returns its binding. The component is handed on
    // unchanged.
    return ViewDataBinding.<ItemWorkTimePartBinding>inflateInternal(inflater, R.layout.item_f_work_time_part_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWorkTimePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkTimePartBinding>inflateInternal(inflater, R.layout.item_f_work_time_part_new, null, false, component);
  }

  public static ItemWorkTimePartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkTimePartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id. The view must come from
    // item_f_work_time_part_new.
    return (ItemWorkTimePartBinding) ViewDataBinding.bind(component, view, R.layout.item_f_work_time_part_new);
  }
}
