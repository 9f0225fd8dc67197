/*
 * Wraps the item_img_small_view layout, whose only named view is a RoundCornerImageView kept in
 * the final imageView field. The inflate and bind methods hand that layout id to the data binding
 * library, which returns a concrete subclass. That subclass's constructor stores the image view,
 * and callers then load images into imageView themselves, since no bindable data is declared.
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

public abstract class ItemImgSmallViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imageView;

  /**
   * Only a subclass can call this; it passes the component, root and observed-field count to
   * ViewDataBinding before keeping the single image view.
   */
  protected ItemImgSmallViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemImgSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false resolves the root's layout parameters against it
    // without adding the view, which suits list or grid cells.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgSmallViewBinding>inflateInternal(inflater, R.layout.item_img_small_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImgSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImgSmallViewBinding>inflateInternal(inflater, R.layout.item_img_small_view, null, false, component);
  }

  public static ItemImgSmallViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_img_small_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgSmallViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImgSmallViewBinding)bind(component, view, R.layout.item_img_small_view);
  }
}
