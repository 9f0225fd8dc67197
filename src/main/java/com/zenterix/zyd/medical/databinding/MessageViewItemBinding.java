/*
 * Exposes the views of the item_f_message_view layout, a CircleImageView avatar and five text
 * views, as typed fields. Instances come from inflate, which builds the layout, or from bind,
 * which attaches to a view that already exists. Each form without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() before forwarding to a deprecated overload that calls
 * ViewDataBinding and casts the result.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class MessageViewItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView2;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView3;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView4;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView5;

  /**
   * The six view arguments are stored in final fields in the order they are declared.
   * ViewDataBinding receives the component, root view and local field count first.
   */
  protected MessageViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, AppCompatTextView textView, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public static MessageViewItemBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, so bind(view) and bind(view,
    // DataBindingUtil.getDefaultComponent()) give the same result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageViewItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MessageViewItemBinding)bind(component, view, R.layout.item_f_message_view);
  }

  @androidx.annotation.NonNull
  public static MessageViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MessageViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root immediately. With false, the view is left unattached
    // but still gets layout parameters generated by root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MessageViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MessageViewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_f_message_view, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MessageViewItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so LayoutInflater drops the layout parameters declared on the item's XML
    // root.
    return (MessageViewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_f_message_view, null, false, component);
  }
}
