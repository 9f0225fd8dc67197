/*
 * Maps the item_a_money_get layout onto typed fields: two plain views, a CircleImageView avatar,
 * three platform TextViews and one AppCompatTextView. Callers obtain it by inflating the layout or
 * by binding an existing view. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload that uses ViewDataBinding and
 * casts the result.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class MoneyGetItemBinding extends ViewDataBinding {
  /**
   * firstView and secondView are typed only as View, so only the base View API is available on
   * them without a cast.
   */
  @androidx.annotation.NonNull
  public final View firstView;

  @androidx.annotation.NonNull
  public final View secondView;

  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  /**
   * textView through textView3 are android.widget.TextView, while textView4 is an
   * AppCompatTextView. Only textView4 offers AppCompat-specific methods without a cast.
   */
  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final TextView textView3;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView4;

  /**
   * Arguments are assigned to final fields one to one, after the superclass has taken the
   * component, root view and local field count.
   */
  protected MoneyGetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, CircleImageView avatarImage, TextView textView,
      TextView textView2, TextView textView3, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.avatarImage = avatarImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public static MoneyGetItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyGetItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MoneyGetItemBinding)bind(component, view, R.layout.item_a_money_get);
  }

  @androidx.annotation.NonNull
  public static MoneyGetItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MoneyGetItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoneyGetItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MoneyGetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_money_get, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoneyGetItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns a binding whose root is not attached to any parent. Because no parent is passed, the
    // layout parameters on the XML root are ignored.
    return (MoneyGetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_money_get, null, false, component);
  }
}
