/*
 * Exposes the left and right text views of the item_f_work_doc_task layout, together with static
 * factories that either inflate that layout or bind an existing view to it. The non-deprecated
 * factories fill in the default binding component and call the deprecated ones. Those pass the
 * layout id to ViewDataBinding and cast the result to this type. No data variable is declared
 * here.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class DocTaskItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView textLeft;

  @androidx.annotation.NonNull
  public final AppCompatTextView textRight;

  protected DocTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textLeft, AppCompatTextView textRight) {
    // The base constructor must run before the two final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @androidx.annotation.NonNull
  public static DocTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; either way,
    // the binding for the inflated layout is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DocTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DocTaskItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DocTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DocTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_f_work_doc_task, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DocTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return (DocTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_f_work_doc_task, null, false, component);
  }

  @Deprecated
  public static DocTaskItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DocTaskItemBinding)ViewDataBinding.bind(component, view, R.layout.item_f_work_doc_task);
  }
}
