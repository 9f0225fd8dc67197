/*
 * Binds the views of R.layout.item_a_diag_online_patient_info and carries two bindable values: a
 * DiagListBean.DiagInfo and an Integer position. Instances come from static inflate or bind
 * factories routed through ViewDataBinding with this layout id. Each bindable value is written
 * through its abstract setter, which a concrete subclass implements, and read through its getter.
 * Both values start null until set.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

/**
 * The class is abstract because setDiagInfo and setItemPosition have no bodies here. Construction
 * goes through the static factories or a subclass.
 */
public abstract class ItemADiagOnlinePatientInfoBinding extends ViewDataBinding {
  /**
   * The view fields are final and NonNull and are set once in the constructor.
   */
  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final AppCompatTextView ageText;

  @androidx.annotation.NonNull
  public final ConstraintLayout itemLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final AppCompatTextView doctorText;

  @androidx.annotation.NonNull
  public final AppCompatTextView symptomText;

  @androidx.annotation.NonNull
  public final AppCompatTextView statusText;

  /**
   * Bindable gives diagInfo a BR id for property-change notification. The field is protected so a
   * subclass setter can write it.
   */
  @androidx.databinding.Bindable
  protected DiagListBean.DiagInfo diagInfo;

  /**
   * The type is the boxed Integer rather than int, so null is a valid state. A caller that unboxes
   * getItemPosition() into an int while it is null gets a NullPointerException. A primitive such
   * as 3 passed to the setter is autoboxed to Integer 3.
   */
  @androidx.databinding.Bindable
  protected Integer itemPosition;

  /**
   * After the three base arguments, the eight views are stored in the same-named fields in the
   * listed order.
   */
  protected ItemADiagOnlinePatientInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, AppCompatTextView nameText,
      AppCompatTextView ageText, ConstraintLayout itemLayout, AppCompatTextView dateText,
      AppCompatTextView doctorText, AppCompatTextView symptomText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.itemLayout = itemLayout;
    this.dateText = dateText;
    this.doctorText = doctorText;
    this.symptomText = symptomText;
    this.statusText = statusText;
  }

  /**
   * Implemented by a concrete subclass. Null is an accepted argument.
   */
  public abstract void setDiagInfo(@androidx.annotation.Nullable DiagListBean.DiagInfo diagInfo);

  @androidx.annotation.Nullable
  public DiagListBean.DiagInfo getDiagInfo() {
    return diagInfo;
  }

  /**
   * The setter takes Integer, so passing null is legal, and an int argument is boxed
   * automatically.
   */
  public abstract void setItemPosition(@androidx.annotation.Nullable Integer itemPosition);

  @androidx.annotation.Nullable
  public Integer getItemPosition() {
    // Returns null until a position has been stored.
    return itemPosition;
  }

  @androidx.annotation.NonNull
  public static ItemADiagOnlinePatientInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, default), which calls inflate(inflater,
    // null, false, default). The row root is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemADiagOnlinePatientInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Passing the list parent as root with attachToRoot false gives the row that parent's layout
   * parameters without adding it, following LayoutInflater rules.
   */
  @androidx.annotation.NonNull
  public static ItemADiagOnlinePatientInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemADiagOnlinePatientInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast relies on R.layout.item_a_diag_online_patient_info being bound to this class.
    return (ItemADiagOnlinePatientInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_diag_online_patient_info, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated row view, using the default component.
   */
  public static ItemADiagOnlinePatientInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemADiagOnlinePatientInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view has to come from item_a_diag_online_patient_info for the lookup and the cast to
    // hold.
    return (ItemADiagOnlinePatientInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_a_diag_online_patient_info);
  }
}
