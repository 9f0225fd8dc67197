/*
 * Declares the binding for the item_f_message_sys_view layout, which exposes eight views: two
 * images, a divider, a ConstraintLayout container and four text views. It also holds a bindable
 * SysMessage whose setter is left abstract. The inflate overloads route through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, always with
 * this layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.rentario.libdb.db.msgSys.SysMessage;

public abstract class ItemFMessageSysViewBinding extends ViewDataBinding {
  /**
   * This field stays null until a setter implementation stores a message, and getSysMessage
   * returns it unchanged.
   */
  @Bindable
  protected SysMessage mSysMessage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView badge;

  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * The parameters must arrive in this exact order, because each is assigned to the field of the
   * same name and all four text views share one type, so a swap would still compile.
   */
  protected ItemFMessageSysViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView badge, View divider, ConstraintLayout container,
      AppCompatTextView titleText, AppCompatTextView contentText, AppCompatTextView timeText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badge = badge;
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  public abstract void setSysMessage(@Nullable SysMessage sysMessage);

  @Nullable
  public SysMessage getSysMessage() {
    return mSysMessage;
  }

  @NonNull
  public static ItemFMessageSysViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFMessageSysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the row detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_f_message_sys_view, null, false, component);
  }

  @NonNull
  public static ItemFMessageSysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attached) {
    return inflate(inflater, root, attached, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFMessageSysViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attached, @Nullable Object component) {
    // When attached is true the row is added to root, and otherwise root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_f_message_sys_view, root, attached, component);
  }

  public static ItemFMessageSysViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFMessageSysViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from this layout, and otherwise
    // ClassCastException is thrown.
    return (ItemFMessageSysViewBinding) ViewDataBinding.bind(component, view, R.layout.item_f_message_sys_view);
  }
}
