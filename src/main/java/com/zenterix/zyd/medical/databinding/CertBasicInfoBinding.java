/*
 * Gives typed access to the views of the layout_cert_basic_info layout and holds one bindable
 * CertBean.CertInfo for it. An instance comes from an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal with that layout id, or from bind for a view already inflated.
 * The constructor then stores each child view in a final field. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() along. Data goes in through the abstract
 * setCertInfo, whose concrete subclass decides how it reaches the views, while getCertInfo only
 * reads back the stored field.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.CertBean;

public abstract class CertBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText idNumberInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView labelName;

  @NonNull
  public final AppCompatTextView labelIdNumber;

  @NonNull
  public final AppCompatTextView labelPhone;

  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final AppCompatTextView labelTime;

  @NonNull
  public final AppCompatTextView labelStatus;

  @Bindable
  protected CertBean.CertInfo certInfo;

  /**
   * _root is the inflated root view and _localFieldCount the number of observed fields the
   * superclass tracks. Every other argument is a child view stored unchanged in parameter order.
   * Two arguments of the same type, such as any of the AppCompatEditTexts, could be swapped
   * without a compile error while wiring the wrong view.
   */
  protected CertBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameInput, AppCompatEditText idNumberInput, AppCompatEditText phoneInput,
      AppCompatEditText addressInput, AppCompatEditText emailInput,
      AppCompatTextView titleText, View divider, AppCompatButton submitButton,
      AppCompatTextView labelName, AppCompatTextView labelIdNumber,
      AppCompatTextView labelPhone, AppCompatTextView labelAddress,
      AppCompatTextView labelEmail, AppCompatTextView labelTime,
      AppCompatTextView labelStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.idNumberInput = idNumberInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.divider = divider;
    this.submitButton = submitButton;
    this.labelName = labelName;
    this.labelIdNumber = labelIdNumber;
    this.labelPhone = labelPhone;
    this.labelAddress = labelAddress;
    this.labelEmail = labelEmail;
    this.labelTime = labelTime;
    this.labelStatus = labelStatus;
  }

  /**
   * Abstract, so the implementing subclass decides how a CertInfo, or null, is pushed into the
   * views.
   */
  public abstract void setCertInfo(@Nullable CertBean.CertInfo certInfo);

  @Nullable
  public CertBean.CertInfo getCertInfo() {
    return certInfo;
  }

  @NonNull
  public static CertBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload, which inflates detached, with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a layout_cert_basic_info tree.
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CertBasicInfoBinding>inflateInternal(inflater, R.layout.layout_cert_basic_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<CertBasicInfoBinding>inflateInternal(inflater, R.layout.layout_cert_basic_info, null, false, component);
  }

  public static CertBasicInfoBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertBasicInfoBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns to this type.
    return (CertBasicInfoBinding)bind(component, root, R.layout.layout_cert_basic_info);
  }
}
