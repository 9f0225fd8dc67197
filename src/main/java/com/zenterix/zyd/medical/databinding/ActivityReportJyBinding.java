/*
 * Binds the activity_report_jy layout to typed view references. A concrete subclass hands each
 * view to the protected constructor, which keeps it in a final field. The static bind and inflate
 * methods pass this layout's id to ViewDataBinding, which builds that subclass. The short
 * overloads add DataBindingUtil's default component and call the overloads that take a component.
 * So every path ends in either bind(component, view, layoutId) or inflateInternal, and its result
 * is cast to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class ActivityReportJyBinding extends ViewDataBinding {
  /**
   * root and localFieldCount go unchanged to ViewDataBinding, and the other views are stored by
   * position. Callers must pass them in exactly this order: four of them are AppCompatTextView and
   * two are RelativeLayout, so a swap would still compile but wire the wrong view to the field.
   */
  protected ActivityReportJyBinding(Object bindingComponent, View root, int localFieldCount,
      View rootView, AppCompatImageView imageView, LinearLayout container,
      AppCompatTextView titleText, AppCompatTextView subtitleText, RelativeLayout headerLayout,
      RelativeLayout footerLayout, AppCompatTextView valueText, MyRelativeLayout customLayout,
      AppCompatTextView statusText) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.valueText = valueText;
    this.customLayout = customLayout;
    this.statusText = statusText;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final MyRelativeLayout customLayout;

  @NonNull
  public final AppCompatTextView statusText;

  public static ActivityReportJyBinding bind(@NonNull View view) {
    // Uses the default binding component, so the result is the same as calling
    // bind(view, component) with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportJyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view belongs to activity_report_jy, since the layout id chooses
    // which binding class ViewDataBinding produces.
    return (ActivityReportJyBinding)bind(bindingComponent, view, R.layout.activity_report_jy);
  }

  @NonNull
  public static ActivityReportJyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the view is inflated with no parent and
    // left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportJyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // If attachToParent is true, the inflated root is added to parent. If a parent is given with
    // false, the parent only supplies the root's layout parameters.
    return (ActivityReportJyBinding)inflateInternal(inflater, R.layout.activity_report_jy, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReportJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and the caller must attach the returned root view itself.
    return (ActivityReportJyBinding)inflateInternal(inflater, R.layout.activity_report_jy, null, false, bindingComponent);
  }
}
