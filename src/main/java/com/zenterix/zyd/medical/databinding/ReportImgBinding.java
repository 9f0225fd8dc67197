package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.customView.AlwaysMarqueeTextView;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

/**
 * Binding for activity_report_img. It declares no bindable variable, so it only gives typed access
 * to the layout's views.
 */
public abstract class ReportImgBinding extends ViewDataBinding {
  @h0
  public final View dividerView;

  @h0
  public final AppCompatImageView iconImage;

  @h0
  public final FrameLayout contentLayout;

  @h0
  public final AppCompatTextView titleText;

  @h0
  public final AppCompatTextView subtitleText;

  @h0
  public final AppCompatTextView dateText;

  @h0
  public final LinearLayout imageLayout;

  @h0
  public final RelativeLayout headerLayout;

  @h0
  public final AppCompatTextView nameText;

  @h0
  public final MyConstraintLayout bodyLayout;

  @h0
  public final AppCompatTextView infoText;

  @h0
  public final AlwaysMarqueeTextView marqueeText;

  @h0
  public final RelativeLayout footerLayout;

  /**
   * Views are passed in the order the concrete subclass resolves them; the field types must match
   * the layout's view types.
   */
  protected ReportImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView iconImage, FrameLayout contentLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText,
      LinearLayout imageLayout, RelativeLayout headerLayout, AppCompatTextView nameText,
      MyConstraintLayout bodyLayout, AppCompatTextView infoText, AlwaysMarqueeTextView marqueeText,
      RelativeLayout footerLayout) {
    // The superclass stores root and field count before any view is assigned.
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

  @h0
  public static ReportImgBinding inflate(@h0 LayoutInflater inflater) {
    // Uses the default binding component shared by the app.
    return inflate(inflater, DataBindingUtil.i());
  }

  @h0
  public static ReportImgBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @h0
  @Deprecated
  public static ReportImgBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // Inflates activity_report_img; when attachToRoot is false, root may be null and only supplies
    // layout parameters if present.
    return ViewDataBinding.U(inflater, com.zenterix.zyd.medical.R.layout.activity_report_img, root, attachToRoot, component);
  }

  @h0
  @Deprecated
  public static ReportImgBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    // Returns a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.U(inflater, com.zenterix.zyd.medical.R.layout.activity_report_img, null, false, component);
  }

  public static ReportImgBinding bind(@h0 View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static ReportImgBinding bind(@h0 View view, @i0 Object component) {
    // The view must be the root of activity_report_img for the cast to hold.
    return (ReportImgBinding)bind(component, view, com.zenterix.zyd.medical.R.layout.activity_report_img);
  }
}
