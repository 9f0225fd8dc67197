/*
 * Declares the binding type for window_show_bigpic, which holds its PhotoView and ProgressBar. It
 * offers static helpers that get one from a view already inflated or by inflating the layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenterix.zyd.medical.R;

public abstract class ShowBigPicBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  protected ShowBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, ProgressBar progressBar) {
    // The views arrive already looked up, so this constructor only stores them for callers; the
    // local field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static ShowBigPicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowBigPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowBigPicBinding)ViewDataBinding.bind(component, view, R.layout.window_show_bigpic);
  }

  @NonNull
  public static ShowBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument form with the default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShowBigPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_show_bigpic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShowBigPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout_ attributes, and
    // the view is returned unattached.
    return (ShowBigPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.window_show_bigpic, null, false, component);
  }
}
