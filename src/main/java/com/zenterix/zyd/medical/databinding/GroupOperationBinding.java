/*
 * Gives typed access to the views of the activity_group_operation layout, one final field per
 * view, including a RecyclerView and a MyRelativeLayout container. It declares no bindable
 * variables, so its only state is the view references assigned once in the constructor. Static
 * inflate overloads build the layout and bind overloads wrap an existing view. Each overload ends
 * in a ViewDataBinding call with the layout id, and the result is cast to this class.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class GroupOperationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final RelativeLayout headerRow;
  @NonNull
  public final View divider3;
  @NonNull
  public final MyRelativeLayout operationContainer;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView labelText;
  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Arguments are copied to fields in the same order. Three plain View dividers and three
   * AppCompatTextViews share types, so a misordered call compiles and silently mismatches fields
   * with views.
   */
  protected GroupOperationBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton confirmButton, View divider1, View divider2, AppCompatImageView iconImage,
      AppCompatTextView titleText, RelativeLayout headerRow, View divider3,
      MyRelativeLayout operationContainer, RecyclerView recyclerView,
      AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView statusText) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.headerRow = headerRow;
    this.divider3 = divider3;
    this.operationContainer = operationContainer;
    // The RecyclerView arrives without an adapter or layout manager set by this class; those must
    // be attached through this field before it shows items.
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.statusText = statusText;
  }

  @NonNull
  public static GroupOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by passing null and false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here or into the overload below. The cast assumes
    // activity_group_operation maps to GroupOperationBinding.
    return (GroupOperationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_operation, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GroupOperationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_operation, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_group_operation rather than creating one.
   */
  public static GroupOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GroupOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same cast assumption as inflate, applied to an existing view tree.
    return (GroupOperationBinding)ViewDataBinding.bind(component, view, R.layout.activity_group_operation);
  }
}
