/*
 * Binds the item_a_interpret_details layout to an InterpretDetailsBean.DataBean.ContentBean held
 * in the bindable content field; its one view, a RoundCornerImageView, is exposed as ivCover.
 * setContent is abstract, so a subclass decides how a content value reaches the views, while
 * getContent returns the field as it stands. The static bind and inflate factories hand the layout
 * id and either the default or a supplied binding component to ViewDataBinding.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;

public abstract class ItemInterpretDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivCover;

  /**
   * Not a constructor argument, so getContent returns null on a fresh binding until a subclass
   * assigns the field.
   */
  @Bindable
  protected InterpretDetailsBean.DataBean.ContentBean content;

  /**
   * Stores the one view after the required super call; no data object is needed to build the
   * binding.
   */
  protected ItemInterpretDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  public static ItemInterpretDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterpretDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The id item_a_interpret_details, not the class name, links this binding to its layout in
    // both bind and inflate.
    return (ItemInterpretDetailsBinding)bind(_bindingComponent, view, R.layout.item_a_interpret_details);
  }

  @NonNull
  public static ItemInterpretDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInterpretDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterpretDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ItemInterpretDetailsBinding)inflateInternal(inflater, R.layout.item_a_interpret_details, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemInterpretDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemInterpretDetailsBinding)inflateInternal(inflater, R.layout.item_a_interpret_details, null, false, _bindingComponent);
  }

  /**
   * Plain read with no null check, so callers must handle null before reading the bean's members.
   */
  @Nullable
  public InterpretDetailsBean.DataBean.ContentBean getContent() {
    return content;
  }

  /**
   * Abstract; getContent only reflects a value if the subclass's body assigns content.
   */
  public abstract void setContent(@Nullable InterpretDetailsBean.DataBean.ContentBean content);
}
