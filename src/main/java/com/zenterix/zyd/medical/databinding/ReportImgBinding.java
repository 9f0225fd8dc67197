/*
 * Gives typed access to the views of the activity_report_img layout. It declares no @Bindable
 * property, so it carries no model state and works purely as a holder of final view references.
 * Each static inflate and bind method passes activity_report_img to ViewDataBinding, so those
 * references are resolved when an instance is returned.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.customView.AlwaysMarqueeTextView;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public abstract class ReportImgBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final MyConstraintLayout bodyLayout;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * Typed as the custom AlwaysMarqueeTextView rather than AppCompatTextView, so callers get that
   * subclass's API without a cast.
   */
  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Parameters map one-to-one onto the final fields in declaration order. Three AppCompatTextViews
   * sit side by side, so an ordering slip would still compile.
   */
  protected ReportImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView iconImage, FrameLayout contentLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText,
      LinearLayout imageLayout, RelativeLayout headerLayout, AppCompatTextView nameText,
      MyConstraintLayout bodyLayout, AppCompatTextView infoText, AlwaysMarqueeTextView marqueeText,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.imageLayout = imageLayout;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.bodyLayout = bodyLayout;
    this.infoText = infoText;
    this.marqueeText = marqueeText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static ReportImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, using DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_report_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false gives a view that has no parent until the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_report_img, null, false, component);
  }

  public static ReportImgBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_report_img and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass result to this type, so the layout id must match this class's layout.
    return (ReportImgBinding)bind(component, view, com.zenterix.zyd.medical.R.layout.activity_report_img);
  }
}
