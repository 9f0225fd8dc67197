/*
 * Gives typed access to the seven views of the activity_sear_hos layout, with no bound model
 * object, so callers set view content directly through the public fields. Instances come from
 * inflate, which builds a new tree, or bind, which wraps an inflated one; both go through
 * ViewDataBinding with the layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.ShowTextLinearLayout;

/**
 * Abstract; use the static factories below rather than a constructor.
 */
public abstract class ActivitySearHosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ShowTextLinearLayout hotTagLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * Base-class arguments first, then each view in field order; the three AppCompatTextView
   * arguments are told apart only by position.
   */
  protected ActivitySearHosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView searchIcon, ShowTextLinearLayout hotTagLayout, AppCompatTextView titleText,
      RelativeLayout searchBar, ConstraintLayout resultLayout, AppCompatTextView emptyText,
      AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.hotTagLayout = hotTagLayout;
    this.titleText = titleText;
    this.searchBar = searchBar;
    this.resultLayout = resultLayout;
    this.emptyText = emptyText;
    this.cancelText = cancelText;
  }

  /**
   * Default component and no parent, so the returned root is detached until the caller attaches
   * it.
   */
  @NonNull
  public static ActivitySearHosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySearHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of the inflate overloads that take a component; it inflates
    // activity_sear_hos and binds it in one call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sear_hos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sear_hos, null, false, component);
  }

  public static ActivitySearHosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearHosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sear_hos tree, so that the cast from the base
    // binding holds.
    return (ActivitySearHosBinding)ViewDataBinding.bind(component, view, R.layout.activity_sear_hos);
  }
}
