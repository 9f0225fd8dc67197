/*
 * Holds typed references to the views of the activity_sear_message layout: two image views, three
 * text views, an edit text and several container layouts. The bind overloads wrap an already
 * inflated view, and the inflate overloads build the layout. Overloads without a component
 * parameter add DataBindingUtil.getDefaultComponent() and delegate to deprecated forms that call
 * ViewDataBinding and cast the result.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * The class is abstract, so instances come only from a concrete subclass. This class fixes the
 * field set and ties every factory method to R.layout.activity_sear_message.
 */
public abstract class SearchMessageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView;

  @androidx.annotation.NonNull
  public final AppCompatEditText editText;

  /**
   * linearLayout2, imageView2, textView2 and textView3 are separate views from their unnumbered
   * namesakes, and the suffix is the only thing telling them apart in code.
   */
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout2;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageView2;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView2;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView3;

  /**
   * The ten view arguments are stored in final fields in parameter order. ViewDataBinding receives
   * the component, top view and local field count before any field is set.
   */
  protected SearchMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout constraintLayout,
      RelativeLayout relativeLayout, LinearLayout linearLayout, AppCompatTextView textView,
      AppCompatEditText editText, LinearLayout linearLayout2, AppCompatImageView imageView2,
      AppCompatTextView textView2, AppCompatTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.editText = editText;
    this.linearLayout2 = linearLayout2;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public static SearchMessageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMessageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Correct only for a view inflated from activity_sear_message, since the result is downcast to
    // this type.
    return (SearchMessageBinding)bind(component, view, R.layout.activity_sear_message);
  }

  @androidx.annotation.NonNull
  public static SearchMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the layout is added to root;
    // with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (SearchMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sear_message, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Works like the three-argument overload with root null and attachToRoot false, which gives a
    // view without a parent.
    return (SearchMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sear_message, null, false, component);
  }
}
