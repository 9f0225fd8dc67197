/*
 * Binds the include_jy_data_single_view_child layout, exposing its AxisData custom view and one
 * value text view as final fields. No bindable variables are declared, so these two references set
 * in the constructor are all the state this class adds to ViewDataBinding. Instances come from
 * inflate or bind, each ending in a cast ViewDataBinding call with that layout id.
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

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.AxisData;

public abstract class JyDataSingleViewChildBinding extends ViewDataBinding {
  @NonNull
  public final AxisData axisData;
  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Stores the two views in argument order. The two parameters have different types, so a swap
   * here fails to compile rather than misbinding.
   */
  protected JyDataSingleViewChildBinding(Object bindingComponent, View root, int localFieldCount,
      AxisData axisData, AppCompatTextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.axisData = axisData;
    this.valueText = valueText;
  }

  @NonNull
  public static JyDataSingleViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false and a non-null root, root only
    // sizes the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JyDataSingleViewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters must come from whatever container later receives the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static JyDataSingleViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while include_jy_data_single_view_child maps to this binding class.
    return (JyDataSingleViewChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_jy_data_single_view_child, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static JyDataSingleViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JyDataSingleViewChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_jy_data_single_view_child, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, such as one already placed inside a parent layout,
   * without inflating again.
   */
  public static JyDataSingleViewChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static JyDataSingleViewChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view that was inflated from a different layout does not yield this type.
    return (JyDataSingleViewChildBinding)ViewDataBinding.bind(component, view, R.layout.include_jy_data_single_view_child);
  }
}
