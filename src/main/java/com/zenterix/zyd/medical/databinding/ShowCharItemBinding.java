/*
 * Wraps the item_show_char1 layout, whose only referenced view is a single AppCompatTextView.
 * Instances come from inflate or from bind on an existing view. Forms lacking a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding and cast the result.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ShowCharItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView textView;

  /**
   * Keeps the text view in a final field. The component, root view and local field count are
   * passed up to ViewDataBinding.
   */
  protected ShowCharItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static ShowCharItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowCharItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The downcast assumes the view came from item_show_char1.
    return (ShowCharItemBinding)bind(component, view, R.layout.item_show_char1);
  }

  @androidx.annotation.NonNull
  public static ShowCharItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ShowCharItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the item to root at once. With false, the item is returned
    // unattached but with layout parameters generated by root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShowCharItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ShowCharItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_show_char1, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShowCharItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the XML root's layout parameters are not applied.
    return (ShowCharItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_show_char1, null, false, component);
  }
}
