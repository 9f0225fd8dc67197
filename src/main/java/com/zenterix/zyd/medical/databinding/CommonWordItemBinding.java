/*
 * Holds typed references to the views of the item_a_common_word layout and creates them either by
 * inflating that layout or by attaching to a view that is already inflated. Each public entry
 * point without a component argument fills in DataBindingUtil.getDefaultComponent() and hands off
 * to a deprecated overload. That overload calls the ViewDataBinding helpers and casts the result
 * to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class CommonWordItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView textView;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView2;

  /**
   * Stores the three view references once, in final fields, so a binding never switches to
   * different views after it is constructed. The component, root view and local field count go to
   * ViewDataBinding unchanged.
   */
  protected CommonWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, AppCompatImageView imageView, AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.textView2 = textView2;
  }

  public static CommonWordItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWordItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from item_a_common_word, because that layout id is
    // what the lookup is keyed on.
    return (CommonWordItemBinding)bind(component, view, R.layout.item_a_common_word);
  }

  @androidx.annotation.NonNull
  public static CommonWordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommonWordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonWordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (CommonWordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_common_word, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonWordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached.
    // LayoutInflater also ignores the layout parameters declared on the layout's root element in
    // this case.
    return (CommonWordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_common_word, null, false, component);
  }
}
