/*
 * Binds the include_jy_data_more_view layout, which is a LinearLayout holding a title text and a
 * value text. The type name does not match the layout name, so the layout id used in every factory
 * is R.layout.include_jy_data_more_view. Component-free factories add DataBindingUtil's default
 * component and forward to deprecated overloads that call ViewDataBinding.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class IncludeJyDataMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final AppCompatTextView moreTitleText;

  @NonNull
  public final AppCompatTextView moreValueText;

  protected IncludeJyDataMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moreLayout, AppCompatTextView moreTitleText, AppCompatTextView moreValueText) {
    // Passes the component, root and local field count to ViewDataBinding, then fixes the three
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLayout = moreLayout;
    this.moreTitleText = moreTitleText;
    this.moreValueText = moreValueText;
  }

  @NonNull
  public static IncludeJyDataMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeJyDataMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. attachToRoot decides whether the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeJyDataMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_jy_data_more_view and returns its binding. The component is handed on
    // unchanged.
    return ViewDataBinding.<IncludeJyDataMoreBinding>inflateInternal(inflater, R.layout.include_jy_data_more_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeJyDataMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeJyDataMoreBinding>inflateInternal(inflater, R.layout.include_jy_data_more_view, null, false, component);
  }

  public static IncludeJyDataMoreBinding bind(@NonNull View view) {
    // Useful when the layout was already inflated elsewhere, for example pulled in by another
    // layout, and only the typed view references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeJyDataMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the include layout's id. A view from a different layout is not what this cast
    // expects.
    return (IncludeJyDataMoreBinding) ViewDataBinding.bind(component, view, R.layout.include_jy_data_more_view);
  }
}
