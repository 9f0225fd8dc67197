/*
 * Declares the binding for the activity_im_basic layout: one bindable DiagBean.DiagInfo and final
 * references to seventeen of the layout's views. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that take it. A concrete subclass
 * supplies setDiagInfo and the binding pass, and getDiagInfo returns the stored value, which may
 * be null.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class ImBasicBinding extends ViewDataBinding {

  // fields
  @androidx.databinding.Bindable
  protected DiagBean.DiagInfo diagInfo;


  // bind static methods
  @Deprecated
  @androidx.annotation.NonNull
  public static ImBasicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout already typed as this class.
    // When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_im_basic, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static ImBasicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the layout params that a parent would supply are not applied to the inflated
    // root.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_im_basic, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ImBasicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and the deprecated overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static ImBasicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ImBasicBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ImBasicBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from activity_im_basic, because
    // ViewDataBinding.bind picks the binding by that layout id.
    return (ImBasicBinding)ViewDataBinding.bind(component, view, com.zenterix.zyd.medical.R.layout.activity_im_basic);
  }

  protected ImBasicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View topDivider, View bottomDivider, AppCompatImageView backIcon, CircleImageView avatarImage, FrameLayout contentFrame, ConstraintLayout rootConstraint, AppCompatTextView nameText, AppCompatTextView ageText
      , AppCompatTextView sexText, AppCompatTextView subtitleText, MyRelativeLayout searchLayout, AppCompatTextView titleText, AppCompatButton confirmButton, LinearLayout infoLayout, AppCompatTextView tipText, RelativeLayout bottomLayout, AppCompatTextView hintText
      ) {
    // The local field count goes to the parent unchanged, and each view argument is stored in the
    // final field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.backIcon = backIcon;
    this.avatarImage = avatarImage;
    this.contentFrame = contentFrame;
    this.rootConstraint = rootConstraint;
    this.nameText = nameText;
    this.ageText = ageText;
    this.sexText = sexText;
    this.subtitleText = subtitleText;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.infoLayout = infoLayout;
    this.tipText = tipText;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
  }

  public abstract void setDiagInfo(@androidx.annotation.Nullable DiagBean.DiagInfo diagInfo);


  @androidx.annotation.Nullable
  public DiagBean.DiagInfo getDiagInfo() {
    return diagInfo;
  }

  // views
  @androidx.annotation.NonNull
  public final View topDivider;
  @androidx.annotation.NonNull
  public final View bottomDivider;
  @androidx.annotation.NonNull
  public final AppCompatImageView backIcon;
  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;
  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;
  @androidx.annotation.NonNull
  public final ConstraintLayout rootConstraint;
  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;
  @androidx.annotation.NonNull
  public final AppCompatTextView ageText;
  @androidx.annotation.NonNull
  public final AppCompatTextView sexText;
  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;
  @androidx.annotation.NonNull
  public final MyRelativeLayout searchLayout;
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;
  @androidx.annotation.NonNull
  public final AppCompatButton confirmButton;
  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;
  @androidx.annotation.NonNull
  public final AppCompatTextView tipText;
  @androidx.annotation.NonNull
  public final RelativeLayout bottomLayout;
  @androidx.annotation.NonNull
  public final AppCompatTextView hintText;
}
