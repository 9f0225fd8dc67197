/*
 * Exposes the single RoundCornerImageView of the item_img_view layout as ivImage. Its bind and
 * inflate factories route the default or a supplied binding component to ViewDataBinding for that
 * layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;

/**
 * No bindable properties are declared, so callers fill ivImage themselves through the field.
 */
public abstract class ItemImgViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivImage;

  protected ItemImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public static ItemImgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Three arguments select ViewDataBinding's inherited static bind; the cast expects it to
    // return this type for item_img_view.
    return (ItemImgViewBinding)bind(_bindingComponent, view, R.layout.item_img_view);
  }

  @NonNull
  public static ItemImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument inflate, so the result has no parent and the caller must
    // add its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent false the root stays out of parent while still getting layout params
    // from it. A container that adds the view itself needs this form.
    return (ItemImgViewBinding)inflateInternal(inflater, R.layout.item_img_view, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemImgViewBinding)inflateInternal(inflater, R.layout.item_img_view, null, false, _bindingComponent);
  }
}
