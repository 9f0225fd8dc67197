/*
 * Declares the binding for the item_move_view layout, whose only exposed view is a button, and it
 * has no bindable variables. The two short inflate overloads and the short bind overload add
 * DataBindingUtil.getDefaultComponent() and delegate. The longer inflate overloads call
 * ViewDataBinding.inflateInternal, and the longer bind overload calls ViewDataBinding.bind, each
 * with the item_move_view layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ItemMoveViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  protected ItemMoveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemMoveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_move_view, null, false, component);
  }

  @NonNull
  public static ItemMoveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attached) {
    return inflate(inflater, root, attached, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attached, @Nullable Object component) {
    // If attached is true the inflated view is added to root, and otherwise root is used only for
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_move_view, root, attached, component);
  }

  public static ItemMoveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException is thrown if the binding found for the view is not an
    // ItemMoveViewBinding.
    return (ItemMoveViewBinding) ViewDataBinding.bind(component, view, R.layout.item_move_view);
  }
}
