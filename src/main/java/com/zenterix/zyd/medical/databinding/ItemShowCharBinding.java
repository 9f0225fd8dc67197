/*
 * Binds the R.layout.item_show_char layout and exposes its single AppCompatTextView through the
 * final textView field. The inflate overloads create a new view tree, and the bind overloads wrap
 * an existing one. The non-deprecated forms add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated forms, which call ViewDataBinding with the layout id and cast the result to
 * this abstract type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ItemShowCharBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView textView;
  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the one
   * looked-up text view.
   */
  protected ItemShowCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
  @androidx.annotation.NonNull
  public static ItemShowCharBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root,
                                            boolean attachToRoot) {
    // Supplies the default component so that callers skip the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static ItemShowCharBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemShowCharBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @androidx.annotation.Nullable Object component) {
    // Goes through ViewDataBinding so that a binding is created along with the views. With
    // attachToRoot true the tree is also added to root.
    return (ItemShowCharBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_show_char, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemShowCharBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable Object component) {
    // A null root and false leave the new tree without a parent, ready for the caller to add.
    return (ItemShowCharBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_show_char, null, false, component);
  }
  public static ItemShowCharBinding bind(@androidx.annotation.NonNull View view) {
    // Fills in the default component for the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemShowCharBinding bind(@androidx.annotation.NonNull View view,
                                         @androidx.annotation.Nullable Object component) {
    // Wraps an existing view tree rather than inflating one, looked up by the item_show_char
    // layout id.
    return (ItemShowCharBinding)ViewDataBinding.bind(component, view, R.layout.item_show_char);
  }
}
