/*
 * Binds the item_empty_view layout, exposing its RelativeLayout and text view as final fields with
 * no bindable data. Instances come from the inflate overloads, which route to
 * ViewDataBinding.inflateInternal with that layout id, or from bind for a view already inflated.
 * Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Stores the two child views exactly as given and hands _localFieldCount to the superclass
   * untouched.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, so the empty view keeps its
    // sizing when added later.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns.
    return (EmptyViewBinding)bind(component, root, R.layout.item_empty_view);
  }
}
