/*
 * Abstract base for the layout_cert_desc_info binding. It holds final references to two scrolling
 * edit fields, four image slots each paired with a delete icon, a confirm button, a title image
 * and a set of labels, plus a bindable certInfo variable. A concrete subclass supplies the
 * resolved views through the constructor and implements setCertInfo. The static inflate and bind
 * methods pass this layout's resource to ViewDataBinding and use DataBindingUtil's default
 * component when none is given. The result is returned as this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.zenterix.zyd.medical.bean.CertBean;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;

public abstract class CertDescInfoBinding extends ViewDataBinding {
  @NonNull
  public final MyScrollEditText contentEdit;

  @NonNull
  public final MyScrollEditText remarkEdit;

  @NonNull
  public final RoundCornerImageView frontImageView;

  @NonNull
  public final ImageView frontDeleteImage;

  @NonNull
  public final RoundCornerImageView backImageView;

  @NonNull
  public final ImageView backDeleteImage;

  @NonNull
  public final RoundCornerImageView thirdImageView;

  @NonNull
  public final ImageView thirdDeleteImage;

  @NonNull
  public final RoundCornerImageView fourthImageView;

  @NonNull
  public final ImageView fourthDeleteImage;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView titleImageView;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView contentLabel;

  @NonNull
  public final AppCompatTextView remarkLabel;

  @NonNull
  public final AppCompatTextView frontLabel;

  @NonNull
  public final AppCompatTextView backLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Written through setCertInfo, which a subclass implements; getCertInfo returns the field as is.
   */
  @Bindable
  protected CertBean.CertInfo certInfo;

  /**
   * The subclass has already resolved these views from the inflated layout; this constructor only
   * stores them. _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected CertDescInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyScrollEditText contentEdit, MyScrollEditText remarkEdit,
      RoundCornerImageView frontImageView, ImageView frontDeleteImage,
      RoundCornerImageView backImageView, ImageView backDeleteImage,
      RoundCornerImageView thirdImageView, ImageView thirdDeleteImage,
      RoundCornerImageView fourthImageView, ImageView fourthDeleteImage,
      AppCompatButton confirmButton, ConstraintLayout rootLayout, AppCompatImageView titleImageView,
      AppCompatTextView titleLabel, AppCompatTextView contentLabel, AppCompatTextView remarkLabel,
      AppCompatTextView frontLabel, AppCompatTextView backLabel, AppCompatTextView thirdLabel,
      AppCompatTextView fourthLabel, AppCompatTextView hintText, AppCompatTextView countText,
      AppCompatTextView tipText) {
    // The base class must be set up before any view field is assigned, because Java requires super
    // to be called first.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.remarkEdit = remarkEdit;
    this.frontImageView = frontImageView;
    this.frontDeleteImage = frontDeleteImage;
    this.backImageView = backImageView;
    this.backDeleteImage = backDeleteImage;
    this.thirdImageView = thirdImageView;
    this.thirdDeleteImage = thirdDeleteImage;
    this.fourthImageView = fourthImageView;
    this.fourthDeleteImage = fourthDeleteImage;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.titleImageView = titleImageView;
    this.titleLabel = titleLabel;
    this.contentLabel = contentLabel;
    this.remarkLabel = remarkLabel;
    this.frontLabel = frontLabel;
    this.backLabel = backLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.hintText = hintText;
    this.countText = countText;
    this.tipText = tipText;
  }

  /**
   * Implementations are expected to store the value in certInfo and arrange a rebind; this class
   * declares only the signature.
   */
  public abstract void setCertInfo(@Nullable CertBean.CertInfo certInfo);

  @Nullable
  public CertBean.CertInfo getCertInfo() {
    return certInfo;
  }

  @NonNull
  public static CertDescInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDescInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means the inflated tree is not added to any view
    // group, and no parent layout params are applied to its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cert_desc_info, null, false, _bindingComponent);
  }

  @NonNull
  public static CertDescInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the three-argument form, but it delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDescInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated views are added to root. In either case the binding
    // wraps the layout's root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cert_desc_info, root, attachToRoot, _bindingComponent);
  }

  public static CertDescInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertDescInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind creates the binding for layout_cert_desc_info on an already inflated
    // view, and the cast narrows it to this type.
    return (CertDescInfoBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_cert_desc_info);
  }
}
