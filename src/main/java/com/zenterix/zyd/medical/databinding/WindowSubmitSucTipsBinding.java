/*
 * Holds the title and message text views, a confirm button and a close image from the
 * window_submit_suc_tips layout, so the code showing that layout can reach them through fields.
 * bind wraps a view already built from that layout, and inflate builds a new tree. Both pass
 * through a deprecated overload that hands the window_submit_suc_tips id and a binding component
 * to ViewDataBinding.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * No bindable properties are declared. The fields are final references fixed at construction, and
 * text or listeners are set on them directly.
 */
public abstract class WindowSubmitSucTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * tvTitle and tvMessage share a type, so their positions in the argument list must match the
   * fields they fill.
   */
  protected WindowSubmitSucTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatButton btnConfirm, AppCompatTextView tvMessage,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.ivClose = ivClose;
  }

  public static WindowSubmitSucTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowSubmitSucTipsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Resolves to ViewDataBinding's inherited static bind. bind(View) reaches this overload with
    // the default component, which can be null.
    return (WindowSubmitSucTipsBinding)bind(_bindingComponent, view, R.layout.window_submit_suc_tips);
  }

  @NonNull
  public static WindowSubmitSucTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the two-argument overload, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowSubmitSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowSubmitSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast assumes inflateInternal returns this binding type for window_submit_suc_tips.
    return (WindowSubmitSucTipsBinding)inflateInternal(inflater, R.layout.window_submit_suc_tips, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WindowSubmitSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (WindowSubmitSucTipsBinding)inflateInternal(inflater, R.layout.window_submit_suc_tips, null, false, _bindingComponent);
  }
}
