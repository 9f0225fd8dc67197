/*
 * Holds the two buttons and the frame container of the fragment_todo_diag_online layout as final
 * fields and offers static factories for this binding. The inflate overloads without a component
 * add the default binding component and call deprecated overloads, which inflate the layout
 * through inflateInternal and cast the result. The bind overloads work the same way for a view
 * tree that already exists.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class TodoDiagOnlineFragmentBinding extends ViewDataBinding{
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatButton button2;

  /**
   * A subclass passes the views it found in field order. _localFieldCount sets how many observable
   * fields the parent tracks.
   */
  protected TodoDiagOnlineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, FrameLayout frameLayout, AppCompatButton button2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frameLayout = frameLayout;
    this.button2 = button2;
  }

  @NonNull
  public static TodoDiagOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static TodoDiagOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. True adds the inflated tree under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static TodoDiagOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TodoDiagOnlineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_diag_online, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodoDiagOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the tree is not attached and gets no parent layout parameters.
    return (TodoDiagOnlineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_todo_diag_online, null, false, component);
  }

  public static TodoDiagOnlineFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static TodoDiagOnlineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_todo_diag_online tree. The cast assumes the binding found is this
    // type.
    return (TodoDiagOnlineFragmentBinding)bind(component, view, R.layout.fragment_todo_diag_online);
  }
}
