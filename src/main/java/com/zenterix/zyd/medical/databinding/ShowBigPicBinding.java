package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenterix.zyd.medical.R;

/**
 * Binding for R.layout.window_show_bigpic that holds a PhotoView and a ProgressBar; the concrete
 * subclass builds it through the inflate and bind factories below.
 */
public abstract class ShowBigPicBinding extends ViewDataBinding {
  @h0
  public final PhotoView photoView;

  @h0
  public final ProgressBar progressBar;

  protected ShowBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * androidx.databinding.m.i().
   */
  public static ShowBigPicBinding bind(@h0 View view) {
    return bind(view, androidx.databinding.m.i());
  }

  @Deprecated
  public static ShowBigPicBinding bind(@h0 View view, @i0 Object component) {
    return (ShowBigPicBinding)ViewDataBinding.k(component, view, R.layout.window_show_bigpic);
  }

  /**
   * Inflates without a parent, so the new root is never attached.
   */
  @h0
  public static ShowBigPicBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m.i());
  }

  @h0
  public static ShowBigPicBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root immediately.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
  }

  @Deprecated
  @h0
  public static ShowBigPicBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup root, boolean attachToRoot, @i0 Object component) {
    return (ShowBigPicBinding)ViewDataBinding.U(inflater, R.layout.window_show_bigpic, root, attachToRoot, component);
  }

  @Deprecated
  @h0
  public static ShowBigPicBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    return (ShowBigPicBinding)ViewDataBinding.U(inflater, R.layout.window_show_bigpic, null, false, component);
  }
}
