/*
 * Gives typed access to the ten views of the item_a_diag_quick_patient_info layout and carries one
 * bindable DiagListBean.DiagInfo value for them. Callers create it through the static inflate or
 * bind factories, which delegate to ViewDataBinding with that layout id and cast the result. They
 * then supply the data with setDiagInfo, whose body a concrete subclass provides. The view fields
 * are final and assigned once in the constructor; diagInfo is the only mutable state and is read
 * back through getDiagInfo.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class DiagQuickPatientInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatButton confirmButton;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final AppCompatTextView phoneText;

  @androidx.annotation.NonNull
  public final AppCompatTextView genderText;

  @androidx.annotation.NonNull
  public final AppCompatTextView ageText;

  @androidx.annotation.NonNull
  public final AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final AppCompatTextView diagnosisText;

  @androidx.annotation.NonNull
  public final AppCompatTextView diagnosisDetailText;

  /**
   * Protected so the subclass implementing setDiagInfo can store into it; Bindable marks it as a
   * data-binding property. It stays null until a value is stored.
   */
  @androidx.databinding.Bindable
  protected DiagListBean.DiagInfo diagInfo;

  protected DiagQuickPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, CircleImageView avatar, AppCompatTextView nameText,
      ConstraintLayout container, AppCompatTextView phoneText, AppCompatTextView genderText,
      AppCompatTextView ageText, AppCompatTextView dateText, AppCompatTextView diagnosisText,
      AppCompatTextView diagnosisDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.avatar = avatar;
    this.nameText = nameText;
    this.container = container;
    this.phoneText = phoneText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.dateText = dateText;
    this.diagnosisText = diagnosisText;
    this.diagnosisDetailText = diagnosisDetailText;
  }

  /**
   * Abstract because the code that copies the value into the views belongs to the subclass; the
   * annotation allows null as a value.
   */
  public abstract void setDiagInfo(@androidx.annotation.Nullable DiagListBean.DiagInfo diagInfo);

  @androidx.annotation.Nullable
  public DiagListBean.DiagInfo getDiagInfo() {
    return diagInfo;
  }

  @androidx.annotation.NonNull
  public static DiagQuickPatientInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set process-wide, possibly null, and that
    // value is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DiagQuickPatientInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DiagQuickPatientInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DiagQuickPatientInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All three deprecated factories use the same layout id, so they must change together if the
    // layout is renamed.
    return (DiagQuickPatientInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_diag_quick_patient_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DiagQuickPatientInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DiagQuickPatientInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_diag_quick_patient_info, null, false, component);
  }

  @Deprecated
  public static DiagQuickPatientInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already-inflated view tree instead of inflating one; the cast fails if that tree's
    // binding is of another type.
    return (DiagQuickPatientInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_a_diag_quick_patient_info);
  }
}
