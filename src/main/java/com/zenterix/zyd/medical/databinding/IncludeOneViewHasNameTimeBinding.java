/*
 * Gives typed access to the four text views of the inclue_one_view_has_name_time layout, with no
 * bound model, so callers fill the views directly. Instances come from inflate, which builds a new
 * tree, or bind, which wraps one already in place; both route to ViewDataBinding with that layout
 * id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class IncludeOneViewHasNameTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  /**
   * All four view arguments share one type, so only their position decides which field each fills:
   * name, time, value, then unit.
   */
  protected IncludeOneViewHasNameTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameText, AppCompatTextView timeText,
      AppCompatTextView valueText, AppCompatTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  /**
   * Default component and no parent; the returned root stays detached until the caller adds it.
   */
  @NonNull
  public static IncludeOneViewHasNameTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static IncludeOneViewHasNameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOneViewHasNameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates inclue_one_view_has_name_time and creates its binding in one step; component may be
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inclue_one_view_has_name_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeOneViewHasNameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.inclue_one_view_has_name_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one found inside a larger tree.
   */
  public static IncludeOneViewHasNameTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOneViewHasNameTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inclue_one_view_has_name_time tree for the cast from the
    // base binding to hold.
    return (IncludeOneViewHasNameTimeBinding)ViewDataBinding.bind(component, view, R.layout.inclue_one_view_has_name_time);
  }
}
