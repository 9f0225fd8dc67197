/*
 * Binds the item_text_view3 layout: an image, a text label and a divider view. Its static
 * factories either inflate the layout or wrap a root already inflated from it. The overloads
 * without a component add DataBindingUtil's default component and delegate to deprecated ones that
 * call ViewDataBinding with R.layout.item_text_view3.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ItemTextView3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View divider;

  protected ItemTextView3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView labelText, View divider) {
    // Passes the component, root and observable field count up. The three view references are then
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.divider = divider;
  }

  @NonNull
  public static ItemTextView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the row is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only resolves layout parameters unless attachToRoot is true, in which case the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_text_view3 and returns its binding. The component is passed on unchanged.
    return ViewDataBinding.<ItemTextView3Binding>inflateInternal(inflater, R.layout.item_text_view3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ItemTextView3Binding>inflateInternal(inflater, R.layout.item_text_view3, null, false, component);
  }

  public static ItemTextView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextView3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for item_text_view3. The view is expected to be that
    // layout's root.
    return (ItemTextView3Binding) ViewDataBinding.bind(component, view, R.layout.item_text_view3);
  }
}
