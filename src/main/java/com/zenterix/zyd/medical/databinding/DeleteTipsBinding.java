/*
 * Binds the window_delete_tips layout, exposing its text view, image view and two buttons as typed
 * fields. A caller either inflates the layout through one of the inflate overloads or wraps an
 * existing view with bind. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that reach
 * ViewDataBinding.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class DeleteTipsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView textView;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final AppCompatButton button;

  @androidx.annotation.NonNull
  public final AppCompatButton button2;

  /**
   * Each view arrives as a constructor argument and is stored in a final field, so button and
   * button2 keep pointing at the same widgets for the life of the binding. The first three
   * arguments go to ViewDataBinding untouched.
   */
  protected DeleteTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, AppCompatImageView imageView, AppCompatButton button,
      AppCompatButton button2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.button = button;
    this.button2 = button2;
  }

  public static DeleteTipsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteTipsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from window_delete_tips. The downcast relies on that layout id
    // resolving to this binding type.
    return (DeleteTipsBinding)bind(component, view, R.layout.window_delete_tips);
  }

  @androidx.annotation.NonNull
  public static DeleteTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DeleteTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeleteTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DeleteTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_delete_tips, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeleteTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned binding's root has no
    // parent until the caller adds it somewhere.
    return (DeleteTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_delete_tips, null, false, component);
  }
}
