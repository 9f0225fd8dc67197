/*
 * Abstract base for the popup list layout: it keeps the RecyclerView reference and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.window_recycler_view. The forms without a component argument
 * first fill in DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

/**
 * Base binding for window_recycler_view, a popup whose root is the list itself.
 */
public abstract class WindowRecyclerViewBinding extends ViewDataBinding {
  /**
   * Final, and assigned only by the constructor from the view the subclass passes in.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  protected WindowRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static WindowRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as the component form below, which passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WindowRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WindowRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_recycler_view, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WindowRecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, the returned root has no parent and gets no layout params from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.window_recycler_view, null, false, component);
  }

  public static WindowRecyclerViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowRecyclerViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view coming from window_recycler_view, whose layout id bind uses to
    // pick the binding class.
    return (WindowRecyclerViewBinding) ViewDataBinding.bind(component, view, R.layout.window_recycler_view);
  }
}
