/*
 * Binds the window_show_img_list layout, whose only exposed child is a ViewPager held in
 * imagePager. There is no bindable data, so anything the pager shows has to be supplied through
 * imagePager directly. Instances come from the inflate overloads, which route to
 * ViewDataBinding.inflateInternal with that layout id, or from bind on an inflated view.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenterix.zyd.medical.R;

public abstract class ShowImgListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagePager;

  /**
   * Stores the pager as given after the superclass takes the root and field count.
   */
  protected ShowImgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
  }

  @NonNull
  public static ShowImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the pager tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ShowImgListBinding>inflateInternal(inflater, R.layout.window_show_img_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShowImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowImgListBinding>inflateInternal(inflater, R.layout.window_show_img_list, null, false, component);
  }

  public static ShowImgListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowImgListBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns to this type.
    return (ShowImgListBinding)bind(component, root, R.layout.window_show_img_list);
  }
}
