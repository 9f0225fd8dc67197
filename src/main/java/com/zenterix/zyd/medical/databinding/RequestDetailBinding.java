/*
 * Binds the activity_request_detail layout, exposing thirteen views and one bindable
 * RequestBean.DataBean property. The views include a CircleImageView, a MyRelativeLayout and
 * several text views. The property is written through the abstract setDataBean, implemented by the
 * concrete subclass, and read with getDataBean. Factories without a component add
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.activity_request_detail. The type name does not follow the layout
 * name, so that id is spelled out in each factory.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.RequestBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class RequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Declared as the project's CircleImageView, so the layout must use that class for this field's
   * type to hold.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Declared as the project's MyRelativeLayout rather than a plain RelativeLayout.
   */
  @NonNull
  public final MyRelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView remarkText;

  @Bindable
  protected RequestBean.DataBean mDataBean;

  protected RequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, View divider, AppCompatImageView iconImage,
      AppCompatButton actionButton, CircleImageView avatarImage, RelativeLayout infoLayout,
      AppCompatTextView nameText, MyRelativeLayout contentLayout, ConstraintLayout rootLayout,
      AppCompatTextView timeText, AppCompatTextView statusText, AppCompatTextView priceText,
      AppCompatTextView remarkText) {
    // Hands the component, root and observable field count to ViewDataBinding. The thirteen final
    // view fields are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.remarkText = remarkText;
  }

  /**
   * Abstract, so how the value reaches mDataBean and the views is left to the concrete subclass.
   * The annotation permits null.
   */
  public abstract void setDataBean(@Nullable RequestBean.DataBean dataBean);

  @Nullable
  public RequestBean.DataBean getDataBean() {
    // Returns mDataBean directly. The result is null before a bean is set.
    return mDataBean;
  }

  @NonNull
  public static RequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_request_detail and returns its binding. The component passes through
    // unchanged.
    return ViewDataBinding.<RequestDetailBinding>inflateInternal(inflater, R.layout.activity_request_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestDetailBinding>inflateInternal(inflater, R.layout.activity_request_detail, null, false, component);
  }

  public static RequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for activity_request_detail. The view must be that
    // layout's root.
    return (RequestDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_request_detail);
  }
}
