/*
 * Gives typed access to the views of the activity_my_code layout: back and share images, title,
 * name and copy text views, a CircleImageView named qrImage and the RelativeLayout root. Inflate
 * overloads lead to ViewDataBinding.inflateInternal with that layout id, and bind overloads lead
 * to ViewDataBinding.bind. The short forms pass DataBindingUtil.getDefaultComponent() as the
 * component. A subclass that has located the views passes them to the protected constructor, which
 * stores each one once in a final field.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class MyCodeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView backImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final CircleImageView qrImage;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final AppCompatImageView shareImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView copyText;

  /**
   * Seven views are stored in the order given. backImage and shareImage share a type, as do the
   * three text views, so a subclass swapping them would compile but bind the wrong view.
   */
  protected MyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatTextView titleText, CircleImageView qrImage,
      RelativeLayout rootLayout, AppCompatTextView nameText, AppCompatImageView shareImage,
      AppCompatTextView copyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.qrImage = qrImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.shareImage = shareImage;
    this.copyText = copyText;
  }

  @androidx.annotation.NonNull
  public static MyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot decides whether the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_code, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attachment: the caller places getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_code, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one.
   */
  public static MyCodeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCodeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MyCodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_code);
  }
}
